/*
 * Runs a two-step flow for linking a SomBank account to the logged-in mobile number. Ticking the
 * terms checkbox enables the link button, either directly or through the terms dialog's accept
 * button. A click on that button validates the account and SVN fields and sends them through
 * LinkSomBankAccount. On success, the first linked account's balance, type and name are kept in
 * fields and an OTP dialog opens. Submitting the OTP sends those saved values through
 * LinkSomBankAccountOTP. A confirmed success replaces this screen with
 * FragmentSomBankWithdrawMain, and an error from either request goes to showErrorDialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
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
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.util.List;

public class FragmentSomBankWithdrawAddAccount extends _BaseFragment {

    @BindView(R.id.user_mobile)
    EditTextHack user_mobile;

    @BindView(R.id.et_acc_no)
    EditTextHack et_acc_no;

    @BindView(R.id.et_svn_number)
    EditTextHack et_svn_number;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.checkbox_terms)
    CheckBox checkbox_terms;

    @BindView(R.id.link_acc_btn)
    AppCompatButton link_acc_btn;

    SomBankWithdrawAdapter somBankWithdrawAdapter =null;
    List<SomBankWithdrawRE> somBankWithdrawREList=null;

    /**
     * The OTP dialog is kept in a field so that the OTP request's success callback can dismiss it;
     * the terms dialog is kept so that its own buttons can close it.
     */
    private Dialog dialogVerifyOTPDialog, termsDialog;
    /**
     * Filled by validateAccountFields and read by both requests, so the OTP request sends the
     * values captured at the last validation rather than the current field text.
     */
    private String accountNoV, svnNumberV;
    private String otpCode;

    /**
     * Copied from the first linked account in the link response, then encrypted and sent back in
     * the OTP request.
     */
    private String accountType, accountBalance,accountName;

    /**
     * Mirrors the checkbox state; it is set by the checkbox listener and by both terms-dialog
     * buttons.
     */
    private boolean acceptTerms;

    /**
     * Attaches an empty argument bundle, so nothing is passed in at creation.
     */
    public static FragmentSomBankWithdrawAddAccount newInstance() {
        FragmentSomBankWithdrawAddAccount fragment = new FragmentSomBankWithdrawAddAccount();
        Bundle args = new Bundle();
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
    protected int getFragmentLayout() {
        return R.layout.sombank_withdraw_add_account;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports this fragment to the host callback before the views are set up.
        callback.onFragmentLoaded(this);

        initViews();
    }

    private void initViews() {
        tv_feature_title.setText(R.string.link_acc);
        // The stored login mobile is decrypted only for display here; both requests send it as
        // stored, without this decryption.
        user_mobile.setText(deSedeEncryption.decrypt(FragmentLogin.USER_MOBILE_LOGIN));


        // The link button is enabled only while the box is ticked, and its background switches
        // between the active and inactive drawables to match.
        checkbox_terms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    activate(true);
                    link_acc_btn.setBackgroundResource(R.drawable.border_blue_radius);
                    acceptTerms = true;
                } else {
                    activate(false);
                    link_acc_btn.setBackgroundResource(R.drawable.border_blue_radius_inactive);
                    acceptTerms = false;

                }
            }
        });
    }

    private void activate(boolean enabled) {
        link_acc_btn.setEnabled(enabled);
    }

    /**
     * Reads both fields into accountNoV and svnNumberV, then checks them in order. An empty
     * account number is flagged and focused before the SVN field is checked. Only emptiness is
     * tested, not format or length.
     */
    private boolean validateAccountFields() {
        accountNoV = et_acc_no.getText().toString();
        svnNumberV = et_svn_number.getText().toString();

        if (accountNoV.isEmpty()) {
            et_acc_no.setError("Enter Account Number");
            et_acc_no.requestFocus();
            return false;
        }
        if (svnNumberV.isEmpty()) {
            et_svn_number.setError("Enter SomBank Verification Number");
            et_svn_number.requestFocus();
            return false;
        }
        return true;
    }

    @OnClick(R.id.link_acc_btn)
    void linkBtn() {
        // The link request starts only when both fields are non-empty.
        if (validateAccountFields()) {
            LinkSomBankAccount();
        }

    }

    private void showVerifyOTPDialog() {
        // A new dialog is built each time the link step succeeds. It is not cancellable, so it
        // closes only through the close icon or a successful OTP request.
        dialogVerifyOTPDialog = new Dialog(requireActivity(), R.style.AppCompatProgressDialogStyle);
        dialogVerifyOTPDialog.setContentView(R.layout.show_withdraw_dialog_otp);
        dialogVerifyOTPDialog.setCancelable(false);
        AppCompatButton submitButton = dialogVerifyOTPDialog.findViewById(R.id.bt_submit_otp);
        EditTextHack et_otp_link = dialogVerifyOTPDialog.findViewById(R.id.et_otp_link);
        ImageView closeDialogImage = dialogVerifyOTPDialog.findViewById(R.id.close_dialog_link);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                otpCode = et_otp_link.getText().toString();
                if (validateOTPNumber(otpCode, et_otp_link)) {
                    LinkSomBankAccountOTP(otpCode);
                }
            }
        });

        closeDialogImage.setOnClickListener(v -> {
            // Clears the typed code before dismissing.
            et_otp_link.setText("");
            dialogVerifyOTPDialog.dismiss();
        });

        dialogVerifyOTPDialog.show();
    }

    /**
     * Rejects an empty code with a field error and a code shorter than six characters with a
     * warning alert; longer codes pass. For example, "12345" shows the warning, while "123456"
     * goes on to the OTP request.
     */
    private boolean validateOTPNumber(String otpCode, EditTextHack et_otp_link) {
        if (otpCode.isEmpty()) {
            et_otp_link.setError("Enter The OTP Code");
            et_otp_link.requestFocus();
            return false;
        }
        if (otpCode.length() < 6) {
            new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Warning")
                    .setContentText("The OTP code length must be 6 digits.")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .show();

            return false;
        }
        return true;
    }

    private void showTermsConditionDialog() {
        // Not cancellable, so the user must choose decline or accept. The window is stretched to
        // full width after the content is set.
        termsDialog = new Dialog(requireContext());
        termsDialog.setContentView(R.layout.show_terms_condition_sombank);
        termsDialog.setCancelable(false);
        termsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton declineButton = termsDialog.findViewById(R.id.decline_terms_btn);
        AppCompatButton acceptButton = termsDialog.findViewById(R.id.accept_terms_btn);


        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking fires the checkbox listener, which also disables the link button and
                // sets its inactive background.
                checkbox_terms.setChecked(false);
                acceptTerms = false;
                termsDialog.dismiss();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking fires the same listener, which enables the link button.
                checkbox_terms.setChecked(true);
                acceptTerms = true;
                termsDialog.dismiss();
            }
        });

        termsDialog.show();
    }

    /**
     * First request: sends the mobile as stored, the encrypted account number and SVN, and the
     * device type. The progress dialog is shown here and hidden at the start of both callbacks.
     */
    private void LinkSomBankAccount() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TMTLoginBE transactionBE = new TMTLoginBE();
        transactionBE.setMobileNo(FragmentLogin.USER_MOBILE_LOGIN);
        transactionBE.setAccountno(deSedeEncryption.encrypt(accountNoV));
        transactionBE.setSVNCode(deSedeEncryption.encrypt(svnNumberV));
        transactionBE.setDeviceType("android");

        dataProcessController.getTransferDataController().LinkSomBankAccount(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;

                // Takes the first entry of the linked-accounts list. Its balance, type and name
                // are needed later by the OTP request.
                LinkedAccounts linkedAccounts = commonResponse.getLinkedAccounts().get(0);
                accountBalance = linkedAccounts.getAccountBalance();
                accountType = linkedAccounts.getAccountType();
                accountName = linkedAccounts.getAccountName();

                showVerifyOTPDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                String errorCode = error.getStatusCode();
                String errorMsg = error.getStatusDescription();
                showErrorDialog(errorMsg, errorCode);
            }
        });
    }

    /**
     * Second request: the device code, the keys from RegistrationActivity and the device type go
     * into a nested MobileUsersBE. The OTP, name, account, SVN, balance and account type are each
     * encrypted. It relies on fields set by validateAccountFields and by the link response, so it
     * must follow a successful LinkSomBankAccount.
     */
    private void LinkSomBankAccountOTP(String otpCode) {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUser = new MobileUsersBE();
        mobileUser.setDeviceCode(deviceCode);
        mobileUser.setDeviceType("android");
        mobileUser.setKey1(RegistrationActivity.key1);
        mobileUser.setKey2(RegistrationActivity.key2);

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSOTP(deSedeEncryption.encrypt(otpCode));
        transactionBE.setSName(deSedeEncryption.encrypt(accountName));
        transactionBE.setSMobile(FragmentLogin.USER_MOBILE_LOGIN);
        transactionBE.setSAccount(deSedeEncryption.encrypt(accountNoV));
        transactionBE.setSSVN(deSedeEncryption.encrypt(svnNumberV));
        transactionBE.setSBalance(deSedeEncryption.encrypt(accountBalance));
        transactionBE.setDeviceType("android");
        transactionBE.setAccountType(deSedeEncryption.encrypt(accountType));
        transactionBE.setMobileUsersBE(mobileUser);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(transactionBE).toString();


        dataProcessController.getTransferDataController().LinkSomBankAccountOTP(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The OTP dialog closes only on success; on error it stays open so that another
                // code can be entered.
                dialogVerifyOTPDialog.dismiss();
                new SweetAlertDialog(getContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("Successfully Linked")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // The move to the main withdraw screen waits until the user
                                // confirms the success alert.
                                replaceFragment(FragmentSomBankWithdrawMain.getInstance(), false, getContext());
                            }
                        })
                        .show();

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                String errorMsg = error.getStatusDescription();
                String errorCode = error.getStatusCode();
                showErrorDialog(errorMsg, errorCode);

            }
        });
    }

    /**
     * Tapping the terms text opens the terms dialog, whose buttons then set the checkbox.
     */
    @OnClick(R.id.checkbox_terms_tv)
    void terms() {
        showTermsConditionDialog();
    }
}
