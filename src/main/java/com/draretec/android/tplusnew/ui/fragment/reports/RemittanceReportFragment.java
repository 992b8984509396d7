/*
 * Loads and shows the remittance report for the logged-in user, with a search box that filters the
 * loaded rows. On view creation it configures the list and the search view, attaches the query
 * listener, then sends the transfer data controller a TransactionBE. That request carries the
 * device code, user id, user name and the two keys from RegistrationActivity. Success builds a
 * RemittanceReportAdapter and toggles between the list and an empty message. Errors branch on
 * status code into no records, forced logout, a session-out dialog or a generic error dialog. The
 * fragment is its own dialog callback, so confirming the session-out dialog posts a forced-logout
 * event.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.RemittanceReportAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RemittanceReportFragment extends _BaseFragment implements DialogCallback {

    /**
     * Not bound by annotation; initializeViews finds it, so it is null until onViewCreated runs.
     */
    SearchView searchView;

    @BindView(R.id.rv_common_rpt)
    RecyclerView rv_common_rpt;

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    /**
     * Stays null until the first successful response, which is why the query listener checks it
     * before filtering.
     */
    private RemittanceReportAdapter adapter = null;


    /**
     * Creates a new instance with an empty arguments bundle.
     *
     * @return A new instance of the fragment.
     */
    public static RemittanceReportFragment getInstance() {
        RemittanceReportFragment fragment = new RemittanceReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_common_rpt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fragment lifecycle calls onViewCreated before this, so the report request has already
        // started when the host callback is told the fragment is loaded.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeViews must run first because setEventListeners uses the searchView it looks
        // up.
        initializeViews(view);
        setEventListeners();

        getRemittanceReport();
    }

    private void initializeViews(View view) {
        rv_common_rpt.setHasFixedSize(true);
        WrapLinearLayoutManger layoutManager = new WrapLinearLayoutManger(getContext());
        rv_common_rpt.setLayoutManager(layoutManager);
        searchView = view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // Expanding the search field and then clearing focus shows the box open without pulling up
        // the keyboard on entry.
        searchView.setIconified(false);
        searchView.clearFocus();
    }

    private void setEventListeners() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter only exists once the report has loaded
                if (adapter != null) {
                    // Filtering runs on every keystroke against the adapter's loaded rows; no new
                    // request is made.
                    adapter.filter(newText);
                }
                return false;
            }
        });
    }

    private void getRemittanceReport() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUserBe=new MobileUsersBE();
        // deviceCode and loginResponseData come from the base fragment; loginResponseData must be
        // non-null here or building the request throws.
        mobileUserBe.setDeviceCode(deviceCode);
        mobileUserBe.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUserBe.setUserName(loginResponseData.getUserName());
        // The keys are read from static fields at request time, so they must be set before this
        // fragment loads.
        mobileUserBe.setKey1(RegistrationActivity.key1);
        mobileUserBe.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUserBe);

        dataProcessController
                .getTransferDataController()
                .getRemittanceReportService(transactionBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        ProgressDialogHelper.hideProgressDialog();
                        TransferResponse transferResponse = (TransferResponse) response;
                        setTransactionToList(transferResponse.getLstTransactionsReportsBE());
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        // The status code must be non-null for these equals checks; they are tried
                        // in order and the first match wins.
                        if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND))
                            setNoRecordMessage(error.getStatusDescription());
                        else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                            ProgressDialogHelper.hideProgressDialog();
                            // Forced logout is posted straight to the event bus, with no dialog
                            // shown first.
                            EventBus.getDefault().post(new EventForceLogout());
                        } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                            ProgressDialogHelper.hideProgressDialog();
                            // Passing this fragment as the callback routes the dialog's positive
                            // button to onButtonPositive, which logs the user out.
                            showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), RemittanceReportFragment.this);
                        } else {
                            ProgressDialogHelper.hideProgressDialog();
                            // Any other code shows a generic error dialog with the server's
                            // description and code.
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        }
                    }
                });
    }


    private void setNoRecordMessage(String status_Description) {
        // The text always comes from the no_record_found resource; the list itself is not hidden
        // here, so callers hide it.
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    private void setTransactionToList(List<TransactionsReportsBE> list) {
        // The adapter is installed even for an empty result, so the search listener always has an
        // adapter to filter once a response has arrived.
        adapter = new RemittanceReportAdapter(list, getContext());
        rv_common_rpt.setAdapter(adapter);

        // A single entry with remittance number "0" means there are no records
        if (list == null || list.isEmpty() || list.get(0).getRemittanceNo().equals("0")) {
            rv_common_rpt.setVisibility(View.GONE);
            setNoRecordMessage(null);
        } else {
            rv_common_rpt.setVisibility(View.VISIBLE);
            tv_empty_view.setVisibility(View.GONE);
        }

    }

    @Override
    public void onButtonPositive(int dialog) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialog) {

    }

    @Override
    public void onButtonNeutral(int dialog) {

    }
}
