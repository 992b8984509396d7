/*
 * Shows a statement screen for the account read from SomBankWithdrawAdapter.accNumber, with a
 * from/to date range that defaults to the last six days. The search button asks the server, with
 * the account number and dates encrypted through deSedeEncryption, to prepare a PDF statement. On
 * a success status, the PDF is fetched from the base URL and opened in a full-screen dialog, using
 * the account's last four characters as its password. From there the user can hand it to the
 * system DownloadManager, and a receiver registered for each download offers to share the saved
 * file through a FileProvider URI. The dateFrom and dateTo fields hold yyyy/MM/dd strings and are
 * shared by the picker, the two validators and both request builders.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.gson.Gson;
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
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RestrictedAccountReportFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.adapter.StatementAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as its own date picker listener, so picker results arrive in onDateSet. The DialogCallback
 * button methods are implemented with empty bodies.
 */
public class FragmentSomBankStatement extends _BaseFragment implements DatePickerDialog.OnDateSetListener, DialogCallback {

    @BindView(R.id.date_from_tv)
    TextView date_from_tv;
    @BindView(R.id.date_to_tv)
    TextView date_to_tv;
    @BindView(R.id.table_container)
    TableLayout table_container;
    @BindView(R.id.msg_info_tv)
    TextView msg_info_tv;
    /**
     * Holds the activity captured in onCreate; used for the layout manager, the adapter and the
     * print document.
     */
    private Context context;
    /**
     * Copied from the adapter's static field in onCreate. It is sent encrypted in both requests,
     * and it also names the PDF URL and the downloaded file.
     */
    private String accountNo;

    @BindView(R.id.st_acc_tv)
    TextView st_acc_tv;
    @BindView(R.id.st_acc_name_tv)
    TextView st_acc_name_tv;
    @BindView(R.id.buttons_container)
    LinearLayout buttons_container;
    @BindView(R.id.no_data_found)
    RelativeLayout no_data_found;
    @BindView(R.id.st_header)
    LinearLayout st_header;
    @BindView(R.id.share_statment_btn)
    AppCompatButton share_statment_btn;
    @BindView(R.id.search_st_btn)
    AppCompatButton search_st_btn;
    @BindView(R.id.printed_container)
    LinearLayout printed_container;



    private RecyclerView recycler_view;
    private StatementAdapter statementAdapter;
    /**
     * Both dates are kept as yyyy/MM/dd strings; the request builders strip the slashes before
     * encrypting, so the server receives yyyyMMdd.
     */
    private String dateFrom, dateTo;
    /**
     * Holds the id of the layout that opened the picker, date_from_ln or date_to_ln, and onDateSet
     * routes the chosen date by it. While it is still -1, a result is treated as a start date.
     */
    private int datePickerInvokerId = -1;
    /**
     * Holds the list from the last successful table request; shareSt prints it, and it is null
     * until such a list has been set.
     */
    private List<Statement> statements;
    private LinearLayout main_container_for_receipt_trans;
    /**
     * Set by showPDFStatement; the viewer's download button acts only when this is non-empty.
     */
    String  pdfUrl = "";
    /**
     * Factory method to get Instance
     *
     * @return FragmentSomBankStatement
     */
    public static FragmentSomBankStatement getInstance() {
        return new FragmentSomBankStatement();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The account number is read from a static field of the adapter, so that field must be set
        // before this fragment is created.
        accountNo = SomBankWithdrawAdapter.accNumber;
        // Keeps the last four characters, for example an account ending 1234 gives 1234, for use
        // as the PDF password. An account number shorter than four characters makes substring
        // throw StringIndexOutOfBoundsException.
        lFour  = accountNo.substring(accountNo.length()-4);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_statement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this fragment to the base class's callback before the views are filled.
        callback.onFragmentLoaded(this);

        // The recycler gets its layout manager here so that setStatementsToList can later attach
        // an adapter to it.
        setRecyclerView(view);
        initView();
    }

    @Override
    public void onDestroy() {
        // The receiver is registered only while a download is pending. The flag keeps this from
        // unregistering a receiver that isn't registered, which would throw
        // IllegalArgumentException.
        if (receiverRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();

    }

    /**
     * Runs after view binding, so the bound text views exist; it fills the account header and then
     * sets the default date range.
     */
    private void initView() {
        st_acc_tv.setText(accountNo);
        st_acc_name_tv.setText(SomBankWithdrawAdapter.acctName);

        setCurrentDate();
    }

    private void setRecyclerView(View view) {
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
    }



    /**
     * Requests the statement rows for the current range and fills the table. A 901 error clears
     * the table and also raises an error dialog, while other errors only show a toast.
     */
    private void SombankAccountStatement() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();

        // Each field is encrypted separately with the base class's deSedeEncryption, so dateFrom
        // and dateTo must already be set when this runs.
        tmtLoginBE.setAccountno(deSedeEncryption.encrypt(accountNo));
        tmtLoginBE.setSDate(deSedeEncryption.encrypt(dateFrom.replace("/", "")));
        tmtLoginBE.setEDate(deSedeEncryption.encrypt(dateTo.replace("/", "")));

        tmtLoginBE.setDeviceType("android");

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(tmtLoginBE).toString();

        dataProcessController.getTransferDataController().SombankAccountStatement(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T obj) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse response = (CommonResponse) obj;
                List<Statement> data = response.getStatement();
                // Only null counts as no data; an empty non-null list still shows the table and
                // the share button, just with no rows.
                if (data != null){
                    share_statment_btn.setVisibility(View.VISIBLE);
                    no_data_found.setVisibility(View.GONE);
                    table_container.setVisibility(View.VISIBLE);
                    setStatementsToList(data);
                } else {
                    table_container.setVisibility(View.GONE);
                    no_data_found.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(DraretecError draretecError) {

                // Every error is shown as a toast, but only status code 901 also changes the
                // layout.
                ToastHelper.show(draretecError.getStatusDescription());
                ProgressDialogHelper.hideProgressDialog();
                String statusCode = draretecError.getStatusCode();
                String statusDescription = draretecError.getStatusDescription();

                // Code 901 hides the share button and the table, and its description goes both
                // into msg_info_tv and into an error dialog.
                if (statusCode.equals("901")) {
                    share_statment_btn.setVisibility(View.GONE);
                    table_container.setVisibility(View.GONE);
                    no_data_found.setVisibility(View.VISIBLE);

                    msg_info_tv.setText(statusDescription);

                    showErrorDialog(statusDescription, statusCode);
                }
            }
        });
    }



    /**
     * Asks the server to build the PDF statement for the current range. Only a decrypted status of
     * 100 leads on to showPDFStatement; any other status hides the progress dialog and shows the
     * decrypted description as a toast.
     */
    private void SombankAccountStatementPdfNew() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();

        tmtLoginBE.setAccountno(deSedeEncryption.encrypt(accountNo));
        tmtLoginBE.setSDate(deSedeEncryption.encrypt(dateFrom.replace("/", "")));
        tmtLoginBE.setEDate(deSedeEncryption.encrypt(dateTo.replace("/", "")));

        tmtLoginBE.setDeviceType("android");

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();


        dataProcessController.getTransferDataController().SombankAccountStatementPdfNew(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T obj) {
                CommonResponse response = (CommonResponse) obj;
                // On this success path the status code and description arrive encrypted, so they
                // are decrypted before comparing; the onError path below reads them as they come.
                String statusCode = deSedeEncryption.decrypt(response.getStatusCode());
                if (statusCode.equals("100")) {

                    // Waits 3000 ms on the main looper with the progress dialog still up, then
                    // hides it and opens the viewer, which starts the fetch from the reports path.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDialogHelper.hideProgressDialog();
                            showPDFStatement();
                        }
                    }, 3000L);


                } else {
                    //error
                    ProgressDialogHelper.hideProgressDialog();
                    String statusDescription = deSedeEncryption.decrypt(response.getStatusDescription());
                    ToastHelper.show(statusDescription);
                }

            }

            @Override
            public void onError(DraretecError draretecError) {

                ToastHelper.show(draretecError.getStatusDescription());
                ProgressDialogHelper.hideProgressDialog();
                String statusCode = draretecError.getStatusCode();
                String statusDescription = draretecError.getStatusDescription();

                // Uses the same 901 handling as the table request, resetting the layout and
                // showing the error dialog.
                if (statusCode.equals("901")) {
                    share_statment_btn.setVisibility(View.GONE);
                    table_container.setVisibility(View.GONE);
                    no_data_found.setVisibility(View.VISIBLE);

                    msg_info_tv.setText(statusDescription);

                    showErrorDialog(statusDescription, statusCode);
                }
            }
        });
    }


    /**
     * Looked up from the viewer dialog in showPDFStatement before the fetch task starts, because
     * RetrievePDFFromUrl.onPostExecute renders into it.
     */
    PDFView pdfView;
    private String lFour;

    /**
     * Stays null until the first PDF is shown, which is why the load-error handler checks it
     * before hiding the dialog.
     */
    Dialog pdfStatementDialog = null;

    /**
     * Keeps the list for printing and replaces the recycler's adapter with a new StatementAdapter
     * over the same list.
     */
    private void setStatementsToList(List<Statement> statement) {
        statements = statement;
        statementAdapter = new StatementAdapter(context, statement);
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
     * Returns the list from the last table request, or null if none has been loaded.
     */
    private List<Statement> getStatements() {
        return statements;
    }

    /**
     * Opens the picker on today's date, allowing dates from six months back up to one day ahead;
     * the chosen date comes back through onDateSet.
     */
    private void showDatePicker() {

        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                FragmentSomBankStatement.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection

        );

        Date today = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Sets the minimum to the same day six calendar months earlier, so picking on day 15 of
        // month 8 allows day 15 of month 2 onward.
        calendar.add(Calendar.MONTH, -6);

        Calendar calendarMax = Calendar.getInstance();
        // Sets the maximum to tomorrow, which keeps today selectable.
        calendarMax.add(Calendar.DAY_OF_MONTH, 1);

        dpd.setMaxDate( calendarMax );
        dpd.setMinDate(calendar);
        dpd.show(requireActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Builds a full-screen viewer dialog anchored to the bottom and starts fetching the PDF in the
     * background. It then wires the dialog's download button to DownloadManager.
     */
    private void showPDFStatement() {

        pdfStatementDialog = new Dialog(requireContext());
        pdfStatementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pdfStatementDialog.setContentView(R.layout.pdf_view_layout);
        pdfStatementDialog.show();
        // The window size, background, animation and gravity are set after show().
        pdfStatementDialog.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        pdfStatementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pdfStatementDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        pdfStatementDialog.getWindow().setGravity(Gravity.BOTTOM);

        ImageView ivClose = pdfStatementDialog.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(view -> pdfStatementDialog.dismiss());


        // The statement is served as <base url>/reports/<account number>.pdf
        pdfUrl = dataProcessController.getBaseUrl()+"reports/" + accountNo + ".pdf";
        Log.i("<<URL for PDF>>", "showPDFStatement: " + pdfUrl);

        // The progress dialog comes back 300 ms later and is hidden by the viewer's load-complete
        // or error listener.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.showProgressDialog(requireContext());
            }
        }, 300L);



        pdfView = pdfStatementDialog.findViewById(R.id.pdf_view_statement);
        // The task is given the same pdfUrl that the download button uses.
        new FragmentSomBankStatement.RetrievePDFFromUrl().execute(pdfUrl);

        // Download closes the viewer and enqueues the same URL with DownloadManager.
        pdfStatementDialog.findViewById(R.id.btn_download).setOnClickListener(view -> {
            if(!pdfUrl.isEmpty()) {

                pdfStatementDialog.dismiss();
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                downloadPDF(pdfUrl);
            }
        });


    }
    /**
     * Fetches the PDF bytes off the main thread, then renders them in pdfView on the main thread
     * with lFour as the document password.
     */
    class RetrievePDFFromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            // we are using inputstream
            // to get the PDF and passing
            // pdf url to it.
            // The whole PDF is read and the connection closed; null when it can't be had.
            byte[] pdf = RestrictedAccountReportFragment.download(strings[0]);
            // The whole download is wrapped in memory, so the viewer reads it after the connection
            // is closed; a failed fetch is passed on as null.
            return pdf == null ? null : new ByteArrayInputStream(pdf);
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // after the execution of our async
            // task we are loading our pdf in our pdf view.

            pdfView.fromStream(inputStream).password(lFour).onLoad(new OnLoadCompleteListener() {
                        // Used only as the signal that rendering finished; the page count is not
                        // read.
                        @Override
                        public void loadComplete(int nbPages) {
                            ProgressDialogHelper.hideProgressDialog();
                        }
                    })
                    .onError(new OnErrorListener() {
                        // If the PDF can't be opened, the message is shown as a toast, the
                        // progress dialog is hidden and the viewer dialog is hidden.
                        @Override
                        public void onError(Throwable t) {
                            ToastHelper.show(t.getMessage());
                            ProgressDialogHelper.hideProgressDialog();
                            if (pdfStatementDialog != null) {
                                pdfStatementDialog.hide();
                            }
                        }
                    })
                    .load();
        }
    }

    public static final int DOWNLOAD_REQUEST_CODE = 1024;
    /**
     * Shown by showDialog when a download starts and dismissed by the receiver when that download
     * ends.
     */
    private Dialog progressDialog;
    private URL url;
    private String fileName;
    /**
     * Holds the id returned by enqueue; the receiver ignores completion broadcasts that carry any
     * other id.
     */
    private long downloadId;
    /**
     * Is true from registration in downloadPDF until the receiver or onDestroy unregisters.
     */
    private boolean receiverRegistered = false;

    private void showDialog() {

        progressDialog  = new Dialog(requireContext());
        progressDialog.setContentView(R.layout.download_progress_layout);
        progressDialog.show();


    }

    /**
     * Saves the PDF to the public Downloads folder as the account number plus .pdf. It first
     * deletes an existing file of that name, then registers for DownloadManager completions.
     */
    private void downloadPDF(String url) {
        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        fileName = accountNo+".pdf";
        showDialog();

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString(); // Public Downloads folder

        File file = new File(path, fileName);

        // Removing an older copy lets the new download take the exact name that sharePDF later
        // looks up.
        if(file.exists()) {
            file.delete();
        }
        // For Downloading File...
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(""+ this.url));
        request.setTitle(fileName);
        request.setMimeType("application/pdf");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The system notification is hidden; the app's progress dialog and share dialog report the
        // download instead.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

        DownloadManager manager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        request.allowScanningByMediaScanner();
        request.setAllowedOverMetered(true);

        downloadId = manager.enqueue(request);

        // The three-argument registerReceiver exists from API 26. The exported flag lets
        // DownloadManager's completion broadcast, which is sent by another process, reach this
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(broadcastReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(broadcastReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        // Set right after registering, so that onDestroy unregisters if the fragment goes away
        // before the download completes.
        receiverRegistered = true;

    }

    // Using Broadcast receiver to notify the user that downloading is completed.
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses -1 as the fallback when the broadcast carries no download id.
            long broadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if(downloadId == broadId) {
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                boolean success = false;
                // Reads the finished row's status; a null cursor or an empty result counts as a
                // failed download.
                Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(broadId));
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        success = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                    }
                    cursor.close();
                }
                if (success) {
                    showSharePdfDialog();
                } else {
                    ToastHelper.show("Download failed");
                }
                // The receiver unregisters itself once its own download is handled, and clearing
                // the flag stops onDestroy from unregistering it again.
                requireActivity().unregisterReceiver(broadcastReceiver);
                receiverRegistered = false;
                progressDialog.dismiss();
            }
        }
    };

    /**
     * Shows a dialog naming the saved file that can't be cancelled by back or an outside tap. The
     * share button closes it and calls sharePDF, while the close icon only dismisses it.
     */
    private void showSharePdfDialog() {

        Dialog pdfShareDialog = new Dialog(requireContext());
        pdfShareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pdfShareDialog.setContentView(R.layout.share_statement_dialog);
        pdfShareDialog.setCancelable(false);
        Objects.requireNonNull(pdfShareDialog.getWindow()).setLayout( WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        pdfShareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView fileNameTv = pdfShareDialog.findViewById(R.id.tv_file_name);
        fileNameTv.setText(fileName);

        AppCompatButton shareBtn = pdfShareDialog.findViewById(R.id.btn_share);

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pdfShareDialog.dismiss();
                sharePDF();
            }
        });

        pdfShareDialog.findViewById(R.id.iv_close).setOnClickListener(view -> pdfShareDialog.dismiss());

        pdfShareDialog.show();
    }

    /**
     * Shares the file Downloads/<fileName> through the FileProvider authority formed from the
     * package name plus .provider. The provider's path configuration must cover that folder, or
     * getUriForFile throws IllegalArgumentException.
     */
    private void sharePDF() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        // If the file is no longer there, only a toast is shown and nothing is shared.
        if(!directory.exists()) {
            Toast.makeText(requireContext(), "File not found", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri fileUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", directory);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        Intent chooserIntent = Intent.createChooser(intent, "Share this using:");
        // Every app that can take the chooser intent is granted read and write access to the URI,
        // on top of the read flag set on the intent itself.
        List<ResolveInfo> resInfoList = requireActivity().getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : resInfoList) {
            String packageName = info.activityInfo.packageName;
            requireActivity().grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        requireActivity().startActivity(chooserIntent);

    }

    private void sharePdf(String path) {

        String sharePath = "";
        sharePath =
                Objects.requireNonNull(requireActivity().getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";

        File directory = new File(path);
        if (!directory.exists()) {
            directory.mkdir();
        }

        File reqFile = new File(directory, "sombank_statement.pdf");
        String packageName = requireActivity().getApplicationContext().getPackageName();
        String authorityName = packageName + ".provider";
        Uri fileUri = FileProvider.getUriForFile(requireContext(), authorityName, directory);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        Intent chooserIntent = Intent.createChooser(intent, "Share this using:");
        List<ResolveInfo> resInfoList = requireActivity().getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : resInfoList) {
            String packageName_ = info.activityInfo.packageName;
            requireActivity().grantUriPermission(packageName_, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        requireActivity().startActivity(chooserIntent);
    }

    // Opens the date picker for the start or the end date;
    // the end date needs a start date first
    @OnClick({R.id.date_from_ln, R.id.date_to_ln})
    void onDatePicker(RelativeLayout rl) {
        // Remembered so that onDateSet knows which field the chosen date belongs to.
        datePickerInvokerId = rl.getId();

        if (datePickerInvokerId == R.id.date_to_ln && dateFrom == null) {
            ToastHelper.show("Please select start date first.");
            return;
        }
        showDatePicker();
    }

    @OnClick(R.id.search_st_btn)
    void searchSt() {
        // Search requests the PDF statement for the current dateFrom and dateTo.
        SombankAccountStatementPdfNew();
    }

    @OnClick(R.id.share_statment_btn)
    void shareSt() {

        // Shows a wait message, then prints the last loaded list with the selected range after
        // 3000 ms on the current thread's handler. getStatements gives null if no list has been
        // loaded.
        SnackBarHelper.showSnakBar((AppCompatActivity) requireActivity(), "Please wait", null);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PrintStatementDocument document = new PrintStatementDocument(context, getStatements(), dateFrom, dateTo);
                document.print();
            }
        }, 3000L);
    }

    /**
     * @param date receives
     * @issue receives date and display on proper view
     */
    private void setDateToView(String date) {

        // Any date change hides the table, the share button and the no-data panel, so a new search
        // is needed. A result for any id other than date_from_ln, including -1, goes into the
        // end-date text.
        share_statment_btn.setVisibility(View.GONE);
        table_container.setVisibility(View.GONE);
        no_data_found.setVisibility(View.GONE);
        if (datePickerInvokerId == R.id.date_from_ln) {
            date_from_tv.setText(date);
        } else {
            date_to_tv.setText(date);
        }

    }

    /**
     * @param day   receives
     * @param month receives
     * @param year  receives
     * @return boolean
     * @issue verify end date with respect to start date
     */
    private boolean validateEndDate(int day, int month, int year) {

        // dateFrom is in yyyy/MM/dd form, so index 0 is the year and index 2 the day. The month
        // argument is 1-based because onDateSet adds one. Years are compared first, then months,
        // then days, with equal dates allowed: with a start on day 10 of month 3 in the same year,
        // day 10 passes and day 9 fails.
        String[] df = dateFrom.split("/");

        int startDay = Integer.parseInt(df[2]);
        int startMonth = Integer.parseInt(df[1]);
        int startYear = Integer.parseInt(df[0]);
        if (year == startYear) {
            if (month == startMonth) {
                return day >= startDay;
            } else {
                return month > startMonth;
            }
        } else {
            return year > startYear;
        }

    }

    /**
     * @param day   receives
     * @param month receives
     * @param year  receives
     * @return boolean
     * @issue verify start date with respect to ending date
     */
    private boolean validateStartDate(int day, int month, int year) {

        // With no end date set, any start date is accepted; a dateTo that doesn't split into three
        // parts is also accepted.
        if (dateTo == null) return true;


        String[] df = dateTo.split("/");

        if (df.length == 3) {
            int endDay = Integer.parseInt(df[2]);
            int endMonth = Integer.parseInt(df[1]);
            int endYear = Integer.parseInt(df[0]);

            // Uses the same year, month, day order as validateEndDate, but reversed: the start may
            // equal the end date but not come after it.
            if (year == endYear) {
                if (month == endMonth) {
                    return day <= endDay;
                } else {
                    return month < endMonth;
                }
            } else {
                return year < endYear;
            }
        }
        return true;
    }

    /**
     * Defaults the range to the last six days up to today.
     */
    private void setCurrentDate() {
        // Locale.US keeps ASCII digits in the strings, which the validators later parse with
        // Integer.parseInt.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);

        Calendar cal = Calendar.getInstance();

        // Goes back six days for the start, then forward six days to get back to today for the
        // end. Starting on day 10, the range runs from day 4 to day 10, seven calendar days
        // counting both ends.
        cal.add(Calendar.DATE, -6);
        dateFrom = sdf.format(cal.getTime());

        cal.add(Calendar.DATE, 6);
        dateTo = sdf.format(cal.getTime());

        date_from_tv.setText(dateFrom);
        date_to_tv.setText(dateTo);
    }

    /**
     * @issue Result listener of date picker
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is 0-based, as GregorianCalendar expects, while the validators take a
        // 1-based month, hence the +1 below.
        Calendar cal = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        String formattedDate = sdf.format(cal.getTime());

        // A rejected date only shows a toast, leaving the stored date and its text view unchanged.
        if (datePickerInvokerId == R.id.date_to_ln) {
            if (!validateEndDate(dayOfMonth, monthOfYear + 1, year)) {
                ToastHelper.show("End date cannot be before start date.");
                return;
            }
            dateTo = formattedDate;
        } else {
            if (!validateStartDate(dayOfMonth, monthOfYear + 1, year)) {
                ToastHelper.show("Start date cannot be after end date.");
                return;
            }
            dateFrom = formattedDate;
        }
        setDateToView(formattedDate);

    }

    /**
     * Dialog button events from DialogCallback are not acted on by this fragment.
     */
    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    @Override
    public void onButtonPositive(int dialogId) {

    }


}
