/*
 * Wraps the views of the balance_header_content resource in typed fields, reached through inflate,
 * which inflates and then calls bind, or through bind on an existing view. bind requires four
 * child views by id and takes the fifth field from the root itself, so llBalanceHeader and getRoot
 * return the same RelativeLayout. Any missing required view makes bind throw instead of returning
 * a partial binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class BalanceHeaderContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibRefreshBalance;

  @NonNull
  public final ImageButton ibViewBalance;

  /**
   * Not looked up by id: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llBalanceHeader;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountNumber;

  private BalanceHeaderContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibRefreshBalance, @NonNull ImageButton ibViewBalance,
      @NonNull RelativeLayout llBalanceHeader, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountNumber) {
    this.rootView = rootView;
    this.ibRefreshBalance = ibRefreshBalance;
    this.ibViewBalance = ibViewBalance;
    this.llBalanceHeader = llBalanceHeader;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.balance_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceHeaderContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ib_refresh_balance;
      ImageButton ibRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshBalance == null) {
        break missingId;
      }

      id = R.id.ib_view_balance;
      ImageButton ibViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (ibViewBalance == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means a root of another type throws
      // ClassCastException here, after both image buttons have been found.
      RelativeLayout llBalanceHeader = (RelativeLayout) rootView;

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      return new BalanceHeaderContentBinding((RelativeLayout) rootView, ibRefreshBalance,
          ibViewBalance, llBalanceHeader, tvAccountBalance, tvAccountNumber);
    }
    // id still holds the value set just before the failed lookup, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
