/*
 * Shows the logged-in user's remittance beneficiaries as a checkable, searchable list and passes
 * the ticked ones on to MultiRemittanceFragment. Once the view exists, the search box is set up
 * and a beneficiary request is sent, built from the stored login data plus an encrypted type id. A
 * successful reply builds the adapter, whose check callbacks keep currentSelectedItems in step
 * with the boxes. Query text is forwarded to the adapter's filter, and the add button swaps in
 * MultiRemittanceFragment with that selection. Server errors show the empty-list panel, force a
 * logout through EventBus, or open a dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.draretec.android.tplusnew.ui.adapter.RemittanceListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RemittanceListFragment extends _BaseFragment implements DialogCallback {

    /**
     * No arguments are put into the Bundle, so everything the screen shows comes from the server
     * request started in onViewCreated.
     */
    public static RemittanceListFragment newInstance() {
        RemittanceListFragment fragment = new RemittanceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.rv_send_fund_list)
    RecyclerView rv_send_fund_list;

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    /**
     * Found by hand in initializeViews rather than bound, so it stays null until that step has
     * run.
     */
    SearchView searchView;

    /**
     * Holds the last list the server returned; it stays null until the beneficiary request
     * succeeds.
     */
    private List<BeneficiaryBE> beneficiaryBeList = null;
    /**
     * Stays null until setBeneficieriesToList runs, which is why the search listener checks it
     * before filtering.
     */
    private RemittanceListAdapter listAdapter = null;
    /**
     * Holds the ticked beneficiaries in the order they were checked, filled only by the adapter's
     * callbacks and handed to MultiRemittanceFragment. An uncheck removes the first entry equal to
     * the argument.
     */
    private ArrayList<BeneficiaryBE> currentSelectedItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tells the host through the base-class callback that this fragment is showing, before any
        // view setup.
        callback.onFragmentLoaded(this);

        initializeViews(view);
        // This must run after initializeViews, because the listener is attached to searchView,
        // which is only assigned there.
        setEventListeners();
        getBeneficieryList();
    }

    private void initializeViews(View view) {
        tv_feature_title.setText(R.string.multi_send_remittance);
        rv_send_fund_list.setHasFixedSize(true);
        LayoutManagerVertical layoutManager = new LayoutManagerVertical(getContext());
        rv_send_fund_list.setLayoutManager(layoutManager);
        rv_send_fund_list.addItemDecoration(new DividerItemDecoration(getContext(), null));

        // The search box is not one of the bound fields, so it is looked up from the fragment's
        // root view.
        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Expanding the box and then clearing focus shows the search field open but not focused
        // when the screen appears.
        searchView.setIconified(false);
        searchView.clearFocus();
    }

    private void setEventListeners() {
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            // Runs on every text change, including an empty string when the box is cleared.
            // Returning false keeps SearchView's default handling.
            public boolean onQueryTextChange(String newText) {
                if(listAdapter != null) {
                    listAdapter.filter(newText);
                }
                return false;
            }

            // Submitting adds nothing, because filtering has already happened as the text changed.
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
    }

    private void getBeneficieryList() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE  transactionBE   = new TransactionBE();

        MobileUsersBE user = new MobileUsersBE();
        // The identity sent with the request is made of the user name and id from the login
        // response, the base-class device code, and the two keys held statically by
        // RegistrationActivity.
        user.setUserName(loginResponseData.getUserName());
        user.setDeviceCode(deviceCode);
        user.setMobileUserId(loginResponseData.getMobileUserId());
        user.setKey1(RegistrationActivity.key1);
        user.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(user);
        // In this method, only the beneficiary type id is passed through deSedeEncryption.
        transactionBE.setBenTypeId(deSedeEncryption.encrypt("1"));

        dataProcessController.getTransferDataController().remittanceGetALLBenefeciaryListService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                try {
                    // The cast checks only that the response is a List, so the catch below handles
                    // a non-List response. Element types are not checked here.
                    beneficiaryBeList = (List<BeneficiaryBE>) response;

                    // A null list leaves the screen unchanged, with no adapter and no empty-view
                    // message.
                    if(beneficiaryBeList != null) {
                        setBeneficieriesToList( beneficiaryBeList);
                    }
                }catch(ClassCastException e){
                    ToastHelper.show(getString(R.string.something_wrong));
                }
                // The dialog is hidden after both the normal path and the cast-failure path.
                ProgressDialogHelper.hideProgressDialog();
            }
            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // The status codes are checked in order, and getStatusCode() must be non-null
                // because equals is called on it. Only the TWK_ER_187 branch passes this fragment
                // as the dialog callback.
                if(error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if(error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if(error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), RemittanceListFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }



    /**
     * Replaces any earlier adapter. currentSelectedItems is not cleared here, so ticks made before
     * a reload stay in the selection.
     */
    private void setBeneficieriesToList(List<BeneficiaryBE> beneficiaryBeList) {

        listAdapter = new RemittanceListAdapter(beneficiaryBeList, 1, new RemittanceListAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(BeneficiaryBE checkedBE) {
                currentSelectedItems.add(checkedBE);
            }

            @Override
            public void onItemUncheck(BeneficiaryBE uncheckedBE) {
                currentSelectedItems.remove(uncheckedBE);
            }
        });
        // Sizes the row cache to the whole list, so with 40 beneficiaries up to 40 scrolled-off
        // row views are kept rather than rebound.
        rv_send_fund_list.setItemViewCacheSize(beneficiaryBeList.size());
        rv_send_fund_list.setAdapter(listAdapter);
    }

    /**
     * Shows the no-records panel with a fixed string resource.
     */
    private void setNoRecordMessage(String description){
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    /**
     * Posts a new send-fund transaction event, with both extra values null, on the default
     * EventBus.
     */
    private void startNewSendFund(){
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SEND_FUND_NEW, null, null));
    }

    /**
     * Passes the current selection, which is empty if nothing was ticked or the list never loaded.
     */
    @OnClick(R.id.fab_add_beneficiaries)
    void sendFundNew(){
        replaceFragment(MultiRemittanceFragment.getInstance(currentSelectedItems),false,getContext());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_remittance_list;
    }

    /**
     * Only the session-out dialog gets this fragment as its callback, so its positive button posts
     * a forced logout.
     */
    @Override
    public void onButtonPositive(int idType) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Other dialog buttons need no action here.
     */
    @Override
    public void onButtonNegative(int idType) {
    }

    @Override
    public void onButtonNeutral(int idType) {
    }
}
