/*
 * Binds OTPVerifyFragment2's code field and submit button inside a root view, and undoes that
 * binding. The constructor assigns the required EditTextHack and puts a debouncing click listener
 * on bt_submit that calls submit(). unbind clears the field, detaches that listener and drops both
 * references; a second call throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class OTPVerifyFragment2_ViewBinding implements Unbinder {
  private OTPVerifyFragment2 target;

  private View btSubmitView;

  @UiThread
  public OTPVerifyFragment2_ViewBinding(final OTPVerifyFragment2 target, View source) {
    this.target = target;

    View view;
    target.et_otp_code = Utils.findRequiredViewAsType(source, R.id.et_otp_code, "field 'et_otp_code'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
    btSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs on the
    // main thread; this comes on top of the time check inside submit().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPVerifyFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_otp_code = null;

    // Detaching the listener stops the button from keeping the cleared fragment reachable through
    // the anonymous class.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
