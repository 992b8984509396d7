/*
 * Binds eight label TextViews into the fragment's package-private fields and attaches one click
 * listener to each of nine card views, every listener forwarding to onCategoryAction. The
 * listeners pass the clicked view itself, cast to CardView, so the fragment can tell the cards
 * apart by id. Unbind nulls only the eight labels; the card listeners stay on the views, and the
 * nine card views are not kept in fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class FragmentUserDashboard$$ViewBinder<T extends FragmentUserDashboard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an exception naming the field if the bound layout lacks that id, so
    // all eight of these ids must exist there.
    view = finder.findRequiredView(source, R.id.tv_mobile_money, "field 'tv_mobile_money'");
    target.tv_mobile_money = finder.castView(view, R.id.tv_mobile_money, "field 'tv_mobile_money'");
    view = finder.findRequiredView(source, R.id.tv_report, "field 'tv_report'");
    target.tv_report = finder.castView(view, R.id.tv_report, "field 'tv_report'");
    view = finder.findRequiredView(source, R.id.tv_send_money, "field 'tv_send_money'");
    target.tv_send_money = finder.castView(view, R.id.tv_send_money, "field 'tv_send_money'");
    view = finder.findRequiredView(source, R.id.tv_transfer, "field 'tv_transfer'");
    target.tv_transfer = finder.castView(view, R.id.tv_transfer, "field 'tv_transfer'");
    view = finder.findRequiredView(source, R.id.tv_bill_payment, "field 'tv_bill_payment'");
    target.tv_bill_payment = finder.castView(view, R.id.tv_bill_payment, "field 'tv_bill_payment'");
    view = finder.findRequiredView(source, R.id.tv_pay_merchant, "field 'tv_pay_merchant'");
    target.tv_pay_merchant = finder.castView(view, R.id.tv_pay_merchant, "field 'tv_pay_merchant'");
    view = finder.findRequiredView(source, R.id.tv_topup, "field 'tv_topup'");
    target.tv_topup = finder.castView(view, R.id.tv_topup, "field 'tv_topup'");
    view = finder.findRequiredView(source, R.id.tv_settings, "field 'tv_settings'");
    target.tv_settings = finder.castView(view, R.id.tv_settings, "field 'tv_settings'");
    view = finder.findRequiredView(source, R.id.ll_transfer, "method 'onCategoryAction'");
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still being
    // handled, until its reset posted to the main thread runs, which keeps a fast double tap from
    // posting two dashboard events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam casts the clicked view to CardView and, if it is some other view type, throws
        // an exception naming doClick and onCategoryAction with parameter index 0, so each of
        // these nine card ids must be a CardView in the layout.
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    // This card's id is bill_payment, without the ll_ prefix the others use; startCategory matches
    // it under the same name.
    view = finder.findRequiredView(source, R.id.bill_payment, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_payment, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aaprove, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_send_fund, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mobile_money, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    // The remaining cards follow the same pattern; the order of these registrations does not
    // affect which id reaches onCategoryAction, since the id is read from the clicked view.
    view = finder.findRequiredView(source, R.id.ll_sombank, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_report, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.ll_settings, "method 'onCategoryAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCategoryAction(finder.<CardView>castParam(p0, "doClick", 0, "onCategoryAction", 0));
      }
    });
  }

  /**
   * After this the fragment holds no label references, and calling a method on a label throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tv_mobile_money = null;
    target.tv_report = null;
    target.tv_send_money = null;
    target.tv_transfer = null;
    target.tv_bill_payment = null;
    target.tv_pay_merchant = null;
    target.tv_topup = null;
    target.tv_settings = null;
  }
}
