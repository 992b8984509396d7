/*
 * Binds a second layout resource with the same structure as the payment option layout: a linear
 * root and one drop-down selector under the same child ID. inflate builds the layout and passes it
 * to bind, which casts the root, finds the selector and throws with its resource name if the
 * selector is not there.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class PaymentOptionContentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * paymentParent refers to the root view itself, not to a child, so it is always identical to
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout paymentParent;

  @NonNull
  public final Spinner rgPaymentFeesOption;

  private PaymentOptionContentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentParent, @NonNull Spinner rgPaymentFeesOption) {
    this.rootView = rootView;
    this.paymentParent = paymentParent;
    this.rgPaymentFeesOption = rgPaymentFeesOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionContentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionContentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the other payment option binding only in this layout resource. Both layouts
    // must still contain a Spinner under rg_payment_fees_option, or bind fails.
    View root = inflater.inflate(R.layout.payment_option_content_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionContentRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout paymentParent = (LinearLayout) rootView;

      id = R.id.rg_payment_fees_option;
      Spinner rgPaymentFeesOption = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentFeesOption == null) {
        break missingId;
      }

      return new PaymentOptionContentRequestBinding((LinearLayout) rootView, paymentParent,
          rgPaymentFeesOption);
    }
    // Only one lookup can fail, so the message always names rg_payment_fees_option when this line
    // is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
