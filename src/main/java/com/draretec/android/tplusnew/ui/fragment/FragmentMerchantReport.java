/*
 * Runs a merchant report screen. When the view is created it requests the merchant's cashiers for
 * a spinner, presets a seven-day date range ending today, and requests transactions for all
 * cashiers. The date rows open a picker that only updates the displayed text and the
 * dateFrom/dateTo fields. The search button, or choosing a spinner entry, sends a new request
 * carrying the encrypted cashier ID and dates. A successful response gets a computed Sub Total row
 * appended and is copied into one list that both the RecyclerView adapter and the PDF export read.
 * The share button draws that list onto PDF pages, writes them to app-specific external storage
 * and passes the file to a share chooser through a FileProvider URI.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstCashiersBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.CashiersStatementAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.DividerItemDecoration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Merchant report screen: picks a date range and cashier, shows each transaction plus a Sub Total
 * row, and shares the list as a PDF.
 */
public class FragmentMerchantReport extends _BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback {
    @BindView(R.id.ll_no_records)
    LinearLayout ll_no_records;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.select_cashier_spinner)
    Spinner select_cashier_spinner;
    @BindView(R.id.table_container)
    TableLayout table_container;

    @BindView(R.id.cashier_st_rv)
    RecyclerView cashier_st_rv;
    @BindView(R.id.date_from_tv)
    TextView date_from_tv;
    @BindView(R.id.date_to_tv)
    TextView date_to_tv;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Start of the range as an MM/dd/yyyy string in US locale, sent encrypted with each report
     * request; searchDate refreshes it from the start-date text view.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Id of the date row last clicked, -1 before any click; onDateSet and setDateToView read it to
     * send the picked date to the start or the end of the range.
     */
    private int datePickerInvokerId = -1;
    private CashiersStatementAdapter cashiersStatementAdapter;
    /**
     * The one list instance given to every CashiersStatementAdapter created here. Responses are
     * copied into it rather than replacing the field, so the adapter and generatePdf see the same
     * rows, Sub Total row included.
     */
    private List<TransactionsReportsBE> transactionsReportsBE = new ArrayList<>();
    /**
     * Cashiers in server order. Spinner position p maps to index p - 1 here, because position 0 is
     * the added All Cashiers entry.
     */
    private List<LstCashiersBE> lstCashiersBEList = new ArrayList<>();

    public static FragmentMerchantReport getInstance() {
        return new FragmentMerchantReport();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_merchant_report;
    }

    @OnClick({R.id.rl_star_date, R.id.rl_end_date})
    void onDatePicker(RelativeLayout rl) {
        // The clicked row's id is stored before the picker opens, because onDateSet only receives
        // the date and relies on this id to know which end was edited.
        this.datePickerInvokerId = rl.getId();
        if (this.datePickerInvokerId == R.id.rl_end_date) {
            // dateFrom is filled by initialDate during onViewCreated, so this guard only blocks an
            // end-date pick while the field is still null.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initialDate must run before init, because init at once requests the
        // report with dateFrom and dateTo. The cashier request does not depend on either; it only
        // fills the spinner.
        getCashiers();
        initialDate();
        init();
    }

    private void initialDate() {
        // Both dates are first set to today, then overwritten below with a range that starts six
        // days earlier.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        @SuppressLint("SimpleDateFormat") String todayDate = (new SimpleDateFormat("MM/dd/yyyy", Locale.US)).format(Calendar.getInstance().getTime());
        dateFrom = todayDate;
        dateTo = todayDate;
        date_from_tv.setText(todayDate);
        date_to_tv.setText(todayDate);

        Calendar calendar = Calendar.getInstance();
        Calendar fromCalendar = (Calendar) calendar.clone();
        // Going back 6 days, not 7, gives a range seven calendar days long counting today; the
        // clone leaves calendar at today for the end date.
        fromCalendar.add(Calendar.DATE, -6);

        String fromDate = simpleDateFormat.format(fromCalendar.getTime());
        String toDate = simpleDateFormat.format(calendar.getTime());

        date_from_tv.setText(fromDate);
        date_to_tv.setText(toDate);

        // The fields are read back from the views so the state used by requests matches the
        // displayed text.
        dateFrom = date_from_tv.getText().toString();
        dateTo = date_to_tv.getText().toString();
    }

    private void init() {
        tv_feature_title.setText("Merchant Report");

        cashier_st_rv.setHasFixedSize(true);
        LayoutManagerVertical layoutManagerVertical = new LayoutManagerVertical(getContext());
        cashier_st_rv.setLayoutManager(layoutManagerVertical);
        DividerItemDecoration dividingListItems = new DividerItemDecoration(requireContext(), null);
        cashier_st_rv.addItemDecoration(dividingListItems);
        cashiersStatementAdapter = new CashiersStatementAdapter(transactionsReportsBE);
        cashier_st_rv.setAdapter(cashiersStatementAdapter);
        // Requests the report for all cashiers (an empty ID), then loadMerchantReport shows
        // whatever the list holds at that moment. If no response has filled it yet, the no-records
        // panel appears until the response handler hides it.
        getCashierTransactionsReports("");
        loadMerchantReport();
    }

    /**
     * On an empty list, installs a fresh adapter over the same list and shows the no-records
     * panel; otherwise hides the panel and refreshes the current adapter.
     */
    private void loadMerchantReport() {
        if (transactionsReportsBE.isEmpty()) {
            transactionsReportsBE.clear();
            cashiersStatementAdapter.notifyDataSetChanged();
            cashiersStatementAdapter = new CashiersStatementAdapter(transactionsReportsBE);
            cashier_st_rv.setAdapter(cashiersStatementAdapter);
            showNoRecords(true);
        } else {
            showNoRecords(false);
            cashiersStatementAdapter.notifyDataSetChanged();
        }
    }

    private void showNoRecords(boolean isVisible) {
        if (isVisible) {
            ll_no_records.setVisibility(View.VISIBLE);
        } else ll_no_records.setVisibility(View.GONE);
    }

    /**
     * The DialogCallback buttons need no handling on this screen.
     */
    @Override
    public void onButtonPositive(int actionId) {

    }

    @Override
    public void onButtonNeutral(int code) {

    }

    @Override
    public void onButtonNegative(int actionId) {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // GregorianCalendar counts months from 0, the same form the picker passes in, so month
        // goes through unchanged.
        Calendar calendar = new GregorianCalendar(year, month, day);
        String dateSelection = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime());
        // Picking a date only updates the state and the view; no request is sent until the search
        // button or the spinner triggers one.
        if (datePickerInvokerId == R.id.rl_end_date) {
            dateTo = dateSelection;
        } else
            dateFrom = dateSelection;
        setDateToView(dateSelection);
    }

    private void setDateToView(String date) {
        if (datePickerInvokerId == R.id.rl_star_date) {
            // Fallback for a blank start date: six days before today, the same preset initialDate
            // uses.
            if (date == null || date.isEmpty()) {
                Calendar sevenDaysAgo = Calendar.getInstance();
                sevenDaysAgo.add(Calendar.DATE, -6);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                date = simpleDateFormat.format(sevenDaysAgo.getTime());
            }
            date_from_tv.setText(date);
        } else {
            date_to_tv.setText(date);
        }

    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // The picker opens on today and its max date is today, so neither end of the range can be
        // set in the future.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.show(requireActivity().getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.ln_search_report)
    void searchDate() {
        // At search time the displayed texts are what counts; they are copied into the fields that
        // the request reads.
        dateFrom = date_from_tv.getText().toString();
        dateTo = date_to_tv.getText().toString();

        String cashierID;
        int selectedPosition = select_cashier_spinner.getSelectedItemPosition();

        // No selection (e.g. no cashiers loaded) is treated like "All Cashiers"
        if(selectedPosition<=0){
            cashierID = "";
        }else {
            // Position is shifted by one for the All Cashiers entry: position 2 selects
            // lstCashiersBEList index 1.
            cashierID = lstCashiersBEList.get(selectedPosition - 1).getCashierID();
        }
        getCashierTransactionsReports(cashierID);
    }

    private void getCashierTransactionsReports(String cashierID) {
        Log.i("<<APIInput>>", "Fetching data for Cashier ID: " + cashierID);
        // The progress dialog opened here is hidden in both onSuccess and onError.
        ProgressDialogHelper.showProgressDialog(requireContext());
        TransactionBE transactionBE = new TransactionBE();
        // The cashier ID and both dates pass through deSedeEncryption before sending; an empty
        // cashier ID is what the callers pass to ask for all cashiers.
        transactionBE.setCashierId(deSedeEncryption.encrypt(cashierID));
        transactionBE.setStartDate(deSedeEncryption.encrypt(dateFrom));
        transactionBE.setEndDate(deSedeEncryption.encrypt(dateTo));
        transactionBE.setDeviceType("android");

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(transactionBE);
        dataProcessController.getTransferDataController().CashierTransactionsReports(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                showNoRecords(false);
                ProgressDialogHelper.hideProgressDialog();

                TransferResponse response = (TransferResponse) result;
                List<TransactionsReportsBE> transactionsReportsBEList = response.getLstTransactionsReportsBE();

                if (transactionsReportsBEList != null && !transactionsReportsBEList.isEmpty()) {
                    // The sums cover only the server rows, before the Sub Total row is added. A
                    // null amount or VAT counts as 0. Both values are parsed before either is
                    // added, so a row with an unparsable value is logged and adds to no sum.
                    // Example: rows (100, 15) and (50, 7.5) give Amount 150.00, VAT 22.50 and a
                    // combined 172.50.
                    double totalAmountSum = 0;
                    double totalVatSum = 0;
                    double subTotalSum = 0;

                    for (TransactionsReportsBE report : transactionsReportsBEList) {
                        try {
                            double amount = Double.parseDouble(report.getAmount() != null ? report.getAmount() : "0.0");
                            double vat = Double.parseDouble(report.getVat() != null ? report.getVat() : "0.0");

                            totalAmountSum += amount;
                            totalVatSum += vat;
                            subTotalSum += (amount + vat);
                        } catch (NumberFormatException e) {
                            Log.e("getCashierTransactionsReports", "Invalid number format", e);
                        }
                    }

                    // The Sub Total row has an empty date, and its sums are formatted to two
                    // decimals with Locale.US, so the separator is a dot whatever the device
                    // locale. It is appended to the response list, so it shows last both on screen
                    // and in the PDF.
                    TransactionsReportsBE subTotalReport = new TransactionsReportsBE();
                    subTotalReport.setDate("");
                    subTotalReport.setDescription("Sub Total");
                    subTotalReport.setAmount(String.format(Locale.US, "%.2f", totalAmountSum));
                    subTotalReport.setVat(String.format(Locale.US, "%.2f", totalVatSum));
                    subTotalReport.setRemittanceNo(String.format(Locale.US, "%.2f", subTotalSum));

                    transactionsReportsBEList.add(subTotalReport);
                    updateReportList(transactionsReportsBEList);
                } else {
                    // A null or empty list only triggers a toast and the no-records panel.
                    Log.i("<<Empty List>>", "No records found for the given criteria.");
                    ToastHelper.show(getString(R.string.no_record_found));
                    showNoRecords(true);
                }
            }


            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // A no-accounts status and any other unexpected status both empty the shared list
                // and show the no-records panel. Only the account-block status leaves the list as
                // it is and opens the block dialog instead.
                if (draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    // Clearing before the notify keeps the old adapter consistent with the emptied
                    // list; a new adapter over the same list is then installed.
                    transactionsReportsBE.clear();
                    cashiersStatementAdapter.notifyDataSetChanged();
                    cashiersStatementAdapter = new CashiersStatementAdapter(transactionsReportsBE);
                    cashier_st_rv.setAdapter(cashiersStatementAdapter);
                    showNoRecords(true);
                } else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(false);
                } else {
                    transactionsReportsBE.clear();
                    cashiersStatementAdapter.notifyDataSetChanged();
                    cashiersStatementAdapter = new CashiersStatementAdapter(transactionsReportsBE);
                    cashier_st_rv.setAdapter(cashiersStatementAdapter);
                    showNoRecords(true);
                }
            }
        });
    }

    /**
     * Copies the rows into the shared list in place rather than replacing the field, because every
     * adapter created here and generatePdf hold that same list.
     */
    private void updateReportList(List<TransactionsReportsBE> transactionsReportsBEList) {
        transactionsReportsBE.clear();
        transactionsReportsBE.addAll(transactionsReportsBEList);
        cashiersStatementAdapter.notifyDataSetChanged();

        Log.i("<<Statement List>>", "Updated" + transactionsReportsBE);

        // Reassign the updated adapter to the RecyclerView
        cashiersStatementAdapter = new CashiersStatementAdapter(transactionsReportsBE);
        cashier_st_rv.setAdapter(cashiersStatementAdapter);

        showNoRecords(false);
    }


    private String getTotal(List<TransactionsReportsBE> statementReportsBEList) {
        double total = 0.0;
        for (TransactionsReportsBE report : statementReportsBEList) {
            try {
                total = total + Double.parseDouble(report.getAmount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return String.valueOf(total);
    }

    /**
     * On success with a non-null list, the field is replaced and the spinner rebuilt. A null list
     * leaves the spinner without entries, which searchDate treats as All Cashiers. A no-accounts
     * status only shows a toast; any other status shows an error dialog with the server's
     * description and code.
     */
    private void getCashiers() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setDeviceCode(deviceCode);

        dataProcessController.getUserRestDataController().GetMerchantCashiers(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) result;

                if (userResponse.getLstCashiersBE() != null) {
                    lstCashiersBEList = userResponse.getLstCashiersBE();
                    setCashiersToSpinner(lstCashiersBEList);
                }
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();

                if (draretecError.getStatusCode().equals(Constant.NO_ACCOUNTS_FOUND)) {
                    ToastHelper.show(getString(R.string.no_record_found));
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    private void setCashiersToSpinner(List<LstCashiersBE> lstCashiersBEList) {
        if (lstCashiersBEList != null && !lstCashiersBEList.isEmpty()) {
            List<String> cashierNames = new ArrayList<>();
            // This added first entry is why spinner positions run one ahead of the list indexes.
            cashierNames.add("All Cashiers"); // Add "All" option at first position

            for (LstCashiersBE cashier : lstCashiersBEList) {
                cashierNames.add(cashier.getCashier());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_spinner_item, cashierNames);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            select_cashier_spinner.setAdapter(adapter);
            select_cashier_spinner.setSelection(0);
            // The listener is set after setSelection(0). A Spinner normally reports its initial
            // selection once it is laid out, so a request for all cashiers can follow on top of
            // the one init issued.
            select_cashier_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        // "All" option is selected, load all records
                        getCashierTransactionsReports("");
                    } else {
                        // Reads the captured parameter, which is the same list getCashiers stored
                        // in the field; the position offset is the same as in searchDate.
                        String selectedCashierID = lstCashiersBEList.get(position - 1).getCashierID();
                        getCashierTransactionsReports(selectedCashierID);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            ToastHelper.show("No Cashiers Found");
        }
    }

    private File generatePdf() {
        File pdfFile = null;

        try {
            PdfDocument pdfDocument = new PdfDocument();

            // Create page description
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(600, 800, 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);

            // Create a drawing canvas
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setTextSize(16);

            // Draw title
            canvas.drawText("Merchant Report", 220, 40, paint);
            paint.setTextSize(12);

            // Column Headers
            int x = 50, y = 80;
            canvas.drawText("Date", x, y, paint);
            canvas.drawText("Received From", x + 100, y, paint);
            canvas.drawText("Amount", x + 300, y, paint);
            canvas.drawText("VAT", x + 400, y, paint);
            canvas.drawText("Total", x + 470, y, paint);
            y += 20;

            // Draw rows dynamically
            for (TransactionsReportsBE report : transactionsReportsBE) {
                // Continue on a new page once the current one is full
                if (y > pageInfo.getPageHeight() - 20) {
                    pdfDocument.finishPage(page);
                    pageInfo = new PdfDocument.PageInfo.Builder(600, 800, pageInfo.getPageNumber() + 1).create();
                    page = pdfDocument.startPage(pageInfo);
                    canvas = page.getCanvas();
                    y = 40;
                }
                // A null amount or VAT counts as 0, as in the fetch code
                String amount = report.getAmount() != null ? report.getAmount() : "0.0";
                String vat = report.getVat() != null ? report.getVat() : "0.0";
                canvas.drawText(report.getDate(), x, y, paint);
                canvas.drawText(report.getDescription(), x + 100, y, paint);
                canvas.drawText(amount, x + 300, y, paint);
                canvas.drawText(vat, x + 400, y, paint);

                // Total: Amount + VAT
                double total = Double.parseDouble(amount) + Double.parseDouble(vat);
                canvas.drawText(String.format(Locale.US, "%.2f", total), x + 470, y, paint);

                y += 20; // Move to next row
            }

            // Finish page
            pdfDocument.finishPage(page);

            // Save PDF file to Reports directory
            File reportsDir = new File(requireContext().getExternalFilesDir(null), "Reports");
            if (!reportsDir.exists()) {
                reportsDir.mkdir();
            }

            pdfFile = new File(reportsDir, "Merchant_Report.pdf");
            // The stream is closed by try-with-resources and the document in the finally block, so
            // both are released even when writing fails.
            try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                pdfDocument.writeTo(outputStream);
            } finally {
                pdfDocument.close();
            }
        } catch (IOException e) {
            Log.e("PDFGenerator", "Error generating PDF", e);
        }

        // sharePdf treats a null result as a failure and shows a toast.
        return pdfFile;
    }

    private void sharePdf(File pdfFile) {
        if (pdfFile != null) {
            // Create share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            // The authority has to match a FileProvider declared in the manifest whose paths cover
            // the Reports directory; otherwise getUriForFile throws IllegalArgumentException.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireContext(), "com.zalnodor.tplusnew.provider", pdfFile));
            // Gives the receiving app temporary read access to the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "Share Merchant Report"));
        } else {
            ToastHelper.show("Error generating PDF file!");
        }
    }

    @OnClick(R.id.share_merchant_report_btn)
    void onShareButtonClicked() {
        // The PDF is rebuilt on every click from whatever the shared list holds at that moment,
        // Sub Total row included.
        File pdfFile = generatePdf();
        sharePdf(pdfFile);
    }
}
