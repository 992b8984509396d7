/*
 * Binds the cash-out screen's views and click handlers from an inflated layout, and releases them
 * again. The constructor fills five fields on the fragment with views looked up by id. It then
 * attaches debounced click listeners that call the fragment's send, searchAccount and
 * searchConatcts methods. unbind nulls those fields and detaches the listeners, and it works only
 * once per binding instance.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class CashOutFragment_ViewBinding implements Unbinder {
  private CashOutFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener. The fragment itself
   * holds no reference to these views.
   */
  private View view7f090100;

  private View view7f0903ac;

  private View view7f090379;

  public CashOutFragment_ViewBinding(final CashOutFragment target, View source) {
    this.target = target;

    View view;
    // The et_beneficiary_number field is filled from the view with id et_address, not from a view
    // with a matching id.
    target.et_beneficiary_number = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_beneficiary_number'", EditTextHack.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditTextHack.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.sp_account = Utils.findRequiredViewAsType(source, R.id.sp_account, "field 'sp_account'", Spinner.class);
    // findRequiredView fails when the layout has no view with this id. The quoted text names the
    // bound method in that failure message.
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
    view7f090100 = view;
    // DebouncingOnClickListener routes clicks through doClick and drops rapid repeat clicks, so
    // one fast double tap calls send only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'searchAccount'");
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contacts, "method 'searchConatcts'");
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchConatcts();
      }
    });
  }

  @Override
  public void unbind() {
    CashOutFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_beneficiary_number = null;
    target.et_amount = null;
    target.et_message = null;
    target.tv_feature_title = null;
    target.sp_account = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment alive.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
  }
}
