/*
 * Loads a list of transfer requests from the server and shows it in a RecyclerView that can be
 * narrowed by status buttons and by search text. onViewCreated sets up the list and search box,
 * registers the text listener and starts the request. A successful reply is stored in
 * lstTransferRequestBE and shown through filterReport("All"). The status buttons, wired through
 * the binding class, clear the search and rebuild the adapter from the stored list, while typing
 * filters whichever adapter is current. A progress dialog appears before the request and is hidden
 * either in onError or when setTransactionToList installs an adapter.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.FarAwayOnHoldAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ReportPayMeFragment extends _BaseFragment implements DialogCallback{

    @BindView(R.id.rv_common_rpt)
    RecyclerView rv_report;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    @BindView(R.id.fab_filter)
    RadioGroup fab_filter;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    private int filterId = 0;
    /**
     * Replaced on every filterReport call that reaches setTransactionToList. It is null until the
     * first reply, which is why the search listener checks it.
     */
    private FarAwayOnHoldAdapter adapter = null;

    private SearchView searchView;

    /**
     * Holds the full server reply, so each status filter starts from all rows. It stays null until
     * a reply succeeds, and filterReport replaces null with an empty list.
     */
    private List<TransferRequestBE> lstTransferRequestBE;

    public ReportPayMeFragment(){}

    public static ReportPayMeFragment newInstance() {
        ReportPayMeFragment fragment = new ReportPayMeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike ReportNormalFragment, this fragment notifies the host here rather than in
        // onViewCreated.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews(view);
        setEventListeners();
        // The request starts only after the views and listeners exist, because the reply path
        // writes to rv_report and tv_empty_view.
        getFarAwayReport();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_date_wise_rpt;
    }

    private void initializeViews(View view) {
        rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger layoutManager = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(layoutManager);
        rv_report.addItemDecoration(new DividerItemDecoration(getContext(), null));

        tv_feature_title.setText(getString(R.string.reports));
        searchView = (SearchView) view.findViewById(R.id.searchView);
        searchView.setQueryHint("Search here...");
        // setIconified(false) opens the search field, and clearFocus then drops the focus that
        // opening it takes, so the field appears open without holding focus.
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
                // Filtering is handed to the current adapter. The text stays only in the box, and
                // a new adapter built by a status filter does not receive it, which is why
                // dialogFilterReport clears the query first.
                if (adapter != null)
                    adapter.filter(newText);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

        });
    }


    private void getFarAwayReport() {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // The request type is sent as the encrypted form of "1", not as plain text.
        transactionBE.setTransReqTypeId(deSedeEncryption.encrypt("1"));
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().getPayMeFarAwayReportList(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The generic callback gives no type check here. The data is taken to be a List of
                // TransferRequestBE, and elements of another type fail with ClassCastException
                // only when they are read.
                lstTransferRequestBE = (List<TransferRequestBE>) data;

                // Showing "All" installs the adapter and, through setTransactionToList, hides the
                // progress dialog.
                filterReport("All");
            }

            @Override
            public void onError(DraretecError errorMessage) {
                // The dialog is hidden first, so no error branch below leaves the spinner showing.
                ProgressDialogHelper.hideProgressDialog();
                if (errorMessage.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) { // No Record Found
                    setNoRecordMessage(errorMessage.getStatusDescription());
                } else if (errorMessage.getStatusCode().equals(ApiConstants.ERROR_99)) { // Force Logout
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (errorMessage.getStatusCode().equals(ApiConstants.TWK_ER_187)) { // Session Expired
                    showSessionOutDialog(errorMessage.getStatusDescription(), errorMessage.getStatusCode(),ReportPayMeFragment.this);
                } else {
                    // Any other status code goes to a general error dialog with its description
                    // and code.
                    showErrorDialog(errorMessage.getStatusDescription(), errorMessage.getStatusCode());
                }
            }
        });
    }

    private void setNoRecordMessage(String message) {
        // Shows the fixed no_record_found string; the message argument, which carries the server's
        // description, is not used.
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }


    private void setTransactionToList(List<TransferRequestBE> lstTransferRequestBE) {

        // Builds a new adapter on the list passed in. Hiding the progress dialog here ends the
        // loading state for a successful reply.
        adapter = new FarAwayOnHoldAdapter(lstTransferRequestBE, R.layout.row_rv_far_away_report_list);
        rv_report.setAdapter(adapter);

        ProgressDialogHelper.hideProgressDialog();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_all, R.id.btn_processed, R.id.btn_registered, R.id.btn_cancelled})
    void filterList(RadioButton radioButton) {
        // Each button passes its own status label, and only a button that is checked triggers
        // filtering.
        switch (radioButton.getId()) {

            case R.id.btn_all:
                if (radioButton.isChecked()) {
                    dialogFilterReport("All");
                }
                break;
            case R.id.btn_processed:
                if (radioButton.isChecked()) {
                    dialogFilterReport("Processed");
                }
                break;
            case R.id.btn_registered:
                if (radioButton.isChecked()) {
                    dialogFilterReport("Registered");
                }
                break;
            case R.id.btn_cancelled:
                if (radioButton.isChecked()) {
                    dialogFilterReport("Cancelled");
                }
                break;
        }
    }

    private void dialogFilterReport(String status) {
        // Clearing the query fires onQueryTextChange with empty text against the old adapter
        // before filterReport replaces it. With empty text, submit has no effect. This leaves the
        // search box and the new list starting out in step.
        searchView.setQuery("", true);
        filterReport(status);
    }

    /**
     * "All" shows a copy of the whole list, updates the empty view and returns early. Any other
     * status adds rows whose decrypted status equals it.
     */
    private void filterReport(String status) {

        // A new list is built on each call, so filters never narrow an earlier filtered result.
        List<TransferRequestBE> tempList = new ArrayList<>();

        if (lstTransferRequestBE != null){
            if (status.equals("All")) {
                tempList.addAll(lstTransferRequestBE);
                setTransactionToList(tempList);
                tv_empty_view.setVisibility(tempList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            // For a specific status, the adapter receives tempList here, before the loop below
            // appends the matching rows to that same list.
            setTransactionToList(tempList);
        }

              if (lstTransferRequestBE != null) {
            for (int i = 0; i < lstTransferRequestBE.size(); i++) {
                // Each row's status id is decrypted and compared exactly, case included. For
                // example, rows that decrypt to Processed, Cancelled and Processed give two rows
                // for "Processed" and none for "Registered", which shows the empty view.
                if (deSedeEncryption.decrypt(lstTransferRequestBE.get(i).getReqStatusId()).equals(status))
                    tempList.add(lstTransferRequestBE.get(i));
            }
        }  else {
            // Reached when no reply has been stored yet, for instance after an error. No adapter
            // is set, tempList stays empty and the empty view is shown.
            lstTransferRequestBE = new ArrayList<>();
        }
        if (tempList.size() == 0) {
            tv_empty_view.setVisibility(View.VISIBLE);
        } else {
            tv_empty_view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onButtonPositive(int dialogId) {
        // This fragment is passed as the session-out dialog's callback, and its positive button
        // logs out whatever dialogId is passed.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
}
