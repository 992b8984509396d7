/*
 * Shows branch and ATM names in a searchable list and reports a tapped entry to the listener set
 * through setItemClick. The constructor keeps a full copy of the entries as the filter source. The
 * displayed list is the caller's own list object, which filter clears and refills.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.BranchATMBE;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BranchesAtmAdapter extends RecyclerView.Adapter<BranchesAtmAdapter.ViewHolder> {
    private List<BranchATMBE> branchATMBES;
    private List<BranchATMBE> arraysList;

    public BranchesAtmAdapter(List<BranchATMBE> branchATMBES) {
        this.branchATMBES = branchATMBES;
        this.arraysList = new ArrayList<>();
        this.arraysList.addAll(branchATMBES);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spinner_country, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BranchATMBE branchATMBE = branchATMBES.get(position);
        // A null or empty name clears whatever text the recycled view already had.
        if (branchATMBE.getName() != null && !branchATMBE.getName().isEmpty()) {
            holder.tv_sp_country.setText(branchATMBE.getName());
        } else {
            holder.tv_sp_country.setText("");
        }
        // itemClick is read only when a row is tapped, so setItemClick must be called before then
        // or the tap throws NullPointerException.
        holder.tv_sp_country.setOnClickListener(v -> itemClick.clickedBranchATM(branchATMBE));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return branchATMBES != null ? branchATMBES.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sp_country)
        TextView tv_sp_country;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void clickedBranchATM(BranchATMBE branchATMBE);
    }

    //for filtering
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // This clears the list passed to the constructor, because the adapter holds that
        // reference.
        branchATMBES.clear();
        if (charText.length() == 0) {
            branchATMBES.addAll(arraysList);
        } else {
            for (BranchATMBE wp : arraysList) {
                // Entries with a null name never match a non-empty query but come back when the
                // query is empty; for example, "atm" matches "City ATM".
                if (wp.getName() != null && wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    branchATMBES.add(wp);
                }
            }
        }
        // A full refresh is used because filtering can add and drop rows at any position.
        notifyDataSetChanged();
    }
}
