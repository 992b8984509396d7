/*
 * Collects a beneficiary mobile number, fetches that number's accounts from the server, lets the
 * user pick one from a popup, then validates the amount and fee option and sends an encrypted
 * transfer request. onViewCreated runs setup in a fixed order: read the argument number (which may
 * start a lookup at once), build the views and restore saved form state, create the account popup,
 * then hook the Enter key. A lookup can also start from the search buttons or from a contact
 * chosen in a dialog built from JSON in shared preferences. On a successful transfer the form is
 * saved as FragmentState and an EventTransaction is posted on EventBus; error code ERROR_99 posts
 * a forced logout instead.
 */
package com.draretec.android.tplusnew.ui.fragment.transfertplus;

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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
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
import com.draretec.android.tplusnew.ui.adapter.holder.TransferBeneficiaryHolder;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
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

public class TransferNewFragment extends _BaseFragment implements DialogCallback, ContactsAdapter.ClickListener {

    /**
     * Bundle key that newInstance writes and getExtra reads.
     */
    private static final String EXTRA_BENEFICIARY_NUMBER = "beneficiary_number";

    /**
     * Kept as a field so the cancel button and contactClick can dismiss the same dialog.
     */
    private Dialog contactsDialog;

    @BindView(R.id.et_mobile)
    EditTextHack et_mobile;

    @BindView(R.id.bt_send)
    AppCompatButton bt_send;

    @BindView(R.id.bt_search_acc)
    AppCompatButton bt_search_acc;

    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    @BindView(R.id.rg_payment_fees_option)
    Spinner rg_fees_option;

    @BindView(R.id.et_message)
    EditTextHack et_message;

    @BindView(R.id.tv_accounts)
    TextView tv_accounts;

    @BindView(R.id.transfer_form_container)
    LinearLayout transfer_form_container;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.accounts_container)
    LinearLayout accounts_container;

    private ListPopupWindow listPopupWindowOfTransferAccounts;

    /**
     * Last account list returned by the server; popup item positions index straight into it.
     */
    private List<AccountsBE> accountsBEList = null;
    private FarawayExtra farawayExtra = null;

    private ArrayAdapter<String> feeOptionsAdpapter = null;
    private AccountSpinnerAdapter accountSpinnerAdapter = null;
    private String beneficiaryNumber;
    /**
     * Account number of the entry picked in the popup, sent with the transfer; empty until a pick
     * is made.
     */
    private String accountNumber = "";

    /**
     * Elapsed-realtime stamp of the last accepted send tap, used by send() to drop repeated taps.
     */
    private long mLastClickTime = 0;

    public TransferNewFragment() { }

    /**
     * @param beneficiary_number beneficiary mobile number to prefill
     */
    public static TransferNewFragment newInstance(String beneficiary_number) {
        // A null number is stored as-is; getExtra then skips both the prefill and the account
        // lookup.
        TransferNewFragment fragment = new TransferNewFragment();
        Bundle bundle = new Bundle();

        // Pass the beneficiary number as the argument to the fragment
        bundle.putString(EXTRA_BENEFICIARY_NUMBER, beneficiary_number);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_transfer_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * Inform parent activity that this fragment's view has been loaded.
         */
        callback.onFragmentLoaded(this);
        // Order matters: getExtra sets beneficiaryNumber, which restoreState inside
        // initializeViews compares against, and selectAccount creates the popup that
        // setAccountsToList fills once a lookup returns.
        getExtra(getArguments());
        initializeViews();
        setEventListeners();
        selectAccount();
        search();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_transfer_tplus));

        // Mobile and amount are the two text fields that validateUserFields rejects when empty.
        et_mobile.setHint(setRedAsteriskToHint(et_mobile.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));

        // Editing the number hides the form until an account is picked again
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the number hides send and the form and shows search again, so send
                // is reachable only after an account is picked for the current number.
                bt_send.setVisibility(View.GONE);
                bt_search_acc.setVisibility(View.VISIBLE);
                transfer_form_container.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs after the watcher is added, so the setText calls in restoreState also collapse the
        // form.
        restoreState();

        // Positions 0 to 3 follow this order; getFeesOption returns the position and
        // getFeetOptionId maps it to the server id, so reordering changes which id is sent.
        ArrayList<String> feeOptions = new ArrayList<>();
        feeOptions.add(getString(R.string.free_1));
        feeOptions.add(getString(R.string.i_pay_txt));
        feeOptions.add(getString(R.string.reciept_pay_txt));
        feeOptions.add(getString(R.string.share_1_txt));

        // The same row layout and text view id serve both the closed spinner and its dropdown
        // rows.
        feeOptionsAdpapter = new ArrayAdapter<>(getContext(), R.layout.row_spinner_fee_options, R.id.tv_sp_fee_option, feeOptions);
        feeOptionsAdpapter.setDropDownViewResource(R.layout.row_spinner_fee_options);
        rg_fees_option.setAdapter(feeOptionsAdpapter);
    }

    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();
        // Only this screen's state for the same number (or a return with none) is applied.
        if(TransferBeneficiaryHolder.fromTransAdapter && getClass().getSimpleName().equals(fragmentState.getClassName())
                && (beneficiaryNumber == null || beneficiaryNumber.equals(fragmentState.getPhone()))){
            // The number comes from the arguments, not the saved state; when beneficiaryNumber is
            // null the field is set empty.
            et_mobile.setText(beneficiaryNumber);
            et_amount.setText(fragmentState.getAmount());
            et_message.setText(fragmentState.getMessage());

            // Cleared right after use so the saved form is applied at most once.
            dataProcessController.clearFragmentState();
        }

    }

    private void saveState() {
        // Start from a fresh state object.
        FragmentState fragmentState = new FragmentState();

        // Store the last visited fragment.
        fragmentState.setClassName(this.getClass().getSimpleName());

        // Stores the raw field text, not encrypted values.
        fragmentState.setPhone(et_mobile.getText().toString());
        fragmentState.setAmount(et_amount.getText().toString());
        fragmentState.setMessage(et_message.getText().toString());
        // Stores the spinner position rather than the server's fee option id.
        fragmentState.setPaymentOptId(getFeesOption());
        dataProcessController.saveFragmentState(fragmentState);

    }

    private void getExtra(Bundle bundle) {
        // A null bundle or a missing key leaves beneficiaryNumber null and starts no lookup.
        if (bundle != null) {
            beneficiaryNumber = bundle.getString(EXTRA_BENEFICIARY_NUMBER);
            if (beneficiaryNumber != null) {

                et_mobile.setText(beneficiaryNumber);
                if (et_mobile != null && !TextUtils.isEmpty(et_mobile.getText().toString())) {

                    AccountsBE accountsBE = new AccountsBE();
                    // The server receives the number encrypted; the results open in the account
                    // popup.
                    accountsBE.setMobileNo(deSedeEncryption.encrypt(et_mobile.getText().toString()));
                    getAccounts(accountsBE, -1);
                }

            }
        }
    }

    /**
     * Replaces the list and adapter on every lookup and anchors the popup under the number field,
     * opening it at once.
     */
    private void setAccountsToList(List<AccountsBE> accountsBEList) {

        this.accountsBEList = accountsBEList;
        accountSpinnerAdapter = new AccountSpinnerAdapter(getContext(), 0, accountsBEList);
        listPopupWindowOfTransferAccounts.setAnchorView(et_mobile);
        listPopupWindowOfTransferAccounts.setAdapter(accountSpinnerAdapter);

        listPopupWindowOfTransferAccounts.show();
    }

    private void selectAccount() {
        // Created once per view; later lookups reuse this popup and only swap its adapter.
        listPopupWindowOfTransferAccounts = new ListPopupWindow(getContext());
        listPopupWindowOfTransferAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from this same list, so a position maps to the entry the
                // user tapped.
                AccountsBE accountsBE = accountsBEList.get(position);
                transfer_form_container.setVisibility(View.VISIBLE);

                bt_send.setVisibility(View.VISIBLE);
                bt_search_acc.setVisibility(View.GONE);

                tv_accounts.setText(accountsBE.getName());
                accountNumber = accountsBE.getAccountNo();
                // An entry whose mobile number is "-1" leaves the popup open after the pick; any
                // other entry closes it.
                if (!accountsBE.getMobileNo().equals("-1")) {
                    listPopupWindowOfTransferAccounts.dismiss();
                }
            }
        });

        accounts_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the popup with whatever list the last lookup loaded.
                listPopupWindowOfTransferAccounts.show();
            }
        });
    }

    private void normalTransfer() {

        // The progress dialog is hidden in both the success and the error callback.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        String edtPhoneNo = et_mobile.getText().toString();

        //put params on beneficiaryBE
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(edtPhoneNo));
        // User type is sent as the encrypted string "1".
        beneficiaryBE.setUserTypeId(deSedeEncryption.encrypt("1"));

        //put params on mobileUsersBE
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // Account chosen in the popup; the send button becomes visible only after such a pick.
        mobileUsersBE.setAccountNo(accountNumber);


        String strAmount = et_amount.getText().toString();
        String strMessage = et_message.getText().toString();
        String strEncMessage = deSedeEncryption.encrypt(strMessage);

        // Converts the spinner position into the fee option id the server expects.
        String feeOptionId = dataProcessController.getFeetOptionId(getFeesOption());

        transactionBE.setAmount(deSedeEncryption.encrypt(strAmount));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(feeOptionId));
        transactionBE.setSenderMessage(strEncMessage);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        // Carries the plaintext amount, number and fee id (the message is already encrypted) to
        // whoever handles the transaction event.
        farawayExtra = new FarawayExtra();
        farawayExtra.setAmount(strAmount);
        farawayExtra.setBeneficieryNo(edtPhoneNo);
        farawayExtra.setFeesOptionId(feeOptionId);
        farawayExtra.setMessage(strEncMessage);
        farawayExtra.setAccountNo(accountNumber);


        dataProcessController.getTransferDataController().normalTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();

                /**
                 * Store the current state locally
                 */
                saveState();

                TransactionBE transactionBEOutData = (TransactionBE) response;
                // The form was saved just before this, so the event receiver can return to this
                // screen with its fields restored.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_TRANSFER, transactionBEOutData, farawayExtra));

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces logout; TWK_ER_187 shows a session dialog whose positive button
                // also forces logout through onButtonPositive; any other code shows a plain error
                // dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                }else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), TransferNewFragment.this);
                }else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }

    private void getAccounts(AccountsBE accountsBE, int type) {

        // Only the device code and the two registration keys identify the caller; the encrypted
        // mobile number travels in accountsBE.
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);

        ProgressDialogHelper.showProgressDialog(getContext());

        dataProcessController.getCommonRestDataController().accountsDetailsService(accountsBE, mobileUsersBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();
                // Unchecked cast: the callback is generic, so the list type relies on what
                // accountsDetailsService returns.
                List<AccountsBE> accountsBEList = (List<AccountsBE>) response;
                Log.i("m_test1", new GsonBuilder().disableHtmlEscaping().create().toJson(accountsBEList));
                setAccountsToList(accountsBEList);
            }

            @Override
            public void onError(DraretecError error) {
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
     * Checks run in order and the first failure shows its dialog and returns false; for example
     * "abc" or "0.00" fails to parse or parses to 0, so amount stays at most 0 and the
     * empty-amount warning appears.
     */
    private boolean validateUserFields() {

        String edtAmount = et_amount.getText().toString();
        String edtPhoneNo = et_mobile.getText().toString();

        int feesOption = getFeesOption();
        double amount = 0.0;
        try {
            // A parse failure leaves amount at 0.0, which the amount check below rejects.
            amount = Double.parseDouble(edtAmount);
        } catch (NumberFormatException e) {
        }

        if (TextUtils.isEmpty(edtPhoneNo)) {
            showErrorDialog(getString(R.string.empty_beneficiary_number), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (MathUtil.isStartsWithZero(edtPhoneNo)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(edtAmount) || amount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (feesOption == -1) {
            // The spinner reports -1 only when nothing is selected.
            showErrorDialog(getString(R.string.empty_fee_option), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (!(dataProcessController.hasSufficientBalance(edtAmount))) {
            // The balance check receives the raw amount string as typed.
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns 0 to 3 for the options listed in initializeViews, or -1 with no selection.
     */
    private int getFeesOption() {
        return rg_fees_option.getSelectedItemPosition();
    }

    private void transferMoney() {
        // Hides the keyboard first so validation dialogs are not covered by it.
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            normalTransfer();

        }
    }

    private void showContactsDialog() {
        // Full-screen dialog anchored to the bottom; not cancelable, so only the cancel button or
        // a contact pick closes it.
        contactsDialog = new Dialog(requireContext());
        contactsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contactsDialog.setContentView(R.layout.fragment_contacts);
        contactsDialog.setCancelable(false);

        contactsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        contactsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contactsDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        contactsDialog.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout containerLayout = contactsDialog.findViewById(R.id.main_container);
        LinearLayout emptyLayout = contactsDialog.findViewById(R.id.ll_empty_block);
        RelativeLayout topBar = contactsDialog.findViewById(R.id.rl_bar);
        topBar.setVisibility(View.VISIBLE);

        TextView cancel = contactsDialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactsDialog.dismiss();
            }
        });
        EditTextHack search = contactsDialog.findViewById(R.id.et_search_contacts);
        RecyclerView recyclerView = contactsDialog.findViewById(R.id.rv_contacts_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);

        // A missing or empty "contacts" entry shows the empty block instead of the list.
        if (Objects.equals(sharedPreferences.getString("contacts", ""), "")) {
            emptyLayout.setVisibility(View.VISIBLE);
            containerLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            containerLayout.setVisibility(View.VISIBLE);
        }

        JSONArray jsonArray = null;
        try {
            // Text that is not a JSON array throws here, leaving jsonArray null so no adapter or
            // search filter is attached.
            jsonArray = new JSONArray(sharedPreferences.getString("contacts", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonArray != null) {
            // Only entries that parse as full contacts reach the adapter.
            ArrayList<Contacts> contacts = getAllContacts(jsonArray);

            ContactsAdapter contactsAdapter = new ContactsAdapter(getContext(),
                    contacts, "fromPage");
            contactsAdapter.setContactClickListener(this);
            recyclerView.setAdapter(contactsAdapter);

            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters the list on every keystroke with the whole current search text.
                    contactsAdapter.filter(String.valueOf(s));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        contactsDialog.show();
    }

    private ArrayList<Contacts> getAllContacts(JSONArray jsonArray) {
        ArrayList<Contacts> contacts = new ArrayList<>();
        // An entry that is not an object or lacks name, number or isTplusMember is logged and
        // skipped; the rest keep their order.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                contacts.add(new Contacts(obj.get("name").toString(),
                        obj.get("number").toString(),
                        obj.get("isTplusMember").toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return contacts;
    }

    @OnClick(R.id.bt_send)
    void send() {
        // handleClickQueue judges from the previous accepted tap time whether this tap comes too
        // soon; if so the tap is ignored.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // Updated only for accepted taps, so ignored taps do not push the window forward.
        mLastClickTime = SystemClock.elapsedRealtime();
        transferMoney();
    }

    @OnClick(R.id.bt_add_contacts)
    void searchConatcts() {
        showContactsDialog();
    }

    @OnClick(R.id.card_mobile)
    void clickCard() {
        et_mobile.clearFocus();
    }

    @OnTextChanged(R.id.et_mobile)
    void onTextChanged(CharSequence s) {
        // A second hook on number edits; together with the watcher in initializeViews it keeps the
        // form hidden until an account is picked.
        transfer_form_container.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_search_acc)
    void searchAccount() {
        // An empty field does nothing here, while searchTPlus shows a toast for the same case.
        if (et_mobile != null && !TextUtils.isEmpty(et_mobile.getText().toString())) {

            AccountsBE accountsBE = new AccountsBE();
            accountsBE.setMobileNo(deSedeEncryption.encrypt(et_mobile.getText().toString()));
            getAccounts(accountsBE, -1);
        }
    }

    private void search() {
        // Enter on key-down starts a lookup and is consumed even when the field is empty; every
        // other key and action passes through.
        et_mobile.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (et_mobile != null && !TextUtils.isEmpty(et_mobile.getText().toString())) {

                            AccountsBE accountsBE = new AccountsBE();
                            accountsBE.setMobileNo(deSedeEncryption.encrypt(et_mobile.getText().toString()));
                            getAccounts(accountsBE, -1);
                        }

                        return true;
                    default:
                        break;
                }
            }
            return false;
        });
    }

    @Override
    public void onButtonPositive(int callrequestCode) {
        // Positive button of the session-out dialog shown for TWK_ER_187.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int callrequestCode) {

    }

    @Override
    public void onButtonNeutral(int callrequestCode) {

    }

    @OnClick(R.id.bt_search_tplus)
    void searchTPlus() {
        // Despite its name, this holds the mobile number typed in et_mobile.
        String accNum = et_mobile.getText().toString();
        if (!accNum.isEmpty()) {
            AccountsBE accountsBE = new AccountsBE();
            accountsBE.setMobileNo(deSedeEncryption.encrypt(accNum));
            getAccounts(accountsBE, -1);

        } else {
            ToastHelper.show("Enter mobile number");
        }
    }

    private void setEventListeners() {
    }

    @Override
    public void contactClick(String phone) {
        // The picked number is normalised by editedPhone, and the same result fills the field and
        // drives the lookup.
        contactsDialog.dismiss();
        // Setting the text fires the number watchers, so the form stays hidden until an account is
        // picked from the popup.
        et_mobile.setText(editedPhone(phone));
        AccountsBE accountsBE = new AccountsBE();
        accountsBE.setMobileNo(deSedeEncryption.encrypt(editedPhone(phone)));
        getAccounts(accountsBE, -1);
    }

}
