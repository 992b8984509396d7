/*
 * Binds the top-up fragment's title, its cash-in and request-payment rows, and click handling for
 * those two rows plus ll_top_som. Each row gets a debounced listener that calls onCategoryAction
 * with the clicked view. unbind clears the fragment's fields and detaches every listener, and it
 * throws if called a second time.
 */
package com.draretec.android.tplusnew.ui.fragment._v3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentTopUp_ViewBinding implements Unbinder {
  private FragmentTopUp target;

  private View llCashIn;

  private View llRequestPayment;

  private View llTopSom;

  public FragmentTopUp_ViewBinding(FragmentTopUp target, View source) {
    this.target = target;

    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    // The row is needed both as a fragment field and as a click target, so it is found once with a
    // description naming both, then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.ll_cash_in, "field 'll_cash_in' and method 'onCategoryAction'");
    target.ll_cash_in = Utils.castView(view, R.id.ll_cash_in, "field 'll_cash_in'", LinearLayout.class);
    llCashIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_request_payment, "field 'll_request_payment' and method 'onCategoryAction'");
    target.ll_request_payment = Utils.castView(view, R.id.ll_request_payment, "field 'll_request_payment'", LinearLayout.class);
    llRequestPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    // The fragment has no field for ll_top_som, so this view is found only for its click listener
    // and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_top_som, "method 'onCategoryAction'");
    llTopSom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTopUp target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.ll_cash_in = null;
    target.ll_request_payment = null;

    // Each removed listener held the target fragment, so detaching it lets the fragment be
    // released while the views remain.
    llCashIn.setOnClickListener(null);
    llCashIn = null;
    llRequestPayment.setOnClickListener(null);
    llRequestPayment = null;
    llTopSom.setOnClickListener(null);
    llTopSom = null;
  }
}
