/*
 * Binds the fragment_merchant_success_registration layout, whose LinearLayout root holds two
 * required child views exposed as final fields. Either inflate overload leads into bind, which
 * checks both ids before the private constructor runs, so an instance never holds a null view.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentMerchantSuccessRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final TextView tvContactTwkl;

  private FragmentMerchantSuccessRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull TextView tvContactTwkl) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.tvContactTwkl = tvContactTwkl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantSuccessRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating with attachToRoot false; passing attachToParent true with a
   * null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentMerchantSuccessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant_success_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bt_search_meter_no before tv_contact_twkl, so if both are absent the exception names
   * bt_search_meter_no; the root must be a LinearLayout or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMerchantSuccessRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_contact_twkl;
      TextView tvContactTwkl = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTwkl == null) {
        break missingId;
      }

      return new FragmentMerchantSuccessRegistrationBinding((LinearLayout) rootView,
          btSearchMeterNo, tvContactTwkl);
    }
    // getResourceName turns the failing id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
