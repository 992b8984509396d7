/*
 * Gives typed access to the thirteen required child views of the fragment_meter_validate_new
 * layout under its RelativeLayout root. The inflate overloads create the view tree and pass it to
 * bind, which resolves each id below the root in field order and reaches the private constructor
 * only if none is missing, so every field of an instance is non-null. Its id set overlaps that of
 * FragmentMeterValidateNuwacoBinding, which replaces bt_search_meter_no and et_meter_no with
 * bt_search_bill and et_bill_refno and requires four more views.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentMeterValidateNewBinding implements ViewBinding {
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
  public final AppCompatButton btSearchMeterNo;

  /**
   * Both et_ fields are typed EditTextHack, so bind throws ClassCastException if either id points
   * at a view of another class.
   */
  @NonNull
  public final EditTextHack etMeterNo;

  @NonNull
  public final EditTextHack etPayAmount;

  @NonNull
  public final LinearLayout infoLnContainer;

  @NonNull
  public final LinearLayout lnSuccessContainer;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final LinearLayout validateMeterContainer;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentMeterValidateNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView benBalance, @NonNull TextView benName, @NonNull AppCompatButton btOk,
      @NonNull AppCompatButton btPayBill, @NonNull AppCompatButton btSearchMeterNo,
      @NonNull EditTextHack etMeterNo, @NonNull EditTextHack etPayAmount,
      @NonNull LinearLayout infoLnContainer, @NonNull LinearLayout lnSuccessContainer,
      @NonNull ImageView providerImage, @NonNull TextView successText, @NonNull TextView tvLabel,
      @NonNull LinearLayout validateMeterContainer) {
    this.rootView = rootView;
    this.benBalance = benBalance;
    this.benName = benName;
    this.btOk = btOk;
    this.btPayBill = btPayBill;
    this.btSearchMeterNo = btSearchMeterNo;
    this.etMeterNo = etMeterNo;
    this.etPayAmount = etPayAmount;
    this.infoLnContainer = infoLnContainer;
    this.lnSuccessContainer = lnSuccessContainer;
    this.providerImage = providerImage;
    this.successText = successText;
    this.tvLabel = tvLabel;
    this.validateMeterContainer = validateMeterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * until it is added to some container.
   */
  @NonNull
  public static FragmentMeterValidateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, using the parent only to build
   * LayoutParams, then calls addView itself; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentMeterValidateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meter_validate_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws for a missing id the root is left attached to the
    // parent.
    return bind(root);
  }

  /**
   * Walks the thirteen ids from ben_balance to validate_meter_container and the first null ends
   * the walk, so for a layout lacking both et_meter_no and tv_label the message names et_meter_no,
   * the earlier of the two.
   */
  @NonNull
  public static FragmentMeterValidateNewBinding bind(@NonNull View rootView) {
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

      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.et_meter_no;
      EditTextHack etMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (etMeterNo == null) {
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

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.validate_meter_container;
      LinearLayout validateMeterContainer = ViewBindings.findChildViewById(rootView, id);
      if (validateMeterContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a RelativeLayout,
      // even with all children present.
      return new FragmentMeterValidateNewBinding((RelativeLayout) rootView, benBalance, benName,
          btOk, btPayBill, btSearchMeterNo, etMeterNo, etPayAmount, infoLnContainer,
          lnSuccessContainer, providerImage, successText, tvLabel, validateMeterContainer);
    }
    // Reachable only through a break, with id holding the failed lookup; getResourceName yields
    // text of the form package:id/ben_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
