/*
 * Connects MobileMoneyFragment to its layout. bind looks up nine required views by id from the
 * source, casts each one to its field's type and stores it on the target. It then wires the
 * new-mobile-money button to sendFundNew through a debouncing click listener. unbind clears the
 * same nine fields, so the fragment stops holding views once its layout is gone.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class MobileMoneyFragment$$ViewBinder<T extends MobileMoneyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails the bind
   * with the quoted field or method text instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_mobile_money_list, "field 'rv_mobile_money_list'");
    target.rv_mobile_money_list = finder.castView(view, R.id.rv_mobile_money_list, "field 'rv_mobile_money_list'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view'");
    target.tv_empty_view = finder.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'");
    view = finder.findRequiredView(source, R.id.ll_no_records, "field 'll_no_records'");
    target.ll_no_records = finder.castView(view, R.id.ll_no_records, "field 'll_no_records'");
    view = finder.findRequiredView(source, R.id.tv_provider_name, "field 'tv_provider_name'");
    target.tv_provider_name = finder.castView(view, R.id.tv_provider_name, "field 'tv_provider_name'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tv_rate'");
    target.tv_rate = finder.castView(view, R.id.tv_rate, "field 'tv_rate'");
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tv_max'");
    target.tv_max = finder.castView(view, R.id.tv_max, "field 'tv_max'");
    view = finder.findRequiredView(source, R.id.tv_min, "field 'tv_min'");
    target.tv_min = finder.castView(view, R.id.tv_min, "field 'tv_min'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tv_currency'");
    target.tv_currency = finder.castView(view, R.id.tv_currency, "field 'tv_currency'");
    // The button is not kept in a field. Only its click listener holds the target, and
    // DebouncingOnClickListener drops rapid repeat taps before they reach sendFundNew.
    view = finder.findRequiredView(source, R.id.fab_new_mobile_money, "method 'sendFundNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendFundNew();
      }
    });
  }

  /**
   * Only the nine view fields are cleared here. The click listener set in bind stays on the button
   * view.
   */
  @Override public void unbind(T target) {
    target.rv_mobile_money_list = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
    target.tv_provider_name = null;
    target.tv_rate = null;
    target.tv_max = null;
    target.tv_min = null;
    target.tv_currency = null;
  }
}
