/*
 * Shows countries with their fees in a RecyclerView, inflating one country_fees_item row per
 * entry. Each bind writes the name and the fee followed by a percent sign. The final row instead
 * shows getFee() alone in a dark green color. Every other row gets back the text colors its holder
 * recorded when it was created. The adapter reads the list it was given directly, so the row count
 * follows that list's current size.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.rest.entity.CountryBE;

import java.util.List;

public class CountryFeeAdapter extends RecyclerView.Adapter<CountryFeeAdapter.CountryFeeHolder> {


    private List<CountryBE> countryBEList;
    private Context context;


    public CountryFeeAdapter(List<CountryBE> countryBEList, Context context) {
        this.countryBEList = countryBEList;
        this.context = context;
    }

    @NonNull
    @Override
    public CountryFeeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_fees_item, parent, false);
        return new CountryFeeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryFeeHolder holder, int position) {
        CountryBE countryBE = countryBEList.get(position);
        holder.fee_country_name_tv.setText(countryBE.getCountryName());
        holder.fee_amount_tv.setText(countryBE.getFee() + "%");

        // Only the last position takes this branch, for example index 4 of a five-entry list. It
        // overwrites the percent text set just above.
        if (position == countryBEList.size() - 1) {
            holder.fee_amount_tv.setText(countryBE.getFee());
            holder.fee_amount_tv.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
        } else {
            // Holders are recycled, so restoring the saved colors is needed here. Without it, a
            // row that once showed the last item would keep the green color at any other position.
            holder.fee_amount_tv.setTextColor(holder.fee_amount_default_colors);
        }


    }

    @Override
    public int getItemCount() {
        return countryBEList.size();
    }

    public static class CountryFeeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fee_country_name_tv)
        TextView fee_country_name_tv;
        @BindView(R.id.fee_amount_tv)
        TextView fee_amount_tv;
        ColorStateList fee_amount_default_colors;

        public CountryFeeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This is captured right after binding, before any bind has recolored the view, so it
            // holds the layout's own text color state.
            fee_amount_default_colors = fee_amount_tv.getTextColors();

        }
    }
}
