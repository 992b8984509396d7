/*
 * Collects the views of layout R.layout._v3_reg_customer_status into typed final fields so callers
 * never look them up by ID themselves. Both inflate overloads end in bind, and bind also accepts a
 * root inflated elsewhere. bind stops at the first required ID it cannot find and throws a
 * NullPointerException naming it. The constructor is private and only bind calls it, so any
 * instance returned has every field set.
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
public final class V3RegCustomerStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as rootLayout, so both name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final RadioButton existCustRadio;

  @NonNull
  public final RadioButton newCustRadio;

  /**
   * Not found by ID: bind casts the root view itself, so this field and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textViewUp;

  private V3RegCustomerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull RadioButton existCustRadio,
      @NonNull RadioButton newCustRadio, @NonNull LinearLayout rootLayout,
      @NonNull TextView textViewUp) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.existCustRadio = existCustRadio;
    this.newCustRadio = newCustRadio;
    this.rootLayout = rootLayout;
    this.textViewUp = textViewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3RegCustomerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3RegCustomerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that parent only supplies layout parameters and the inflated
    // root, not parent, reaches bind. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout._v3_reg_customer_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3RegCustomerStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in this order and stop at the first null, so only one missing ID is ever
    // reported; id always holds the ID last tried when the block is left by break.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.exist_cust_radio;
      RadioButton existCustRadio = ViewBindings.findChildViewById(rootView, id);
      if (existCustRadio == null) {
        break missingId;
      }

      id = R.id.new_cust_radio;
      RadioButton newCustRadio = ViewBindings.findChildViewById(rootView, id);
      if (newCustRadio == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; that happens after
      // the three lookups above have already passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      return new V3RegCustomerStatusBinding((LinearLayout) rootView, btSubmit, existCustRadio,
          newCustRadio, rootLayout, textViewUp);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
