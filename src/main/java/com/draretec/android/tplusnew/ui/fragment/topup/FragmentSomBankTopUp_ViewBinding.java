/*
 * Wires the views of FragmentSomBankTopUp's layout into that fragment's fields and click handlers,
 * and later removes that wiring. The constructor looks up each view by id in source and stores it
 * on the target fragment. Each clickable view gets a DebouncingOnClickListener that forwards to a
 * fragment method: the eight amount tiles all go to clickAmount, while the top-up button, the
 * account selector and the link button each have their own handler. Every view that gets a
 * listener is also held here so unbind can detach it. unbind must run after the constructor and
 * only once; a second call throws.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankTopUp_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FragmentSomBankTopUp target;

  /**
   * Views that get a click listener are kept in these fields only so unbind can clear the
   * listener; the fragment's own fields are nulled separately.
   */
  private View viewAmount10;

  private View viewAmount20;

  private View viewAmount30;

  private View viewAmount40;

  private View viewAmount50;

  private View viewAmount100;

  private View viewAmount200;

  private View viewAmount500;

  private View viewTopUp;

  /**
   * select_acc_tv1 has no matching fragment field, so this is the only reference to that view kept
   * in this class.
   */
  private View viewSelectAccount;

  private View viewLinkAccount;

  /**
   * Every lookup uses a required-view call, so a layout missing any of these ids makes
   * construction throw instead of leaving a field null. The quoted strings are only descriptions
   * used in that error message. No lookup depends on an earlier one.
   */
  public FragmentSomBankTopUp_ViewBinding(final FragmentSomBankTopUp target, View source) {
    this.target = target;

    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.shimmer_layout_accounts = Utils.findRequiredViewAsType(source, R.id.shimmer_layout_accounts, "field 'shimmer_layout_accounts'", ShimmerFrameLayout.class);
    target.shimmer_layout_amounts = Utils.findRequiredViewAsType(source, R.id.shimmer_layout_amounts, "field 'shimmer_layout_amounts'", ShimmerFrameLayout.class);
    target.selected_acc_parent_ln = Utils.findRequiredViewAsType(source, R.id.selected_acc_parent_ln, "field 'selected_acc_parent_ln'", LinearLayout.class);
    target.amounts_parent_ln = Utils.findRequiredViewAsType(source, R.id.amounts_parent_ln, "field 'amounts_parent_ln'", LinearLayout.class);
    target.acc_item_cv = Utils.findRequiredViewAsType(source, R.id.acc_item_cv, "field 'acc_item_cv'", CardView.class);
    target.no_accounts_found = Utils.findRequiredViewAsType(source, R.id.no_accounts_found, "field 'no_accounts_found'", LinearLayout.class);
    // Each amount tile follows the same pattern: find the view once, cast it for the field,
    // remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_10_ln, "field '_10_ln' and method 'clickAmount'");
    // castView checks that the already-found view is a LinearLayout and throws on a mismatch, so
    // the view is not looked up a second time.
    target._10_ln = Utils.castView(view, R.id.ll_10_ln, "field '_10_ln'", LinearLayout.class);
    viewAmount10 = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, cast to LinearLayout, so the single clickAmount method
        // can tell which of the eight tiles was pressed by comparing it with the _10_ln to _500_ln
        // fields.
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_20_ln, "field '_20_ln' and method 'clickAmount'");
    target._20_ln = Utils.castView(view, R.id.ll_20_ln, "field '_20_ln'", LinearLayout.class);
    viewAmount20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_30_ln, "field '_30_ln' and method 'clickAmount'");
    target._30_ln = Utils.castView(view, R.id.ll_30_ln, "field '_30_ln'", LinearLayout.class);
    viewAmount30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_40_ln, "field '_40_ln' and method 'clickAmount'");
    target._40_ln = Utils.castView(view, R.id.ll_40_ln, "field '_40_ln'", LinearLayout.class);
    viewAmount40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_50_ln, "field '_50_ln' and method 'clickAmount'");
    target._50_ln = Utils.castView(view, R.id.ll_50_ln, "field '_50_ln'", LinearLayout.class);
    viewAmount50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_100_ln, "field '_100_ln' and method 'clickAmount'");
    target._100_ln = Utils.castView(view, R.id.ll_100_ln, "field '_100_ln'", LinearLayout.class);
    viewAmount100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_200_ln, "field '_200_ln' and method 'clickAmount'");
    target._200_ln = Utils.castView(view, R.id.ll_200_ln, "field '_200_ln'", LinearLayout.class);
    viewAmount200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_500_ln, "field '_500_ln' and method 'clickAmount'");
    target._500_ln = Utils.castView(view, R.id.ll_500_ln, "field '_500_ln'", LinearLayout.class);
    viewAmount500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAmount(Utils.castParam(v, "doClick", 0, "clickAmount", 0, LinearLayout.class));
      }
    });
    // The amount labels are plain lookups with no listener, so they need no view field for unbind.
    target._10_tv = Utils.findRequiredViewAsType(source, R.id.ll_10_tv, "field '_10_tv'", TextView.class);
    target._20_tv = Utils.findRequiredViewAsType(source, R.id.ll_20_tv, "field '_20_tv'", TextView.class);
    target._30_tv = Utils.findRequiredViewAsType(source, R.id.ll_30_tv, "field '_30_tv'", TextView.class);
    target._40_tv = Utils.findRequiredViewAsType(source, R.id.ll_40_tv, "field '_40_tv'", TextView.class);
    target._50_tv = Utils.findRequiredViewAsType(source, R.id.ll_50_tv, "field '_50_tv'", TextView.class);
    target._100_tv = Utils.findRequiredViewAsType(source, R.id.ll_100_tv, "field '_100_tv'", TextView.class);
    target._200_tv = Utils.findRequiredViewAsType(source, R.id.ll_200_tv, "field '_200_tv'", TextView.class);
    target._500_tv = Utils.findRequiredViewAsType(source, R.id.ll_500_tv, "field '_500_tv'", TextView.class);
    // et_amount1 and et_note are typed as EditTextHack, so the layout views with these ids must be
    // of that class or the cast fails at bind time.
    target.et_amount1 = Utils.findRequiredViewAsType(source, R.id.et_amount1, "field 'et_amount1'", EditTextHack.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditTextHack.class);
    view = Utils.findRequiredView(source, R.id.btn_top_up1, "field 'btn_top_up1' and method 'topUpFunds'");
    target.btn_top_up1 = Utils.castView(view, R.id.btn_top_up1, "field 'btn_top_up1'", AppCompatButton.class);
    viewTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // topUpFunds takes no arguments, so the clicked view is not passed along.
        target.topUpFunds();
      }
    });
    target.tv_acc_name1 = Utils.findRequiredViewAsType(source, R.id.tv_acc_name1, "field 'tv_acc_name1'", TextView.class);
    target.tv_acc_number1 = Utils.findRequiredViewAsType(source, R.id.tv_acc_number1, "field 'tv_acc_number1'", TextView.class);
    target.tv_acc_type1 = Utils.findRequiredViewAsType(source, R.id.tv_acc_type1, "field 'tv_acc_type1'", TextView.class);
    // Bound only to a method: the view is found and given a listener but never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.select_acc_tv1, "method 'selectAccount'");
    viewSelectAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAccount();
      }
    });
    // Same method-only binding as the account selector above, forwarding to linkAcc.
    view = Utils.findRequiredView(source, R.id.btn_link_acc, "method 'linkAcc'");
    viewLinkAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkAcc();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled. The method can still clear the
    // fragment's fields, while any later call sees null and throws.
    FragmentSomBankTopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 fragment fields assigned in the constructor are nulled here, so the fragment drops
    // its references to the old view hierarchy.
    target.tv_feature_title = null;
    target.shimmer_layout_accounts = null;
    target.shimmer_layout_amounts = null;
    target.selected_acc_parent_ln = null;
    target.amounts_parent_ln = null;
    target.acc_item_cv = null;
    target.no_accounts_found = null;
    target._10_ln = null;
    target._20_ln = null;
    target._30_ln = null;
    target._40_ln = null;
    target._50_ln = null;
    target._100_ln = null;
    target._200_ln = null;
    target._500_ln = null;
    target._10_tv = null;
    target._20_tv = null;
    target._30_tv = null;
    target._40_tv = null;
    target._50_tv = null;
    target._100_tv = null;
    target._200_tv = null;
    target._500_tv = null;
    target.et_amount1 = null;
    target.et_note = null;
    target.btn_top_up1 = null;
    target.tv_acc_name1 = null;
    target.tv_acc_number1 = null;
    target.tv_acc_type1 = null;

    // Each anonymous listener captures target, so removing the listener breaks the link from the
    // view back to the fragment. Each view field is then nulled.
    viewAmount10.setOnClickListener(null);
    viewAmount10 = null;
    viewAmount20.setOnClickListener(null);
    viewAmount20 = null;
    viewAmount30.setOnClickListener(null);
    viewAmount30 = null;
    viewAmount40.setOnClickListener(null);
    viewAmount40 = null;
    viewAmount50.setOnClickListener(null);
    viewAmount50 = null;
    viewAmount100.setOnClickListener(null);
    viewAmount100 = null;
    viewAmount200.setOnClickListener(null);
    viewAmount200 = null;
    viewAmount500.setOnClickListener(null);
    viewAmount500 = null;
    viewTopUp.setOnClickListener(null);
    viewTopUp = null;
    viewSelectAccount.setOnClickListener(null);
    viewSelectAccount = null;
    viewLinkAccount.setOnClickListener(null);
    viewLinkAccount = null;
  }
}
