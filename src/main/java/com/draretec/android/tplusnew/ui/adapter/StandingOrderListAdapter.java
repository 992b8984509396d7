/*
 * Shows a list of standing orders in a RecyclerView, decrypting each stored field with
 * DESedeEncryption before display or search. The list passed to the constructor is the list shown,
 * and it is changed in place. arraylist holds the full set: filter rebuilds the visible list from
 * it, and removeItem and restoreItem edit both lists so a later filter still reflects removals and
 * undos. Each holder remembers the status box's initial background, so binding can switch it to
 * red for expired orders and back again when the row is recycled.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.graphics.drawable.Drawable;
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
import com.draretec.android.tplusnew.rest.entity.StandingOrderBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StandingOrderListAdapter extends RecyclerView.Adapter<StandingOrderListAdapter.StandingOrderHolder> {

    /**
     * This is the caller's own list object, not a copy, so clearing and refilling it here also
     * changes what the caller sees.
     */
    private List<StandingOrderBE> standingOrderBEList;
    private DESedeEncryption deSedeEncryption = null;
    /**
     * Snapshot taken at construction and kept in step by removeItem and restoreItem. filter
     * always rebuilds from it.
     */
    private ArrayList<StandingOrderBE> arraylist;

    public StandingOrderListAdapter(List<StandingOrderBE> standingOrderBEList) {
        this.standingOrderBEList = standingOrderBEList;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(standingOrderBEList);
    }

    @Override
    public int getItemCount() {
        return standingOrderBEList.size();
    }

    @Override
    public void onBindViewHolder(StandingOrderHolder holder, int position) {
        // Every order field arrives encrypted, and each one is decrypted again on every bind
        // rather than cached.
        StandingOrderBE standingOrderBE = this.standingOrderBEList.get(position);

        String receiverName = this.deSedeEncryption.decrypt(standingOrderBE.getReceiverName());
        String mobileNo = this.deSedeEncryption.decrypt(standingOrderBE.getMobile());
        String amount = this.deSedeEncryption.decrypt(standingOrderBE.getAmount());
        String purpose = this.deSedeEncryption.decrypt(standingOrderBE.getPurpose());
        String start_date = this.deSedeEncryption.decrypt(standingOrderBE.getStartDate());
        String end_date = this.deSedeEncryption.decrypt(standingOrderBE.getEndDate());
        String status = this.deSedeEncryption.decrypt(standingOrderBE.getOrderStatus());

        holder.tv_name.setText(receiverName);
        holder.tv_number.setText(mobileNo);
        holder.tv_amount.setText("Amount: "+amount);
        holder.tv_purpose.setText(purpose);
        holder.tv_rv_start_date.setText("Start: "+start_date);
        holder.tv_end_date.setText("End: "+end_date);

        holder.order_type_tv.setText(this.deSedeEncryption.decrypt(standingOrderBE.getOrderType()));
        holder.order_status_tv.setText(status);

        // Stored so that code holding only the holder can reach the order bound to it.
        holder.standingOrderBE = standingOrderBE;
        // Case-insensitive match. Only "expired" sets the red background; any other status gets
        // back the row's original background.
        if(status.equalsIgnoreCase("expired")){
            holder.order_status_ln.setBackgroundResource(R.drawable.red_border_fill);
        } else {
            holder.order_status_ln.setBackground(holder.defaultStatusBackground);
        }
    }

    @Override
    public StandingOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_standing_order_list, parent, false);

        return new StandingOrderHolder(itemView);
    }

    public void removeItem(int position) {
        // The int overload removes by index and returns the element. The snapshot removal that
        // follows matches by equals and drops the first equal element.
        StandingOrderBE removed = this.standingOrderBEList.remove(position);
        this.arraylist.remove(removed);
        notifyItemRemoved(position);
    }

    public void restoreItem(StandingOrderBE item, int position) {
        // The snapshot index must be found before the visible insert below, because that insert
        // shifts the element now at position. Example: visible [B, D], snapshot [A, B, C, D].
        // restoreItem(X, 1) finds D at 3, giving snapshot [A, B, C, X, D] and visible [B, X, D].
        // restoreItem(X, 2) is past the end, so X goes right after D, at index 4.
        int snapshotIndex = this.arraylist.size();
        if (position < this.standingOrderBEList.size()) {
            snapshotIndex = this.arraylist.indexOf(this.standingOrderBEList.get(position));
        } else if (position > 0) {
            snapshotIndex = this.arraylist.indexOf(this.standingOrderBEList.get(position - 1)) + 1;
        }
        // A negative index, which comes from an element missing in the snapshot, falls back to
        // appending at the end.
        if (snapshotIndex < 0) {
            snapshotIndex = this.arraylist.size();
        }
        this.standingOrderBEList.add(position, item);
        this.arraylist.add(snapshotIndex, item);
        notifyItemInserted(position);
    }




    public void filter(String charText) {
        // Lowercasing both the query and each field with the default locale makes the match
        // case-insensitive. For example, "Ab" becomes "ab" and matches a receiver named "Abdi".
        charText = charText.toLowerCase(Locale.getDefault());
        standingOrderBEList.clear();
        // An empty query restores the whole snapshot in its stored order.
        if (charText.length() == 0) {
            standingOrderBEList.addAll(arraylist);
        }else {
            for (StandingOrderBE object : arraylist) {

                String benName = deSedeEncryption.decrypt(object.getReceiverName());
                String mobileNumber = deSedeEncryption.decrypt(object.getMobile());
                String msg = deSedeEncryption.decrypt(object.getMessage());
                String amount = deSedeEncryption.decrypt(object.getAmount());
                String purpose = deSedeEncryption.decrypt(object.getPurpose());

                // A row is kept when any of five decrypted fields (receiver name, mobile, message,
                // amount or purpose) contains the query as a substring.
                if (benName.toLowerCase(Locale.getDefault()).contains(charText) || mobileNumber.toLowerCase(Locale.getDefault()).contains(charText) || msg.toLowerCase(Locale.getDefault()).contains(charText) || amount.toLowerCase(Locale.getDefault()).contains(charText) || purpose.toLowerCase(Locale.getDefault()).contains(charText)) {
                    standingOrderBEList.add(object);
                }
            }
        }
        // Any number of rows may have changed, so the view is told to refresh every row.
        notifyDataSetChanged();
    }


    public class StandingOrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tv_rv_request_name)
        public TextView tv_name;
        @BindView(R.id.tv_rv_request_number)
        public TextView tv_number;
        @BindView(R.id.tv_rv_amount)
        public TextView tv_amount;
        @BindView(R.id.tv_rv_purpose)
        public TextView tv_purpose;
        @BindView(R.id.tv_rv_start_date)
        public TextView tv_rv_start_date;
        @BindView(R.id.tv_rv_end_date)
        public TextView tv_end_date;
        @BindView(R.id.order_type_tv)
        public TextView order_type_tv;
        @BindView(R.id.order_status_tv)
        public TextView order_status_tv;
        @BindView(R.id.order_status_ln)
        public LinearLayout order_status_ln;

        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;

        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        public StandingOrderBE standingOrderBE = null;

        private int remittance_type = -1;

        /**
         * Read right after binding, before onBindViewHolder has touched the box, so it holds the
         * layout's own background, which is restored for non-expired rows.
         */
        private final Drawable defaultStatusBackground;

        public StandingOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStatusBackground = order_status_ln.getBackground();
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {}

    }

}
