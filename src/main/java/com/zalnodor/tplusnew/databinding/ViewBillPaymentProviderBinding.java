/*
 * Wraps the bill payment provider card layout. inflate builds the tree, and bind finds the icon
 * and caption views under the CardView root. bind returns them in a holder or throws
 * NullPointerException with the first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ViewBillPaymentProviderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIconBill;

  @NonNull
  public final TextView tvCaptionBill;

  /**
   * Called only from bind, after both views were found, so neither field is null.
   */
  private ViewBillPaymentProviderBinding(@NonNull CardView rootView, @NonNull ImageView ivIconBill,
      @NonNull TextView tvCaptionBill) {
    this.rootView = rootView;
    this.ivIconBill = ivIconBill;
    this.tvCaptionBill = tvCaptionBill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillPaymentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillPaymentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_bill_payment_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the icon is missing the caption is never looked up, so the message names iv_icon_bill even
   * when both views are gone.
   */
  @NonNull
  public static ViewBillPaymentProviderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon_bill;
      ImageView ivIconBill = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBill == null) {
        break missingId;
      }

      id = R.id.tv_caption_bill;
      TextView tvCaptionBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptionBill == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CardView.
      return new ViewBillPaymentProviderBinding((CardView) rootView, ivIconBill, tvCaptionBill);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
