/*
 * Binds the layout inflated from activity_user to typed references for fifteen child views: a
 * LottieAnimationView, five bottom_nav containers, a LinearLayout named fragmentHolderUser, and
 * four ImageView and four TextView pairs. The RelativeLayout root is returned by getRoot. Either
 * inflate overload builds the tree and hands its root to bind, which looks the fifteen ids up one
 * by one and throws at the first one missing. A binding therefore never holds a null field, and
 * each field keeps the view bind found until the binding is discarded.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnodor.tplusnew.R;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a different root type in the layout makes bind
   * throw.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a Lottie animation view from the Lottie library, found under the id animationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomNavHome;

  @NonNull
  public final LinearLayout bottomNavMore;

  @NonNull
  public final LinearLayout bottomNavMyaccount;

  /**
   * Unlike the other four bottom_nav fields, this one is a RelativeLayout; if its type in the
   * layout changes, this field, the constructor and the lookup in bind must change together.
   */
  @NonNull
  public final RelativeLayout bottomNavPayments;

  @NonNull
  public final LinearLayout bottomNavTransfers;

  /**
   * This is a LinearLayout, unlike the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout fragmentHolderUser;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPayments;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Several parameters share a type, so swapping two ImageViews or two TextViews would still
   * compile but bind the wrong views; the call in bind must keep this order.
   */
  private ActivityUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout bottomNavHome,
      @NonNull LinearLayout bottomNavMore, @NonNull LinearLayout bottomNavMyaccount,
      @NonNull RelativeLayout bottomNavPayments, @NonNull LinearLayout bottomNavTransfers,
      @NonNull LinearLayout fragmentHolderUser, @NonNull ImageView ivAccount,
      @NonNull ImageView ivMore, @NonNull ImageView ivPayments, @NonNull ImageView ivTransfer,
      @NonNull TextView tvAccount, @NonNull TextView tvMore, @NonNull TextView tvPayments,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomNavHome = bottomNavHome;
    this.bottomNavMore = bottomNavMore;
    this.bottomNavMyaccount = bottomNavMyaccount;
    this.bottomNavPayments = bottomNavPayments;
    this.bottomNavTransfers = bottomNavTransfers;
    this.fragmentHolderUser = fragmentHolderUser;
    this.ivAccount = ivAccount;
    this.ivMore = ivMore;
    this.ivPayments = ivPayments;
    this.ivTransfer = ivTransfer;
    this.tvAccount = tvAccount;
    this.tvMore = tvMore;
    this.tvPayments = tvPayments;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root and not the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the id that failed.
    int id;
    missingId: {
      // The id keeps its camel-case resource name, unlike the snake_case ids that follow, and the
      // field uses the same name.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_nav_home;
      LinearLayout bottomNavHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHome == null) {
        break missingId;
      }

      id = R.id.bottom_nav_more;
      LinearLayout bottomNavMore = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMore == null) {
        break missingId;
      }

      id = R.id.bottom_nav_myaccount;
      LinearLayout bottomNavMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMyaccount == null) {
        break missingId;
      }

      id = R.id.bottom_nav_payments;
      // This lookup is typed as RelativeLayout; a view of another type with this id throws
      // ClassCastException on assignment.
      RelativeLayout bottomNavPayments = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavPayments == null) {
        break missingId;
      }

      id = R.id.bottom_nav_transfers;
      LinearLayout bottomNavTransfers = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavTransfers == null) {
        break missingId;
      }

      id = R.id.fragment_holder_user;
      LinearLayout fragmentHolderUser = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolderUser == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_payments;
      ImageView ivPayments = ViewBindings.findChildViewById(rootView, id);
      if (ivPayments == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_payments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityUserBinding((RelativeLayout) rootView, animationView, bottomNavHome,
          bottomNavMore, bottomNavMyaccount, bottomNavPayments, bottomNavTransfers,
          fragmentHolderUser, ivAccount, ivMore, ivPayments, ivTransfer, tvAccount, tvMore,
          tvPayments, tvTransfer);
    }
    // Example: if iv_more is absent, the first eight lookups succeed, the ninth breaks, and the
    // message names iv_more even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
