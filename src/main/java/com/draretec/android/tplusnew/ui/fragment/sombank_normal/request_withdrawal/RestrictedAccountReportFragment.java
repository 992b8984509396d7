/*
 * Lets the user pick a from date and a to date and then fetches a PDF statement for the account
 * chosen on the withdraw screen, read from a static field of SomBankWithdrawAdapter. Both date
 * rows open the same picker, and onDateSet writes into whichever row opened it. The search button
 * checks the range and sends the account and both dates encrypted. On a success status the
 * generated file is downloaded on one background thread. The bytes come back to the main thread
 * and open in a full-screen dialog with a PDF viewer. The executor lives as long as the fragment,
 * while the binding and the dialog live as long as the view.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zalnodor.tplusnew.R;
import com.zalnodor.tplusnew.databinding.FragmentRestrictedAccountReportBinding;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Report of the restricted bank account, opened from the account dashboard: the user picks a date
 * range (within the last six months, the last seven days by default) and the statement of the
 * account for that range is generated on the server and shown as a PDF, as the account statement
 * screen does (reports/&lt;account&gt;.pdf, opened with the account's last four digits).
 */
public class RestrictedAccountReportFragment extends _BaseFragment implements DatePickerDialog.OnDateSetListener {

    private FragmentRestrictedAccountReportBinding binding;
    private String accountNo;
    /**
     * Kept as yyyy/MM/dd text: shown as is, compared as text, and stripped of slashes before
     * sending.
     */
    private String dateFrom, dateTo;
    /**
     * Which date row opened the picker.
     */
    private int datePickerInvokerId = -1;
    /**
     * Kept so onDestroyView and the dialog's own buttons can dismiss it.
     */
    private Dialog pdfDialog;
    /**
     * A single worker thread, so downloads run one after another; after onDestroy shuts it down,
     * showPdfStatement does nothing.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static RestrictedAccountReportFragment getInstance() {
        RestrictedAccountReportFragment fragment = new RestrictedAccountReportFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_restricted_account_report;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        binding = FragmentRestrictedAccountReportBinding.bind(view);
        // Read once per view; if the static is unset, requestStatement stops with a toast.
        accountNo = SomBankWithdrawAdapter.accNumber;

        binding.featureParent.tvFeatureTitle.setText(R.string.report);
        setDefaultDates();

        binding.dateFromLnNew.setOnClickListener(v -> showDatePicker(v.getId()));
        binding.dateToLnNew.setOnClickListener(v -> showDatePicker(v.getId()));
        binding.searchStBtn.setOnClickListener(v -> requestStatement());
    }

    @Override
    public void onDestroyView() {
        if (pdfDialog != null) {
            pdfDialog.dismiss();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // shutdownNow drops queued downloads and interrupts a running one; a result that still
        // arrives is checked with isAdded before use.
        executor.shutdownNow();
        super.onDestroy();
    }

    private void setDefaultDates() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        dateTo = sdf.format(cal.getTime());
        // Going back six days gives a seven-day range that includes today, for example the 10th
        // back to the 4th.
        cal.add(Calendar.DATE, -6);
        dateFrom = sdf.format(cal.getTime());
        binding.dateFromTvNew.setText(dateFrom);
        binding.dateToTvNew.setText(dateTo);
    }

    private void showDatePicker(int invokerId) {
        datePickerInvokerId = invokerId;
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        Calendar min = Calendar.getInstance();
        // Selectable dates run from six months back to one day after today.
        min.add(Calendar.MONTH, -6);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DAY_OF_MONTH, 1);
        dpd.setMinDate(min);
        dpd.setMaxDate(max);
        dpd.show(requireActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = new SimpleDateFormat("yyyy/MM/dd", Locale.US)
                .format(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime());
        // The picker can report after the view is gone; this check comes before any field changes.
        if (binding == null) {
            return;
        }
        if (datePickerInvokerId == R.id.date_to_ln_new) {
            dateTo = date;
            binding.dateToTvNew.setText(date);
        } else {
            dateFrom = date;
            binding.dateFromTvNew.setText(date);
        }
    }

    /**
     * The dates travel as yyyyMMdd; "yyyy/MM/dd" strings compare in date order.
     */
    private void requestStatement() {
        if (accountNo == null || accountNo.isEmpty()) {
            ToastHelper.show(getString(R.string.something_wrong));
            return;
        }
        // Equal dates pass, so a one-day range is allowed; only a from date later than the to date
        // is rejected.
        if (dateFrom.compareTo(dateTo) > 0) {
            showErrorDialog(getString(R.string.warning_select_end_date), Constant.FORM_VALIDATION_WARNING_CODE);
            return;
        }
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setAccountno(deSedeEncryption.encrypt(accountNo));
        // Slashes are removed before encryption, so yyyy/01/05 is sent as yyyy0105.
        tmtLoginBE.setSDate(deSedeEncryption.encrypt(dateFrom.replace("/", "")));
        tmtLoginBE.setEDate(deSedeEncryption.encrypt(dateTo.replace("/", "")));
        tmtLoginBE.setDeviceType("android");

        dataProcessController.getTransferDataController().SombankAccountStatementPdfNew(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T obj) {
                CommonResponse response = (CommonResponse) obj;
                String statusCode = deSedeEncryption.decrypt(response.getStatusCode());
                // Only a decrypted status of "100" leads on to the download; the progress dialog
                // stays up through it and is hidden when the download ends.
                if ("100".equals(statusCode)) {
                    showPdfStatement();
                } else {
                    ProgressDialogHelper.hideProgressDialog();
                    // Any other status shows the server's decrypted description as a toast.
                    ToastHelper.show(deSedeEncryption.decrypt(response.getStatusDescription()));
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Loads the generated PDF off the main thread and shows it in the PDF dialog.
     */
    private void showPdfStatement() {
        // The file comes from the same base URL as the API and is named after the account number
        // in plain text.
        final String pdfUrl = dataProcessController.getBaseUrl() + "reports/" + accountNo + ".pdf";
        // Last four characters: account 1234567890 gives 7890, and an account of four or fewer
        // characters is used whole.
        final String password = accountNo.length() > 4 ? accountNo.substring(accountNo.length() - 4) : accountNo;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // After shutdown, execute would throw RejectedExecutionException, so the method hides the
        // progress dialog and stops here.
        if (executor.isShutdown()) {
            ProgressDialogHelper.hideProgressDialog();
            return;
        }
        executor.execute(() -> {
            byte[] pdf = download(pdfUrl);
            // Views and toasts must be touched on the main thread, so the result is posted back
            // there.
            mainHandler.post(() -> {
                ProgressDialogHelper.hideProgressDialog();
                // The progress dialog is hidden first, so it is closed even when the fragment has
                // gone and the bytes are dropped.
                if (!isAdded()) {
                    return;
                }
                if (pdf == null) {
                    ToastHelper.show(getString(R.string.something_wrong));
                    return;
                }
                openPdfDialog(pdf, password, pdfUrl);
            });
        });
    }

    /**
     * Holds the whole body in memory and returns it, or returns null on a status other than 200 or
     * on an I/O error; it blocks, so here it runs on the worker thread.
     */
    public static byte[] download(String pdfUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
            // Any status other than 200 gives null, which showPdfStatement reports with the
            // generic error text.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = new BufferedInputStream(connection.getInputStream())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream and may fill less than the buffer, so
                // only n bytes are copied each time.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // disconnect runs on every path, including the early null return for a bad status.
                connection.disconnect();
            }
        }
    }

    private void openPdfDialog(byte[] pdf, String password, String pdfUrl) {
        pdfDialog = new Dialog(requireContext());
        pdfDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pdfDialog.setContentView(R.layout.pdf_view_layout);
        pdfDialog.show();
        Window window = pdfDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        pdfDialog.findViewById(R.id.iv_close).setOnClickListener(v -> pdfDialog.dismiss());
        // The download button hands the file's address to the system (browser / download manager).
        pdfDialog.findViewById(R.id.btn_download).setOnClickListener(v -> {
            pdfDialog.dismiss();
            try {
                // Opens the URL rather than the bytes already loaded, so the app that handles it
                // fetches the file again; if no app can handle it, the exception's message is
                // shown.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl)));
            } catch (Exception e) {
                ToastHelper.show(e.getMessage());
            }
        });

        PDFView pdfView = pdfDialog.findViewById(R.id.pdf_view_statement);
        // The last-digits password unlocks the file; a wrong password or broken bytes reach
        // onError, which shows the message and closes the dialog.
        pdfView.fromBytes(pdf).password(password)
                .onError(t -> {
                    ToastHelper.show(t.getMessage());
                    pdfDialog.dismiss();
                })
                .load();
    }
}
