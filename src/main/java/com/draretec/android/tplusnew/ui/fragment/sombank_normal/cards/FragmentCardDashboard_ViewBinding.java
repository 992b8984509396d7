/*
 * Connects the dashboard fragment's fields to views in its layout and sends clicks on six views to
 * its handler methods. The constructor looks up each required view, casts it to the field's type
 * and gives it a debouncing click listener that calls the matching handler. Each clickable view is
 * also kept here so that unbind can remove its listener. unbind clears the fragment's fields and
 * these references and may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentCardDashboard_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private FragmentCardDashboard target;

  /**
   * These six fields keep the clickable views so that unbind can remove their listeners; two of
   * them (copy_ln and card_limit_cv) have no matching field in the fragment.
   */
  private View view7f090454;

  private View view7f09031a;

  private View view7f09017b;

  private View view7f0904de;

  private View view7f0901b2;

  private View view7f09015b;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here rather than later in
   * a handler. Views are found under the given source view.
   */
  @UiThread
  public FragmentCardDashboard_ViewBinding(final FragmentCardDashboard target, View source) {
    this.target = target;

    View view;
    target.shimmer_layout_card_status = Utils.findRequiredViewAsType(source, R.id.shimmer_layout_card_status, "field 'shimmer_layout_card_status'", ShimmerFrameLayout.class);
    target.shimmer_layout_pin = Utils.findRequiredViewAsType(source, R.id.shimmer_layout_pin, "field 'shimmer_layout_pin'", ShimmerFrameLayout.class);
    target.cv_card_status = Utils.findRequiredViewAsType(source, R.id.cv_card_status, "field 'cv_card_status'", CardView.class);
    target.parent_rl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parent_rl'", RelativeLayout.class);
    target.myCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.myCoordinatorLayout, "field 'myCoordinatorLayout'", CoordinatorLayout.class);
    target.cvv_tv = Utils.findRequiredViewAsType(source, R.id.cvv_tv, "field 'cvv_tv'", TextView.class);
    target.card_status_tv = Utils.findRequiredViewAsType(source, R.id.card_status_tv, "field 'card_status_tv'", TextView.class);
    target.lock_iv = Utils.findRequiredViewAsType(source, R.id.lock_iv, "field 'lock_iv'", ImageView.class);
    // When a view both fills a field and takes clicks, one lookup serves both: the view is cast
    // into the field, kept locally, and then given its listener.
    view = Utils.findRequiredView(source, R.id.lock_ulocked_iv, "field 'lock_ulocked_iv' and method 'lockUnlockCard'");
    target.lock_ulocked_iv = Utils.castView(view, R.id.lock_ulocked_iv, "field 'lock_ulocked_iv'", ImageView.class);
    view7f090454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lockUnlockCard();
      }
    });
    // The field is typed ImageView, but viewCvv takes an ImageButton, so castParam converts the
    // clicked view on each click and the layout's view must be an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_view_cvv, "field 'ib_view_cvv' and method 'viewCvv'");
    target.ib_view_cvv = Utils.castView(view, R.id.ib_view_cvv, "field 'ib_view_cvv'", ImageView.class);
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewCvv(Utils.castParam(p0, "doClick", 0, "viewCvv", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pin_cv, "field 'change_pin_cv' and method 'changePIN'");
    target.change_pin_cv = Utils.castView(view, R.id.change_pin_cv, "field 'change_pin_cv'", CardView.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePIN();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pin_cv, "field 'new_pin_cv' and method 'newPIN'");
    target.new_pin_cv = Utils.castView(view, R.id.new_pin_cv, "field 'new_pin_cv'", CardView.class);
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newPIN();
      }
    });
    // Click-only views: there is no fragment field to set, so only the listener and the local
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.copy_ln, "method 'copyCardNumber'");
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCardNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_limit_cv, "method 'setCardLimit'");
    view7f09015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCardLimit();
      }
    });
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentCardDashboard target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmer_layout_card_status = null;
    target.shimmer_layout_pin = null;
    target.cv_card_status = null;
    target.parent_rl = null;
    target.myCoordinatorLayout = null;
    target.cvv_tv = null;
    target.card_status_tv = null;
    target.lock_iv = null;
    target.lock_ulocked_iv = null;
    target.ib_view_cvv = null;
    target.change_pin_cv = null;
    target.new_pin_cv = null;

    // Removing each listener stops clicks from reaching the fragment after unbinding, and nulling
    // the reference releases the view.
    view7f090454.setOnClickListener(null);
    view7f090454 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
  }
}
