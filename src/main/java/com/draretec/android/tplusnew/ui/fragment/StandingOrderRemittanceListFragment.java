/*
 * Shows the user's beneficiaries under the standing order title in a searchable list.
 * onViewCreated sets up the list and the search box, then getBeneficieryList requests
 * beneficiaries from the transfer data controller. The success callback stores the list and builds
 * the adapter that the search box filters. Server errors are sorted by status code into an empty
 * view, a forced logout, a session-out dialog whose positive button logs out, or a generic error
 * dialog. A progress dialog covers the request.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.StandingOrderRemittanceListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

public class StandingOrderRemittanceListFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.rv_send_fund_list)
    RecyclerView rv_send_fund_list;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    SearchView searchView;

    /**
     * Null until the first successful reply; after that, it holds the list given to the adapter.
     */
    private List<BeneficiaryBE> beneficiaryBeList = null;
    /**
     * Null until the list has loaded, so the search listener checks it before filtering.
     */
    private StandingOrderRemittanceListAdapter listAdapter = null;

    public StandingOrderRemittanceListFragment() {
        // Required empty public constructor
    }

    public static StandingOrderRemittanceListFragment newInstance() {
        StandingOrderRemittanceListFragment fragment = new StandingOrderRemittanceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_standing_order_remittance_list;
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
     * initializeViews must run before setEventListeners, which attaches its listener to the
     * searchView assigned there. The request starts only after the views are ready.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.callback.onFragmentLoaded(this);

        initializeViews(view);
        setEventListeners();

        getBeneficieryList();
    }

    private void initializeViews(View view) {
        this.tv_feature_title.setText(getString(R.string.standing_order));

        this.rv_send_fund_list.setHasFixedSize(true);
        LayoutManagerVertical manager = new LayoutManagerVertical(this.getContext());
        this.rv_send_fund_list.setLayoutManager(manager);
        this.rv_send_fund_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Opens the search field and then drops its focus, so it shows expanded without taking
        // focus.
        searchView.setIconified(false);
        searchView.clearFocus();

    }

    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Typing before the list arrives does nothing, because there is no adapter to
                // filter yet.
                if (listAdapter != null)
                    listAdapter.filter(newText);

                return false;
            }
        });
    }

    /**
     * The request carries the user name read from the login data, the device code, the mobile user
     * id and the two RegistrationActivity keys. The TransactionBE also gets a beneficiary type id,
     * encrypted with deSedeEncryption from the string "1".
     */
    private void getBeneficieryList() {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBenTypeId(deSedeEncryption.encrypt("1"));

        this.dataProcessController.getTransferDataController().StandingOrderGetBenefeciaryList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {

                try {

                    // The unchecked cast fails only when the reply is not a List. Then a toast is
                    // shown and the field keeps its old value.
                    beneficiaryBeList = (List<BeneficiaryBE>) object;
                    setBeneficieriesToList(beneficiaryBeList);

                } catch (ClassCastException ccEx) {
                    ToastHelper.show(getString(R.string.something_wrong));
                }

                // Reached after both the success path and the cast-failure path, so every success
                // reply closes the progress dialog.
                ProgressDialogHelper.hideProgressDialog();

            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();

                // The dialog is hidden before dispatching. Codes are checked in order, and any
                // code that matches none of the first three falls through to showErrorDialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                    setNoRecordMessage(error.getStatusDescription());
                else if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187))
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), StandingOrderRemittanceListFragment.this);
                else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    private void setBeneficieriesToList(List<BeneficiaryBE> beneficiaryBeList) {

        // Each successful load replaces the adapter, so the new adapter starts without any filter
        // applied through the old one.
        listAdapter = new StandingOrderRemittanceListAdapter(beneficiaryBeList, 1);
        rv_send_fund_list.setAdapter(listAdapter);

    }

    private void setNoRecordMessage(String message) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void startNewSendFund() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SEND_FUND_NEW, null, null));
    }

    /**
     * Here the fragment hands itself as callback only to showSessionOutDialog. The positive button
     * therefore posts a forced logout whatever the id, and the other two buttons do nothing.
     */
    @Override
    public void onButtonPositive(int id) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int id) {

    }

    @Override
    public void onButtonNeutral(int id) {

    }
}
