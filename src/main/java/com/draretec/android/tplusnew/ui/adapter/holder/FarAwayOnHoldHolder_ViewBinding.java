/*
 * Butter Knife binding for FarAwayOnHoldHolder that assigns the five request TextViews and wires
 * the notify and cancel buttons to the holder's onNotify and onCancel. The button views are kept
 * in fields so unbind can detach their listeners. unbind nulls every bound field and may run only
 * once.
 */
package com.draretec.android.tplusnew.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

/**
 * The type Far away on hold holder view binding.
 */
public class FarAwayOnHoldHolder_ViewBinding implements Unbinder {
  private FarAwayOnHoldHolder target;

  /**
   * Kept only so unbind can remove the click listeners set here. Without them, the buttons would
   * keep calling into the holder after unbinding.
   */
  private View notifyView;
  private View cancelView;

  /**
   * Instantiates a new Far away on hold holder view binding.
   *
   * @param target the target
   * @param source the source
   */
  public FarAwayOnHoldHolder_ViewBinding(final FarAwayOnHoldHolder target, View source) {
    this.target = target;

    target.tv_request_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_request_name'", TextView.class);
    target.tv_request_date = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_date, "field 'tv_request_date'", TextView.class);
    target.tv_request_status = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_status, "field 'tv_request_status'", TextView.class);
    target.tv_request_amount = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_amount, "field 'tv_request_amount'", TextView.class);
    target.tv_request_message = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_message, "field 'tv_request_message'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_notify, "method 'onNotify'");
    notifyView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset. A quick double tap therefore posts one event instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FarAwayOnHoldHolder target = this.target;
    // target is nulled before any field is cleared, so a repeated call reaches the exception above
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_request_name = null;
    target.tv_request_date = null;
    target.tv_request_status = null;
    target.tv_request_amount = null;
    target.tv_request_message = null;

    notifyView.setOnClickListener(null);
    notifyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
