/*
 * Connects the fragment's layout views to its fields and its floating button's click to
 * sendFundNew, and can later clear those fields. bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the target. unbind nulls the same nine fields
 * again.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class SomBankFragment$$ViewBinder<T extends com.draretec.android.tplusnew.ui.fragment.SomBankFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_sombank_list, "field 'rv_sombank_list'");
    target.rv_sombank_list = finder.castView(view, R.id.rv_sombank_list, "field 'rv_sombank_list'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view'");
    target.tv_empty_view = finder.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'");
    view = finder.findRequiredView(source, R.id.ll_no_records, "field 'll_no_records'");
    target.ll_no_records = finder.castView(view, R.id.ll_no_records, "field 'll_no_records'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.rate_container_ln, "field 'rate_container_ln'");
    target.rate_container_ln = finder.castView(view, R.id.rate_container_ln, "field 'rate_container_ln'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tv_rate'");
    target.tv_rate = finder.castView(view, R.id.tv_rate, "field 'tv_rate'");
    view = finder.findRequiredView(source, R.id.tv_max, "field 'tv_max'");
    target.tv_max = finder.castView(view, R.id.tv_max, "field 'tv_max'");
    view = finder.findRequiredView(source, R.id.tv_min, "field 'tv_min'");
    target.tv_min = finder.castView(view, R.id.tv_min, "field 'tv_min'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tv_currency'");
    target.tv_currency = finder.castView(view, R.id.tv_currency, "field 'tv_currency'");
    // This button gets no field, only a click binding, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.fab_new_sombank, "method 'sendFundNew'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs sendFundNew once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendFundNew();
        }
      });
  }

  /**
   * Nulling the fields means the fragment holds no references to these views after unbinding; the
   * click listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.rv_sombank_list = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
    target.tv_feature_title = null;
    target.rate_container_ln = null;
    target.tv_rate = null;
    target.tv_max = null;
    target.tv_min = null;
    target.tv_currency = null;
  }
}
