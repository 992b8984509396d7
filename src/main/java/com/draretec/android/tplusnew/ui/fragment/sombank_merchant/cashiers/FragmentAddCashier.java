/*
 * Form screen that creates a cashier account. Tapping the add button runs validateAccountFields,
 * which copies each field's text into member strings and stops at the first rule broken. Only when
 * every check passes does createCashier read those strings, encrypt each one with deSedeEncryption
 * and send them through the user REST controller. The progress dialog is hidden in both callbacks.
 * On success the decrypted status text is shown, and confirming it swaps to the cashier list; on
 * error, the status code picks the account-block dialog or the generic error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

public class FragmentAddCashier extends _BaseFragment {
    @BindView(R.id.et_fname)
    TextView et_fname;
    @BindView(R.id.et_mname)
    TextView et_mname;
    @BindView(R.id.et_lname)
    TextView et_lname;
    @BindView(R.id.et_email)
    TextView et_email;
    @BindView(R.id.et_cashier)
    TextView et_cashier;
    @BindView(R.id.et_branch)
    TextView et_branch;
    @BindView(R.id.et_mobile)
    TextView et_mobile;
    @BindView(R.id.et_password)
    TextView et_password;
    @BindView(R.id.et_pin_cashier)
    TextView et_pin_cashier;
    /**
     * Written only by validateAccountFields and read by createCashier, so they hold the text as it
     * stood at the last validation.
     */
    private String password,pin,mobile,branch,cashier,email,fname,mname,lname;

    public static FragmentAddCashier newInstance() {
        FragmentAddCashier fragment = new FragmentAddCashier();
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
        // Reports this fragment to the host's callback before any other view setup.
        callback.onFragmentLoaded(this);
        initViews();
    }
    /**
     * Checks run top to bottom and return at the first failure, and only that field gets an error
     * and focus. For example, with first name and mobile both empty, only first name is flagged.
     * Middle name and email are captured but never checked, so they may be sent empty.
     */
    private boolean validateAccountFields() {
        fname = et_fname.getText().toString();
        mname = et_mname.getText().toString();
        lname = et_lname.getText().toString();
        email = et_email.getText().toString();
        cashier = et_cashier.getText().toString();
        branch = et_branch.getText().toString();
        mobile = et_mobile.getText().toString();
        password = et_password.getText().toString();
        pin = et_pin_cashier.getText().toString();

        if (fname.isEmpty()) {
            et_fname.setError("Enter first name");
            et_fname.requestFocus();
            return false;
        }if (lname.isEmpty()) {
            et_lname.setError("Enter lastname name");
            et_lname.requestFocus();
            return false;
        }if (cashier.isEmpty()) {
            et_cashier.setError("Enter cashier");
            et_cashier.requestFocus();
            return false;
        }if (branch.isEmpty()) {
            et_branch.setError("Enter branch");
            et_branch.requestFocus();
            return false;
        }if (mobile.isEmpty()) {
            et_mobile.setError("Enter mobile");
            et_mobile.requestFocus();
            return false;
        }if (!validateMobile(mobile)) {
            et_mobile.setError("Enter valid mobile start 252, 254...");
            et_mobile.requestFocus();
            return false;
        }if (password.isEmpty()) {
            et_password.setError("Enter Password");
            et_password.requestFocus();
            return false;
        }if (pin.isEmpty()) {
            et_pin_cashier.setError("Enter PIN number");
            et_pin_cashier.requestFocus();
            return false;
        }if (!validatePin(pin)) {
            et_pin_cashier.setError("PIN  should be 4 digits minimum");
            et_pin_cashier.requestFocus();
            return false;
        }
        return true;
    }
    @OnClick(R.id.add_cashier_btn)
    void linkBtn() {
        // createCashier depends on the member strings this validation sets, so it must not run
        // without it.
        if (validateAccountFields()){
            createCashier();
        }
    }
    private void createCashier() {
        // Shown before the request; each callback hides it first, so it closes on success and on
        // error alike.
        ProgressDialogHelper.showProgressDialog(requireContext());
        MobileUsersBE be = new MobileUsersBE();
        // Device code, both keys and device type go out as plain values, while every user-entered
        // field and the user type below pass through deSedeEncryption.encrypt.
        be.setDeviceCode(deviceCode);
        be.setKey1(RegistrationActivity.key1);
        be.setKey2(RegistrationActivity.key2);
        be.setDeviceType("android");
        be.setFirstName(deSedeEncryption.encrypt(fname));
        be.setMiddleName(deSedeEncryption.encrypt(mname));
        be.setLastName(deSedeEncryption.encrypt(lname));
        be.setEmail(deSedeEncryption.encrypt(email));
        be.setBranch(deSedeEncryption.encrypt(branch));
        be.setCashier(deSedeEncryption.encrypt(cashier));
        be.setMobile(deSedeEncryption.encrypt(mobile));
        be.setPassword(deSedeEncryption.encrypt(password));
        be.setPin(deSedeEncryption.encrypt(pin));
        be.setUserTypeId(deSedeEncryption.encrypt(Constant.CASHIER_USER_TYPE));
        dataProcessController.getUserRestDataController().CreateCashierUserAccount(be, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse response = (UserResponse) result;
                // The server's status description arrives encrypted and is decrypted for display;
                // the cashier list only opens once the user confirms.
                new SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Success")
                        .setContentText(deSedeEncryption.decrypt(response.getStatusDescription()))
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            replaceFragment(FragmentCashiers.getInstance());
                        }).show();

            }
            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Only status code TWK_ER_183 gets dialogAccountBlockInfo. Any other code shows
                // its description and code, undecrypted, in the generic error dialog.
                if (error.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_add_cashier;
    }

    private void initViews() {

    }
}
