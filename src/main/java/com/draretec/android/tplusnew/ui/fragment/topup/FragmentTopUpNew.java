/*
 * Shows the list of top-up providers. When its view is created it tells the host through callback
 * that it has loaded, sets the title and asks the server for providers, sending the device code
 * and stored keys. The reply fills the grid through TopUpProvidersGVAdapter. When the list is null
 * or empty, or the request fails, the grid is hidden and the no-records block is shown instead.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTopupServicesBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.grid_views_adapters.TopUpProvidersGVAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.util.List;

public class FragmentTopUpNew extends _BaseFragment {
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.providers_rv)
    GridView providers_rv;
    @BindView(R.id.with_no_records)
    LinearLayout with_no_records;

    /**
     * Arguments are always an empty bundle, since the screen needs no input.
     * FragmentTopUpInternationalServices also redirects here when its service is missing.
     */
    public static FragmentTopUpNew getInstance() {
        FragmentTopUpNew mFmtTopUp = new FragmentTopUpNew();
        mFmtTopUp.setArguments(new Bundle());
        return mFmtTopUp;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_top_up_new;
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
        // callback is inherited from _BaseFragment and is notified before loading starts, so the
        // host learns of this fragment even if the request below later fails.
        callback.onFragmentLoaded(this);
        initializeView();
        getProviders();
    }

    private void initializeView() {
        tv_feature_title.setText(getString(R.string.top_up));
    }

    private void getProviders() {
        // The progress dialog opened here is hidden in both callbacks before any view change.
        ProgressDialogHelper.showProgressDialog(requireContext());
        TransactionBE transactionBE = new TransactionBE();
        // The request carries only device identity and the two keys from RegistrationActivity; the
        // device type is the only transaction field set.
        MobileUsersBE usersBE = new MobileUsersBE();
        usersBE.setDeviceCode(deviceCode);
        usersBE.setDeviceType("android");
        usersBE.setKey1(RegistrationActivity.key1);
        usersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(usersBE);

        dataProcessController.getUserRestDataController().TopUpProviderDetails(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) response;
                List<LstTopupServicesBE> servicesBEList = commonResponse.getLstTopupServicesBE();
                // A null list and an empty list are treated alike, and both show the no-records
                // block.
                if (servicesBEList == null || servicesBEList.size() == 0) {
                    providers_rv.setVisibility(View.GONE);
                    with_no_records.setVisibility(View.VISIBLE);
                } else {
                    // Each reply gets a new adapter, so every call replaces the grid contents with
                    // the latest list.
                    TopUpProvidersGVAdapter adapter = new TopUpProvidersGVAdapter(requireContext(), servicesBEList);
                    providers_rv.setAdapter(adapter);
                    providers_rv.setVisibility(View.VISIBLE);
                    with_no_records.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // On error the grid is hidden as for an empty list, and the dialog shows the
                // server's description and code.
                providers_rv.setVisibility(View.GONE);
                with_no_records.setVisibility(View.VISIBLE);
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }
}
