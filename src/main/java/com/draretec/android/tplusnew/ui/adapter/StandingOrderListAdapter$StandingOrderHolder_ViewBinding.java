/*
 * Binds the eleven views of one standing-order row into a
 * StandingOrderListAdapter.StandingOrderHolder and later releases them. The constructor looks up
 * each view by resource id under the given source view and assigns it to the holder's public field
 * of the same role. unbind drops the holder reference and nulls every one of those fields. The
 * holder calls ButterKnife.bind in its own constructor before it reads order_status_ln, so all
 * fields are already set by that point.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class StandingOrderListAdapter$StandingOrderHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private StandingOrderListAdapter.StandingOrderHolder target;

  public StandingOrderListAdapter$StandingOrderHolder_ViewBinding(StandingOrderListAdapter.StandingOrderHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the row layout or the view is not of the requested class. A layout change that drops or
    // retypes one of these views therefore breaks holder creation at once rather than leaving a
    // null field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_rv_amount, "field 'tv_amount'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_rv_purpose, "field 'tv_purpose'", TextView.class);
    target.tv_rv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_rv_start_date, "field 'tv_rv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_rv_end_date, "field 'tv_end_date'", TextView.class);
    target.order_type_tv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'order_type_tv'", TextView.class);
    target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
    target.order_status_ln = Utils.findRequiredViewAsType(source, R.id.order_status_ln, "field 'order_status_ln'", LinearLayout.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StandingOrderListAdapter.StandingOrderHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_amount = null;
    target.tv_purpose = null;
    target.tv_rv_start_date = null;
    target.tv_end_date = null;
    target.order_type_tv = null;
    target.order_status_tv = null;
    target.order_status_ln = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
