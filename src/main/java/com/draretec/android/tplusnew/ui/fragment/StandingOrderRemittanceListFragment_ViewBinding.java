/*
 * Connects the four view fields of StandingOrderRemittanceListFragment to the views of its layout
 * root, and clears them again in unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class StandingOrderRemittanceListFragment_ViewBinding implements Unbinder {
  private StandingOrderRemittanceListFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or if the view found is not of the
   * requested type. No click listeners are set, so unbind has only fields to clear.
   */
  public StandingOrderRemittanceListFragment_ViewBinding(
      StandingOrderRemittanceListFragment target, View source) {
    this.target = target;

    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.rv_send_fund_list = Utils.findRequiredViewAsType(source, R.id.rv_send_fund_list, "field 'rv_send_fund_list'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StandingOrderRemittanceListFragment target = this.target;
    // Bindings can be cleared only once; a second unbind call throws, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.rv_send_fund_list = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
  }
}
