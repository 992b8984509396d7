/*
 * Sets and clears the views of a remittance list row holder: two text views for name and number, a
 * checkbox, and background and foreground layouts. The constructor looks each one up by id and
 * casts it, and unbind sets all five fields to null.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class RemittanceListAdapter$RemittanceRecentHolder_ViewBinding implements Unbinder {
  private RemittanceListAdapter.RemittanceRecentHolder target;

  public RemittanceListAdapter$RemittanceRecentHolder_ViewBinding(
      RemittanceListAdapter.RemittanceRecentHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    // The checkbox id comes from com.webviewtopdf.R rather than the R imported above, so the row
    // layout must use that id.
    target.checkbox = Utils.findRequiredViewAsType(source, com.webviewtopdf.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RemittanceListAdapter.RemittanceRecentHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.checkbox = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
