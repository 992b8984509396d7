/*
 * Lets a logged-in user change their account password. An accepted submit click hides the
 * keyboard, and validatePassword checks the three fields in a fixed order. Only when that passes
 * does makePasswordChange send the encrypted old and new passwords, together with the stored user
 * id, user name, device code and the key1/key2 static fields on RegistrationActivity. The reply
 * arrives through a ServerCallback: success shows the decrypted status message and then forces a
 * logout, while errors are routed by status code. When the new-password field loses focus, an
 * early emptiness and complexity check runs.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * Also acts as the DialogCallback for the session-out dialog, whose positive button lands in
 * onButtonPositive.
 */
public class PasswordChangeFragment extends _BaseFragment implements DialogCallback
{
    @BindView(R.id.tv_feature_title)
    TextView                    tv_feature_title;
    @BindView(R.id.et_old_pass)
    EditTextHack                et_old_password;
    @BindView(R.id.et_new_pass)
    EditTextHack                et_new_password;
    @BindView(R.id.et_new_cnfrm_pass)
    EditTextHack                et_confirm_password;

    /**
     * Passed to Utils.handleClickQueue on each submit click and updated only when the click is
     * accepted.
     */
    private long               mLastClickTime = 0;
    /**
     * Compared in onButtonPositive, which posts the same logout event whether or not the request
     * code matches.
     */
    private final int          DG_ID_PASSWORD_OK = 91;


    public static PasswordChangeFragment newInstance ()
    {
        PasswordChangeFragment passwordChange = new PasswordChangeFragment();
        Bundle args = new Bundle();
        passwordChange.setArguments(args);
        return passwordChange;
    }

    @Override
    protected int getFragmentLayout ()
    {
        return R.layout.fragment_change_password;
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated (final View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Sending callback to parent activity
        callback.onFragmentLoaded(this);

        // Initialization
        initializeViews();

        setEventListeners();
    }

    private void changeAcccountPassword ()
    {
        // Runs for every accepted click, before validation, and the network request is made only
        // when validatePassword returns true.
        Utils.hideSoftKeyboard(getActivity());

        if (validatePassword())
        {
            makePasswordChange();
        }
    }

    /**
     * Initialize or inflate views.
     */
    private void initializeViews ()
    {
        tv_feature_title.setText(getString(R.string.change_password));
    }

    private void setEventListeners () {
    }

    /**
     * To change user account password
     */
    private void makePasswordChange() {

        // The progress dialog stays up until one of the two callbacks below hides it, and each
        // path hides it before showing anything else.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        // The raw field text is sent untrimmed, which is the same text validatePassword compared.
        String oldPassword = et_old_password.getText().toString();
        String newPassword = et_new_password.getText().toString();

        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        // Both passwords go through deSedeEncryption.encrypt before being set on the request,
        // while the user id and name come straight from the stored login response.
        mobileUsersBE.setOldPassword(deSedeEncryption.encrypt(oldPassword));
        mobileUsersBE.setPassword(deSedeEncryption.encrypt(newPassword));
        mobileUsersBE.setDeviceCode(deviceCode);
        // key1 and key2 are static fields on RegistrationActivity that PasswordForgotFragment
        // writes from its verification-code response, so this request sends whatever values were
        // last stored there.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController().passwordChangeService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T tResponse)
            {
                // Hiding loader on the screen;
                ProgressDialogHelper.hideProgressDialog();

                // Unchecked cast: a success payload that is not a UserResponse throws
                // ClassCastException here, after the progress dialog is already hidden.
                UserResponse passwordChangeResponse = (UserResponse) tResponse;
                // The status description is passed through deSedeEncryption.decrypt before it is
                // shown.
                showPasswordChangeSuccessDialog(deSedeEncryption.decrypt(passwordChangeResponse.getStatusDescription()));
            }

            @Override
            public void onError(DraretecError draretecError)
            {
                // Hiding loader on the screen
                ProgressDialogHelper.hideProgressDialog();

                // Codes are tested in order: ApiConstants.ERROR_99 forces a logout, TWK_ER_187
                // opens the session-out dialog with this fragment as callback, TWK_ER_183 shows
                // the blocked-account info, and any other code gets a generic error dialog. A null
                // status code would throw NullPointerException here.
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99))
                {
                    EventBus.getDefault().post(new EventForceLogout());
                }
                else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187))
                {
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), PasswordChangeFragment.this);
                }
                else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_183))
                {
                    dialogAccountBlockInfo(true);
                }
                else
                {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    /**
     * Validate user credentials
     * Check null values
     * @return true/false
     */
    private boolean validatePassword() {

        // All three values are read untrimmed, so a password of only spaces passes the empty
        // checks here even though checkConfirmPsd rejects it after trimming.
        String oldPassword = et_old_password.getText().toString();
        String newPassword = et_new_password.getText().toString();
        String confirmPassword = et_confirm_password.getText().toString();

        // Empty checks stop at the first empty field and set an inline error on it; for example,
        // with old filled and both new and confirm empty, only the new-password field is marked.
        if (TextUtils.isEmpty(oldPassword)) {
            et_old_password.setError(getString(R.string.empty_password));
            return false;
        } else if (TextUtils.isEmpty(newPassword)) {
            et_new_password.setError(getString(R.string.empty_password));
            return false;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            et_confirm_password.setError(getString(R.string.empty_password));
            return false;
        }

        // These run only once all three fields are non-empty, in this order: old equals new
        // (toast), new password fails the complexity check (error dialog), confirmation differs
        // (warning dialog). With old "Abc12345" and new "Abc12345", the conflict toast shows and
        // complexity is never checked.
        if (oldPassword.equals(newPassword)) {

            ToastHelper.show(getString(R.string.old_new_password_conflict));
            return false;
        } else if (!dataProcessController.getCredentialValidator().validatePassword(newPassword)) {
            showPasswordValidationFailedDialog();
            return false;
        } else if (!newPassword.equals(confirmPassword)) {
            // requireContext throws IllegalStateException if the fragment is detached, whereas the
            // other dialogs here use getContext.
            SweetAlertDialog dialog = new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("Message")
                    .setContentText(getString(R.string.password_not_match))
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Password validation failed dialog
     */
    private void showPasswordValidationFailedDialog() {

        new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.dg_message))
                .setContentText(getString(R.string.password_complexity))
                .setConfirmText("OK")
                .show();
    }

    /**
     * Password change success dialog
     */
    private void showPasswordChangeSuccessDialog(String statusMessage) {

        // Confirming this dialog dismisses it and posts EventForceLogout, so a successful change
        // always ends the session.
        new SweetAlertDialog(getContext(), SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.tl_change_password))
                .setContentText(statusMessage)
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        EventBus.getDefault().post(new EventForceLogout());
                    }
                }).show();
    }

    /**********
     * Click Events
     *********/

    @OnClick(R.id.bt_submit)
    void changePassword ()
    {
        // A true result from Utils.handleClickQueue drops the click without touching
        // mLastClickTime; otherwise the current elapsed time is recorded before the change
        // proceeds.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        changeAcccountPassword();
    }

    @OnFocusChange(R.id.et_new_pass)
    void checkConfirmPsd(boolean hasFocus)
    {
        // Acts only when the new-password field loses focus, through the listener wired in the
        // view binding.
        if(!hasFocus) {
            // The binding's unbind sets et_new_password to null, so this guard skips the check if
            // a focus change arrives after unbinding.
            if (et_new_password != null) {
                // Values are trimmed here, unlike in validatePassword, so input of only spaces
                // gets the empty-password warning.
                String newPassword = et_new_password.getText().toString().trim();
                String confirmPassword = et_confirm_password.getText().toString().trim();

                if (TextUtils.isEmpty(newPassword)) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText("Message")
                            .setContentText(getString(R.string.empty_password))
                            .show();
                } else if(!dataProcessController.getCredentialValidator().validatePassword(newPassword))
                {
                    // Confirming the complexity warning clears the new password and puts focus
                    // back on it, so leaving the field again reruns this check.
                    new SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Message")
                            .setContentText(getString(R.string.password_complexity))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    et_new_password.setText("");
                                    et_new_password.requestFocus();
                                }
                            })
                            .show();
                }
            }
        }
    }

    @Override
    public void onButtonPositive(int requestCode)
    {
        // Every request code posts EventForceLogout, so confirming the session-out dialog opened
        // in makePasswordChange always logs out.
        if (requestCode == DG_ID_PASSWORD_OK)
        {
            EventBus.getDefault().post(new EventForceLogout());
        }
        else
            {
                EventBus.getDefault().post(new EventForceLogout());
            }
    }

    /**
     * Negative and neutral dialog buttons take no action.
     */
    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
