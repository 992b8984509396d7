/*
 * ButterKnife binding for the add-cashier form. The constructor fills the nine text fields from
 * the root view and wires the add button to linkBtn, keeping the button so unbind can detach the
 * listener. unbind nulls the fields and the button reference, and it may be called only once.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentAddCashier_ViewBinding implements Unbinder {
  private FragmentAddCashier target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View addCashierBtnView;

  public FragmentAddCashier_ViewBinding(FragmentAddCashier target, View source) {
    this.target = target;

    target.et_fname = Utils.findRequiredViewAsType(source, R.id.et_fname, "field 'et_fname'", TextView.class);
    target.et_mname = Utils.findRequiredViewAsType(source, R.id.et_mname, "field 'et_mname'", TextView.class);
    target.et_lname = Utils.findRequiredViewAsType(source, R.id.et_lname, "field 'et_lname'", TextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", TextView.class);
    target.et_cashier = Utils.findRequiredViewAsType(source, R.id.et_cashier, "field 'et_cashier'", TextView.class);
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'et_branch'", TextView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", TextView.class);
    target.et_pin_cashier = Utils.findRequiredViewAsType(source, R.id.et_pin_cashier, "field 'et_pin_cashier'", TextView.class);
    View view;
    // The description string names the handler in the exception thrown if the button is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.add_cashier_btn, "method 'linkBtn'");
    addCashierBtnView = view;
    // DebouncingOnClickListener ignores further taps until the current click has been handled, so
    // a quick double tap does not start two account creations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkBtn();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAddCashier target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_fname = null;
    target.et_mname = null;
    target.et_lname = null;
    target.et_email = null;
    target.et_cashier = null;
    target.et_branch = null;
    target.et_mobile = null;
    target.et_password = null;
    target.et_pin_cashier = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps the fragment reachable after unbinding.
    addCashierBtnView.setOnClickListener(null);
    addCashierBtnView = null;
  }
}
