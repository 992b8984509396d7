/*
 * Gives typed, final references to the views of the activity_cashier layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * twenty required descendants in a fixed order. bind throws a NullPointerException naming the
 * first absent ID. rootLayout is not looked up: bind takes it by casting the root, so rootLayout
 * and getRoot return the same object. Once every lookup succeeds, the private constructor stores
 * all references, and the instance stays tied to that one tree.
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

public final class ActivityCashierBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the same reference is also exposed publicly as
   * rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Like every other field here, this one is always set, because bind refuses to build the binding
   * when cashier_id_tv is absent. Code using it needs no null check.
   */
  @NonNull
  public final TextView cashierIdTv;

  @NonNull
  public final LinearLayout fragmentHolderCashier;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Bound from mer_top_nav_user and required to be a RelativeLayout. A layout that uses another
   * widget class under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout merTopNavUser;

  @NonNull
  public final TextView merchNavHome;

  @NonNull
  public final TextView merchantAccTv;

  @NonNull
  public final TextView merchantNameTv;

  /**
   * Not a child: bind fills it with the root view itself, because findChildViewById never matches
   * the view it starts from.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textViewUp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSettings;

  /**
   * Only bind calls this, after all twenty lookups and the root cast have succeeded, so no
   * argument is null.
   */
  private ActivityCashierBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomNavHome, @NonNull LinearLayout bottomNavHome1,
      @NonNull RelativeLayout bottomNavMore, @NonNull RelativeLayout bottomNavMyaccount,
      @NonNull RelativeLayout bottomNavSettings, @NonNull TextView cashierIdTv,
      @NonNull LinearLayout fragmentHolderCashier, @NonNull ImageView ivAccount,
      @NonNull ImageView ivMore, @NonNull ImageView ivSettings, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout merTopNavUser, @NonNull TextView merchNavHome,
      @NonNull TextView merchantAccTv, @NonNull TextView merchantNameTv,
      @NonNull LinearLayout rootLayout, @NonNull TextView textViewUp, @NonNull TextView tvAccount,
      @NonNull TextView tvCashierName, @NonNull TextView tvMore, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.bottomNavHome = bottomNavHome;
    this.bottomNavHome1 = bottomNavHome1;
    this.bottomNavMore = bottomNavMore;
    this.bottomNavMyaccount = bottomNavMyaccount;
    this.bottomNavSettings = bottomNavSettings;
    this.cashierIdTv = cashierIdTv;
    this.fragmentHolderCashier = fragmentHolderCashier;
    this.ivAccount = ivAccount;
    this.ivMore = ivMore;
    this.ivSettings = ivSettings;
    this.llHeader = llHeader;
    this.merTopNavUser = merTopNavUser;
    this.merchNavHome = merchNavHome;
    this.merchantAccTv = merchantAccTv;
    this.merchantNameTv = merchantNameTv;
    this.rootLayout = rootLayout;
    this.textViewUp = textViewUp;
    this.tvAccount = tvAccount;
    this.tvCashierName = tvCashierName;
    this.tvMore = tvMore;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without parent-derived layout params; the caller attaches
   * getRoot itself.
   */
  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of parent. parent, when present, only shapes
    // the layout params, and attaching is done separately so that bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree not made by inflate, as long as it matches the layout. The root must be
   * a LinearLayout; otherwise the cast for rootLayout throws ClassCastException partway through,
   * after the first fifteen lookups.
   */
  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottom_nav_home;
      // findChildViewById looks only below rootView and returns null for a non-ViewGroup root. In
      // that case bottom_nav_home is the ID reported missing.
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

      id = R.id.cashier_id_tv;
      TextView cashierIdTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierIdTv == null) {
        break missingId;
      }

      id = R.id.fragment_holder_cashier;
      LinearLayout fragmentHolderCashier = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolderCashier == null) {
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

      id = R.id.mer_top_nav_user;
      RelativeLayout merTopNavUser = ViewBindings.findChildViewById(rootView, id);
      if (merTopNavUser == null) {
        break missingId;
      }

      id = R.id.merch_nav_home;
      TextView merchNavHome = ViewBindings.findChildViewById(rootView, id);
      if (merchNavHome == null) {
        break missingId;
      }

      id = R.id.merchant_acc_tv;
      TextView merchantAccTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantAccTv == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, and id is not reassigned, so nothing can be reported missing
      // at this step. A cast failure escapes as ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Example: if tv_cashier_name alone is absent, the seventeen checks before it pass and the
      // break leaves id at R.id.tv_cashier_name. The thrown message then names it.
      id = R.id.tv_cashier_name;
      TextView tvCashierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierName == null) {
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

      // The same root is cast again here and passed both as rootView and as rootLayout, so the two
      // fields always refer to one view.
      return new ActivityCashierBinding((LinearLayout) rootView, bottomNavHome, bottomNavHome1,
          bottomNavMore, bottomNavMyaccount, bottomNavSettings, cashierIdTv, fragmentHolderCashier,
          ivAccount, ivMore, ivSettings, llHeader, merTopNavUser, merchNavHome, merchantAccTv,
          merchantNameTv, rootLayout, textViewUp, tvAccount, tvCashierName, tvMore, tvSettings);
    }
    // id holds the value set just before the failed check; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
