/*
 * Lists either cities or branches as single-choice rows with a radio icon and a name, and reports
 * a tapped row to a ClickListener. Whichever list is non-null drives the count and binding; both
 * are copied into backup lists at construction so filter can rebuild the shown list from them. A
 * tap records its position in row_index and redraws everything, so only that row shows the checked
 * icon until filter resets the choice.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.response.BranchBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private List<CityBE> cityBEList;
    private List<BranchBE> branchBEList;
    private Context context;
    private ClickListener clickListener;
    /**
     * Unfiltered copies taken once in the constructor; filter reads from these and writes into the
     * shown lists.
     */
    private ArrayList<CityBE> arraylist = null;
    private ArrayList<BranchBE> arraylist2 = null;
    /**
     * Position of the selected row, or -1 when nothing is selected.
     */
    int row_index = -1;


    public CityAdapter(List<CityBE> cityBEList, List<BranchBE> branchBEList, Context context) {
        this.cityBEList = cityBEList;
        this.branchBEList = branchBEList;
        this.context = context;

        this.arraylist = new ArrayList<CityBE>();
        this.arraylist2 = new ArrayList<BranchBE>();
        if (this.cityBEList != null)
            this.arraylist.addAll(this.cityBEList);
        if (this.branchBEList != null)
            this.arraylist2.addAll(this.branchBEList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_city_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        CityBE city = null;
        // When both lists are given each is indexed by the same position, and the count comes from
        // the city list, so the branch list must be at least as long.
        if (cityBEList != null)
            city = cityBEList.get(position);

        BranchBE branchBE = null;
        if (branchBEList != null)
            branchBE = branchBEList.get(position);

        final CityBE finalCity = city;
        final BranchBE finalBranchBE = branchBE;
        // The listener is set on every bind so it captures this row's current entries;
        // clickListener must be set through setClickListener before any tap.
        holder.ln_city_item. setOnClickListener(view -> {

            // The position is read at tap time, not taken from the bound position, so the mark
            // follows the row if items have shifted.
            row_index = holder.getAdapterPosition();
            if (finalCity != null)
                clickListener.cityClick(finalCity);

            if (finalBranchBE != null)
                clickListener.branchClick(finalBranchBE);

            // A full refresh is needed because the previously checked row must also be rebound to
            // show the unchecked icon.
            notifyDataSetChanged();

        });

        if(row_index==position){
            holder.rb_city.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
        }
        else
        {
            holder.rb_city.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
        }


        if (city != null)
            holder.tv_city_name.setText(city.getCityName());

        // When both lists are present the branch name overwrites the city name in the same
        // TextView.
        if (branchBE != null)
            holder.tv_city_name.setText(branchBE.getBranch());

    }

    @Override
    public int getItemCount() {
        // The city list is used when present; if both lists are null this throws.
        List listSize = cityBEList != null ? cityBEList : branchBEList;
        return listSize.size();
    }

    public void setClickListener(final ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ln_city_item)
        LinearLayout ln_city_item;

        @BindView(R.id.tv_city_name)
        TextView tv_city_name;

        @BindView(R.id.rb_city)
        ImageView rb_city;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ClickListener{
        void cityClick(CityBE cityBE);
        void branchClick(BranchBE branchBE);
    }

    // Filters cities or branches by name
    public void filter(String charText) {
        // Clearing the selection keeps an old index from marking a different row once the list
        // changes.
        row_index = -1;
        if(cityBEList != null) {
            // Matching is a case-insensitive substring test in the default locale: "LAKE" keeps a
            // city named "Lakeside", and an empty query restores the full list.
            charText = charText.toLowerCase(Locale.getDefault());
            // The shown list is cleared in place, and it is the same list object the caller passed
            // in.
            cityBEList.clear();
            if (charText.length() == 0) {
                cityBEList.addAll(arraylist);
            } else {
                for (CityBE wp : arraylist) {
                    if (wp.getCityName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        cityBEList.add(wp);
                    }
                }
            }
        }
        if(branchBEList != null) {
            charText = charText.toLowerCase(Locale.getDefault());
            branchBEList.clear();
            if (charText.length() == 0) {
                branchBEList.addAll(arraylist2);
            } else {
                for (BranchBE wp : arraylist2) {
                    if (wp.getBranch().toLowerCase(Locale.getDefault()).contains(charText)) {
                        branchBEList.add(wp);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
