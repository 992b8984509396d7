/*
 * Binds the views of the R.layout.fragment_bill_payment_dashboard layout to typed, non-null
 * fields: a LinearLayout root, nine LinearLayout children and three TextView children. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up every required child by
 * id and only then calls the private constructor, so a returned instance always has all twelve
 * child fields set. If any child is missing, bind throws rather than returning a partly filled
 * binding.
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

/**
 * Holds references only and keeps no other state; every field is final, so one instance stays tied
 * to the single view tree it was bound from.
 */
public final class FragmentBillPaymentDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout before storing it here, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llElectricity;

  @NonNull
  public final LinearLayout llGas;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llTvCable;

  @NonNull
  public final LinearLayout llUniversity;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final TextView tvMobileMoney;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Private, so bind is the only path that creates an instance, which is what guarantees none of
   * these arguments is null.
   */
  private FragmentBillPaymentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llElectricity, @NonNull LinearLayout llGas,
      @NonNull LinearLayout llHealth, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llOthers, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llTvCable, @NonNull LinearLayout llUniversity,
      @NonNull LinearLayout llWater, @NonNull TextView tvMobileMoney,
      @NonNull TextView tvSendMoney, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.llElectricity = llElectricity;
    this.llGas = llGas;
    this.llHealth = llHealth;
    this.llInsurance = llInsurance;
    this.llOthers = llOthers;
    this.llSchool = llSchool;
    this.llTvCable = llTvCable;
    this.llUniversity = llUniversity;
    this.llWater = llWater;
    this.tvMobileMoney = tvMobileMoney;
    this.tvSendMoney = tvSendMoney;
    this.tvTransfer = tvTransfer;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bill_payment_dashboard, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in a fixed order: if both ll_gas and ll_water are absent, the block is left at
    // ll_gas and the later checks never run.
    missingId: {
      id = R.id.ll_electricity;
      LinearLayout llElectricity = ViewBindings.findChildViewById(rootView, id);
      if (llElectricity == null) {
        break missingId;
      }

      id = R.id.ll_gas;
      LinearLayout llGas = ViewBindings.findChildViewById(rootView, id);
      if (llGas == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.ll_others;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_tv_cable;
      LinearLayout llTvCable = ViewBindings.findChildViewById(rootView, id);
      if (llTvCable == null) {
        break missingId;
      }

      id = R.id.ll_university;
      LinearLayout llUniversity = ViewBindings.findChildViewById(rootView, id);
      if (llUniversity == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      id = R.id.tv_mobile_money;
      TextView tvMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMoney == null) {
        break missingId;
      }

      id = R.id.tv_send_money;
      TextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new FragmentBillPaymentDashboardBinding((LinearLayout) rootView, llElectricity, llGas,
          llHealth, llInsurance, llOthers, llSchool, llTvCable, llUniversity, llWater,
          tvMobileMoney, tvSendMoney, tvTransfer);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
