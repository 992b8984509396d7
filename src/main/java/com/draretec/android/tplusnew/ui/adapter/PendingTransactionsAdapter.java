/*
 * Lists pending transactions with receiver, date, description, amount and a status line, and
 * narrows them by search text. The constructor copies the passed list into arraylist. filter
 * clears the passed list in place and refills it from that copy, so the caller's list is always
 * what the RecyclerView shows. Rows use RemittanceReportHolder over the pending_trans_item layout.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.rest.entity.response.LstTransactionsReportsBE;
import com.draretec.android.tplusnew.ui.adapter.holder.RemittanceReportHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PendingTransactionsAdapter extends RecyclerView.Adapter<RemittanceReportHolder>{


    private List<LstTransactionsReportsBE> transactionList;
    private Resources resources;
    /**
     * Filter source, copied once in the constructor; filter only ever rebuilds the shown list from
     * this copy.
     */
    private ArrayList<LstTransactionsReportsBE> arraylist;
    public PendingTransactionsAdapter(List<LstTransactionsReportsBE> transactionList) {
        this.transactionList = transactionList;
        this.resources = ZalnodorApplication.getContext().getLocaleResource();
        arraylist = new ArrayList<LstTransactionsReportsBE>();
        arraylist.addAll(transactionList);
    }


    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public void onBindViewHolder(RemittanceReportHolder holder, int position) {
        LstTransactionsReportsBE item = transactionList.get(position);
        holder.tv_reciever_name.setText(item.getReceiverName());
        // The status text is the localized adapter_status string followed directly by the item's
        // status, with no separator added here.
        String status = resources.getString(R.string.adapter_status) + item.getStatus();
        holder.tv_date.setText(item.getDate());
        holder.tv_desc.setText(item.getDescription());
        holder.tv_amount.setText(item.getAmount());
        holder.tv_status.setText(status);

    }

    @Override
    public RemittanceReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pending_trans_item, parent, false);

        return new RemittanceReportHolder(itemView);
    }

    /**
     * Does a case-insensitive substring match on amount or receiver name, lowercasing both sides
     * in the default locale; for example "ab" keeps a receiver named Abel. An empty text restores
     * every item from the copy, and notifyDataSetChanged then redraws all rows.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        transactionList.clear();
        if (charText.length() == 0) {
            transactionList.addAll(arraylist);
        } else {
            for (LstTransactionsReportsBE model : arraylist) {
                if (model.getAmount().toLowerCase(Locale.getDefault()).contains(charText) || model.getReceiverName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    transactionList.add(model);
                }
            }
        }
        notifyDataSetChanged();
    }
}
