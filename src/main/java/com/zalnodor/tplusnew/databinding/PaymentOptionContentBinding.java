/*
 * Binds a layout whose root is a vertical container holding one drop-down selector, exposing both
 * as fields. inflate builds the layout and passes its root to bind, which resolves the single
 * required child and throws if it is absent.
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

public final class PaymentOptionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both fields from one cast of the root,
   * so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout paymentParent;

  @NonNull
  public final Spinner rgPaymentFeesOption;

  private PaymentOptionContentBinding(@NonNull LinearLayout rootView,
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
  public static PaymentOptionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the layout's own root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_option_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup or null check, but this cast throws ClassCastException if the
      // outer element is not a LinearLayout.
      LinearLayout paymentParent = (LinearLayout) rootView;

      id = R.id.rg_payment_fees_option;
      Spinner rgPaymentFeesOption = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentFeesOption == null) {
        break missingId;
      }

      // The root is passed twice, once as the value getRoot returns and once as paymentParent.
      return new PaymentOptionContentBinding((LinearLayout) rootView, paymentParent,
          rgPaymentFeesOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
