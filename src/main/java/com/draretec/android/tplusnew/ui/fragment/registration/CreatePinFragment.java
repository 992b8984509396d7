/*
 * Shows the registration step where the user picks a four-character PIN, checks it against the
 * repeated entry and sends it to the server. A submit click passes through a time-based click
 * filter, hides the keyboard and validates. Only a valid PIN reaches updateUserPINNumber, which
 * builds the request from the username and phone kept in RegistrationActivity's static fields.
 * Success advances the wizard by posting an EventRegWizard on the default EventBus, and a server
 * error is shown in a dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class CreatePinFragment extends _BaseFragment {

    @BindView(R.id.et_account_pin)
    EditTextHack et_account_pin;
    @BindView(R.id.et_account_re_pin)
    EditTextHack et_account_re_pin;

    /**
     * Time of the last accepted submit, from SystemClock.elapsedRealtime; it is 0 until the first
     * one.
     */
    private long mLastClickTime = 0L;

    public CreatePinFragment() {
    }

    /**
     * Attaches an empty argument bundle, so getArguments is non-null for this fragment.
     */
    public static CreatePinFragment newInstance() {

        CreatePinFragment fragment = new CreatePinFragment();

        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);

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
        // Reports the loaded fragment to the host callback before the views are set up.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_reg_step_4;
    }

    private void initializeViews() {
    }

    private void setEventListeners() {

    }

    /**
     * Runs only after validatePin has passed. The progress dialog shown here is hidden in both
     * callback branches.
     */
    private void updateUserPINNumber() {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        String userPIN = et_account_pin.getText().toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        // Username, phone, PIN and GCM id are sent encrypted with deSedeEncryption, while the
        // device code and the two keys from RegistrationActivity are sent as stored.
        mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        mobileUsersBE.setPin(deSedeEncryption.encrypt(userPIN));
        mobileUsersBE.setGCMCellId(deSedeEncryption.encrypt(dataProcessController.getDeviceGcmId()));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        dataProcessController.getUserRestDataController().updateUserPINService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                // The step constant tells the wizard listener that PIN creation finished; no
                // payload is attached.
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_CREATE_PIN, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Shows the server's status description together with its status code.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    @OnClick(R.id.bt_submit)
    void createPin(){
        // Utils.handleClickQueue judges this click against the last accepted time. When it returns
        // true the click is dropped and mLastClickTime stays unchanged, so the time is updated
        // only for accepted clicks.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        createAccountPin();
    }

    @OnClick(R.id.iv_back)
    void backButton(){
        // Posts EventLogIn with "register" for the listener on the default EventBus.
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    private void createAccountPin() {
        Utils.hideSoftKeyboard(getActivity());

        if (validatePin()) {
            updateUserPINNumber();
        }
    }

    /**
     * Checks in order and stops at the first failure, showing one validation dialog: an empty PIN,
     * then a length other than 4, then a mismatch with the repeat. For example, "123" fails on
     * length even if it is repeated, and "1234" with an empty repeat fails on mismatch.
     */
    private boolean validatePin() {

        String userPIN = et_account_pin.getText().toString();
        String userPurePIN = et_account_re_pin.getText().toString();

        if (TextUtils.isEmpty(userPIN)) {
            showErrorDialog(getString(R.string.empty_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (userPIN.length() != 4) {
            showErrorDialog(getString(R.string.not_4digit_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (!userPIN.equals(userPurePIN)) {
            showErrorDialog(getString(R.string.pin_not_match), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }

}
