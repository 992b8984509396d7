/*
 * Connects the send-fund screen's views to fields of SendFundFragment and routes the floating
 * button's click to its sendFundNew method, then clears those fields on unbind. Each lookup is
 * required, so bind only succeeds once the fragment's layout holding all five ids exists.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class SendFundFragment$$ViewBinder<T extends SendFundFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and appears in the error ButterKnife raises when the
    // id is absent from the layout.
    view = finder.findRequiredView(source, R.id.rv_send_fund_list, "field 'rv_sendfund_list'");
    target.rv_sendfund_list = finder.castView(view, R.id.rv_send_fund_list, "field 'rv_sendfund_list'");
    view = finder.findRequiredView(source, R.id.tv_feature_title, "field 'tv_feature_title'");
    target.tv_feature_title = finder.castView(view, R.id.tv_feature_title, "field 'tv_feature_title'");
    view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view'");
    target.tv_empty_view = finder.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'");
    view = finder.findRequiredView(source, R.id.ll_no_records, "field 'll_no_records'");
    target.ll_no_records = finder.castView(view, R.id.ll_no_records, "field 'll_no_records'");
    view = finder.findRequiredView(source, R.id.fab_new_send_fund, "method 'sendFundNew'");
    // The debouncing listener drops further clicks that arrive before the current one has
    // finished, so a quick double tap starts sendFundNew once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.sendFundNew();
      }
    });
  }

  /**
   * Only the four view fields are cleared; the click listener set in bind stays on the button
   * view.
   */
  @Override public void unbind(T target) {
    target.rv_sendfund_list = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
  }
}
