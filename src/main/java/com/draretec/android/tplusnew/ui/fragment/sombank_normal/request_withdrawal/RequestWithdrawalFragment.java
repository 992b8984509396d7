/*
 * Lets the user request a withdrawal to the account passed in the fragment arguments. The form is
 * first filled from the stored login data, then overwritten with the decrypted account name and
 * number from the arguments. Pressing the request button checks the amount against the dashboard
 * balance, requires remarks and then asks for a PIN. The user's name, amount, remarks, purpose and
 * PIN are then encrypted and sent with both account numbers and the device keys. A success popup
 * leads to the withdrawal main screen, and an error shows an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.LoginResponseData;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.text.DecimalFormat;

public class RequestWithdrawalFragment extends _BaseFragment {

    /**
     * Key under which newInstance stores the account and setSendFundDetails reads it back.
     */
    private static final String EXTRA_WITHDRAW_ACCOUNT = "withdraw_account_click";
    @BindView(R.id.et_account_name)
    EditTextHack et_account_name;
    @BindView(R.id.et_account_number)
    EditTextHack et_account_number;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_remarks)
    EditTextHack et_remarks;
    /**
     * Raw text of the amount field, captured by validateFields and sent as typed.
     */
    private String amount;
    /**
     * Fixed purpose sent with every request, encrypted in RestrictedSombankAccountWithdraw.
     */
    private String purposeName = "BILL";
    private String senderMessage;
    private String fname, lname,somBank_acc_name;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    private int purposePos = 0;

    private Context context = null;
    private static TextView tplusName, tplusNumber,account_type_tv;
    /**
     * Set only when the fragment has arguments; the request relies on it for the source account
     * number.
     */
    private BeneficiaryBE beneficiaryBE = null;

    public RequestWithdrawalFragment() {
    }

    public static RequestWithdrawalFragment getInstance() {
        return new RequestWithdrawalFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews runs first, so when arguments are present setSendFundDetails overwrites the
        // name and number that initViews filled from the login data.
        initViews(view);

        setSendFundDetails(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_withdrawal, container, false);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_request_withdrawal;
    }

    /**
     * Use this factory rather than getInstance() when the form needs an account, because only this
     * one sets the arguments that setSendFundDetails reads.
     */
    public static RequestWithdrawalFragment newInstance(BeneficiaryBE beneficiaryBE, String showAdd) {
        RequestWithdrawalFragment fragment = new RequestWithdrawalFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_WITHDRAW_ACCOUNT, beneficiaryBE);
        fragment.setArguments(args);
        return fragment;
    }

    private void setSendFundDetails(Bundle bundle) {
        if (bundle == null) return;

        //get details from the bundle
        beneficiaryBE = bundle.getParcelable(EXTRA_WITHDRAW_ACCOUNT);
        // The stored name and number are encrypted, so they are decrypted for display;
        // somBank_acc_name keeps a decrypted copy of the name.
        et_account_name.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccName()));
        et_account_number.setText(deSedeEncryption.decrypt(beneficiaryBE.getAccountNo()));

        somBank_acc_name = deSedeEncryption.decrypt(beneficiaryBE.getAccName());
    }

    private void initViews(View view) {
        // Login data fills the name field with the first name and the number field with the mobile
        // number. If the login record is missing, only a toast is shown and the fields stay as
        // they are.
        tv_feature_title.setText(R.string.request_withdrawal);
        // Retrieve the stored login response data
        LoginResponseData loginData = dataProcessController.getLoginResponseData();

        // Check if loginData is not null before accessing its properties
        if (loginData != null) {
            // Populate the EditText views with the retrieved data
            String accountName = loginData.getFirstName();
            String accountNumber = loginData.getMobile();

            Log.i("RequestWithdrawalFragment", "accountName: " + accountName);

            et_account_name.setText(accountName);
            et_account_number.setText(accountNumber);
        } else {
            // Handle the case where loginData is null
            ToastHelper.show("Something went wrong, please try again later.");
            Log.e("RequestWithdrawalFragment", "LoginResponseData is null");
        }
    }

    private String getAmount() {
        // Formats the entered amount with the pattern from the fund_format string; parsing expects
        // amount to hold a number.
        DecimalFormat decimalFormat = new DecimalFormat(getString(R.string.fund_format));
        return decimalFormat.format(Double.parseDouble(amount));
    }

    private boolean validateFields() {

        // The fields are read into members here, so RestrictedSombankAccountWithdraw later sends
        // the values as they were when checked.
        amount = et_amount.getText().toString();
        senderMessage = et_remarks.getText().toString();

        // The balance comes from a static field on the dashboard fragment, so the check uses
        // whatever value that field last held.
        double accountBalance = FragmentSomBankDashboard.accountBalance; // account balance
        double enteredAmount = 0;

        // A parse failure is only an error for non-empty text; empty text falls through to the
        // isEmpty check below with enteredAmount still 0. For example, "abc" fails here, "" fails
        // at isEmpty, and "150" with a balance of 100 reaches the insufficient-balance dialog.
        try {
            enteredAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            if (!amount.isEmpty()) {
                et_amount.setError("Enter Amount");
                et_amount.requestFocus();
                return false;
            }
        }

        if (amount.isEmpty()) {
            et_amount.setError("Enter Amount");
            et_amount.requestFocus();
            return false;
        } else if (enteredAmount > accountBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        } else if (senderMessage.isEmpty()) {
            et_remarks.setError("Enter Remarks");
            et_remarks.requestFocus();
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_request)
    void requestFundBtn() {
        if (validateFields()) {
            // The PIN is asked for only after every check passes. A PIN the dialog accepts sends
            // the request, and an invalid one only shows the message.
            displayPinDialog();
        }
    }

    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                RestrictedSombankAccountWithdraw(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    private void RestrictedSombankAccountWithdraw(String pin) {
        // The progress dialog stays up until onSuccess or onError hides it.
        ProgressDialogHelper.showProgressDialog(requireContext());
        // The first name is split on single spaces and only the first two parts are used: "first
        // second third" gives fname "first" and lname "second".
        String[] parts = loginResponseData.getFirstName().split(" ");
        fname = parts[0];
        // a single-word name has no last name part
        lname = parts.length > 1 ? parts[1] : "";

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSName(deSedeEncryption.encrypt(fname));
        transactionBE.setSlName(deSedeEncryption.encrypt(lname));
        // The source account is the account from the arguments, sent in its stored form without
        // decrypting; the target is the logged-in user's account number.
        transactionBE.setSAccount(beneficiaryBE.getAccountNo());

        transactionBE.setTAccount(loginResponseData.getAccountNo());
        transactionBE.setMobNo(FragmentLogin.USER_MOBILE_LOGIN);

        // The amount is sent as typed, not in the form produced by getAmount.
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(senderMessage));
        transactionBE.setPurpose(deSedeEncryption.encrypt(purposeName));
        transactionBE.setDeviceType("android");

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // The PIN is encrypted like the other sensitive fields before it is placed in
        // MobileUsersBE.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().RestrictedSombankAccountWithdraw(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T response) {
                // The progress dialog is hidden first in both callbacks, so it does not stay over
                // the result dialog.
                ProgressDialogHelper.hideProgressDialog();

                CommonResponse commonResponse = (CommonResponse) response;
                boolean result = commonResponse.isResult();
                // The request number, status code and description are read and decrypted for
                // logging; the popup itself shows fixed text.
                String tplusrequestNo = commonResponse.getSomBankResBE().getTplusrequestNo();
                String statusCode = deSedeEncryption.decrypt(commonResponse.getStatusCode());
                String statusDescription = deSedeEncryption.decrypt(commonResponse.getStatusDescription());

                // Log the response details
                Log.d("ResponseDebug", "Result: " + result);
                Log.d("ResponseDebug", "Tplus Request No: " + tplusrequestNo);
                Log.d("ResponseDebug", "Status Code: " + statusCode);
                Log.d("ResponseDebug", "Status Description: " + statusDescription);

                // Show the response dialog to the user
                showResponseDialog(tplusrequestNo, statusCode, statusDescription);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // Show the error to the user
                String errorDescription = error.getStatusDescription();
                String errorCode = error.getStatusCode();
                // The server's description and code are shown as they arrive, without decrypting.
                showErrorDialog(errorDescription, errorCode);
            }
        });
    }

    /**
     * Shows a success popup with fixed text. Pressing OK dismisses it and replaces this screen
     * with FragmentSomBankWithdrawMain, passing false to replaceFragment.
     */
    private void showResponseDialog(String tplusrequestNo, String statusCode, String statusDescription) {
        // Success popup
        new cn.pedant.SweetAlert.SweetAlertDialog(requireContext(), cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Request Sent Successfully")
                .setContentText("Your withdrawal request is being processed and may take up to 24 hours. We'll notify you once it's complete.")
                .setConfirmText("OK")
                .setConfirmClickListener(sDialog -> {
                    // Dismiss the dialog when OK button is clicked
                    sDialog.dismissWithAnimation();

                    // Replace the current fragment with FragmentSomBankWithdrawMain
                    replaceFragment(FragmentSomBankWithdrawMain.getInstance(), false);
                })
                .show();
    }

}
