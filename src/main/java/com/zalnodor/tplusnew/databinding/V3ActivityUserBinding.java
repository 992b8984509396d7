/*
 * Binds the _v3_activity_user layout, whose root is a RelativeLayout, to twenty public view fields
 * covering the navigation items, top bars, header and fragment container. A caller gets an
 * instance only through bind, either directly or through an inflate overload that inflates the
 * layout first. bind looks the views up in field order, stops at the first one it cannot find and
 * throws with that view's resource name. A binding therefore exists only when every required view
 * was present with a compatible type.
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

import com.zalnodor.tplusnew.R;

import pl.droidsonroids.gif.GifImageView;

public final class V3ActivityUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView animationView;

  @NonNull
  public final RelativeLayout bottomNavHome;

  @NonNull
  public final LinearLayout bottomNavHome1;

  @NonNull
  public final RelativeLayout bottomNavMore;

  @NonNull
  public final RelativeLayout bottomNavMyaccount;

  @NonNull
  public final RelativeLayout bottomNavPayments;

  @NonNull
  public final RelativeLayout bottomNavTransfers;

  @NonNull
  public final LinearLayout fragmentHolderUser;

  @NonNull
  public final TextView homeNavTv;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * bind fills this with the root cast to RelativeLayout, not with a lookup, so rootLayout and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout sombankTobBar;

  @NonNull
  public final TextView textViewUp;

  @NonNull
  public final LinearLayout tplusTopBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so the only caller is bind, after every lookup has succeeded; arguments are stored
   * unchanged and in field order.
   */
  private V3ActivityUserBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView animationView, @NonNull RelativeLayout bottomNavHome,
      @NonNull LinearLayout bottomNavHome1, @NonNull RelativeLayout bottomNavMore,
      @NonNull RelativeLayout bottomNavMyaccount, @NonNull RelativeLayout bottomNavPayments,
      @NonNull RelativeLayout bottomNavTransfers, @NonNull LinearLayout fragmentHolderUser,
      @NonNull TextView homeNavTv, @NonNull ImageView ivAccount, @NonNull ImageView ivMore,
      @NonNull ImageView ivTransfer, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout sombankTobBar,
      @NonNull TextView textViewUp, @NonNull LinearLayout tplusTopBar, @NonNull TextView tvAccount,
      @NonNull TextView tvMore, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bottomNavHome = bottomNavHome;
    this.bottomNavHome1 = bottomNavHome1;
    this.bottomNavMore = bottomNavMore;
    this.bottomNavMyaccount = bottomNavMyaccount;
    this.bottomNavPayments = bottomNavPayments;
    this.bottomNavTransfers = bottomNavTransfers;
    this.fragmentHolderUser = fragmentHolderUser;
    this.homeNavTv = homeNavTv;
    this.ivAccount = ivAccount;
    this.ivMore = ivMore;
    this.ivTransfer = ivTransfer;
    this.llHeader = llHeader;
    this.rootLayout = rootLayout;
    this.sombankTobBar = sombankTobBar;
    this.textViewUp = textViewUp;
    this.tplusTopBar = tplusTopBar;
    this.tvAccount = tvAccount;
    this.tvMore = tvMore;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent's params but not attached, and is added by hand only
    // when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout._v3_activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ActivityUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in this order, so if both bottom_nav_more and tv_more are absent, only
      // bottom_nav_more is reported.
      GifImageView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        id = R.id.animationView;
        break missingId;
      }

      RelativeLayout bottomNavHome = ViewBindings.findChildViewById(rootView, R.id.bottom_nav_home);
      if (bottomNavHome == null) {
        id = R.id.bottom_nav_home;
        break missingId;
      }

      LinearLayout bottomNavHome1 = ViewBindings.findChildViewById(rootView, R.id.bottom_nav_home_1);
      if (bottomNavHome1 == null) {
        id = R.id.bottom_nav_home_1;
        break missingId;
      }

      RelativeLayout bottomNavMore = ViewBindings.findChildViewById(rootView, R.id.bottom_nav_more);
      if (bottomNavMore == null) {
        id = R.id.bottom_nav_more;
        break missingId;
      }

      // Each later lookup is guarded the same way: on null it records its own id and leaves the
      // block, and the views after it are not searched.
      RelativeLayout bottomNavMyaccount = ViewBindings.findChildViewById(rootView, R.id.bottom_nav_myaccount);
      if (bottomNavMyaccount == null) {
        id = R.id.bottom_nav_myaccount;
        break missingId;
      }

      RelativeLayout bottomNavPayments = ViewBindings.findChildViewById(rootView, R.id.bottom_nav_payments);
      if (bottomNavPayments == null) {
        id = R.id.bottom_nav_payments;
        break missingId;
      }

      RelativeLayout bottomNavTransfers = ViewBindings.findChildViewById(rootView, R.id.bottom_nav_transfers);
      if (bottomNavTransfers == null) {
        id = R.id.bottom_nav_transfers;
        break missingId;
      }

      LinearLayout fragmentHolderUser = ViewBindings.findChildViewById(rootView, R.id.fragment_holder_user);
      if (fragmentHolderUser == null) {
        id = R.id.fragment_holder_user;
        break missingId;
      }

      TextView homeNavTv = ViewBindings.findChildViewById(rootView, R.id.home_nav_tv);
      if (homeNavTv == null) {
        id = R.id.home_nav_tv;
        break missingId;
      }

      ImageView ivAccount = ViewBindings.findChildViewById(rootView, R.id.iv_account);
      if (ivAccount == null) {
        id = R.id.iv_account;
        break missingId;
      }

      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        id = R.id.iv_more;
        break missingId;
      }

      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, R.id.iv_transfer);
      if (ivTransfer == null) {
        id = R.id.iv_transfer;
        break missingId;
      }

      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, R.id.ll_header);
      if (llHeader == null) {
        id = R.id.ll_header;
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches the views beneath rootView,
      // not rootView itself. A root of the wrong type surfaces here as a ClassCastException, but
      // only once the thirteen lookups above have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      LinearLayout sombankTobBar = ViewBindings.findChildViewById(rootView, R.id.sombank_tob_bar);
      if (sombankTobBar == null) {
        id = R.id.sombank_tob_bar;
        break missingId;
      }

      TextView textViewUp = ViewBindings.findChildViewById(rootView, R.id.textView_up);
      if (textViewUp == null) {
        id = R.id.textView_up;
        break missingId;
      }

      LinearLayout tplusTopBar = ViewBindings.findChildViewById(rootView, R.id.tplus_top_bar);
      if (tplusTopBar == null) {
        id = R.id.tplus_top_bar;
        break missingId;
      }

      TextView tvAccount = ViewBindings.findChildViewById(rootView, R.id.tv_account);
      if (tvAccount == null) {
        id = R.id.tv_account;
        break missingId;
      }

      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        id = R.id.tv_more;
        break missingId;
      }

      TextView tvTransfer = ViewBindings.findChildViewById(rootView, R.id.tv_transfer);
      if (tvTransfer == null) {
        id = R.id.tv_transfer;
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootLayout, which is why those two
      // fields always match.
      return new V3ActivityUserBinding((RelativeLayout) rootView, animationView, bottomNavHome,
          bottomNavHome1, bottomNavMore, bottomNavMyaccount, bottomNavPayments, bottomNavTransfers,
          fragmentHolderUser, homeNavTv, ivAccount, ivMore, ivTransfer, llHeader, rootLayout,
          sombankTobBar, textViewUp, tplusTopBar, tvAccount, tvMore, tvTransfer);
    }
    // Example: if home_nav_tv is missing, the exception message ends in ":id/home_nav_tv", and the
    // nine lookups after it, from iv_account to tv_transfer, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
