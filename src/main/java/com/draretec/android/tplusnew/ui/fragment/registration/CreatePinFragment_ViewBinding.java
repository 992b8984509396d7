/*
 * Connects CreatePinFragment to its layout. The two PIN fields are looked up as required views,
 * and submit and back clicks go through debouncing listeners to createPin and backButton. unbind
 * clears the fields and listeners once, and calling it again throws.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class CreatePinFragment_ViewBinding implements Unbinder {
  private CreatePinFragment target;

  /**
   * Kept only so unbind can remove the click listeners, which capture target.
   */
  private View view2131296518;

  private View view2131297135;

  public CreatePinFragment_ViewBinding(final CreatePinFragment target, View source) {
    this.target = target;

    View view;
    target.et_account_pin = Utils.findRequiredViewAsType(source, R.id.et_account_pin, "field 'et_account_pin'", EditTextHack.class);
    target.et_account_re_pin = Utils.findRequiredViewAsType(source, R.id.et_account_re_pin, "field 'et_account_re_pin'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'createPin'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backButton'");
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account_pin = null;
    target.et_account_re_pin = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
  }
}
