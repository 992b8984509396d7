/*
 * Shows remittance report entries in a RecyclerView and narrows them with a text filter. Tapping a
 * row's print view fetches that remittance's full report from the server and shows it in a receipt
 * dialog. The dialog can be captured as a PNG and offered to other apps through a share chooser.
 * Data flows from onBindViewHolder to GetTransactionReport, then through the server callback into
 * showTPlusReceipt, and from its share button through loadBitmapFromView into saveImage. The
 * context must be an Activity, and a FragmentActivity for the home button, because permission
 * requests and fragment replacement cast it to those types.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.holder.RemittanceReportHolder;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RemittanceReportAdapter extends RecyclerView.Adapter<RemittanceReportHolder> {
    /**
     * Request code passed to ActivityCompat.requestPermissions, so the hosting Activity's
     * permission result callback receives it. The request is not retried by this class, so the
     * user has to press save or share again once the permission is granted.
     */
    public static int STORAGE_PERMISSION_CODE = 1;
    private Context context;
    protected DataProcessController dataProcessController;
    Dialog showSuccessFundDialogTrans;
    /**
     * The list the rows are drawn from. It is the same list object the caller passed in, so
     * filter() clears and refills the caller's list as well.
     */
    private List<TransactionsReportsBE> transactionList = null;
    private Calendar calendar;
    private SimpleDateFormat dateFormatForReceipt;
    private String date;
    private String mills;
    private SimpleDateFormat dateFormat;
    private LinearLayout main_container_for_receipt_trans;
    private Bitmap bitmap;
    private Resources resources;

    private Dialog dialog;
    /**
     * Snapshot of every item taken at construction. filter() always rebuilds transactionList from
     * this snapshot, so items filtered out earlier can return. Items added to the caller's list
     * later are not included.
     */
    private ArrayList<TransactionsReportsBE> arraylist;

    public RemittanceReportAdapter(List<TransactionsReportsBE> transactionList, Context context) {
        this.dataProcessController = DataProcessController.getDataProcessController();
        this.transactionList = transactionList;
        resources = ZalnodorApplication.getContext().getLocaleResource();
        arraylist = new ArrayList<>();
        // Copies the items rather than the reference, so that transactionList.clear() in filter()
        // does not empty the snapshot as well.
        arraylist.addAll(transactionList);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Follows the filtered list, so the row count drops as the filter narrows.
        return transactionList.size();
    }


    @Override
    public void onBindViewHolder(RemittanceReportHolder holder, int position) {

        // Captured by the click listener below, so each row's print tap requests the remittance
        // that was bound at that position.
        TransactionsReportsBE transactionsReportsBE = transactionList.get(position);

        holder.tv_remit_no.setText("Remt No : " + transactionsReportsBE.getRemittanceNo());
        holder.tv_reciever_name.setText(transactionsReportsBE.getReceiverName());
        holder.tv_date.setText(resources.getString(R.string.adapter_Date) + transactionsReportsBE.getDate());
        holder.tv_desc.setText(resources.getString(R.string.adapter_message) + transactionsReportsBE.getDescription());
        holder.tv_amount.setText(transactionsReportsBE.getAmount());
        holder.tv_status.setText(resources.getString(R.string.adapter_status) + transactionsReportsBE.getStatus());

        holder.print_trans_text_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the remittance number is passed on; every other receipt field comes from
                // the server response.
                GetTransactionReport(transactionsReportsBE.getRemittanceNo());
            }
        });
    }

    @Override
    public RemittanceReportHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_rv_remittance_rpt, parent, false
        );

        return new RemittanceReportHolder(itemView);
    }


    public void filter(String charText) {
        // Both the query and the compared fields are lowercased with the same default locale, so
        // matching ignores case. For example, the query "AB" matches a receiver named "Abdi".
        charText = charText.toLowerCase(Locale.getDefault());
        transactionList.clear();
        // An empty query restores every snapshot item.
        if (charText.length() == 0) {
            transactionList.addAll(arraylist);
        } else {
            for (TransactionsReportsBE pg : arraylist) {
                // An item is kept if its amount, remittance number or receiver name contains the
                // query. The getters must return non-null strings, because each result is
                // lowercased directly.
                if (pg.getAmount().toLowerCase(Locale.getDefault()).contains(charText) ||
                        pg.getRemittanceNo().toLowerCase(Locale.getDefault()).contains(charText)
                        || pg.getReceiverName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    transactionList.add(pg);
                }
            }
        }
        // Redraws every row, because any number of items may have been removed or added back.
        notifyDataSetChanged();
    }

    /**
     * Asks the server for the full report of one remittance and shows its receipt. The progress
     * dialog opened here is closed in both the success and the error callback.
     */
    private void GetTransactionReport(String remitNo) {
        ProgressDialogHelper.showProgressDialog(context);
        TransactionBE transactionBE = new TransactionBE();
        // The remittance number is sent encrypted with the shared DESedeEncryption instance. The
        // values in the response are used as they arrive.
        transactionBE.setRemitNo(DESedeEncryption.getInstance().encrypt(remitNo));
        dataProcessController.getTransferDataController().GetTransactionReport(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();
                // A null response only closes the progress dialog, so no receipt and no message
                // appear.
                CommonResponse commonResponse = (CommonResponse) object;
                if (commonResponse != null) {
                    final List<LstTransactionsReportsBE> lstTransactionsReportsBE = commonResponse.getLstTransactionsReportsBE();

                    // Only the first report entry is used. An empty list shows nothing.
                    if (lstTransactionsReportsBE.size() != 0) {
                        LstTransactionsReportsBE reportsBE = lstTransactionsReportsBE.get(0);
                        TransactionBE transactionBE1 = new TransactionBE();
                        transactionBE1.setRecvName(reportsBE.getReceiverName());
                        transactionBE1.setMobNo(reportsBE.getMobile());
                        transactionBE1.setAmount(String.valueOf(reportsBE.getAmount()));
                        transactionBE1.setCity(reportsBE.getCity());
                        transactionBE1.setCountry(reportsBE.getCountry());
                        // The report date is stored as the end date, which showTPlusReceipt
                        // displays as the transaction date.
                        transactionBE1.setEndDate(reportsBE.getDate());
                        transactionBE1.setRemitNo(reportsBE.getRemittanceNo());
                        // Passes the draretec string as the service type, so the remittance branch
                        // inside showTPlusReceipt is always taken on this path.
                        showTPlusReceipt(transactionBE1, context.getString(R.string.draretec));
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                Toast.makeText(context, "Unable to load receipt. Please try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The caller picks T. If it does not match what generateServiceUsersBe returns, the unchecked
     * cast fails with a ClassCastException where the result is assigned.
     */
    protected <T> T getServiceUsersBE() {
        DataProcessController dataProcessController = DataProcessController.getDataProcessController();
        return (T) dataProcessController.generateServiceUsersBe();
    }


    /**
     * Stores the dialog and its receipt container in fields before calling viewInitialize, because
     * the save handler set up there reads both fields. The dialog cannot be cancelled with the
     * back button, so it closes only through the save or cancel buttons.
     */
    private void showReceiptDialogSetUp(LstTransactionsReportsBE lstTransactionsReportsBE) {
        showSuccessFundDialogTrans = new Dialog(context);
        showSuccessFundDialogTrans.setCancelable(false);
        showSuccessFundDialogTrans.setContentView(R.layout.reciept_voucher_layout_transaction);
        showSuccessFundDialogTrans.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        main_container_for_receipt_trans = (LinearLayout) showSuccessFundDialogTrans.findViewById(R.id.main_container_for_receipt_trans);

        viewInitialize(showSuccessFundDialogTrans, lstTransactionsReportsBE);
        showSuccessFundDialogTrans.show();
    }

    private void viewInitialize(Dialog dialog, LstTransactionsReportsBE lstTransactionsReportsBE) {
        TextView save_btn = dialog.findViewById(R.id.receipt_save_btn_trans);
        TextView cancel_btn = dialog.findViewById(R.id.receipt_cancel_btn_trans);
        TextView receiptTransDate = dialog.findViewById(R.id.receipt_trans_date_trans);
        TextView receiptTransactionNo = dialog.findViewById(R.id.receipt_transaction_no);
        TextView receiptBenFullname = dialog.findViewById(R.id.receipt_ben_fullname);
        TextView receiptBenPhone = dialog.findViewById(R.id.receipt_ben_phone);
        TextView receiptDeliveryMethod = dialog.findViewById(R.id.receipt_delivery_method);
        TextView receiptBenAccount = dialog.findViewById(R.id.receipt_ben_account);
        TextView receiptAmount = dialog.findViewById(R.id.receipt_amount_trans);
        TextView receiptBenCountry = dialog.findViewById(R.id.receipt_ben_country);
        TextView receiptBenCity = dialog.findViewById(R.id.receipt_ben_city);
        TextView receiptStatus = dialog.findViewById(R.id.receipt_status);
        TextView receiptPrintDate = dialog.findViewById(R.id.receipt_print_date_trans);


        receiptTransDate.setText(lstTransactionsReportsBE.getDate());
        receiptTransactionNo.setText(lstTransactionsReportsBE.getRemittanceNo());
        receiptBenFullname.setText(lstTransactionsReportsBE.getReceiverName());
        receiptBenPhone.setText(lstTransactionsReportsBE.getMobile());
        receiptDeliveryMethod.setText(lstTransactionsReportsBE.getDeliveryMethod());
        receiptBenAccount.setText(lstTransactionsReportsBE.getAccount());
        receiptAmount.setText(lstTransactionsReportsBE.getAmount());
        receiptBenCountry.setText(lstTransactionsReportsBE.getCountry());
        receiptBenCity.setText(lstTransactionsReportsBE.getCity());
        receiptStatus.setText(lstTransactionsReportsBE.getStatus());

        // The print date is the device's current time, in month/day/year order with a 24-hour
        // clock and US formatting.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        Calendar calendar = Calendar.getInstance();
        receiptPrintDate.setText(dateFormat.format(calendar.getTime()));
        save_btn.setOnClickListener(v -> {
            // Permission is checked when the button is clicked. If it is missing, the code
            // requests it and leaves the dialog open without saving.
            int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // Uses the container's laid-out width and height. A size of zero would make
                // Bitmap.createBitmap throw.
                bitmap = loadBitmapFromView(main_container_for_receipt_trans, main_container_for_receipt_trans.getWidth(), main_container_for_receipt_trans.getHeight());
                saveImage(bitmap);
                showSuccessFundDialogTrans.dismiss();
            } else {
                requestStoragePermission();
            }
        });

        cancel_btn.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


    private void requestStoragePermission() {
        // The rationale dialog appears only when the platform reports that the user denied the
        // permission before. Choosing "ok" then makes the same request as the else branch.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(context)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed inorder to share this receipt")
                    .setPositiveButton("ok", (dialog, which) -> ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE))
                    .setNegativeButton("cancel", (dialog, which) -> dialog.dismiss())
                    .create().show();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of the given size. The view must already be
     * measured and laid out for its content to appear.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Writes the bitmap as a single-page PDF sized to the bitmap. The page is filled white and the
     * bitmap is drawn at the top-left corner. The file is then offered through a share chooser.
     */
    private void savePdf(Bitmap bitmap) {
        // create a new document
        PdfDocument document = new PdfDocument();
        // create a page description
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        // start a page
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);


        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // The folder lies in the app-specific external files directory. mkdir creates only this
        // last level, whose parent already exists.
        String targetPdf = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File directory = new File(targetPdf);
        if (!directory.exists()) {
            directory.mkdir();
        }
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        date = dateFormat.format(calendar.getTime());
        dateFormatForReceipt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        mills = dateFormatForReceipt.format(calendar.getTime());
        // The name is fixed, so each save overwrites the previous PDF.
        File filePath = new File(directory, "T-PLUS_RECEIPT" + ".pdf");

        try {
            document.writeTo(new FileOutputStream(filePath));

            final String AUTHORITY = context.getApplicationContext().getPackageName();

            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for this app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, AUTHORITY + ".provider", filePath);

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);

            Intent shareIntent = Intent.createChooser(share, "Share this using:");

            // Grants read and write access on the URI to every package that resolves the chooser
            // intent. This is in addition to the read flag carried by the share intent.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            context.startActivity(shareIntent);

        } catch (IOException e) {
            e.printStackTrace();
            // A failed write is reported with the exception's message, and document.close() below
            // still runs.
            ToastHelper.show(e.getMessage());
        }
        // close the document
        document.close();
    }

    /**
     * Saves the bitmap as a PNG in the app's T-Plus folder and opens a share chooser with a
     * FileProvider URI for it. The file name carries a timestamp to the second, so two saves
     * within the same second write to the same file.
     */
    private void saveImage(Bitmap bitmap) {
        File appDirectory = new File(context.getExternalFilesDir(null), "T-Plus");

        if (!appDirectory.exists()) {
            appDirectory.mkdirs();
        }

        // Create a file with a unique name based on the current timestamp
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Produces names such as T-PLUS_IMAGE_yyyyMMdd_HHmmss.png, filled in with the current
        // local time.
        String fileName = "T-PLUS_IMAGE_" + timestamp + ".png";
        File file = new File(appDirectory, fileName);

        // Try-with-resources closes the stream both on success and when an IOException is caught
        // below.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compress the Bitmap and write it to the file
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();

            // Get the content URI for the saved file using FileProvider
            final String AUTHORITY = context.getPackageName() + ".provider";
            // Uses the same provider authority as savePdf. The file must sit in a path that this
            // provider is configured to share.
            Uri contentUri = FileProvider.getUriForFile(context, AUTHORITY, file);

            // Create an Intent to share the image
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooserIntent = Intent.createChooser(shareIntent, "Share this using:");

            // Grant read and write access to all apps that can handle the intent
            List<ResolveInfo> resolvedActivities = context.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            // Each package that can handle the chooser receives read and write access to the image
            // URI.
            for (ResolveInfo resolveInfo : resolvedActivities) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Start the activity to share the image
            context.startActivity(chooserIntent);
        } catch (IOException e) {
            // On failure no chooser opens; only a toast with the exception message is shown.
            e.printStackTrace();
            // Handle the case where the file couldn't be saved
            Toast.makeText(context, "Failed to save image: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds and shows a cancelable receipt dialog. The sender's mobile number and name come from
     * static fields in FragmentLogin, and the receiver, amount, date and reference come from
     * transactionBE. Home returns to the user dashboard, and share captures the receipt as an
     * image.
     */
    public void showTPlusReceipt(TransactionBE transactionBE, String serviceType) {
        DESedeEncryption desEncryption = DESedeEncryption.getInstance();
        dialog = new Dialog(Objects.requireNonNull(context));
        // A transparent window background lets the layout's own background and shape show through.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.tplus_transfer_receipt);
        dialog.setCancelable(true);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RelativeLayout service_type_rl = dialog.findViewById(R.id.service_type_rl);
        LinearLayout country_container_ll = dialog.findViewById(R.id.country_container_ll);
        RelativeLayout sender_bank_rl = dialog.findViewById(R.id.sender_bank_rl);
        TextView tv_receipt_type = dialog.findViewById(R.id.tv_receipt_type);
        TextView to_name_label_tv = dialog.findViewById(R.id.to_name_label_tv);
        TextView from_name_label_tv = dialog.findViewById(R.id.from_name_label_tv);
        TextView from_mobile_label_tv = dialog.findViewById(R.id.from_mobile_label_tv);

        TextView tv_from_acc_mobile = dialog.findViewById(R.id.from_acc_mobile);
        TextView tw_from_name_val_tv = dialog.findViewById(R.id.from_name_value_tv);
        TextView sender_bank_tv = dialog.findViewById(R.id.sender_bank_value_tv);

        TextView sender_bank_label_tv = dialog.findViewById(R.id.sender_bank_label_tv);
        TextView to_mobile_label_tv = dialog.findViewById(R.id.to_mobile_label_tv);
        TextView service_label_tv = dialog.findViewById(R.id.service_label_tv);
        TextView to_acc_name_tv = dialog.findViewById(R.id.to_acc_name_tv);
        TextView to_acc_mobile_tv = dialog.findViewById(R.id.to_acc_mobile);

        // The login mobile number is stored encrypted and is decrypted here for display.
        tv_from_acc_mobile.setText(desEncryption.decrypt(FragmentLogin.USER_MOBILE_LOGIN));
        tw_from_name_val_tv.setText(FragmentLogin.first_name);
        to_acc_mobile_tv.setText(transactionBE.getMobNo());
        to_acc_name_tv.setText(transactionBE.getRecvName());

        LinearLayout draretec_details_ln = dialog.findViewById(R.id.draretec_details_ln);
        RelativeLayout to_parent_ln = dialog.findViewById(R.id.to_parent_ln);
        RelativeLayout sender_mobile_ln = dialog.findViewById(R.id.sender_mobile_ln);
        LinearLayout sender_bank_acc_ln = dialog.findViewById(R.id.sender_bank_acc_ln);

        TextView tv_country_label = dialog.findViewById(R.id.tv_country_label);
        TextView to_acc_country_tv = dialog.findViewById(R.id.to_acc_country_tv);
        TextView to_acc_city_tv = dialog.findViewById(R.id.to_acc_city_tv);

        TextView city_label_tv = dialog.findViewById(R.id.city_label_tv);

        TextView tv_service_type_val = dialog.findViewById(R.id.tv_service_type);
        TextView service_label_tv_val = dialog.findViewById(R.id.service_label_tv);

        TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        trans_date_tv.setText(transactionBE.getEndDate());

        // Compares ignoring case. The receipt title inside uses a case-sensitive equals, so a
        // service type that differs from the resource only in letter case is titled "MOBILE MONEY
        // RECEIPT"; an exact match gives "REMITTANCE RECEIPT".
        if (serviceType.equalsIgnoreCase(context.getString(R.string.draretec))) {
            draretec_details_ln.setVisibility(View.VISIBLE);
            tv_receipt_type.setText(serviceType.equals(context.getString(R.string.draretec)) ? "REMITTANCE RECEIPT" : "MOBILE MONEY RECEIPT");
            tv_service_type_val.setText(context.getString(R.string.cash_pick_up));
            to_acc_country_tv.setText(transactionBE.getCountry());
            to_acc_city_tv.setText(transactionBE.getCity());
            trans_date_tv.setText(transactionBE.getEndDate());
        }
        LinearLayout home_btn = dialog.findViewById(R.id.home_btn);

        TextView tv_send_amount = dialog.findViewById(R.id.send_amount_tv);
        // The amount is shown after the dollar-sign string resource, for example "$" followed by
        // "150.00".
        tv_send_amount.setText(context.getString(R.string.dollar_sign) + transactionBE.getAmount());
        TextView tv_ref_no = dialog.findViewById(R.id.ref_no_tv);
        tv_ref_no.setText("Ref No: " + transactionBE.getRemitNo());

        RelativeLayout receipt_container_rl = dialog.findViewById(R.id.receipt_container_rl);
        LinearLayout buttons_container_with = dialog.findViewById(R.id.buttons_container_with);

        // Dismisses the dialog first, then swaps the dashboard into the current activity's
        // fragment container.
        home_btn.setOnClickListener(view -> {
            dialog.dismiss();
            replaceFragment(FragmentUserDashboard.getInstance());
        });

        LinearLayout share_btn = dialog.findViewById(R.id.share_btn);
        share_btn.setOnClickListener(view -> {
            // On Android 11 (API 30) and above, the image is saved without checking
            // WRITE_EXTERNAL_STORAGE; below that, the permission is checked first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The background is set and the buttons are hidden before the capture, so the
                // image shows the receipt without its buttons. The capture happens before dismiss,
                // while the view is still laid out.
                receipt_container_rl.setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_text1));
                buttons_container_with.setVisibility(View.GONE);
                Bitmap bitmap = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());
                dialog.dismiss();
                saveImage(bitmap);
            } else {
                int permissionCheck = ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    receipt_container_rl.setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_text1));
                    buttons_container_with.setVisibility(View.GONE);
                    Bitmap bitmap = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());
                    dialog.dismiss();
                    saveImage(bitmap);
                } else {
                    // Without the permission the dialog stays open, and the user must tap share
                    // again after granting it.
                    requestStoragePermission();
                }
            }
        });
        dialog.show();
    }

    public void replaceFragment(Fragment fragment) {
        // Stays 0 if the context is neither UserActivity nor MerchantActivity, and
        // FragmentTransaction.replace rejects a container id of 0.
        int container = 0;
        if (context instanceof UserActivity) {
            container = R.id.fragment_holder_user;
        } else if (context instanceof MerchantActivity) {
            container = R.id.fragment_holder_merchant;
        }
        // The cast requires the context to be a FragmentActivity.
        FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        supportFragmentManager.beginTransaction()
                .replace(container, fragment).commit();
    }

}
