/*
 * Shows the user's transfer report as an expandable list with two groups. onViewCreated resets the
 * group collections and requests the report. On success, setTransactionToList splits the rows into
 * Cash In and Cash Out and installs the adapter. On error, the status code picks a no-record
 * handler, a forced logout, a session-out dialog or an error dialog, and the progress dialog
 * opened for the request is closed on both paths.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.NormalReportExpandableListAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferReportFragment extends BaseFragment implements DialogCallback{

    @Bind(R.id.lvExp)
    ExpandableListView rv_report;
    NormalReportExpandableListAdapter adapter;
    /**
     * Group titles in display order; listDataChild maps each title to its rows, and both are
     * handed to the adapter.
     */
    List<String> listDataHeader;
    HashMap<String, List<TransactionsReportsBE>> listDataChild;
    ExpandableListView expListView;


    public static TransferReportFragment newInstance() {
        TransferReportFragment reportFrag = new TransferReportFragment();
        Bundle args = new Bundle();

        reportFrag.setArguments(args);
        return reportFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the transfer screen, this one reports itself loaded from onActivityCreated rather
        // than onViewCreated.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeViews must run first, because setTransactionToList appends to listDataHeader
        // and puts into listDataChild, and both are created there.
        initializeViews();
        setEventListeners();
        getTransferReport();

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.transaction_normal_report;
    }

    private void setEventListeners() {
    }

    private void initializeViews() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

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
        // The request carries only the user's identity, device code and keys; no filter or range
        // is set on transactionBE.
        transactionBE.setMobileUsersBE(mobileUsersBE);
        dataProcessController.getTransferDataController().getTransferReportService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                TransferResponse transferResponse = (TransferResponse) data;
                setTransactionToList(transferResponse.getLstTransactionsReportsBE());
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // "163" goes to setNoRecordMessage, "99" logs out at once, and "187" shows the
                // session-out dialog, whose positive button posts EventForceLogout.
                if (error.getStatusCode().equals("163")) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), TransferReportFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }

            }
        });
    }

    private void setNoRecordMessage(String desc) {

    }

    private void setTransactionToList(List<TransactionsReportsBE> transaction) {

        listDataHeader.add("Cash In");
        listDataHeader.add("Cash Out");
        List<TransactionsReportsBE> cachIn = new ArrayList<>();
        List<TransactionsReportsBE> cachOut = new ArrayList<>();
        for (int i = 0; i < transaction.size(); i++) {
            // Rows are split by exact string match: a debit of "0.00" goes to Cash In, while
            // "150.00" or a bare "0" goes to Cash Out.
            if (transaction.get(i).getDebit().equals("0.00")) {
                cachIn.add(transaction.get(i));
            } else {
                cachOut.add(transaction.get(i));
            }
        }
        // Each group's rows are keyed by its header string, so the adapter finds a group's
        // children by title.
        listDataChild.put(listDataHeader.get(0), cachIn);
        listDataChild.put(listDataHeader.get(1), cachOut);
        adapter = new NormalReportExpandableListAdapter(getContext(), listDataHeader, listDataChild);
        rv_report.setAdapter(adapter);
        // The success callback does not close the progress dialog itself; it is closed here, after
        // the adapter is set.
        ProgressDialogHelper.hideProgressDialog();

    }

    @Override
    public void onButtonNegative(int which) {

    }

    @Override
    public void onButtonPositive(int which) {
        // Positive button of the session-out dialog logs the user out.
        EventBus.getDefault().post(new EventForceLogout());

    }

    @Override
    public void onButtonNeutral(int which) {

    }
}
