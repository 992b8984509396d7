/*
 * Binds transfer report rows, showing each entry's date and description exactly as stored in the
 * list. The caller picks the row layout through layoutResId, so one adapter can serve different
 * row designs. The list is kept by reference, and its size drives getItemCount. Every layout
 * passed in must contain the views that TransferReportHolder looks up.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransactionsReportsBE;
import com.draretec.android.tplusnew.ui.adapter.holder.TransferReportHolder;

import java.util.List;

public class TransferReportAdapter extends RecyclerView.Adapter<TransferReportHolder> {
    private List<TransactionsReportsBE> transactionList;
    private int layoutResId;
    private boolean isFewTransfer;
    private Resources resources;

    public TransferReportAdapter(List<TransactionsReportsBE> transactionList, int layoutResId, boolean isFewTransfer) {
        this.transactionList = transactionList;
        this.layoutResId = layoutResId;
        this.isFewTransfer = isFewTransfer;

        this.resources = ZalnodorApplication.getContext().getLocaleResource();
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public void onBindViewHolder(TransferReportHolder holder, int position) {
        TransactionsReportsBE transactionsReportsBE = transactionList.get(position);

        // These values are shown as they arrive, with no decryption.
        holder.st_date_tv.setText(transactionsReportsBE.getDate());
        holder.st_desc_tv.setText(transactionsReportsBE.getDescription());
    }

    @Override
    public TransferReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the caller's layout. attachToRoot is false because RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new TransferReportHolder(view);
    }
}
