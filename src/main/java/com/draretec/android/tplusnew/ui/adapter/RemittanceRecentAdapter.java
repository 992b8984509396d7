/*
 * Shows recent beneficiaries with a country flag and a decrypted name and number, removes and
 * restores rows by position, and filters by search text. beneficieryBeList is the caller's list
 * and is what the RecyclerView shows. arraylist is the full copy that filter rebuilds from, and
 * removeItem and restoreItem keep it in step. A row tap posts an EventSendFundClick on the default
 * EventBus when the adapter was built with Constant.REMIT_SEND_FUND.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.events.EventSendFundClick;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RemittanceRecentAdapter extends RecyclerView.Adapter<RemittanceRecentAdapter.RemittanceRecentHolder>{


    private List<BeneficiaryBE> beneficieryBeList;
    private int remittance_type;
    private DESedeEncryption deSedeEncryption = null;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder before
     * binding it, so the field is set by the first bind.
     */
    private Context context = null;
    /**
     * Copy of the starting list. filter rebuilds from it, and removeItem and restoreItem keep
     * it in step.
     */
    private ArrayList<BeneficiaryBE> arraylist;

    public RemittanceRecentAdapter(List<BeneficiaryBE> beneficieryBeList, int remittance_type) {
        this.beneficieryBeList = beneficieryBeList;
        this.remittance_type = remittance_type;
        deSedeEncryption = DESedeEncryption.getInstance();

        arraylist = new ArrayList<>();
        arraylist.addAll(beneficieryBeList);
    }

    @Override
    public RemittanceRecentHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_remittance_recent_list, parent, false);
        context = parent.getContext();
        return new RemittanceRecentHolder(itemView, remittance_type);
    }

    @Override
    public void onBindViewHolder(RemittanceRecentHolder holder, int position) {

        BeneficiaryBE beneficiaryBe = beneficieryBeList.get(position);

        // The decrypted country code is used as a drawable resource name, so a code of ab resolves
        // R.drawable.ab. getIdentifier returns 0 when no drawable has that name. The id is also
        // stored on the beneficiary through setCountryImg.
        String countryCode = deSedeEncryption.decrypt(beneficiaryBe.getConCode());

        int imageId = context.getResources().getIdentifier(countryCode, "drawable",  context.getPackageName());
        holder.country_flag_iv.setImageResource(imageId);
        beneficiaryBe.setCountryImg(imageId);

        String name = deSedeEncryption.decrypt(beneficiaryBe.getFirstName()) + " " + deSedeEncryption.decrypt(beneficiaryBe.getMiddleName())
                + " " + deSedeEncryption.decrypt(beneficiaryBe.getLastName());

        String number = deSedeEncryption.decrypt(beneficiaryBe.getMobileNo());

        holder.tv_name.setText(name);
        holder.tv_number.setText(number);
        holder.beneficieryBe = beneficiaryBe;

    }


    @Override
    public int getItemCount() {
        return beneficieryBeList.size();
    }

    public void removeItem(int position) {
        // arraylist.remove drops the first entry equal to the removed item, so the next filter
        // call does not bring it back.
        BeneficiaryBE removed = beneficieryBeList.remove(position);
        arraylist.remove(removed);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }


    public void restoreItem(BeneficiaryBE item, int position) {
        beneficieryBeList.add(position, item);
        // The contains check stops a restore from adding a second copy to arraylist. The insert
        // index is clamped to arraylist's size because position indexes the shown list: position 5
        // with 3 items in arraylist appends at index 3.
        if (!arraylist.contains(item)) {
            arraylist.add(Math.min(position, arraylist.size()), item);
        }
        // notify item added by position
        notifyItemInserted(position);
    }
    // Keeps beneficiaries whose address, name or mobile number contains the text
    public void filter(String charText) {
        // Runs a case-insensitive substring test in the default locale on each decrypted address,
        // name part and mobile number; an empty text restores the whole copy. The shown list is
        // cleared and refilled in place, so the caller's list changes too, and
        // notifyDataSetChanged redraws every row.
        charText = charText.toLowerCase(Locale.getDefault());
        beneficieryBeList.clear();
        if (charText.length() == 0) {
            beneficieryBeList.addAll(arraylist);
        } else {
            for (BeneficiaryBE wp : arraylist) {
                if (    deSedeEncryption.decrypt(wp.getAddress()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        deSedeEncryption.decrypt(wp.getFirstName()).toLowerCase(Locale.getDefault()).contains(charText) ||
                            deSedeEncryption.decrypt(wp.getMiddleName()).toLowerCase(Locale.getDefault()).contains(charText) ||
                            deSedeEncryption.decrypt(wp.getLastName()).toLowerCase(Locale.getDefault()).contains(charText) ||
                        deSedeEncryption.decrypt(wp.getMobileNo()).toLowerCase(Locale.getDefault()).contains(charText)) {
                    beneficieryBeList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class RemittanceRecentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;

        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        @BindView(R.id.tv_rv_request_name)
        public TextView tv_name;

        @BindView(R.id.tv_rv_request_number)
        public TextView tv_number;

        @BindView(R.id.country_flag_iv)
        CircleImageView country_flag_iv;

        public BeneficiaryBE beneficieryBe = null;
        private int remittance_type = -1;


        public RemittanceRecentHolder(View itemView, int remittance_type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is its own click listener and is registered once per holder, not on each
            // bind; onClick reads beneficieryBe, which onBindViewHolder refreshes.
            itemView.setOnClickListener(this);
            this.remittance_type = remittance_type;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored for any other remittance type.
            if (remittance_type == Constant.REMIT_SEND_FUND) {
                EventBus.getDefault().post(new EventSendFundClick(beneficieryBe));
            }
        }
    }

}
