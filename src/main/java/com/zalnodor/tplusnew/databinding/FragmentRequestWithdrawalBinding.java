/*
 * Holds typed references to the views of the fragment_request_withdrawal layout: a button, four
 * EditTextHack fields, a LinearLayout, a TextView and the included header as a nested
 * FeatureHeaderContentBinding. Callers get an instance either from inflate, which inflates
 * detached and optionally adds the root to a parent before calling bind, or from bind on an
 * existing tree. bind checks the eight ids in field order and throws a NullPointerException naming
 * the first absent one. Every public field is therefore non-null once construction returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentRequestWithdrawalBinding implements ViewBinding {
  /**
   * The outermost view, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final EditTextHack etAccountName;

  @NonNull
  public final EditTextHack etAccountNumber;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etRemarks;

  @NonNull
  public final FeatureHeaderContentBinding featureParent;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvInfo;

  private FragmentRequestWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequest, @NonNull EditTextHack etAccountName,
      @NonNull EditTextHack etAccountNumber, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etRemarks, @NonNull FeatureHeaderContentBinding featureParent,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.featureParent = featureParent;
    this.linearLayout2 = linearLayout2;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after being inflated detached.
   */
  @NonNull
  public static FragmentRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a break jumps past the return, so only the failure path reaches
    // the lines after the block.
    missingId: {
      id = R.id.btn_request;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      // The generic lookup is cast to EditTextHack at this assignment, so a view with this id but
      // of another class throws ClassCastException here instead of being reported as missing.
      EditTextHack etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditTextHack etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditTextHack etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before linearLayout2 and tv_info are
      // checked.
      FeatureHeaderContentBinding binding_featureParent = FeatureHeaderContentBinding.bind(featureParent);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentRequestWithdrawalBinding((ConstraintLayout) rootView, btnRequest,
          etAccountName, etAccountNumber, etAmount, etRemarks, binding_featureParent, linearLayout2,
          tvInfo);
    }
    // For example, without et_remarks the first four lookups pass, id holds R.id.et_remarks at the
    // break, and the message ends with id/et_remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
