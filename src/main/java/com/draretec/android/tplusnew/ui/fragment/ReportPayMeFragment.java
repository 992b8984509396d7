/*
 * Loads a transfer-request report from the server once the view exists, keeps the full list, and
 * shows a filtered copy in a RecyclerView. Four radio buttons pick a status filter. Each filter
 * first clears the search box and then rebuilds the adapter from the full list, and the search box
 * then filters within the adapter's current rows. Server errors are sorted by status code into a
 * no-record message, a forced logout, a session-out dialog or a generic error dialog, and the
 * session-out dialog's positive button also posts a forced logout.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.FarAwayOnHoldAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReportPayMeFragment extends BaseFragment implements DialogCallback {

    @Bind(R.id.rv_common_rpt)
    RecyclerView rv_report;
    @Bind(R.id.tv_empty_view)
    TextView tv_empty_view;

    @Bind(R.id.fab_filter)
    RadioGroup fab_filter;

    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    private SearchView searchView;

    /**
     * Full, unfiltered result of the last successful load; it stays null until the server answers.
     */
    private List<TransferRequestBE> lstTransferRequestBE;


    /**
     * Replaced on every filterReport call, so the search filter always works within the current
     * status selection.
     */
    private FarAwayOnHoldAdapter adapter = null;
    private int filterId = 0;

    public static ReportPayMeFragment newInstance() {
        ReportPayMeFragment fragment = new ReportPayMeFragment();
        Bundle aArguments = new Bundle();
        fragment.setArguments(aArguments);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_date_wise_rpt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        setEventListeners();

        // The request starts each time the view is created, so coming back to this fragment
        // reloads the report.
        getFarAwayReport();
    }

    private void initializeViews(View v) {

        rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger aLayoutManager = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(aLayoutManager);
        DividerItemDecoration aItemDecoration = new DividerItemDecoration(getContext(), null);
        rv_report.addItemDecoration(aItemDecoration);

        tv_feature_title.setText(getString(R.string.reports));

        // The search view is not bound by the view binder, so it is looked up here and must exist
        // in the layout.
        searchView = (SearchView) v.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // setIconified(false) expands the search field, and clearFocus then keeps the keyboard
        // from opening on arrival.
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

                // the adapter only exists once the report list has been loaded
                if (adapter != null)
                    adapter.filter(newText);
                // Returning false lets SearchView carry out its default handling as well.
                return false;
            }
        });
    }

    private void getFarAwayReport() {

        // The dialog is hidden on every error branch, and on success it is hidden by
        // setTransactionToList.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE aTransaction = new TransactionBE();
        MobileUsersBE aMobileUser = new MobileUsersBE();
        aMobileUser.setUserName(loginResponseData.getUserName());
        aMobileUser.setDeviceCode(deviceCode);
        aMobileUser.setMobileUserId(loginResponseData.getMobileUserId());
        aMobileUser.setKey1(RegistrationActivity.key1);
        aMobileUser.setKey2(RegistrationActivity.key2);
        // The plain request type value "1" is encrypted before it is sent.
        aTransaction.setTransReqTypeId(deSedeEncryption.encrypt("1"));
        aTransaction.setMobileUsersBE(aMobileUser);
        dataProcessController.getTransferDataController().getPayMeFarAwayReportList(aTransaction, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // Unchecked cast: the callback is generic, so a list of any other element type
                // would only fail when its items are read.
                List<TransferRequestBE> list = (List<TransferRequestBE>) data;
                lstTransferRequestBE = list;
                // Success always resets the view to the unfiltered list, whatever radio button is
                // currently checked.
                filterReport("All");
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status "163" shows the empty view instead of an error dialog; the progress
                // dialog was already hidden above.
                if (error.getStatusCode().equals("163")) {
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    // Passing this fragment as the DialogCallback routes the dialog's buttons to
                    // onButtonPositive and the other two handlers.
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), ReportPayMeFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void setNoRecordMessage(String message) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    private void setTransactionToList(List<TransferRequestBE> list) {

        // A fresh adapter on each call discards any search text applied to the previous one.
        adapter = new FarAwayOnHoldAdapter(list, R.layout.row_rv_far_away_report_list);
        rv_report.setAdapter(adapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    private void filterReport(String filterBy) {

        // A new list is built each time so the full list is never changed by filtering.
        List<TransferRequestBE> almList = new ArrayList<>();
        // "All" copies the whole list, updates the empty view and returns early.
        if (filterBy.equals("All")) {
            if (lstTransferRequestBE != null)
                almList.addAll(lstTransferRequestBE);
            setTransactionToList(almList);
            tv_empty_view.setVisibility(almList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        if (lstTransferRequestBE != null) {
            for (TransferRequestBE transactionDetails : lstTransferRequestBE) {
                // Each row's status id is stored encrypted and is decrypted before the comparison;
                // for example, a row whose decrypted status is "Processed" is kept only under the
                // Processed filter.
                if (deSedeEncryption.decrypt(transactionDetails.getReqStatusId()).equals(filterBy)) {
                    almList.add(transactionDetails);
                }
            }
        } else {
            // With nothing loaded, later filters loop over an empty list instead of skipping the
            // loop.
            lstTransferRequestBE = new ArrayList<>();
        }
        setTransactionToList(almList);
        if (almList.size() == 0)
            tv_empty_view.setVisibility(View.VISIBLE);
        else
            tv_empty_view.setVisibility(View.INVISIBLE);
    }

    private void dialogFilterReport(String filterBy) {

        // setQuery fires onQueryTextChange with an empty string, which resets the old adapter's
        // filter if one exists; submit true also fires onQueryTextSubmit, which returns false.
        searchView.setQuery("", true);
        filterReport(filterBy);
    }

    @OnClick({R.id.btn_all, R.id.btn_processed, R.id.btn_registered, R.id.btn_cancelled})
    void filterList(RadioButton v) {

        // A click that leaves its button unchecked does nothing; a checked button maps to the
        // label that filterReport compares with the decrypted status ids.
        switch (v.getId()) {
            case R.id.btn_all:
                if (v.isChecked())
                    dialogFilterReport("All");
                break;
            case R.id.btn_processed:
                if (v.isChecked())
                    dialogFilterReport("Processed");
                break;
            case R.id.btn_registered:
                if (v.isChecked())
                    dialogFilterReport("Registered");
                break;
            case R.id.btn_cancelled:
                if (v.isChecked())
                    dialogFilterReport("Cancelled");
                break;
        }
    }

    @Override
    public void onButtonPositive(int id) {
        // The positive button of the session-out dialog forces a logout, the same result as status
        // "99".
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int id) {

    }

    @Override
    public void onButtonNeutral(int id) {

    }
}
