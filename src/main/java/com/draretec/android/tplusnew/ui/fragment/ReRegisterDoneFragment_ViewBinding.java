/*
 * Connects a ReRegisterDoneFragment to its layout by assigning the PIN field and wiring the submit
 * button to submit() through a debouncing listener. unbind() clears the field and the listener,
 * and throws if it runs twice.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class ReRegisterDoneFragment_ViewBinding implements Unbinder {
  private ReRegisterDoneFragment target;

  private View view1023;

  public ReRegisterDoneFragment_ViewBinding(ReRegisterDoneFragment target, View source) {
    this.target = target;

    View view;
    // The PIN field must exist as an EditTextHack, or binding throws right away.
    target.et_pin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'et_pin'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    view1023 = view;
    // Debouncing filters rapid repeat taps here, in addition to the fragment's own click-time
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ReRegisterDoneFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pin = null;

    // Detaching the listener releases the fragment reference held by the anonymous class.
    view1023.setOnClickListener(null);
    view1023 = null;
  }
}
