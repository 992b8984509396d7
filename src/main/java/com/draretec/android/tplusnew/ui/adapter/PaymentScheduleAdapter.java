/*
 * Shows a list of loan payments as rows with a date and a dollar amount. The RecyclerView creates
 * a PaymentHolder over schedule_payment_item, whose constructor binds the two text views.
 * onBindViewHolder then fills them from the payment at that position in the list given to the
 * constructor.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.LoanPayment;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.List;

public class PaymentScheduleAdapter extends RecyclerView.Adapter<PaymentScheduleAdapter.PaymentHolder> {
    private List<LoanPayment> paymentList;
    private Context context;
    private DESedeEncryption deSedeEncryption = null;

    /**
     * The list is kept by reference, so the caller's later changes to it appear once the adapter
     * is notified.
     */
    public PaymentScheduleAdapter(List<LoanPayment> paymentList) {
        this.paymentList = paymentList;
    }

    @Override
    public PaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_payment_item, parent, false);
        context = parent.getContext();
        return new PaymentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PaymentHolder holder, int position) {
        LoanPayment payment = paymentList.get(position);
        // The amount is joined after a dollar sign, so an amount that prints as 120.5 shows as
        // $120.5.
        String amount = "$" + payment.getAmount();
        holder.tv_date.setText(payment.getDate());
        holder.tv_amount.setText(amount);
    }


    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    public class PaymentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_amount)
        TextView tv_amount;

        public PaymentHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tv_date and tv_amount from itemView; both fields are null
            // until this line runs.
            ButterKnife.bind(this, itemView);

        }


    }
}
