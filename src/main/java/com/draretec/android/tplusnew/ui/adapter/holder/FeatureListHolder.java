/*
 * Recycler view row for a dashboard feature, where the whole item view is clickable. A tap posts
 * the feature's id on the default EventBus as an EventMerchantDashboard when the holder was built
 * for a merchant, and as an EventUserDashboard otherwise.
 */
package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.domain.Feature;
import com.draretec.android.tplusnew.events.EventMerchantDashboard;
import com.draretec.android.tplusnew.events.EventUserDashboard;

import de.greenrobot.event.EventBus;

/**
 * The type Feature list holder.
 */
public class FeatureListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_rv_function_name) public TextView tv_function;
    @BindView(R.id.iv_rv_function_icon) public ImageView iv_icon;

    /**
     * Must be non-null before the row is tapped, because onClick reads its id.
     */
    public Feature feature;
    private boolean isMerchant = false;
    public FeatureListHolder(View view, boolean isMerchant) {
        super(view);
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
        this.isMerchant  = isMerchant;
    }

    @Override
    public void onClick(View v){
        if(isMerchant) {
            EventBus.getDefault().post(new EventMerchantDashboard(feature.getId() ,true));
        }
        else {
            EventBus.getDefault().post(new EventUserDashboard(feature.getId() ,true));
        }
    }
}
