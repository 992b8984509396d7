/*
 * Connects RemittanceListFragment's annotated view fields and click handler to views in its
 * inflated layout, and undoes that on unbind. The constructor fills the four fields and routes
 * fab_add_beneficiaries taps to sendFundNew. unbind clears everything once and throws on a second
 * call.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class RemittanceListFragment_ViewBinding implements Unbinder {
  private RemittanceListFragment target;

  /**
   * Keeps the add button so unbind can detach its click listener.
   */
  private View view7f0902ad;

  @UiThread
  public RemittanceListFragment_ViewBinding(final RemittanceListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.rv_send_fund_list = Utils.findRequiredViewAsType(source, R.id.rv_send_fund_list, "field 'rv_send_fund_list'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_add_beneficiaries, "method 'sendFundNew'");
    view7f0902ad = view;
    // The debouncing listener drops rapid repeat taps before they reach sendFundNew.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFundNew();
      }
    });
  }

  @Override
  public void unbind() {
    RemittanceListFragment target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.rv_send_fund_list = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;

    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
  }
}
