/*
 * Shows a cashier's statement as a list of rows, one per TransactionsReportsBE, each giving date,
 * description, amount, VAT and a computed total of amount plus VAT. Rows are bound straight from
 * the list passed to the constructor, and removeItem edits that same list before telling
 * RecyclerView. The Context used for fragment swaps and error dialogs is taken from the parent
 * view when a row is created, so replaceMerchantFragment and showErrorDialog need
 * onCreateViewHolder to have run first. showErrorDialog picks a dialog title from the error code
 * and, for one code, opens a store page on confirm.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.response.transfer.LstStatementReportBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.List;
import java.util.Locale;

public class CashiersStatementAdapter extends RecyclerView.Adapter<CashiersStatementAdapter.ViewHolder> {

    public static LstStatementReportBE lstStatementReportBE;
    public static String from_account_name,from_account_number;
    private Context context;
    private List<TransactionsReportsBE> transactionsReportsBES;

    private List<LstStatementReportBE> lstStatementReportBES = null;
    private DESedeEncryption deSedeEncryption = null;
    protected DataProcessController dataProcessController =
            DataProcessController.getDataProcessController();


    /**
     * Keeps the caller's list by reference rather than copying it, so removeItem and any outside
     * change to that list decide what the rows show; the list must not be null because
     * getItemCount reads its size.
     */
    public CashiersStatementAdapter(List<TransactionsReportsBE> transactionsReportsBES) {
        this.transactionsReportsBES = transactionsReportsBES;

        deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public int getItemCount() {
        return transactionsReportsBES.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TransactionsReportsBE transactionsReportsBE = transactionsReportsBES.get(position);

        holder.st_date_tv.setText(transactionsReportsBE.getDate());
        holder.st_desc_tv.setText(transactionsReportsBE.getDescription());
        holder.st_amount_tv.setText(transactionsReportsBE.getAmount());
        holder.st_vat_tv.setText(transactionsReportsBE.getVat());

        try {
            // A null amount or VAT counts as zero, so a row with amount "100.50" and no VAT totals
            // 100.5.
            double amountValue = Double.parseDouble(transactionsReportsBE.getAmount() != null ? transactionsReportsBE.getAmount() : "0.0");
            double vatValue = Double.parseDouble(transactionsReportsBE.getVat() != null ? transactionsReportsBE.getVat() : "0.0");
            double totalAmount = amountValue + vatValue;

            // Locale.US keeps a dot as the decimal separator whatever the device locale; "100.50"
            // plus "15.00" gives 115.5, shown as "115.50".
            holder.st_tamount_tv.setText(String.format(Locale.US, "%.2f", totalAmount));
        } catch (NumberFormatException e) {
            // Any value Double cannot parse, such as an empty string or text with a thousands
            // comma, makes the whole total read 0.00 instead of failing the bind.
            holder.st_tamount_tv.setText("0.00");
        }



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cashiers_table_rows, viewGroup, false);
        // Stores the parent's context for the fragment and dialog helpers below; it is overwritten
        // each time a row is created.
        context = viewGroup.getContext();
        return new ViewHolder(v);
    }

    /**
     * Removes the entry from the shared list and sends a single-item removal notice, so only that
     * row animates out; position must lie in 0..size-1 or the list throws.
     */
    public void removeItem(int position) {
        transactionsReportsBES.remove(position);
        notifyItemRemoved(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView st_date_tv, st_desc_tv, st_amount_tv,st_vat_tv,st_tamount_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            st_date_tv = itemView.findViewById(R.id.st_date_tv);
            st_desc_tv = itemView.findViewById(R.id.st_desc_tv);
            st_amount_tv = itemView.findViewById(R.id.st_amount_tv);
            st_vat_tv = itemView.findViewById(R.id.st_vat_tv);
            st_tamount_tv = itemView.findViewById(R.id.st_tamount_tv);

        }
    }

    /**
     * Casts the stored context to FragmentActivity, so the adapter must be shown inside one, and
     * swaps the content of fragment_holder_merchant for the given fragment without a back stack
     * entry.
     */
    public void replaceMerchantFragment(Fragment fragment) {
        FragmentActivity activity = (FragmentActivity) context;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_holder_merchant, fragment).commit();
    }

    /**
     * Every branch builds the same error-style dialog with the message as body; they differ only
     * in the title, and code "199" also adds a confirm action. errorCode must not be null, since
     * each check calls equals on it.
     */
    protected void showErrorDialog(String message, String errorCode) {
        if (errorCode.equals(Constant.FORM_VALIDATION_WARNING_CODE)) {
            new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.form_warning))
                    .setContentText(message)
                    .show();

        } else if (errorCode.equals("-1")) {
            new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message_no_internet))
                    .setContentText(message)
                    .show();

        } else if (errorCode.equals("")) {
            new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errorCode.equals("144")) {
            new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errorCode.equals(Constant.C_NOT_FOUND)) {
            new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errorCode.equals("199")) {
            // For code "199" the title carries the code in brackets after the generic title, as in
            // " ( 199 )".
            new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message) + " ( " + errorCode + " )")
                    .setContentText(message)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            try {
                                // Confirm opens the app's store page through ACTION_VIEW; if no
                                // activity can handle it, the dialog is just closed.
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew")));
                            } catch (ActivityNotFoundException anfe) {
                                sDialog.dismissWithAnimation();
                            }

                        }
                    })
                    .show();
        } else {
            new SweetAlertDialog(this.context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        }

    }

}
