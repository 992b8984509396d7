/*
 * Holds typed references to a remittance form row: a beneficiary name, a remove button, amount and
 * message inputs, a purpose spinner and a container. inflate creates the row from its layout, adds
 * it to a parent only when asked, and always ends in bind. bind looks up the six children by id in
 * a fixed order. It either builds a holder whose fields were each checked non-null, or throws
 * naming the first id it did not find. The FrameLayout root is reachable through getRoot.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class RowRemittanceFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRemoveBeneficiary;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final TextView tvBeneficiaryName;

  private RowRemittanceFormBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnRemoveBeneficiary, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etMessage, @NonNull LinearLayout llContainer,
      @NonNull Spinner spPurpose, @NonNull TextView tvBeneficiaryName) {
    this.rootView = rootView;
    this.btnRemoveBeneficiary = btnRemoveBeneficiary;
    this.etAmount = etAmount;
    this.etMessage = etMessage;
    this.llContainer = llContainer;
    this.spPurpose = spPurpose;
    this.tvBeneficiaryName = tvBeneficiaryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRemittanceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not resolved, so the caller
    // must set them before showing the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRemittanceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout parameters, and attaching happens
    // separately below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.row_remittance_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRemittanceFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the written order and stop at the first miss. If both et_amount and
    // et_message were absent, only et_amount would be named in the exception.
    missingId: {
      id = R.id.btn_remove_beneficiary;
      ImageView btnRemoveBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBeneficiary == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // findChildViewById is generic, so the assignment casts the found view to EditTextHack. A
      // view with this id but another type throws ClassCastException rather than the missing-view
      // message.
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_name;
      TextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails for any other root type.
      return new RowRemittanceFormBinding((FrameLayout) rootView, btnRemoveBeneficiary, etAmount,
          etMessage, llContainer, spPurpose, tvBeneficiaryName);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
