/*
 * Holds direct, final references to the child views of one row layout, so list code can fill and
 * wire a row without repeated lookups. Both inflate overloads build the tree from
 * R.layout.row_rv_sombank_withdraw and hand the root to bind. bind finds every required child by
 * id and passes them all to the private constructor. A binding therefore always belongs to exactly
 * one inflated tree, and getRoot returns that tree's outer LinearLayout for adding to a container.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvSombankWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView accItem;

  @NonNull
  public final AppCompatButton accStatementBtn;

  @NonNull
  public final LinearLayout accountItemCard;

  @NonNull
  public final RelativeLayout removeAcc;

  @NonNull
  public final ImageButton sbRefreshBalance;

  @NonNull
  public final TextView tvAccBalance;

  @NonNull
  public final TextView tvAccName;

  @NonNull
  public final TextView tvAccNumber;

  @NonNull
  public final TextView tvAccType;

  @NonNull
  public final LinearLayout unlinkAccountLn;

  @NonNull
  public final AppCompatButton withdrawBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private RowRvSombankWithdrawBinding(@NonNull LinearLayout rootView, @NonNull CardView accItem,
      @NonNull AppCompatButton accStatementBtn, @NonNull LinearLayout accountItemCard,
      @NonNull RelativeLayout removeAcc, @NonNull ImageButton sbRefreshBalance,
      @NonNull TextView tvAccBalance, @NonNull TextView tvAccName, @NonNull TextView tvAccNumber,
      @NonNull TextView tvAccType, @NonNull LinearLayout unlinkAccountLn,
      @NonNull AppCompatButton withdrawBtn) {
    this.rootView = rootView;
    this.accItem = accItem;
    this.accStatementBtn = accStatementBtn;
    this.accountItemCard = accountItemCard;
    this.removeAcc = removeAcc;
    this.sbRefreshBalance = sbRefreshBalance;
    this.tvAccBalance = tvAccBalance;
    this.tvAccName = tvAccName;
    this.tvAccNumber = tvAccNumber;
    this.tvAccType = tvAccType;
    this.unlinkAccountLn = unlinkAccountLn;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvSombankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the row's root have no container to
    // be resolved against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvSombankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // always off here. Attaching separately below keeps bind working on the inflated row root;
    // inflating with attach on would return the parent instead. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.row_rv_sombank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvSombankWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the
    // view that was not found. Lookups run in this fixed order and stop at the first miss, so only
    // one missing view is reported even when several are absent.
    missingId: {
      id = R.id.acc_item;
      CardView accItem = ViewBindings.findChildViewById(rootView, id);
      if (accItem == null) {
        break missingId;
      }

      id = R.id.acc_statement_btn;
      AppCompatButton accStatementBtn = ViewBindings.findChildViewById(rootView, id);
      if (accStatementBtn == null) {
        break missingId;
      }

      // The card is the root itself, so no search is needed; this cast is the first place a
      // non-LinearLayout root would fail.
      LinearLayout accountItemCard = (LinearLayout) rootView;

      id = R.id.remove_acc;
      RelativeLayout removeAcc = ViewBindings.findChildViewById(rootView, id);
      if (removeAcc == null) {
        break missingId;
      }

      id = R.id.sb_refresh_balance;
      ImageButton sbRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (sbRefreshBalance == null) {
        break missingId;
      }

      id = R.id.tv_acc_balance;
      TextView tvAccBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBalance == null) {
        break missingId;
      }

      id = R.id.tv_acc_name;
      TextView tvAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccName == null) {
        break missingId;
      }

      id = R.id.tv_acc_number;
      TextView tvAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumber == null) {
        break missingId;
      }

      id = R.id.tv_acc_type;
      TextView tvAccType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccType == null) {
        break missingId;
      }

      id = R.id.unlink_account_ln;
      LinearLayout unlinkAccountLn = ViewBindings.findChildViewById(rootView, id);
      if (unlinkAccountLn == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      AppCompatButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      return new RowRvSombankWithdrawBinding((LinearLayout) rootView, accItem, accStatementBtn,
          accountItemCard, removeAcc, sbRefreshBalance, tvAccBalance, tvAccName, tvAccNumber,
          tvAccType, unlinkAccountLn, withdrawBtn);
    }
    // Turns the failed id into its resource name. For example, a row with acc_item and
    // acc_statement_btn present but no remove_acc fails with "Missing required view with ID: "
    // followed by a name of the form package:id/remove_acc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
