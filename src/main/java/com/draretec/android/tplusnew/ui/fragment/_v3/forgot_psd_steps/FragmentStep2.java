/*
 * Second step of the forgotten-password or forgotten-PIN flow: the user types the code sent after
 * FragmentStep1. On submit the code is encrypted and sent with the inherited deviceCode and with
 * the encrypted user name, phone, key1 and key2 that FragmentStep1 left in static fields of
 * RegistrationActivity. On success the returned mobile user id is stored in RegistrationActivity,
 * and the decrypted status id is posted as the payload of an EventRegWizard on the default
 * EventBus. FragmentStep1 must have succeeded earlier in the same process, or the request carries
 * stale or unset values.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.modal_botto_sheet.ModalBottomSheetDialog;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class FragmentStep2 extends _BaseFragment {

    @BindView(R.id.et_otp_code)
    EditTextHack et_otp_code;
    @BindView(R.id.help_step_2_title)
    TextView help_step_2_title;
    private boolean isPin;
    private boolean isPass;
    // to prevent handle multiple clicking same button at once
    private long mLastClickTime = 0;

    /**
     * An empty arguments Bundle is attached, so getArguments returns a Bundle rather than null for
     * this fragment.
     */
    public static FragmentStep2 newInstance() {
        FragmentStep2 fragment = new FragmentStep2();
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
        return R.layout._v3_forgot_step_2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.callback.onFragmentLoaded(this);
        isPin = ModalBottomSheetDialog.isPin;
        isPass = ModalBottomSheetDialog.isPass;
        // If both flags are set, the password title takes precedence; with neither, the title from
        // the layout stays.
        if (isPass) help_step_2_title.setText(getString(R.string.tv_forgot_pass));
        else if (isPin) help_step_2_title.setText(getString(R.string.bt_forgot_pin));

        initializeViews();
        setEventListeners();
    }

    private void verifyVerificationCode() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUserBE = new MobileUsersBE();
        // These values were already encrypted by FragmentStep1 and are sent as they are; only the
        // code typed here is encrypted in this method.
        String userName = RegistrationActivity.FORGOT_PASS_USER_NAME;
        String phone = RegistrationActivity.FORGOT_PASS_USER_PHONE;
        mobileUserBE.setUserName(userName);
        mobileUserBE.setMobile(phone);
        mobileUserBE.setKey1(RegistrationActivity.key1);
        mobileUserBE.setKey2(RegistrationActivity.key2);
        mobileUserBE.setDeviceCode(this.deviceCode);
        String verification = et_otp_code.getText().toString();
        String encryptedVerification = deSedeEncryption.encrypt(verification);

        dataProcessController.getUserRestDataController().forgotVerifyReVerificationService(
                mobileUserBE, encryptedVerification, new DataProcessController.ServerCallback() {

                    @Override
                    public <T> void onSuccess(T result) {
                        ProgressDialogHelper.hideProgressDialog();
                        UserResponse userResponse = (UserResponse) result;
                        MobileUsersBE mobileUsers = userResponse.getMobileUsersBE();
                        // The status id arrives encrypted and is decrypted before it becomes the
                        // event payload, so subscribers receive plain text.
                        saveForgotMobileUserId(mobileUsers.getMobileUserId());
                        String decryptedSatutsId = deSedeEncryption.decrypt(mobileUsers.getStatusID());
                        EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_FORGOT_PASSWORD_SMS_VERIFICATION, decryptedSatutsId));
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();

                        // Status code TWK_ER_143 gets a fixed device-not-registered message in
                        // place of the server's description; every other error shows the
                        // description from the server.
                        if (error.getStatusCode().equals(ApiConstants.TWK_ER_143)) {
                            showErrorDialog("Device is not registered!", error.getStatusCode());
                        } else {
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        }
                    }
                });

    }

    private void saveForgotMobileUserId(String mobile_user_id) {
        RegistrationActivity.FORGOT_PASS_MOB_USER_ID = mobile_user_id;
    }

    private boolean validateOtpCode() {

        // Only emptiness is checked; length and characters are left to the server.
        if (TextUtils.isEmpty(et_otp_code.getText().toString())) {
            showErrorDialog(getString(R.string.empty_verification_code), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    @OnClick(R.id.bt_submit)
    void submit() {
        // A true result from Utils.handleClickQueue drops the tap. mLastClickTime is updated only
        // for taps that get past this check, so the window runs from the last accepted tap, and an
        // accepted tap that then fails validation still counts.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (validateOtpCode()) {
            verifyVerificationCode();
        }
    }

    private void initializeViews() {
    }

    private void setEventListeners() {
    }


}
