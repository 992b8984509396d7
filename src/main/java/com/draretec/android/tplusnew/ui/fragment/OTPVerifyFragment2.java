/*
 * Handles the SMS verification step of password recovery, where the user types the code by hand.
 * Submit is debounced and rejects an empty field. It then sends the encrypted code with the user
 * name and phone held in RegistrationActivity's static forgot-password fields. A successful reply
 * stores the returned mobile user id in another of those statics and posts a wizard event carrying
 * the decrypted status id. Errors open an error dialog, which shows a fixed text for TWK_ER_143.
 * This screen neither requests a code nor listens for SMS.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class OTPVerifyFragment2 extends _BaseFragment {


    @BindView(R.id.et_otp_code)
    EditTextHack et_otp_code;
    private long mLastClickTime = 0L;

    public static OTPVerifyFragment2 newInstance() {
        OTPVerifyFragment2 otpVerifyFragment = new OTPVerifyFragment2();
        Bundle args = new Bundle();
        otpVerifyFragment.setArguments(args);
        return otpVerifyFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       initializeViews();
       setEventListeners();
    }

    @LayoutRes
    protected int getFragmentLayout() {
        return R.layout.fragment_otp_verify;
    }

    private void initializeViews() {

    }

    @OnClick(R.id.bt_submit)
    void submit() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // Stamping before validation means a rejected empty submit still blocks an immediate
        // second tap.
        mLastClickTime = SystemClock.elapsedRealtime();
        if(validateOtpCode()){
            verifyVerificationCode();
        }
    }

    private void verifyVerificationCode() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // Name and phone come from static fields, so an earlier recovery step has to have filled
        // them before this submit.
        String name = RegistrationActivity.FORGOT_PASS_USER_NAME;
        String phone = RegistrationActivity.FORGOT_PASS_USER_PHONE;
        mobileUsersBE.setUserName(name);
        mobileUsersBE.setMobile(phone);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        // deviceCode is an inherited field and is sent unchanged.
        mobileUsersBE.setDeviceCode(deviceCode);
        String key = et_otp_code.getText().toString();
        String enKey = deSedeEncryption.encrypt(key);
        dataProcessController.getUserRestDataController().forgotVerifyReVerificationService(mobileUsersBE, enKey, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The reply is cast to UserResponse. The mobile user id is saved before the event
                // is posted, so any subscriber reacting to the event can already read
                // FORGOT_PASS_MOB_USER_ID.
                UserResponse responseData = (UserResponse) response;
                MobileUsersBE optVerifyData = responseData.getMobileUsersBE();
                saveForgotMobileUserId(optVerifyData.getMobileUserId());
                // StatusID arrives encrypted and is decrypted with the same deSedeEncryption
                // instance that encrypted the code.
                String statusID = deSedeEncryption.decrypt(optVerifyData.getStatusID());
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_FORGOT_PASSWORD_SMS_VERIFICATION, statusID));
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // For TWK_ER_143 a fixed message replaces the server's description; every other
                // code shows the server's own text.
                if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_143)){
                    showErrorDialog("Device is not registered!", draretecError.getStatusCode());
                }else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }

            }
        });
    }

    private void saveForgotMobileUserId(String mobileUserId) {
        // This is a static field, so the id outlives this fragment and any code reading
        // RegistrationActivity.FORGOT_PASS_MOB_USER_ID sees it.
        RegistrationActivity.FORGOT_PASS_MOB_USER_ID = mobileUserId;
    }
    private boolean validateOtpCode() {
        String field = et_otp_code.getText().toString();
        if(TextUtils.isEmpty(field)){
            showErrorDialog(getString(R.string.empty_verification_code), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    private void setEventListeners() {

    }
}
