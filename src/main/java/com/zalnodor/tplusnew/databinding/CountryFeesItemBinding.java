/*
 * Binds one country_fees_item entry: a LinearLayout with a fee amount text and a country name
 * text. inflate creates the entry, optionally attaching it to a parent, and passes the root to
 * bind, which resolves both texts or throws naming the missing one.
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

public final class CountryFeesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feeAmountTv;

  @NonNull
  public final TextView feeCountryNameTv;

  private CountryFeesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView feeAmountTv,
      @NonNull TextView feeCountryNameTv) {
    this.rootView = rootView;
    this.feeAmountTv = feeAmountTv;
    this.feeCountryNameTv = feeCountryNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView performs attachment when requested, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.country_fees_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryFeesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // fee_amount_tv is checked before fee_country_name_tv, so when both are absent the message
    // names fee_amount_tv.
    missingId: {
      id = R.id.fee_amount_tv;
      TextView feeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (feeAmountTv == null) {
        break missingId;
      }

      id = R.id.fee_country_name_tv;
      TextView feeCountryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (feeCountryNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CountryFeesItemBinding((LinearLayout) rootView, feeAmountTv, feeCountryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
