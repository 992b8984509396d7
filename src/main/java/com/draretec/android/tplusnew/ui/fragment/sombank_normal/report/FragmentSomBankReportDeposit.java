/*
 * Shows one page of the account's remittance report. When its view is created it sets up the list
 * and search box, links search text to the adapter's filter and requests the report from the
 * server. The request carries the logged-in user's id, name and device code from the base
 * fragment, plus the two static keys from RegistrationActivity. A successful reply fills the
 * RecyclerView through a new adapter. An error shows the empty text, a session-out dialog whose
 * positive button forces logout, or a generic error dialog. A progress dialog covers the request,
 * and every callback path hides it.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.os.Bundle;
import android.view.View;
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
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapterDepositReport;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentSomBankReportDeposit extends _BaseFragment implements DialogCallback {

    /**
     * Stays null until the first successful reply, so search input before then is ignored.
     */
    private SomBankAdapterDepositReport adapter = null;
    @BindView(R.id.rv_common_rpt)
    RecyclerView rv_report;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    /**
     * Found by id in initializeViews rather than through the binding.
     */
    SearchView searchView;

    public static FragmentSomBankReportDeposit newInstance() {
        FragmentSomBankReportDeposit fragment = new FragmentSomBankReportDeposit();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_deposit_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells the host, through the base fragment's callback, that this page is loaded once its
        // activity is created.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initializeViews assigns searchView, which setEventListeners uses, and the
        // list is configured before the request is sent. Because this runs each time the view is
        // created, recreating the view fetches the report again.
        initializeViews(view);
        setEventListeners();
        getRemittanceReport();
    }

    private void initializeViews(View rootView) {
        rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger linearLayoutManager = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(linearLayoutManager);

        searchView = rootView.findViewById(R.id.searchView);
        searchView.setQueryHint(getString(R.string.search_here));
        // Opens the search field expanded, and clearFocus then leaves it without input focus.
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
                    adapter.filter(searchQuery);
                }
                // Returning false leaves the SearchView to its default handling.
                return false;
            }
        });
    }

    private void getRemittanceReport() {
        // Shown before the request; both callback branches hide it.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUser = new MobileUsersBE();
        mobileUser.setDeviceCode(deviceCode);
        mobileUser.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUser.setUserName(loginResponseData.getUserName());
        mobileUser.setKey1(RegistrationActivity.key1);
        mobileUser.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUser);
        transactionBE.setDeviceType("android");
        // Both outcomes arrive through this anonymous ServerCallback, and success data is treated
        // as a CommonResponse.
        dataProcessController.getTransferDataController().GetSomBankRemittanceReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse rptList = (CommonResponse) data;
                // A null reply or a missing report list leaves the screen as it is, with no empty
                // message.
                if (rptList != null && rptList.getLstTransactionsReportsBE() != null) {
                    setTransactionToList(rptList.getLstTransactionsReportsBE());
                }

            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // NO_ACCOUNTS_FOUND is treated as an empty report and shows the no-record text
                // instead of an error dialog.
                if(draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)){
                    setNoRecordMessage(draretecError.getStatusDescription());
                } else if(draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    ProgressDialogHelper.hideProgressDialog();
                    // Passing this fragment as the dialog callback routes the positive button to
                    // onButtonPositive, which forces logout.
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(),FragmentSomBankReportDeposit.this);
                } else
                    {
                    ProgressDialogHelper.hideProgressDialog();
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }

            }
        });

    }

    /**
     * Shows the fixed no-record string from resources in the empty view.
     */
    private void setNoRecordMessage(String mesage){
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    private void setTransactionToList(List<LstTransactionsReportsBE> transactonReports) {
        // A new adapter replaces any earlier one, so later search text filters this latest list.
        adapter = new SomBankAdapterDepositReport(transactonReports, getContext());
        rv_report.setAdapter(adapter);
        // INVISIBLE hides the empty text but keeps its layout space.
        tv_empty_view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onButtonPositive(int dialogId) {
        // dialogId is ignored. Any positive press this fragment receives posts a force-logout
        // event on the default EventBus.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }
}
