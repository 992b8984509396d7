/*
 * Gives typed access to eighteen views of the fragment_user_dashboard layout, nine CardView and
 * nine TextView, below a LinearLayout root. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and then call bind, or by calling bind on a tree it already
 * has. bind resolves the ids in a fixed order. It either builds the binding from all of them or
 * throws, naming the first one missing.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * Final, with a private constructor, so bind is the one place instances are made, and every field
 * is set exactly once.
 */
public final class FragmentUserDashboardBinding implements ViewBinding {
  /**
   * Private LinearLayout root exposed through getRoot; bind narrows the received view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine CardView fields come first, then the nine TextView fields, matching the order in
   * which bind looks them up and the constructor takes them.
   */
  @NonNull
  public final CardView llContacts;

  @NonNull
  public final CardView llMobileMoney;

  @NonNull
  public final CardView llPayBill;

  @NonNull
  public final CardView llPayMerchant;

  @NonNull
  public final CardView llReport;

  @NonNull
  public final CardView llSendFund;

  @NonNull
  public final CardView llSettings;

  @NonNull
  public final CardView llSombank;

  @NonNull
  public final CardView llTransfer;

  @NonNull
  public final TextView tvBillPayment;

  @NonNull
  public final TextView tvMobileMoney;

  @NonNull
  public final TextView tvPayMerchant;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSendMoney;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvStores;

  @NonNull
  public final TextView tvTopup;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Assigns parameters one to one. Many arguments share a type, so the argument order in the call
   * from bind must match this parameter list; a swapped pair of same-typed arguments would still
   * compile.
   */
  private FragmentUserDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llContacts, @NonNull CardView llMobileMoney, @NonNull CardView llPayBill,
      @NonNull CardView llPayMerchant, @NonNull CardView llReport, @NonNull CardView llSendFund,
      @NonNull CardView llSettings, @NonNull CardView llSombank, @NonNull CardView llTransfer,
      @NonNull TextView tvBillPayment, @NonNull TextView tvMobileMoney,
      @NonNull TextView tvPayMerchant, @NonNull TextView tvReport, @NonNull TextView tvSendMoney,
      @NonNull TextView tvSettings, @NonNull TextView tvStores, @NonNull TextView tvTopup,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.llContacts = llContacts;
    this.llMobileMoney = llMobileMoney;
    this.llPayBill = llPayBill;
    this.llPayMerchant = llPayMerchant;
    this.llReport = llReport;
    this.llSendFund = llSendFund;
    this.llSettings = llSettings;
    this.llSombank = llSombank;
    this.llTransfer = llTransfer;
    this.tvBillPayment = tvBillPayment;
    this.tvMobileMoney = tvMobileMoney;
    this.tvPayMerchant = tvPayMerchant;
    this.tvReport = tvReport;
    this.tvSendMoney = tvSendMoney;
    this.tvSettings = tvSettings;
    this.tvStores = tvStores;
    this.tvTopup = tvTopup;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies its layout params while keeping the returned
    // view the layout root; returning parent would hand bind the container instead.
    View root = inflater.inflate(R.layout.fragment_user_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent by this point.
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup yields null from the first lookup, since the search covers only
   * its descendants.
   */
  @NonNull
  public static FragmentUserDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id at the failed lookup and skips the return, landing on
    // the exception.
    missingId: {
      id = R.id.ll_contacts;
      // A view under ll_contacts that is not a CardView fails with ClassCastException from the
      // generic lookup's implicit cast.
      CardView llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_mobile_money;
      CardView llMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMobileMoney == null) {
        break missingId;
      }

      id = R.id.ll_pay_bill;
      CardView llPayBill = ViewBindings.findChildViewById(rootView, id);
      if (llPayBill == null) {
        break missingId;
      }

      id = R.id.ll_pay_merchant;
      CardView llPayMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llPayMerchant == null) {
        break missingId;
      }

      id = R.id.ll_report;
      CardView llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_send_fund;
      CardView llSendFund = ViewBindings.findChildViewById(rootView, id);
      if (llSendFund == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      CardView llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_sombank;
      CardView llSombank = ViewBindings.findChildViewById(rootView, id);
      if (llSombank == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      CardView llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.tv_bill_payment;
      TextView tvBillPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPayment == null) {
        break missingId;
      }

      id = R.id.tv_mobile_money;
      TextView tvMobileMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_merchant;
      TextView tvPayMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMerchant == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_send_money;
      TextView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_stores;
      TextView tvStores = ViewBindings.findChildViewById(rootView, id);
      if (tvStores == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all eighteen lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new FragmentUserDashboardBinding((LinearLayout) rootView, llContacts, llMobileMoney,
          llPayBill, llPayMerchant, llReport, llSendFund, llSettings, llSombank, llTransfer,
          tvBillPayment, tvMobileMoney, tvPayMerchant, tvReport, tvSendMoney, tvSettings, tvStores,
          tvTopup, tvTransfer);
    }
    // Turns the numeric id into its package:id/entry name for the message; an id unknown to these
    // Resources throws Resources.NotFoundException from here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a returned binding always carries all eighteen
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
