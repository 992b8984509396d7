/*
 * Loads the user's next-of-kin record from the server when the view is created, and lets the user
 * edit and save it. After the view exists, init sets the title and calls GetUserNextKins; on
 * success setData decrypts the returned name, relation and mobile and puts them in the edit boxes.
 * Tapping save runs validateNextKin, which copies the four boxes into the
 * nameV/relationV/phoneV/emailV fields. UpdateNextOfKin then encrypts and sends the name, relation
 * and phone from those fields. Because the fields are shared, validation must run before each
 * update in the same click. On a successful save the screen goes back and MyAccountFragment
 * replaces it.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.NextOfKinBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.util.Objects;

/**
 * Screen for viewing and editing one next-of-kin entry; network work goes through
 * dataProcessController, which comes from _BaseFragment.
 */
public class FragmentNextOfKin extends _BaseFragment {


    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.et_name)
    EditTextHack et_name;
    @BindView(R.id.et_relation)
    EditTextHack et_relation;
    @BindView(R.id.et_phone)
    EditTextHack et_phone;
    @BindView(R.id.et_email)
    EditTextHack et_email;

    /**
     * Written only by validateNextKin and read by UpdateNextOfKin, so they hold the values from
     * the most recent save tap, not from the server load.
     */
    private String nameV,relationV,phoneV,emailV;

    /**
     * Returns a fresh instance each time, with no arguments bundle.
     */
    public static FragmentNextOfKin getInstance() {
        return new FragmentNextOfKin();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_next_of_kin;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init touches the bound title and edit fields, so it runs only after super.onViewCreated
        // has finished.
        init();
    }

    private void init(){
        tv_feature_title.setText(getString(R.string.next_of_kin));
        // The fetch runs every time the view is created, and on success it overwrites whatever the
        // boxes hold.
        GetUserNextKins();
    }

    @OnClick(R.id.btn_save)
    void saveNextOfKin(){
        // UpdateNextOfKin is reached only when all three required fields are non-empty.
        if (validateNextKin()) {

            UpdateNextOfKin();
        }
    }

    private boolean validateNextKin(){
        // requireNonNull throws NullPointerException if a box returns null text, so no value is
        // ever stored as null.
        nameV = Objects.requireNonNull(et_name.getText()).toString();
        relationV = Objects.requireNonNull(et_relation.getText()).toString();
        phoneV = Objects.requireNonNull(et_phone.getText()).toString();
        emailV = Objects.requireNonNull(et_email.getText()).toString();

        // Checks run in the order name, relation, phone, and the first empty one gets the error
        // and focus. Email may be left empty, and whitespace-only text such as " " passes, because
        // only isEmpty is tested.
        if (nameV.isEmpty()) {
            et_name.setError("Enter next of kin name");
            et_name.requestFocus();
            return false;
        }

        if (relationV.isEmpty()) {
            et_relation.setError("Enter relationship");
            et_relation.requestFocus();
            return false;
        }

        if (phoneV.isEmpty()) {
            et_phone.setError("Enter phone number");
            et_phone.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Each server value is passed through deSedeEncryption.decrypt before display. Only the name,
     * relation and phone boxes are filled.
     */
    private void setData(NextOfKinBE nextOfKinBE){

        String kinName = deSedeEncryption.decrypt(nextOfKinBE.getKinName());
        String kinRelation = deSedeEncryption.decrypt(nextOfKinBE.getKinRelation());
        String kinMobile = deSedeEncryption.decrypt(nextOfKinBE.getKinMobile());

        et_name.setText(kinName);
        et_relation.setText(kinRelation);
        et_phone.setText(kinMobile);

    }


    private void GetUserNextKins() {


        // The progress dialog shown here is hidden in both callback branches.
        ProgressDialogHelper.showProgressDialog(requireContext());

        // The request carries only the device code, the device type "android" and the two static
        // keys from RegistrationActivity.
        MobileUsersBE request = new MobileUsersBE();
        request.setDeviceCode(deviceCode);
        request.setDeviceType("android");
        request.setKey1(RegistrationActivity.key1);
        request.setKey2(RegistrationActivity.key2);


        dataProcessController.getTransferDataController().GetUserNextKins(request, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T value) {
                ProgressDialogHelper.hideProgressDialog();


                // The cast assumes the controller delivers a CommonResponse; any other type throws
                // ClassCastException.
                CommonResponse commonResponse = (CommonResponse) value;

                setData(commonResponse.getNextOfKinBE());

            }
            @Override
            public void onError(@NonNull DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Load failures show only a toast, while save failures go through showErrorDialog
                // with the status code.
                ToastHelper.show(error.getStatusDescription());
            }
        });
    }

    private void UpdateNextOfKin() {


        ProgressDialogHelper.showProgressDialog(requireContext());

        MobileUsersBE request = new MobileUsersBE();
        request.setDeviceCode(deviceCode);
        request.setDeviceType("android");
        request.setKey1(RegistrationActivity.key1);
        request.setKey2(RegistrationActivity.key2);


        // Only the name, relation and mobile are encrypted and attached to the request.
        NextOfKinBE nextOfKinBE = new NextOfKinBE();

        nextOfKinBE.setKinName(deSedeEncryption.encrypt(nameV));
        nextOfKinBE.setKinRelation(deSedeEncryption.encrypt(relationV));
        nextOfKinBE.setKinMobile(deSedeEncryption.encrypt(phoneV));


        request.setNextOfKinBE(nextOfKinBE);




        dataProcessController.getTransferDataController().UpdateNextOfKin(request, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T value) {
                ProgressDialogHelper.hideProgressDialog();


                CommonResponse commonResponse = (CommonResponse) value;

                ToastHelper.show("success");
                // The current screen is popped first, then MyAccountFragment is put in place
                // through replaceFragment.
                requireActivity().onBackPressed();
                replaceFragment(MyAccountFragment.getInstance());

            }
            @Override
            public void onError(@NonNull DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(),error.getStatusCode());
            }
        });
    }


}
