/*
 * Shows statement report lines as a table in a RecyclerView, one cashier_table_rows row per
 * LstStatementReportBE, with its date, description and amount. Unlike the other adapters here,
 * values go into the views as they come, with no decryption. The holder finds its three text views
 * once by id instead of using ButterKnife.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.transfer.LstStatementReportBE;

import java.util.List;

public class MerchantReportAdapter extends RecyclerView.Adapter<MerchantReportAdapter.ViewHolder> {
    private List<LstStatementReportBE> lstStatementReportBES;

    public MerchantReportAdapter(List<LstStatementReportBE> lstStatementReportBES) {
        this.lstStatementReportBES=lstStatementReportBES;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cashier_table_rows, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The list is the caller's and is read at each bind, so changes the caller makes to it
        // appear only after a notify call on this adapter.
        LstStatementReportBE lstStatementReportBE = lstStatementReportBES.get(position);

        holder.st_date_tv.setText(lstStatementReportBE.getDate());
        holder.st_desc_tv.setText(lstStatementReportBE.getDescription());
        holder.st_amount_tv.setText(lstStatementReportBE.getAmount());

    }

    @Override
    public int getItemCount() {
        return lstStatementReportBES.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView st_date_tv;
        private final TextView st_desc_tv;
        private final TextView st_amount_tv;

        /**
         * Looking up the views once per holder means binding only sets text, which matters because
         * RecyclerView reuses holders for many positions.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            st_date_tv = itemView.findViewById(R.id.st_date_tv);
            st_desc_tv = itemView.findViewById(R.id.st_desc_tv);
            st_amount_tv = itemView.findViewById(R.id.st_amount_tv);

        }
    }

}
