/*
 * Lists beneficiaries in a RecyclerView so one can be picked to start a standing order. Tapping a
 * row posts an EventTransaction carrying that beneficiary on the default EventBus. Name and mobile
 * number are decrypted with DESedeEncryption both when bound and when filtered. The constructor's
 * list is the visible list and is changed in place, while arraylist keeps the full set that filter
 * rebuilds from; removeItem and restoreItem edit both. The remittance type given at construction
 * is passed to each holder created.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StandingOrderRemittanceListAdapter extends RecyclerView.Adapter<StandingOrderRemittanceListAdapter.StandingOrderRemittanceRecentHolder>{

    /**
     * This is the caller's list object itself, so filter, removeItem and restoreItem change it for
     * the caller too.
     */
    private List<BeneficiaryBE> beneficieryBeList;
    private DESedeEncryption deSedeEncryption = null;
    private int remittance_type = 0;
    /**
     * Snapshot taken at construction. filter rebuilds only from it, and removeItem and restoreItem
     * keep it in step.
     */
    private ArrayList<BeneficiaryBE> arraylist;

    public StandingOrderRemittanceListAdapter(List<BeneficiaryBE> transferOutbeneficiaryBEList, final int remittance_type) {
        this.beneficieryBeList = transferOutbeneficiaryBEList;
        this.remittance_type = remittance_type;
        this.deSedeEncryption = DESedeEncryption.getInstance();
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(transferOutbeneficiaryBEList);
    }


    @Override
    public int getItemCount() {
        return beneficieryBeList.size();
    }

    @Override
    public void onBindViewHolder(StandingOrderRemittanceRecentHolder holder, int position) {
        final BeneficiaryBE beneficiaryBE = this.beneficieryBeList.get(position);
        String receiverName = this.deSedeEncryption.decrypt(beneficiaryBE.getFirstName());
        String mobileNo = this.deSedeEncryption.decrypt(beneficiaryBE.getMobileNo());

        holder.tv_name.setText(receiverName);
        holder.tv_number.setText(mobileNo);

        holder.beneficieryBe = beneficiaryBE;

        // The same element as beneficiaryBE; this final copy is the one the click listener
        // captures.
        final BeneficiaryBE item = this.beneficieryBeList.get(position);
        // A fresh listener is set on every bind, so a recycled row posts the beneficiary it now
        // shows rather than the one it was created for.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers receive the standing-order-create code and the chosen beneficiary,
                // with null as the third argument.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_STANDING_ORDER_CREATE, item, null));
            }
        });

    }

    @Override
    public StandingOrderRemittanceRecentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_remittance_list, parent, false);

        return new StandingOrderRemittanceListAdapter.StandingOrderRemittanceRecentHolder(itemView, this.remittance_type);
    }

    public void removeItem(int position) {
        BeneficiaryBE removed = this.beneficieryBeList.remove(position);
        // Matches by equals and drops the first equal entry from the snapshot.
        this.arraylist.remove(removed);
        notifyItemRemoved(position);
    }

    public void restoreItem(BeneficiaryBE item, int position) {
        // Looked up before the visible insert, which would shift the element at position. Example:
        // visible [B, D], snapshot [A, B, C, D]; restoreItem(X, 1) finds D at 3, so the snapshot
        // becomes [A, B, C, X, D]. When position is at the end, or the element is not in the
        // snapshot, X is appended to the snapshot instead.
        int snapshotIndex = position < this.beneficieryBeList.size()
                ? this.arraylist.indexOf(this.beneficieryBeList.get(position)) : -1;
        if (snapshotIndex >= 0) {
            this.arraylist.add(snapshotIndex, item);
        } else {
            this.arraylist.add(item);
        }
        this.beneficieryBeList.add(position, item);
        notifyItemInserted(position);
    }


    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        beneficieryBeList.clear();
        // An empty query shows the full snapshot again.
        if (charText.length() == 0) {
            beneficieryBeList.addAll(arraylist);
        }else {
            for (BeneficiaryBE object : arraylist) {

                String benName = deSedeEncryption.decrypt(object.getFirstName());
                String mobileNumber = deSedeEncryption.decrypt(object.getMobileNo());

                // A row matches when its lowercased decrypted first name or mobile number contains
                // the lowercased query. For example, "25" keeps any number containing those digits
                // in a row.
                if (benName.toLowerCase(Locale.getDefault()).contains(charText) || mobileNumber.toLowerCase(Locale.getDefault()).contains(charText)) {
                    beneficieryBeList.add(object);
                }
            }
        }
        notifyDataSetChanged();
    }



    public class StandingOrderRemittanceRecentHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_rv_request_name)
        public TextView tv_name;
        @BindView(R.id.tv_rv_request_number)
        public TextView tv_number;
        @BindView(R.id.checkbox)
        public CheckBox checkbox;
        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        private int remittance_type = -1;
        public BeneficiaryBE beneficieryBe = null;


        public StandingOrderRemittanceRecentHolder(View itemView, int remittance_type) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.remittance_type = remittance_type;

            // Rows in this list never show the layout's checkbox.
            checkbox.setVisibility(View.GONE);

        }

        /**
         * Lets the adapter replace the row's click handling on each bind.
         */
        public void setOnClickListener(View.OnClickListener onClickListener){
            itemView.setOnClickListener(onClickListener);
        }

    }

}
