/*
 * Shows a date-range statement report for the logged-in user and lets it be shared as a document.
 * The two date labels start on the last seven days. Tapping either date row opens a picker limited
 * to six months back through tomorrow, and the picked date goes into a field and into its label.
 * Search reads the labels and sends the range, with whole-day times, to the transfer controller.
 * On success it fills the list and reveals the table and share button; errors hide them and branch
 * by status code. Share waits briefly, then builds the document from the last fetched list and the
 * stored dates.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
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
import com.draretec.android.tplusnew.rest.entity.response.transfer.LstStatementReportBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.RemittanceReportAdapter;
import com.draretec.android.tplusnew.ui.adapter.StatementReportAdapter;
import com.draretec.android.tplusnew.ui.adapter.WrapLinearLayoutManger;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.SnackBarHelper;
import com.draretec.android.tplusnew.ui.fragment.PrintTPlusStatementDocument;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.draretec.android.tplusnew.util.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ReportDetailFragment extends _BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback {

    /**
     * Static, so every instance shares them; each onCreate overwrites them with the current
     * login's first name and account.
     */
    public static String name, account;
    @BindView(R.id.press_button_ln)
    LinearLayout press_button_ln;
    @BindView(R.id.table_container)
    TableLayout table_container;

    @BindView(R.id.search_st_btn)
    AppCompatButton search_st_btn;
    @BindView(R.id.share_statment_btn)
    AppCompatButton share_statment_btn;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.bt_start_date)
    TextView bt_start_date;
    @BindView(R.id.bt_end_date)
    TextView bt_end_date;
    @BindView(R.id.rg_report_category)
    RadioGroup rg_report_category;
    @BindView(R.id.rv_detail_rpt)
    RecyclerView rv_report;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.st_acc_name_tv)
    TextView st_acc_name_tv;
    @BindView(R.id.st_acc_tv)
    TextView st_acc_tv;
    /**
     * startDate and endDate hold MM/dd/yyyy text, set by the picker and overwritten from the
     * labels on each search; the Selected pair copies the range sent in the last request.
     */
    private String startDate, endDate, startDateSelected, endDateSelected;
    /**
     * Id of the date row that opened the picker, which tells onDateSet and setDateToView which
     * date to change; it stays -1 until a row is tapped.
     */
    private int datePickerInvokerId = -1;
    private boolean is_valid_report = false;
    private List<LstStatementReportBE> lstStatementReportBES;
    private StatementReportAdapter statementReportAdapter = null;
    private RemittanceReportAdapter remittanceAdapter = null;
    /**
     * SystemClock.elapsedRealtime of the last accepted search, passed to the click check to reject
     * repeat taps.
     */
    private long mLastClickTime = 0;

    public static ReportDetailFragment newInstance() {
        ReportDetailFragment fragment = new ReportDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loginResponseData comes from the base class and must be set before this fragment is
        // created, since it is dereferenced here.
        name = loginResponseData.getFirstName();
        account = loginResponseData.getUserAccount();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells the host that this screen is loaded, once the activity exists.
        callback.onFragmentLoaded(ReportDetailFragment.this);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViews();
        setEventListeners();

    }

    private void initializeViews() {

        tv_feature_title.setText(getString(R.string.bt_report));
        rv_report.setHasFixedSize(true);
        WrapLinearLayoutManger mLayoutManager = new WrapLinearLayoutManger(getContext());
        rv_report.setLayoutManager(mLayoutManager);
        rv_report.addItemDecoration(new DividerItemDecoration(getContext(), null));
        st_acc_name_tv.setText(loginResponseData.getFirstName());
        st_acc_tv.setText(loginResponseData.getAccountNo());
        setCurrentDate();

    }

    /**
     * Fills the labels with a seven-day range ending today, counting both ends: the calendar moves
     * back 6 days for the start, then forward 6 to return to today for the end. Calendar.add
     * carries across month and year ends, so a start 6 days before the 3rd of a month lands in the
     * previous month.
     */
    private void setCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar myCal = Calendar.getInstance();
        myCal.add(Calendar.DAY_OF_MONTH, -6);
        String newDate = dateFormat.format(myCal.getTime());
        bt_start_date.setText(newDate);

        myCal.add(Calendar.DAY_OF_MONTH, 6);
        String newEndDate = dateFormat.format(myCal.getTime());
        bt_end_date.setText(newEndDate);

    }

    @OnClick({R.id.date_from_ln, R.id.date_to_ln})
    void onDatePicker(LinearLayout v) {
        // Stored before the picker opens so the later onDateSet callback knows whether the from
        // row or the to row asked.
        datePickerInvokerId = v.getId();

        showDatePicker();
    }

    @OnClick(R.id.search_st_btn)
    void search() {
        // The check receives the previous accepted time, so the time is stored only after the
        // check passes; a rejected tap leaves it unchanged.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // At search time the labels, not the picker fields, are the source of the range, so the
        // initial seven-day range works without any pick.
        startDate = bt_start_date.getText().toString();
        endDate = bt_end_date.getText().toString();

        getTransferReport();
    }


    private void getTransferReport() {
        // The progress dialog is hidden in onError or, on success, at the end of
        // setTransactionToList.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionModel = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        startDateSelected = startDate;
        endDateSelected = endDate;

        transactionModel.setMobileUsersBE(mobileUsersBE);
        // Times are appended so the encrypted range covers whole days: a one-day search sends the
        // same date with 00:00:00 as start and 23:59:59 as end.
        transactionModel.setStartDate(deSedeEncryption.encrypt(startDate + " 00:00:00"));
        transactionModel.setEndDate(deSedeEncryption.encrypt(endDate + " 23:59:59"));

        dataProcessController.getTransferDataController().getDateWiseTransferReport(transactionModel, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The controller is expected to deliver a TransferResponse here; any other type
                // would throw ClassCastException at this cast.
                TransferResponse baseResponse = (TransferResponse) data;

                press_button_ln.setVisibility(View.GONE);
                tv_empty_view.setVisibility(View.GONE);
                lstStatementReportBES = baseResponse.getLstStatementReportBE();

                setTransactionToList(lstStatementReportBES, 1);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                share_statment_btn.setVisibility(View.GONE);
                press_button_ln.setVisibility(View.GONE);
                table_container.setVisibility(View.GONE);

                // NO_ACCOUNTS_FOUND swaps in an empty adapter so rows from an earlier search
                // disappear, then shows the no-record text. ERROR_99 forces logout at once.
                // TWK_ER_187 shows a session-out dialog whose positive button, through
                // onButtonPositive, forces logout. Any other code shows a plain error dialog.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    statementReportAdapter = new StatementReportAdapter(new ArrayList<>(), R.layout.table_row_items, false);
                    rv_report.setAdapter(statementReportAdapter);
                    setNoRecordMessage(error.getStatusDescription());
                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(),error.getStatusCode(),ReportDetailFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Shows the fixed no-record string resource; the message argument is not displayed.
     */
    private void setNoRecordMessage(String message) {
        tv_empty_view.setText(getString(R.string.no_record_found));
        tv_empty_view.setVisibility(View.VISIBLE);
    }


    /**
     * Only reportType 1 replaces the adapter; any other value keeps the current adapter but still
     * sets visibility from the list size. An empty list shows the empty view, and a non-empty one
     * reveals the table and share button. The progress dialog is hidden last in both cases.
     */
    private void setTransactionToList(List<LstStatementReportBE> statementList, int reportType) {

        //Statement type report

        if (reportType == 1) {
            statementReportAdapter = new StatementReportAdapter(statementList, R.layout.table_row_items, false);
            rv_report.setAdapter(statementReportAdapter);
        }

        if (statementList.size() == 0) {
            is_valid_report = false;
            tv_empty_view.setVisibility(View.VISIBLE);
        } else {
            table_container.setVisibility(View.VISIBLE);
            share_statment_btn.setVisibility(View.VISIBLE);
            is_valid_report = true;
            tv_empty_view.setVisibility(View.GONE);
        }
        ProgressDialogHelper.hideProgressDialog();
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();

        // The dialog opens on today, read from calendar before it is moved.
        final DatePickerDialog dpd = DatePickerDialog.newInstance
                (
                        this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );

        Date date = new Date();
        Calendar beforeSixMonth = Calendar.getInstance();
        beforeSixMonth.setTime(date);
        beforeSixMonth.add(Calendar.MONTH, -6);

        // Moving the same calendar one day ahead after newInstance makes tomorrow the latest
        // selectable date while the dialog still opens on today; the earliest date is six months
        // back.
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        dpd.setMaxDate(calendar);
        dpd.setMinDate(beforeSixMonth);

        dpd.show(Objects.requireNonNull(getActivity()).getFragmentManager(), "Datepickerdialog");
    }

    private void setDateToView(String date) {
        // A new date means the shown statement no longer matches the range, so sharing stays
        // hidden until the next successful search.
        share_statment_btn.setVisibility(View.GONE);

        // Any invoker other than the from row, including -1, writes the end label.
        if (datePickerInvokerId == R.id.date_from_ln)
            bt_start_date.setText(date);
        else
            bt_end_date.setText(date);
    }

    // Stored dates are in MM/dd/yyyy form.
    private boolean validateEndDate(int day, int month, int year) {
        // Splits startDate into month, day and year; a null startDate or one with another layout
        // throws. Returns true when the given date is on or after the start, comparing year, then
        // month, then day. With start month 4 day 20, month 5 day 3 of the same year passes on the
        // month, and month 4 day 19 fails on the day.
        String[] startDateParts = startDate.split("/");

        int stDay = Integer.parseInt(startDateParts[1]);
        int stMonth = Integer.parseInt(startDateParts[0]);
        int stYear = Integer.parseInt(startDateParts[2]);
        if (year == stYear) {
            if (month == stMonth)
                return day >= stDay;
            else
                return month > stMonth;
        } else
            return year > stYear;
    }

    /**
     * Mirror check: true when the given date is on or before endDate, and equal dates pass. A null
     * endDate, or one that does not split into three parts, also passes.
     */
    private boolean validateStartDate(int day, int month, int year) {
        boolean result = true;
        if (endDate == null)
            return result;
        else {
            String[] endDateParts = endDate.split("/");

            if (endDateParts.length == 3) {
                int edDay = Integer.parseInt(endDateParts[1]);
                int edMonth = Integer.parseInt(endDateParts[0]);
                int edYear = Integer.parseInt(endDateParts[2]);

                if (edYear == year) {
                    if (edMonth == month)
                        result = edDay >= day;
                    else
                        result = edMonth > month;
                } else
                    result = edYear > year;
            }
            return result;
        }
    }

    /**
     * Only checks that both labels contain a slash, as the formatted dates do; it does not parse
     * them.
     */
    private boolean validateDateFields() {
        String stDate = bt_start_date.getText().toString(), edDate = bt_end_date.getText().toString();
        return stDate.contains("/") && edDate.contains("/");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as GregorianCalendar expects, and the MM pattern prints it
        // one-based: monthOfYear 0 with day 7 formats as 01/07/ followed by the year.
        Calendar myCalendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String date = dateFormat.format(myCalendar.getTime());
        // The picked date updates the matching field here, and setDateToView updates the matching
        // label.
        if (datePickerInvokerId == R.id.date_to_ln)
            endDate = date;
        else
            startDate = date;

        setDateToView(date);
    }

    private List<LstStatementReportBE> getStatements() {
        return lstStatementReportBES;
    }

    @OnClick(R.id.share_statment_btn)
    void shareStatement() {

        SnackBarHelper.showSnakBar((AppCompatActivity) requireActivity(), "Please wait", null);

        // Waits 3000 ms after the notice before building the document from the last fetched list
        // and the current startDate and endDate. The Handler posts to the thread that creates it.
        // Nothing is built when the screen has been closed (detached) by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                // getStatements returns the list from the last successful search, while startDate
                // and endDate are read as they are now, so a pick made after that search changes
                // the dates printed.
                PrintTPlusStatementDocument printStatement = new PrintTPlusStatementDocument(requireContext(), getStatements(), startDate, endDate);
                printStatement.print();
            }
        }, 3000);

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_report_detail;
    }

    /**
     * Reached from the session-out dialog opened for TWK_ER_187; the button id is not checked, and
     * logout is forced.
     */
    @Override
    public void onButtonPositive(int buttonId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * The negative and neutral buttons do nothing, so dismissing the dialog leaves the screen as
     * it is.
     */
    @Override
    public void onButtonNegative(int buttonId) {
    }

    @Override
    public void onButtonNeutral(int buttonId) {
    }

    private void setEventListeners() {
    }
}
