/*
 * Collects the cash-out form and sends the first transfer request, made before the confirmation
 * step. The form holds a beneficiary number, an account chosen from a spinner, an amount and a
 * message. The spinner is filled only after the search icon fetches the accounts for the typed
 * number. A send tap is debounced, the fields are checked in a fixed order, and then an encrypted
 * request is sent. On success the returned transaction and a FarawayExtra of the plain values are
 * posted as an EventTransaction on the EventBus. Errors force logout, open a session-out dialog,
 * or show the server's message.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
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

import java.util.List;

/**
 * Implements DialogCallback so the session-out dialog from normalTransferRequest can report its
 * buttons back to this fragment.
 */
public class CashOutFragment extends _BaseFragment implements DialogCallback {


    @BindView(R.id.et_address)
    EditTextHack et_beneficiary_number;

    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    @BindView(R.id.et_message)
    EditTextHack et_message;

    @BindView(R.id.sp_account)
    Spinner sp_account;


    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;


    /**
     * Number given to newInstance; it is copied into the beneficiary field only when present.
     */
    private String phoneNumber;

    /**
     * Rebuilt on each request from the plain form values and sent in the success event together
     * with the server's transaction.
     */
    private FarawayExtra farawayExtra = null;

    /**
     * Null until an account search succeeds. A spinner without an adapter reports position -1,
     * which validateUserFields rejects, so normalTransferRequest is never reached before a search.
     */
    private AccountSpinnerAdapter accountSpinnerAdapter = null;

    private static final String EXTRA_PHONE_NUMBER = "phone_number";

    private boolean phone_focus_out = false;


    private long mLastClickTime = 0;

    public static CashOutFragment newInstance(String phoneNumber) {

        CashOutFragment frag = new CashOutFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_PHONE_NUMBER, phoneNumber);
        frag.setArguments(args);

        return frag;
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
    protected int getFragmentLayout() {
        return R.layout.fragment_cashout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // The arguments are applied before the other view setup, so the passed number is already
        // in the field.
        getExtra(getArguments());
        initializeViews();
        setEventListeners();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_cash_out));

    }

    private void setEventListeners() {

    }

    private void getExtra(Bundle bundle) {
        if (bundle != null) {

            phoneNumber = bundle.getString(EXTRA_PHONE_NUMBER);

            if (phoneNumber != null) {
                et_beneficiary_number.setText(phoneNumber);
            }
        }
    }

    /**
     * Replaces the spinner adapter with the fetched list and selects the given position unless it
     * is -1. It then opens the dropdown with performClick, and it closes the progress dialog that
     * getAccounts opened.
     */
    private void setAccountsToList(List<AccountsBE> accountsBEList, int position) {
        accountSpinnerAdapter = new AccountSpinnerAdapter(getContext(), 0, accountsBEList);
        sp_account.setAdapter(accountSpinnerAdapter);

        if (position != -1) {
            sp_account.setSelection(position);
        }

        sp_account.performClick();

        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Builds the request from the form: number, amount and message are encrypted, user type id and
     * fees option are both fixed at "1", and the account comes from the selected spinner row.
     */
    private void normalTransferRequest() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        String mobile = et_beneficiary_number.getText().toString();

        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(mobile));
        beneficiaryBE.setUserTypeId(deSedeEncryption.encrypt("1"));

        // The adapter maps the selected spinner position to an account number, which is converted
        // with toString.
        String accountNo = accountSpinnerAdapter.getAccountNo(sp_account.getSelectedItemPosition()).toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setAccountNo(accountNo);

        String amount = et_amount.getText().toString();
        String message = et_message.getText().toString();

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt("1"));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(message));

        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        // The same values are kept unencrypted for the confirmation screen, which shows them and
        // rebuilds its own request from them.
        farawayExtra = new FarawayExtra();

        farawayExtra.setAmount(amount);
        farawayExtra.setBeneficieryNo(mobile);
        farawayExtra.setMessage(message);
        farawayExtra.setFeesOptionId("1");
        farawayExtra.setAccountNo(accountNo);

        dataProcessController.getTransferDataController().normalTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T payload) {
                ProgressDialogHelper.hideProgressDialog();

                TransactionBE transactionBE = (TransactionBE) payload;
                // Posts the server's transaction with farawayExtra under
                // EVENT_TRANSACTION_CASH_OUT; this fragment does not navigate by itself.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_CASH_OUT, transactionBE, farawayExtra));

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), CashOutFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * position is final so that the callback can hand it to setAccountsToList; -1 means no
     * preselection.
     */
    private void getAccounts(AccountsBE accountsBE, final int position) {

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceCode(deviceCode);

        ProgressDialogHelper.showProgressDialog(getContext());

        dataProcessController.getCommonRestDataController().accountsDetailsService(accountsBE, mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T payload) {
                // Unchecked cast: the payload is expected to be a list of AccountsBE. The progress
                // dialog is hidden inside setAccountsToList.
                setAccountsToList((List<AccountsBE>) payload, position);
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();

                // Unlike the transfer call, this has no session-out branch: only ERROR_99 logs
                // out, and every other code shows an error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Checks in order and stops at the first failure: empty number, no account (position 0 or -1),
     * number starting with zero, missing or non-positive amount, insufficient balance. A
     * non-numeric amount such as "abc" stays 0 and fails the amount check.
     */
    private boolean validateUserFields() {
        String no = et_beneficiary_number.getText().toString();
        String amt = et_amount.getText().toString();
        int selectedPosition = sp_account.getSelectedItemPosition();
        double amount = 0;
        try {
            amount = Double.parseDouble(amt);
        } catch (NumberFormatException ne) {

        }
        if (TextUtils.isEmpty(no)) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (selectedPosition == 0 || selectedPosition == -1) {
            showErrorDialog(getString(R.string.warning_select_account_no), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_account.requestFocus();
            return false;
        } else if (MathUtil.isStartsWithZero(no)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if ((TextUtils.isEmpty(amt) || amount <= 0)) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (!dataProcessController.hasSufficientBalance(amt)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }

    private void sendMoney() {

        Utils.hideSoftKeyboard(getActivity());

        if (validateUserFields()) {

            normalTransferRequest();
        }
    }

    @OnClick(R.id.bt_send)
    void send() {

        // If handleClickQueue finds this tap too soon after mLastClickTime, the tap is ignored and
        // the time is not updated.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(getActivity());

        sendMoney();
    }

    @OnClick(R.id.iv_search)
    void searchAccount() {
        // Nothing happens while the number field is empty; otherwise the accounts for the
        // encrypted number are fetched with no preselection.
        if (et_beneficiary_number != null && !TextUtils.isEmpty(et_beneficiary_number.getText().toString())) {
            AccountsBE accountsBE = new AccountsBE();
            accountsBE.setMobileNo(deSedeEncryption.encrypt(et_beneficiary_number.getText().toString()));
            getAccounts(accountsBE, -1);

            phone_focus_out = true;


        }
    }


    @OnClick(R.id.iv_contacts)
    void searchConatcts() {
        // Posts an EventTransaction with this code, the "cashout" string and no extra; whatever
        // handles it on the bus decides what happens next.
        EventBus.getDefault().post(new EventTransaction(20000, "cashout", null));
    }


    /**
     * The session-out dialog passes this fragment as its callback, and its positive button forces
     * logout whatever the tag.
     */
    @Override
    public void onButtonPositive(int dialogTag) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogTag) {

    }

    @Override
    public void onButtonNeutral(int dialogTag) {

    }
}
