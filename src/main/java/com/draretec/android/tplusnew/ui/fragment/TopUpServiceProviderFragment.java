/*
 * Shows a grid of top-up service providers fetched from the server each time the view is created.
 * onViewCreated notifies the host through the inherited callback, sets the title, then sends the
 * request. The request is a TransactionBE wrapping the inherited device code and the two static
 * keys read from RegistrationActivity. A successful result is cast to a list of TopupServicesBE
 * and shown through a TopUpProviderAdapter on the grid. Errors are routed by status code to a
 * forced logout, a session-out dialog whose positive button also forces logout, or a generic error
 * dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TopupServicesBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.TopUpProviderAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TopUpServiceProviderFragment extends _BaseFragment implements DialogCallback {
    /**
     * Builds the fragment with an empty argument bundle; nothing reads arguments back, so no
     * parameters are passed.
     */
    public static TopUpServiceProviderFragment getInstance() {
        TopUpServiceProviderFragment billingBranchFragment = new TopUpServiceProviderFragment();
        Bundle bundle = new Bundle();
        billingBranchFragment.setArguments(bundle);
        return billingBranchFragment;
    }

    @BindView(R.id.gv_topup_providers)
    GridView gv_topup_providers;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_topup_service_providers;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // The request runs on every view creation, so coming back to this fragment from the back
        // stack rebuilds the view and reloads the providers.
        getTopUpProviderList();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_top_up));
    }

    private void getTopUpProviderList() {
        // Both server callbacks below hide this dialog again, on success after the grid or toast
        // has been updated.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        dataProcessController.getTransferDataController().topUpServiceProviderList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                try {
                    // The callback is generic, so this cast is unchecked. A result that is not a
                    // List throws ClassCastException here and shows a toast instead of filling the
                    // grid. A List of another element type passes the cast and only fails later,
                    // when the adapter reads its items.
                    List<TopupServicesBE> topupServicesBEList = (List<TopupServicesBE>)result;
                    setTopUpServicesToList(topupServicesBEList);
                } catch (ClassCastException ex) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Codes are checked in order, and equals is called on getStatusCode(), so the code
                // must be non-null. NO_ACCOUNTS_FOUND shows no dialog; only its description goes
                // to setNoRecordMessage.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());

                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    // ERROR_99 logs out at once through the event bus, with no dialog, unlike
                    // TWK_ER_187, which asks the user first.
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // Passing this fragment as the DialogCallback sends the dialog's positive
                    // button to onButtonPositive below.
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), TopUpServiceProviderFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so the grid shows only the
     * latest list.
     */
    private void setTopUpServicesToList(List<TopupServicesBE> topupServicesBEList) {
        TopUpProviderAdapter topUpProviderAdapter = new TopUpProviderAdapter(getContext(), topupServicesBEList);
        gv_topup_providers.setAdapter(topUpProviderAdapter);
    }

    private void setNoRecordMessage(String message) {

    }

    private void setEventListeners() {

    }

    /**
     * In this class only the session-out dialog is given this fragment as its callback, so a
     * positive press means logging out; requestCode is not examined.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
