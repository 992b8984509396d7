/*
 * Holds typed references to the views of the transaction_amount_detail layout: its LinearLayout
 * root and three TextViews. A caller either uses an inflate overload, which inflates the layout
 * and hands the new root to bind, or calls bind directly on a tree that is already inflated. bind
 * finds each required view beneath the root and builds the holder, or throws as soon as one is
 * missing. Every field is final and set once in the private constructor, so a binding always
 * refers to the tree it was built from.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class TransactionAmountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transactionAmountParent;

  @NonNull
  public final TextView tvTransferCnfrmAmount;

  @NonNull
  public final TextView tvTransferCnfrmFee;

  @NonNull
  public final TextView tvTransferCnfrmTotal;

  private TransactionAmountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transactionAmountParent, @NonNull TextView tvTransferCnfrmAmount,
      @NonNull TextView tvTransferCnfrmFee, @NonNull TextView tvTransferCnfrmTotal) {
    this.rootView = rootView;
    this.transactionAmountParent = transactionAmountParent;
    this.tvTransferCnfrmAmount = tvTransferCnfrmAmount;
    this.tvTransferCnfrmFee = tvTransferCnfrmFee;
    this.tvTransferCnfrmTotal = tvTransferCnfrmTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root layout params suited to that parent,
    // while returning root itself; with attach true, LayoutInflater would return the parent
    // instead. A true attachToParent needs a non-null parent, or the addView call fails.
    View root = inflater.inflate(R.layout.transaction_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionAmountDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Throws ClassCastException when the layout's root is not a LinearLayout, before any child
      // lookup runs.
      LinearLayout transactionAmountParent = (LinearLayout) rootView;

      // id is assigned before each lookup, so at a break it still holds the id that was not found.
      id = R.id.tv_transfer_cnfrm_amount;
      TextView tvTransferCnfrmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCnfrmAmount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_cnfrm_fee;
      TextView tvTransferCnfrmFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCnfrmFee == null) {
        break missingId;
      }

      id = R.id.tv_transfer_cnfrm_total;
      TextView tvTransferCnfrmTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCnfrmTotal == null) {
        break missingId;
      }

      return new TransactionAmountDetailBinding((LinearLayout) rootView, transactionAmountParent,
          tvTransferCnfrmAmount, tvTransferCnfrmFee, tvTransferCnfrmTotal);
    }
    // Example: if tv_transfer_cnfrm_fee is absent, the message ends in
    // ":id/tv_transfer_cnfrm_fee", and the total view is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
