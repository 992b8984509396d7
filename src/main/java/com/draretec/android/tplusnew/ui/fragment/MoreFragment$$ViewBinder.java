/*
 * Binds the rows of a MoreFragment menu. The privacy row is stored in btnPrivacy, and each of
 * eight row ids gets a click listener that calls myAccountDetail with the clicked view cast to
 * RelativeLayout. myAccountDetail then picks the action from that view's id. Only btnPrivacy is
 * kept as a field, so unbind clears just that one field, and the listeners stay on the views.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draretec.android.tplusnew.R;

public class MoreFragment$$ViewBinder<T extends MoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener. findRequiredView fails with the quoted
    // description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_privacy, "field 'btnPrivacy' and method 'myAccountDetail'");
    target.btnPrivacy = finder.castView(view, R.id.btn_privacy, "field 'btnPrivacy'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls myAccountDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam throws, naming myAccountDetail, when the clicked view is not a RelativeLayout,
        // so every id bound here must be a RelativeLayout in the layout.
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
    // From here on, each row gets only a listener. Adding a row means adding a block like this one
    // and a case in MoreFragment.actionSettings.
    view = finder.findRequiredView(source, R.id.btn_contact_us, "method 'myAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_multi_send_remit, "method 'myAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_standing_order, "method 'myAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cash_withdraw, "method 'myAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay_bill, "method 'myAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_book_ticket, "method 'myAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_top_up, "method 'myAccountDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.myAccountDetail(
          finder.<RelativeLayout>castParam(p0, "doClick", 0, "myAccountDetail", 0)
        );
      }
    });
  }

  /**
   * Only btnPrivacy was stored on the target. The other rows keep their listeners, which still
   * reference the target.
   */
  @Override public void unbind(T target) {
    target.btnPrivacy = null;
  }
}
