/*
 * Wires a dashboard fragment's views to its fields and click handler. The constructor looks up six
 * TextViews by resource id and stores them in the target fragment's fields. It then finds nine row
 * views and gives each one a debounced click listener that calls the fragment's onCategoryAction
 * with the clicked view. unbind undoes all of this, so it must be called at most once after the
 * constructor and before the fragment's views are discarded.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentUserDashboard_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set by the constructor and nulled by unbind, and null means
   * the bindings are already cleared.
   */
  private FragmentUserDashboard target;

  /**
   * The fragment has no field for any of the nine row views, so they are kept here only so unbind
   * can detach their click listeners.
   */
  private View llPayBill;

  private View llPayMerchant;

  private View llContacts;

  private View llSendMoney;

  private View llSombank;

  private View llReport;

  private View llSettings;

  private View llTopUp;

  private View llInviteFriend;

  public FragmentUserDashboard_ViewBinding(FragmentUserDashboard target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception if the id is missing from the source layout or
    // the view is not a TextView. The quoted description names the failing field in the error
    // message.
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    target.tv_send_money = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tv_send_money'", TextView.class);
    target.tv_bill_payment = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment, "field 'tv_bill_payment'", TextView.class);
    target.tv_pay_merchant = Utils.findRequiredViewAsType(source, R.id.tv_pay_merchant, "field 'tv_pay_merchant'", TextView.class);
    target.tv_topup = Utils.findRequiredViewAsType(source, R.id.tv_topup, "field 'tv_topup'", TextView.class);
    target.tv_settings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tv_settings'", TextView.class);
    // The description names only the method, because this view is bound for clicks and not stored
    // in the fragment. The local variable view is reused for each of the nine rows in turn.
    view = Utils.findRequiredView(source, R.id.ll_pay_bill, "method 'onCategoryAction'");
    llPayBill = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start a category twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout when the click happens, not at bind
        // time, so a row of another type fails only when tapped. All nine rows call the same
        // onCategoryAction with the clicked view as its argument.
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_merchant, "method 'onCategoryAction'");
    llPayMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contacts, "method 'onCategoryAction'");
    llContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_money, "method 'onCategoryAction'");
    llSendMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sombank, "method 'onCategoryAction'");
    llSombank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onCategoryAction'");
    llReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings, "method 'onCategoryAction'");
    llSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_up, "method 'onCategoryAction'");
    llTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "method 'onCategoryAction'");
    llInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    FragmentUserDashboard target = this.target;
    // A second call to unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are reset, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.tv_report = null;
    target.tv_send_money = null;
    target.tv_bill_payment = null;
    target.tv_pay_merchant = null;
    target.tv_topup = null;
    target.tv_settings = null;

    // Each anonymous listener holds the target fragment, so removing the listener lets the
    // fragment be released while the row views remain.
    llPayBill.setOnClickListener(null);
    llPayBill = null;
    llPayMerchant.setOnClickListener(null);
    llPayMerchant = null;
    llContacts.setOnClickListener(null);
    llContacts = null;
    llSendMoney.setOnClickListener(null);
    llSendMoney = null;
    llSombank.setOnClickListener(null);
    llSombank = null;
    llReport.setOnClickListener(null);
    llReport = null;
    llSettings.setOnClickListener(null);
    llSettings = null;
    llTopUp.setOnClickListener(null);
    llTopUp = null;
    llInviteFriend.setOnClickListener(null);
    llInviteFriend = null;
  }
}
