/*
 * Lets a signed-in user pick a report category and a date range, fetch the matching transfer or
 * remittance report from the server, list it, and have the server email it. A date click opens a
 * picker, and onDateSet stores the pick as MM/dd/yyyy in startDate or endDate and checks it
 * against the other date. search checks both date fields, then getReport uses the checked radio
 * index to choose the transfer request (index 0) or the remittance request. Those requests record
 * the dates and category that sendMail later reuses. Server replies come back through callbacks
 * that fill the list and toggle the mail button and empty view, or handle error codes with a
 * forced logout, a session dialog or an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.RemittanceReportAdapter;
import com.draretec.android.tplusnew.ui.adapter.TransferReportAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Report Detail Fragment
 *
 */
public class ReportDetailFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback{

    /**
     * Assigned by the generated view binder and set to null again by its unbind.
     */
    @Bind(R.id.bt_start_date) EditTextHack bt_start_date;
    @Bind(R.id.bt_end_date) EditTextHack bt_end_date;
    @Bind(R.id.bt_send_mail) AppCompatButton bt_send_mail;
    @Bind(R.id.rg_report_category) RadioGroup rg_report_category;
    @Bind(R.id.rv_detail_rpt) RecyclerView rv_report;
    @Bind(R.id.tv_empty_view) TextView tv_empty_view;
    @Bind(R.id.tv_feature_title) TextView tv_feature_title;
    /**
     * Last start and end picked in the dialog, as MM/dd/yyyy; null until first picked, and
     * assigned on every pick before the pick is validated.
     */
    private String startDate;
    private String endDate;
    /**
     * Id of the date view that opened the picker; onDateSet treats any value other than the
     * end-date id as a start-date pick.
     */
    private int datePickerInvokerId = -1;
    /**
     * True only after a report came back with at least one row; sendMail refuses to mail while it
     * is false.
     */
    private boolean is_valid_report = false;

    // Dates used by the last report search, reused when mailing the report.
    private String startDateSelected;
    private String endDateSelected;
    // Report category used by the last report search, reused when mailing the report.
    private int reportTypeSelected = -1;
    /**
     * Rebuilt on every report response and installed on rv_report, replacing the previous rows.
     */
    private TransferReportAdapter transferAdapter = null;
    private RemittanceReportAdapter remittanceAdapter = null;
    /**
     * Time of the last accepted search or mail click from SystemClock.elapsedRealtime; both
     * handlers share it and pass it to Utils.handleClickQueue before acting.
     */
    private long mLastClickTime = 0;

    /*
     * Use this factory method to set bundle and get fragment instance.
     *
     */
    public static ReportDetailFragment newInstance() {
        ReportDetailFragment fragment = new ReportDetailFragment();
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
        // Notify base class about fragment call back.
        callback.onFragmentLoaded(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeViews dereferences the bound view fields, so it relies on their being bound
        // before this point.
        initializeViews();
        setEventListeners();
    }

    //Initialize ReportDetailFragment views.
    private void initializeViews(){

        tv_feature_title.setText(getString(R.string.bt_report));
        rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger linearLayoutManger = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(linearLayoutManger);
        rv_report.addItemDecoration(new DividerItemDecoration(getContext(), null));
    }

    /**
     * Sends the user's credentials and the encrypted full-day range to request the transfer
     * report; the progress dialog shown here is hidden by setTransactionToList on success or by
     * onError.
     */
    private void getTransferReport(){
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // Keeps the searched range so a later mail uses these dates even if the pickers change
        // afterwards.
        startDateSelected = startDate;
        endDateSelected = endDate;

        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The start is padded to the first second of its day and the end to the last, so choosing
        // the same day for both still covers that whole day.
        transactionBE.setStartDate(deSedeEncryption.encrypt(startDate + " 00:00:00"));
        transactionBE.setEndDate(deSedeEncryption.encrypt(endDate + " 23:59:59"));

        dataProcessController.getTransferDataController().getDateWiseTransferReport(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T response) {
                TransferResponse transferResponse = (TransferResponse) response;
                // 1 makes setTransactionToList build a TransferReportAdapter.
                setTransactionToList(transferResponse.getLstTransactionsReportsBE(),
                        1);
            }

            @Override
            public void onError(final DraretecError e) {

                ProgressDialogHelper.hideProgressDialog();

                // Code 163 installs an empty transfer adapter, hides the mail button and shows the
                // empty view; 99 posts a forced logout; 187 opens a session dialog with this
                // fragment as callback, whose onButtonPositive also forces logout; any other code
                // shows an error dialog.
                if(e.getStatusCode().equals("163")) {
                    transferAdapter = new TransferReportAdapter(new ArrayList<>(),R.layout.row_rv_report_trans_list,false);
                    rv_report.setAdapter(transferAdapter);
                    is_valid_report = false;
                    bt_send_mail.setVisibility(View.INVISIBLE);
                    setNoRecordMessage(e.getStatusDescription());

                }else if(e.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());

                }else if(e.getStatusCode().equals("187")) {
                    showSessionOutDialog(e.getStatusDescription(),e.getStatusCode(),ReportDetailFragment.this);

                }else{
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }

            }
        });
    }

    /**
     * Same request flow as getTransferReport, but asks for the remittance report.
     */
    private void getRemittanceReport(){
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        startDateSelected = startDate;
        endDateSelected = endDate;

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setStartDate(deSedeEncryption.encrypt(startDate + " 00:00:00"));
        transactionBE.setEndDate(deSedeEncryption.encrypt(endDate + " 23:59:59"));

        dataProcessController.getTransferDataController().getDateWiseRemittanceReport(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T response) {
                TransferResponse transferResponse = (TransferResponse) response;
                // Any value other than 1 makes setTransactionToList build a
                // RemittanceReportAdapter.
                setTransactionToList(transferResponse.getLstTransactionsReportsBE(),
                        2);
            }

            @Override
            public void onError(final DraretecError e) {

                ProgressDialogHelper.hideProgressDialog();

                // Error codes are handled as in the transfer request, except that the empty list
                // uses a RemittanceReportAdapter.
                if(e.getStatusCode().equals("163")) {
                    remittanceAdapter = new RemittanceReportAdapter(new ArrayList<>(),getContext());
                    rv_report.setAdapter(remittanceAdapter);
                    is_valid_report = false;
                    bt_send_mail.setVisibility(View.INVISIBLE);
                    setNoRecordMessage(e.getStatusDescription());

                }else if(e.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());

                }else if(e.getStatusCode().equals("187")){
                    showSessionOutDialog(e.getStatusDescription(),e.getStatusCode(),ReportDetailFragment.this);

                }else{
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }

            }
        });
    }

    /**
     * Asks the server to email the transfer report for the last searched range; unlike the fetch,
     * the dates are encrypted as picked, with no time of day appended.
     */
    private void sendTransferReportAsMail(){
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        // Uses the copies saved at search time rather than startDate/endDate, so picks made after
        // the last search do not change the mailed range.
        transactionBE.setStartDate(deSedeEncryption.encrypt(startDateSelected));
        transactionBE.setEndDate(deSedeEncryption.encrypt(endDateSelected));

        dataProcessController.getTransferDataController().emailTransactionReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show("REPORT EMAILED SUCCESSFULLY");
            }

            @Override
            public void onError(final DraretecError e) {
                ProgressDialogHelper.hideProgressDialog();

                // Only 99 and 187 get special handling here; every other code, including 163, goes
                // to the error dialog.
                if(e.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                }else if(e.getStatusCode().equals("187")){
                    showSessionOutDialog(e.getStatusDescription(),e.getStatusCode(),ReportDetailFragment.this);
                } else {
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }
            }
        });

    }

    /**
     * Same flow as sendTransferReportAsMail, but mails the remittance report and takes its success
     * toast text from a string resource.
     */
    private void sendRemittanceReportAsMail(){
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setStartDate(deSedeEncryption.encrypt(startDateSelected));
        transactionBE.setEndDate(deSedeEncryption.encrypt(endDateSelected));

        dataProcessController.getTransferDataController().emailRemittanceReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(getString(R.string.report_emailed));
            }

            @Override
            public void onError(DraretecError e) {
                ProgressDialogHelper.hideProgressDialog();

                if(e.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());

                }else if(e.getStatusCode().equals("187")){
                    showSessionOutDialog(e.getStatusDescription(),e.getStatusCode(),ReportDetailFragment.this);

                } else {
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }
            }
        });

    }

    /**
     * Shows the empty view with the no-record string resource.
     */
    private void setNoRecordMessage(String errorMsg){
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    /**
     * Installs an adapter for the rows (transType 1 gives a transfer adapter, any other value a
     * remittance adapter). It then sets is_valid_report, the mail button and the empty view from
     * whether any row came back, and last hides the progress dialog opened by the request.
     */
    private void setTransactionToList(List<TransactionsReportsBE> transactionsReportsBEList,
                                      int transType){

        if(transType == 1) {
            transferAdapter = new TransferReportAdapter(transactionsReportsBEList,
                    R.layout.row_rv_report_trans_list, false);
            rv_report.setAdapter(transferAdapter);
        } else {
            remittanceAdapter = new RemittanceReportAdapter(transactionsReportsBEList,getContext());
            rv_report.setAdapter(remittanceAdapter);
        }

        // The adapter is installed even for an empty list, so rows from an earlier search are
        // cleared.
        if(transactionsReportsBEList.size() == 0){
            is_valid_report = false;
            bt_send_mail.setVisibility(View.INVISIBLE);
            tv_empty_view.setVisibility(View.VISIBLE);
        }else{
            is_valid_report = true;
            bt_send_mail.setVisibility(View.VISIBLE);
            tv_empty_view.setVisibility(View.INVISIBLE);
        }

        ProgressDialogHelper.hideProgressDialog();
    }

    private void getReport(){

        // The category is read when the search runs; index 0 selects transfer and every other
        // index, including -1, selects remittance.
        reportTypeSelected = getReportType();
        if(reportTypeSelected == 0){
            getTransferReport();
        } else {
                getRemittanceReport();
            }

        // The button is shown as soon as the request goes out; the response handlers then decide
        // its final visibility.
        bt_send_mail.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on the category stored by the last getReport, not on the current radio selection.
     */
    private void sendReportMail(){

        if(reportTypeSelected == 0){
            sendTransferReportAsMail();
        }else{
            sendRemittanceReportAsMail();
        }
    }

    private void setDateToView(String date){
        // Any invoker id other than the start date's writes to the end date field.
        if(datePickerInvokerId == R.id.bt_start_date){
            bt_start_date.setText(date);
        }else{
            bt_end_date.setText(date);
        }
    }

    /**
     * Returns the checked button's position among all children of the group, for example 0 for the
     * first child. With nothing checked, getCheckedRadioButtonId is -1, findViewById returns null
     * for it, and indexOfChild then gives -1.
     */
    private int getReportType(){
        int radioSelectionId = rg_report_category.getCheckedRadioButtonId();
        View radioButton = rg_report_category.findViewById(radioSelectionId);
        return rg_report_category.indexOfChild(radioButton);
    }

    /**
     * Parses startDate as month/day/year and compares year, then month, then day, returning true
     * when the given date is on or after the start. For example, with start 03/10, a pick of 03/09
     * in the same year gives false, and 03/10 or 04/01 gives true. month must be 1-based, and
     * startDate must already be set, which onDatePicker ensures before an end date can be picked.
     */
    private boolean validateEndDate(int dayofMonth, int month, int year){
        String[] startDateStr = this.startDate.split("/");
        int startDay = Integer.parseInt(startDateStr[1]);
        int startMonth = Integer.parseInt(startDateStr[0]);
        int startYear = Integer.parseInt(startDateStr[2]);

        return (year == startYear)
                ?
                (month == startMonth ? (dayofMonth >= startDay):(month > startMonth)) : (year > startYear);
    }

    /**
     * Returns false only when the given date falls after the stored endDate; equal dates pass. For
     * example, with end 05/20 in the same year, 05/21 gives false and 04/30 gives true. The check
     * is skipped when endDate does not split into three parts.
     */
    private boolean validateStartDate(int dayofMonth, int month, int year){

        // First date selection scenario.
        if(endDate == null)
            return true;

        boolean isValid = true;
        String[] endDateStr = endDate.split("/");

        if(endDateStr.length == 3){

            int endDay = Integer.parseInt(endDateStr[1]);
            int endMonth = Integer.parseInt(endDateStr[0]);
            int endYear = Integer.parseInt(endDateStr[2]);

            if(endYear == year){

                if(endMonth == month){
                    if(endDay < dayofMonth)
                        isValid = false;
                }else{
                    if(endMonth <= month)
                        isValid = false;
                }

            }else if(endYear <= year){
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Only checks that both field texts contain a slash, which picked MM/dd/yyyy dates do; the
     * order of the two dates was already checked in onDateSet.
     */
    private boolean validateDateFields(){
        String startDate = bt_start_date.getText().toString();

        String endDate = bt_end_date.getText().toString();

        return startDate.contains("/") && endDate.contains("/");
    }

    /**
     * Opens the picker preset to today's date; the result comes back to this fragment through
     * onDateSet.
     */
    private void showDatePicker(){
        //Show DatePicker
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                ReportDetailFragment.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Requires a category before any date and a start date before the end date. It records which
     * field was clicked so that onDateSet knows where the result belongs.
     */
    @OnClick({R.id.bt_start_date, R.id.bt_end_date})
    void onDatePicker(EditTextHack clickedView){

        if (getReportType() == -1){
            ToastHelper.show(getString(R.string.choose_report_category));
            return;
        }

        // Has to be set before the picker opens, because onDateSet reads it when the user
        // confirms.
        datePickerInvokerId = clickedView.getId();

        if (datePickerInvokerId == R.id.bt_end_date){

            if(startDate == null) {
                ToastHelper.show("Please select start date first.");
                return;
            }

            showDatePicker();

        }else{
            showDatePicker();
        }
    }

    @OnClick(R.id.bt_send_mail)
    void sendMail(){
        // Ignores the click when Utils.handleClickQueue says it came too soon after the last
        // accepted one; the time is recorded only after that check passes.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Mails only when the last search returned rows.
        if(is_valid_report) {
            sendReportMail();
        } else {
            ToastHelper.show(getString(R.string.no_record_found));
        }

    }

    @OnClick(R.id.ib_search)
    void search(){
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // A report is requested only once both date fields show a picked date.
        if(validateDateFields()) {
            getReport();
        } else {
            ToastHelper.show("Please select Report Type and Date");
        }
    }

    /**
     * monthOfYear is 0-based as in Calendar, so it goes straight into GregorianCalendar but is
     * raised by one for the validators. For example, picking the 5th of March arrives as
     * monthOfYear 2, formats as 03/05/yyyy and is checked with month 3. A rejected pick shows a
     * toast and resets the field text to its placeholder string.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String date = sdf.format(cal.getTime());
        if (datePickerInvokerId == R.id.bt_end_date){

            this.endDate = date;

            if(validateEndDate(dayOfMonth, monthOfYear+1, year)) {
                setDateToView(date);
            }else {
                ToastHelper.show("INVALID DATE!");
                bt_end_date.setText(getString(R.string.report_end_date));
            }

        }else{

            this.startDate = date;

            if(validateStartDate(dayOfMonth, monthOfYear+1, year)){
                setDateToView(date);
            } else {
                ToastHelper.show("INVALID DATE!");
                bt_start_date.setText(getString(R.string.report_start_date));
            }
        }
    }

    /*
      * REGISTER EVENT LISTENERS.
      */
    private void setEventListeners(){
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_report_detail;
    }

    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
