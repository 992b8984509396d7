/*
 * Binds the confirmation layout, exposing its confirm button, rate details container, and payout
 * and rate text views as final fields. Either inflate overload inflates the layout and then calls
 * bind. bind looks the four views up in field order and constructs the binding only when every one
 * is present; otherwise it throws, naming the first missing ID.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentMobilemoneyExistConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final LinearLayout llRateDetails;

  @NonNull
  public final TextView tvPayout;

  @NonNull
  public final TextView tvRate;

  private FragmentMobilemoneyExistConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull LinearLayout llRateDetails,
      @NonNull TextView tvPayout, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.llRateDetails = llRateDetails;
    this.tvPayout = tvPayout;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilemoneyExistConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilemoneyExistConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobilemoney_exist_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilemoneyExistConfirmBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still naming the absent view. For example, a layout with bt_confirm and ll_rate_details but
    // no tv_payout reports tv_payout.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      // The view under bt_confirm must be an AppCompatButton or a subclass, or this assignment
      // throws ClassCastException.
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ll_rate_details;
      LinearLayout llRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRateDetails == null) {
        break missingId;
      }

      id = R.id.tv_payout;
      TextView tvPayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayout == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Only reached with all four views found. rootView must be a RelativeLayout for the cast to
      // succeed.
      return new FragmentMobilemoneyExistConfirmBinding((RelativeLayout) rootView, btConfirm,
          llRateDetails, tvPayout, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
