/*
 * First step of a forgotten-password or forgotten-PIN flow. The user enters a user name and a
 * phone number, and on submit both fields are checked for emptiness, encrypted with the inherited
 * deSedeEncryption helper and sent to the forgot-verification-code service. Both encrypted values
 * are written to static fields of RegistrationActivity before the call. On success the two keys
 * returned by the server are stored there as well, and FragmentStep2 reads all four. The flow
 * moves on only through an EventRegWizard posted on the default EventBus; the header text follows
 * the static isPass and isPin flags of ModalBottomSheetDialog.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventRegWizard;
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

public class FragmentStep1 extends _BaseFragment {
    @BindView(R.id.et_user_name)
    EditTextHack et_username;
    @BindView(R.id.et_address)
    EditTextHack et_phone;
    @BindView(R.id.help_step_1_title)
    TextView help_step_1_title;
    /**
     * Copied from ModalBottomSheetDialog in onViewCreated and only used there, so a flag changed
     * later does not retitle this fragment.
     */
    private boolean isPin;
    private boolean isPass;

    public static FragmentStep1 newInstance() {
        return new FragmentStep1();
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
        return R.layout._v3_forgot_step_1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.callback.onFragmentLoaded(this);
        // If both flags are true, the password title wins; if neither is, the title from the
        // layout is kept.
        isPin = ModalBottomSheetDialog.isPin;
        isPass = ModalBottomSheetDialog.isPass;

        if (isPass) help_step_1_title.setText(getString(R.string.tv_forgot_pass));
        else if (isPin) help_step_1_title.setText(getString(R.string.bt_forgot_pin));
    }


    /**
     * The keyboard is hidden on every tap, even when validation then fails. The request goes out
     * only when both fields are non-empty.
     */
    private void forgotPasswordAction() {
        Utils.hideSoftKeyboard(this.requireActivity());
        if (validateFields()) {
            getVerificationCode();
        }
    }


    private void getVerificationCode() {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsers = new MobileUsersBE();
        String phone = deSedeEncryption.encrypt(et_phone.getText().toString());
        String userName = deSedeEncryption.encrypt(et_username.getText().toString());
        mobileUsers.setUserName(userName);
        mobileUsers.setMobile(phone);
        // Saved before the request is sent, so these stay set even if it fails; FragmentStep2
        // sends them back unchanged.
        RegistrationActivity.FORGOT_PASS_USER_NAME = userName;
        RegistrationActivity.FORGOT_PASS_USER_PHONE = phone;
        dataProcessController.getUserRestDataController().getForgotVerificationCodeService(
                mobileUsers, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T result) {
                        ProgressDialogHelper.hideProgressDialog();
                        // The cast requires the service to deliver a UserResponse. The keys are
                        // kept in RegistrationActivity for the verification request in
                        // FragmentStep2.
                        UserResponse userResponse = (UserResponse) result;
                        RegistrationActivity.key1 = userResponse.getMobileUsersBE().getKey1();
                        RegistrationActivity.key2 = userResponse.getMobileUsersBE().getKey2();
                        EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_FORGOT_PASSWORD, null));
                    }

                    @Override
                    public void onError(DraretecError error) {
                        // The progress dialog opened at the start of getVerificationCode is closed
                        // on both the success and the error path.
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }


    /**
     * Stops at the first failure, so with both fields empty only the empty_username message
     * appears. TextUtils.isEmpty treats only a zero-length string as empty, so a value of spaces
     * passes and is encrypted and sent.
     */
    private boolean validateFields() {
        String userName = et_username.getText().toString();
        String phone = et_phone.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            showErrorDialog(getString(R.string.empty_username), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }


    /**
     * Called from FragmentStep1_ViewBinding through a debounced click listener.
     */
    @OnClick(R.id.bt_submit)
    void forgotPassword() {
        forgotPasswordAction();
    }

}
