/*
 * Connects the status fragment to its inflated layout. The constructor looks up both radio buttons
 * and the submit button, stores them in the fragment's fields and routes submit taps to
 * continueSt3. unbind clears the fields and the listener again.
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

public class FragmentRegCustomerStatus_ViewBinding implements Unbinder {
  private FragmentRegCustomerStatus target;

  private View btSubmit;

  @UiThread
  public FragmentRegCustomerStatus_ViewBinding(final FragmentRegCustomerStatus target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field or method when the id is
    // missing or the view has the wrong type.
    target.new_cust_radio = Utils.findRequiredViewAsType(source, R.id.new_cust_radio, "field 'new_cust_radio'", RadioButton.class);
    target.exist_cust_radio = Utils.findRequiredViewAsType(source, R.id.exist_cust_radio, "field 'exist_cust_radio'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'continueSt3'");
    btSubmit = view;
    // The debouncing listener filters rapid repeat taps before continueSt3 applies its own time
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueSt3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final FragmentRegCustomerStatus target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_cust_radio = null;
    target.exist_cust_radio = null;

    btSubmit.setOnClickListener(null);
    btSubmit = null;
  }
}
