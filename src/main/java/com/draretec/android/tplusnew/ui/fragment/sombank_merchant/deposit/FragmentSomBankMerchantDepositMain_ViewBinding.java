/*
 * Connects FragmentSomBankMerchantDepositMain to its layout. The constructor looks up each
 * required view in source by id, stores it in the matching field of the target, and hooks the
 * floating button's click to sendFundNew. unbind reverses this by clearing those fields and the
 * button's listener, and may be called only once.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankMerchantDepositMain_ViewBinding implements Unbinder {
  private FragmentSomBankMerchantDepositMain target;

  /**
   * Keeps the floating button so that unbind can remove its click listener after the target's
   * fields are cleared.
   */
  private View view7f0902b3;

  @UiThread
  public FragmentSomBankMerchantDepositMain_ViewBinding(final FragmentSomBankMerchantDepositMain target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain every one of these views.
    target.rv_sombank_list = Utils.findRequiredViewAsType(source, R.id.rv_sombank_list, "field 'rv_sombank_list'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.rate_container_ln = Utils.findRequiredViewAsType(source, R.id.rate_container_ln, "field 'rate_container_ln'", LinearLayout.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_new_sombank, "method 'sendFundNew'");
    view7f0902b3 = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap calls sendFundNew only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFundNew();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankMerchantDepositMain target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sombank_list = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
    target.tv_feature_title = null;
    target.rate_container_ln = null;
    target.tv_rate = null;
    target.tv_max = null;
    target.tv_min = null;
    target.tv_currency = null;

    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
