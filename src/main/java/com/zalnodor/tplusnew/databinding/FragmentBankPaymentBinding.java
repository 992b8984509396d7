/*
 * Gives calling code typed references to the views in the fragment_bank_payment layout, so it
 * needs no findViewById calls of its own. Instances come only from the static factories: inflate
 * builds the view tree from the layout and passes its root to bind. bind looks up each required id
 * below that root and hands the results to the private constructor. Because bind throws at the
 * first absent id, every binding it returns has all 26 view fields filled, which is what the
 * @NonNull marks promise. The header area is held as its own FeatureHeaderContentBinding, not as a
 * plain view.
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

public final class FragmentBankPaymentBinding implements ViewBinding {
  /**
   * The same view that bind received and cast; getRoot hands it out. Every other field refers to a
   * view somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountIdContainerLn;

  @NonNull
  public final AppCompatButton btPay;

  @NonNull
  public final AppCompatButton btScanQrCode;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final LinearLayout buttonsContainerLn;

  @NonNull
  public final LinearLayout detailsContainerLn;

  @NonNull
  public final LinearLayout discountContainerLn;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etEnterAccount;

  @NonNull
  public final EditTextHack etRemarks;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view. bind builds it
   * from the view with id feature_parent, so the header's own child views are reached through this
   * object.
   */
  @NonNull
  public final FeatureHeaderContentBinding featureParent;

  @NonNull
  public final ImageView ivMndtryCity;

  @NonNull
  public final ImageView ivMndtryPurpose;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lnPayContainer;

  @NonNull
  public final RelativeLayout lnProviderContainer;

  @NonNull
  public final LinearLayout lnTplusContainer;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final Spinner spSelectProvider;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvTplusAcc;

  @NonNull
  public final TextView tvTplusName;

  /**
   * Private, so the only caller is bind, which has already null-checked every argument. Each
   * argument is stored in a final field and is never replaced for the life of the binding.
   */
  private FragmentBankPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountIdContainerLn, @NonNull AppCompatButton btPay,
      @NonNull AppCompatButton btScanQrCode, @NonNull AppCompatButton btSearch,
      @NonNull LinearLayout buttonsContainerLn, @NonNull LinearLayout detailsContainerLn,
      @NonNull LinearLayout discountContainerLn, @NonNull TextView discountTv,
      @NonNull EditTextHack etAmount, @NonNull EditTextHack etEnterAccount,
      @NonNull EditTextHack etRemarks, @NonNull FeatureHeaderContentBinding featureParent,
      @NonNull ImageView ivMndtryCity, @NonNull ImageView ivMndtryPurpose,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lnPayContainer,
      @NonNull RelativeLayout lnProviderContainer, @NonNull LinearLayout lnTplusContainer,
      @NonNull TextView offerTv, @NonNull Spinner spPurpose, @NonNull Spinner spSelectProvider,
      @NonNull TextView tvAccountId, @NonNull TextView tvAccountName,
      @NonNull TextView tvProviderName, @NonNull TextView tvTplusAcc,
      @NonNull TextView tvTplusName) {
    this.rootView = rootView;
    this.accountIdContainerLn = accountIdContainerLn;
    this.btPay = btPay;
    this.btScanQrCode = btScanQrCode;
    this.btSearch = btSearch;
    this.buttonsContainerLn = buttonsContainerLn;
    this.detailsContainerLn = detailsContainerLn;
    this.discountContainerLn = discountContainerLn;
    this.discountTv = discountTv;
    this.etAmount = etAmount;
    this.etEnterAccount = etEnterAccount;
    this.etRemarks = etRemarks;
    this.featureParent = featureParent;
    this.ivMndtryCity = ivMndtryCity;
    this.ivMndtryPurpose = ivMndtryPurpose;
    this.linearLayout2 = linearLayout2;
    this.lnPayContainer = lnPayContainer;
    this.lnProviderContainer = lnProviderContainer;
    this.lnTplusContainer = lnTplusContainer;
    this.offerTv = offerTv;
    this.spPurpose = spPurpose;
    this.spSelectProvider = spSelectProvider;
    this.tvAccountId = tvAccountId;
    this.tvAccountName = tvAccountName;
    this.tvProviderName = tvProviderName;
    this.tvTplusAcc = tvTplusAcc;
    this.tvTplusName = tvTplusName;
  }

  /**
   * Returns the same RelativeLayout on every call, which is the view originally passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater ignores the
   * root's layout_ attributes and attaches the root nowhere, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentBankPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_bank_payment, parent, false);
    // Attaching is a separate step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view tree, for example one produced by inflate or by
   * a fragment's own inflation. rootView must be a RelativeLayout that contains every id below.
   */
  @NonNull
  public static FragmentBankPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves this
    // block with id naming exactly that view. Lookups run in alphabetical order of field name and
    // stop at the first miss. If both bt_pay and bt_search were absent, only bt_pay would be
    // reported.
    missingId: {
      id = R.id.account_id_container_ln;
      LinearLayout accountIdContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (accountIdContainerLn == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      AppCompatButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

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

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_enter_account;
      EditTextHack etEnterAccount = ViewBindings.findChildViewById(rootView, id);
      if (etEnterAccount == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditTextHack etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      // Typed as a plain View because it is not stored; only the binding built from it is kept.
      // The null check comes first, so FeatureHeaderContentBinding.bind is never handed null.
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      FeatureHeaderContentBinding binding_featureParent = FeatureHeaderContentBinding.bind(featureParent);

      id = R.id.iv_mndtry_city;
      ImageView ivMndtryCity = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryCity == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_purpose;
      ImageView ivMndtryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryPurpose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ln_pay_container;
      LinearLayout lnPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnPayContainer == null) {
        break missingId;
      }

      id = R.id.ln_provider_container;
      // findChildViewById returns an unchecked generic type, so the declared type here must match
      // the view class used in the layout. A mismatch throws ClassCastException at this
      // assignment, not a missing-id error.
      RelativeLayout lnProviderContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnProviderContainer == null) {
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

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.sp_select_provider;
      Spinner spSelectProvider = ViewBindings.findChildViewById(rootView, id);
      if (spSelectProvider == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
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

      // Reached only after all lookups succeed. If rootView is not a RelativeLayout, the cast
      // throws ClassCastException here.
      return new FragmentBankPaymentBinding((RelativeLayout) rootView, accountIdContainerLn, btPay,
          btScanQrCode, btSearch, buttonsContainerLn, detailsContainerLn, discountContainerLn,
          discountTv, etAmount, etEnterAccount, etRemarks, binding_featureParent, ivMndtryCity,
          ivMndtryPurpose, linearLayout2, lnPayContainer, lnProviderContainer, lnTplusContainer,
          offerTv, spPurpose, spSelectProvider, tvAccountId, tvAccountName, tvProviderName,
          tvTplusAcc, tvTplusName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a "package:id/name"
    // string, so a missing bt_pay gives "Missing required view with ID: <package>:id/bt_pay".
    // Throwing, rather than returning null, means no caller ever holds a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
