/*
 * Lists beneficiaries with decrypted names and mobile numbers, lets rows be checked, removes and
 * restores rows by position, and narrows the list by search text. beneficieryBeList is the
 * caller's list and is what the RecyclerView shows; arraylist is a copy taken at construction that
 * filter rebuilds from. Check state lives in checkedItems, and each toggle is reported to the
 * OnItemCheckListener.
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
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RemittanceListAdapter extends RecyclerView.Adapter<RemittanceListAdapter.RemittanceRecentHolder> {


    private List<BeneficiaryBE> beneficieryBeList;
    private int remittance_type;
    private DESedeEncryption deSedeEncryption = null;
    private ArrayList<BeneficiaryBE> arraylist;
    private OnItemCheckListener onItemCheckListener;
    /**
     * Set keyed by object identity: an item counts as checked only if it is the very same object,
     * whatever equals says. filter refills the shown list with the same objects from arraylist, so
     * checks survive filtering.
     */
    private final Set<BeneficiaryBE> checkedItems = Collections.newSetFromMap(new IdentityHashMap<BeneficiaryBE, Boolean>());

    /**
     * onItemCheckListener is called on every row click with no null check, so it must not be null.
     */
    public RemittanceListAdapter(List<BeneficiaryBE> beneficieryBeList, int remittance_type, OnItemCheckListener onItemCheckListener) {
        this.beneficieryBeList = beneficieryBeList;
        this.remittance_type = remittance_type;
        deSedeEncryption = DESedeEncryption.getInstance();

        arraylist = new ArrayList<>();
        arraylist.addAll(beneficieryBeList);
        this.onItemCheckListener = onItemCheckListener;
    }

    @Override
    public RemittanceRecentHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_rv_remittance_list, parent, false);
        return new RemittanceRecentHolder(itemView, remittance_type);
    }

    @Override
    public void onBindViewHolder(RemittanceRecentHolder holder, int position) {

        BeneficiaryBE beneficiaryBe = beneficieryBeList.get(position);

        // Each name part is decrypted separately on every bind, and the parts are joined with
        // single spaces.
        String name = deSedeEncryption.decrypt(beneficiaryBe.getFirstName()) + " " + deSedeEncryption.decrypt(beneficiaryBe.getMiddleName())
                + " " + deSedeEncryption.decrypt(beneficiaryBe.getLastName());

        String number = deSedeEncryption.decrypt(beneficiaryBe.getMobileNo());

        holder.tv_name.setText(name);
        holder.tv_number.setText(number);
        holder.beneficieryBe = beneficiaryBe;
        // checkedItem is the same object as beneficiaryBe, captured so the click listener acts on
        // the item bound now. The checkbox is set from checkedItems because a recycled row would
        // otherwise show the previous item's state.
        final BeneficiaryBE checkedItem = beneficieryBeList.get(position);
        holder.checkbox.setChecked(checkedItems.contains(checkedItem));
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox itself is not clickable, so a row tap toggles it here. The new
                // state then decides whether the item joins or leaves checkedItems and which
                // listener method runs.
                holder.checkbox.setChecked(!holder.checkbox.isChecked());
                if (holder.checkbox.isChecked()) {
                    checkedItems.add(checkedItem);
                    onItemCheckListener.onItemCheck(checkedItem);
                } else {
                    checkedItems.remove(checkedItem);
                    onItemCheckListener.onItemUncheck(checkedItem);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return beneficieryBeList.size();
    }

    /**
     * Changes only the shown list; arraylist and checkedItems keep their contents.
     */
    public void removeItem(int position) {
        beneficieryBeList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
    }


    /**
     * position must lie between 0 and the shown list's size, or List.add throws
     * IndexOutOfBoundsException.
     */
    public void restoreItem(BeneficiaryBE item, int position) {
        beneficieryBeList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    // Keeps beneficiaries whose address, name or mobile number contains the text
    public void filter(String charText) {
        // Runs a case-insensitive substring test in the default locale on each decrypted field;
        // for example "lee" keeps an item whose last name decrypts to Lee. An empty text restores
        // the full copy. The shown list is cleared in place, so the caller's list changes too.
        charText = charText.toLowerCase(Locale.getDefault());
        if (arraylist != null) {
            beneficieryBeList.clear();
            if (charText.length() == 0) {
                beneficieryBeList.addAll(arraylist);
            } else {
                for (BeneficiaryBE wp : arraylist) {
                    if (deSedeEncryption.decrypt(wp.getAddress()).toLowerCase(Locale.getDefault()).contains(charText) ||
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
    }

    public class RemittanceRecentHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public RelativeLayout viewForeground;

        @BindView(R.id.tv_rv_request_name)
        public TextView tv_name;
        @BindView(R.id.tv_rv_request_number)
        public TextView tv_number;

        @BindView(com.webviewtopdf.R.id.checkbox)
        public CheckBox checkbox;

        public BeneficiaryBE beneficieryBe = null;
        private int remittance_type = -1;


        public RemittanceRecentHolder(View itemView, int remittance_type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.remittance_type = remittance_type;
            // Disabling the checkbox's own clicks sends taps to the itemView listener, so the
            // toggle in onBindViewHolder is the only place check state changes.
            checkbox.setClickable(false);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * Called after a row click: onItemCheck when the item became checked, onItemUncheck when it
     * became unchecked.
     */
    public interface OnItemCheckListener {

        void onItemCheck(BeneficiaryBE item);

        void onItemUncheck(BeneficiaryBE item);
    }

}
