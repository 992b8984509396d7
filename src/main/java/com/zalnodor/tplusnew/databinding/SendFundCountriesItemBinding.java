/*
 * Binds send_fund_countries_item, a RelativeLayout row with a flag ImageView, a name TextView, a
 * RadioButton, a LinearLayout of cashier details and two cashier TextViews. bind() resolves six
 * children by id in field order and takes parentLn from the root itself rather than by lookup. Any
 * missing child stops the binding with an exception naming that child's resource id, so a
 * constructed binding has every field set.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class SendFundCountriesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryFlagIv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final RadioButton countryRb;

  @NonNull
  public final LinearLayout lnCashierDetails;

  @NonNull
  public final RelativeLayout parentLn;

  @NonNull
  public final TextView tvCashierId;

  @NonNull
  public final TextView tvCashierName;

  /**
   * parentLn arrives as a separate parameter even though bind(), the only caller, passes the root
   * for it.
   */
  private SendFundCountriesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView countryFlagIv, @NonNull TextView countryNameTv,
      @NonNull RadioButton countryRb, @NonNull LinearLayout lnCashierDetails,
      @NonNull RelativeLayout parentLn, @NonNull TextView tvCashierId,
      @NonNull TextView tvCashierName) {
    this.rootView = rootView;
    this.countryFlagIv = countryFlagIv;
    this.countryNameTv = countryNameTv;
    this.countryRb = countryRb;
    this.lnCashierDetails = lnCashierDetails;
    this.parentLn = parentLn;
    this.tvCashierId = tvCashierId;
    this.tvCashierName = tvCashierName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFundCountriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFundCountriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_fund_countries_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFundCountriesItemBinding bind(@NonNull View rootView) {
    // id is set before each of the six lookups; the labeled block's break skips construction and
    // leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.country_flag_iv;
      ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIv == null) {
        break missingId;
      }

      id = R.id.country_name_tv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.country_rb;
      RadioButton countryRb = ViewBindings.findChildViewById(rootView, id);
      if (countryRb == null) {
        break missingId;
      }

      id = R.id.ln_cashier_details;
      LinearLayout lnCashierDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnCashierDetails == null) {
        break missingId;
      }

      // parentLn is the root cast to RelativeLayout, not a child, so it needs no id and cannot
      // reach the missing-id path, but a root of another type throws ClassCastException here.
      RelativeLayout parentLn = (RelativeLayout) rootView;

      id = R.id.tv_cashier_id;
      TextView tvCashierId = ViewBindings.findChildViewById(rootView, id);
      // For example, if every view up to ln_cashier_details is found but tv_cashier_id is absent,
      // id is R.id.tv_cashier_id and the message names it; tv_cashier_name is never searched.
      if (tvCashierId == null) {
        break missingId;
      }

      id = R.id.tv_cashier_name;
      TextView tvCashierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierName == null) {
        break missingId;
      }

      return new SendFundCountriesItemBinding((RelativeLayout) rootView, countryFlagIv,
          countryNameTv, countryRb, lnCashierDetails, parentLn, tvCashierId, tvCashierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
