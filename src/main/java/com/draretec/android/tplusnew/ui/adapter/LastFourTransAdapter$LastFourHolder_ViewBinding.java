/*
 * Binds the five view fields of a LastFourTransAdapter row holder (day, month, description, type
 * icon and amount) to views looked up by id in the inflated row, and nulls them on unbind. Each
 * lookup throws if a required id is absent or the view is not of the expected class, so the layout
 * must contain all five.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class LastFourTransAdapter$LastFourHolder_ViewBinding implements Unbinder {
  private LastFourTransAdapter.LastFourHolder target;

  public LastFourTransAdapter$LastFourHolder_ViewBinding(LastFourTransAdapter.LastFourHolder target,
      View source) {
    this.target = target;

    target.day_of_date = Utils.findRequiredViewAsType(source, R.id.day_of_date, "field 'day_of_date'", TextView.class);
    target.month_of_date = Utils.findRequiredViewAsType(source, R.id.month_of_date, "field 'month_of_date'", TextView.class);
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
    target.iv_trans_icon = Utils.findRequiredViewAsType(source, R.id.iv_trans_icon, "field 'iv_trans_icon'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    LastFourTransAdapter.LastFourHolder target = this.target;
    // Unbinding twice throws, since the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day_of_date = null;
    target.month_of_date = null;
    target.desc_tv = null;
    target.iv_trans_icon = null;
    target.tv_amount = null;
  }
}
