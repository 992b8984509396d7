/*
 * Shows transfer-report rows in a RecyclerView and filters them by search text against a copy of
 * the full list taken at construction. A second path fetches one transaction by remittance number
 * through an asynchronous Retrofit call and shows it in a receipt dialog. On save, the dialog
 * renders the receipt container to a bitmap, writes it as a one-page PDF to external storage and
 * offers it through a share chooser. Saving requires the write-storage permission; when it is
 * missing, the save handler only requests the permission from the Activity and saves nothing. The
 * dialog, its receipt container and the rendered bitmap live in fields shared by the dialog setup
 * and the save handler.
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
import android.util.Log;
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
import com.google.gson.GsonBuilder;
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

public class SomBankAdapterTransferReport extends RecyclerView.Adapter<SomBankAdapterTransferReport.WithdrawReportHolder> {

    private Resources resources;
    /**
     * The list actually displayed; it is the caller's own list object, so filter() clearing and
     * refilling it changes the caller's list as well.
     */
    private List<LstTransactionsReportsBE> lstTransactionsReportsBES;
    /**
     * Snapshot of the rows at construction; filter() rebuilds the displayed list from it, so later
     * additions to the caller's list are not searchable.
     */
    private ArrayList<LstTransactionsReportsBE> arraylist;
    private Context context;

    private Bitmap bitmap;
    /**
     * Replaced with a new Dialog on each showReceiptDialogSetUp call; the button handlers close
     * the instance they were wired to.
     */
    Dialog showSuccessFundDialogTrans;

    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat dateFormatForReceipt;
    private String date;
    private String mills;
    /**
     * Set in showReceiptDialogSetUp and read by the save handler, so it always points at the most
     * recently built receipt.
     */
    private LinearLayout main_container_for_receipt_trans;
    //Storage Permission variables
    //integer for storage permission
    //we will use this variable to identify the request that we are sending
    public static int STORAGE_PERMISSION_CODE = 1;

    /**
     * The copy into arraylist happens before any filtering, so it becomes the baseline that an
     * empty query restores. The context must be an Activity because requestStoragePermission casts
     * it.
     */
    public SomBankAdapterTransferReport(List<LstTransactionsReportsBE> lstTransactionsReportsBES, Context context) {
        this.lstTransactionsReportsBES = lstTransactionsReportsBES;
        resources = ZalnodorApplication.getContext().getLocaleResource();
        arraylist = new ArrayList<LstTransactionsReportsBE>();
        arraylist.addAll(lstTransactionsReportsBES);

        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the snapshot.
        return lstTransactionsReportsBES.size();
    }

    @Override
    public SomBankAdapterTransferReport.WithdrawReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_transfer_rpt, parent, false);
        return new WithdrawReportHolder(view);
    }

    @Override
    public void onBindViewHolder(WithdrawReportHolder holder, final int position) {

        // The position indexes the currently filtered list.
        LstTransactionsReportsBE lstTransactionsReportsBE = lstTransactionsReportsBES.get(position);

        holder.tv_transfer_refno.setText(lstTransactionsReportsBE.getRemittanceNo());
        holder.tv_sombank_acc.setText(lstTransactionsReportsBE.getAccount());
        holder.tv_credit_name.setText(lstTransactionsReportsBE.getDescription());
        holder.tv_rv_date.setText(lstTransactionsReportsBE.getDate());
        holder.tv_rv_desc.setText(lstTransactionsReportsBE.getMessage());
        // The list shows the amount with a dollar prefix, so "25.00" appears as "$25.00", while
        // the receipt dialog shows the raw value.
        holder.tv_rv_remit_amount.setText("$"+lstTransactionsReportsBE.getAmount());

    }

    /**
     * Matching is a case-insensitive substring test on amount, remittance number or account, using
     * the default locale. For example, query "12" keeps a row with amount "120.00" or account
     * "551200". A null query, or a null in any field the test reaches, throws
     * NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The displayed list is emptied first and then refilled from arraylist, never from itself,
        // so typing "12" and then deleting back to "1" widens the results again.
        lstTransactionsReportsBES.clear();
        if (charText.length() == 0) {
            lstTransactionsReportsBES.addAll(arraylist);
        } else {
            // Runs after the clear, so the serialised list is empty at this point.
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(lstTransactionsReportsBES);
            Log.i("boosboos", json);

            for (LstTransactionsReportsBE wp : arraylist) {

                // The || short-circuits, so a row stops being tested once an earlier field
                // matches.
                if (wp.getAmount().toLowerCase(Locale.getDefault()).contains(charText) || wp.getRemittanceNo().toLowerCase(Locale.getDefault()).contains(charText) || wp.getAccount().toLowerCase(Locale.getDefault()).contains(charText)) {
                    lstTransactionsReportsBES.add(wp);
                }

            }
        }
        // A full refresh is used because filtering can remove, add and reorder rows arbitrarily.
        notifyDataSetChanged();
    }

    /**
     * Looks up the six row TextViews once per inflated row, so binding only sets text.
     */
    public class WithdrawReportHolder extends RecyclerView.ViewHolder {

        private TextView tv_transfer_refno, tv_sombank_acc, tv_credit_name,tv_rv_date,tv_rv_desc,tv_rv_remit_amount;

        public WithdrawReportHolder(View itemView) {
            super(itemView);
            tv_transfer_refno = itemView.findViewById(R.id.tv_transfer_refno);
            tv_sombank_acc = itemView.findViewById(R.id.tv_sombank_acc);
            tv_credit_name = itemView.findViewById(R.id.tv_credit_name);

            tv_rv_date = itemView.findViewById(R.id.tv_rv_date);
            tv_rv_desc = itemView.findViewById(R.id.tv_rv_desc);
            tv_rv_remit_amount = itemView.findViewById(R.id.tv_rv_remit_amount);

        }
    }

    /**
     * Shows a progress dialog and builds the request from the service-user object and the
     * DESede-encrypted remittance number. The call is enqueued asynchronously, and the callbacks
     * run on Android's main thread, so they can touch dialogs directly.
     */
    private void GetTransactionReport(String remittanceNo) {
        ProgressDialogHelper.showProgressDialog(context);

        TransactionRequest transactionRequest = new TransactionRequest();
        ServiceUsersBE serviceUsersBE = getServiceUsersBE();
        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setRemitNo(DESedeEncryption.getInstance().encrypt(remittanceNo));
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        Call<CommonResponse> call = ServiceGenerator1.getInstance().getApi().GetTransactionReport(transactionRequest);
        call.enqueue(new Callback<CommonResponse>() {

            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Both callbacks hide the progress dialog first, so it closes whatever the
                // outcome.
                ProgressDialogHelper.hideProgressDialog();

                // A non-2xx response or a null body closes the spinner without any message to the
                // user.
                if (response.isSuccessful()) {
                    CommonResponse commonResponse = response.body();
                    if (commonResponse != null) {
                        List<LstTransactionsReportsBE> lstTrs = commonResponse.getLstTransactionsReportsBE();
                        // Only the first returned entry is shown and an empty list shows nothing;
                        // a null list here throws NullPointerException.
                        if (lstTrs.size() != 0) {

                            showReceiptDialogSetUp(lstTrs.get(0));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                ProgressDialogHelper.hideProgressDialog();
                // Network or conversion failures surface only as a toast of the throwable's
                // message.
                ToastHelper.show(t.getMessage());
            }
        });
    }

    /**
     * The cast is unchecked: T is inferred from the assignment target, and a mismatch fails with
     * ClassCastException at the caller, not here.
     */
    protected <T> T getServiceUsersBE() {
        return (T) DataProcessController.getDataProcessController().generateServiceUsersBe();
    }

    private void showReceiptDialogSetUp(LstTransactionsReportsBE lstTrs) {
        showSuccessFundDialogTrans = new Dialog(context);

        // With cancel disabled, back and outside touches leave the dialog open; only the two
        // buttons dismiss it.
        showSuccessFundDialogTrans.setCancelable(false);

        showSuccessFundDialogTrans.setContentView(R.layout.reciept_voucher_layout_transaction);
        // The window layout is set after setContentView so the width stretches to the screen while
        // the height fits the content.
        showSuccessFundDialogTrans.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The lookup must follow setContentView, because the dialog has no views before that.
        main_container_for_receipt_trans = showSuccessFundDialogTrans.findViewById(R.id.main_container_for_receipt_trans);
        viewInitialize(showSuccessFundDialogTrans, lstTrs);

        showSuccessFundDialogTrans.show();

    }

    private void viewInitialize(Dialog showSuccessFundDialogTrans, LstTransactionsReportsBE lstTrs) {

        TextView receipt_save_btn_trans = showSuccessFundDialogTrans.findViewById(R.id.receipt_save_btn_trans);
        TextView receipt_cancel_btn_trans = showSuccessFundDialogTrans.findViewById(R.id.receipt_cancel_btn_trans);
        TextView receipt_trans_date_trans = showSuccessFundDialogTrans.findViewById(R.id.receipt_trans_date_trans);
        TextView receipt_transaction_no = showSuccessFundDialogTrans.findViewById(R.id.receipt_transaction_no);
        TextView receipt_ben_fullname = showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_fullname);
        TextView receipt_ben_phone = showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_phone);
        TextView receipt_delivery_method = showSuccessFundDialogTrans.findViewById(R.id.receipt_delivery_method);
        TextView receipt_ben_account = showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_account);
        TextView receipt_amount_trans = showSuccessFundDialogTrans.findViewById(R.id.receipt_amount_trans);

        TextView receipt_ben_country = showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_country);
        TextView receipt_ben_city = showSuccessFundDialogTrans.findViewById(R.id.receipt_ben_city);
        TextView receipt_status = showSuccessFundDialogTrans.findViewById(R.id.receipt_status);

        receipt_trans_date_trans.setText(lstTrs.getDate());
        receipt_transaction_no.setText(lstTrs.getRemittanceNo());
        receipt_ben_fullname.setText(lstTrs.getReceiverName());
        receipt_ben_phone.setText(lstTrs.getMobile());
        receipt_delivery_method.setText(lstTrs.getDeliveryMethod());
        receipt_ben_account.setText(lstTrs.getAccount());
        // The raw amount string is shown here, without the dollar prefix used in the list rows.
        receipt_amount_trans.setText(lstTrs.getAmount());
        receipt_ben_country.setText(lstTrs.getCountry());
        receipt_ben_city.setText(lstTrs.getCity());
        receipt_status.setText(lstTrs.getStatus());


        //Dialog receipt button click events
        receipt_save_btn_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //     if permission is granted we will save the file
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED

                ) {

                    // Uses the container's current laid-out size; if either dimension is 0,
                    // createBitmap throws IllegalArgumentException.
                    bitmap = loadBitmapFromView(main_container_for_receipt_trans, main_container_for_receipt_trans.getWidth(), main_container_for_receipt_trans.getHeight());
                    savePdf(bitmap);
                    // The dialog closes only after the PDF and chooser step returns, so the
                    // container is still attached while it is drawn.
                    showSuccessFundDialogTrans.dismiss();

                    //      otherwise we will request for the permission
                } else {
                    requestStoragePermission();
                }


            }
        });

        receipt_cancel_btn_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showSuccessFundDialogTrans.dismiss();


            }
        });
    }

    // This is the method responsible for showing the runtime permission to the user
    private void requestStoragePermission() {

        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here. The platform returns true when the user has denied the permission before without
        // choosing not to be asked again.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //If a rationale should be shown then we will open the dialog with the explanation

            //Creating an alert dialog to ask for permission
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle("Permission needed");

            builder.setMessage("This permission is needed because of this and that");

            //if the user agrees to give permission
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                //On pressing ok button
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    //Again requesting the permission
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            STORAGE_PERMISSION_CODE);

                }
            });

            //Setting the negative button to the dialog
            //if the user says no
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                //On pressing cancel button
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining only closes the explanation; the receipt dialog stays open for
                    // another try.
                    dialog.dismiss();

                }
            });

            builder.create().show();

        } else {
            //using the activity compat class to request the permission
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
        }

    }


    //Method to get the bitmap from view


    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1600 receipt takes about 6.9 MB.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The view draws at its current state into the canvas origin, so the width and height
        // passed in should match the view's own size.
        v.draw(c);

        return b;
    }


    // this method will use bitmap of screenshot and create pdf

    private void savePdf(Bitmap bitmap) {

        PdfDocument pdfDocument = new PdfDocument();

        // The page is sized in points equal to the bitmap's pixel size, so each pixel maps to one
        // point on page 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        // A white fill goes down first so transparent areas of the receipt print white, not
        // transparent.
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);

        // Scaling to the bitmap's own width and height keeps the size unchanged.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The page must be finished before writeTo, which writes only finished pages.
        pdfDocument.finishPage(page);

        // A single folder under the external storage root; mkdir's result is not checked and it
        // creates only one level.
        File dir = new File(Environment.getExternalStorageDirectory(), "T-PLUS");

        if (!dir.exists()) {
            dir.mkdir();
        }


        calendar = Calendar.getInstance();

        // No Locale is passed, so day and month names follow the device's default locale.
        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        date = dateFormat.format(calendar.getTime());


        dateFormatForReceipt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        mills = dateFormatForReceipt.format(calendar.getTime());


        // The name is fixed, so each save overwrites the previous receipt file.
        File file = new File(dir, "T-PLUS_RECEIPT.pdf");


        try {
            // try-with-resources closes the stream before the file is shared, so the bytes are
            // fully written when another app reads it.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                pdfDocument.writeTo(fos);
            }

            String applicationId = context.getApplicationContext().getPackageName();

            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app. An unmatched path throws IllegalArgumentException, which the
            // IOException catch does not handle.
            Uri photoURI = FileProvider.getUriForFile(context,
                    applicationId + ".provider",
                    file);

            Intent pdfOpenintent = new Intent();

            pdfOpenintent.setAction(Intent.ACTION_SEND);
            pdfOpenintent.setType("application/pdf");

            pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            pdfOpenintent.putExtra(Intent.EXTRA_STREAM, photoURI);

            // Wrapping in a chooser makes the system ask for a target each time instead of using a
            // default app.
            Intent newIntent = Intent.createChooser(pdfOpenintent, "Share this using:");

            // The query is made on the chooser intent, so it lists the activities that resolve the
            // chooser, not the share targets.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(newIntent, PackageManager.MATCH_DEFAULT_ONLY);

            // Grants the URI to the packages that resolve the chooser itself. The picked target
            // reads the PDF through the read flag on pdfOpenintent, which the chooser passes on.
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            context.startActivity(newIntent);
        } catch (IOException ex) {
            // A write failure is logged and toasted; no chooser opens.
            ex.printStackTrace();
            ToastHelper.show(ex.getMessage());
        }
        // Runs after both the success and the IOException paths and releases the document's native
        // resources.
        pdfDocument.close();
    }


}
