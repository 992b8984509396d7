/*
 * Lists a merchant's cashiers, filters that list as the user types in a search field, and opens
 * the add-cashier screen from a button. When the view is created, the fragment reports itself
 * through the base-class callback, configures the list and search view, requests the cashiers from
 * the server and then attaches the query listener. A successful response installs a new adapter. A
 * NO_ACCOUNTS_FOUND error replaces the list with a no-records panel, and any other error shows a
 * dialog with the server's description and code.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.LstCashiersBE;
import com.draretec.android.tplusnew.rest.entity.response.sombank_wirhdraw.SomBankWithdrawRE;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CashierAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import java.util.List;

public class FragmentCashiers extends _BaseFragment {
    @BindView(R.id.cashiers_rv)
    RecyclerView cashiers_rv;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.with_no_records)
    LinearLayout with_no_records;
    /**
     * These two fields are not bound by annotation. Both are looked up by the same
     * sombank_searchView id, one in initializeViews and one in setEventListeners.
     */
    SearchView searchView, sombank_searchView;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    /**
     * Stays null until the first successful load. The search listener checks for null, so typing
     * before the load does nothing.
     */
    CashierAdapter cashierAdapter = null;
    List<SomBankWithdrawRE> somBankWithdrawREList = null;

    public static FragmentCashiers getInstance() {
        FragmentCashiers fragmentCashiers = new FragmentCashiers();
        // Attaches an empty Bundle as arguments, so getArguments on this instance returns a
        // non-null value.
        fragmentCashiers.setArguments(new Bundle());
        return fragmentCashiers;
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
        return R.layout.fragment_cashier;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // callback is inherited from the base fragment and is notified with this fragment before
        // any setup runs.
        callback.onFragmentLoaded(this);

        // The views are configured before the request so that the response callbacks find the list
        // and panels ready.
        initializeViews(view);
        getCashiers();
        setEventListeners();
    }

    private void setEventListeners() {

        searchView = view.findViewById(R.id.sombank_searchView);
        searchView.setQueryHint("Search here...");
        // setIconified(false) keeps the search field expanded. clearFocus then removes focus so
        // the field does not start out focused.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change re-filters the current adapter with the whole query text, and an
                // empty string is passed on too.
                if (cashierAdapter != null)
                    cashierAdapter.filter(s);
                // Returning false from both callbacks leaves any further handling to SearchView
                // itself.
                return false;
            }
        });
    }

    private void setNoRecordMessage() {
        tv_empty_view.setText(getString(R.string.no_record_found));
        // Hides the list and shows the no-records panel with its message.
        cashiers_rv.setVisibility(View.GONE);
        with_no_records.setVisibility(View.VISIBLE);
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(R.string.cashiers);
        cashiers_rv.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        cashiers_rv.setLayoutManager(layoutManagerVertical);
        cashiers_rv.addItemDecoration(new DividerItemDecoration(getContext(), null));


        sombank_searchView = view.findViewById(R.id.sombank_searchView);
        sombank_searchView.setQueryHint("Search here...");
        sombank_searchView.setIconified(false);
        sombank_searchView.clearFocus();
    }

    private void getCashiers() {

        ProgressDialogHelper.showProgressDialog(requireContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);
        // The request carries only the device code, device type and the two static keys from
        // RegistrationActivity.
        dataProcessController.getUserRestDataController().GetMerchantCashiers(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) data;
                // If the list is null, the screen stays as it was, with no adapter and no
                // no-records panel.
                if (userResponse.getLstCashiersBE() != null)
                    setCashiersToList(userResponse.getLstCashiersBE());

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage();
                } else {
                    // Errors other than NO_ACCOUNTS_FOUND go to the base dialog with the server's
                    // description and status code.
                    showErrorDialog(error.getStatusDescription(),error.getStatusCode());
                }
            }
        });

    }

    private void setCashiersToList(List<LstCashiersBE> lstCashiersBE) {
        // Each load creates a new adapter. The filter listener reads cashierAdapter, so the
        // adapter must be stored in this field rather than a local variable.
        cashierAdapter = new CashierAdapter(lstCashiersBE);
        cashiers_rv.setAdapter(cashierAdapter);
    }

    @OnClick(R.id.create_cashier_ln)
    void newAccount() {
        // Swaps this screen for the add-cashier fragment through the base-class replaceFragment.
        replaceFragment(FragmentAddCashier.newInstance());
    }

}
