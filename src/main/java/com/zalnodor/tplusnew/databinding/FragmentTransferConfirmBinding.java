/*
 * Binds the fragment_transfer_confirm layout, eleven TextViews and one AppCompatButton under a
 * RelativeLayout root, to final fields of a single object. The inflate overloads build the tree
 * and pass its root to bind. bind resolves every child by id in a fixed order and only then calls
 * the private constructor. If any lookup fails, no binding is produced and a NullPointerException
 * naming the absent view is thrown instead. getRoot returns the same RelativeLayout that bind
 * received, so the caller can show it and reach each child through the public fields.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountLabelTv;

  @NonNull
  public final TextView benMobileTv;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final TextView feeLabelTv;

  @NonNull
  public final TextView nameLabelTv;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvTransactionFeeOptionInfo;

  @NonNull
  public final TextView tvTransferCnfrmAmount;

  @NonNull
  public final TextView tvTransferCnfrmFee;

  @NonNull
  public final TextView tvTransferCnfrmTotal;

  /**
   * Receives views bind has already found; being private, it cannot be called with a view that
   * failed lookup.
   */
  private FragmentTransferConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountLabelTv, @NonNull TextView benMobileTv,
      @NonNull AppCompatButton btConfirm, @NonNull TextView feeLabelTv,
      @NonNull TextView nameLabelTv, @NonNull TextView phoneLabelTv, @NonNull TextView totalLabelTv,
      @NonNull TextView tvBeneficiaryName, @NonNull TextView tvTransactionFeeOptionInfo,
      @NonNull TextView tvTransferCnfrmAmount, @NonNull TextView tvTransferCnfrmFee,
      @NonNull TextView tvTransferCnfrmTotal) {
    this.rootView = rootView;
    this.amountLabelTv = amountLabelTv;
    this.benMobileTv = benMobileTv;
    this.btConfirm = btConfirm;
    this.feeLabelTv = feeLabelTv;
    this.nameLabelTv = nameLabelTv;
    this.phoneLabelTv = phoneLabelTv;
    this.totalLabelTv = totalLabelTv;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvTransactionFeeOptionInfo = tvTransactionFeeOptionInfo;
    this.tvTransferCnfrmAmount = tvTransferCnfrmAmount;
    this.tvTransferCnfrmFee = tvTransferCnfrmFee;
    this.tvTransferCnfrmTotal = tvTransferCnfrmTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent; when
    // attachToParent is true the root is added as the last child of parent in the next step.
    View root = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferConfirmBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // The twelve lookups run in the order of the fields; id always holds the id of the lookup in
    // progress, so on exit it names the view that was not found.
    missingId: {
      id = R.id.amount_label_tv;
      TextView amountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTv == null) {
        break missingId;
      }

      id = R.id.ben_mobile_tv;
      TextView benMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (benMobileTv == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      // Example: if bt_confirm is absent, id is already R.id.bt_confirm, the lookup returns null,
      // the block is left, and the message reads "Missing required view with ID: " followed by
      // that id's resource name, while the later label lookups never run.
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.fee_label_tv;
      TextView feeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTv == null) {
        break missingId;
      }

      id = R.id.name_label_tv;
      TextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_name;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee_option_info;
      // Like the other TextView lookups, the generic result is cast on assignment, so a view of an
      // unrelated class under this id throws ClassCastException rather than being skipped.
      TextView tvTransactionFeeOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeOptionInfo == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentTransferConfirmBinding((RelativeLayout) rootView, amountLabelTv,
          benMobileTv, btConfirm, feeLabelTv, nameLabelTv, phoneLabelTv, totalLabelTv,
          tvBeneficiaryName, tvTransactionFeeOptionInfo, tvTransferCnfrmAmount, tvTransferCnfrmFee,
          tvTransferCnfrmTotal);
    }
    // Runs only after a break, when id holds the failing lookup's id; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
