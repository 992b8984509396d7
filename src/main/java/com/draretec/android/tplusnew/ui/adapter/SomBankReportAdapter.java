/*
 * Binds a list of transaction report rows into a RecyclerView and, when a row's print control is
 * tapped, fetches that transaction's receipt from the server and shows it in a dialog that can be
 * captured and shared. The adapter keeps two lists: the displayed one, which filter rebuilds in
 * place, and a copy taken at construction that filter searches. A tap goes through
 * GetSomBankTranReceipt or GetSomBankLocalTranReceipt, chosen by the from string, and their
 * success callbacks build a TransactionBE and hand it to showT_PlusReceipt. The dialog's share
 * button draws the receipt layout into a bitmap, saves it as a PNG under the app's external files
 * directory and offers it through a share chooser, checking storage permission first below API 30.
 * The context must be an Activity for the permission calls and a FragmentActivity for
 * replaceFragment, or the casts throw ClassCastException.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Rows are inflated from row_rv_deposit_rpt and held by the inner WithdrawReportHolder.
 */
public class SomBankReportAdapter  extends RecyclerView.Adapter<SomBankReportAdapter.WithdrawReportHolder> {

    /**
     * This is the caller's own list object, so filter's clear and add change the list passed to
     * the constructor too.
     */
    private List<LstTransactionsReportsBE> lstTransactionsReportsBES = null;
    /**
     * Request code passed to ActivityCompat.requestPermissions; the host activity's permission
     * result callback receives this value for storage requests made here.
     */
    public static int STORAGE_PERMISSION_CODE = 1;
    private Context context;
    private Resources resources;
    /**
     * Chooses the receipt endpoint for a tap: the local one only when this equals the
     * R.string.rtgs text, the other one otherwise, including when null.
     */
    private String from;
    /**
     * Shared controller instance, used for the device code and for the transfer data controller
     * that sends the receipt requests.
     */
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    private String ReceiverName = "";
    private LinearLayout main_container_for_receipt_trans;
    /**
     * The dialog most recently built by showT_PlusReceipt; the home and share listeners read this
     * field when clicked and dismiss whatever it holds then.
     */
    private Dialog dialog;
    /**
     * Copy of the constructor list taken once; filter searches this copy so items dropped by an
     * earlier query can return on a later one.
     */
    private ArrayList<LstTransactionsReportsBE> arraylist;
    /**
     * savePdf and saveImage overwrite these scratch fields on each call.
     */
    private String date;
    private SimpleDateFormat dateFormat, dateFormatForReceipt;
    private Calendar calendar;
    private String mills;
    private Bitmap bitmap;

    /**
     * The displayed list is kept by reference and its current items are copied into arraylist; a
     * null list throws NullPointerException at addAll.
     */
    public SomBankReportAdapter(List<LstTransactionsReportsBE> lstTransactionsReportsBES, Context context, String from) {
        this.lstTransactionsReportsBES = lstTransactionsReportsBES;
        // Resources come from the application's locale resource set rather than from the passed
        // context.
        resources = ZalnodorApplication.getContext().getLocaleResource();
        this.arraylist = new ArrayList<LstTransactionsReportsBE>();
        this.arraylist.addAll(lstTransactionsReportsBES);
        this.context = context;
        this.from = from;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filter the count equals the number of matches.
        return lstTransactionsReportsBES.size();
    }

    @NonNull
    @Override
    public WithdrawReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself; parent is still passed so
        // the row's layout params resolve.
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_deposit_rpt, parent, false);
        return new WithdrawReportHolder(photoView);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawReportHolder holder, int position) {
        // position indexes the displayed list, which filter may have shortened.
        final LstTransactionsReportsBE lstTransactionsReportsBE = lstTransactionsReportsBES.get(position);
        holder.tv_rv_recv_name.setText(lstTransactionsReportsBE.getAccount());
        holder.tv_rv_remit_no.setText(lstTransactionsReportsBE.getRemittanceNo());
        holder.tv_rv_date.setText(lstTransactionsReportsBE.getDate());
        holder.tv_rv_desc.setText(lstTransactionsReportsBE.getDescription());
        // The amount text gets a literal dollar prefix, so an amount of "12.50" shows as "$12.50".
        holder.tv_rv_remit_amount.setText("$" + lstTransactionsReportsBE.getAmount());
        // The listener captures this row's item, and every bind sets a new listener, so a recycled
        // holder always acts on its current item.
        holder.print_trans_text_v.setOnClickListener(v -> {
            ReceiverName = lstTransactionsReportsBE.getReceiverName();
            // Both paths pass the row's remittance number and account; the account becomes the
            // sender account on the receipt.
            if (from != null && from.equals(context.getString(R.string.rtgs)))
                GetSomBankLocalTranReceipt(lstTransactionsReportsBE.getRemittanceNo(), lstTransactionsReportsBE.getAccount());
            else
                GetSomBankTranReceipt(lstTransactionsReportsBE.getRemittanceNo(), lstTransactionsReportsBE.getAccount());

        });

    }

    /**
     * Lowercases the query with the default locale, then refills the displayed list from the
     * snapshot with items whose amount, remittance number or account contain it. For example "4A"
     * becomes "4a" and matches remittance number "X4a9". An empty query restores every item; a
     * null query, or a null field on a tested item, throws NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The list is empty between this clear and the rebuild, so nothing should read it in
        // between; the method runs straight through on the calling thread.
        lstTransactionsReportsBES.clear();
        if (charText.length() == 0) {
            lstTransactionsReportsBES.addAll(arraylist);
        } else {
            for (LstTransactionsReportsBE lstTransactionsReportsBE : arraylist) {
                // The checks short-circuit, so an item matching on amount is added once and its
                // other fields are not tested; each snapshot item is added at most once.
                if (lstTransactionsReportsBE.getAmount().toLowerCase(Locale.getDefault()).contains(charText) ||
                        lstTransactionsReportsBE.getRemittanceNo().toLowerCase(Locale.getDefault()).contains(charText) ||
                        lstTransactionsReportsBE.getAccount().toLowerCase(Locale.getDefault()).contains(charText)) {
                    lstTransactionsReportsBES.add(lstTransactionsReportsBE);
                }
            }
        }
        // No finer change information is kept, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Shows a progress dialog, builds a request from the login and registration values, encrypts
     * the remittance number and sends it through the transfer data controller. Both callbacks hide
     * the progress dialog first. On success the first returned report row is mapped into a new
     * TransactionBE, its banking type taken from the plain remittance number's last character, and
     * passed to showT_PlusReceipt.
     */
    private void GetSomBankTranReceipt(final String remitNo, final String senderAcc) {
        ProgressDialogHelper.showProgressDialog(context);

        // The user fields come from static values in FragmentLogin and RegistrationActivity, which
        // must already be set when a row is tapped.
        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(FragmentLogin.USER_NAME_LOGIN);
        mobileUsersBE.setDeviceCode(dataProcessController.getDeviceCode());
        mobileUsersBE.setMobileUserId(FragmentLogin.USER_MOBILE_LOGIN);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        final TransactionBE transactionBE = new TransactionBE();
        // Only the copy sent to the server is encrypted; the plain remitNo is kept for the suffix
        // check in the callback.
        transactionBE.setRemitNo(DESedeEncryption.getInstance().encrypt(remitNo));
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The callback runs later; until one of its methods runs, the progress dialog stays on
        // screen.
        dataProcessController.getTransferDataController().GetSomBankTranReceipt(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                // The cast expects a CommonResponse; a null response ends the call with the
                // progress hidden and no dialog or message.
                CommonResponse commonResponse = (CommonResponse) result;
                if (commonResponse != null) {
                    List<LstTransactionsReportsBE> lstTransactionsReportsBE = commonResponse.getLstTransactionsReportsBE();
                    // An empty list also ends the call without a dialog or message.
                    if (lstTransactionsReportsBE.size() != 0) {
                        LstTransactionsReportsBE transactionsReportsBE = lstTransactionsReportsBE.get(0);
                        // This local TransactionBE shadows the request object; the receipt is
                        // built from response fields plus senderAcc from the tapped row and the
                        // logged-in first name.
                        TransactionBE transactionBE = new TransactionBE();
                        transactionBE.setSomBankRecAccNo(transactionsReportsBE.getAccount());
                        transactionBE.setAmount(transactionsReportsBE.getAmount());
                        // Start and end date both take the report date; the receipt shows the end
                        // date.
                        transactionBE.setStartDate(transactionsReportsBE.getDate());
                        transactionBE.setRemitNo(transactionsReportsBE.getRemittanceNo());
                        transactionBE.setSenderAcc(senderAcc);
                        transactionBE.setRecvName(transactionsReportsBE.getReceiverName());
                        transactionBE.setSenderName(FragmentLogin.first_name);
                        transactionBE.setEndDate(transactionsReportsBE.getDate());
                        // The last character of the remittance number tells the banking type
                        String str = remitNo.substring(remitNo.length() - 1);
                        // These are separate ifs, but str has one character, so at most one branch
                        // sets a type; any other suffix leaves the banking type as the new
                        // TransactionBE holds it.
                        if (str.equalsIgnoreCase("w")) {
                            transactionBE.setBankingType("Withdraw");
                        }
                        if (str.equalsIgnoreCase("d")) {
                            transactionBE.setBankingType("Deposit");
                        }if (str.equalsIgnoreCase("t")) {
                            transactionBE.setBankingType("Transfer");
                            // For transfers the logged-in first name and tapped row account set
                            // above are replaced by the response's debit account name and number.
                            transactionBE.setSenderName(transactionsReportsBE.getDebitAccountName());
                            transactionBE.setSenderAcc(transactionsReportsBE.getDebitAccountNo());
                        }
                        // Passing the R.string.sombank text selects the labelled branches in
                        // showT_PlusReceipt.
                        showT_PlusReceipt(transactionBE, context.getString(R.string.sombank));
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {
                // The progress dialog is hidden and the user is told the receipt could not be
                // loaded.
                ProgressDialogHelper.hideProgressDialog();
                // The DraretecError details are not shown; every failure gets the same message.
                ToastHelper.show("Unable to load receipt");
            }
        });
    }


    /**
     * Identical to GetSomBankTranReceipt except for the controller method it calls; request
     * building and response mapping are duplicated, so a change to one is not picked up by the
     * other.
     */
    private void GetSomBankLocalTranReceipt(final String remitNo, final String senderAcc) {
        ProgressDialogHelper.showProgressDialog(context);

        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setUserName(FragmentLogin.USER_NAME_LOGIN);
        mobileUsersBE.setDeviceCode(dataProcessController.getDeviceCode());
        mobileUsersBE.setMobileUserId(FragmentLogin.USER_MOBILE_LOGIN);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        final TransactionBE transactionBE = new TransactionBE();
        transactionBE.setRemitNo(DESedeEncryption.getInstance().encrypt(remitNo));
        transactionBE.setDeviceType("android");
        transactionBE.setMobileUsersBE(mobileUsersBE);
        // The only step that differs from GetSomBankTranReceipt: the request goes to the local
        // receipt endpoint.
        dataProcessController.getTransferDataController().GetSomBankLocalTranReceipt(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse commonResponse = (CommonResponse) result;
                if (commonResponse != null) {
                    List<LstTransactionsReportsBE> lstTransactionsReportsBE = commonResponse.getLstTransactionsReportsBE();
                    if (lstTransactionsReportsBE.size() != 0) {
                        // As in the other method, only the first returned row is used, with
                        // senderAcc taken from the tapped row.
                        LstTransactionsReportsBE transactionsReportsBE = lstTransactionsReportsBE.get(0);
                        TransactionBE transactionBE = new TransactionBE();
                        transactionBE.setSomBankRecAccNo(transactionsReportsBE.getAccount());
                        transactionBE.setAmount(transactionsReportsBE.getAmount());
                        transactionBE.setStartDate(transactionsReportsBE.getDate());
                        transactionBE.setRemitNo(transactionsReportsBE.getRemittanceNo());
                        transactionBE.setSenderAcc(senderAcc);
                        transactionBE.setRecvName(transactionsReportsBE.getReceiverName());
                        transactionBE.setSenderName(FragmentLogin.first_name);
                        transactionBE.setEndDate(transactionsReportsBE.getDate());
                        // The last character of the remittance number tells the banking type
                        String str = remitNo.substring(remitNo.length() - 1);
                        if (str.equalsIgnoreCase("w")) {
                            transactionBE.setBankingType("Withdraw");
                        }
                        if (str.equalsIgnoreCase("d")) {
                            transactionBE.setBankingType("Deposit");
                        }if (str.equalsIgnoreCase("t")) {
                            transactionBE.setBankingType("Transfer");
                            // Transfers again take the sender name and account from the response's
                            // debit account fields.
                            transactionBE.setSenderName(transactionsReportsBE.getDebitAccountName());
                            transactionBE.setSenderAcc(transactionsReportsBE.getDebitAccountNo());
                        }
                        showT_PlusReceipt(transactionBE, context.getString(R.string.sombank));
                    }
                }
            }

            @Override
            public void onError(DraretecError error) {
                // Errors behave as in GetSomBankTranReceipt: progress hidden and one fixed toast.
                ProgressDialogHelper.hideProgressDialog();
                ToastHelper.show("Unable to load receipt");
            }
        });
    }

    /**
     * The unchecked cast returns whatever type the caller's assignment infers; a mismatch surfaces
     * as a ClassCastException where the result is used, not here.
     */
    @SuppressWarnings({"unchecked"})
    protected <T> T getServiceUsersBE() {
        return (T) DataProcessController.getDataProcessController().generateServiceUsersBe();
    }

    /**
     * Builds a non-cancelable dialog from tplus_transfer_receipt. Defaults put the logged-in
     * user's name and decrypted mobile on the from side and the transaction's mobile and receiver
     * name on the to side. For the R.string.sombank bank name, the banking type then relabels the
     * sides. Amount, date, reference and the home and share buttons are filled for every bank
     * name.
     */
    public void showT_PlusReceipt(TransactionBE transactionBE, String bankName) {

        DESedeEncryption encryption = DESedeEncryption.getInstance();
        dialog = new Dialog(Objects.requireNonNull(context));
        // The transparent window background lets the layout's own shape show; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.tplus_transfer_receipt);
        // Back presses and outside taps don't close it; only the home and share buttons dismiss
        // it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        // Full screen width, height sized to the receipt content; the soft input mode makes the
        // window resize when a keyboard shows.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final RelativeLayout service_type_rl = dialog.findViewById(R.id.service_type_rl);
        final LinearLayout country_container_ll = dialog.findViewById(R.id.country_container_ll);
        final TextView tv_receipt_type = dialog.findViewById(R.id.tv_receipt_type);
        final TextView to_name_label_tv = dialog.findViewById(R.id.to_name_label_tv);
        final TextView from_name_label_tv = dialog.findViewById(R.id.from_name_label_tv);
        final TextView from_mobile_label_tv = dialog.findViewById(R.id.from_mobile_label_tv);
        final TextView from_acc_mobile_tv = dialog.findViewById(R.id.from_acc_mobile);
        final TextView from_name_value_tv = dialog.findViewById(R.id.from_name_value_tv);
        final TextView to_mobile_label_tv = dialog.findViewById(R.id.to_mobile_label_tv);
        final TextView to_acc_name_tv = dialog.findViewById(R.id.to_acc_name_tv);
        final TextView to_acc_mobile_tv = dialog.findViewById(R.id.to_acc_mobile);
        // These defaults stay for any bank name other than R.string.sombank; the branches below
        // overwrite some of them.
        from_name_value_tv.setText(FragmentLogin.first_name);
        from_acc_mobile_tv.setText(encryption.decrypt(FragmentLogin.USER_MOBILE_LOGIN));
        to_acc_mobile_tv.setText(transactionBE.getMobNo());
        to_acc_name_tv.setText(transactionBE.getRecvName());
        final LinearLayout draretec_details_ln = dialog.findViewById(R.id.draretec_details_ln);
        final RelativeLayout to_parent_ln = dialog.findViewById(R.id.to_parent_ln);
        final RelativeLayout sender_mobile_ln = dialog.findViewById(R.id.sender_mobile_ln);
        final LinearLayout sender_bank_acc_ln = dialog.findViewById(R.id.sender_bank_acc_ln);
        final TextView tv_country_label_tv = dialog.findViewById(R.id.tv_country_label);
        final TextView to_acc_country_tv = dialog.findViewById(R.id.to_acc_country_tv);
        final TextView to_acc_city_tv = dialog.findViewById(R.id.to_acc_city_tv);
        final TextView city_label_tv = dialog.findViewById(R.id.city_label_tv);
        final TextView tv_service_type_tv = dialog.findViewById(R.id.tv_service_type);
        draretec_details_ln.setVisibility(View.GONE);
        // The banking type must be set before this call; the three known values are compared
        // ignoring case, and any other value keeps the default labels.
        if (bankName.equalsIgnoreCase(context.getString(R.string.sombank))) {
            if (transactionBE.getBankingType().equalsIgnoreCase("deposit")) {
                // Deposit: the to side is relabelled as account name and number, taking the
                // receiver name and the receiving account number.
                tv_receipt_type.setText(context.getString(R.string.sombank) + " Deposit receipt");
                to_name_label_tv.setText("A/C Name:");
                to_mobile_label_tv.setText("A/C No:");
                to_acc_name_tv.setText(transactionBE.getRecvName());
                to_acc_mobile_tv.setText(transactionBE.getSomBankRecAccNo());
            } else if (transactionBE.getBankingType().equalsIgnoreCase("withdraw")) {
                // Withdraw: the from side shows the receiver name and sender account as account
                // details, and the to side shows the logged-in user's name and decrypted mobile as
                // the wallet.
                tv_receipt_type.setText(context.getString(R.string.sombank) + " Transfer Receipt");
                from_name_label_tv.setText("A/C Name:");
                from_mobile_label_tv.setText("A/C No:");
                from_name_value_tv.setText(transactionBE.getRecvName());
                from_acc_mobile_tv.setText(transactionBE.getSenderAcc());
                to_mobile_label_tv.setText("Wallet Mobile:");
                to_acc_name_tv.setText(FragmentLogin.first_name);
                to_acc_mobile_tv.setText(encryption.decrypt(FragmentLogin.USER_MOBILE_LOGIN));
            } else if (transactionBE.getBankingType().equalsIgnoreCase("transfer")) {
                // Transfer: the from side shows the debit account name and number placed by the
                // callback, and the to side shows the receiving account number while keeping the
                // receiver name set above.
                tv_receipt_type.setText(context.getString(R.string.sombank) + " Transfer Receipt");
                from_name_label_tv.setText("A/C Name:");
                from_mobile_label_tv.setText("A/C No:");
                from_name_value_tv.setText(transactionBE.getSenderName());
                from_acc_mobile_tv.setText(transactionBE.getSenderAcc());
                to_name_label_tv.setText("A/C Name:");
                to_mobile_label_tv.setText("A/C No:");
                to_acc_mobile_tv.setText(transactionBE.getSomBankRecAccNo());
            }
        }

        final TextView send_amount_tv = dialog.findViewById(R.id.send_amount_tv);
        final TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        final TextView account_from_name_tv = dialog.findViewById(R.id.account_from_name_tv);
        // The amount gets the R.string.dollar_sign prefix here, unlike the row's literal "$".
        send_amount_tv.setText(context.getString(R.string.dollar_sign) + transactionBE.getAmount());
        trans_date_tv.setText(transactionBE.getEndDate());
        final TextView ref_no_tv = dialog.findViewById(R.id.ref_no_tv);
        ref_no_tv.setText("Reference: " + transactionBE.getRemitNo());
        final RelativeLayout receipt_container_rl = dialog.findViewById(R.id.receipt_container_rl);
        final LinearLayout buttons_container_with = dialog.findViewById(R.id.buttons_container_with);
        final LinearLayout home_btn = dialog.findViewById(R.id.home_btn);
        // Home only dismisses the dialog.
        home_btn.setOnClickListener(v -> dialog.dismiss());

        LinearLayout share_btn = dialog.findViewById(R.id.share_btn);
        // From API 30 the receipt is captured and saved with no permission check. Below that
        // WRITE_EXTERNAL_STORAGE must already be granted; otherwise only a permission request is
        // made, the dialog stays open and the user must tap share again after granting.
        share_btn.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Buttons are set to GONE before the capture, so the drawn image leaves them out.
                buttons_container_with.setVisibility(View.GONE);
                // The capture uses the container's current laid-out size; a width or height of
                // zero makes Bitmap.createBitmap throw IllegalArgumentException.
                Bitmap bitmap = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());
                // The dialog is dismissed once the bitmap is drawn, before the file is written and
                // shared.
                dialog.dismiss();
                saveImage(bitmap);
            } else {
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    buttons_container_with.setVisibility(View.GONE);
                    Bitmap bitmap = loadBitmapFromView(receipt_container_rl, receipt_container_rl.getWidth(), receipt_container_rl.getHeight());
                    dialog.dismiss();
                    saveImage(bitmap);
                } else {
                    requestStoragePermission();
                }
            }

        });

        dialog.show();
    }

    /**
     * If the platform reports that a rationale should be shown, an alert explains first and its OK
     * button makes the request while cancel just closes the alert; otherwise the request is made
     * at once. The result goes to the host activity's callback under STORAGE_PERMISSION_CODE and
     * is not handled in this adapter.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(context)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed because of this and that")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }


    /**
     * Creates an ARGB_8888 bitmap of the given size and draws the view's current content into it
     * from the top-left. At 4 bytes a pixel, a 1080 by 1600 view takes 6,912,000 bytes, about 6.6
     * MB.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap w_bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(w_bmp);
        v.draw(c);
        return w_bmp;
    }

    /**
     * Writes a one-page PDF sized to the bitmap, with a white background and the bitmap at the
     * origin, to T-Plus/T-PLUS_RECEIPT.pdf under the app's external files directory, then opens a
     * share chooser for it through FileProvider.
     */
    private void savePdf(Bitmap bitmap) {
        PdfDocument document = new PdfDocument();
        // Page width and height in PDF points equal the bitmap's pixel size; the page number is 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        // Filling the page white first makes transparent areas of the bitmap appear white.
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The page must be finished before writeTo is called.
        document.finishPage(page);

        //Saving PDF file to the Directory
        String myFilePath = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File myFile = new File(myFilePath);
        // mkdir creates only the T-Plus level; the external files directory itself is created by
        // getExternalFilesDir.
        if (!myFile.exists())
            myFile.mkdir();

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
        date = dateFormat.format(calendar.getTime());
        dateFormatForReceipt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
        mills = dateFormatForReceipt.format(calendar.getTime());
        String name = "T-PLUS_RECEIPT";
        name = name + ".pdf";
        // The file name is fixed, so each save overwrites the previous PDF.
        File myExternalFile = new File(myFile, name);

        try {
            document.writeTo(new FileOutputStream(myExternalFile));
            String authorities = context.getApplicationContext().getPackageName();
            // The authority is the package name plus ".provider"; it must match a FileProvider
            // declared with that authority, or getUriForFile throws IllegalArgumentException.
            Uri myPdfUri = FileProvider.getUriForFile(context, authorities + ".provider", myExternalFile);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("application/pdf");
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_STREAM, myPdfUri);
            final Intent chooserIntent = Intent.createChooser(sendIntent, "Share this using:");
            // Each activity that resolves the chooser intent is also granted read and write on the
            // URI, beyond the read flag carried on the send intent.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, myPdfUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(chooserIntent);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the exception message is toasted and no chooser opens.
            ToastHelper.show(e.getMessage());
        }
        // The document is closed after the write whether or not it failed.
        document.close();
    }

    /**
     * Saves the bitmap as a PNG named T-PLUS_IMAGE_ plus the time in MM-dd-yyyy_HH-mm-ss form, so
     * two saves within the same second share a name and the second overwrites the first, then
     * opens a share chooser for the file through FileProvider.
     */
    private void saveImage(Bitmap bitmap) {
        String myFilePath = Objects.requireNonNull(context.getExternalFilesDir(null)).getAbsolutePath() + "/T-Plus";
        File myFile = new File(myFilePath);
        if (!myFile.exists())
            myFile.mkdir();
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("MM-dd-yyyy_HH-mm-ss", Locale.getDefault());
        String name = "T-PLUS_IMAGE_" + dateFormat.format(calendar.getTime()) + ".png";
        File myExternalFile = new File(myFile, name);
        try {
            FileOutputStream out = new FileOutputStream(myExternalFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            // The stream is flushed and closed before the URI is shared, so the complete image is
            // on disk when another app reads it.
            out.close();
            String authority = context.getApplicationContext().getPackageName();
            // Same authority rule as savePdf: package name plus ".provider" must match a declared
            // FileProvider.
            Uri myPdfUri = FileProvider.getUriForFile(context, authority + ".provider", myExternalFile);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("image/png");
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra(Intent.EXTRA_STREAM, myPdfUri);
            final Intent chooserIntent = Intent.createChooser(sendIntent, "Share this using:");
            // Every resolved activity is granted read and write on the image URI, as in savePdf.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, myPdfUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(chooserIntent);
        } catch (IOException e) {
            e.printStackTrace();
            // On failure a long toast shows the message and no chooser opens.
            Toast.makeText(context, "Failed to save image: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks the container by host activity class, fragment_holder_user for UserActivity and
     * fragment_holder_merchant for MerchantActivity, then replaces its fragment; commit schedules
     * the change rather than running it at once.
     */
    public void replaceFragment(Fragment newFragment) {
        int containerId = 0;
        if (context instanceof UserActivity) {
            containerId = R.id.fragment_holder_user;
        } else if (context instanceof MerchantActivity) {
            containerId = R.id.fragment_holder_merchant;
        }
        // The context must be a FragmentActivity here or the cast throws ClassCastException.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, newFragment);
        transaction.commit();
    }

    /**
     * Formats the current time as "d MMM, yyyy | K:mm" plus AM or PM with US month names. K runs 0
     * to 11, so three in the afternoon gives "3:07 PM" and noon gives "0:00 PM"; AM_PM value 0
     * means AM.
     */
    public String getCurrentDateTPlusReceipt() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("K:mm", Locale.US);
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM, yyyy", Locale.US);
        String ampmStr = c.get(Calendar.AM_PM) == 0 ? " AM" : " PM";
        String currdate = dateFormat.format(c.getTime()) + " | " + df.format(c.getTime()) + ampmStr;
        return currdate;
    }

    /**
     * Looks up the row's six views once per inflated row so each bind sets text without searching
     * the layout again.
     */
    public class WithdrawReportHolder extends RecyclerView.ViewHolder {
        private TextView tv_rv_recv_name, tv_rv_remit_no, tv_rv_date, tv_rv_desc, tv_rv_remit_amount;
        /**
         * Tapping this view starts the receipt request for the bound row.
         */
        private TextView print_trans_text_v;

        public WithdrawReportHolder(@NonNull View itemView) {
            super(itemView);
            tv_rv_recv_name = itemView.findViewById(R.id.tv_rv_recv_name);
            tv_rv_remit_no = itemView.findViewById(R.id.tv_rv_remit_no);
            tv_rv_date = itemView.findViewById(R.id.tv_rv_date);
            tv_rv_desc = itemView.findViewById(R.id.tv_rv_desc);
            tv_rv_remit_amount = itemView.findViewById(R.id.tv_rv_remit_amount);
            print_trans_text_v = itemView.findViewById(R.id.print_trans_text_v);
        }
    }
}
