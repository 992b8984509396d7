/*
 * Shows a list of bank beneficiaries in a RecyclerView, decrypting name, mobile number and account
 * number through the shared DESedeEncryption instance at bind time. The adapter displays the list
 * the caller passed in and keeps a separate copy taken at construction, so filter can rebuild the
 * visible list from the full set. Row clicks post an EventSomBankClick on the default EventBus.
 * The static FragmentSomBankDashboard.isTransfer flag decides both whether the mobile number is
 * shown and whether the click is a transfer or a deposit.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.events.EventSomBankClick;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalBanksAdapter extends RecyclerView.Adapter<LocalBanksAdapter.SomBankHolder> {

    private DESedeEncryption deSedeEncryption = null;
    private String provideType = "";
    /**
     * Snapshot of every beneficiary at construction; filter reads from it and never changes it, so
     * it is the source for restoring the full list.
     */
    private ArrayList<LstBeneficiaryBE> arraylist = null;

    /**
     * The caller's list itself, not a copy; filter and removeItem change it in place, so the
     * caller sees the same contents.
     */
    private List<LstBeneficiaryBE> beneficieryBeList;
    /**
     * Static, so it is shared by every adapter instance: onClick sets it, and creating any row
     * view clears it.
     */
    public static boolean fromSomBankAdapter = false;

    public LocalBanksAdapter(List<LstBeneficiaryBE> beneficieryBeList, String provideType) {
        this.beneficieryBeList = beneficieryBeList;
        deSedeEncryption = DESedeEncryption.getInstance();
        this.provideType = provideType;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(beneficieryBeList);

    }

    @Override
    public int getItemCount() {
        return beneficieryBeList.size();
    }

    @Override
    public void onBindViewHolder(SomBankHolder holder, int position) {
        LstBeneficiaryBE be = beneficieryBeList.get(position);
        String mobileNo = deSedeEncryption.decrypt(be.getMobileNo());
        holder.tv_name.setText(deSedeEncryption.decrypt(be.getBeneficiaryName()));

        // The number is hidden in transfer mode; the else branch sets visibility back because
        // holders are recycled and may arrive hidden.
        if (FragmentSomBankDashboard.isTransfer){
            holder.tv_number.setVisibility(View.GONE);
        }else {
            holder.tv_number.setVisibility(View.VISIBLE);
            holder.tv_number.setText(mobileNo);
        }

        holder.tv_rv_account_no.setText(deSedeEncryption.decrypt(be.getAccountNo()));
        // Stored so that onClick posts the beneficiary of the row currently bound to this holder.
        holder.beneficieryBe = be;
    }

    @Override
    public SomBankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                     .inflate(R.layout.row_rv_deposit_recent_list, parent, false);
        fromSomBankAdapter = false;
        return new SomBankHolder(view);
    }

    /**
     * Matches case-insensitively on the decrypted name or account number as a substring; for
     * example a query of "123" keeps an entry whose account number is "00123". An empty query
     * restores every snapshot entry.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        beneficieryBeList.clear();
        if (charText.length() == 0) {
            beneficieryBeList.addAll(arraylist);
        } else {
            for (LstBeneficiaryBE wp : arraylist) {
                if (deSedeEncryption.decrypt(wp.getBeneficiaryName()).toLowerCase(Locale.getDefault())
                        .contains(charText) || deSedeEncryption.decrypt(wp.getAccountNo()).toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    beneficieryBeList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes from the displayed list only; the snapshot keeps the entry, so a later filter call
     * brings it back.
     */
    public void removeItem(int position) {
        beneficieryBeList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Non-static, so each holder belongs to one adapter instance; its views are set by the binding
     * class when ButterKnife.bind runs.
     */
    public class SomBankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LstBeneficiaryBE beneficieryBe = null;
        @BindView (R.id.tv_rv_request_name) public TextView tv_name;
        @BindView (R.id.tv_rv_request_number) public TextView tv_number;
        @BindView (R.id.tv_rv_account_no) public TextView tv_rv_account_no;
        @BindView (R.id.view_foreground) public RelativeLayout viewForeground;
        @BindView (R.id.view_background) public RelativeLayout viewBackground;
        private String provideType = null;
        private int remittance_type = -1;

        public SomBankHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (FragmentSomBankDashboard.isTransfer){
                EventBus.getDefault().post(new EventSomBankClick(beneficieryBe, "transfer"));
                fromSomBankAdapter = true;
            }else {
                EventBus.getDefault().post(new EventSomBankClick(beneficieryBe, "deposit"));
                fromSomBankAdapter = false;
            }
        }
    }
}
