/*
 * Wires the merchant dashboard's views and handlers. bind casts six label views into the target's
 * fields. It then attaches a click handler to each of six cards, and every handler calls the same
 * onCategoryAction with the clicked card. The label ids and card ids are separate sets, e.g. the
 * label tv_scan_qr_code and the card ll_send_qr_code. unbind clears only the six label fields and
 * leaves the card listeners in place.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class MerchantDashboardFragment$$ViewBinder<T extends MerchantDashboardFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_send_money, "field 'tv_send_money'");
    target.tv_send_money = finder.castView(view, R.id.tv_send_money, "field 'tv_send_money'");
    view = finder.findRequiredView(source, R.id.tv_mobile_money, "field 'tv_mobile_money'");
    target.tv_mobile_money = finder.castView(view, R.id.tv_mobile_money, "field 'tv_mobile_money'");
    view = finder.findRequiredView(source, R.id.tv_cash_in, "field 'tv_cash_in'");
    target.tv_cash_in = finder.castView(view, R.id.tv_cash_in, "field 'tv_cash_in'");
    view = finder.findRequiredView(source, R.id.tv_cash_out, "field 'tv_cash_out'");
    target.tv_cash_out = finder.castView(view, R.id.tv_cash_out, "field 'tv_cash_out'");
    view = finder.findRequiredView(source, R.id.tv_report, "field 'tv_report'");
    target.tv_report = finder.castView(view, R.id.tv_report, "field 'tv_report'");
    view = finder.findRequiredView(source, R.id.tv_scan_qr_code, "field 'tv_scan_qr_code'");
    target.tv_scan_qr_code = finder.castView(view, R.id.tv_scan_qr_code, "field 'tv_scan_qr_code'");
    // Each of the six card listeners below is the same apart from the view id it is attached to.
    // The target tells the cards apart by the id of the clicked view.
    view = finder.findRequiredView(source, R.id.ll_cash_in, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam casts the clicked view to CardView for onCategoryAction's first parameter. The
        // strings name the listener and target method, and are used in the error raised if that
        // view is not a CardView.
        target.onCategoryAction(finder.<CardView>castParam(clickedView, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cash_out, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryAction(finder.<CardView>castParam(clickedView, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_send_fund, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryAction(finder.<CardView>castParam(clickedView, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mobile_money, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryAction(finder.<CardView>castParam(clickedView, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_report, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryAction(finder.<CardView>castParam(clickedView, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_send_qr_code, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryAction(finder.<CardView>castParam(clickedView, "doClick", 0, "onCategoryAction", 0));
      }
    });
  }

  /**
   * The cards have no fields, so nothing about them is cleared here.
   */
  @Override public void unbind(T target) {
    target.tv_send_money = null;
    target.tv_mobile_money = null;
    target.tv_cash_in = null;
    target.tv_cash_out = null;
    target.tv_report = null;
    target.tv_scan_qr_code = null;
  }
}
