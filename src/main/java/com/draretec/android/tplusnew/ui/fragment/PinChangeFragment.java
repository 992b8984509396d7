/*
 * Lets the signed-in user replace their PIN. A tap on submit is filtered by click time, the
 * keyboard is hidden, and validatePassword checks the three fields in a fixed order, showing the
 * first failing rule in an error dialog. When every rule passes, makePINChange sends the user's
 * id, name and device code, both PINs encrypted, and the registration keys to the PIN-change
 * service. Success shows a dialog whose OK posts EventHome(0). An error forces a logout, opens the
 * session or account-block dialog, or shows the server message.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventHome;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * This fragments deals with the change user pin password.
 */
public class PinChangeFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.et_old_pin)
    EditTextHack et_old_pin;
    @BindView(R.id.et_new_pin)
    EditTextHack et_new_pin;
    @BindView(R.id.et_new_cnfrm_pin)
    EditTextHack et_confirm_pin;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Dialog id that onButtonPositive maps to EventHome(0); any other id reaching that method
     * posts a forced logout.
     */
    private final int DG_ID_PIN_OK = 90;
    /**
     * Elapsed-realtime stamp of the last accepted submit tap, checked by Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;

    public PinChangeFragment() {
        // Required empty public constructor
    }

    /**
     * Gets the instance.
     *
     * @return the instance
     */
    public static PinChangeFragment newInstance() {
        // The arguments bundle is empty: input comes from the fields on screen and from the base
        // class's login data.
        PinChangeFragment fragment = new PinChangeFragment();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
    }

    /**
     * Change PIN functionality.
     */
    private void changeAcccountPin() {
        Utils.hideSoftKeyboard(getActivity());
        // A validation failure stops here, so no request is sent unless every rule in
        // validatePassword passes.
        if (validatePassword()) {
            makePINChange();
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_change_pin;
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.change_pin));
    }

    private void makePINChange() {

        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        String oldPin = et_old_pin.getText().toString();
        String newPin = et_new_pin.getText().toString();
        // The user id and name come from the base class's loginResponseData, so a logged-in
        // session is assumed.
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        // The old and new PINs are encrypted separately. The confirm PIN is not sent, because
        // validatePassword has already required it to equal the new one.
        mobileUsersBE.setOldPin(deSedeEncryption.encrypt(oldPin));
        mobileUsersBE.setPin(deSedeEncryption.encrypt(newPin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController().pinChangeService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) response;
                // The success text arrives encrypted in the status description and is decrypted
                // before display.
                showPinChangeSuccessDialog(deSedeEncryption.decrypt(userResponse.getStatusDescription()));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Same routing as the payment confirmation, plus TWK_ER_183, which opens the
                // account-block information dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), PinChangeFragment.this);
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(true);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Rules run in this order, and the first failure returns false: old PIN empty, new PIN empty,
     * new equal to old, new not exactly four characters, confirm not equal to new. For example,
     * old "1111" with new "12345" fails the length rule. Old "1111", new "1234" and an empty
     * confirm fail only the last rule, because an empty confirm is caught by the mismatch check.
     */
    private boolean validatePassword() {

        String oldPin = et_old_pin.getText().toString();
        String newPin = et_new_pin.getText().toString();
        String confirmPin = et_confirm_pin.getText().toString();

        if (TextUtils.isEmpty(oldPin)) {
            showErrorDialog(getString(R.string.empty_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (TextUtils.isEmpty(newPin)) {
            showErrorDialog(getString(R.string.empty_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        // Equality is tested before length, so old "12" with new "12" reports the conflict rather
        // than a length error.
        if (oldPin.equals(newPin)) {
            showErrorDialog(getString(R.string.old_new_pin_conflict), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (newPin.length() != 4) {
            showErrorDialog(getString(R.string.not_4digit_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (!newPin.equals(confirmPin)) {
            showErrorDialog(getString(R.string.pin_not_match), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }

    private void showPinChangeSuccessDialog(String message) {
        // Its OK button dismisses with animation and posts EventHome(0), the same event as the
        // DG_ID_PIN_OK branch of onButtonPositive.
        new SweetAlertDialog(getContext(), SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.tl_change_pin))
                .setContentText(message)
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        EventBus.getDefault().post(new EventHome(0));
                    }
                })
                .show();
    }

    @OnClick(R.id.bt_submit)
    void changePin() {
        // A tap that handleClickQueue rejects against the previous stamp is dropped before the
        // keyboard or the validation is touched.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        changeAcccountPin();
    }

    @Override
    public void onButtonPositive(int dialogId) {
        // Any id other than DG_ID_PIN_OK, including the session-out dialog's id, ends in a forced
        // logout.
        if (dialogId == DG_ID_PIN_OK) {
            EventBus.getDefault().post(new EventHome(0));
        } else {
            EventBus.getDefault().post(new EventForceLogout());
        }
    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    private void setEventListeners() {
    }
}
