/*
 * Shows the logged-in user's remittance transactions in a list that can be filtered. Once the view
 * exists, the fragment sets up the list and search box, then requests the report from the transfer
 * data controller using the user's identity. A successful reply builds a new adapter over the
 * returned list. An error reply shows the no-record text, forces a logout, opens a session-out
 * dialog or shows a general error dialog. The adapter field is the state shared between the loaded
 * result and the search listener.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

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
import com.draretec.android.tplusnew.ui.adapter.RemittanceReportAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RemittanceReportFragment extends BaseFragment implements DialogCallback {

    /**
     * Stays null until a report loads, so typing in the search box before then filters nothing.
     */
    private RemittanceReportAdapter adapter = null;

    @Bind(R.id.rv_common_rpt)
    RecyclerView rv_report;

    @Bind(R.id.tv_empty_view)
    TextView tv_empty_view;

    /**
     * Not bound by annotation. It is looked up in initializeViews and is null until that runs.
     */
    SearchView searchView;

    public RemittanceReportFragment() {
        // Required empty public constructor
    }

    public static RemittanceReportFragment newInstance() {
        RemittanceReportFragment fragment = new RemittanceReportFragment();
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
        // Passes this fragment to callback's onFragmentLoaded after the host activity's creation
        // has finished.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initializeViews assigns searchView, which setEventListeners dereferences.
        // The request comes last, so its replies find the list and empty view ready.
        initializeViews(view);
        setEventListeners();
        getRemittanceReport();
    }

    // region ===== initialize views =====
    private void initializeViews(View view) {
        // Tells RecyclerView that item changes never resize the list itself, which lets it skip
        // full relayouts.
        rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger llm = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(llm);

        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Expands the search box at once, then drops focus so it does not take input when the
        // screen opens.
        searchView.setIconified(false);
        searchView.clearFocus();
    }
    // endregion

    // region ===== set event listeners =====
    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter only exists once the report has been loaded
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return false;
            }
        });
    }
    // endregion

    /**
     * Requests the remittance transaction report for the logged-in user.
     */
    private void getRemittanceReport() {
        // The request carries only identity data: the device code, the user id and name from the
        // login data, and key1 and key2 from RegistrationActivity's static fields.
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().getRemittanceReportService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                // Set data in recyclerView
                TransferResponse transferResponse = (TransferResponse) object;
                // Each success replaces the adapter, so later filtering runs against this new
                // list.
                setTransactionToList(transferResponse.getLstTransactionsReportsBE());
            }

            @Override
            public void onError(DraretecError draretecError) {
                // Status 163 is treated as an empty report, so the no-record text is shown instead
                // of an error dialog.
                if (draretecError.getStatusCode().equals("163")) {
                    setNoRecordMessage(draretecError.getStatusDescription());
                } else if (draretecError.getStatusCode().equals("99")) { // 99 forces a logout
                    // Each remaining branch hides the progress dialog before it logs out or shows
                    // a dialog.
                    ProgressDialogHelper.hideProgressDialog();
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals("187")) { // 187 is session Expired status code
                    ProgressDialogHelper.hideProgressDialog();
                    // This fragment is passed as the dialog callback, so the dialog's positive
                    // button reaches onButtonPositive.
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), RemittanceReportFragment.this);
                } else {
                    ProgressDialogHelper.hideProgressDialog();
                    // Show error
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    private void setNoRecordMessage(String message) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    private void setTransactionToList(List<TransactionsReportsBE> list) {
        adapter = new RemittanceReportAdapter(list, getContext());
        rv_report.setAdapter(adapter);
        // INVISIBLE hides the empty-state text but keeps its layout space.
        tv_empty_view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onButtonPositive(int tag) {
        // Whatever the tag, the session-out dialog's positive button logs the user out.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int tag) {

    }

    @Override
    public void onButtonNeutral(int tag) {

    }

    @Override
    protected int getFragmentLayout() {
        // This layout must contain rv_common_rpt, tv_empty_view and searchView, because the binder
        // and initializeViews look them up by id.
        return R.layout.fragment_common_rpt;
    }
}
