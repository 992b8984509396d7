/*
 * Binds the type fragment to its layout. The constructor assigns the individual and merchant radio
 * buttons and sends submit taps to continueSt2. unbind clears those fields and detaches the click
 * listener.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.reg;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentRegCustomerType_ViewBinding implements Unbinder {
  private FragmentRegCustomerType target;

  private View btSubmit;

  @UiThread
  public FragmentRegCustomerType_ViewBinding(final FragmentRegCustomerType target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field or method name when an id is missing or the
    // view has another type.
    target.individual_radio = Utils.findRequiredViewAsType(source, R.id.individual_radio, "field 'individual_radio'", RadioButton.class);
    target.reg_merchant_radio = Utils.findRequiredViewAsType(source, R.id.reg_merchant_radio, "field 'reg_merchant_radio'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'continueSt2'");
    btSubmit = view;
    // Debounces rapid repeat taps; continueSt2 then runs its own time-based check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueSt2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final FragmentRegCustomerType target = this.target;
    // Clearing target on the first call makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.individual_radio = null;
    target.reg_merchant_radio = null;

    btSubmit.setOnClickListener(null);
    btSubmit = null;
  }
}
