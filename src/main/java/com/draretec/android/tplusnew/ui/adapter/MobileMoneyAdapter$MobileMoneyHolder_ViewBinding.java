/*
 * Wires the six views of a mobile-money beneficiary row into the fields of a
 * MobileMoneyAdapter.MobileMoneyHolder and later releases them. ButterKnife.bind in the holder's
 * constructor reaches this class, so the fields are set before that constructor goes on to hide
 * the flag image.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class MobileMoneyAdapter$MobileMoneyHolder_ViewBinding implements Unbinder {
  private MobileMoneyAdapter.MobileMoneyHolder target;

  /**
   * Each lookup throws if the id is missing from the inflated row or the view has another type,
   * naming the field in the message; country_flag_iv must be a CircleImageView.
   */
  public MobileMoneyAdapter$MobileMoneyHolder_ViewBinding(MobileMoneyAdapter.MobileMoneyHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
    target.pin_user_mobile_icon = Utils.findRequiredViewAsType(source, R.id.pin_user_mobile_icon, "field 'pin_user_mobile_icon'", LinearLayout.class);
    target.mobile_money_item = Utils.findRequiredViewAsType(source, R.id.mobile_money_item, "field 'mobile_money_item'", FrameLayout.class);
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MobileMoneyAdapter.MobileMoneyHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.viewForeground = null;
    target.pin_user_mobile_icon = null;
    target.mobile_money_item = null;
    target.country_flag_iv = null;
  }
}
