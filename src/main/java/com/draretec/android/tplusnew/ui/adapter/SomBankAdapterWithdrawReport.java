/*
 * Shows withdrawal report rows in a RecyclerView and narrows them by search text. The constructor
 * copies the given list into arraylist as a master snapshot. filter empties the displayed list,
 * refills it from that snapshot and calls notifyDataSetChanged, so getItemCount and
 * onBindViewHolder then read the narrowed rows. Rows the caller adds to its list after
 * construction are not in the snapshot, so the next filter call drops them.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists withdrawal report rows (remittance number, account, date, message, amount) with text
 * filtering; the withdrawal counterpart of SomBankAdapterDepositReport.
 */
public class SomBankAdapterWithdrawReport extends RecyclerView.Adapter<SomBankAdapterWithdrawReport.WithdrawReportHolder> {

    /**
     * The displayed rows; it is the caller's own list object, so the caller sees every change
     * filter makes to it.
     */
    private List<LstTransactionsReportsBE> lstTransactionsReportsBES;
    private Resources resources;
    /**
     * Only the constructor fills this list, so the full row set stays available however often
     * filter runs.
     */
    private ArrayList<LstTransactionsReportsBE> arraylist = null;

    /**
     * The given list is the one displayed; filter clears and refills it, so the caller's list
     * changes too. Labels come from the application's locale resources, so context is not kept.
     */
    public SomBankAdapterWithdrawReport(List<LstTransactionsReportsBE> lstTransactionsReportsBES, Context context) {
        super();
        this.lstTransactionsReportsBES = lstTransactionsReportsBES;
        resources = ZalnodorApplication.getContext().getLocaleResource();
        arraylist = new ArrayList<LstTransactionsReportsBE>();
        // Snapshot the filter always rebuilds from.
        arraylist.addAll(lstTransactionsReportsBES);
    }

    @Override
    public int getItemCount() {
        // Counts only the rows left by the last filter, not the whole snapshot.
        return lstTransactionsReportsBES.size();
    }

    @Override
    public void onBindViewHolder(WithdrawReportHolder holder, int position) {
        LstTransactionsReportsBE lstTransactionsReportsBE = lstTransactionsReportsBES.get(position);

        // The remittance label is fixed text, while the date and message labels below come from
        // the locale resources.
        holder.tv_rv_remit_no.setText("Remt No : " + lstTransactionsReportsBE.getRemittanceNo());
        holder.tv_sombank_acc.setText(lstTransactionsReportsBE.getAccount());
        holder.tv_rv_date.setText(resources.getString(R.string.adapter_Date) + lstTransactionsReportsBE.getDate());
        holder.tv_rv_desc.setText(resources.getString(R.string.adapter_message) + lstTransactionsReportsBE.getDescription());
        holder.tv_rv_remit_amount.setText(lstTransactionsReportsBE.getAmount());
    }

    @Override
    public WithdrawReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rv_withdraw_rpt, parent, false);
        return new WithdrawReportHolder(itemView);
    }

    public void filter(String charText) {
        // Case-insensitive match on amount, remittance number or account; a null field never
        // matches.
        charText = charText.toLowerCase(Locale.getDefault());
        lstTransactionsReportsBES.clear();
        // An empty search restores every snapshot row in its original order.
        if (charText.length() == 0) {
            lstTransactionsReportsBES.addAll(arraylist);
        } else {
            // For example, the text "AC" becomes "ac", and a row whose account is "SAC-01" is kept
            // because "sac-01" contains "ac". Kept rows keep their snapshot order.
            for (LstTransactionsReportsBE be : arraylist) {
                if (contains(be.getAmount(), charText)
                        || contains(be.getRemittanceNo(), charText)
                        || contains(be.getAccount(), charText)) {
                    lstTransactionsReportsBES.add(be);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Both sides are lower-cased with the same default locale, so the match ignores case the same
     * way for the field and the search text.
     */
    private static boolean contains(String value, String lowerCaseText) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(lowerCaseText);
    }

    public class WithdrawReportHolder extends RecyclerView.ViewHolder {

        private TextView tv_rv_remit_no, tv_sombank_acc, tv_rv_date, tv_rv_desc, tv_rv_remit_amount;

        public WithdrawReportHolder(View itemView) {
            super(itemView);

            tv_rv_remit_no = (TextView) itemView.findViewById(R.id.tv_rv_remit_no);
            tv_sombank_acc = (TextView) itemView.findViewById(R.id.tv_sombank_acc);
            tv_rv_date = (TextView) itemView.findViewById(R.id.tv_rv_date);
            tv_rv_desc = (TextView) itemView.findViewById(R.id.tv_rv_desc);
            tv_rv_remit_amount = (TextView) itemView.findViewById(R.id.tv_rv_remit_amount);
        }
    }
}
