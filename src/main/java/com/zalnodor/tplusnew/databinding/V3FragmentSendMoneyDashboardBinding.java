/*
 * Binds the views of the _v3_fragment_send_money_dashboard layout to typed fields. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds seven
 * LinearLayout rows and six TextView labels by ID, in field order, and hands them to the private
 * constructor. Callers then use getRoot for the top-level view and the public fields for the
 * children. Since bind throws on the first lookup that fails, an instance exists only when all
 * thirteen child views were found.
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

public final class V3FragmentSendMoneyDashboardBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field; bind casts the given root to
   * LinearLayout, so the view passed in must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final LinearLayout llMobileMoney;

  @NonNull
  public final LinearLayout llSendFund;

  @NonNull
  public final LinearLayout llSombank;

  @NonNull
  public final LinearLayout llToAgent;

  @NonNull
  public final LinearLayout llToKenyaBank;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final TextView tvMobileMoney;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvStores;

  @NonNull
  public final TextView tvToAgent;

  @NonNull
  public final TextView tvToKenyaBank;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null and each field
   * keeps that view for the life of the binding.
   */
  private V3FragmentSendMoneyDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCashOut, @NonNull LinearLayout llMobileMoney,
      @NonNull LinearLayout llSendFund, @NonNull LinearLayout llSombank,
      @NonNull LinearLayout llToAgent, @NonNull LinearLayout llToKenyaBank,
      @NonNull LinearLayout llTransfer, @NonNull TextView tvMobileMoney,
      @NonNull TextView tvSendMoney, @NonNull TextView tvStores, @NonNull TextView tvToAgent,
      @NonNull TextView tvToKenyaBank, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.llCashOut = llCashOut;
    this.llMobileMoney = llMobileMoney;
    this.llSendFund = llSendFund;
    this.llSombank = llSombank;
    this.llToAgent = llToAgent;
    this.llToKenyaBank = llToKenyaBank;
    this.llTransfer = llTransfer;
    this.tvMobileMoney = tvMobileMoney;
    this.tvSendMoney = tvSendMoney;
    this.tvStores = tvStores;
    this.tvToAgent = tvToAgent;
    this.tvToKenyaBank = tvToKenyaBank;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view stays detached until the caller adds it.
   */
  @NonNull
  public static V3FragmentSendMoneyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3FragmentSendMoneyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind
    // needs; passing true would make LayoutInflater return the parent instead. A given parent
    // still supplies the layout params for that root.
    View root = inflater.inflate(R.layout._v3_fragment_send_money_dashboard, parent, false);
    // Attaching is done by hand afterwards and needs a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it came from this layout. Lookups
   * stop at the first ID with no matching child, so later IDs are not checked.
   */
  @NonNull
  public static V3FragmentSendMoneyDashboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Example: if ll_cash_out is found but ll_mobile_money is not, the break leaves id set to
    // R.id.ll_mobile_money and the message names that entry; the remaining eleven lookups are
    // never made.
    missingId: {
      id = R.id.ll_cash_out;
      LinearLayout llCashOut = ViewBindings.findChildViewById(rootView, id);
      if (llCashOut == null) {
        break missingId;
      }

      id = R.id.ll_mobile_money;
      LinearLayout llMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMobileMoney == null) {
        break missingId;
      }

      id = R.id.ll_send_fund;
      LinearLayout llSendFund = ViewBindings.findChildViewById(rootView, id);
      if (llSendFund == null) {
        break missingId;
      }

      id = R.id.ll_sombank;
      LinearLayout llSombank = ViewBindings.findChildViewById(rootView, id);
      if (llSombank == null) {
        break missingId;
      }

      id = R.id.ll_to_agent;
      LinearLayout llToAgent = ViewBindings.findChildViewById(rootView, id);
      if (llToAgent == null) {
        break missingId;
      }

      id = R.id.ll_to_kenya_bank;
      LinearLayout llToKenyaBank = ViewBindings.findChildViewById(rootView, id);
      if (llToKenyaBank == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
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

      id = R.id.tv_stores;
      TextView tvStores = ViewBindings.findChildViewById(rootView, id);
      if (tvStores == null) {
        break missingId;
      }

      id = R.id.tv_to_agent;
      TextView tvToAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvToAgent == null) {
        break missingId;
      }

      id = R.id.tv_to_kenya_bank;
      TextView tvToKenyaBank = ViewBindings.findChildViewById(rootView, id);
      if (tvToKenyaBank == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The cast runs only after all lookups passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new V3FragmentSendMoneyDashboardBinding((LinearLayout) rootView, llCashOut,
          llMobileMoney, llSendFund, llSombank, llToAgent, llToKenyaBank, llTransfer, tvMobileMoney,
          tvSendMoney, tvStores, tvToAgent, tvToKenyaBank, tvTransfer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
