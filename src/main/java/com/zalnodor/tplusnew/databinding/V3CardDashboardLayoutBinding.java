/*
 * Binds the _v3_card_dashboard_layout layout, whose root is a ScrollView, to twenty-four public
 * view fields: cards, icons, an editable text field, an image button, a CoordinatorLayout and two
 * ShimmerFrameLayouts. A caller either inflates through an inflate overload or passes an existing
 * tree to bind, which checks every required id in field order. The first id not found ends the
 * search with a NullPointerException naming it. The root's type is checked last, when it is cast
 * to ScrollView while the binding is constructed. The private constructor only stores what bind
 * found, so a binding never holds a null view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class V3CardDashboardLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); unlike the other fields, it is filled by casting the root rather
   * than by a lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardLimitCv;

  @NonNull
  public final CardView cardNumberCv;

  @NonNull
  public final TextView cardStatusTv;

  @NonNull
  public final CardView changePinCv;

  @NonNull
  public final ImageView changePinIcon;

  @NonNull
  public final ImageView copyIconIv;

  @NonNull
  public final LinearLayout copyLn;

  @NonNull
  public final CardView cvCardStatus;

  @NonNull
  public final ImageView cvvIconIv;

  /**
   * Declared as a LinearLayout, so the view under cvv_iv must be a LinearLayout or subclass;
   * bind's assignment enforces this with a ClassCastException.
   */
  @NonNull
  public final LinearLayout cvvIv;

  /**
   * An EditText, not a plain TextView, so the layout must declare an editable field under cvv_tv.
   */
  @NonNull
  public final EditText cvvTv;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView forwardIcon1;

  /**
   * The view under ib_view_cvv must be an ImageButton; an ImageView there fails the typed
   * assignment in bind.
   */
  @NonNull
  public final ImageButton ibViewCvv;

  @NonNull
  public final ImageView limitIcon;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final ImageView lockUlockedIv;

  /**
   * Found by findChildViewById like the other children, so the CoordinatorLayout must sit beneath
   * the ScrollView root rather than be the root.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final CardView newPinCv;

  @NonNull
  public final ImageView newPinForwardIcon;

  @NonNull
  public final ImageView newPinIcon;

  @NonNull
  public final RelativeLayout parentRl;

  /**
   * This and shimmerLayoutPin are both ShimmerFrameLayout; the layout needs two distinct ids for
   * them, since each is looked up separately.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutCardStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutPin;

  /**
   * Private, so instances come only from bind after all twenty-four lookups succeed; its
   * parameters mirror the field order.
   */
  private V3CardDashboardLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardLimitCv, @NonNull CardView cardNumberCv, @NonNull TextView cardStatusTv,
      @NonNull CardView changePinCv, @NonNull ImageView changePinIcon,
      @NonNull ImageView copyIconIv, @NonNull LinearLayout copyLn, @NonNull CardView cvCardStatus,
      @NonNull ImageView cvvIconIv, @NonNull LinearLayout cvvIv, @NonNull EditText cvvTv,
      @NonNull ImageView forwardIcon, @NonNull ImageView forwardIcon1,
      @NonNull ImageButton ibViewCvv, @NonNull ImageView limitIcon, @NonNull ImageView lockIv,
      @NonNull ImageView lockUlockedIv, @NonNull CoordinatorLayout myCoordinatorLayout,
      @NonNull CardView newPinCv, @NonNull ImageView newPinForwardIcon,
      @NonNull ImageView newPinIcon, @NonNull RelativeLayout parentRl,
      @NonNull ShimmerFrameLayout shimmerLayoutCardStatus,
      @NonNull ShimmerFrameLayout shimmerLayoutPin) {
    this.rootView = rootView;
    this.cardLimitCv = cardLimitCv;
    this.cardNumberCv = cardNumberCv;
    this.cardStatusTv = cardStatusTv;
    this.changePinCv = changePinCv;
    this.changePinIcon = changePinIcon;
    this.copyIconIv = copyIconIv;
    this.copyLn = copyLn;
    this.cvCardStatus = cvCardStatus;
    this.cvvIconIv = cvvIconIv;
    this.cvvIv = cvvIv;
    this.cvvTv = cvvTv;
    this.forwardIcon = forwardIcon;
    this.forwardIcon1 = forwardIcon1;
    this.ibViewCvv = ibViewCvv;
    this.limitIcon = limitIcon;
    this.lockIv = lockIv;
    this.lockUlockedIv = lockUlockedIv;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.newPinCv = newPinCv;
    this.newPinForwardIcon = newPinForwardIcon;
    this.newPinIcon = newPinIcon;
    this.parentRl = parentRl;
    this.shimmerLayoutCardStatus = shimmerLayoutCardStatus;
    this.shimmerLayoutPin = shimmerLayoutPin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static V3CardDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3CardDashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached; the root is added by hand only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout._v3_card_dashboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3CardDashboardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups are ordered by field name, and that order decides which id is reported when
      // several are missing.
      CardView cardLimitCv = ViewBindings.findChildViewById(rootView, R.id.card_limit_cv);
      if (cardLimitCv == null) {
        id = R.id.card_limit_cv;
        break missingId;
      }

      // Example: if card_number_cv is absent, the message ends in ":id/card_number_cv", and none
      // of the twenty-two lookups after it run.
      CardView cardNumberCv = ViewBindings.findChildViewById(rootView, R.id.card_number_cv);
      if (cardNumberCv == null) {
        id = R.id.card_number_cv;
        break missingId;
      }

      TextView cardStatusTv = ViewBindings.findChildViewById(rootView, R.id.card_status_tv);
      if (cardStatusTv == null) {
        id = R.id.card_status_tv;
        break missingId;
      }

      CardView changePinCv = ViewBindings.findChildViewById(rootView, R.id.change_pin_cv);
      if (changePinCv == null) {
        id = R.id.change_pin_cv;
        break missingId;
      }

      ImageView changePinIcon = ViewBindings.findChildViewById(rootView, R.id.change_pin_icon);
      if (changePinIcon == null) {
        id = R.id.change_pin_icon;
        break missingId;
      }

      ImageView copyIconIv = ViewBindings.findChildViewById(rootView, R.id.copy_icon_iv);
      if (copyIconIv == null) {
        id = R.id.copy_icon_iv;
        break missingId;
      }

      LinearLayout copyLn = ViewBindings.findChildViewById(rootView, R.id.copy_ln);
      if (copyLn == null) {
        id = R.id.copy_ln;
        break missingId;
      }

      CardView cvCardStatus = ViewBindings.findChildViewById(rootView, R.id.cv_card_status);
      if (cvCardStatus == null) {
        id = R.id.cv_card_status;
        break missingId;
      }

      ImageView cvvIconIv = ViewBindings.findChildViewById(rootView, R.id.cvv_icon_iv);
      if (cvvIconIv == null) {
        id = R.id.cvv_icon_iv;
        break missingId;
      }

      LinearLayout cvvIv = ViewBindings.findChildViewById(rootView, R.id.cvv_iv);
      if (cvvIv == null) {
        id = R.id.cvv_iv;
        break missingId;
      }

      EditText cvvTv = ViewBindings.findChildViewById(rootView, R.id.cvv_tv);
      if (cvvTv == null) {
        id = R.id.cvv_tv;
        break missingId;
      }

      ImageView forwardIcon = ViewBindings.findChildViewById(rootView, R.id.forward_icon);
      if (forwardIcon == null) {
        id = R.id.forward_icon;
        break missingId;
      }

      ImageView forwardIcon1 = ViewBindings.findChildViewById(rootView, R.id.forward_icon1);
      if (forwardIcon1 == null) {
        id = R.id.forward_icon1;
        break missingId;
      }

      ImageButton ibViewCvv = ViewBindings.findChildViewById(rootView, R.id.ib_view_cvv);
      if (ibViewCvv == null) {
        id = R.id.ib_view_cvv;
        break missingId;
      }

      ImageView limitIcon = ViewBindings.findChildViewById(rootView, R.id.limit_icon);
      if (limitIcon == null) {
        id = R.id.limit_icon;
        break missingId;
      }

      ImageView lockIv = ViewBindings.findChildViewById(rootView, R.id.lock_iv);
      if (lockIv == null) {
        id = R.id.lock_iv;
        break missingId;
      }

      ImageView lockUlockedIv = ViewBindings.findChildViewById(rootView, R.id.lock_ulocked_iv);
      if (lockUlockedIv == null) {
        id = R.id.lock_ulocked_iv;
        break missingId;
      }

      // The lookup reaches nested views, so this id may sit at any depth under the root, not only
      // as a direct child of it.
      CoordinatorLayout myCoordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.myCoordinatorLayout);
      if (myCoordinatorLayout == null) {
        id = R.id.myCoordinatorLayout;
        break missingId;
      }

      CardView newPinCv = ViewBindings.findChildViewById(rootView, R.id.new_pin_cv);
      if (newPinCv == null) {
        id = R.id.new_pin_cv;
        break missingId;
      }

      ImageView newPinForwardIcon = ViewBindings.findChildViewById(rootView, R.id.new_pin_forward_icon);
      if (newPinForwardIcon == null) {
        id = R.id.new_pin_forward_icon;
        break missingId;
      }

      ImageView newPinIcon = ViewBindings.findChildViewById(rootView, R.id.new_pin_icon);
      if (newPinIcon == null) {
        id = R.id.new_pin_icon;
        break missingId;
      }

      RelativeLayout parentRl = ViewBindings.findChildViewById(rootView, R.id.parent_rl);
      if (parentRl == null) {
        id = R.id.parent_rl;
        break missingId;
      }

      // Both shimmer containers are required: a layout variant that drops either one fails here,
      // even if the code using the binding never touches it.
      ShimmerFrameLayout shimmerLayoutCardStatus = ViewBindings.findChildViewById(rootView, R.id.shimmer_layout_card_status);
      if (shimmerLayoutCardStatus == null) {
        id = R.id.shimmer_layout_card_status;
        break missingId;
      }

      ShimmerFrameLayout shimmerLayoutPin = ViewBindings.findChildViewById(rootView, R.id.shimmer_layout_pin);
      if (shimmerLayoutPin == null) {
        id = R.id.shimmer_layout_pin;
        break missingId;
      }

      // The ScrollView cast happens only after every child is found, so a root of the wrong type
      // throws ClassCastException here rather than a missing-view error.
      return new V3CardDashboardLayoutBinding((ScrollView) rootView, cardLimitCv, cardNumberCv,
          cardStatusTv, changePinCv, changePinIcon, copyIconIv, copyLn, cvCardStatus, cvvIconIv,
          cvvIv, cvvTv, forwardIcon, forwardIcon1, ibViewCvv, limitIcon, lockIv, lockUlockedIv,
          myCoordinatorLayout, newPinCv, newPinForwardIcon, newPinIcon, parentRl,
          shimmerLayoutCardStatus, shimmerLayoutPin);
    }
    // getResourceName turns the failing numeric id into a readable "package:id/name" string, so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
