/*
 * Shows cashier transaction report entries as date, description and amount rows. The row whose
 * description is exactly "Total" is drawn in bold. Rows come from the list passed to the
 * constructor, and removeItem edits that list in place. The Context needed by the fragment,
 * error-dialog and PIN-dialog helpers is captured in onCreateViewHolder, so those helpers depend
 * on a row view having been created. showErrorDialog maps error codes to dialog titles, and
 * showEnterPinDialog hands a four-character PIN or an invalid-PIN message to DialogPinCallback.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import java.util.List;
import java.util.Objects;

public class CashierTransactionsAdapter extends RecyclerView.Adapter<CashierTransactionsAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; removeItem changes it for the caller too.
     */
    private List<TransactionsReportsBE> lstTransactionsReportsBE;
    public static TransactionsReportsBE lstStatementReportBE;
    /**
     * Stays null until the first onCreateViewHolder; every helper that shows UI dereferences it.
     */
    private Context context;
    protected DataProcessController dataProcessController = DataProcessController.getDataProcessController();
    private DESedeEncryption deSedeEncryption = null;
    public static String from_account_number;
    public static String from_account_name;

    public CashierTransactionsAdapter(List<TransactionsReportsBE> lstTransactionsReportsBE) {
        this.lstTransactionsReportsBE = lstTransactionsReportsBE;
        this.deSedeEncryption = DESedeEncryption.getInstance();
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor got null; an empty list yields no rows.
        return lstTransactionsReportsBE.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CashierTransactionsAdapter.ViewHolder holder, int position) {
        // Position is supplied by RecyclerView within getItemCount, so the lookup stays in range.
        TransactionsReportsBE lstStatementReportBE = lstTransactionsReportsBE.get(position);

        holder.st_date_tv.setText(lstStatementReportBE.getDate());
        holder.st_desc_tv.setText(lstStatementReportBE.getDescription());
        holder.st_amount_tv.setText(lstStatementReportBE.getAmount());

        // The summary row is shown in bold
        if (lstStatementReportBE.getDescription().equals("Total")){
            // getDescription must not be null, since equals is called on it. The match is exact
            // and case-sensitive, so "total" or "Total " stay normal.
            holder.st_desc_tv.setTypeface(holder.st_desc_tv.getTypeface(), Typeface.BOLD);
            holder.st_amount_tv.setTypeface(holder.st_amount_tv.getTypeface(), Typeface.BOLD);
        }else{
            // The reset is needed because holders are reused: a holder that once showed the Total
            // row would keep bold text when rebound to an ordinary row.
            holder.st_desc_tv.setTypeface(Typeface.create(holder.st_desc_tv.getTypeface(), Typeface.NORMAL));
            holder.st_amount_tv.setTypeface(Typeface.create(holder.st_amount_tv.getTypeface(), Typeface.NORMAL));
        }
    }

    @NonNull
    @Override
    public CashierTransactionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cashier_table_rows, parent, false);
        this.context = parent.getContext();
        return new ViewHolder(view);
    }

    public void removeItem(int position) {
        // The item is removed before notifying so the count matches the animation: deleting index
        // 0 of 3 leaves 2 rows and shifts the rest up.
        this.lstTransactionsReportsBE.remove(position);
        notifyItemRemoved(position);
    }

    public void replaceFragment(Fragment someFragment) {
        // Needs the context to be a FragmentActivity; the fragment replaces the content of the
        // user container.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_holder_user, someFragment);
        transaction.commit();
    }

    public void replaceMerchantFragment(Fragment someFragment) {
        // Same as replaceFragment, but targets the merchant container.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_holder_merchant, someFragment);
        transaction.commit();
    }

    protected void showErrorDialog(String message, final String errosCode) {
        // errosCode must be non-null. The first matching branch decides the title; only "199"
        // appends the code to the title and adds a confirm action.
        if (errosCode.equals(Constant.FORM_VALIDATION_WARNING_CODE)) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.form_warning))
                    .setContentText(message)
                    .show();
        } else if (errosCode.equals("-1")) {
            // "-1" selects the dg_message_no_internet title.
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message_no_internet))
                    .setContentText(message)
                    .show();
        } else if (errosCode.equals("")) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errosCode.equals("144")) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errosCode.equals(Constant.C_NOT_FOUND)) {
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        } else if (errosCode.equals("199")) {
            // Confirming opens the app's store listing
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message) + " ( " + errosCode + " )")
                    .setContentText(message)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // If no activity can open the view intent, the exception is caught and
                            // the dialog is just dismissed.
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew")));
                            } catch (ActivityNotFoundException anfe) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }
                    })
                    .show();
        } else {
            // Unlisted codes fall back to the generic dg_message title, shown without the code.
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.dg_message))
                    .setContentText(message)
                    .show();
        }
    }

    private void displayPinDialog(final BeneficiaryBE beneficiary) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
            }

            @Override
            public void onInvalidPin(String message) {
                // An invalid PIN is shown only as a toast.
                ToastHelper.show(message);
            }
        });
    }

    protected void showEnterPinDialog(final DialogPinCallback callback) {
        // Uses the captured context, so a view holder must have been created first.
        final Dialog dialog = new Dialog(context, R.style.AppCompatProgressDialogStyle);
        dialog.setContentView(R.layout.dialog_enter_pin);
        // Cancelling the dialog calls neither callback method.
        dialog.setCancelable(true);

        // The PIN is read from the field with id et_address in dialog_enter_pin.
        final EditTextHack et_pin = dialog.findViewById(R.id.et_address);

        final AppCompatButton bt_search_meter_no = dialog.findViewById(R.id.bt_search_meter_no);
        bt_search_meter_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before validation, so a wrong PIN means opening a new
                // dialog.
                dialog.dismiss();
                // requireNonNull throws if getText returns null. Exactly four characters pass:
                // "0000" reaches onOk, while "12" or "12345" get the invalid_pin message.
                String pin = Objects.requireNonNull(et_pin.getText()).toString();
                if (!TextUtils.isEmpty(pin) && pin.length() == 4) {
                    callback.onOk(pin);
                } else {
                    callback.onInvalidPin(context.getString(R.string.invalid_pin));
                }
            }
        });

        dialog.show();
    }

    /**
     * Caches the three row text views so each bind avoids a view-tree search.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView st_date_tv;
        private final TextView st_desc_tv;
        private final TextView st_amount_tv;

        public ViewHolder(View view) {
            super(view);

            st_date_tv = view.findViewById(R.id.st_date_tv);
            st_desc_tv = view.findViewById(R.id.st_desc_tv);
            st_amount_tv = view.findViewById(R.id.st_amount_tv);
        }
    }
}
