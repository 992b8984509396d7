/*
 * Requests the user's transfer report and shows it in an ExpandableListView under two groups,
 * "Money In" and "Money Out". onViewCreated first creates the empty header list and child map,
 * then starts the request. On success, setTransactionToList splits the rows by debit, fills both
 * structures and installs a new adapter. A progress dialog covers the request and is hidden either
 * after the adapter is set or at the start of onError.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.NormalReportExpandableListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferReportFragment extends _BaseFragment implements DialogCallback{

    @BindView(R.id.lvExp)
    ExpandableListView rv_report;

    NormalReportExpandableListAdapter adapter;
    /**
     * Group titles in display order; they also serve as the keys into listDataChild.
     */
    List<String> listDataHeader;
    /**
     * Maps each group title to its rows and is filled by setTransactionToList.
     */
    HashMap<String, List<TransactionsReportsBE>> listDataChild;

    public TransferReportFragment(){};

    public static TransferReportFragment getInstance() {
        TransferReportFragment fragment = new TransferReportFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is notified once the activity is created.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews();
        setEventListeners();
        // initializeViews must run before this call, because the success path adds to
        // listDataHeader and listDataChild.
        getTransferReport();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.transaction_normal_report;
    }

    private void initializeViews() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
    }

    private void setEventListeners() {

    }

    private void getTransferReport() {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // Unlike ReportPayMeFragment, no transaction request type is set; only the user details
        // are sent.
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().getTransferReportService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                TransferResponse transferResponse = (TransferResponse) data;
                // The response is cast without a check. Its report list must be non-null, because
                // setTransactionToList iterates over it.
                setTransactionToList(transferResponse.getLstTransactionsReportsBE());
            }

            @Override
            public void onError(DraretecError errorMessage) {
                // Hidden before the branches, so each error case ends the loading state.
                ProgressDialogHelper.hideProgressDialog();
                if (errorMessage.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) { // No Record Found
                    // setNoRecordMessage has an empty body, so a no-record reply leaves the list
                    // blank and shows no message.
                    setNoRecordMessage(errorMessage.getStatusDescription());
                } else if (errorMessage.getStatusCode().equals(ApiConstants.ERROR_99)) { // Force Logout
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (errorMessage.getStatusCode().equals(ApiConstants.TWK_ER_187)) { // Session Expired
                    showSessionOutDialog(errorMessage.getStatusDescription(), errorMessage.getStatusCode(),TransferReportFragment.this);
                }  else {
                    showErrorDialog(errorMessage.getStatusDescription(), errorMessage.getStatusCode());
                }
            }
        });
    }

    private void setTransactionToList(List<TransactionsReportsBE> lstTransactions) {

        // Adding header data
        listDataHeader.add("Money In");
        // The headers are appended to the list made in initializeViews, so each further call adds
        // two more titles while the map keeps only two keys.
        listDataHeader.add("Money Out");

        // Adding child data: entries without a debit are received, the rest are sent
        List<TransactionsReportsBE> lstReceived = new ArrayList<>();
        List<TransactionsReportsBE> lstSend = new ArrayList<>();
        for (int i = 0; i < lstTransactions.size(); i++){
            // The match is on the exact text "0.00": a debit of "0", "0.0" or an empty string goes
            // to Money Out, and a null debit throws. For example, debits "0.00", "25.00" and
            // "0.00" give two Money In rows and one Money Out row.
            if (lstTransactions.get(i).getDebit().equals("0.00")){
                lstReceived.add(lstTransactions.get(i));
            } else{
                lstSend.add(lstTransactions.get(i));
            }
        }

        // Header, Child data
        listDataChild.put(listDataHeader.get(0), lstReceived);
        // The keys come from positions 0 and 1, which ties "Money In" to lstReceived and "Money
        // Out" to lstSend.
        listDataChild.put(listDataHeader.get(1), lstSend);

        adapter = new NormalReportExpandableListAdapter(getContext(), listDataHeader, listDataChild);

        // setting list adapter
        rv_report.setAdapter(adapter);

        // Hidden only after the adapter is installed, which ends the loading state of a successful
        // reply.
        ProgressDialogHelper.hideProgressDialog();
    }

    private void setNoRecordMessage(String message) {

    }

    @Override
    public void onButtonPositive(int dialogId) {
        // This fragment is passed as the session-out dialog's callback, and its positive button
        // logs out for any dialogId.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
}
