/*
 * Gives typed access to the QR code user layout: a LinearLayout root holding a button, an
 * ImageView and a fee information text view. Both inflate overloads end in bind, which looks up
 * the three children in order and throws on the first absent one, so a returned holder has every
 * field set. The button shares the id bt_search_meter_no with the cash-in layout, which does not
 * matter because each lookup runs under its own root.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentQrcodeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final ImageView ivQrcodeUser;

  @NonNull
  public final TextView tvTransactionFeeOptionInfo;

  private FragmentQrcodeUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull ImageView ivQrcodeUser,
      @NonNull TextView tvTransactionFeeOptionInfo) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.ivQrcodeUser = ivQrcodeUser;
    this.tvTransactionFeeOptionInfo = tvTransactionFeeOptionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout parameters apply, and the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_qrcode_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeUserBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // If tv_transaction_fee_option_info is the only absent child, the first two checks pass, the
    // third breaks, and id holds that id when the throw runs.
    missingId: {
      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_user;
      ImageView ivQrcodeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeUser == null) {
        break missingId;
      }

      id = R.id.tv_transaction_fee_option_info;
      TextView tvTransactionFeeOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeOptionInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // three children were found.
      return new FragmentQrcodeUserBinding((LinearLayout) rootView, btSearchMeterNo, ivQrcodeUser,
          tvTransactionFeeOptionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
