/*
 * Connects FragmentStep3 to its inflated layout and later releases it. The constructor looks up
 * every view by id, assigns it to the fragment's field and gives the two submit buttons listeners
 * that call createPin and resetPinClick. unbind nulls those fields, removes the listeners and may
 * run only once.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentStep3_ViewBinding implements Unbinder {
  /**
   * target stays set until unbind runs; null means the bindings are already cleared.
   */
  private FragmentStep3 target;

  /**
   * The button views are kept only so that unbind can remove their click listeners.
   */
  private View btSubmitView;

  private View btSubmitNewPinView;

  public FragmentStep3_ViewBinding(final FragmentStep3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The string
    // argument names the field in that error.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditTextHack.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditTextHack.class);
    target.et_pin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'et_pin'", EditTextHack.class);
    target.et_new_pin = Utils.findRequiredViewAsType(source, R.id.et_new_pin, "field 'et_new_pin'", EditTextHack.class);
    target.et_confirm_new_pin = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_pin, "field 'et_confirm_new_pin'", EditTextHack.class);
    target.help_step_3_title = Utils.findRequiredViewAsType(source, R.id.help_step_3_title, "field 'help_step_3_title'", TextView.class);
    target.reset_pin_tv_step_3 = Utils.findRequiredViewAsType(source, R.id.reset_pin_tv_step_3, "field 'reset_pin_tv_step_3'", TextView.class);
    target.reset_psd_container = Utils.findRequiredViewAsType(source, R.id.reset_psd_container, "field 'reset_psd_container'", LinearLayout.class);
    target.reset_pin_container = Utils.findRequiredViewAsType(source, R.id.reset_pin_container, "field 'reset_pin_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'createPin'");
    btSubmitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before createPin runs its own
    // click-queue check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_new_pin, "method 'resetPinClick'");
    btSubmitNewPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPinClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentStep3 target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.et_confirm_password = null;
    target.et_pin = null;
    target.et_new_pin = null;
    target.et_confirm_new_pin = null;
    target.help_step_3_title = null;
    target.reset_pin_tv_step_3 = null;
    target.reset_psd_container = null;
    target.reset_pin_container = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btSubmitNewPinView.setOnClickListener(null);
    btSubmitNewPinView = null;
  }
}
