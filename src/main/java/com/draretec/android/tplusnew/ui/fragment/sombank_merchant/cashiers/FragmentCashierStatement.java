/*
 * Shows a cashier's transactions for a date range as a list, with a total row added at the end.
 * Setup runs in init once the view exists: it sets the title based on the host activity,
 * configures the list, fills both date fields with today and loads the statement right away.
 * Tapping the start or end label opens a date picker limited to the last six months. onDateSet
 * stores the picked date in dateFrom or dateTo according to datePickerInvokerId and shows it in
 * the matching text view. The search button reads both text views back into those fields and
 * requests the statement again.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.LstStatementReportBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CashierAdapter;
import com.draretec.android.tplusnew.ui.adapter.CashierStatementAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class FragmentCashierStatement extends _BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback {
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.date_from_tv)
    TextView date_from_tv;
    @BindView(R.id.date_to_tv)
    TextView date_to_tv;
    @BindView(R.id.cashier_st_rv)
    RecyclerView cashier_st_rv;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    private CashierStatementAdapter cashierStatementAdapter;
    /**
     * Both dates are MM/dd/yyyy strings. The request sends them after passing them through
     * deSedeEncryption.encrypt.
     */
    private String dateFrom, dateTo;
    /**
     * View id of the label that opened the picker, or -1 before the first click. onDateSet and
     * setDateToView read it to decide which date a pick belongs to, so it must be set before
     * showDatePicker runs.
     */
    private int datePickerInvokerId = -1;

    public static FragmentCashierStatement getInstance() {
        return new FragmentCashierStatement();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_cashier_statement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }

    private void init() {
        // The title depends on the host: a merchant gets the cashier report title and a cashier
        // gets their own report title. Any other host keeps the layout's title.
        if (getActivity() instanceof MerchantActivity) {
            tv_feature_title.setText(R.string.cashier_report);

        } else {
            if (getActivity() instanceof CashierActivity) {
                tv_feature_title.setText(R.string.my_report);
            }
        }
        cashier_st_rv.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        cashier_st_rv.setLayoutManager(layoutManagerVertical);
        cashier_st_rv.addItemDecoration(new DividerItemDecoration(requireContext(), null));
        // initialDate must run before getCashierStatement, because the request encrypts dateFrom
        // and dateTo and both are null until initialDate sets them.
        initialDate();
        getCashierStatement();

    }

    private void initialDate() {
        // Locale.US fixes the digits and the pattern (two-digit month, two-digit day, four-digit
        // year) whatever the device language is. onDateSet uses the same pattern.
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Calendar.getInstance().getTime());
        dateFrom = date;
        dateTo = date;
        date_from_tv.setText(date);
        date_to_tv.setText(date);
    }

    private void getCashierStatement() {
        // Both onSuccess and onError hide this dialog, so every callback path closes it.
        ProgressDialogHelper.showProgressDialog(requireContext());

        TransactionBE transactionBE = new TransactionBE();

        String CashierId = "";
        // A logged-in cashier sends the ID from loginResponseData unchanged. A merchant sends the
        // ID of the static CashierAdapter.cashiersBE after passing it through
        // deSedeEncryption.encrypt.
        if (getActivity() instanceof CashierActivity) {
            CashierId = loginResponseData.getCashierID();
        } else {
            CashierId = deSedeEncryption.encrypt(CashierAdapter.cashiersBE.getCashierID());
        }

        transactionBE.setCashierId(CashierId);
        transactionBE.setStartDate(deSedeEncryption.encrypt(dateFrom));
        transactionBE.setEndDate(deSedeEncryption.encrypt(dateTo));
        transactionBE.setDeviceType("android");

        // The device code comes from the base fragment and the two keys come from static fields on
        // RegistrationActivity. The same MobileUsersBE block is built for every request.
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().GetCashierStatement(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) data;
                // A successful load hides any no-records panel left over from an earlier search.
                setNoRecordMessage(false);
                List<LstStatementReportBE> statementReportBEList = transferResponse.getLstStatementReportBE();
                // The total is computed before the row is appended, so the total row is not
                // counted in itself. For example, rows of 5 and 7.5 are followed by a third row
                // with empty date, description Total and amount 12.5.
                LstStatementReportBE total = new LstStatementReportBE();
                total.setDate("");
                total.setDescription("Total");
                total.setAmount(getTotal(statementReportBEList));
                // This appends to the list held by the response, so the adapter gets the server
                // rows followed by the total.
                statementReportBEList.add(total);

                setCashierStatementToList(statementReportBEList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // NO_ACCOUNTS_FOUND shows the no-records panel, TWK_ER_183 opens the account-block
                // dialog, and any other code only shows a toast. In every error case the previous
                // list stays as it was.
                if (error.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    setNoRecordMessage(true);
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(false);
                } else {
                    showToast("No record found.");
                }
            }
        });

    }

    /**
     * Sums every row's amount as a double and returns it with at most two decimals, e.g. "10.5"
     * and "2.25" give "12.75". An empty list gives "0". An amount that is not numeric throws
     * NumberFormatException.
     */
    private String getTotal(List<LstStatementReportBE> statementReportBEList) {
        DecimalFormat format = new DecimalFormat("#.##");
        double total = 0.0;
        for (LstStatementReportBE x : statementReportBEList) {
            total += Double.parseDouble(x.getAmount());
        }
        return format.format(total);
    }

    private void setNoRecordMessage(boolean b) {
        if (b) {
            ll_no_records.setVisibility(View.VISIBLE);
        } else {
            ll_no_records.setVisibility(View.GONE);
        }
        // The message text is set whether the panel is being shown or hidden.
        tv_empty_view.setText(getString(R.string.no_record_found));
    }

    private void setCashierStatementToList(List<LstStatementReportBE> statementReportBEList) {
        // Each search builds a new adapter and replaces the old one instead of updating it.
        cashierStatementAdapter = new CashierStatementAdapter(statementReportBEList);
        cashier_st_rv.setAdapter(cashierStatementAdapter);
    }

    @Override
    public void onButtonPositive(final int dialogId) {

    }

    @Override
    public void onButtonNegative(final int dialogId) {

    }

    @Override
    public void onButtonNeutral(final int dialogId) {

    }

    @OnClick({R.id.rl_star_date, R.id.rl_end_date})
    void onDatePicker(RelativeLayout view) {
        // The id is saved before the picker opens so that onDateSet can tell a start-date pick
        // from an end-date pick.
        datePickerInvokerId = view.getId();
        // Opening the end date requires dateFrom to be set. The start date can always be picked.
        if (datePickerInvokerId == R.id.rl_end_date) {
            if (dateFrom == null) {
                ToastHelper.show("Please select start date first.");
            } else {
                showDatePicker();
            }
        } else {
            showDatePicker();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar.MONTH, so GregorianCalendar takes it as-is and
        // the formatted text shows it one higher; for example, 0 becomes 01.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime());

        // Only rl_end_date updates dateTo; every other id updates dateFrom.
        if (datePickerInvokerId == R.id.rl_end_date) {

            dateTo = date;
        } else {
            dateFrom = date;
        }
        // Only the field and its label change here. The statement reloads only when the search
        // button is pressed.
        setDateToView(date);
    }

    private void setDateToView(String date) {
        if (datePickerInvokerId == R.id.rl_star_date) {
            date_from_tv.setText(date);
        } else {
            date_to_tv.setText(date);
        }
    }

    private boolean validateEndDate(final int selectedYear, final int selectedDay, final int selectedMonth) {
        String[] dateSplit = dateFrom.split("/");
        int yearFrom = Integer.parseInt(dateSplit[2]);
        int dayFrom = Integer.parseInt(dateSplit[1]);
        int monthFrom = Integer.parseInt(dateSplit[0]);

        if (selectedMonth == monthFrom) {

            if (selectedDay == dayFrom) {
                return selectedYear >= yearFrom;
            } else {
                return selectedDay > dayFrom;
            }

        } else {
            return selectedMonth > monthFrom;
        }
    }

    private boolean validateStartDate(final int selectedYear, final int selectedDay, final int selectedMonth) {
        if (dateTo == null) {
            return true;
        } else {
            boolean isAdded = true;
            String[] dateSplit = dateTo.split("/");
            if (dateSplit.length == 3) {
                int yearTo = Integer.parseInt(dateSplit[2]);
                int dayTo = Integer.parseInt(dateSplit[1]);
                int monthTo = Integer.parseInt(dateSplit[0]);

                if (monthTo == selectedMonth) {
                    if (dayTo == selectedDay) {
                        isAdded = yearTo >= selectedYear;
                    } else {
                        isAdded = dayTo > selectedDay;
                    }
                } else {
                    isAdded = monthTo > selectedMonth;
                }
            }
            return isAdded;
        }
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker always opens on today, not on the date currently chosen.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        Date date = new Date();

        Calendar minDate = Calendar.getInstance();
        minDate.setTime(date);
        // Picks are limited to the range from six calendar months before now up to today.
        minDate.add(Calendar.MONTH, -6);
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.setMinDate(minDate);

        datePickerDialog.show(requireActivity().getFragmentManager(), "Datepickerdialog");

    }

    @OnClick(R.id.ln_search_report)
    void searchDate() {
        // The query takes its dates from the text views, not the fields. After onDateSet the two
        // hold the same values.
        dateFrom = date_from_tv.getText().toString();
        dateTo = date_to_tv.getText().toString();
        getCashierStatement();
    }
}
