/*
 * Shows a bank statement for one account over a date range, then lets the user share it. The
 * account number and name come from static fields on SomBankWithdrawAdapter; both dates start as
 * today. The start and end rows open a date picker limited to the last six months, and each chosen
 * date is checked against the other. The search button sends the encrypted account and dates to
 * the transfer data controller and fills the list from the response. A date change hides old
 * results and brings back the search button, and the share button appears only after a search
 * returns data.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.statement;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.sombank.Statement;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.SnackBarHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.PrintStatementDocument;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.adapter.StatementAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class FragmentSomBankMerchantStatement extends _BaseFragment
    implements DatePickerDialog.OnDateSetListener, DialogCallback {
    /**
     * Activity context, set in onCreate; the layout manager, adapter and print document all use
     * it.
     */
    private Context context;
    /**
     * Read once in onCreate, so a later change to the adapter's static value does not reach this
     * screen.
     */
    private String accountNo;
    @BindView(R.id.buttons_container)
    LinearLayout buttons_container;
    @BindView(R.id.no_data_found)
    RelativeLayout no_data_found;
    @BindView(R.id.st_acc_tv)
    TextView st_acc_tv;
    @BindView(R.id.st_acc_name_tv)
    TextView st_acc_name_tv;
    private RecyclerView recycler_view;
    /**
     * Rows from the last successful search; shareSt prints this list, and it stays null until a
     * search returns data.
     */
    private List<Statement> statements;
    private StatementAdapter statementAdapter;
    private LinearLayout main_container_for_receipt_trans;

    @BindView(R.id.st_header)
    LinearLayout st_header;

    @BindView(R.id.printed_container)
    LinearLayout printed_container;


    @BindView(R.id.table_container)
    TableLayout table_container;

    @BindView(R.id.date_from_tv)
    TextView date_from_tv;
    @BindView(R.id.date_to_tv)
    TextView date_to_tv;
    @BindView(R.id.msg_info_tv)
    TextView msg_info_tv;
    @BindView(R.id.search_st_btn)
    AppCompatButton search_st_btn;
    @BindView(R.id.share_statment_btn)
    AppCompatButton share_statment_btn;
    /**
     * Both hold "yyyy/MM/dd" text; setCurrentDate fills them before any picker can open, and the
     * date checks split them on "/".
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Id of the row that last opened the picker; onDateSet reads it to decide which date to
     * change, and any id other than date_to_ln counts as the start date.
     */
    private int datePickerInvokerId = -1;
    /**
     * Posts the delayed print; onDestroyView clears it so a pending print does not run after the
     * views are gone.
     */
    private final Handler handler = new Handler();

    public FragmentSomBankMerchantStatement() {
        super();
    }

    public static FragmentSomBankMerchantStatement getInstance() {
        return new FragmentSomBankMerchantStatement();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_statement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Copied here before the view exists; initView then shows it.
        accountNo = SomBankWithdrawAdapter.accNumber;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setRecyclerView must run before any search result arrives, because setStatementsToList
        // sets the adapter on recycler_view.
        callback.onFragmentLoaded(this);
        setRecyclerView(view);
        initView();
    }

    @Override
    public void onDestroyView() {
        // Drops a print still waiting from shareSt.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        st_acc_tv.setText(accountNo);
        st_acc_name_tv.setText(SomBankWithdrawAdapter.acctName);
        // Sets both dates to today, so a search works before the user picks any date.
        setCurrentDate();
    }

    private void setRecyclerView(View view) {
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
    }

    private void SombankAccountStatement() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE request = new TMTLoginBE();
        request.setAccountno(deSedeEncryption.encrypt(accountNo));
        // The slashes are removed before encryption, so "2021/11/05" is sent as the encrypted form
        // of "20211105".
        request.setSDate(deSedeEncryption.encrypt(dateFrom.replace("/", "")));
        request.setEDate(deSedeEncryption.encrypt(dateTo.replace("/", "")));
        request.setDeviceType("android");
        new GsonBuilder().disableHtmlEscaping().create().toJson(request).toString();

        // The progress dialog shown above is hidden on both the success and the error path.
        dataProcessController.getTransferDataController().SombankAccountStatement(request,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T data) {
                        ProgressDialogHelper.hideProgressDialog();
                        CommonResponse commonResponse = (CommonResponse) data;
                        List<Statement> statement = commonResponse.getStatement();
                        // A null list shows the empty view; a non-null list, even an empty one,
                        // shows the table and the share button.
                        if (statement != null) {
                            search_st_btn.setVisibility(View.GONE);
                            share_statment_btn.setVisibility(View.VISIBLE);
                            no_data_found.setVisibility(View.GONE);
                            table_container.setVisibility(View.VISIBLE);
                            setStatementsToList(statement);

                        } else {
                            // The search button stays hidden here, because searchSt does not hide
                            // it and the last date change left it visible.
                            table_container.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(DraretecError apiError) {
                        ProgressDialogHelper.hideProgressDialog();
                        String statusCode = apiError.getStatusCode();
                        String errorMessage = apiError.getStatusDescription();
                        // Only status 901 changes the layout. Every error shows the message in a
                        // dialog.
                        if(statusCode.equals("901")){
                            search_st_btn.setVisibility(View.VISIBLE);
                            share_statment_btn.setVisibility(View.GONE);
                            table_container.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                            msg_info_tv.setText(errorMessage);
                        }
                        // Runs for every error code, including 901.
                        showErrorDialog(errorMessage,statusCode);
                    }
                });
    }

    /**
     * Each search builds a new adapter instead of updating the old one, and keeps the list for
     * sharing.
     */
    private void setStatementsToList(List<Statement> statements) {
        this.statements = statements;
        statementAdapter = new StatementAdapter(context, statements);
        recycler_view.setAdapter(statementAdapter);
    }


    private List<Statement> getStatement() {
        List<Statement> statements = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            Statement statement = new Statement();
            statement.setDate("01/11/2021");
            statement.setDescription("SO067890345 - $50 Deposited to T-Plus account");
            statement.setDebit("$50");
            statement.setCredit("Nil");
            statement.setBalance("$7890");
            statements.add(statement);
        }

        return statements;
    }

    /**
     * May return null if share runs before a successful search.
     */
    private List<Statement> getStatements() {
        return statements;
    }

    /**
     * Opens on today, and this fragment receives the chosen date in onDateSet.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(FragmentSomBankMerchantStatement.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));

        Date date = new Date();
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(date);
        // The earliest date allowed is six months before now, e.g. on 15 March the picker stops at
        // 15 September of the year before.
        minDate.add(Calendar.MONTH, -6);

        // Future dates cannot be picked.
        dpd.setMaxDate(Calendar.getInstance());
        dpd.setMinDate(minDate);
        dpd.show(requireActivity().getFragmentManager(), "Datepickerdialog");
    }

    @OnClick({R.id.date_from_ln, R.id.date_to_ln})
    void onDatePicker(LinearLayout layout) {
        datePickerInvokerId = layout.getId();
        if (datePickerInvokerId == R.id.date_to_ln) {
            // Guards the end date, since validateEndDate splits dateFrom.
            if (dateFrom == null) {
                ToastHelper.show("Please select start date first.");
            } else {
                showDatePicker();
            }
        } else {
            showDatePicker();
        }

    }

    @OnClick(R.id.share_statment_btn)
    void shareSt() {
        SnackBarHelper.showSnakBar((AppCompatActivity) requireActivity(), "Please wait", null);
        // Shows "Please wait", then prints after a fixed 3000 ms delay on the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the stored dateFrom and dateTo, which match the search that loaded the list
                // because any date change hides the share button.
                PrintStatementDocument printStatementDocument = new PrintStatementDocument(context, getStatements(), dateFrom, dateTo);
                printStatementDocument.print();
            }
        }, 3000);

    }



    @OnClick(R.id.search_st_btn)
    void searchSt() {
        table_container.setVisibility(View.GONE);
        SombankAccountStatement();
    }

    /**
     * Any accepted date hides the old results and shows the search button, so the user must search
     * again for the new range.
     */
    private void setDateToView(String date) {
        search_st_btn.setVisibility(View.VISIBLE);
        share_statment_btn.setVisibility(View.GONE);
        table_container.setVisibility(View.GONE);
        no_data_found.setVisibility(View.GONE);
        // Sets only the label of the row that opened the picker.
        if (datePickerInvokerId == R.id.date_from_ln) {
            date_from_tv.setText(date);
        } else {
            date_to_tv.setText(date);
        }
    }

    // The end date must not be before the selected start date (yyyy/MM/dd).
    private boolean validateEndDate(int day, int month, int year) {
        // dateFrom is "yyyy/MM/dd", so part 0 is the year, part 1 the month and part 2 the day;
        // month here is 1-based like the text.
        String[] dates = dateFrom.split("/");
        int startDay = Integer.parseInt(dates[2]);
        int startMonth = Integer.parseInt(dates[1]);
        int startYear = Integer.parseInt(dates[0]);

        // Compares year, then month, then day, e.g. start 2021/11/05 and end 2021/11/03 gives
        // false, while end 2021/12/01 gives true.
        if (year == startYear) {
            if (month == startMonth) {
                return day >= startDay;
            }else {
                return month > startMonth;
            }
        }
        return year > startYear;
    }

    // The start date must not be after the selected end date (yyyy/MM/dd).
    private boolean validateStartDate(int day, int month, int year) {
        // With no end date set yet, any start date is accepted.
        if (dateTo == null) {
            return true;
        }
        String[] dates = dateTo.split("/");
        // Text that does not split into three parts is not compared, and the start date is
        // accepted.
        if (dates.length == 3) {
            int endDay = Integer.parseInt(dates[2]);
            int endMonth = Integer.parseInt(dates[1]);
            int endYear = Integer.parseInt(dates[0]);

            if (endYear == year) {
                if (endMonth == month) {
                    return endDay >= day;
                } else {
                    return endMonth > month;
                }
            } else {
                return endYear > year;
            }

        } else {
            return true;
        }


    }

    private void setCurrentDate() {

        final Calendar c = Calendar.getInstance();
        // The same pattern as onDateSet, which the date checks rely on when they split on "/".
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String formatedDate = format.format(c.getTime());

        // Start and end are both today, so the first range covers a single day.
        dateFrom = formatedDate;
        dateTo = formatedDate;

        date_from_tv.setText(formatedDate);
        date_to_tv.setText(formatedDate);
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is 0-based, as Calendar expects, so November arrives as 10 and is
        // formatted as "11".
        Calendar calendar = new GregorianCalendar(year, month, day);
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String date = format.format(calendar.getTime());
        if (datePickerInvokerId == R.id.date_to_ln) {
            // month + 1 matches the 1-based month parsed from the stored text, e.g. picker month
            // 10 is compared with "11".
            if (validateEndDate(day, month + 1, year)) {
                dateTo = date;
                setDateToView(date);
            } else {
                ToastHelper.show("INVALID DATE!");
                // Only the label is reset; dateTo keeps its previous value, so a later search
                // still uses the last accepted end date.
                date_to_tv.setText(getString(R.string.report_end_date));
            }
        } else {
            if (validateStartDate(day, month + 1, year)) {
                dateFrom = date;
                setDateToView(date);
            } else {
                ToastHelper.show("INVALID DATE!");
                date_from_tv.setText(getString(R.string.report_start_date));
            }
        }
    }

    /**
     * The error dialogs need no action on any of their buttons, so all three callbacks are empty.
     */
    @Override
    public void onButtonPositive(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
}
