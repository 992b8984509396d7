/*
 * Connects FragmentTopUpConfirm to its layout: the constructor looks up eight TextViews in source
 * and stores them in the fragment's fields, then attaches a debouncing click listener on
 * btn_confirm that calls target.btnConfirm. unbind reverses this by nulling those fields and
 * removing the listener, so the fragment no longer holds the view tree. The constructor runs
 * before unbind, and unbind may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentTopUpConfirm_ViewBinding implements Unbinder {
  private FragmentTopUpConfirm target;

  /**
   * Keeps the confirm button so unbind can still detach its listener after target has been
   * cleared.
   */
  private View view1296534;

  public FragmentTopUpConfirm_ViewBinding(final FragmentTopUpConfirm target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.service_name_tv = Utils.findRequiredViewAsType(source, R.id.service_name_tv, "field 'service_name_tv'", TextView.class);
    target.tv_mobile_acc = Utils.findRequiredViewAsType(source, R.id.tv_mobile_acc, "field 'tv_mobile_acc'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_rate_service = Utils.findRequiredViewAsType(source, R.id.tv_rate_service, "field 'tv_rate_service'", TextView.class);
    target.tv_payout_amount = Utils.findRequiredViewAsType(source, R.id.tv_payout_amount, "field 'tv_payout_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btnConfirm'");
    view1296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTopUpConfirm target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.service_name_tv = null;
    target.tv_mobile_acc = null;
    target.tv_amount = null;
    target.tv_fee = null;
    target.tv_total_amount = null;
    target.tv_rate_service = null;
    target.tv_payout_amount = null;

    view1296534.setOnClickListener(null);
    view1296534 = null;
  }
}
