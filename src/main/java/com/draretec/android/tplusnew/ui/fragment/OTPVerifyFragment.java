/*
 * Runs the SMS verification step of registration. When the view opens, the fragment asks the
 * server to send a code and starts SMS User Consent listening. onStart registers a receiver that
 * turns the retrieved-SMS broadcast into a consent activity, and onActivityResult copies the code
 * from the approved message into the input field. Submit is debounced and rejects an empty field,
 * then sends the encrypted code; success posts a wizard event. If the code request fails, the user
 * can retry or cancel registration.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.draretec.android.tplusnew.broadcasts.SmsBroadCastReceiver;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OTPVerifyFragment extends _BaseFragment {


    @BindView(R.id.et_otp_code)
    EditTextHack et_otp_code;
    /**
     * A new receiver is created on every onStart, so each start/stop pair registers and
     * unregisters its own instance.
     */
    SmsBroadCastReceiver smsBroadCastReceiver = null;
    /**
     * Ties the consent activity launched by the receiver listener to the matching branch in
     * onActivityResult.
     */
    private static final int REQUEST_USER_CONSENT = 200;
    /**
     * Time of the last accepted submit, in elapsedRealtime milliseconds; zero means none yet.
     */
    private long mLastClickTime = 0L;

    public static OTPVerifyFragment newInstance() {
        OTPVerifyFragment otpVerifyFragment = new OTPVerifyFragment();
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
        getVerificationCode();
        // Consent listening is started once per view creation, not on every onStart, and per the
        // Play services API it waits for a single matching SMS for a limited time.
        startSmartUserConsent();
    }

    private void startSmartUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(requireContext());
        // The argument limits consent prompts to messages from that sender; with null, any sender
        // would qualify.
        client.startSmsUserConsent("SOMBANK");
    }

    private void registerBroadCastReceiver(){
        smsBroadCastReceiver = new SmsBroadCastReceiver();
        smsBroadCastReceiver.smsBroadCastReceiverListener = new SmsBroadCastReceiver.SmsBroadCastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The consent intent is launched through the fragment, so its result comes back to
                // this fragment's onActivityResult under REQUEST_USER_CONSENT.
                startActivityForResult(intent, REQUEST_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The receiver requires the Play services send permission from whoever broadcasts, and
            // RECEIVER_EXPORTED lets that outside sender reach it; below API O this method
            // registers nothing.
            requireActivity().registerReceiver(smsBroadCastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        registerBroadCastReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The same version check as in registration keeps unregister paired with a matching
        // register.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().unregisterReceiver(smsBroadCastReceiver);
        }
    }

    @LayoutRes
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_otp_verify;
    }

    private void initializeViews() {

    }

    @OnClick(R.id.bt_submit)
    void submit() {
        // When handleClickQueue flags the click against mLastClickTime, the click is dropped and
        // the timestamp is left unchanged.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // The timestamp is set before validation, so even a rejected empty submit opens a new
        // debounce window.
        mLastClickTime = SystemClock.elapsedRealtime();
        if(validateOtpCode()){
            verifyVerificationCode();
        }
    }

    private void verifyVerificationCode() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // loginResponseData is an inherited field dereferenced without a check; it must already
        // hold the user's name and id.
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        String key = et_otp_code.getText().toString();
        // Only the typed code is encrypted with the inherited deSedeEncryption, and it travels as
        // its own argument beside the user object.
        String enKey = deSedeEncryption.encrypt(key);
        dataProcessController.getUserRestDataController().verifyReVerificationService(mobileUsersBE, enKey, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The reply body is ignored; the wizard advances only through this event.
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_RE_SMS_VERIFICATION, null));
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    /**
     * Runs on every view creation and again each time the user picks retry in the error dialog
     * below.
     */
    private void getVerificationCode() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        dataProcessController.getUserRestDataController().getReVerificationCodeService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // A failed code request opens a retry/cancel choice rather than the plain error
                // dialog used for verification.
                dialogVerificationCodeError(draretecError.getStatusDescription());
            }
        });
    }

    private boolean validateOtpCode() {
        String field = et_otp_code.getText().toString();
        // Only an empty field is rejected; text of any other length or content is submitted as
        // typed.
        if(TextUtils.isEmpty(field)){
            showErrorDialog(getString(R.string.empty_verification_code), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    private void dialogVerificationCodeError(String statusDescription) {
        showAlertDialog(new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(statusDescription)
                .dgType(DialogType.DG_POS_NEG)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build(), new DialogCallback() {
            @Override
            public void onButtonPositive(int requestCode) {
                // Retry repeats the whole request, progress dialog included.
                getVerificationCode();
            }

            @Override
            public void onButtonNegative(int requestCode) {
                // Cancel posts EventCancelRegistration for its subscribers to handle.
                EventBus.getDefault().post(new EventCancelRegistration());
            }

            @Override
            public void onButtonNeutral(int requestCode) {

            }
        });
    }

      // Takes the first six-digit code found in the SMS text
      private void getOtpFromMessage(String message){
        // The empty alternative can match at any position, so find() returns the first six
        // consecutive digits anywhere. For example, text containing 1234567 yields 123456, and
        // text without six consecutive digits leaves the field unchanged.
        Pattern pattern = Pattern.compile("(|^)\\d{6}");
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()){
            et_otp_code.setText(matcher.group(0));
        }
      }


    private void setEventListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a declined consent screen or a missing intent leave the field
        // untouched.
        if (requestCode == REQUEST_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                // EXTRA_SMS_MESSAGE holds the full text of the SMS the user agreed to share.
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

}
