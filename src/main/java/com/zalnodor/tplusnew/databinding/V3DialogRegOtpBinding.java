/*
 * Binds the seven views of the _v3_dialog_reg_otp resource: a continue button, a resend image,
 * four EditTextHack fields and an info text. Either inflate method inflates the layout and passes
 * the root to bind. bind resolves each id below the root in turn and builds the object only when
 * all are found. The root must be a LinearLayout, and a missing view ends binding with a
 * NullPointerException that names its id.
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

public final class V3DialogRegOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final ImageView btResend;

  @NonNull
  public final EditTextHack etEmail;

  @NonNull
  public final EditTextHack etPhoneNumber;

  @NonNull
  public final EditTextHack etSmsVerification;

  @NonNull
  public final EditTextHack spCountry;

  @NonNull
  public final TextView tvSmsReadInfo;

  /**
   * Reachable only from bind, so all seven arguments are non-null views.
   */
  private V3DialogRegOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull ImageView btResend,
      @NonNull EditTextHack etEmail, @NonNull EditTextHack etPhoneNumber,
      @NonNull EditTextHack etSmsVerification, @NonNull EditTextHack spCountry,
      @NonNull TextView tvSmsReadInfo) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btResend = btResend;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etSmsVerification = etSmsVerification;
    this.spCountry = spCountry;
    this.tvSmsReadInfo = tvSmsReadInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3DialogRegOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3DialogRegOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return the parent instead of the layout's root, so attaching
    // is done separately below.
    View root = inflater.inflate(R.layout._v3_dialog_reg_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3DialogRegOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks to the code after this block. Because id is reassigned before each
    // lookup, it names the first absent view there, e.g. et_email when bt_continue and bt_resend
    // were found.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_resend;
      ImageView btResend = ViewBindings.findChildViewById(rootView, id);
      if (btResend == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextHack etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditTextHack etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_sms_verification;
      EditTextHack etSmsVerification = ViewBindings.findChildViewById(rootView, id);
      if (etSmsVerification == null) {
        break missingId;
      }

      id = R.id.sp_country;
      // The generic lookup's result is checked against EditTextHack at this assignment. A view of
      // any other class under sp_country throws ClassCastException here rather than reaching the
      // missing-id path.
      EditTextHack spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tv_sms_read_info;
      TextView tvSmsReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReadInfo == null) {
        break missingId;
      }

      return new V3DialogRegOtpBinding((LinearLayout) rootView, btContinue, btResend, etEmail,
          etPhoneNumber, etSmsVerification, spCountry, tvSmsReadInfo);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
