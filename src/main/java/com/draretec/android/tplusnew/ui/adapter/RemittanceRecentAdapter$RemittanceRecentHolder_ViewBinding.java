/*
 * Sets and clears the views of a recent-remittance row holder: two text views for name and number,
 * background and foreground layouts, and a circular flag image. The constructor finds each one by
 * id and casts it, and unbind sets all five fields to null.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class RemittanceRecentAdapter$RemittanceRecentHolder_ViewBinding implements Unbinder {
  private RemittanceRecentAdapter.RemittanceRecentHolder target;

  public RemittanceRecentAdapter$RemittanceRecentHolder_ViewBinding(
      RemittanceRecentAdapter.RemittanceRecentHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
    // The layout must give country_flag_iv a CircleImageView, or the typed lookup throws when the
    // holder is built.
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    RemittanceRecentAdapter.RemittanceRecentHolder target = this.target;
    // A null target means the bindings were already cleared, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.viewBackground = null;
    target.viewForeground = null;
    target.country_flag_iv = null;
  }
}
