/*
 * Lets the user link a bank account in two server round trips. The account number and verification
 * number from the form are checked and sent by LinkSomBankAccount. On success an OTP dialog opens,
 * and a valid code is sent by LinkSomBankAccountOTP together with the same account data and the
 * name, balance and type returned by the first call. The private string fields carry this state
 * between the two calls, so the OTP request relies on the first request having succeeded. Ticking
 * the terms checkbox opens a terms dialog, and the link button also refuses to proceed while the
 * box is unticked.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.common.LinkedAccounts;
import com.draretec.android.tplusnew.rest.entity.response.sombank_wirhdraw.SomBankWithdrawRE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.util.List;

public class FragmentSomBankMerchantWithdrawAddAccount extends _BaseFragment {

    /**
     * Injected by the generated _ViewBinding class, so these are null before binding and again
     * after unbind.
     */
    @BindView(R.id.user_mobile)
    EditTextHack user_mobile;
    @BindView(R.id.checkbox_terms)
    CheckBox checkbox_terms;
    @BindView(R.id.et_acc_no)
    EditTextHack et_acc_no;
    @BindView(R.id.et_svn_number)
    EditTextHack et_svn_number;
    /**
     * Rebuilt each time the checkbox is ticked; kept in a field so the accept and decline
     * listeners can dismiss it.
     */
    private Dialog termsDialog;

    /**
     * validateAccountFields fills accountNo and svnNumber, the link success callback fills the
     * balance, name and type, and the OTP button fills otpCode; LinkSomBankAccountOTP reads all of
     * them.
     */
    private String accountNo, svnNumber, otpCode, accountBalance, accountName, accountType;
    SomBankWithdrawAdapter somBankWithdrawAdapter = null;
    List<SomBankWithdrawRE> somBankWithdrawREList = null;
    /**
     * Assigned only in showVerifyOTPDialog and kept so the OTP success callback can dismiss it.
     */
    private Dialog dialogVerifyOTPDialog;

    /**
     * The argument bundle is empty and nothing reads it; the fragment takes no parameters.
     */
    public static FragmentSomBankMerchantWithdrawAddAccount newInstance() {
        FragmentSomBankMerchantWithdrawAddAccount fragment = new FragmentSomBankMerchantWithdrawAddAccount();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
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
        // The host is notified through the base class callback before this fragment's own views
        // are set up.
        callback.onFragmentLoaded(this);

        initViews();
    }

    private void initViews() {
        // The stored login mobile number is passed through decrypt for display, while both
        // requests send it unchanged.
        user_mobile.setText(deSedeEncryption.decrypt(FragmentLogin.USER_MOBILE_LOGIN));

        checkbox_terms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked opens the dialog. The decline button's
                // setChecked(false) fires this listener with false and does nothing, so declining
                // does not reopen the dialog.
                if (isChecked){
                    showTermsConditionDialog();
                }
            }
        });
    }

    /**
     * Called through the generated binding's debouncing listener, not directly from the layout.
     */
    @OnClick({R.id.link_acc_btn})
    void linkBtn() {

        // The network request starts only when all three checks pass.
        if (validateAccountFields()) {
            LinkSomBankAccount();
        }
    }

    /**
     * Checks run in order: account number, then verification number, then terms. The method stops
     * at the first failure, so only one error shows at a time. It also stores the raw field text,
     * and input made only of spaces counts as non-empty.
     */
    private boolean validateAccountFields() {
        accountNo = et_acc_no.getText().toString();
        svnNumber = et_svn_number.getText().toString();

        if (accountNo.isEmpty()) {
            et_acc_no.setError("Enter Account Number");
            et_acc_no.requestFocus();
            return false;
        }

        if (svnNumber.isEmpty()) {
            et_svn_number.setError("Enter SomBank Verification Number");
            et_svn_number.requestFocus();
            return false;
        }

        // The terms failure uses a warning dialog instead of setError, since a checkbox has no
        // error text field to mark.
        if (!checkbox_terms.isChecked()) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Read The Terms")
                    .setContentText("Please accept the terms and conditions to continue")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();
            return false;
        }

        return true;
    }

    private void showVerifyOTPDialog() {
        // The dialog cannot be cancelled, so it closes only through the close icon or a successful
        // link.
        dialogVerifyOTPDialog = new AppCompatDialog(getActivity(),
                R.style.AppCompatProgressDialogStyle);
        dialogVerifyOTPDialog.setContentView(R.layout.show_withdraw_dialog_otp);
        dialogVerifyOTPDialog.setCancelable(false);

        final AppCompatButton button = dialogVerifyOTPDialog.findViewById(R.id.bt_submit_otp);
        final EditTextHack et_otp_link = dialogVerifyOTPDialog.findViewById(R.id.et_otp_link);
        ImageView closeView = dialogVerifyOTPDialog.findViewById(R.id.close_dialog_link);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is read at click time, so a retry after a server error sends the newly
                // typed value.
                otpCode = et_otp_link.getText().toString();
                if (validateOTPNumber(otpCode, et_otp_link)) {
                    LinkSomBankAccountOTP();
                }
            }
        });


        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_otp_link.setText("");
                dialogVerifyOTPDialog.dismiss();
            }
        });

        dialogVerifyOTPDialog.show();
    }

    /**
     * Rejects an empty code, then any code shorter than six characters; longer codes and
     * non-digits pass. For example "12345" shows the warning, while "1234567" is accepted.
     */
    private boolean validateOTPNumber(String otp, EditTextHack et_otp_code) {

        if (otp.isEmpty()) {
            et_otp_code.setError("Enter The OTP Code");
            et_otp_code.requestFocus();
            return false;
        }

        if (!(otp.length() >= 6)) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Warning")
                    .setContentText("The OTP code length must be 6 digits.")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();
            return false;
        }

        return true;
    }

    private void showTermsConditionDialog() {
        // A new dialog is built on every tick. Because it cannot be cancelled, the user must
        // choose: accept leaves the box ticked and decline unticks it.
        termsDialog = new Dialog(requireContext());
        termsDialog.setContentView(R.layout.show_terms_condition_sombank);
        termsDialog.setCancelable(false);

        AppCompatButton declineButton = termsDialog.findViewById(R.id.decline_terms_btn);
        AppCompatButton acceptButton = termsDialog.findViewById(R.id.accept_terms_btn);

        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox_terms.setChecked(false);
                termsDialog.dismiss();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                termsDialog.dismiss();
            }
        });

        termsDialog.show();
    }

    @Override
    protected int getFragmentLayout() {
        // The base fragment inflates this layout.
        return R.layout.sombank_withdraw_add_account;
    }


    /***********************
     *
     *Api Requests
     *
     * *********************
     */

    private void LinkSomBankAccount() {
        // The progress dialog is hidden in both the success and the error callback.
        ProgressDialogHelper.showProgressDialog(getContext());

        TMTLoginBE paymentRequestBE = new TMTLoginBE();
        // The mobile number goes as stored, while the account and verification numbers are passed
        // through encrypt.
        paymentRequestBE.setMobileNo(FragmentLogin.USER_MOBILE_LOGIN);
        paymentRequestBE.setAccountno(deSedeEncryption.encrypt(accountNo));
        paymentRequestBE.setSVNCode(deSedeEncryption.encrypt(svnNumber));
        paymentRequestBE.setDeviceType("android");

        dataProcessController.getTransferDataController().LinkSomBankAccount(paymentRequestBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // Only the first linked account is read, so the reply is assumed to list at least
                // one.
                List<LinkedAccounts> linkedAccounts = ((CommonResponse) response).getLinkedAccounts();
                accountBalance = linkedAccounts.get(0).getAccountBalance();
                accountType = linkedAccounts.get(0).getAccountType();
                accountName = linkedAccounts.get(0).getAccountName();
                // The OTP dialog opens only after the account details are stored, because the OTP
                // request resends them.
                showVerifyOTPDialog();

            }

            @Override
            public void onError(DraretecError e) {
                ProgressDialogHelper.hideProgressDialog();
                // The server's status description and code are shown through the base
                // showErrorDialog, and no OTP dialog opens.
                String code = e.getStatusCode();
                String message = e.getStatusDescription();
                showErrorDialog(message, code);
            }
        });

    }

    /**
     * Builds its request entirely from fields set earlier, with device code and key1/key2 nested
     * in a MobileUsersBE.
     */
    private void LinkSomBankAccountOTP() {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mObjMobileUsersBE = new MobileUsersBE();
        mObjMobileUsersBE.setDeviceCode(deviceCode);
        mObjMobileUsersBE.setDeviceType("android");
        mObjMobileUsersBE.setKey1(RegistrationActivity.key1);
        mObjMobileUsersBE.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        // Every account value except the mobile number and device type is passed through encrypt.
        transactionBE.setSOTP(deSedeEncryption.encrypt(otpCode));
        transactionBE.setSName(deSedeEncryption.encrypt(accountName));
        transactionBE.setSMobile(FragmentLogin.USER_MOBILE_LOGIN);
        transactionBE.setSAccount(deSedeEncryption.encrypt(accountNo));
        transactionBE.setSSVN(deSedeEncryption.encrypt(svnNumber));
        transactionBE.setSBalance(deSedeEncryption.encrypt(accountBalance));
        transactionBE.setDeviceType("android");
        transactionBE.setAccountType(deSedeEncryption.encrypt(accountType));
        transactionBE.setMobileUsersBE(mObjMobileUsersBE);

        String tokenRequest = new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE).toString();
        dataProcessController.getTransferDataController().LinkSomBankAccountOTP(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The OTP dialog closes only on success; on error it stays open so the code can be
                // re-entered.
                dialogVerifyOTPDialog.dismiss();
                new SweetAlertDialog(getContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("Successfully Linked")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {

                                sweetAlertDialog.dismissWithAnimation();
                                // Moves to the accounts list, which fetches accounts again when
                                // its view is created, so the new link shows up.
                                replaceFragment(FragmentSomBankMerchantWithdrawMain.newInstance(), false, getContext());

                            }
                        }).show();

            }

            @Override
            public void onError(DraretecError e) {
                ProgressDialogHelper.hideProgressDialog();
                String message = e.getStatusDescription();
                String code = e.getStatusCode();
                showErrorDialog(message, code);
            }
        });
    }


}
