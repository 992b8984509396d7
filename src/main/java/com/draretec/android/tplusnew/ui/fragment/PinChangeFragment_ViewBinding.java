/*
 * Wires PinChangeFragment's title label and three PIN fields to the layout by id and type, and
 * routes bt_submit clicks to changePin through a debouncing listener. unbind nulls those fields,
 * detaches the listener from the stored button and throws if the bindings were already cleared.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class PinChangeFragment_ViewBinding implements Unbinder {
  private PinChangeFragment target;

  /**
   * Keeps the submit button so that unbind can detach its listener.
   */
  private View view2131296518;

  public PinChangeFragment_ViewBinding(final PinChangeFragment target, View source) {
    this.target = target;

    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    // Each PIN field must be an EditTextHack in the layout, or the required lookup throws, naming
    // the field.
    target.et_old_pin = Utils.findRequiredViewAsType(source, R.id.et_old_pin, "field 'et_old_pin'", EditTextHack.class);
    target.et_new_pin = Utils.findRequiredViewAsType(source, R.id.et_new_pin, "field 'et_new_pin'", EditTextHack.class);
    target.et_confirm_pin = Utils.findRequiredViewAsType(source, R.id.et_new_cnfrm_pin, "field 'et_confirm_pin'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'changePin'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePin();
      }
    });
  }

  @Override
  public void unbind() {
    PinChangeFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of dereferencing views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.et_old_pin = null;
    target.et_new_pin = null;
    target.et_confirm_pin = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
