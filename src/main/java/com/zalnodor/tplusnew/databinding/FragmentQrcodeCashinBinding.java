/*
 * Gives typed access to the QR code cash-in layout, a LinearLayout root with one button and one
 * ImageView. Inflation goes through bind, which requires both children and throws on the first one
 * missing, so a returned holder has both fields set. The button's id, bt_search_meter_no, is also
 * used by the QR code user layout; each binding searches only under its own root, so the two do
 * not collide.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentQrcodeCashinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final ImageView ivQrcodeMerchant;

  private FragmentQrcodeCashinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull ImageView ivQrcodeMerchant) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.ivQrcodeMerchant = ivQrcodeMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeCashinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout parameters, and addView below
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_qrcode_cashin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeCashinBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // If only iv_qrcode_merchant is absent, the button check passes, the second breaks, and id is
    // R.id.iv_qrcode_merchant when the throw runs.
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_merchant;
      ImageView ivQrcodeMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeMerchant == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new FragmentQrcodeCashinBinding((LinearLayout) rootView, btSearchMeterNo,
          ivQrcodeMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
