/*
 * Shows transaction reports grouped under header titles in an expandable list, and lets the user
 * fetch and share a receipt for one row. Each child row's print control calls
 * GetSomBankTranReceipt, which sends the encrypted remittance number and the logged-in user's
 * identity to the transfer data controller. On success, the first returned record becomes a
 * TransactionBE whose banking type comes from the last letter of the remittance number, and
 * showT_PlusReceipt fills a receipt dialog with it. The dialog's share button draws the receipt to
 * a bitmap, and savePdf writes that bitmap as a one-page PDF and opens a share chooser through a
 * FileProvider URI. The login statics in FragmentLogin and the keys in RegistrationActivity must
 * be set before a receipt is requested.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Group order follows _listDataHeader, and each header string is the key into _listDataChild, so
 * every header must map to a non-null list for getChild and getChildrenCount to work.
 */
public class BankReportExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> _listDataHeader; // header titles

    // child data in format of header title, child title
    private HashMap<String, List<LstTransactionsReportsBE>> _listDataChild;
    /**
     * Shared controller that supplies the device code for the request and the transfer data
     * controller that performs the receipt call.
     */
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    /**
     * Encrypts the remittance number before it is sent, and decrypts the stored login mobile
     * number before it is shown on the receipt.
     */
    DESedeEncryption deSedeEncryption = DESedeEncryption.getInstance();
    /**
     * Both are written by savePdf from the same Calendar instant each time a PDF is saved.
     */
    private String date, mills;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat dateFormatForReceipt;
    private Bitmap bitmap;
    /**
     * Request code passed with the storage permission request; the host activity's permission
     * result callback receives it.
     */
    public static int STORAGE_PERMISSION_CODE = 1;
    private LinearLayout main_container_for_receipt_trans;
    /**
     * Holds the most recently built receipt dialog; the home button handler reads this field when
     * clicked, so it dismisses whichever dialog was assigned last.
     */
    private Dialog dialog;

    public BankReportExpandableListAdapter(Context context, List<String> listDataHeader,
                                           HashMap<String, List<LstTransactionsReportsBE>> listChildData) {
        this.context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public LstTransactionsReportsBE getChild(int groupPosition, int childPosititon) {
        // The group position picks a header, and that header picks the child list; both positions
        // come from the list view within getGroupCount and getChildrenCount.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child position, so children in different groups share ids;
        // hasStableIds returns false to match.
        return childPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final LstTransactionsReportsBE lstTransactionsReportsBE = getChild(groupPosition, childPosition);

        // A recycled row is reused as is, and only a new row is inflated; inflating with a null
        // parent means the row layout's own root layout params are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_rv_deposit_rpt, null);
        }

        TextView tv_rv_recv_name = convertView.findViewById(R.id.tv_rv_recv_name);
        TextView tv_rv_remit_no = convertView.findViewById(R.id.tv_rv_remit_no);
        TextView tv_rv_date = convertView.findViewById(R.id.tv_rv_date);
        TextView tv_rv_desc = convertView.findViewById(R.id.tv_rv_desc);
        TextView tv_rv_remit_amount = convertView.findViewById(R.id.tv_rv_remit_amount);
        TextView print_trans_text_v = convertView.findViewById(R.id.print_trans_text_v);

        tv_rv_recv_name.setText(lstTransactionsReportsBE.getAccount());
        tv_rv_remit_no.setText(lstTransactionsReportsBE.getRemittanceNo());
        tv_rv_date.setText(lstTransactionsReportsBE.getDate());
        tv_rv_desc.setText(lstTransactionsReportsBE.getDescription());
        tv_rv_remit_amount.setText(lstTransactionsReportsBE.getAmount());

        // The listener is set again on every bind, so a recycled row always requests the receipt
        // for the record currently bound to it.
        print_trans_text_v.setOnClickListener(v -> {
            // The row's account is passed as the sender account, which appears only on transfer
            // receipts.
            GetSomBankTranReceipt(lstTransactionsReportsBE.getRemittanceNo(), lstTransactionsReportsBE.getAccount());

        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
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
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        LinearLayout ll_report_header = convertView.findViewById(R.id.ll_report_header);

        // "Deposit" must match exactly, while "Transfer" matches in any case; for example
        // "Transfer" and "TRANSFER" get the blue header, but "deposit" gets the red one.
        if (headerTitle.equals("Deposit") || headerTitle.equalsIgnoreCase("Transfer")) {
            ll_report_header.setBackgroundResource(R.color.sombank_blue_color);
        } else {
            ll_report_header.setBackgroundResource(R.color.sombank_color_red);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        // The null typeface keeps the default family and only makes it bold.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sends a receipt request for one remittance and, when a record comes back, builds the receipt
     * data and opens the dialog. The progress dialog is shown first and is hidden in both
     * callbacks before anything else happens.
     */
    private void GetSomBankTranReceipt(String remitNo, String senderAcc) {
        // Show progress dialog
        ProgressDialogHelper.showProgressDialog(context);

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // The user identity comes from static login and registration values, so these must already
        // be filled when a row is tapped.
        mobileUsersBE.setUserName(FragmentLogin.USER_NAME_LOGIN);
        mobileUsersBE.setDeviceCode(dataProcessController.getDeviceCode());
        mobileUsersBE.setMobileUserId(FragmentLogin.USER_MOBILE_LOGIN);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        mobileUsersBE.setDeviceType("android");

        TransactionBE transactionBE = new TransactionBE();
        // Only the copy that is sent is encrypted; the plain remitNo is kept in the closure for
        // the suffix check in onSuccess.
        transactionBE.setRemitNo(deSedeEncryption.encrypt(remitNo));

        transactionBE.setDeviceType("android");

        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().GetSomBankTranReceipt(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // Hide progress dialog
                ProgressDialogHelper.hideProgressDialog();
                // A null response, like an empty record list, ends the call silently with the
                // progress dialog already hidden.
                CommonResponse commonResponse = (CommonResponse) response;

                if (commonResponse != null) {
                    List<LstTransactionsReportsBE> lstTransactionsReportsBES = commonResponse.getLstTransactionsReportsBE();
                    if (lstTransactionsReportsBES.size() != 0) {
                        // Only the first returned record is used, even if the server returns
                        // several.
                        LstTransactionsReportsBE lstTransactionsReportsBE = lstTransactionsReportsBES.get(0);

                        TransactionBE trans = new TransactionBE();
                        trans.setSomBankRecAccNo(lstTransactionsReportsBE.getAccount());
                        trans.setAmount(lstTransactionsReportsBE.getAmount());
                        trans.setStartDate(lstTransactionsReportsBE.getDate());
                        trans.setRemitNo(lstTransactionsReportsBE.getRemittanceNo());
                        // The sender account comes from the tapped row, not from the response.
                        trans.setSenderAcc(senderAcc);

                        String value = remitNo;
                        // The last character decides the type; for example "123456T" gives "T",
                        // which matches the transfer branch. An empty remitNo would throw
                        // StringIndexOutOfBoundsException here.
                        String lastChar = value.substring(value.length() - 1);

                        // The three checks are separate ifs, but a single character can match at
                        // most one of them; any other letter leaves the banking type unset.
                        if (lastChar.equalsIgnoreCase("w")) {
                            trans.setBankingType("Withdraw");
                        }
                        if (lastChar.equalsIgnoreCase("d")) {
                            trans.setBankingType("Deposit");
                        }
                        if (lastChar.equalsIgnoreCase("t")) {
                            trans.setBankingType("Transfer");
                        }

                        // call t-plus receipt
                        showT_PlusReceipt(trans, context.getString(R.string.sombank));

                    }

                }
            }

            // On error the progress dialog is hidden and the user is told the receipt could not be
            // loaded.
            @Override
            public void onError(DraretecError error) {
                // Hide progress dialog
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show("Unable to load receipt");
            }
        });
    }

    /**
     * Builds and shows a non-cancelable, full-width receipt dialog from transactionBE. The
     * agentName decides whether the bank-specific layout changes below are applied, and the
     * buttons let the user return to the dashboard or share the receipt as a PDF.
     */
    public void showT_PlusReceipt(TransactionBE transactionBE, String agentName) {
        // A null context fails here with NullPointerException before any view is built.
        dialog = new Dialog(Objects.requireNonNull(context));
        // This to make drawable edge to edge on dialog
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.tplus_transfer_receipt);
        // this to make cancelable false, so user can't dismiss the dialog on touch outside
        dialog.setCancelable(false);
        // Setting dialog width to the whole screen
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The width fills the screen and the height wraps the content; the attributes read before
        // are then written back to the window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(wlp);
        // resize the dialog when the soft keyboard is shown
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LinearLayout draretec_details_ln = dialog.findViewById(R.id.draretec_details_ln);
        LinearLayout to_parent_ln = dialog.findViewById(R.id.to_parent_ln);
        LinearLayout sender_mobile_ln = dialog.findViewById(R.id.sender_mobile_ln);
        LinearLayout sender_bank_acc_ln = dialog.findViewById(R.id.sender_bank_acc_ln);

        TextView tv_country_label = dialog.findViewById(R.id.tv_country_label);
        TextView to_acc_country_tv = dialog.findViewById(R.id.to_acc_country_tv);
        TextView to_acc_city_tv = dialog.findViewById(R.id.to_acc_city_tv);
        TextView city_label_tv = dialog.findViewById(R.id.city_label_tv);
        TextView tv_service_type = dialog.findViewById(R.id.tv_service_type);

        // The bank-specific layout applies only when agentName equals the bank string resource,
        // ignoring case; any other agent keeps the layout's default rows and labels.
        if (agentName.equalsIgnoreCase(context.getString(R.string.sombank))) {
            if (transactionBE.getBankingType().equalsIgnoreCase("deposit")) {
                tv_service_type.setText(context.getString(R.string.sombank) + " - Deposit");

            } else if (transactionBE.getBankingType().equalsIgnoreCase("withdraw")) {
                tv_service_type.setText(context.getString(R.string.sombank) + " - Withdraw");

            } else if (transactionBE.getBankingType().equalsIgnoreCase("transfer")) {
                tv_service_type.setText(context.getString(R.string.sombank) + " - Transfer");
                // transfers show the sender's bank account instead of the mobile number
                sender_mobile_ln.setVisibility(View.GONE);
                sender_bank_acc_ln.setVisibility(View.VISIBLE);
                TextView sender_acc_tv = dialog.findViewById(R.id.sender_acc_tv);
                sender_acc_tv.setText(transactionBE.getSenderAcc());
            }

            // For bank receipts the destination section is hidden, and the country and city fields
            // are relabelled to show the receiving account and the reference number instead.
            to_parent_ln.setVisibility(View.GONE);
            tv_country_label.setText("Acc No: ");
            city_label_tv.setText("Ref No: ");
            to_acc_country_tv.setText(transactionBE.getSomBankRecAccNo());
            to_acc_city_tv.setText(transactionBE.getRemitNo());

        }

        TextView send_amount_tv = dialog.findViewById(R.id.send_amount_tv);
        // The currency sign is put directly in front of the amount string, which is shown
        // unformatted; an amount of "25.00" appears after the sign as "25.00".
        send_amount_tv.setText(context.getString(R.string.dollar_sign) + transactionBE.getAmount());

        // send date
        TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        trans_date_tv.setText(transactionBE.getStartDate());

        TextView from_acc_mobile = dialog.findViewById(R.id.from_acc_mobile);
        TextView account_from_name_tv = dialog.findViewById(R.id.account_from_name_tv);
        // The login mobile number is kept encrypted, so it is decrypted only for display.
        from_acc_mobile.setText(deSedeEncryption.decrypt(FragmentLogin.USER_MOBILE_LOGIN));
        account_from_name_tv.setText(FragmentLogin.first_name);

        TextView to_acc_mobile = dialog.findViewById(R.id.to_acc_mobile);
        TextView to_acc_name_tv = dialog.findViewById(R.id.to_acc_name_tv);
        // GetSomBankTranReceipt sets neither the mobile number nor the receiver name, so for its
        // receipts these fields get whatever values TransactionBE holds by default.
        to_acc_mobile.setText(transactionBE.getMobNo());
        to_acc_name_tv.setText(transactionBE.getRecvName());

        // trans ref no if exists
        TextView ref_no_tv = dialog.findViewById(R.id.ref_no_tv);
        ref_no_tv.setText("Reference: " + transactionBE.getRemitNo());

        // changes for printing...
        RelativeLayout receipt_container_rl = dialog.findViewById(R.id.receipt_container_rl);
        LinearLayout buttons_container_with = dialog.findViewById(R.id.buttons_container_with);

        LinearLayout home_btn = dialog.findViewById(R.id.home_btn);
        // The dialog is dismissed before the fragment swap, so the dashboard is not covered by a
        // stale receipt.
        home_btn.setOnClickListener(v -> {
            dialog.dismiss();
            replaceFragment(FragmentUserDashboard.getInstance());
        });

        LinearLayout share_btn = dialog.findViewById(R.id.share_btn);
        share_btn.setOnClickListener(v -> {
            // From API 30 no storage permission is checked, and the PDF is saved straight away;
            // older versions need the write permission first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The buttons are hidden before the capture so they are left out of the drawn
                // receipt; the size used is the container's size from its last layout.
                buttons_container_with.setVisibility(View.GONE);
                int width = receipt_container_rl.getWidth();
                int height = receipt_container_rl.getHeight();
                Bitmap bitmap = loadBitmapFromView(receipt_container_rl, width, height);
                // The dialog is dismissed only after the bitmap has been drawn from its views.
                dialog.dismiss();
                savePdf(bitmap);
            } else {
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    buttons_container_with.setVisibility(View.GONE);
                    int width = receipt_container_rl.getWidth();
                    int height = receipt_container_rl.getHeight();
                    Bitmap bitmap = loadBitmapFromView(receipt_container_rl, width, height);
                    dialog.dismiss();
                    savePdf(bitmap);
                } else {
                    // When the permission is missing, this click only asks for it and shares
                    // nothing; the user has to tap share again after granting it.
                    requestStoragePermission();
                }
            }

        });

        dialog.show();

    }

    private void requestStoragePermission() {
        // The context must be an Activity here, or the cast throws ClassCastException. The
        // rationale check is true after an earlier denial that did not block further requests.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The user has denied the permission before, so explain why it is needed
            new AlertDialog.Builder(context)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //Prompt the user once explanation has been shown
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling only closes the explanation, so no permission request is
                            // made.
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            // No rationale needed, request the permission directly
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    /**
     * Draws the view into a new ARGB bitmap of the given size. The width and height must both be
     * positive, or createBitmap throws IllegalArgumentException, which happens if the view has not
     * been laid out yet.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    @SuppressLint("SimpleDateFormat")
    private void savePdf(Bitmap bitmap) {
        // Create a document once
        PdfDocument document = new PdfDocument();

        // Draw a page once
        int pageNumber = 1;
        // The page size equals the bitmap's pixel size, so a 1080 by 1600 bitmap gives a 1080 by
        // 1600 page with the image at full scale.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), pageNumber).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // The page is filled white first, so transparent parts of the captured bitmap, such as the
        // dialog's transparent background, show as white.
        paint.setColor(Color.parseColor("#ffffff"));

        canvas.drawPaint(paint);

        // Draw bitmap on canvas once.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        paint.setColor(Color.BLUE);
        // The bitmap is drawn at the page origin with no paint, so it covers the page exactly.
        canvas.drawBitmap(bitmap, 0, 0, null);

        // Ask Document to finish this page.
        document.finishPage(page);

        // The directory is inside the app's own external files area; mkdir creates only this one
        // level, which is enough because getExternalFilesDir returns a directory that already
        // exists.
        String directory_path = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File file = new File(directory_path);
        if (!file.exists()) {
            file.mkdir();
        }

        // Get Date
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        date = dateFormat.format(calendar.getTime());
        dateFormatForReceipt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        mills = dateFormatForReceipt.format(calendar.getTime());
        // The file name is fixed, so each share overwrites the previous receipt.
        File mypath = new File(file, "T-PLUS_RECEIPT.pdf");
        try {
            // The stream is closed before the URI is built, so the file is complete when other
            // apps read it.
            try (FileOutputStream out = new FileOutputStream(mypath)) {
                document.writeTo(out);
            }
            // share this pdf
            Context applicationContext = context.getApplicationContext();
            // The authority is the package name plus ".provider", so a FileProvider with exactly
            // that authority must be declared, or getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(context, applicationContext.getPackageName() + ".provider", mypath);
            // Open share dialog box
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("application/pdf");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            Intent chooser = Intent.createChooser(shareIntent, "Share this using:");
            // Read and write access to the URI is granted to each activity the chooser query
            // resolves to, in addition to the read flag on the intent.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(chooser);


        } catch (IOException e) {
            e.printStackTrace();
            // A write or share failure is reported to the user with the exception's message, and
            // the document is still closed afterwards.
            ToastHelper.show(e.getMessage());
        }

        // Finish the document once.
        document.close();
    }


    /**
     * Swaps the fragment into the container of whichever of the four host activities the context
     * is, checked in order; any other context does nothing.
     */
    public void replaceFragment(Fragment fragment) {
        if (context instanceof UserActivity) {
            ((UserActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_user, fragment)
                    .commit();
        } else if (context instanceof MerchantActivity) {
            ((MerchantActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_merchant, fragment)
                    .commit();
        } else if (context instanceof RegistrationActivity) {
            ((RegistrationActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_registration, fragment)
                    .commit();
        } else if (context instanceof CashierActivity) {
            ((CashierActivity) context).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_holder_cashier, fragment)
                    .commit();
        }
    }

    /**
     * Builds a receipt timestamp as the "d MMM, yyyy" date, then " | ", then the 12-hour time with
     * its AM or PM suffix, all in US locale and taken from a single Calendar instant.
     */
    public String getCurrentDateTPlusReceipt() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("hh:mm", Locale.US);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("d MMM, yyyy", Locale.US);
        String amOrPm;
        // AM_PM is 0 before noon. The suffix is added to a 12-hour time, so 09:30 gives "09:30 AM"
        // and 14:05 gives "02:05 PM".
        if (calendar.get(Calendar.AM_PM) == 0) {
            amOrPm = " AM";
        } else {
            amOrPm = " PM";
        }
        return dateFormat1.format(calendar.getTime()) + " | " + dateFormat3.format(calendar.getTime()) + amOrPm;
    }
}
