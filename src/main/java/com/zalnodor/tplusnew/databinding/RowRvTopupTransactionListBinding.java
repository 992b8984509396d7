/*
 * Gives typed access to the six required children of the R.layout.row_rv_topup_transaction_list
 * row: one button and five text views under a LinearLayout root. inflate creates the tree and
 * optionally attaches it, then defers to bind. bind checks each child in a fixed order and builds
 * the immutable binding only when all of them are present.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvTopupTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btOrderDetails;

  @NonNull
  public final TextView tvRvGbpAmount;

  @NonNull
  public final TextView tvRvName;

  @NonNull
  public final TextView tvRvRefNo;

  @NonNull
  public final TextView tvRvStatus;

  @NonNull
  public final TextView tvRvUsdAmount;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private RowRvTopupTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btOrderDetails, @NonNull TextView tvRvGbpAmount,
      @NonNull TextView tvRvName, @NonNull TextView tvRvRefNo, @NonNull TextView tvRvStatus,
      @NonNull TextView tvRvUsdAmount) {
    this.rootView = rootView;
    this.btOrderDetails = btOrderDetails;
    this.tvRvGbpAmount = tvRvGbpAmount;
    this.tvRvName = tvRvName;
    this.tvRvRefNo = tvRvRefNo;
    this.tvRvStatus = tvRvStatus;
    this.tvRvUsdAmount = tvRvUsdAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRvTopupTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRvTopupTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while never attaching there keeps the returned view as the row
    // root, which bind needs. The optional addView below then attaches it, and that path requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.row_rv_topup_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRvTopupTransactionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view; id then names that view and control drops to the
    // exception below.
    missingId: {
      id = R.id.bt_order_details;
      AppCompatButton btOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_rv_gbp_amount;
      TextView tvRvGbpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvGbpAmount == null) {
        break missingId;
      }

      id = R.id.tv_rv_name;
      TextView tvRvName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvName == null) {
        break missingId;
      }

      id = R.id.tv_rv_ref_no;
      TextView tvRvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvRefNo == null) {
        break missingId;
      }

      id = R.id.tv_rv_status;
      TextView tvRvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvStatus == null) {
        break missingId;
      }

      id = R.id.tv_rv_usd_amount;
      TextView tvRvUsdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvUsdAmount == null) {
        break missingId;
      }

      return new RowRvTopupTransactionListBinding((LinearLayout) rootView, btOrderDetails,
          tvRvGbpAmount, tvRvName, tvRvRefNo, tvRvStatus, tvRvUsdAmount);
    }
    // Example: if bt_order_details is present but tv_rv_gbp_amount is not, the message ends with a
    // name of the form package:id/tv_rv_gbp_amount, and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
