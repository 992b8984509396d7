package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;

/**
 * One remittance row: remittance number, receiver, date, message, amount, status and the print
 * link. Shared by the remittance report row and the pending transaction row; the latter has no
 * remittance number or print link, so those two fields are null there.
 */
public class RemittanceReportHolder extends RecyclerView.ViewHolder {

    public TextView tv_remit_no;
    public TextView tv_reciever_name;
    public TextView tv_date;
    public TextView tv_desc;
    public TextView tv_amount;
    public TextView tv_status;
    public TextView print_trans_text_v;

    public RemittanceReportHolder(View view) {
        super(view);
        tv_remit_no = view.findViewById(R.id.tv_rv_remit_no);
        tv_reciever_name = view.findViewById(R.id.tv_rv_recv_name);
        tv_date = view.findViewById(R.id.tv_rv_date);
        tv_desc = view.findViewById(R.id.tv_rv_desc);
        tv_amount = view.findViewById(R.id.tv_rv_remit_amount);
        tv_status = view.findViewById(R.id.tv_rv_remit_status);
        print_trans_text_v = view.findViewById(R.id.print_trans_text_v);
    }
}
