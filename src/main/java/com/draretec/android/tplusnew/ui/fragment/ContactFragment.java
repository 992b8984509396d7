/*
 * Loads the company's contact details from the server and shows them in text views. Once the view
 * exists, a request carries the device code, the logged-in user's id and name, and the static keys
 * from RegistrationActivity. A progress dialog stays up until the callback returns. On success
 * each field is decrypted and shown. Error code ERROR_99 forces a logout through EventBus, and any
 * other error opens an error dialog with the server's description and code.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.user.CompanyContactsBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;

import de.greenrobot.event.EventBus;

public class ContactFragment extends _BaseFragment {

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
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
        // The host is notified from onActivityCreated here, unlike screens that do it in
        // onViewCreated.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews();
        setEventListeners();
        // The request starts only after the views are bound, because the success callback writes
        // straight into them.
        getContactDetails();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_contact;
    }

    @BindView(R.id.tv_skype)
    TextView tv_skype;

    @BindView(R.id.tv_whatsapp)
    TextView tv_whatsapp;

    @BindView(R.id.tv_contact_email)
    TextView tvContactEmail;

    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;

    @BindView(R.id.tv_contact_website)
    TextView tvContactWebsite;

    @BindView(R.id.contact_name_tv)
    TextView contact_name_tv;

    @BindView(R.id.address_tv)
    TextView address_tv;

    private void initializeViews() {

    }

    private void setEventListeners() {

    }

    private void getContactDetails() {
        // The dialog is hidden in both callback branches. A failure before the call is made would
        // leave it showing.
        ProgressDialogHelper.showProgressDialog(getContext());
        //Get login details
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        //Call the service to get contact details from the server
        dataProcessController.getUserRestDataController().contactDetails(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                CompanyContactsBE companyContactsBE = (CompanyContactsBE) object;
                //Success - display contact details in the UI
                setContactDetails(companyContactsBE);
                // The dialog is hidden only after the text is set, so it covers the whole update.
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                // The dialog is hidden before either error path, so neither the logout nor the
                // error dialog appears under it.
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Every field arrives encrypted and goes through the base class's deSedeEncryption before
     * display. Only name, address, email, phone and website are written.
     */
    private void setContactDetails(CompanyContactsBE companyContactsBE) {
        contact_name_tv.setText(deSedeEncryption.decrypt(companyContactsBE.getContactName()));
        address_tv.setText(deSedeEncryption.decrypt(companyContactsBE.getAddress()));
        tvContactEmail.setText(deSedeEncryption.decrypt((companyContactsBE.getEmail())));
        tvContactPhone.setText(deSedeEncryption.decrypt(companyContactsBE.getPhone()));
        tvContactWebsite.setText(deSedeEncryption.decrypt(companyContactsBE.getWebsite()));
    }
}
