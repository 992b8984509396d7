/*
 * Binds the fragment_topup_confirm_1 layout, whose LinearLayout root holds a confirm button, two
 * LinearLayout sections and fourteen TextViews, each exposed as a public final field. Callers
 * inflate the layout through either inflate overload or hand an inflated root to bind. All paths
 * end in bind, which finds all seventeen children by id before building the object. A missing
 * child stops construction with a NullPointerException naming it, so every field of a returned
 * instance is non-null.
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

public final class FragmentTopupConfirm1Binding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountLabelTv;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView feeLabelTv;

  @NonNull
  public final LinearLayout forMpessaLn;

  @NonNull
  public final LinearLayout llRateDetails;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final TextView phonePayoutTv;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView totalLabelTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMobileAcc;

  @NonNull
  public final TextView tvPayout;

  @NonNull
  public final TextView tvPayoutAmount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateService;

  @NonNull
  public final TextView tvTotalAmount;

  private FragmentTopupConfirm1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView amountLabelTv, @NonNull AppCompatButton btnConfirm,
      @NonNull TextView feeLabelTv, @NonNull LinearLayout forMpessaLn,
      @NonNull LinearLayout llRateDetails, @NonNull TextView phoneLabelTv,
      @NonNull TextView phonePayoutTv, @NonNull TextView serviceNameTv,
      @NonNull TextView totalLabelTv, @NonNull TextView tvAmount, @NonNull TextView tvFee,
      @NonNull TextView tvMobileAcc, @NonNull TextView tvPayout, @NonNull TextView tvPayoutAmount,
      @NonNull TextView tvRate, @NonNull TextView tvRateService, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.amountLabelTv = amountLabelTv;
    this.btnConfirm = btnConfirm;
    this.feeLabelTv = feeLabelTv;
    this.forMpessaLn = forMpessaLn;
    this.llRateDetails = llRateDetails;
    this.phoneLabelTv = phoneLabelTv;
    this.phonePayoutTv = phonePayoutTv;
    this.serviceNameTv = serviceNameTv;
    this.totalLabelTv = totalLabelTv;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvMobileAcc = tvMobileAcc;
    this.tvPayout = tvPayout;
    this.tvPayoutAmount = tvPayoutAmount;
    this.tvRate = tvRate;
    this.tvRateService = tvRateService;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupConfirm1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is left detached and receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupConfirm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the root take the parent's LayoutParams, yet
    // inflate returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_topup_confirm_1, parent, false);
    // A true attachToParent requires a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupConfirm1Binding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so a break out of this labeled block leaves id
    // equal to the first view not found. Checks run in the order shown: if both fee_label_tv and
    // tv_rate are absent, only fee_label_tv is reported.
    missingId: {
      id = R.id.amount_label_tv;
      TextView amountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTv == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fee_label_tv;
      TextView feeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTv == null) {
        break missingId;
      }

      id = R.id.for_mpessa_ln;
      LinearLayout forMpessaLn = ViewBindings.findChildViewById(rootView, id);
      if (forMpessaLn == null) {
        break missingId;
      }

      id = R.id.ll_rate_details;
      LinearLayout llRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRateDetails == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.phone_payout_tv;
      TextView phonePayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (phonePayoutTv == null) {
        break missingId;
      }

      id = R.id.service_name_tv;
      TextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.total_label_tv;
      TextView totalLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The expected type comes from the declared variable, so a view with this id of a
      // non-TextView type raises ClassCastException here instead of returning null.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_mobile_acc;
      TextView tvMobileAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAcc == null) {
        break missingId;
      }

      id = R.id.tv_payout;
      TextView tvPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayout == null) {
        break missingId;
      }

      id = R.id.tv_payout_amount;
      TextView tvPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_service;
      TextView tvRateService = ViewBindings.findChildViewById(rootView, id);
      if (tvRateService == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Most arguments are TextViews, so swapping two of them would still compile but leave fields
      // pointing at the wrong views. The order must match the constructor's parameter list
      // exactly.
      return new FragmentTopupConfirm1Binding((LinearLayout) rootView, amountLabelTv, btnConfirm,
          feeLabelTv, forMpessaLn, llRateDetails, phoneLabelTv, phonePayoutTv, serviceNameTv,
          totalLabelTv, tvAmount, tvFee, tvMobileAcc, tvPayout, tvPayoutAmount, tvRate,
          tvRateService, tvTotalAmount);
    }
    // getResourceName converts the numeric id into its package:type/entry name, which makes the
    // message identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
