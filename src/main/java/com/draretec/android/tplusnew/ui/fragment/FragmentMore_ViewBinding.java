/*
 * Wires FragmentMore's fields and click handling to its inflated view tree, and tears that wiring
 * down again. The constructor looks up each required view by id and stores those that the fragment
 * declares as fields. It also gives twelve row views a debouncing click listener that forwards the
 * tapped view to FragmentMore.myAccountDetail. Each of those twelve views is kept in a private
 * field so unbind can detach its listener. unbind may run once per binding: it clears the target
 * reference, nulls the fragment's view fields and removes every listener it added.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentMore_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private FragmentMore target;

  /**
   * This field and the private view fields after it exist so unbind can remove click listeners.
   * Several belong to rows that have no matching field in FragmentMore.
   */
  private View view2131296529;

  private View view2131296532;

  private View view2131296533;

  private View view2131296540;

  private View view2131296548;

  private View view2131296554;

  private View view2131296555;

  private View view2131296556;

  private View view2131296567;

  private View view2131296570;

  private View view2131297728;

  private View view2131297729;

  /**
   * Runs on the UI thread. findRequiredView throws, naming the field or method from the
   * description string, if an id is absent from source, so the layout must contain every id used
   * here.
   */
  @UiThread
  public FragmentMore_ViewBinding(final FragmentMore target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_privacy, "field 'btnPrivacy' and method 'myAccountDetail'");
    target.btnPrivacy = Utils.castView(view, R.id.btn_privacy, "field 'btnPrivacy'", RelativeLayout.class);
    view2131296556 = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables clicks on a
    // later main-thread pass, so a double tap opens one destination. castParam checks that the
    // clicked view is a RelativeLayout before handing it to myAccountDetail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "field 'rl_qr_code' and method 'myAccountDetail'");
    target.rl_qr_code = Utils.castView(view, R.id.rl_qr_code, "field 'rl_qr_code'", RelativeLayout.class);
    view2131297728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    // Views bound only as fields, like this title, get no listener and are therefore not tracked
    // in a private view field.
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cashier_report, "field 'btn_cashier_report' and method 'myAccountDetail'");
    target.btn_cashier_report = Utils.castView(view, R.id.btn_cashier_report, "field 'btn_cashier_report'", RelativeLayout.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    target.not_cashier_ln = Utils.findRequiredViewAsType(source, R.id.not_cashier_ln, "field 'not_cashier_ln'", LinearLayout.class);
    target.cashier_container = Utils.findRequiredViewAsType(source, R.id.cashier_container, "field 'cashier_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_qr_code2, "field 'rl_qr_code2' and method 'myAccountDetail'");
    target.rl_qr_code2 = Utils.castView(view, R.id.rl_qr_code2, "field 'rl_qr_code2'", RelativeLayout.class);
    view2131297729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    target.rl_merchant_report = Utils.findRequiredViewAsType(source, R.id.rl_merchant_report, "field 'rl_merchant_report'", RelativeLayout.class);
    // From here on, ids are bound only as click sources. Each view is kept in a private field for
    // unbind but is not assigned to FragmentMore.
    view = Utils.findRequiredView(source, R.id.btn_contact_us, "method 'myAccountDetail'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multi_send_remit, "method 'myAccountDetail'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_standing_order, "method 'myAccountDetail'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_withdraw, "method 'myAccountDetail'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_bill, "method 'myAccountDetail'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book_ticket, "method 'myAccountDetail'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_top_up, "method 'myAccountDetail'");
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_friend, "method 'myAccountDetail'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.myAccountDetail(Utils.castParam(clicked, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is nulled before anything else.
   * Nulling the fragment's fields and removing each listener breaks the chain from the views
   * through the anonymous listeners, which capture target, to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrivacy = null;
    target.rl_qr_code = null;
    target.tv_feature_title = null;
    target.btn_cashier_report = null;
    target.not_cashier_ln = null;
    target.cashier_container = null;
    target.rl_qr_code2 = null;
    target.rl_merchant_report = null;

    // Every tracked view is non-null here, because the constructor assigns all twelve before it
    // returns.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297729.setOnClickListener(null);
    view2131297729 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
