/*
 * Shows a searchable list of withdrawal report entries fetched from the server. Once the view
 * exists, it sets up the list and the search box, then requests the report using the logged-in
 * user's identifiers. A successful reply builds the adapter, and typing in the search box filters
 * that adapter. Depending on the error code, a server error shows the empty-list message, opens a
 * session-expired dialog whose positive button posts a force-logout event, or shows a general
 * error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapterWithdrawReport;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentSomBankReportWithdraw extends _BaseFragment implements DialogCallback
{

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.rv_common_rpt)
    RecyclerView rv_report;
    SearchView searchView;

    /**
     * Stays null until the first successful report reply, so the search listener must check it
     * before filtering.
     */
    private SomBankAdapterWithdrawReport adapter = null;

    public FragmentSomBankReportWithdraw() {
    }

    /**
     * Attaches an empty argument bundle, so getArguments() returns non-null even though no values
     * are passed.
     */
    public static FragmentSomBankReportWithdraw newInstance()
    {
        FragmentSomBankReportWithdraw fragment = new FragmentSomBankReportWithdraw();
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
        // Tells the base class's callback that this fragment is ready; in the fragment lifecycle
        // this runs after onViewCreated.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the list and the search listener must exist before the request is sent,
        // because the reply writes to rv_report and tv_empty_view.
        initializeViews(view);
        setEventListeners();
        getWithdrawReport();

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_deposit_report;
    }

    private void initializeViews(View view){

        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger lm = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(lm);

        searchView = view.findViewById(R.id.searchView);
        searchView.setQueryHint(getString(R.string.search_here));
        // The search box is expanded but then cleared of focus, so it appears open without taking
        // input when the screen first shows.
        searchView.setIconified(false);
        searchView.clearFocus();

    }

    private void setEventListeners() {


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String s)
            {
                // Submitting does nothing extra here, since filtering already happens on every
                // text change; returning false leaves the SearchView's default submit handling in
                // place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s)
            {
                // Text typed before the report arrives is not applied, and the adapter created
                // later starts unfiltered.
                if ( adapter != null ) {
                    adapter.filter(s);
                }
                return false;
            }
        });
    }

    private void getWithdrawReport() {

        // The request carries only the user's identity: device code, mobile user id, user name and
        // the two registration keys, wrapped in a TransactionBE together with the device type.
        TransactionBE transactionBE  = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();


        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        dataProcessController.getTransferDataController().GetSomBankLinkedReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                CommonResponse commonResponse = (CommonResponse) response;
                // A null response or a null list leaves the screen as it is.
                if ( commonResponse != null && commonResponse.getLstTransactionsReportsBE() != null ){
                    setTransactionToList(commonResponse.getLstTransactionsReportsBE());
                }
            }

            @Override
            public void onError(DraretecError error) {

                // The no-accounts code only shows the empty message. Code TWK_ER_187 opens the
                // session dialog with this fragment as its callback, and any other code shows the
                // error dialog with the server's description and code.
                if ( error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)){

                    setNoRecordMessage(error.getStatusDescription());

                } else if ( error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {

                    ProgressDialogHelper.hideProgressDialog();
                    showSessionOutDialog(error.getStatusDescription(),error.getStatusCode(), FragmentSomBankReportWithdraw.this);
                } else {

                    ProgressDialogHelper.hideProgressDialog();
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }

    private void setNoRecordMessage(String errorMessage) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    private void setTransactionToList( List<LstTransactionsReportsBE> listTransactions) {
        // Each successful reply builds a fresh adapter, replacing any earlier one along with its
        // filter. The empty view is hidden with INVISIBLE, so it still keeps its space in the
        // layout.
        adapter = new SomBankAdapterWithdrawReport(listTransactions, getContext());
        rv_report.setAdapter(adapter);
        tv_empty_view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onButtonPositive(int dialogId) {
        // Reached from the session-expired dialog; posting EventForceLogout on the default bus
        // hands the logout to whichever subscriber handles that event.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

}
