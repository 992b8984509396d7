/*
 * Binds six views of a dialog layout: a continue button, a terms checkbox, three EditTextHack
 * fields and an info text. Inflation through either inflate method leads into bind, which finds
 * each view by id below the root and only then calls the private constructor. Every field is final
 * and non-null, so code holding an instance can reach any view directly. A missing view instead
 * makes bind throw a NullPointerException naming it.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3DialogSombankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  /**
   * Bound as a CheckBox. The checked state lives on the widget, not in this object.
   */
  @NonNull
  public final CheckBox chkAcceptTerms;

  @NonNull
  public final EditTextHack etBankCif;

  @NonNull
  public final EditTextHack etBankPhoneNumber;

  @NonNull
  public final EditTextHack etBankSvn;

  @NonNull
  public final TextView tvSmsReadInfo;

  private V3DialogSombankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull CheckBox chkAcceptTerms,
      @NonNull EditTextHack etBankCif, @NonNull EditTextHack etBankPhoneNumber,
      @NonNull EditTextHack etBankSvn, @NonNull TextView tvSmsReadInfo) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.chkAcceptTerms = chkAcceptTerms;
    this.etBankCif = etBankCif;
    this.etBankPhoneNumber = etBankPhoneNumber;
    this.etBankSvn = etBankSvn;
    this.tvSmsReadInfo = tvSmsReadInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3DialogSombankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3DialogSombankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Attaching is left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._v3_dialog_sombank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3DialogSombankInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null. For example, with chk_accept_terms
    // absent, id is left at that id and the three EditTextHack lookups never run.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.chk_accept_terms;
      // A view under chk_accept_terms that is not a CheckBox throws ClassCastException at this
      // assignment, since the generic result is checked here.
      CheckBox chkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.et_bank_cif;
      EditTextHack etBankCif = ViewBindings.findChildViewById(rootView, id);
      if (etBankCif == null) {
        break missingId;
      }

      id = R.id.et_bank_phone_number;
      EditTextHack etBankPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_svn;
      EditTextHack etBankSvn = ViewBindings.findChildViewById(rootView, id);
      if (etBankSvn == null) {
        break missingId;
      }

      id = R.id.tv_sms_read_info;
      TextView tvSmsReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReadInfo == null) {
        break missingId;
      }

      return new V3DialogSombankInfoBinding((LinearLayout) rootView, btContinue, chkAcceptTerms,
          etBankCif, etBankPhoneNumber, etBankSvn, tvSmsReadInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
