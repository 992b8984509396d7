/*
 * Runs the last step of the forgot-password and forgot-PIN flow. onViewCreated shows either the
 * password form or the PIN form, chosen from static flags on ModalBottomSheetDialog, and reads
 * statusId from the arguments. The password path validates the inputs and then calls the with-PIN
 * or without-PIN REST method, depending on statusId. Both calls build a MobileUsersBE from static
 * values on RegistrationActivity plus the encrypted inputs. On success they hand the username to
 * removeAccount, and the dialog's OK button clears those statics and posts
 * EventCancelRegistration. The PIN path validates newPin, sends it with device details and returns
 * to the login fragment on success.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.rest.ActiveAccount;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.modal_botto_sheet.ModalBottomSheetDialog;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class FragmentStep3 extends _BaseFragment {

    /**
     * FragmentStep3_ViewBinding fills these fields and sets them back to null on unbind. et_pin
     * starts with the layout's visibility and is shown only for status id "2" or "3".
     */
    @BindView(R.id.et_password)
    EditTextHack et_password;
    @BindView(R.id.et_confirm_password)
    EditTextHack et_confirm_password;
    @BindView(R.id.et_pin)
    EditTextHack et_pin;
    @BindView(R.id.et_new_pin)
    EditTextHack et_new_pin;
    @BindView(R.id.et_confirm_new_pin)
    EditTextHack et_confirm_new_pin;
    @BindView(R.id.help_step_3_title)
    TextView help_step_3_title;
    @BindView(R.id.reset_pin_tv_step_3)
    TextView reset_pin_tv_step_3;
    @BindView(R.id.reset_psd_container)
    LinearLayout reset_psd_container;
    @BindView(R.id.reset_pin_container)
    LinearLayout reset_pin_container;



    /**
     * These record whether each password field currently shows plain text. Both start hidden and
     * only handlePasswordVisibilityToggle changes them.
     */
    private boolean isPasswordVisible = false;
    private boolean isConfirmPasswordVisible = false;

    private static final String EXTRA_ACCOUNT_STATUS_ID = "acc_status_id";

    /**
     * The default "-1" stays when the arguments are null. statusId is only compared with "2" and
     * "3", so the default takes the without-PIN branch.
     */
    private String statusId = "-1";
    /**
     * validatePin writes newPin and forgotPINUpdate reads it, so validation must run before the
     * request is built.
     */
    private String newPin = "";

    /**
     * Both submit buttons share this timestamp, so a tap on one also counts against a quick tap on
     * the other.
     */
    private long mLastClickTime = 0;
    /**
     * isPin and isPass are copied once from ModalBottomSheetDialog's static flags in
     * onViewCreated.
     */
    private boolean isPin;
    private boolean isPass;
    /**
     * The status id travels in the arguments Bundle so that getExtra can read it back in
     * onViewCreated.
     */
    public static FragmentStep3 newInstance(String accStatusId) {
        FragmentStep3 fragment = new FragmentStep3();
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT_STATUS_ID, accStatusId);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        isPin = ModalBottomSheetDialog.isPin;
        isPass = ModalBottomSheetDialog.isPass;
        // isPass is tested first, so when both flags are true only the password form is set up.
        // When neither is true, no title, label or container is changed.
        if(isPass){
            help_step_3_title.setText(getString(R.string.tv_forgot_pass));
            reset_pin_tv_step_3.setText(getString(R.string.reset_password));
            reset_psd_container.setVisibility(View.VISIBLE);
        }else if (isPin){
            help_step_3_title.setText(getString(R.string.bt_forgot_pin));
            reset_pin_tv_step_3.setText(getString(R.string.reset_pin));
            reset_pin_container.setVisibility(View.VISIBLE);
        }
        // getExtra must run before initializeViews, because initializeViews reads statusId.
        getExtra(getArguments());
        initializeViews();
        setEventListeners();
        setupShowHidePassword();

    }


    @OnClick(R.id.bt_submit)
    void createPin() {
        // The tap is dropped when Utils.handleClickQueue returns true for the previous timestamp.
        // Otherwise the time since boot is stored before the work starts, so a repeat tap during
        // validation is measured against this one.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        resetPassword();
    }
    /**
     * This handler for the PIN form's button uses the same click-queue check and timestamp as
     * createPin.
     */
    @OnClick(R.id.bt_submit_new_pin)
    void resetPinClick() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        resetPin();
    }

    /**
     * The boolean passed to the toggle selects which visibility flag the field uses: true for the
     * password, false for the confirmation.
     */
    private void setupShowHidePassword() {
        et_password.setOnTouchListener((v, event) -> handlePasswordVisibilityToggle(event, et_password, true));
        et_confirm_password.setOnTouchListener((v, event) -> handlePasswordVisibilityToggle(event, et_confirm_password, false));
    }

    /**
     * Only ACTION_UP is checked. The method returns true to consume the event when the touch lands
     * on the end icon; otherwise it returns false so the EditText handles the touch normally.
     * Example: with getRight() at 1000 and an icon 60 wide, a raw x of 940 or more toggles
     * visibility and 939 does not.
     */
    private boolean handlePasswordVisibilityToggle(MotionEvent event, EditTextHack editText, boolean isPasswordField) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // getCompoundDrawablesRelative returns start, top, end, bottom, so index 2 is the end
            // drawable. That drawable must exist for the width lookup.
            final int DRAWABLE_RIGHT = 2;
            if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawablesRelative()[DRAWABLE_RIGHT].getBounds().width())) {
                boolean visible = isPasswordField ? isPasswordVisible : isConfirmPasswordVisible;
                visible = !visible;
                editText.setInputType(visible ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                editText.setSelection(editText.getText().length());
                // The icon follows the new state: green_show_eye while the text is visible,
                // green_hide_eye while it is masked.
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        getResources().getDrawable(visible ? R.drawable.green_show_eye : R.drawable.green_hide_eye), null);
                // visible is a local copy, so the result is written back to the flag for this
                // field.
                if (isPasswordField) {
                    isPasswordVisible = visible;
                } else {
                    isConfirmPasswordVisible = visible;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_forgot_step_3;
    }
    private void forgotPasswordAction() {
        Utils.hideSoftKeyboard(getActivity());
    }
    private void setEventListeners() {

    }

    /**
     * This uses the same "2" or "3" test as resetPassword and validatePassword, so the PIN field
     * is visible exactly when a PIN is required.
     */
    private void initializeViews() {
        if (statusId.equals("2") || statusId.equals("3"))
            et_pin.setVisibility(View.VISIBLE);
    }

    /**
     * With null arguments the user sees a toast, and statusId keeps its "-1" default.
     */
    private void getExtra(Bundle arguments) {
        if (arguments != null) {
            statusId = arguments.getString(EXTRA_ACCOUNT_STATUS_ID);
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }
    private boolean isWithPin = false;
    private boolean isWithoutPin = false;
    /**
     * The success dialog appears only when both isWithPin and isWithoutPin are true; until then
     * nothing happens.
     */
    private void bothLoaded() {
        if (isWithPin && isWithoutPin) {
            ProgressDialogHelper.hideProgressDialog();
            showPasswordResetSuccessDialog();
        }
    }

    /**
     * The keyboard is hidden first so that any validation dialog is not covered. The endpoint is
     * then chosen from statusId.
     */
    private void resetPassword() {
        Utils.hideSoftKeyboard(getActivity());
        if (validatePassword()) {
            if (statusId.equals("2") || statusId.equals("3"))
                resetPasswordWithPin();
            else
                resetPasswordWithoutPin();
        }
    }

    private void resetPin() {
        Utils.hideSoftKeyboard(getActivity());
        if (validatePin()) {
            forgotPINUpdate();
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows one dialog and returns false.
     * The complexity check comes before the match check, so a weak password reports complexity
     * even if the confirmation differs. The PIN checks apply only for status "2" or "3".
     */
    private boolean validatePassword() {
        String psd = et_password.getText().toString();
        String conf_psd = et_confirm_password.getText().toString();
        String pin = et_pin.getText().toString();
        boolean withPin = statusId.equals("2") || statusId.equals("3");
        if (TextUtils.isEmpty(psd)) {
            showErrorDialog(getString(R.string.empty_password), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(conf_psd)) {
            showErrorDialog(getString(R.string.empty_conf_password), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (!dataProcessController.getCredentialValidator().validatePassword(psd)) {
            showPasswordValidationFailedDialog();
            return false;
        } else if (!psd.equals(conf_psd)) {
            showErrorDialog(getString(R.string.password_not_match), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (withPin && TextUtils.isEmpty(pin)) {
            showErrorDialog(getString(R.string.empty_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (withPin && pin.length() != 4) {
            showErrorDialog(getString(R.string.not_4digit_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    /**
     * newPin is stored even when validation fails. Only a minimum length is enforced, so "123"
     * shows the four-digit dialog, while "12345" passes if the confirmation matches.
     */
    private boolean validatePin() {
        newPin = et_new_pin.getText().toString();
        String conf_pin = et_confirm_new_pin.getText().toString();
        if (TextUtils.isEmpty(newPin)) {
            showErrorDialog(getString(R.string.empty_new_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(conf_pin)) {
            showErrorDialog(getString(R.string.empty_conf_pin), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (newPin.length() < 4) {
            showPinValidationFailedDialog();
            return false;
        } else if (!newPin.equals(conf_pin)) {
            showErrorDialog(getString(R.string.pin_not_match), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    private void showPasswordValidationFailedDialog() {
        showAlertDialog(new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(getString(R.string.password_complexity))
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build(), null);
    }

    private void showPinValidationFailedDialog() {
        showAlertDialog(new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(getString(R.string.new_pin_4_digit))
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build(), null);
    }

    /**
     * The progress dialog opens before the request and closes in both callbacks. The username,
     * mobile and mobile user id come from static fields on RegistrationActivity. The password and
     * PIN are encrypted with deSedeEncryption, and key1 and key2 are copied unchanged.
     */
    private void resetPasswordWithPin() {
        ProgressDialogHelper.showProgressDialog(getContext());
        final MobileUsersBE mobileUsersBE = new MobileUsersBE();

        String mobileUserId = RegistrationActivity.FORGOT_PASS_MOB_USER_ID;
        String mobile = RegistrationActivity.FORGOT_PASS_USER_PHONE;
        String username = RegistrationActivity.FORGOT_PASS_USER_NAME;
        String password = et_password.getText().toString();
        String pin = et_pin.getText().toString();

        mobileUsersBE.setUserName(username);
        mobileUsersBE.setMobile(mobile);
        mobileUsersBE.setMobileUserId(mobileUserId);
        mobileUsersBE.setPassword(deSedeEncryption.encrypt(password));
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        new GsonBuilder().disableHtmlEscaping().create().toJson(mobileUsersBE);
        dataProcessController.getUserRestDataController().forgotPasswordResetWithPin(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // An ActiveAccount carrying only the username is passed to removeAccount before
                // the success dialog is shown.
                ActiveAccount toBeDeletedAccount = new ActiveAccount();
                toBeDeletedAccount.setUsername(username);
                removeAccount(toBeDeletedAccount);

                showPasswordResetSuccessDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // The server's description and status code go straight into the error dialog.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    /**
     * This matches resetPasswordWithPin except that no PIN is set on the request and the
     * without-PIN endpoint is called.
     */
    private void resetPasswordWithoutPin() {
        ProgressDialogHelper.showProgressDialog(getContext());
        final MobileUsersBE mobileUsersBE = new MobileUsersBE();

        String mobileUserId = RegistrationActivity.FORGOT_PASS_MOB_USER_ID;
        String mobile = RegistrationActivity.FORGOT_PASS_USER_PHONE;
        String username = RegistrationActivity.FORGOT_PASS_USER_NAME;
        String password = et_password.getText().toString();

        mobileUsersBE.setUserName(username);
        mobileUsersBE.setMobile(mobile);
        mobileUsersBE.setMobileUserId(mobileUserId);
        mobileUsersBE.setPassword(deSedeEncryption.encrypt(password));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        new GsonBuilder().disableHtmlEscaping().create().toJson(mobileUsersBE);
        dataProcessController.getUserRestDataController().forgotPasswordResetWithoutPin(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                ActiveAccount toBeDeletedAccount = new ActiveAccount();
                toBeDeletedAccount.setUsername(username);
                removeAccount(toBeDeletedAccount);
                showPasswordResetSuccessDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }


    /**
     * The dialog has only a positive button, so only onButtonPositive does anything. Its OK clears
     * the static forgot-password values before posting EventCancelRegistration on the default
     * EventBus.
     */
    private void showPasswordResetSuccessDialog() {
        showAlertDialog(new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(getString(R.string.password_rest_success))
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build(), new DialogCallback() {
            @Override
            public void onButtonPositive(int buttonId) {

                clearAllPreferenceValues();
                EventBus.getDefault().post(new EventCancelRegistration());

            }

            @Override
            public void onButtonNegative(int buttonId) {

            }

            @Override
            public void onButtonNeutral(int buttonId) {

            }
        });
    }

    /**
     * Only the three forgot-password strings are reset to empty; RegistrationActivity.key1 and
     * key2 are left as they are.
     */
    private void clearAllPreferenceValues() {
        RegistrationActivity.FORGOT_PASS_USER_PHONE = "";
        RegistrationActivity.FORGOT_PASS_USER_NAME = "";
        RegistrationActivity.FORGOT_PASS_MOB_USER_ID = "";
    }

    /**
     * The request carries the encrypted newPin, key1, key2, the device type "android" and
     * deviceCode, with no username or mobile. requireContext throws IllegalStateException if the
     * fragment is no longer attached.
     */
    private void forgotPINUpdate() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setPin(deSedeEncryption.encrypt(newPin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);

        dataProcessController.getUserRestDataController().ForgotPINUpdate(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();

                // The success dialog's confirm button first dismisses the dialog and then replaces
                // this fragment with the login fragment.
                new SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText("Pin has successfully updated")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            replaceFragment(FragmentLogin.getInstance(null));
                        })
                        .show();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Unlike the password path, errors here appear as a toast rather than an alert
                // dialog.
                ToastHelper.show(error.getStatusDescription());
            }

        });

    }
}
