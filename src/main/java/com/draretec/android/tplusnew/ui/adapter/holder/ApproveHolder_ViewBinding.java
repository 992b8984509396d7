/*
 * Butter Knife binding that fills an ApproveHolder's four request TextViews from its item view and
 * clears them on unbind. The constructor fails at once if any of the four ids is missing or has
 * the wrong type. unbind may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

/**
 * The type Approve holder view binding.
 */
public class ApproveHolder_ViewBinding implements Unbinder {
  private ApproveHolder target;

  /**
   * Instantiates a new Approve holder view binding.
   *
   * @param target the target
   * @param source the source
   */
  public ApproveHolder_ViewBinding(ApproveHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found in source, and the quoted field name appears in
    // the exception message.
    target.tv_request_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_request_name'", TextView.class);
    target.tv_request_amount = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_amount, "field 'tv_request_amount'", TextView.class);
    target.tv_request_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_request_number'", TextView.class);
    target.tv_request_date = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_date, "field 'tv_request_date'", TextView.class);
  }

  @Override
  public void unbind() {
    ApproveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_request_name = null;
    target.tv_request_amount = null;
    target.tv_request_number = null;
    target.tv_request_date = null;
  }
}
