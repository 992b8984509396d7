/*
 * Shows a list of Feature items, each as a name with an icon inflated from row_function_list, and
 * passes the merchant flag given at construction on to every row holder.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.domain.Feature;
import com.draretec.android.tplusnew.ui.adapter.holder.FeatureListHolder;

import java.util.List;

public class FeatureListAdapter extends RecyclerView.Adapter<FeatureListHolder> {
    private List<Feature> featureList;
    /**
     * Handed unchanged to each FeatureListHolder; this adapter does not read it otherwise.
     */
    private boolean isMerchant;

    public FeatureListAdapter(List<Feature> featureList, boolean isMerchant) {
        this.featureList = featureList;
        this.isMerchant = isMerchant;
    }

    @Override
    public int getItemCount() {
        return featureList.size();
    }

    @Override
    public void onBindViewHolder(FeatureListHolder holder, int position) {
        Feature feature = featureList.get(position);
        holder.tv_function.setText(feature.getName());
        // getIconId is used as a drawable resource id.
        holder.iv_icon.setImageResource(feature.getIconId());

        // Stores the bound feature on the holder, replacing the one from an earlier bind when the
        // row is recycled.
        holder.feature = feature;
    }

    @Override
    public FeatureListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.row_function_list, parent, false);
        return new FeatureListHolder(view,isMerchant);
    }
}
