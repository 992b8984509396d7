/*
 * Fills statement rows with date, description, debit, credit and balance, using a row layout
 * chosen by the caller. Debit text turns red and credit text green whenever the amount string is
 * anything other than "0.00"; otherwise both show black. The adapter takes its Context from the
 * parent in onCreateViewHolder, and onBindViewHolder uses that Context to resolve colors.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.app.ZalnodorApplication;
import com.draretec.android.tplusnew.rest.entity.response.transfer.LstStatementReportBE;
import com.draretec.android.tplusnew.ui.adapter.holder.TransferReportHolder;

import java.util.List;

public class StatementReportAdapter extends RecyclerView.Adapter<TransferReportHolder> {

    private List<LstStatementReportBE> lstStatementReportBES;
    /**
     * Inflated for every row and handed to TransferReportHolder, whose st_ views onBindViewHolder
     * fills.
     */
    private int layoutResId;
    /**
     * Null until the first onCreateViewHolder. Binding relies on RecyclerView creating a holder
     * before it binds one.
     */
    private Context context;
    private boolean isFewTransfer = false;
    private Resources resources;

    public StatementReportAdapter(List<LstStatementReportBE> lstStatementReportBES, int layoutResId, boolean isFewTransfer) {
        this.lstStatementReportBES = lstStatementReportBES;
        this.layoutResId = layoutResId;
        this.isFewTransfer = isFewTransfer;
        resources =  ZalnodorApplication.getContext().getLocaleResource();
    }

    @Override
    public int getItemCount() {
        return lstStatementReportBES.size();
    }

    @Override
    public void onBindViewHolder(TransferReportHolder holder, int position) {
        LstStatementReportBE lstStatementReportBE = this.lstStatementReportBES.get(position);


        holder.st_date_tv.setText(lstStatementReportBE.getDate());
        holder.st_desc_tv.setText(lstStatementReportBE.getDescription());

        // This is an exact string comparison, not a numeric one: "0.00" shows black, while "0",
        // "0.0" or "1,200.00" show red. Both branches set a color, so a recycled row never keeps
        // the previous row's color.
        if(!lstStatementReportBE.getDebit().equals("0.00")){
            holder.st_debit_tv.setTextColor(ContextCompat.getColor(context, R.color.sombank_color_red));
        }else{
            holder.st_debit_tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        if(!lstStatementReportBE.getCredit().equals("0.00")){
            holder.st_credit_tv.setTextColor(ContextCompat.getColor(context, R.color.green_color));
        }else{
            holder.st_credit_tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }


        holder.st_debit_tv.setText(lstStatementReportBE.getDebit());
        holder.st_credit_tv.setText(lstStatementReportBE.getCredit());
        holder.st_balance_tv.setText(lstStatementReportBE.getBalance());

    }

    @Override
    public TransferReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);

        // Assigned here so that onBindViewHolder has a Context for ContextCompat.getColor.
        context = parent.getContext();

        return new TransferReportHolder(itemView);
    }

}
