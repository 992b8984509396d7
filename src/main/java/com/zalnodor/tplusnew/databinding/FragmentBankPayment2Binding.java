/*
 * Binds the bank payment layout's buttons, input fields, spinners, text fields and containers to
 * typed final fields, including a nested binding for an included header section. inflate builds
 * the view tree from the layout resource and passes it to bind. bind resolves every required view
 * by id in a fixed order and hands them to the private constructor, or throws naming the first one
 * it cannot find. Because bind is the only caller of the constructor, all fields of an existing
 * instance are non-null. The header part is resolved through its own binding class, so that
 * section's inner views are reached through featureParent rather than through fields here.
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

public final class FragmentBankPayment2Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, the type bind's final cast
   * requires the layout's top element to be.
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

  /**
   * The three input fields use the custom EditTextHack type, so the layout must declare those
   * elements with that class or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etEnterAccount;

  @NonNull
  public final EditTextHack etRemarks;

  /**
   * Holds a binding object rather than a view; bind finds the included element as a plain View and
   * wraps it, so callers reach its children through this field.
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

  /**
   * Declared as a RelativeLayout, so the layout element with this id must be one;
   * findChildViewById returns an unchecked generic result and the assignment in bind throws
   * ClassCastException on any other type.
   */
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

  private FragmentBankPayment2Binding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no attaching happens and the root gets no parent-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout parameters; adding to it
    // is done separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_payment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankPayment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so when a view is absent the break leaves id set
    // to that view's id and later lookups are skipped. If bt_search is missing, for instance, the
    // error names bt_search even when views further down are also absent.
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

      // Found as a plain View because only its subtree is needed; the typed access comes from the
      // nested binding built right after the null check.
      id = R.id.feature_parent;
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so if a later view is missing
      // this object is discarded along with everything else found so far.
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
      // The lookup result is assigned straight to the declared type, so a mismatched element in
      // the layout fails here with ClassCastException rather than through the missing-view path.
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

      // All arguments are positional and many share a type, such as the eight TextViews and three
      // EditTextHack fields, so reordering them would still compile but attach views to the wrong
      // fields.
      return new FragmentBankPayment2Binding((RelativeLayout) rootView, accountIdContainerLn, btPay,
          btScanQrCode, btSearch, buttonsContainerLn, detailsContainerLn, discountContainerLn,
          discountTv, etAmount, etEnterAccount, etRemarks, binding_featureParent, ivMndtryCity,
          ivMndtryPurpose, linearLayout2, lnPayContainer, lnProviderContainer, lnTplusContainer,
          offerTv, spPurpose, spSelectProvider, tvAccountId, tvAccountName, tvProviderName, tvTplusAcc,
          tvTplusName);
    }
    // getResourceName returns the package:type/entry form of the id left by the failed step,
    // giving the exception message the exact layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
