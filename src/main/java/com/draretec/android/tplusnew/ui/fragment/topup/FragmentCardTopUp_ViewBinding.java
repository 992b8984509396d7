/*
 * Wires the views of a card top-up entry screen into FragmentCardTopUp's fields and routes its two
 * clickable views to btnSubmit() and continueBtn(). The constructor fills each field from the
 * source view and fails if a required id is missing or has the wrong type. It also attaches
 * debounced listeners to the submit card and the continue button. unbind() is allowed once; it
 * clears every field, detaches both listeners and drops the stored views.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentCardTopUp_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); null here means the bindings are already gone.
   */
  private FragmentCardTopUp target;

  /**
   * The submit card, stored so its listener can be removed on unbind.
   */
  private View view7f0901d3;

  /**
   * The continue button, stored for the same reason; it has no field in the fragment and serves
   * only as a click source.
   */
  private View view7f090113;

  @UiThread
  public FragmentCardTopUp_ViewBinding(final FragmentCardTopUp target, View source) {
    this.target = target;

    View view;
    target.ln_calculation_details = Utils.findRequiredViewAsType(source, R.id.ln_calculation_details, "field 'ln_calculation_details'", LinearLayout.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_fee_label = Utils.findRequiredViewAsType(source, R.id.tv_fee_label, "field 'tv_fee_label'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    // The submit card fills the cv_submit_btn field and also triggers btnSubmit(), so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.cv_submit_btn, "field 'cv_submit_btn' and method 'btnSubmit'");
    target.cv_submit_btn = Utils.castView(view, R.id.cv_submit_btn, "field 'cv_submit_btn'", CardView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    target.pr_submit = Utils.findRequiredViewAsType(source, R.id.pr_submit, "field 'pr_submit'", ProgressBar.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Only the click handler needs btn_cards_continue, so it is found with findRequiredView and
    // never cast to a field type.
    view = Utils.findRequiredView(source, R.id.btn_cards_continue, "method 'continueBtn'");
    view7f090113 = view;
    // Debounced like the submit card, so a rapid double tap calls continueBtn() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCardTopUp target = this.target;
    // Calling unbind() twice throws here instead of failing on the stored views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_calculation_details = null;
    target.tv_feature_title = null;
    target.tv_max = null;
    target.tv_min = null;
    target.tv_amount = null;
    target.tv_fee_label = null;
    target.tv_fee = null;
    target.tv_total = null;
    target.et_amount = null;
    target.cv_submit_btn = null;
    target.pr_submit = null;
    target.tv_submit = null;

    // The listeners are detached so the views no longer reference the fragment once its fields are
    // cleared.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
  }
}
