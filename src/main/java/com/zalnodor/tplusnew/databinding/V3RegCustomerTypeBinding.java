/*
 * Collects the views of layout R.layout._v3_reg_customer_type into typed final fields: a submit
 * button, two radio buttons and a text view. The two inflate overloads inflate the layout detached
 * and hand the root to bind. bind also serves callers that already hold an inflated root. Any
 * required ID that bind cannot find makes it throw a NullPointerException naming that ID, so a
 * returned binding never holds a null field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

@SuppressWarnings("unused")
public final class V3RegCustomerTypeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; rootLayout refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final RadioButton individualRadio;

  @NonNull
  public final RadioButton regMerchantRadio;

  /**
   * Filled by casting the root rather than by an ID lookup, so it needs no ID of its own in the
   * layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textViewUp;

  private V3RegCustomerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull RadioButton individualRadio,
      @NonNull RadioButton regMerchantRadio, @NonNull LinearLayout rootLayout,
      @NonNull TextView textViewUp) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.individualRadio = individualRadio;
    this.regMerchantRadio = regMerchantRadio;
    this.rootLayout = rootLayout;
    this.textViewUp = textViewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3RegCustomerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3RegCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is done by hand below so that bind always receives
    // the layout's own root. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout._v3_reg_customer_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3RegCustomerTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup assigns id before searching, so when a result is null the break leaves id
    // pointing at that view. For example, if reg_merchant_radio is absent, bt_submit and
    // individual_radio are still found and the message names reg_merchant_radio.
    missingId: {
      id = R.id.bt_submit;
      // Assignment to AppCompatButton casts the found view, so a view of another class under this
      // ID throws ClassCastException instead of reaching the null check.
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.individual_radio;
      RadioButton individualRadio = ViewBindings.findChildViewById(rootView, id);
      if (individualRadio == null) {
        break missingId;
      }

      id = R.id.reg_merchant_radio;
      RadioButton regMerchantRadio = ViewBindings.findChildViewById(rootView, id);
      if (regMerchantRadio == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      return new V3RegCustomerTypeBinding((LinearLayout) rootView, btSubmit, individualRadio,
          regMerchantRadio, rootLayout, textViewUp);
    }
    // Only a failed lookup reaches this point; the resource name makes the message readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
