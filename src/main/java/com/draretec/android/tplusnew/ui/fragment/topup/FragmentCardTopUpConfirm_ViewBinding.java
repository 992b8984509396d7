/*
 * Connects FragmentCardTopUpConfirm's annotated view fields and its click handler to the views of
 * a layout, and undoes the connection in unbind(). The constructor looks up each required view in
 * the source view, casts it to the field type and stores it in the target. The submit card also
 * gets a debounced listener that calls btnCards(). unbind() may run once; it nulls every field and
 * detaches the listener.
 */
package com.draretec.android.tplusnew.ui.fragment.topup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentCardTopUpConfirm_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second call is detected.
   */
  private FragmentCardTopUpConfirm target;

  /**
   * Kept only so unbind() can remove the click listener from the submit card.
   */
  private View view7f0901d3;

  @UiThread
  public FragmentCardTopUpConfirm_ViewBinding(final FragmentCardTopUpConfirm target, View source) {
    this.target = target;

    View view;
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_service_name = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tv_service_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // The submit card is looked up once and used both for the field and for the listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.cv_submit_btn, "field 'cv_submit_btn' and method 'btnCards'");
    target.cv_submit_btn = Utils.castView(view, R.id.cv_submit_btn, "field 'cv_submit_btn'", CardView.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // handled the first, so a burst of taps reaches btnCards() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCards();
      }
    });
    target.pr_submit = Utils.findRequiredViewAsType(source, R.id.pr_submit, "field 'pr_submit'", ProgressBar.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCardTopUpConfirm target = this.target;
    // A second unbind() fails instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.tv_service_name = null;
    target.tv_amount = null;
    target.tv_fee = null;
    target.tv_total = null;
    target.cv_submit_btn = null;
    target.pr_submit = null;
    target.tv_submit = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
  }
}
