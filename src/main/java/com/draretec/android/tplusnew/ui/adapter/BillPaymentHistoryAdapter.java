/*
 * Shows past bill payments as a searchable list. Only the customer name is decrypted. Meter
 * number, date, transaction code and amount are shown exactly as the entity returns them. The
 * shown list is edited in place by removeItem and filter, while a copy taken at construction is
 * the source for every search.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentHistory;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentHistoryAdapter extends RecyclerView.Adapter<BillPaymentHistoryAdapter.MobileMoneyHolder> {

    private DESedeEncryption deSedeEncryption;
    private String provideType = "";
    private ArrayList<BillPaymentHistory> arraylist = null;
    private List<BillPaymentHistory> billPaymentHistoryList;

    public BillPaymentHistoryAdapter(List<BillPaymentHistory> billPaymentHistoryList, String provideType) {
        this.deSedeEncryption = null;
        this.billPaymentHistoryList = billPaymentHistoryList;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(billPaymentHistoryList);
    }

    public int getItemCount() {
        return this.billPaymentHistoryList.size();
    }

    public void onBindViewHolder(MobileMoneyHolder holder, int position) {
        BillPaymentHistory billPaymentHistory = this.billPaymentHistoryList.get(position);
        // Only the customer name goes through decrypt. The remaining values are set on the views
        // unchanged.
        String custName = this.deSedeEncryption.decrypt(billPaymentHistory.getMeterCustName());
        String meterNo = billPaymentHistory.getMeterNo();
        String txnDate = billPaymentHistory.getTranDate();
        String tranCode = billPaymentHistory.getTranCode();
        String amount = billPaymentHistory.getAmount();

        holder.tv_name.setText(custName);
        holder.tv_number.setText(meterNo);
        holder.tv_TDate.setText(txnDate);
        holder.tv_TCode.setText(tranCode);
        holder.tv_amount.setText(amount);

    }

    @Override
    public MobileMoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ro_rv_payment_history_items, parent, false);
        return new MobileMoneyHolder(itemView);
    }

    /**
     * Deletes only from the shown list, while the construction-time copy still holds the item, so
     * a later filter call shows it again. The position must be a valid index, or List.remove
     * throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        this.billPaymentHistoryList.remove(position);
        notifyItemRemoved(position);
    }

    public class MobileMoneyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_rv_cus_name)
        public TextView tv_name;
        @BindView(R.id.tv_rv_meter_no)
        public TextView tv_number;
        @BindView(R.id.tv_rv_trans_date)
        public TextView tv_TDate;
        @BindView(R.id.tv_rv_trans_code)
        public TextView tv_TCode;
        @BindView(R.id.tv_rv_amount)
        public TextView tv_amount;
        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public LinearLayout viewForeground;

        public MobileMoneyBeneficiaryBE beneficieryBe = null;
        private String provideType = null;
        private int remittance_type = -1;

        public MobileMoneyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder registers itself as the row's click listener, but its onClick body is
            // empty, so a tap triggers nothing.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    // Search
    public void filter(String text) {
        // A row matches when its decrypted customer name or its plain meter number, both
        // lowercased, contains the lowercased text. For example, "77" matches meter "3177". Empty
        // text restores all rows from the snapshot.
        text = text.toLowerCase();
        this.billPaymentHistoryList.clear();
        if (text.isEmpty()) {
            this.billPaymentHistoryList.addAll(arraylist);
        } else {
            for (BillPaymentHistory billList : arraylist) {
                String senderName = this.deSedeEncryption.decrypt(billList.getMeterCustName()).toLowerCase();
                String mobileNumber = billList.getMeterNo().toLowerCase();
                if (senderName.contains(text) || mobileNumber.contains(text)) {
                    this.billPaymentHistoryList.add(billList);
                }
            }
        }
        notifyDataSetChanged();
    }
}
