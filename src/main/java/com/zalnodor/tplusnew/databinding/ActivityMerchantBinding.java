/*
 * Gives typed, final references to the views of the activity_merchant layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and call bind, which looks up seventeen
 * required descendants in order. bind takes rootLayout by casting the root itself and throws a
 * NullPointerException naming the first absent ID. After all lookups succeed, the private
 * constructor stores the references, so getRoot and rootLayout return the same view.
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

public final class ActivityMerchantBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower RelativeLayout type; rootLayout holds the same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavHome;

  @NonNull
  public final LinearLayout bottomNavHome1;

  @NonNull
  public final RelativeLayout bottomNavMore;

  @NonNull
  public final RelativeLayout bottomNavMyaccount;

  @NonNull
  public final RelativeLayout bottomNavSettings;

  @NonNull
  public final LinearLayout fragmentHolderMerchant;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView merchNavHome;

  /**
   * Filled by bind with the root view itself, since findChildViewById only searches below the view
   * it is given.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Both sombank_tob_bar and tplus_top_bar are required lookups, so removing either one from the
   * layout makes bind throw.
   */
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
  public final TextView tvSettings;

  /**
   * Reached only from bind, with every reference non-null; it stores them and performs no checks.
   */
  private ActivityMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavHome, @NonNull LinearLayout bottomNavHome1,
      @NonNull RelativeLayout bottomNavMore, @NonNull RelativeLayout bottomNavMyaccount,
      @NonNull RelativeLayout bottomNavSettings, @NonNull LinearLayout fragmentHolderMerchant,
      @NonNull ImageView ivAccount, @NonNull ImageView ivMore, @NonNull ImageView ivSettings,
      @NonNull LinearLayout llHeader, @NonNull TextView merchNavHome,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout sombankTobBar,
      @NonNull TextView textViewUp, @NonNull LinearLayout tplusTopBar, @NonNull TextView tvAccount,
      @NonNull TextView tvMore, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.bottomNavHome = bottomNavHome;
    this.bottomNavHome1 = bottomNavHome1;
    this.bottomNavMore = bottomNavMore;
    this.bottomNavMyaccount = bottomNavMyaccount;
    this.bottomNavSettings = bottomNavSettings;
    this.fragmentHolderMerchant = fragmentHolderMerchant;
    this.ivAccount = ivAccount;
    this.ivMore = ivMore;
    this.ivSettings = ivSettings;
    this.llHeader = llHeader;
    this.merchNavHome = merchNavHome;
    this.rootLayout = rootLayout;
    this.sombankTobBar = sombankTobBar;
    this.textViewUp = textViewUp;
    this.tplusTopBar = tplusTopBar;
    this.tvAccount = tvAccount;
    this.tvMore = tvMore;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller adds getRoot to a
   * parent later.
   */
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root. parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any matching tree. The root must be a RelativeLayout: after the first eleven lookups
   * it is cast for rootLayout, and a different type throws ClassCastException there rather than
   * the NullPointerException below.
   */
  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottom_nav_home;
      // findChildViewById yields null when rootView is not a ViewGroup, so such a root is reported
      // as missing bottom_nav_home.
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

      id = R.id.bottom_nav_settings;
      RelativeLayout bottomNavSettings = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavSettings == null) {
        break missingId;
      }

      id = R.id.fragment_holder_merchant;
      LinearLayout fragmentHolderMerchant = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolderMerchant == null) {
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

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.merch_nav_home;
      TextView merchNavHome = ViewBindings.findChildViewById(rootView, id);
      if (merchNavHome == null) {
        break missingId;
      }

      // No lookup and no change to id here. The cast either succeeds or throws ClassCastException,
      // which bypasses the missing-ID message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sombank_tob_bar;
      LinearLayout sombankTobBar = ViewBindings.findChildViewById(rootView, id);
      if (sombankTobBar == null) {
        break missingId;
      }

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      // Example: if only tplus_top_bar is absent, thirteen checks pass and the break leaves id at
      // R.id.tplus_top_bar. That name then appears in the exception text.
      id = R.id.tplus_top_bar;
      LinearLayout tplusTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tplusTopBar == null) {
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

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. rootView is cast again and stored
      // alongside rootLayout, which is the same object.
      return new ActivityMerchantBinding((RelativeLayout) rootView, bottomNavHome, bottomNavHome1,
          bottomNavMore, bottomNavMyaccount, bottomNavSettings, fragmentHolderMerchant, ivAccount,
          ivMore, ivSettings, llHeader, merchNavHome, rootLayout, sombankTobBar, textViewUp,
          tplusTopBar, tvAccount, tvMore, tvSettings);
    }
    // id still holds the ID of the failed lookup. getResourceName gives its package:type/entry
    // name, and concat appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
