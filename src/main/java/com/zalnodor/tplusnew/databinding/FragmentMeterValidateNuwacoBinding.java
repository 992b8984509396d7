/*
 * Exposes the seventeen required child views of the fragment_meter_validate_nuwaco layout, rooted
 * in a RelativeLayout, as typed final fields. Inflation in either inflate overload ends in bind,
 * which searches below the root for each id and constructs the binding only when all are found, so
 * fields are never null on an instance. Compared with FragmentMeterValidateNewBinding it requires
 * bt_search_bill and et_bill_refno in place of bt_search_meter_no and et_meter_no, and adds a
 * ScrollView plus three more text views.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentMeterValidateNuwacoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView benBalance;

  @NonNull
  public final TextView benName;

  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final AppCompatButton btPayBill;

  @NonNull
  public final AppCompatButton btSearchBill;

  /**
   * etBillRefno and etPayAmount are typed EditTextHack; bind throws ClassCastException if either
   * id resolves to a different view class.
   */
  @NonNull
  public final EditTextHack etBillRefno;

  @NonNull
  public final EditTextHack etPayAmount;

  @NonNull
  public final LinearLayout infoLnContainer;

  @NonNull
  public final LinearLayout lnSuccessContainer;

  @NonNull
  public final ImageView providerImage;

  /**
   * Must be a ScrollView or a subclass of it, since the lookup's result is cast to this type in
   * bind.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final LinearLayout validateMeterContainer;

  /**
   * Private, so instances come only from bind with all seventeen views already checked.
   */
  private FragmentMeterValidateNuwacoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView benBalance, @NonNull TextView benName, @NonNull AppCompatButton btOk,
      @NonNull AppCompatButton btPayBill, @NonNull AppCompatButton btSearchBill,
      @NonNull EditTextHack etBillRefno, @NonNull EditTextHack etPayAmount,
      @NonNull LinearLayout infoLnContainer, @NonNull LinearLayout lnSuccessContainer,
      @NonNull ImageView providerImage, @NonNull ScrollView scrollContainer,
      @NonNull TextView successText, @NonNull TextView tvFeatureTitle, @NonNull TextView tvLabel,
      @NonNull TextView tvProviderName, @NonNull TextView tvRate,
      @NonNull LinearLayout validateMeterContainer) {
    this.rootView = rootView;
    this.benBalance = benBalance;
    this.benName = benName;
    this.btOk = btOk;
    this.btPayBill = btPayBill;
    this.btSearchBill = btSearchBill;
    this.etBillRefno = etBillRefno;
    this.etPayAmount = etPayAmount;
    this.infoLnContainer = infoLnContainer;
    this.lnSuccessContainer = lnSuccessContainer;
    this.providerImage = providerImage;
    this.scrollContainer = scrollContainer;
    this.successText = successText;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvLabel = tvLabel;
    this.tvProviderName = tvProviderName;
    this.tvRate = tvRate;
    this.validateMeterContainer = validateMeterContainer;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without parent LayoutParams and left
   * detached.
   */
  @NonNull
  public static FragmentMeterValidateNuwacoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation, then addView attaches the root; a
   * true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentMeterValidateNuwacoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meter_validate_nuwaco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a failing bind leaves an already attached root in the parent.
    return bind(root);
  }

  /**
   * Checks ids in field order from ben_balance to validate_meter_container and stops at the first
   * null; if scroll_container and tv_rate are both absent, the exception names scroll_container
   * because it is checked first.
   */
  @NonNull
  public static FragmentMeterValidateNuwacoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ben_balance;
      TextView benBalance = ViewBindings.findChildViewById(rootView, id);
      if (benBalance == null) {
        break missingId;
      }

      id = R.id.ben_name;
      TextView benName = ViewBindings.findChildViewById(rootView, id);
      if (benName == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_pay_bill;
      AppCompatButton btPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btPayBill == null) {
        break missingId;
      }

      id = R.id.bt_search_bill;
      AppCompatButton btSearchBill = ViewBindings.findChildViewById(rootView, id);
      if (btSearchBill == null) {
        break missingId;
      }

      id = R.id.et_bill_refno;
      EditTextHack etBillRefno = ViewBindings.findChildViewById(rootView, id);
      if (etBillRefno == null) {
        break missingId;
      }

      id = R.id.et_pay_amount;
      EditTextHack etPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.info_ln_container;
      LinearLayout infoLnContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoLnContainer == null) {
        break missingId;
      }

      id = R.id.ln_success_container;
      LinearLayout lnSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnSuccessContainer == null) {
        break missingId;
      }

      id = R.id.provider_image;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // findChildViewById looks through the children of rootView rather than rootView itself, so a
      // scroll_container id set on the root would not be found here.
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_feature_title;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.validate_meter_container;
      LinearLayout validateMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (validateMeterContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found, so a wrong root class
      // surfaces as ClassCastException rather than a missing-view message.
      return new FragmentMeterValidateNuwacoBinding((RelativeLayout) rootView, benBalance, benName,
          btOk, btPayBill, btSearchBill, etBillRefno, etPayAmount, infoLnContainer,
          lnSuccessContainer, providerImage, scrollContainer, successText, tvFeatureTitle, tvLabel,
          tvProviderName, tvRate, validateMeterContainer);
    }
    // getResourceName converts the id left by the last lookup into package:type/entry text; for a
    // missing tv_rate, the fifteen earlier lookups succeed and the message ends in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
