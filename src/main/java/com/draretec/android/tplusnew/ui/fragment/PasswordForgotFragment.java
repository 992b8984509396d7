/*
 * Collects a user name and mobile number to request a forgot-password verification code. An
 * accepted submit click hides the keyboard and checks that both fields are non-empty.
 * getVerificationCode then encrypts both values, records them in static fields on
 * RegistrationActivity and sends the request. On success the returned key1 and key2 are also
 * stored on RegistrationActivity, and an EventRegWizard event moves the flow to the verification
 * step; on any error a dialog shows the server's description. The back icon cancels by posting
 * EventCancelRegistration.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class PasswordForgotFragment extends _BaseFragment
{
    @BindView(R.id.et_user_name)
    EditTextHack et_username;
    @BindView(R.id.et_address)
    EditTextHack et_phone;

    /**
     * Elapsed time of the last accepted submit click, checked by Utils.handleClickQueue in
     * forgotPassword.
     */
    private long mLastClickTime = 0;


    public static PasswordForgotFragment newInstance ()
    {
        PasswordForgotFragment forgotFragment = new PasswordForgotFragment();
        Bundle args = new Bundle();
        forgotFragment.setArguments(args);
        return forgotFragment;
    }

    @Override
    protected int getFragmentLayout ()
    {
        return R.layout.fragment_forgot_password;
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

    /**
     * Initialize or inflate views.
     */
    private void initializeViews ()
    {
    }

    private void setEventListeners () {
    }

    /**
     * To get verification code for user
     */
    private void getVerificationCode()
    {
        // The progress dialog is hidden in both callbacks before any further UI is shown.
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUser = new MobileUsersBE();

        // Both values are sent untrimmed and encrypted with deSedeEncryption before being set on
        // the request.
        String userPhone = et_phone.getText().toString();
        userPhone = deSedeEncryption.encrypt(userPhone);

        String userName = et_username.getText().toString();
        userName = deSedeEncryption.encrypt(userName);

        mobileUser.setUserName(userName);
        mobileUser.setMobile(userPhone);

        // The encrypted name and phone are stored on RegistrationActivity before the request is
        // sent, so they are set even when the request fails.
        RegistrationActivity.FORGOT_PASS_USER_NAME = userName;
        RegistrationActivity.FORGOT_PASS_USER_PHONE = userPhone;

        dataProcessController.getUserRestDataController().getForgotVerificationCodeService(mobileUser, new DataProcessController.ServerCallback()
        {
            @Override
            public <T> void onSuccess(T response)
            {
                // Hiding loader on the screen;
                ProgressDialogHelper.hideProgressDialog();

                // Unchecked cast, and a null getMobileUsersBE() would throw before the keys are
                // stored.
                UserResponse userResponse = (UserResponse) response;

                // These static keys are sent with later requests, such as the password change in
                // PasswordChangeFragment.
                RegistrationActivity.key1 = userResponse.getMobileUsersBE().getKey1();
                RegistrationActivity.key2 = userResponse.getMobileUsersBE().getKey2();

                // Shifting user to verification screen
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_FORGOT_PASSWORD, null));
            }

            @Override
            public void onError(DraretecError draretecError)
            {
                // Hiding loader on the screen
                ProgressDialogHelper.hideProgressDialog();

                // Every error code goes to the generic error dialog; this screen has no logout or
                // session-out branch.
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    /**
     * Validate user credentials
     * Check null values
     * @return true/false
     */
    private boolean validateEmail()
    {
        // The first value comes from the user-name field and the second from the phone field. Each
        // empty field stops validation with a warning dialog that uses
        // Constant.FORM_VALIDATION_WARNING_CODE.
        String email = et_username.getText().toString();
        String password = et_phone.getText().toString();

        if (TextUtils.isEmpty(email))
        {
            showErrorDialog(getString(R.string.empty_username), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        else if (TextUtils.isEmpty(password))
        {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    /**********
     * Click Events
     *********/

    @OnClick(R.id.iv_back)
    void backToLogin ()
    {
        // No click-time guard applies here; only the binding's DebouncingOnClickListener limits
        // repeated taps.
        EventBus.getDefault().post(new EventCancelRegistration());
    }

    private void forgotPasswordAction ()
    {
        Utils.hideSoftKeyboard(getActivity());

        if (validateEmail())
        {
            getVerificationCode();
        }
    }

    @OnClick(R.id.bt_submit)
    void forgotPassword ()
    {
        // A true result from Utils.handleClickQueue discards the click; otherwise the time is
        // recorded, and validation and the request follow.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        forgotPasswordAction();
    }
}
