/*
 * Connects a RegistrationHelpFragment's continue button to continueWizard() through a debouncing
 * listener, and keeps the button so unbind() can detach the listener. A second unbind() throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class RegistrationHelpFragment_ViewBinding implements Unbinder {
  private RegistrationHelpFragment target;

  private View view1073;

  public RegistrationHelpFragment_ViewBinding(final RegistrationHelpFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'continueWizard'");
    view1073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueWizard();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is checked directly without first copying it to a local, because no fragment view
    // fields need clearing here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing the listener drops the anonymous class's reference to the fragment.
    view1073.setOnClickListener(null);
    view1073 = null;
  }
}
