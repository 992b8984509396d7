/*
 * Shows one page of the account's transfer report. When its view is created it sets up the list
 * and search box, links search text to the adapter's filter, and requests the report from the
 * server. The request carries the logged-in user's id, name and device code, plus the two static
 * keys from RegistrationActivity. A successful reply fills the RecyclerView through a new adapter.
 * An empty-account error hides the list and shows a no-record panel. A session error opens a
 * dialog whose positive button forces logout, and other errors open a generic error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapterTransferReport;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentSomBankReportTransfer extends _BaseFragment implements DialogCallback {

    /**
     * Null until the first successful reply; until then search text has no effect.
     */
    private SomBankAdapterTransferReport adapter = null;
    @BindView(R.id.rv_common_rpt)
    RecyclerView rv_common_rpt;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    /**
     * Panel shown in place of the list when the server reports no accounts.
     */
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    /**
     * Looked up by id in initializeViews, not through the binding.
     */
    SearchView searchView;

    public static FragmentSomBankReportTransfer newInstance() {
        FragmentSomBankReportTransfer fragment = new FragmentSomBankReportTransfer();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_transfer_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reports this page to the host through the base fragment's callback once the activity
        // exists.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeViews must run before setEventListeners, which sets a listener on the
        // searchView that initializeViews assigns. The request is sent last, after the list has
        // its layout manager.
        initializeViews(view);
        setEventListeners();
        getTransferReport();
    }

    private void initializeViews(View rootView) {
        rv_common_rpt.setHasFixedSize(true);
        WrapLinearLayoutManger linearLayoutManager = new WrapLinearLayoutManger(getContext());
        rv_common_rpt.setLayoutManager(linearLayoutManager);

        searchView = rootView.findViewById(R.id.searchView);
        searchView.setQueryHint(getString(R.string.search_here));
        // Keeps the search field expanded, and clearFocus then drops its input focus.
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
            public boolean onQueryTextChange(String searchQuery) {
                if (adapter != null) {
                    // Filters whatever list the current adapter holds; each change of text reruns
                    // it.
                    adapter.filter(searchQuery);
                }
                return false;
            }
        });
    }

    private void getTransferReport() {
        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUser = new MobileUsersBE();
        mobileUser.setDeviceCode(deviceCode);
        mobileUser.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUser.setUserName(loginResponseData.getUserName());
        mobileUser.setKey1(RegistrationActivity.key1);
        mobileUser.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUser);
        transactionBE.setDeviceType("android");
        // Both outcomes arrive through this ServerCallback, and success data is cast to
        // CommonResponse.
        dataProcessController.getTransferDataController().GetSomBankTransferdReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                CommonResponse rptList = (CommonResponse) data;
                // A null reply, or a reply without a report list, changes nothing on screen.
                if (rptList != null && rptList.getLstTransactionsReportsBE() != null) {
                    setTransactionToList(rptList.getLstTransactionsReportsBE());
                }

            }

            @Override
            public void onError(DraretecError draretecError) {
                // NO_ACCOUNTS_FOUND is treated as an empty result rather than a failure.
                if(draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)){
                    setNoRecordMessage(draretecError.getStatusDescription());
                } else if(draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    ProgressDialogHelper.hideProgressDialog();
                    // Passing this fragment as the callback sends the dialog's positive press to
                    // onButtonPositive.
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(),FragmentSomBankReportTransfer.this);
                } else
                    {
                    ProgressDialogHelper.hideProgressDialog();
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }

            }
        });

    }

    /**
     * Swaps the list for the no-record panel: the RecyclerView is removed from layout with GONE,
     * the empty text is set from resources and the panel is shown.
     */
    private void setNoRecordMessage(String mesage){
        rv_common_rpt.setVisibility(View.GONE);
        tv_empty_view.setText(getString(R.string.no_record_found));
        ll_no_records.setVisibility(View.VISIBLE);
    }

    private void setTransactionToList(List<LstTransactionsReportsBE> transactonReports) {
        // Each successful reply creates a fresh adapter, replacing any previous one used by
        // search.
        adapter = new SomBankAdapterTransferReport(transactonReports, getContext());
        rv_common_rpt.setAdapter(adapter);
        // Only the empty text is hidden here; the list and panel keep their current visibility.
        tv_empty_view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onButtonPositive(int dialogId) {
        // dialogId is ignored. Any positive press posts a force-logout event on the default
        // EventBus.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }
}
