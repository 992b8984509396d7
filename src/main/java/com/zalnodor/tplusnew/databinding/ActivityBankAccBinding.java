/*
 * Gives typed, final references to the views of the activity_bank_acc layout, so callers need no
 * repeated findViewById calls or casts. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up eighteen required descendants in a fixed order
 * and throws a NullPointerException naming the first one that is absent. When all are found, bind
 * hands them to the private constructor, so every instance describes one complete tree whose
 * RelativeLayout root is returned by getRoot.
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

public final class ActivityBankAccBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumberTv;

  @NonNull
  public final TextView accountTypeTv;

  /**
   * Declared as GifImageView, so the view under animationView must be that class.
   * findChildViewById's result is cast to the declared type, and a plain ImageView there would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final GifImageView animationView;

  @NonNull
  public final RelativeLayout bottomNavHome;

  /**
   * Bound from bottom_nav_home_1, which is a different view and a different type from
   * bottomNavHome. Each field type must match the widget class the layout uses for its ID.
   */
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

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Called only from bind, after every lookup returned non-null, so it just stores the references
   * with no checks of its own.
   */
  private ActivityBankAccBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountNumberTv,
      @NonNull TextView accountTypeTv, @NonNull GifImageView animationView,
      @NonNull RelativeLayout bottomNavHome, @NonNull LinearLayout bottomNavHome1,
      @NonNull RelativeLayout bottomNavMore, @NonNull RelativeLayout bottomNavMyaccount,
      @NonNull RelativeLayout bottomNavPayments, @NonNull RelativeLayout bottomNavTransfers,
      @NonNull LinearLayout fragmentHolderUser, @NonNull TextView homeNavTv,
      @NonNull ImageView ivAccount, @NonNull ImageView ivMore, @NonNull ImageView ivTransfer,
      @NonNull LinearLayout llHeader, @NonNull TextView tvAccount, @NonNull TextView tvMore,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.accountNumberTv = accountNumberTv;
    this.accountTypeTv = accountTypeTv;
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
    this.tvAccount = tvAccount;
    this.tvMore = tvMore;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no parent-derived layout params and stays
   * detached until the caller attaches getRoot.
   */
  @NonNull
  public static ActivityBankAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root
    // rather than parent. parent, if given, only supplies layout params, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_bank_acc, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that matches the layout, not only one from inflate. The final cast requires
   * the root to be a RelativeLayout; another root type throws ClassCastException, and only after
   * all eighteen lookups have succeeded.
   */
  @NonNull
  public static ActivityBankAccBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.account_number_tv;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup. In that case account_number_tv is the ID reported missing.
      TextView accountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTv == null) {
        break missingId;
      }

      id = R.id.account_type_tv;
      TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.animationView;
      GifImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottom_nav_home;
      RelativeLayout bottomNavHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHome == null) {
        break missingId;
      }

      id = R.id.bottom_nav_home_1;
      LinearLayout bottomNavHome1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHome1 == null) {
        break missingId;
      }

      id = R.id.bottom_nav_more;
      RelativeLayout bottomNavMore = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMore == null) {
        break missingId;
      }

      id = R.id.bottom_nav_myaccount;
      RelativeLayout bottomNavMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMyaccount == null) {
        break missingId;
      }

      id = R.id.bottom_nav_payments;
      RelativeLayout bottomNavPayments = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavPayments == null) {
        break missingId;
      }

      id = R.id.bottom_nav_transfers;
      RelativeLayout bottomNavTransfers = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavTransfers == null) {
        break missingId;
      }

      id = R.id.fragment_holder_user;
      LinearLayout fragmentHolderUser = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolderUser == null) {
        break missingId;
      }

      id = R.id.home_nav_tv;
      TextView homeNavTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNavTv == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      // Example: if every ID exists except iv_more, the checks pass through iv_account and break
      // here, and id still holds R.id.iv_more for the message.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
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

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast applies to the root passed in,
      // which is never looked up itself.
      return new ActivityBankAccBinding((RelativeLayout) rootView, accountNumberTv, accountTypeTv,
          animationView, bottomNavHome, bottomNavHome1, bottomNavMore, bottomNavMyaccount,
          bottomNavPayments, bottomNavTransfers, fragmentHolderUser, homeNavTv, ivAccount, ivMore,
          ivTransfer, llHeader, tvAccount, tvMore, tvTransfer);
    }
    // id keeps the last value assigned before the break, which is the missing view's ID.
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
