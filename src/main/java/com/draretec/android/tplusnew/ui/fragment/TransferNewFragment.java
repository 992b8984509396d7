/*
 * Builds the money-transfer form: the user enters a beneficiary number, looks up that number's
 * accounts, picks one from a popup, fills in amount, message and fee option, and sends.
 * onViewCreated reads the optional beneficiary number argument, which starts an account lookup at
 * once, restores fields saved after an earlier successful transfer, fills the fee spinner and
 * creates the account popup. A pick from the popup sets accountNumber and reveals
 * transfer_form_container, and any edit to the beneficiary number hides it again. send validates
 * the fields, then normalTransfer posts the request and, on success, saves the form and posts an
 * EventTransaction.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.AccountsBE;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.holder.AccountSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * DialogCallback receives the buttons of the session-out dialog shown from normalTransfer; only
 * the positive button acts.
 */
public class TransferNewFragment extends BaseFragment implements DialogCallback{

    @Bind(R.id.et_message)
    EditTextHack et_message;
    @Bind(R.id.et_beneficiary_number)
    EditTextHack et_beneficiary_number;


    @Bind(R.id.et_amount)
    EditTextHack et_amount;
    @Bind(R.id.tv_accounts)
    TextView tv_accounts;
    /**
     * Created once in selectAccount and reused for every lookup; setAccountsToList swaps in a new
     * adapter and shows it.
     */
    private ListPopupWindow listPopupWindowOfTransferAccounts;
    /**
     * Rows from the latest lookup, read by position in the popup's click handler; null until the
     * first lookup returns.
     */
    private List<AccountsBE> accountsBEList = null;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;
    @Bind(R.id.rg_payment_fees_option)
    Spinner rg_fees_option;
    private static final String EXTRA_BENEFICIARY_NUMBER = "beneficiary_number";
    @Bind(R.id.transfer_form_container)
    LinearLayout transfer_form_container;
    private String beneficiaryNumber;
    private FarawayExtra farawayExtra = null;
    private ArrayAdapter<String> feeOptionsAdpapter = null;
    private AccountSpinnerAdapter accountSpinnerAdapter = null;
    @Bind(R.id.accounts_container)
    LinearLayout accounts_container;
    /**
     * Sender account chosen in the popup and put into MobileUsersBE by normalTransfer; empty until
     * a row is picked.
     */
    private String accountNumber = "";
    /**
     * elapsedRealtime of the last accepted send click, handed to Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;

    /**
     * The number goes under EXTRA_BENEFICIARY_NUMBER and getExtra reads it back once the view
     * exists; if null is passed, nothing is prefilled and no lookup starts.
     */
    public static TransferNewFragment newInstance(String beneficiary_number) {
        TransferNewFragment fragment = new TransferNewFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_BENEFICIARY_NUMBER, beneficiary_number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // getExtra runs before initializeViews, so when restoreState finds saved state for this
        // class, its phone replaces the argument's number after the lookup for that number has
        // already started.
        getExtra(getArguments());
        initializeViews();
        setEventListeners();
        selectAccount();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_transfer_new;
    }

    private void setEventListeners() {

    }

    private void initializeViews() {

        tv_feature_title.setText(getString(R.string.bt_transfer));
        // Only beneficiary and amount get the required-field asterisk; the message keeps its plain
        // hint.
        et_beneficiary_number.setHint(setRedAsteriskToHint(et_beneficiary_number.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
        restoreState();
        // Spinner positions are the fee option values returned by getFeesOption: 0 Free, 1 I Pay,
        // 2 Recipient Pay, 3 Share 50/50; normalTransfer turns the position into the id it sends
        // through getFeetOptionId.
        List<String> feeOptionsList = new ArrayList<>();
        feeOptionsList.add("Free");
        feeOptionsList.add("I Pay");
        feeOptionsList.add("Recipient Pay");
        feeOptionsList.add("Share 50/50");

        feeOptionsAdpapter = new ArrayAdapter<String>(getContext(), R.layout.row_spinner_fee_options, R.id.tv_sp_fee_option, feeOptionsList);
        feeOptionsAdpapter.setDropDownViewResource(R.layout.row_spinner_fee_options);
        rg_fees_option.setAdapter(feeOptionsAdpapter);
        List<AccountsBE> accountsBEList = new ArrayList<>();
        AccountsBE accountsBE = new AccountsBE();
        accountsBE.setAccountNo("Select Account No");
        accountsBE.setName("");
        accountsBEList.add(accountsBE);
    }

    /**
     * restore values of entered fields previously saved for this screen
     */
    private void restoreState() {
        FragmentState state = dataProcessController.getFragmentState();
        // dataProcessController holds a single saved state; it is applied only when this class
        // saved it, then cleared so it restores once. Setting the beneficiary text here fires
        // onTextChanged, which hides the form.
        if (state.getClassName().equals(getClass().getSimpleName())) {
            et_beneficiary_number.setText(state.getPhone());
            et_amount.setText(state.getAmount());
            et_message.setText(state.getMessage());
            dataProcessController.clearFragmentState();
        }
    }

    /**
     * save values of entered fields so they can be restored later
     */
    private void saveState() {
        // Called only from normalTransfer's success path.
        FragmentState state = new FragmentState();
        state.setClassName(getClass().getSimpleName());
        state.setPhone(et_beneficiary_number.getText().toString());
        state.setAmount(et_amount.getText().toString());
        state.setMessage(et_message.getText().toString());
        state.setPaymentOptId(getFeesOption());
        dataProcessController.saveFragmentState(state);

    }

    private void getExtra(Bundle extras) {

        // With no arguments, or no number in them, nothing is prefilled and the user must search
        // manually.
        if (extras != null) {
            beneficiaryNumber = extras.getString(EXTRA_BENEFICIARY_NUMBER);
            if (beneficiaryNumber != null) {
                // setText fires onTextChanged, so transfer_form_container stays hidden until an
                // account is picked.
                et_beneficiary_number.setText(beneficiaryNumber);
                if (et_beneficiary_number != null)
                    if (!TextUtils.isEmpty(et_beneficiary_number.getText().toString())) {
                        AccountsBE accountsBE = new AccountsBE();
                        // The number is sent through deSedeEncryption.encrypt, the same way
                        // searchAccount does.
                        accountsBE.setMobileNo(deSedeEncryption.encrypt(et_beneficiary_number.getText().toString()));
                        getAccounts(accountsBE, -1);
                    }
            }

        }
    }

    private void setAccountsToList(List<AccountsBE> list) {
        // Closes the progress dialog that getAccounts opened, on both the success list and the
        // error placeholder path.
        ProgressDialogHelper.hideProgressDialog();
        accountsBEList = list;
        accountSpinnerAdapter = new AccountSpinnerAdapter(getContext(), 0, accountsBEList);
        listPopupWindowOfTransferAccounts.setAnchorView(et_beneficiary_number);
        listPopupWindowOfTransferAccounts.setAdapter(accountSpinnerAdapter);
        listPopupWindowOfTransferAccounts.show();

    }

    private void selectAccount() {

        listPopupWindowOfTransferAccounts = new ListPopupWindow(getContext());
        listPopupWindowOfTransferAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes accountsBEList, the same list that setAccountsToList gave the
                // adapter.
                AccountsBE accountsBE = accountsBEList.get(position);
                // A mobile number of "-1" marks the placeholder row built in getAccounts' error
                // path; picking it just closes the popup and leaves the form hidden.
                if ("-1".equals(accountsBE.getMobileNo())) {
                    listPopupWindowOfTransferAccounts.dismiss();
                    return;
                }
                // A real pick reveals the form and stores its account number for normalTransfer.
                transfer_form_container.setVisibility(View.VISIBLE);
                tv_accounts.setText(accountsBE.getName());
                accountNumber = accountsBE.getAccountNo();
                listPopupWindowOfTransferAccounts.dismiss();


            }
        });
        // Tapping the accounts row reopens the popup with whatever list it last received.
        accounts_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listPopupWindowOfTransferAccounts.show();
            }
        });

    }

    private void normalTransfer() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String beneficieryNumber = et_beneficiary_number.getText().toString();
        // Beneficiary number, user type, amount, fee option id and message are encrypted; device
        // code, user id, user name, keys and account number are sent as they are.
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(beneficieryNumber));
        beneficiaryBE.setUserTypeId(deSedeEncryption.encrypt("1"));
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setAccountNo(accountNumber);
        String amount = et_amount.getText().toString();
        String message = et_message.getText().toString();
        String encryptedMessage = deSedeEncryption.encrypt(message);
        String feetOptionId = dataProcessController.getFeetOptionId(getFeesOption());
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(feetOptionId));
        transactionBE.setSenderMessage(encryptedMessage);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        // farawayExtra keeps the plain amount, number, fee id and account, plus the already
        // encrypted message, for subscribers of the posted EventTransaction.
        farawayExtra = new FarawayExtra();
        farawayExtra.setAmount(amount);
        farawayExtra.setBeneficieryNo(beneficieryNumber);
        farawayExtra.setFeesOptionId(feetOptionId);
        farawayExtra.setMessage(encryptedMessage);
        farawayExtra.setAccountNo(accountNumber);
        dataProcessController.getTransferDataController().normalTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // Saving only after success lets restoreState refill the form the next time this
                // screen's view is created.
                saveState();
                TransactionBE transactionBE= (TransactionBE) data;
                EventBus.getDefault().post(new EventTransaction(27,transactionBE,farawayExtra));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // "99" forces logout at once; "187" shows the session-out dialog, whose positive
                // button posts EventForceLogout through onButtonPositive; any other code shows its
                // description.
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), TransferNewFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }

            }
        });

    }

    /**
     * Looks up accounts for the encrypted mobile number in accountsBE; both outcomes end in
     * setAccountsToList, which closes the progress dialog shown here.
     */
    private void getAccounts(final AccountsBE accountsBE, int id) {
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().accountsDetailsService(accountsBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {


                setAccountsToList((List<AccountsBE>) data);


            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // On error the popup still opens, holding a single "-1" placeholder row that the
                // click handler treats as a no-op.
                List<AccountsBE> list = new ArrayList<>();
                AccountsBE accBean = new AccountsBE();
                accBean.setMobileNo("-1");
                accBean.setAccountNo("Select Account No");
                accBean.setName("");
                list.add(0, accBean);
                setAccountsToList(list);
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, each with its own message: empty number,
     * number starting with zero, missing or non-positive amount, no fee option, then balance.
     */
    private boolean validateUserFields() {

        String beneficiaryNumber = et_beneficiary_number.getText().toString();
        String amount = et_amount.getText().toString();
        int feeOption = getFeesOption();

        // An amount that cannot be parsed leaves da at 0, so "abc" or "1,5" fails the amount check
        // just like an empty field, and "-5" fails as non-positive.
        double da = 0;
        try {
            da = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
        }

        if (TextUtils.isEmpty(beneficiaryNumber)) {
            showErrorDialog(getString(R.string.empty_beneficiary_number), "-202");
            return false;
        } else if (MathUtil.isStartsWithZero(beneficiaryNumber)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), "-202");
            return false;
        } else if (TextUtils.isEmpty(amount) || da <= 0) {
            showErrorDialog(getString(R.string.empty_amount), "-202");
            return false;
        }
        if (feeOption == -1) {
            showErrorDialog(getString(R.string.empty_fee_option), "-202");
            return false;
        }


        // Balance is checked last, only for otherwise valid input, and reports code "-4" rather
        // than "-202".
        boolean check = dataProcessController.hasSufficientBalance(amount);
        if (!check) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }

    /**
     * @return position of the selected fee option,
     * -1 when no option selected
     */
    private int getFeesOption() {
        // Once the four-item adapter is set, the spinner selects position 0 on its own, so -1
        // shows up only when it has no selection at all.
        return rg_fees_option.getSelectedItemPosition();
    }

    private void transferMoney() {
        // The keyboard is hidden even when validation then fails.
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            normalTransfer();

        }
    }

    @Override
    public void onButtonNegative(int which) {

    }

    /**
     * Positive button of the session-out dialog logs the user out; negative and neutral do
     * nothing.
     */
    @Override
    public void onButtonPositive(int which) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int which) {

    }

    @OnClick(R.id.bt_send)
    void send() {

        // When Utils.handleClickQueue returns true for the last stamp, the click is dropped.
        // Otherwise the stamp is updated before transferring, so the next tap is compared against
        // this one; elapsedRealtime is monotonic and not affected by wall-clock changes.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        transferMoney();
    }

    @OnClick(R.id.iv_contacts)
    void searchConatcts() {
        // Posts an EventTransaction carrying 20000 and "transfer"; the contact search itself is
        // left to the event's subscriber.
        EventBus.getDefault().post(new EventTransaction(20000, "transfer", null));
    }

    @OnTextChanged(R.id.et_beneficiary_number)
    void onTextChanged(CharSequence text) {

        // Any change, including the setText calls in getExtra and restoreState, hides the form; it
        // reappears only after a pick from the popup.
        transfer_form_container.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_search)
    void searchAccount() {
        // Empty input does nothing; otherwise the encrypted number starts a fresh lookup and
        // reopens the popup.
        if (et_beneficiary_number != null)
            if (!TextUtils.isEmpty(et_beneficiary_number.getText().toString())) {
                AccountsBE accountsBE = new AccountsBE();
                accountsBE.setMobileNo(deSedeEncryption.encrypt(et_beneficiary_number.getText().toString()));
                getAccounts(accountsBE, -1);
            }
    }
}
