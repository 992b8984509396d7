/*
 * Binds the five views of one beneficiary row into a
 * StandingOrderRemittanceListAdapter.StandingOrderRemittanceRecentHolder and releases them on
 * unbind. The constructor assigns each view found by id under the source view to the matching
 * holder field. unbind nulls the target reference and then every field.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class StandingOrderRemittanceListAdapter$StandingOrderRemittanceRecentHolder_ViewBinding implements Unbinder {
  private StandingOrderRemittanceListAdapter.StandingOrderRemittanceRecentHolder target;

  public StandingOrderRemittanceListAdapter$StandingOrderRemittanceRecentHolder_ViewBinding(StandingOrderRemittanceListAdapter.StandingOrderRemittanceRecentHolder target,
      View source) {
    this.target = target;

    // An id missing from the layout, or a view of another class, makes this call throw with the
    // quoted field name. Holder creation then fails at once rather than leaving a null field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StandingOrderRemittanceListAdapter.StandingOrderRemittanceRecentHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.checkbox = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
