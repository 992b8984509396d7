/*
 * Collects a beneficiary mobile number, a debit account, an amount, a message and a fee-sharing
 * choice, then sends them as an encrypted transfer request and announces the result on the
 * EventBus. Entering the number triggers an accounts lookup that fills the account spinner. The
 * number can be entered by losing focus, pressing IME Done, tapping the search icon or picking
 * from a contacts dialog built from the "contacts" JSON in shared preferences. The ask button is
 * throttled by mLastClickTime and runs validateUserFields before normalTransferRequest. A
 * successful transfer stores the form through dataProcessController, and restoreState refills it
 * the next time a fragment of this class builds its views.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.Contacts;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.ContactsAdapter;
import com.draretec.android.tplusnew.ui.adapter.holder.AccountSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymeFarAwayNewFragment extends _BaseFragment implements DialogCallback, ContactsAdapter.ClickListener {
    /**
     * Bundle key written by newInstance and read back by getExtra.
     */
    private static final String EXTRA_BENEFICIARY_NUMBER = "beneficiary_number";
    private ArrayAdapter<String> feeOptionsAdpapter = null;
    /**
     * Plain-text copy of the values sent in the last transfer request; it is built in
     * normalTransferRequest and posted with EventTransaction on success.
     */
    private FarawayExtra farawayExtra = null;
    private String beneficiaryNumber;
    @BindView(R.id.ln_sp)
    LinearLayout ln_sp;
    @BindView(R.id.et_benificiery_number)
    EditTextHack et_benificiery_number;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_message)
    EditTextHack et_message;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.rg_payment_fees_option)
    Spinner rg_fees_option;
    @BindView(R.id.sp_account)
    Spinner sp_account;

    private Dialog contactsDialog;
    private AccountSpinnerAdapter accountSpinnerAdapter = null;
    /**
     * Number taken from the input by validatePhone or searchAccount just before getAccounts is
     * called; getAccounts' error path resets it to an empty string.
     */
    String mobilePhone;
    private boolean phone_focus_out = false;
    /**
     * Time of the last accepted ask click, in SystemClock.elapsedRealtime milliseconds; zero until
     * the first click.
     */
    private long mLastClickTime = 0;


    /**
     * The number is passed as a fragment argument rather than set directly, so getExtra can read
     * it back once the views exist.
     */
    public static PaymeFarAwayNewFragment newInstance(String beneficiaryNumber) {

        PaymeFarAwayNewFragment fragment = new PaymeFarAwayNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_BENEFICIARY_NUMBER, beneficiaryNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_payme_faraway_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * getExtra runs before initializeViews, so a state saved by restoreState for this class
     * overwrites the number taken from the arguments.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback.onFragmentLoaded(this);

        getExtra(getArguments());
        initializeViews();
        setEventListeners();
    }

    private void getExtra(Bundle extra) {
        if (extra != null) {
            beneficiaryNumber = extra.getString(EXTRA_BENEFICIARY_NUMBER);
            if (beneficiaryNumber != null) {
                et_benificiery_number.setText(beneficiaryNumber);
            }
        }
    }

    private void initializeViews() {
        et_benificiery_number.setHint(setRedAsteriskToHint(et_benificiery_number.getHint()));
        // When the number field loses focus with non-empty text, accounts are fetched; -1 means no
        // account is preselected in the spinner.
        et_benificiery_number.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (!validatePhone()) {
                    return;
                }
                getAccounts(mobilePhone, -1);
            }
        });

        // Returning true for IME Done marks the action as handled even when the field is empty;
        // other actions fall through to the default handling.
        et_benificiery_number.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (validatePhone()) {
                    getAccounts(mobilePhone, -1);
                }
                return true;
            }
            return false;
        });
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));

        tv_feature_title.setText(getString(R.string.bt_far_away));
        restoreState();

        // The order of these labels matters: getFeesOption returns the spinner position, which is
        // saved in FragmentState and mapped to a server id by getFeetOptionId.
        List<String> feesOptionList = new ArrayList<>();
        feesOptionList.add("Free");
        feesOptionList.add("I Pay");
        feesOptionList.add("Recipient Pay");
        feesOptionList.add("Share 50/50");

        feeOptionsAdpapter = new ArrayAdapter<>(
                getContext(),
                R.layout.row_spinner_fee_options,
                R.id.tv_sp_fee_option,
                feesOptionList
        );
        feeOptionsAdpapter.setDropDownViewResource(R.layout.row_spinner_fee_options);
        rg_fees_option.setAdapter(feeOptionsAdpapter);
    }

    /**
     * The saved state is applied only when its class name matches this class, and it is then
     * cleared so it is used at most once.
     */
    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();
        if (fragmentState.getClassName().equals(getClass().getSimpleName())) {
            et_benificiery_number.setText(fragmentState.getPhone());
            et_amount.setText(fragmentState.getAmount());
            et_message.setText(fragmentState.getMessage());

            dataProcessController.clearFragmentState();
        }
    }

    /**
     * Called only after a successful transfer. It stores the raw field texts and the fee spinner
     * position.
     */
    private void saveState() {
        FragmentState fragmentState = new FragmentState();
        fragmentState.setClassName(getClass().getSimpleName());
        fragmentState.setPhone(et_benificiery_number.getText().toString());
        fragmentState.setAmount(et_amount.getText().toString());
        fragmentState.setMessage(et_message.getText().toString());
        fragmentState.setPaymentOptId(getFeesOption());

        dataProcessController.saveFragmentState(fragmentState);
    }

    private void setEventListeners() {
    }

    /**
     * A new adapter replaces any earlier one on each lookup. performClick opens the account
     * dropdown at once, and the progress dialog shown by getAccounts is hidden here on success.
     */
    private void setAccountsToList(List<AccountsBE> accounts, int selectedPosition) {
        sp_account.setVisibility(View.VISIBLE);
        ln_sp.setVisibility(View.VISIBLE);
        accountSpinnerAdapter = new AccountSpinnerAdapter(getContext(), 0, accounts);
        sp_account.setAdapter(accountSpinnerAdapter);
        if (selectedPosition != -1) {
            sp_account.setSelection(selectedPosition);
        }
        sp_account.performClick();
        ProgressDialogHelper.hideProgressDialog();

        et_amount.requestFocus();
    }

    /**
     * Each sensitive value is encrypted on its own with deSedeEncryption before it is placed in
     * the request objects. farawayExtra keeps the same values unencrypted for the event that is
     * posted later.
     */
    private void normalTransferRequest() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String mobileNo = et_benificiery_number.getText().toString();
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(mobileNo));
        // The beneficiary user type is sent as the encrypted string "1".
        beneficiaryBE.setUserTypeId(deSedeEncryption.encrypt("1"));

        // accountSpinnerAdapter is set by this point: validateUserFields rejects position -1,
        // which is what the spinner reports before any adapter has been set.
        String debitAccountNo = accountSpinnerAdapter.getAccountNo(sp_account.getSelectedItemPosition()).toString();

        // mobile user be
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setAccountNo(debitAccountNo);

        String amount = et_amount.getText().toString();
        String senderMessage = et_message.getText().toString();
        // Converts the fee spinner position (0 to 3) into the id the server expects.
        String fees_options_id = dataProcessController.getFeetOptionId(getFeesOption());

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(fees_options_id));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(senderMessage));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        farawayExtra = new FarawayExtra();
        farawayExtra.setAmount(amount);
        farawayExtra.setBeneficieryNo(mobileNo);
        farawayExtra.setMessage(senderMessage);
        farawayExtra.setFeesOptionId(fees_options_id);
        farawayExtra.setAccountNo(debitAccountNo);

        dataProcessController.getTransferDataController().normalTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                TransactionBE transactionBE = (TransactionBE) data;
                // The form is saved before the event is posted, so any listener that acts on the
                // event sees the stored state already present.
                saveState();
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_PAY_ME_FARAWAY, transactionBE, farawayExtra));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout. TWK_ER_187 opens a session dialog whose positive
                // button calls onButtonPositive. Every other code shows a plain error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), PaymeFarAwayNewFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Sends the encrypted number with the device code and registration keys. The progress dialog
     * shown here is hidden either in setAccountsToList or in onError.
     */
    private void getAccounts(String mobileNo, int selectedPosition) {
        AccountsBE accountsBE = new AccountsBE();
        accountsBE.setMobileNo(deSedeEncryption.encrypt(mobileNo));

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);


        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().accountsDetailsService(accountsBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                List<AccountsBE> accounts = (List<AccountsBE>) data;
                setAccountsToList(accounts, selectedPosition);
            }

            @Override
            public void onError(DraretecError error) {
                // On failure the number and mobilePhone are cleared and focus returns to the
                // field, so the user must enter the number again.
                et_benificiery_number.setText("");
                et_benificiery_number.requestFocus();
                mobilePhone = "";
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * The positive button forces a logout for any requestCode; only the session-out dialog is
     * given this callback.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    /**
     * Checks run in a fixed order, and only the first failure is reported. An unparsable amount
     * stays 0 and is reported as empty; for example "abc" gives 0, and "-5" gives -5, so both are
     * rejected.
     */
    private boolean validateUserFields() {
        String phone = et_benificiery_number.getText().toString();
        String amount = et_amount.getText().toString();
        int feesOption = getFeesOption();
        int accountPos = sp_account.getSelectedItemPosition();

        double amountDouble = 0;
        try {
            amountDouble = Double.parseDouble(amount);
        } catch (NumberFormatException ex){
            // do nothing
        }

        if (TextUtils.isEmpty(phone)) {
            showErrorDialog(getString(R.string.empty_beneficiary_number), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        else if (accountPos == 0 || accountPos == -1) {
            showErrorDialog(getString(R.string.warning_select_account_no), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_account.requestFocus();
            return false;
        } else if (MathUtil.isStartsWithZero(phone)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(amount) || amountDouble <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (feesOption == -1) {
            showErrorDialog(getString(R.string.empty_fee_option), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    private int getFeesOption() {
        return rg_fees_option.getSelectedItemPosition();
    }

    /**
     * The keyboard is hidden before validation so that error dialogs are not covered by it.
     */
    private void askMoney() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            normalTransferRequest();
        }
    }

    @OnClick({R.id.bt_ask})
    void ask() {
        // The click is dropped when Utils.handleClickQueue says the previous one was too recent;
        // the timestamp is updated only for accepted clicks.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        askMoney();
    }

    @OnClick({R.id.iv_contacts})
    void searchConatcts() {
        showContactsDialog();
    }

    /**
     * A new dialog is built on every call and replaces contactsDialog, which contactClick
     * dismisses after a pick. The dialog can be closed only through the cancel text or a contact
     * pick.
     */
    private void showContactsDialog() {
        contactsDialog = new Dialog(requireContext());
        contactsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contactsDialog.setContentView(R.layout.fragment_contacts);
        contactsDialog.setCancelable(false);
        contactsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contactsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contactsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        contactsDialog.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout llMainContainer = contactsDialog.findViewById(R.id.main_container);
        LinearLayout llEmptyBlock = contactsDialog.findViewById(R.id.ll_empty_block);

        RelativeLayout rlBar = contactsDialog.findViewById(R.id.rl_bar);
        rlBar.setVisibility(View.VISIBLE);

        TextView tvCancel = contactsDialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactsDialog.dismiss();
            }
        });
        EditTextHack editText = contactsDialog.findViewById(R.id.et_search_contacts);

        RecyclerView rvContactList = contactsDialog.findViewById(R.id.rv_contacts_list);
        rvContactList.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvContactList.addItemDecoration(new DividerItemDecoration(requireContext(), null));

        // Contacts are stored as a JSON array string under "contacts"; an empty string shows the
        // empty block instead of the list.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);
        String tempConts = sharedPref.getString("contacts", "");

        if (Objects.equals(tempConts, "")) {
            llEmptyBlock.setVisibility(View.VISIBLE);
            llMainContainer.setVisibility(View.GONE);
        } else {
            llEmptyBlock.setVisibility(View.GONE);
            llMainContainer.setVisibility(View.VISIBLE);
        }
        JSONArray jsonArray = null;
        try {
            // When the stored text is empty or not a JSON array, parsing throws, jsonArray stays
            // null and the dialog opens with no list adapter or search filter.
            jsonArray = new JSONArray(sharedPref.getString("contacts", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(jsonArray != null) {
            ArrayList<Contacts> contactsList = getAllContacts(jsonArray);
            ContactsAdapter contactsAdapter = new ContactsAdapter(getContext(), contactsList, "fromPage");
            contactsAdapter.setContactClickListener(this);
            rvContactList.setAdapter(contactsAdapter);
            // Each change to the search text filters the adapter with the full current text.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    contactsAdapter.filter(String.valueOf(charSequence));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        contactsDialog.show();
    }

    /**
     * Each entry must have "name", "number" and "isTplusMember". An entry that lacks one, or is
     * not an object, is logged and skipped, and the rest are still added.
     */
    private ArrayList<Contacts> getAllContacts(JSONArray jsonArray) {
        ArrayList<Contacts> contactsList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = null;

            try {
                jsonObject = jsonArray.getJSONObject(i);
                contactsList.add(new Contacts(
                        jsonObject.get("name").toString(),
                        jsonObject.get("number").toString(),
                        jsonObject.get("isTplusMember").toString()
                ));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return contactsList;
    }

    /**
     * As a side effect this sets mobilePhone, which the callers pass straight to getAccounts.
     */
    private boolean validatePhone() {
        mobilePhone = Objects.requireNonNull(et_benificiery_number.getText()).toString();

         if (et_benificiery_number == null || mobilePhone.isEmpty()) {
            return false;
        }
        return true;
    }

    @OnClick(R.id.iv_search)
    void searchAccount() {
        // Unlike the focus and IME paths, this path reads the field directly and sets
        // phone_focus_out before the lookup.
        if (et_benificiery_number != null && !TextUtils.isEmpty(et_benificiery_number.getText().toString())) {
            phone_focus_out = true;
            mobilePhone = et_benificiery_number.getText().toString();
            getAccounts(mobilePhone, -1);
        }
    }

    @Override
    public void contactClick(String contact) {
        contactsDialog.dismiss();
        et_benificiery_number.setText(editedPhone(contact));
        getAccounts(editedPhone(contact), -1);
    }
}
