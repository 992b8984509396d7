/*
 * Shows a grid of mobile money providers that is fetched from the server as soon as the fragment's
 * view is created. onViewCreated notifies the host through the inherited callback, sets the title,
 * and then sends a request through the inherited dataProcessController, with a progress dialog
 * showing until success or error. A successful list is logged and handed to a new
 * MobileMoneyProviderAdapter on the grid. Error status codes are routed to a no-record handler, a
 * forced logout event, a session-out dialog whose confirmation also forces logout, or a generic
 * error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.MobileMoneyProviderAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MobileMoneyProviderFragment extends _BaseFragment implements DialogCallback {
    private static int[] app_icon = {
            R.drawable.ic_home_transfer,
            R.drawable.ic_home_reports,
            R.drawable.ic_home_transfer
    };

    private static String[] app_name = {"Camera", "Chrome", "Clock"};

    @BindView(R.id.gv_mobile_money_providers)
    GridView gv_mobile_money_providers;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Factory that attaches an empty argument Bundle, so the fragment takes nothing from its
     * caller before it is displayed.
     */
    public static MobileMoneyProviderFragment getInstance() {
        MobileMoneyProviderFragment independenceMobileMoneyFragment = new MobileMoneyProviderFragment();
        Bundle bundle = new Bundle();
        independenceMobileMoneyFragment.setArguments(bundle);
        return independenceMobileMoneyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs on every view creation, so recreating the view repeats both the host notification and
     * the network request.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(MobileMoneyProviderFragment.this);
        initializeViews();
        setEventListeners();
        getMobileProviderList();
    }

    private void initializeViews() {
        tv_feature_title.setText(R.string.choose_service);
    }

    /**
     * The request carries only the device code and the two registration keys; the progress dialog
     * opened first is closed on both the success path and the error path.
     */
    private void getMobileProviderList() {
            ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().mobileMoneyProviderList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                try {
                    // Because of type erasure, this cast only checks that result is a List; a
                    // non-list result lands in the catch, while list elements are not type-checked
                    // at this point.
                    List<MMTServiceBE> mobileproviderlist = (List<MMTServiceBE>) result;

                    // The list is serialized with HTML escaping turned off only to build the log
                    // line that follows.
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.disableHtmlEscaping().create();
                    String gsonString = gson.toJson(mobileproviderlist);
                    Log.i("providerlog",gsonString);
                    setBeneficieriesToList(mobileproviderlist);
                } catch (ClassCastException ce) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                // This is placed after the try/catch, so the dialog closes whether the grid was
                // filled or the toast was shown.
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError e) {
                ProgressDialogHelper.hideProgressDialog();
                // Codes are tested in order: no accounts goes to setNoRecordMessage, ERROR_99
                // posts a logout event with no dialog, TWK_ER_187 opens a session-out dialog with
                // this fragment as its callback, and any other code opens a plain error dialog.
                if (e.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) { // No Record found
                    setNoRecordMessage(e.getStatusDescription());
                } else if (e.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (e.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(e.getStatusDescription(), e.getStatusCode(), MobileMoneyProviderFragment.this);
                } else {
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }
            }
        });
    }

    private void setBeneficieriesToList(List<MMTServiceBE> mobileProvider_list) {
        // A new adapter is built for each response, and it replaces whatever the grid was showing
        // before.
        MobileMoneyProviderAdapter mobileMoneyProviderAdapter = new MobileMoneyProviderAdapter(getContext(), mobileProvider_list);
        // If the grid reference is null, the exception is printed and the grid is left unchanged.
        try {
            gv_mobile_money_providers.setAdapter(mobileMoneyProviderAdapter);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    private void startNewMobileMoney() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_MOBILE_MONEY_NEW,null,null));
    }

    /**
     * requestId is ignored. Within this class, this fragment passes itself as the callback only to
     * the session-out dialog, so confirming that dialog posts the same logout event as ERROR_99.
     */
    @Override
    public void onButtonPositive(int requestId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestId) {
    }

    @Override
    public void onButtonNeutral(int requestId) {
    }

    public void goToMobileMoneyList(View view) {
    }

    private void setEventListeners() {
    }

    private void setNoRecordMessage(String message) {
    }

    /**
     * This layout must contain gv_mobile_money_providers and tv_feature_title, or the binding
     * constructor throws.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobile_money_providers;
    }
}
