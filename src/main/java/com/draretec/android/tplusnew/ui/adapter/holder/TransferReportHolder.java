package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;

/**
 * One transfer or statement row. Statement rows have date, description, debit, credit and
 * balance; transfer rows have only date and description, so the other three fields are null
 * there. A transfer row may name its date and description views tv_rv_transfer_date and
 * tv_rv_transfer_desc instead of st_date_tv and st_desc_tv.
 */
public class TransferReportHolder extends RecyclerView.ViewHolder {

    public TextView st_date_tv;
    public TextView st_desc_tv;
    public TextView st_debit_tv;
    public TextView st_credit_tv;
    public TextView st_balance_tv;

    public TransferReportHolder(View view) {
        super(view);
        st_date_tv = view.findViewById(R.id.st_date_tv);
        if (st_date_tv == null) {
            st_date_tv = view.findViewById(R.id.tv_rv_transfer_date);
        }
        st_desc_tv = view.findViewById(R.id.st_desc_tv);
        if (st_desc_tv == null) {
            st_desc_tv = view.findViewById(R.id.tv_rv_transfer_desc);
        }
        st_debit_tv = view.findViewById(R.id.st_debit_tv);
        st_credit_tv = view.findViewById(R.id.st_credit_tv);
        st_balance_tv = view.findViewById(R.id.st_balance_tv);
    }
}
