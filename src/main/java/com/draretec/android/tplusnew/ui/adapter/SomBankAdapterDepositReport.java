/*
 * Lists transaction report rows in a RecyclerView and filters them by amount, remittance number or
 * account against a snapshot taken at construction. It also holds a receipt flow.
 * GetTransactionReport sends an encrypted remittance number to the server, and the first returned
 * record fills a non-cancelable receipt dialog. The dialog's save button renders its container to
 * a bitmap, writes that as a one-page PDF on external storage and opens a share chooser. The
 * dialog, its container and the captured bitmap live in fields shared between the dialog setup and
 * the save click, and the flow needs an Activity as its context.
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
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.rest1.ServiceGenerator1;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SomBankAdapterDepositReport extends RecyclerView.Adapter<SomBankAdapterDepositReport.DepositReportHolder> {

    /**
     * Displayed list. It is the caller's List object itself, so filter clears and refills the
     * caller's list in place.
     */
    private List<LstTransactionsReportsBE> lstTransactionsReportsBES;
    private Resources resources;
    private Context context;
    /**
     * Snapshot copy of the rows present at construction. Filter always rebuilds from it, so a row
     * added to the caller's list afterwards is not kept by the next filter call.
     */
    private ArrayList<LstTransactionsReportsBE> arraylist = null;
    /**
     * Request code sent with the storage permission request; the Activity's permission result
     * callback receives it to recognise this request.
     */
    public static int STORAGE_PERMISSION_CODE = 1;
    private Bitmap bitmap;
    private LinearLayout main_container_for_receipt_trans;
    /**
     * The receipt dialog built most recently; each showReceiptDialogSetUp call replaces it with a
     * new Dialog.
     */
    Dialog showSuccessFundDialogTrans;
    private String date, mills;
    private SimpleDateFormat dateFormat, dateFormatForReceipt;
    private Calendar calendar;

    public SomBankAdapterDepositReport(List<LstTransactionsReportsBE> lstTransactionsReportsBES, Context context) {
        super();
        this.lstTransactionsReportsBES = lstTransactionsReportsBES;
        // The Resources object is fetched once here and reused for every row's labels.
        resources = ZalnodorApplication.getContext().getLocaleResource();
        arraylist = new ArrayList<LstTransactionsReportsBE>();
        arraylist.addAll(lstTransactionsReportsBES);
        // Used for dialogs, the file provider and sharing. requestStoragePermission casts it to
        // Activity, so a non-Activity context fails there with ClassCastException.
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lstTransactionsReportsBES.size();
    }

    @Override
    public void onBindViewHolder(DepositReportHolder holder, int position) {
        LstTransactionsReportsBE lstTransactionsReportsBE = lstTransactionsReportsBES.get(position);
        String remitNo = lstTransactionsReportsBE.getRemittanceNo();

        holder.tv_rv_recv_name.setText(lstTransactionsReportsBE.getReceiverName());
        holder.tv_rv_remit_no.setText("Remt No : " + remitNo);
        // Labels are joined to the values with no separator, so any spacing must be part of the
        // string resources.
        holder.tv_rv_date.setText(resources.getString(R.string.adapter_Date) + lstTransactionsReportsBE.getDate());
        holder.tv_rv_desc.setText(resources.getString(R.string.adapter_message) + lstTransactionsReportsBE.getDescription());
        holder.tv_rv_remit_amount.setText(lstTransactionsReportsBE.getAmount());
    }

    @Override
    public DepositReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_deposit_rpt, parent, false);
        return new DepositReportHolder(itemView);
    }

    public void filter(String charText) {
        // The query and the fields are lowercased with the default locale. For example, "12" keeps
        // a row whose amount is "120.00" or whose remittance number contains "12", and an empty
        // query restores every snapshot row.
        charText = charText.toLowerCase(Locale.getDefault());
        lstTransactionsReportsBES.clear();
        if (charText.length() == 0) {
            lstTransactionsReportsBES.addAll(arraylist);
        }
        else
        {
            for (LstTransactionsReportsBE be : arraylist)
            {
                // Receiver name, date and description are not searched.
                if (be.getAmount().toLowerCase(Locale.getDefault()).contains(charText)
                        || be.getRemittanceNo().toLowerCase(Locale.getDefault()).contains(charText)
                        || be.getAccount().toLowerCase(Locale.getDefault()).contains(charText)) {
                    lstTransactionsReportsBES.add(be);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class DepositReportHolder extends RecyclerView.ViewHolder {

        private TextView tv_rv_recv_name, tv_rv_remit_no, tv_rv_date, tv_rv_desc, tv_rv_remit_amount;

        /**
         * Views are looked up once per holder; rows get no click listener here.
         */
        public DepositReportHolder(View itemView) {
            super(itemView);

            tv_rv_recv_name = (TextView) itemView.findViewById(R.id.tv_rv_recv_name);
            tv_rv_remit_no = (TextView) itemView.findViewById(R.id.tv_rv_remit_no);
            tv_rv_date = (TextView)itemView.findViewById(R.id.tv_rv_date);
            tv_rv_desc = (TextView)itemView.findViewById(R.id.tv_rv_desc);
            tv_rv_remit_amount = (TextView)itemView.findViewById(R.id.tv_rv_remit_amount);
        }
    }

    /**
     * Shows a progress dialog, then asks the server asynchronously for the report of one
     * remittance number. The progress dialog is hidden first in both callbacks.
     */
    private void GetTransactionReport(String remitNo) {
        ProgressDialogHelper.showProgressDialog(context);
        TransactionRequest request = new TransactionRequest();
        TransactionBE transactionBE = new TransactionBE();
        // ServiceUsersBE is built by DataProcessController; T is inferred from this assignment.
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        // The remittance number is encrypted with the shared DESede helper before it is put in the
        // request.
        transactionBE.setRemitNo(DESedeEncryption.getInstance().encrypt(remitNo));

        request.setServiceUsersBE(serviceUsersBE);
        request.setTransactionBE(transactionBE);

        Call<CommonResponse> call = ServiceGenerator1.getInstance().getApi().GetTransactionReport(request);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                ProgressDialogHelper.hideProgressDialog();
                // An unsuccessful HTTP status, a null body or an empty list ends the flow silently
                // once the progress dialog closes.
                if (response.isSuccessful()) {
                    CommonResponse commonResponse = response.body();
                    if (null != commonResponse ) {
                        List<LstTransactionsReportsBE> lstTransactionsReportsBE = commonResponse.getLstTransactionsReportsBE();
                        if(lstTransactionsReportsBE.size() != 0){
                            showReceiptDialogSetUp(lstTransactionsReportsBE.get(0));

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(t.getMessage());
            }
        });
    }

    /**
     * Unchecked cast: the caller's target type decides T, and a mismatch fails with
     * ClassCastException at the caller's assignment.
     */
    protected <T> T getServiceUsersBE() {
        return (T) DataProcessController.getDataProcessController().generateServiceUsersBe();
    }

    private void showReceiptDialogSetUp(LstTransactionsReportsBE lstTransactionsReportsBE){

        showSuccessFundDialogTrans = new Dialog(context) ;
        // Not cancelable, so back presses and outside taps are ignored; only the two buttons wired
        // in viewInitialize close it.
        showSuccessFundDialogTrans.setCancelable(false);
        showSuccessFundDialogTrans.setContentView(R.layout.reciept_voucher_layout_transaction);
        // Fills the screen width and wraps the receipt's height; the later save capture uses this
        // laid-out size.
        showSuccessFundDialogTrans.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Kept in a field because the save click captures this container and reads it at click
        // time.
        main_container_for_receipt_trans = (LinearLayout) showSuccessFundDialogTrans.findViewById(R.id.main_container_for_receipt_trans);

        viewInitialize(showSuccessFundDialogTrans,lstTransactionsReportsBE);

        showSuccessFundDialogTrans.show();
    }

    /**
     * Copies ten fields of the record into the receipt views and wires both buttons. Each lookup
     * result is used unchecked, so every one of these views must exist in the receipt layout.
     */
    private void viewInitialize(Dialog showSuccessFundDialogTrans, LstTransactionsReportsBE lstTransactionsReportsBE){
        TextView receipt_save_btn_trans = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_save_btn_trans);
        TextView receipt_cancel_btn_trans = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_cancel_btn_trans);
        TextView receipt_trans_date_trans = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_trans_date_trans);
        TextView receipt_transaction_no = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_transaction_no);
        TextView receipt_ben_fullname = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_fullname);
        TextView receipt_ben_phone = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_phone);
        TextView receipt_delivery_method = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_delivery_method);
        TextView receipt_ben_account = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_account);
        TextView receipt_amount_trans = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_amount_trans);
        TextView receipt_ben_country = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_country);
        TextView receipt_ben_city = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_city);
        TextView receipt_status = (TextView) showSuccessFundDialogTrans.findViewById(R.id.receipt_status);

        receipt_trans_date_trans.setText(lstTransactionsReportsBE.getDate());
        receipt_transaction_no.setText(lstTransactionsReportsBE.getRemittanceNo());
        receipt_ben_fullname.setText(lstTransactionsReportsBE.getReceiverName());
        receipt_ben_phone.setText(lstTransactionsReportsBE.getMobile());
        receipt_delivery_method.setText(lstTransactionsReportsBE.getDeliveryMethod());
        receipt_ben_account.setText(lstTransactionsReportsBE.getAccount());
        receipt_amount_trans.setText(lstTransactionsReportsBE.getAmount());
        receipt_ben_country.setText(lstTransactionsReportsBE.getCountry());
        receipt_ben_city.setText(lstTransactionsReportsBE.getCity());
        receipt_status.setText(lstTransactionsReportsBE.getStatus());

        receipt_save_btn_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing needs WRITE_EXTERNAL_STORAGE; without it the dialog stays open and a
                // permission request starts instead.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Captures the container at its current laid-out size; createBitmap throws
                    // IllegalArgumentException if the width or height is zero.
                    bitmap = loadBitmapFromView(main_container_for_receipt_trans,main_container_for_receipt_trans.getWidth(),main_container_for_receipt_trans.getHeight());
                    savePdf(bitmap);
                    // Closed once savePdf returns, whether the write succeeded or was reported as
                    // a toast.
                    showSuccessFundDialogTrans.dismiss();
                } else {
                    // This click does not retry after a grant, so the user taps save again once
                    // permission is given.
                    requestStoragePermission();
                }
            }
        });

        receipt_cancel_btn_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSuccessFundDialogTrans.dismiss();
            }
        });
    }

    private void requestStoragePermission() {
        // True when the user has denied this permission before. In that case an explanation dialog
        // comes first, and its ok button sends the request.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Explain why the permission is needed before requesting it
            new AlertDialog.Builder(context)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            // No explanation is needed, so the system permission prompt is requested directly with
            // the same request code.
            ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        }
    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the given size, clipping anything outside it.
     * At 4 bytes per pixel, a 1080 by 1600 capture takes 6,912,000 bytes.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    // Save document
    private void savePdf(Bitmap bitmap) {
        // Builds a one-page PDF from the bitmap, writes it into a T-PLUS folder on external
        // storage, then shares it through a FileProvider URI. An IOException is shown as a toast,
        // and the document is closed in either case.
        PdfDocument pdfDocument = new PdfDocument();

        // Page size equals the bitmap's pixel size, and PDF page units are points, so each pixel
        // maps to one point. For example, a 1080 by 1600 capture gives a 1080 by 1600 point page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),bitmap.getHeight(),1).create();

        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // The page is filled white first, so transparent parts of the capture appear on white.
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);

        Bitmap b=Bitmap.createScaledBitmap(bitmap,bitmap.getWidth(),bitmap.getHeight(),true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(b,0,0,null);
        // PdfDocument requires the page to be finished before writeTo is called.
        pdfDocument.finishPage(page);

        File filepath = new File(Environment.getExternalStorageDirectory(), "T-PLUS");

        if (!filepath.exists()) {
            // If the folder cannot be made, opening the output stream throws
            // FileNotFoundException, which the IOException handler reports.
            filepath.mkdir();
        }

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        date = dateFormat.format(calendar.getTime());

        dateFormatForReceipt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        mills = dateFormatForReceipt.format(calendar.getTime());

        // The file name is fixed, so each save overwrites the previous receipt in this folder.
        String fileName = "T-PLUS_RECEIPT";
        String fullFileName = fileName + ".pdf";
        File file = new File(filepath,fullFileName);
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                pdfDocument.writeTo(out);
            }


            String app_id = context.getApplicationContext().getPackageName();
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared in the manifest whose paths cover this folder, or getUriForFile throws
            // IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(context, app_id + ".provider", file);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            Intent chooserIntent = Intent.createChooser(shareIntent, "Share this using:");

            // Grant URI access to every app that can receive the share
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(
                        packageName, photoURI,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                );
            }
            context.startActivity(chooserIntent);

        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show(e.getMessage());
        }

        // Releases the document's resources; this runs after both the success path and the
        // IOException handler.
        pdfDocument.close();
    }
}
