/*
 * Backs an expandable list of transaction reports in which each group is a header string and its
 * child rows are the map entry stored under that same string. Each child row shows a date, an id,
 * a description and an amount. Tapping a row's print label sends that row's encrypted id to the
 * transfer data controller. On success, the first returned report is copied into a TransactionBE
 * and shown in a receipt dialog. The dialog's share button draws the receipt layout into a bitmap,
 * writes it as a PNG in the app's external files folder and opens a share chooser through a
 * FileProvider URI. Below API 30 this first requires the write-storage permission, which is
 * requested through the context cast to an Activity.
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class NormalReportExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Request code passed to ActivityCompat.requestPermissions, so the hosting Activity's
     * permission-result callback receives this value.
     */
    public static int STORAGE_PERMISSION_CODE = 1;
    /**
     * Used to inflate rows, build the receipt dialog and reach the package manager. Several paths
     * cast it to Activity or FragmentActivity, so it must be an activity instance.
     */
    private Context _context;
    /**
     * Sets the group order, and each entry is also the key looked up in _listDataChild.
     */
    private List<String> _listDataHeader;
    /**
     * Holds the child rows for each header. getChild and getChildrenCount dereference the lookup
     * directly, so every header in _listDataHeader needs an entry here or a NullPointerException
     * follows.
     */
    private HashMap<String, List<TransactionsReportsBE>> _listDataChild;
    private Bitmap bitmap;
    private Calendar calendar;
    /**
     * Both formats are reassigned by savePdf and saveImage on each call. saveImage builds the PNG
     * file name from dateFormat.
     */
    private SimpleDateFormat dateFormat, dateFormatForReceipt;
    private LinearLayout main_container_for_receipt_trans;
    private String date, mills;
    /**
     * Shared singletons: the controller supplies the device code and the transfer data controller,
     * and the encryption instance encrypts the id sent with a receipt request.
     */
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    protected DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();

    /**
     * Keeps references to the caller's list and map, not copies, so changes the caller makes to
     * them show up once the list view refreshes.
     */
    public NormalReportExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<TransactionsReportsBE>> listDataChild) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listDataChild;
    }

    /**
     * Child ids are positions inside their group, so an id is unique only within one group. This
     * is why hasStableIds reports false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosititon) {
        return childPosititon;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public TransactionsReportsBE getChild(int groupPosition, int childPosititon) {
        // Resolves the header at groupPosition first, then indexes that header's list. For
        // example, with headers ["Money In", other], group 0 child 2 is the third item under
        // "Money In".
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Declared final so the click listener below can capture the item bound to this row.
        final TransactionsReportsBE transactionsReportsBE = getChild(groupPosition, childPosition);

        // Reuses a recycled row when one is given. Inflating with a null parent means the row
        // root's layout params are not resolved against the list.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_rv_report_trans_list, null);
        }

        TextView rv_transfer_date = (TextView) convertView.findViewById(R.id.tv_rv_transfer_date);
        TextView rv_transfer_amaano_id = (TextView) convertView.findViewById(R.id.tv_rv_transfer_amaanoid);
        TextView rv_transfer_desc = (TextView) convertView.findViewById(R.id.tv_rv_transfer_desc);
        TextView rv_transfer_crdt = (TextView) convertView.findViewById(R.id.tv_rv_transfer_crdt);
        TextView print_trans_text_v = (TextView) convertView.findViewById(R.id.print_trans_text_v);

        rv_transfer_date.setText(transactionsReportsBE.getDate());
        rv_transfer_amaano_id.setText(transactionsReportsBE.getAmaanoId());

        // The debit is compared as the exact text "0.00". When it matches, the row shows the
        // credit and prefixes the description with "Rem: ". Any other text, even "0" or "0.0",
        // takes the debit branch. Example: debit "0.00", credit "25.00" gives "Amount: 25.00$".
        if (transactionsReportsBE.getDebit().equals("0.00")) {
            rv_transfer_desc.setText("Rem: " + transactionsReportsBE.getDescription());
            rv_transfer_crdt.setText("Amount: " + transactionsReportsBE.getCredit() + "$");
        } else {
            rv_transfer_desc.setText(transactionsReportsBE.getDescription());
            rv_transfer_crdt.setText("Amount: " + transactionsReportsBE.getDebit() + "$");
        }

        // A fresh listener is attached on every bind, so a recycled row always requests the
        // receipt for the item currently bound to it.
        print_trans_text_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetAllTransactionsReceipt(transactionsReportsBE.getAmaanoId());
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if the header at this position has no entry in the map.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        LinearLayout header = (LinearLayout) convertView.findViewById(R.id.ll_report_header);
        // Only the exact, case-sensitive header "Money In" gets the blue background; every other
        // header gets the red one. Both branches set the color, so a recycled header view never
        // keeps a stale color.
        if (headerTitle.equals("Money In")) {
            header.setBackgroundResource(R.color.sombank_blue_color);
        } else {
            header.setBackgroundResource(R.color.sombank_color_red);
        }
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    /**
     * Requests the receipt for one transaction id and shows it in a dialog. The progress dialog
     * opens here and is hidden in both the success and error callbacks.
     */
    private void GetAllTransactionsReceipt(String amanoid) {
        ProgressDialogHelper.showProgressDialog(this._context);

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        // The request carries the device code, the device type and the two static keys held on
        // RegistrationActivity.
        mobileUsersBE.setDeviceCode(dataProcessController.getDeviceCode());
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");
        // Only the encrypted form of the id is placed in the remit number field.
        transactionBE.setRemitNo(deSedeEncryption.encrypt(amanoid));

        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        Gson gson = builder.create();
        gson.toJson(transactionBE).toString();

        // The callback runs after this method returns, so _context must still be a live
        // FragmentActivity when it fires: both the failure toast and the dialog depend on it.
        dataProcessController.getTransferDataController().GetAllTransactionsReceipt(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();

                try {
                    // A result that is not a CommonResponse raises ClassCastException, which is
                    // turned into a generic toast. Only the first entry of the returned report
                    // list is used.
                    CommonResponse commonResponse = (CommonResponse) result;
                    LstTransactionsReportsBE lstTransactionsReportsBE = commonResponse.getLstTransactionsReportsBE().get(0);
                    // The new TransactionBE receives only the fields the "all_trans" receipt
                    // layout reads. Mobile number and receiver name stay unset.
                    TransactionBE transactionBE = new TransactionBE();
                    transactionBE.setDeliveryMethod(lstTransactionsReportsBE.getDeliveryMethod());
                    transactionBE.setDescription(lstTransactionsReportsBE.getDescription());
                    transactionBE.setStatus(lstTransactionsReportsBE.getStatus());
                    transactionBE.setAmount(lstTransactionsReportsBE.getAmount());
                    transactionBE.setRemitNo(lstTransactionsReportsBE.getRemittanceNo());
                    transactionBE.setEndDate(lstTransactionsReportsBE.getDate());
                    // "all_trans" switches showT_PlusReceipt to its details layout.
                    showT_PlusReceipt(transactionBE, "all_trans");

                } catch (ClassCastException exception) {
                    // The context is cast to FragmentActivity only to read the string resource.
                    ToastHelper.show(((FragmentActivity) _context).getString(R.string.something_wrong));
                }
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show(draretecError.getStatusDescription());
            }
        });
    }

    /**
     * Builds and shows the receipt dialog. When isTrans equals "all_trans" (case ignored), the
     * sender and recipient name sections are hidden and the description, delivery method and
     * status rows are filled. The amount, date and reference rows are filled in every case.
     * Nothing is saved until the share button is tapped.
     */
    public void showT_PlusReceipt(TransactionBE transactionBE, String isTrans) {
        DESedeEncryption deSedeEncryption;
        deSedeEncryption = DESedeEncryption.getInstance();

        // requireNonNull fails fast here if the adapter was built with a null context.
        Dialog dialog = new Dialog(Objects.requireNonNull(_context));
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.tplus_transfer_receipt);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setAttributes(layoutParams);
        // Makes the dialog span the full screen width while its height wraps the receipt content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        RelativeLayout service_type_rl = (RelativeLayout) dialog.findViewById(R.id.service_type_rl);
        LinearLayout country_container_ll = (LinearLayout) dialog.findViewById(R.id.country_container_ll);
        LinearLayout from_container = (LinearLayout) dialog.findViewById(R.id.from_container);
        LinearLayout draretec_details_ln = (LinearLayout) dialog.findViewById(R.id.draretec_details_ln);
        LinearLayout tplus_details_ln = (LinearLayout) dialog.findViewById(R.id.tplus_details_ln);
        LinearLayout to_name_mobile_container = (LinearLayout) dialog.findViewById(R.id.to_name_mobile_container);

        TextView tv_received_type = dialog.findViewById(R.id.tv_receipt_type);
        TextView to_name_label_tv = dialog.findViewById(R.id.to_name_label_tv);
        TextView from_name_label_tv = dialog.findViewById(R.id.from_name_label_tv);
        TextView from_mobile_label_tv = dialog.findViewById(R.id.from_mobile_label_tv);
        TextView from_acc_mobile = dialog.findViewById(R.id.from_acc_mobile);
        TextView from_name_value_tv = dialog.findViewById(R.id.from_name_value_tv);
        TextView to_mobile_label_tv = dialog.findViewById(R.id.to_mobile_label_tv);
        TextView to_label_tv = dialog.findViewById(R.id.to_label_tv);
        TextView to_acc_name_tv = dialog.findViewById(R.id.to_acc_name_tv);
        TextView to_acc_mobile = dialog.findViewById(R.id.to_acc_mobile);

            // Sender fields come from static login state on FragmentLogin. The stored login mobile
            // is decrypted for display.
            from_name_value_tv.setText(FragmentLogin.first_name);
            from_acc_mobile.setText(deSedeEncryption.decrypt(FragmentLogin.USER_MOBILE_LOGIN));

            // For the "all_trans" call these two values are unset on transactionBE, and their
            // container is hidden further down.
            to_acc_mobile.setText(transactionBE.getMobNo());
            to_acc_name_tv.setText(transactionBE.getRecvName());


        RelativeLayout to_parent_ln = (RelativeLayout) dialog.findViewById(R.id.to_parent_ln);
        RelativeLayout sender_mobile_ln = (RelativeLayout) dialog.findViewById(R.id.sender_mobile_ln);
        LinearLayout sender_bank_acc_ln = (LinearLayout) dialog.findViewById(R.id.sender_bank_acc_ln);

        TextView tv_country_label = dialog.findViewById(R.id.tv_country_label);
        TextView to_acc_country_tv = dialog.findViewById(R.id.to_acc_country_tv);
        TextView to_acc_city_tv = dialog.findViewById(R.id.to_acc_city_tv);
        TextView city_label_tv = dialog.findViewById(R.id.city_label_tv);

        TextView service_label_tv = dialog.findViewById(R.id.service_label_tv);
        TextView tv_service_type = dialog.findViewById(R.id.tv_service_type);

        // Case-insensitive, so "ALL_TRANS" also selects the details layout. Any other value leaves
        // the layout's default visibilities unchanged.
        if (isTrans.equalsIgnoreCase("all_trans")) {

            from_container.setVisibility(View.GONE);
            to_name_mobile_container.setVisibility(View.GONE);
            tplus_details_ln.setVisibility(View.VISIBLE);

            to_label_tv.setText("Details");
            TextView tv_description = dialog.findViewById(R.id.tv_description);
            TextView delivery_time_tv = dialog.findViewById(R.id.delivery_tv);
            TextView tv_status = dialog.findViewById(R.id.status_tv);

            tv_received_type.setText("T-Plus Receipt");

            tv_description.setText(transactionBE.getDescription());
            delivery_time_tv.setText(transactionBE.getDeliveryMethod());
            tv_status.setText(transactionBE.getStatus());
        }

        TextView fromprofessionaltext = (TextView) dialog.findViewById(R.id.send_amount_tv);

        // Prefixes the amount with the dollar_sign string resource. For example, amount "25.00" is
        // shown as that sign followed by 25.00.
        fromprofessionaltext.setText(_context.getString(R.string.dollar_sign) + transactionBE.getAmount());

        TextView transdate = (TextView) dialog.findViewById(R.id.trans_date_tv);

        transdate.setText(transactionBE.getEndDate());

        TextView acc_no_from = dialog.findViewById(R.id.account_from_name_tv);
        TextView reftv = (TextView) dialog.findViewById(R.id.ref_no_tv);
        // Shows the remit number as returned in the report, not the encrypted id that was sent.
        reftv.setText("Reference: " + transactionBE.getRemitNo());
        RelativeLayout receipt_container_rl = (RelativeLayout) dialog.findViewById(R.id.receipt_container_rl);
        LinearLayout buttons_container_with = (LinearLayout) dialog.findViewById(R.id.buttons_container_with);


        LinearLayout hometext = (LinearLayout) dialog.findViewById(R.id.home_btn);

        // The home button only closes the dialog; nothing is saved or shared.
        hometext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout sharetext = (LinearLayout) dialog.findViewById(R.id.share_btn);


        sharetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // From API 30 (Build.VERSION_CODES.R) onward, the image is saved without checking
                // any permission. Below that, WRITE_EXTERNAL_STORAGE must already be granted.
                // Otherwise a permission request is made, and this tap saves nothing, so the user
                // has to tap share again after granting.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The buttons are hidden before capture so they stay out of the image, and the
                    // dialog is dismissed only after drawing. Capture uses the container's current
                    // laid-out size; a zero width or height makes createBitmap throw.
                    buttons_container_with.setVisibility(View.GONE);
                    Bitmap bitmap = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());
                    dialog.dismiss();
                    saveImage(bitmap);


                } else {
                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(_context),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        buttons_container_with.setVisibility(View.GONE);

                        Bitmap bitmap = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());

                        dialog.dismiss();

                        saveImage(bitmap);

                    } else
                        requestStoragePermission();
                }
            }
        });

        dialog.show();
    }

    /**
     * Shows an explanation dialog first when the system says one is warranted; otherwise it
     * requests the permission directly. Either way the grant result is delivered to the Activity
     * with STORAGE_PERMISSION_CODE.
     */
    private void requestStoragePermission() {
        // _context is cast to Activity here and in both request calls, so a non-activity context
        // throws ClassCastException.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) _context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            new AlertDialog.Builder(_context)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) _context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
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
            ActivityCompat.requestPermissions((Activity) _context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }

    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size, starting at the view's origin,
     * so anything beyond width × height is clipped. Both sizes must be positive. Example: a 1080 ×
     * 1600 view needs 1080 × 1600 × 4 = 6,912,000 bytes.
     */
    public static Bitmap loadBitmapFromView(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a one-page PDF, sized to the bitmap's pixels, over a white background.
     * The file uses a fixed name in the app's external files subfolder, so each call overwrites
     * the previous PDF before opening the share chooser.
     */
    private void savePdf(Bitmap bitmap) {

        PdfDocument pdfDocument = new PdfDocument();
        // Page number 1 is the only page; the page size in points equals the bitmap size in
        // pixels.
        PdfDocument.PageInfo pginfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                bitmap.getHeight(), 1).create();
        PdfDocument.Page pages = pdfDocument.startPage(pginfo);
        Canvas canvas = pages.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);
        // Scaling to the same width and height yields a bitmap with identical dimensions.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The page must be finished before writeTo, or the document cannot be written.
        pdfDocument.finishPage(pages);

        // getExternalFilesDir returns null when shared storage is unavailable, and requireNonNull
        // then throws. mkdir creates only the final folder, whose parent already exists.
        String diectoryPath = Objects.requireNonNull(_context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File file = new File(diectoryPath);
        if (!file.exists()) {
            file.mkdir();
        }


        calendar = Calendar.getInstance();


        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        date = dateFormat.format(calendar.getTime());

        dateFormatForReceipt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        mills = dateFormatForReceipt.format(calendar.getTime());
        File pdfFile = new File(file, "T-PLUS_RECEIPT.pdf");
        try {
            // try-with-resources closes the file before its URI is handed to another app.
            try (FileOutputStream pdfOutputStream = new FileOutputStream(pdfFile)) {
                pdfDocument.writeTo(pdfOutputStream);
            }
            String authority = _context.getApplicationContext().getPackageName();
            // The authority must match a FileProvider declared under the package name plus
            // ".provider", or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(_context, authority + ".provider", pdfFile);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            Intent shareIntent = Intent.createChooser(share, "Share this using:");
            // Besides the read flag on the intent, read and write access to the URI is granted
            // explicitly to each package that resolves the chooser intent.
            List<ResolveInfo> resInfoList = _context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                _context.grantUriPermission(packageName, uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            _context.startActivity(shareIntent);

        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show(e.getMessage());
        }
        // Runs after the catch block, so the document is also closed when writing fails with an
        // IOException.
        pdfDocument.close();
    }


    /**
     * Follows the same save-and-share flow as savePdf, but writes a PNG. Every step uses the
     * static UserActivity.context instead of _context, so that field must be set when share is
     * tapped. The file name carries the current time to the second, so two saves within one second
     * share a name and the later one overwrites the earlier.
     */
    private void saveImage(Bitmap bitmap) {
        String diectoryPath = Objects.requireNonNull(UserActivity.context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File file = new File(diectoryPath);
        if (!file.exists()) {
            file.mkdir();
        }


        calendar = Calendar.getInstance();

        // Dashes and an underscore in the time pattern keep colons and spaces out of the file
        // name.
        dateFormat = new SimpleDateFormat("MM-dd-yyyy_HH-mm-ss", Locale.getDefault());
        String fileName = "T-PLUS_IMAGE_" + dateFormat.format(calendar.getTime()) + ".png";

        File imageFile = new File(file, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Uses the same ".provider" authority rule as savePdf.
            String authority = UserActivity.context.getApplicationContext().getPackageName();
            Uri uri = FileProvider.getUriForFile(UserActivity.context, authority + ".provider", imageFile);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/png");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            Intent shareIntent = Intent.createChooser(share, "Share this using:");
            // Grants URI access to every package that can handle the chooser, as savePdf does.
            List<ResolveInfo> resInfoList = UserActivity.context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                UserActivity.context.grantUriPermission(packageName, uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            UserActivity.context.startActivity(shareIntent);

        } catch (IOException e) {
            e.printStackTrace();

            // A long toast reports the failure message; no share is attempted in that case.
            Toast.makeText(UserActivity.context, "Failed to save image: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Chooses the fragment container by activity type. For any other context the id stays 0, which
     * FragmentTransaction.replace rejects. commit() schedules the transaction rather than running
     * it immediately.
     */
    public void replaceFragment(Fragment fragment) {
        int container = 0;
        if (_context instanceof UserActivity) {
            container = R.id.fragment_holder_user;
        } else if (_context instanceof MerchantActivity) {
            container = R.id.fragment_holder_merchant;
        }

        ((FragmentActivity) _context).getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    /**
     * Builds the current time as day, short month and year, followed by " | " and a 12-hour time
     * with AM or PM. For example, 13:05 gives "1:05 PM". The "K" hour runs from 0 to 11, so 12:30
     * shows as "0:30 PM". The period comes from Calendar.AM_PM, where 0 means AM.
     */
    public String getCurrentDateTPlusReceipt() {
        String dateTime;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("K:mm", Locale.US);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("d MMM, yyyy", Locale.US);
        // Derives AM or PM from the Calendar field, since the "K:mm" pattern has no period marker.
        String period = calendar.get(Calendar.AM_PM) == 0 ? " AM" : " PM";
        dateTime = simpleDateFormat2.format(calendar.getTime()) + " | " + simpleDateFormat1.format(calendar.getTime()) + period;
        return dateTime;
    }
}
