/*
 * Gives typed, non-null access to the six child views of the topup_from_international_services
 * layout: a continue button, two EditTextHack inputs, an ImageView and two TextViews. Either
 * inflate builds the tree and passes its root to bind. bind looks up every child by id in a fixed
 * order and throws as soon as one is absent. Callers keep the returned object, read the views
 * through its public final fields and display getRoot, the top LinearLayout.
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Only bind can create an instance, through the private constructor, so an object exists only
 * after all six lookups have succeeded.
 */
public final class TopupFromInternationalServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditTextHack etAmount11;

  @NonNull
  public final EditTextHack etMobileAcc;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final TextView maxAmountTv;

  @NonNull
  public final TextView minAmountTv;

  private TopupFromInternationalServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull EditTextHack etAmount11,
      @NonNull EditTextHack etMobileAcc, @NonNull ImageView ivContacts,
      @NonNull TextView maxAmountTv, @NonNull TextView minAmountTv) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAmount11 = etAmount11;
    this.etMobileAcc = etMobileAcc;
    this.ivContacts = ivContacts;
    this.maxAmountTv = maxAmountTv;
    this.minAmountTv = minAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root receives no
   * parent-derived layout params and stays detached.
   */
  @NonNull
  public static TopupFromInternationalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupFromInternationalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so root is the layout's own top view; when
    // attachToParent is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.topup_from_international_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupFromInternationalServicesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Because the lookups run in this order and stop at the first break, only the first absent
      // view is reported even when several are missing.
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_amount_11;
      EditTextHack etAmount11 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount11 == null) {
        break missingId;
      }

      id = R.id.et_mobile_acc;
      EditTextHack etMobileAcc = ViewBindings.findChildViewById(rootView, id);
      if (etMobileAcc == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.max_amount_tv;
      TextView maxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountTv == null) {
        break missingId;
      }

      id = R.id.min_amount_tv;
      TextView minAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException even when all children exist.
      return new TopupFromInternationalServicesBinding((LinearLayout) rootView, btnContinue,
          etAmount11, etMobileAcc, ivContacts, maxAmountTv, minAmountTv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing continue
    // button yields a message ending in id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
