/*
 * Shows a grid of mobile money providers fetched from the server each time the fragment's view is
 * created. onViewCreated reports the fragment to its host, sets the title, and calls
 * getMobileProviderList. That method shows a progress dialog, builds a TransactionBE holding the
 * device code and the two keys from RegistrationActivity, and sends it through the transfer data
 * controller. A successful result goes into a MobileMoneyProviderAdapter on the grid. An error
 * hides the dialog and branches on the status code. A positive button press on this fragment's
 * dialogs posts a force-logout event.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.MobileMoneyProviderAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Implements DialogCallback and passes itself to showSessionOutDialog in the error path.
 */
public class MobileMoneyProviderFragment extends BaseFragment implements DialogCallback {

    /**
     * Set by the view binder and nulled on unbind. setBeneficieriesToList reads it from a server
     * callback, which may arrive after that.
     */
    @Bind(R.id.gv_mobile_money_providers)
    GridView gv_mobile_money_providers;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    private static String[] app_name = {"Camera", "Chrome", "Clock"};
    private static int[] app_icon = {R.drawable.ic_home_transfer, R.drawable.ic_home_reports, R.drawable.ic_home_transfer};

    public static MobileMoneyProviderFragment newInstance() {
        MobileMoneyProviderFragment fragment = new MobileMoneyProviderFragment();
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
        // Reports this fragment to the host through the inherited callback before any view is
        // touched.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Runs on every view creation, so coming back to this fragment fetches the list again.
        getMobileProviderList();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_mobile_money));
    }

    private void getMobileProviderList() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsers = new MobileUsersBE();
        // deviceCode is inherited from the base fragment. key1 and key2 are read from
        // RegistrationActivity's static fields when the request is built.
        mobileUsers.setDeviceCode(deviceCode);
        mobileUsers.setKey1(RegistrationActivity.key1);
        mobileUsers.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsers);

        dataProcessController.getTransferDataController().mobileMoneyProviderList(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(final T result) {


                try {

                    // The cast only checks that result is a List. A non-List throws
                    // ClassCastException and shows the generic error toast, but a List with other
                    // element types gets past this line.
                    final List<MMTServiceBE> myList = (List<MMTServiceBE>) result;
                    setBeneficieriesToList(myList);

                } catch (final ClassCastException cce) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                // Reached after either the list was set or the toast was shown, so the dialog
                // closes on both success outcomes.
                ProgressDialogHelper.hideProgressDialog();

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status 163 goes to setNoRecordMessage. Status 99 posts a force-logout event.
                // Status 187 opens the session-out dialog with this fragment as its callback. Any
                // other code shows the error dialog with its description and code.
                if (error.getStatusCode().equals("163")) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyProviderFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void setNoRecordMessage(String statusDescription) {

    }

    private void setBeneficieriesToList(List<MMTServiceBE> list) {

        MobileMoneyProviderAdapter adapter = new MobileMoneyProviderAdapter(getContext(), list);

        // A NullPointerException from setAdapter is printed instead of thrown, for example when
        // the grid field was already nulled by unbind.
        try {
            gv_mobile_money_providers.setAdapter(adapter);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    private void startNewMobileMoney() {
        EventBus.getDefault().post(new EventTransaction(43, null, null));
    }

    public void goToMobileMoneyList(View view){
    }

    /**
     * Every positive press posts a force-logout event on the default EventBus, whatever the
     * dialogId.
     */
    @Override
    public void onButtonPositive(int dialogId) {

        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    private void setEventListeners() {

    }

    /**
     * The returned layout must hold both ids that the view binder looks up.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobile_money_providers;
    }
}
