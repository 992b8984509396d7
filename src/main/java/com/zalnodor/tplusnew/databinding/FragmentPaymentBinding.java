/*
 * Binds the fragment_payment layout and exposes twenty-three required child views: three buttons,
 * five LinearLayout containers, four EditTextHack inputs, nine text views, a spinner and an image.
 * The inflate overloads inflate the layout under an optional parent and pass its root to bind,
 * which resolves all twenty-three ids one after another. A binding is built only when every lookup
 * succeeds. The first missing id stops the sequence and is reported in a NullPointerException.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Every child field is final and non-null once construction succeeds, so callers need no null
 * checks on any of them.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btScanQrCode;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final AppCompatButton btSend;

  /**
   * The five LinearLayout fields must exist in the tree for bind to succeed, whatever their
   * visibility; a view set to GONE is still found by id.
   */
  @NonNull
  public final LinearLayout buttonsContainerLn;

  @NonNull
  public final LinearLayout detailsContainerLn;

  @NonNull
  public final LinearLayout discountContainerLn;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etAmount;

  /**
   * etCashierDetails1 is typed as a plain TextView, unlike the EditTextHack fields around it, so
   * only TextView methods are available through it without a cast.
   */
  @NonNull
  public final TextView etCashierDetails1;

  @NonNull
  public final EditTextHack etCashierId;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout lnPayContainer;

  @NonNull
  public final LinearLayout lnTplusContainer;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final Spinner spAccount;

  @NonNull
  public final TextView tvCashierDetails;

  @NonNull
  public final TextView tvMerchantAcc;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvShowCashiers;

  @NonNull
  public final TextView tvTplusAcc;

  @NonNull
  public final TextView tvTplusName;

  /**
   * Parameters come in the same order as bind's lookups and the field declarations. Many of them
   * share a type, such as the nine TextView ones, so swapping two arguments would still compile
   * while binding the wrong views; keep the order aligned when editing.
   */
  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btScanQrCode, @NonNull AppCompatButton btSearch,
      @NonNull AppCompatButton btSend, @NonNull LinearLayout buttonsContainerLn,
      @NonNull LinearLayout detailsContainerLn, @NonNull LinearLayout discountContainerLn,
      @NonNull TextView discountTv, @NonNull EditTextHack etAddress,
      @NonNull EditTextHack etAmount, @NonNull TextView etCashierDetails1,
      @NonNull EditTextHack etCashierId, @NonNull EditTextHack etMessage,
      @NonNull ImageView ivSearch, @NonNull LinearLayout lnPayContainer,
      @NonNull LinearLayout lnTplusContainer, @NonNull TextView offerTv, @NonNull Spinner spAccount,
      @NonNull TextView tvCashierDetails, @NonNull TextView tvMerchantAcc,
      @NonNull TextView tvMerchantName, @NonNull TextView tvShowCashiers,
      @NonNull TextView tvTplusAcc, @NonNull TextView tvTplusName) {
    this.rootView = rootView;
    this.btScanQrCode = btScanQrCode;
    this.btSearch = btSearch;
    this.btSend = btSend;
    this.buttonsContainerLn = buttonsContainerLn;
    this.detailsContainerLn = detailsContainerLn;
    this.discountContainerLn = discountContainerLn;
    this.discountTv = discountTv;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etCashierDetails1 = etCashierDetails1;
    this.etCashierId = etCashierId;
    this.etMessage = etMessage;
    this.ivSearch = ivSearch;
    this.lnPayContainer = lnPayContainer;
    this.lnTplusContainer = lnTplusContainer;
    this.offerTv = offerTv;
    this.spAccount = spAccount;
    this.tvCashierDetails = tvCashierDetails;
    this.tvMerchantAcc = tvMerchantAcc;
    this.tvMerchantName = tvMerchantName;
    this.tvShowCashiers = tvShowCashiers;
    this.tvTplusAcc = tvTplusAcc;
    this.tvTplusName = tvTplusName;
  }

  /**
   * Narrowed to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back for bind; the parent argument only
    // shapes layout params.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // attachToParent true needs a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind only searches the tree it is given, so it can bind any view tree built from this layout,
   * however it was inflated.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the earliest in
      // this sequence is reported; once that one is present, the next missing one is reported.
      id = R.id.bt_scan_qr_code;
      AppCompatButton btScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btScanQrCode == null) {
        break missingId;
      }

      id = R.id.bt_search;
      AppCompatButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.buttons_container_ln;
      LinearLayout buttonsContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerLn == null) {
        break missingId;
      }

      id = R.id.details_container_ln;
      LinearLayout detailsContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerLn == null) {
        break missingId;
      }

      id = R.id.discount_container_ln;
      LinearLayout discountContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (discountContainerLn == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The generic result is assigned to a TextView variable, so if the layout held an unrelated
      // view type under this id, a ClassCastException would be raised here rather than a
      // missing-view error.
      id = R.id.et_cashier_details1;
      TextView etCashierDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (etCashierDetails1 == null) {
        break missingId;
      }

      id = R.id.et_cashier_id;
      EditTextHack etCashierId = ViewBindings.findChildViewById(rootView, id);
      if (etCashierId == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ln_pay_container;
      LinearLayout lnPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnPayContainer == null) {
        break missingId;
      }

      id = R.id.ln_tplus_container;
      LinearLayout lnTplusContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnTplusContainer == null) {
        break missingId;
      }

      id = R.id.offer_tv;
      TextView offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      // sp_account, like et_amount, et_message and iv_search, is also an id name in the faraway
      // binding. Each binding searches only its own root, so the shared names do not clash.
      id = R.id.sp_account;
      Spinner spAccount = ViewBindings.findChildViewById(rootView, id);
      if (spAccount == null) {
        break missingId;
      }

      id = R.id.tv_cashier_details;
      TextView tvCashierDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierDetails == null) {
        break missingId;
      }

      id = R.id.tv_merchant_acc;
      TextView tvMerchantAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAcc == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_show_cashiers;
      TextView tvShowCashiers = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCashiers == null) {
        break missingId;
      }

      id = R.id.tv_tplus_acc;
      TextView tvTplusAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTplusAcc == null) {
        break missingId;
      }

      id = R.id.tv_tplus_name;
      TextView tvTplusName = ViewBindings.findChildViewById(rootView, id);
      if (tvTplusName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast additionally
      // requires a RelativeLayout root.
      return new FragmentPaymentBinding((RelativeLayout) rootView, btScanQrCode, btSearch, btSend,
          buttonsContainerLn, detailsContainerLn, discountContainerLn, discountTv, etAddress,
          etAmount, etCashierDetails1, etCashierId, etMessage, ivSearch, lnPayContainer,
          lnTplusContainer, offerTv, spAccount, tvCashierDetails, tvMerchantAcc, tvMerchantName,
          tvShowCashiers, tvTplusAcc, tvTplusName);
    }
    // For example, if the first sixteen views through offer_tv exist but sp_account does not, id
    // holds R.id.sp_account, the message ends in "id/sp_account", and the remaining six lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
