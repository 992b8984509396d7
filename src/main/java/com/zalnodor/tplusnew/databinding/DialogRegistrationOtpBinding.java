/*
 * Holds typed references to the views of the dialog_registration_otp layout, so callers reach them
 * without repeated lookups. An instance comes from one of the inflate methods, which inflate the
 * layout and hand its root to bind, or from bind called on a view that is already inflated. bind
 * looks up all seven child views by id. It either builds the instance from them or throws a
 * NullPointerException naming the first id it could not find, so a returned binding never holds a
 * null field.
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

public final class DialogRegistrationOtpBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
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
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private DialogRegistrationOtpBinding(@NonNull LinearLayout rootView,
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
  public static DialogRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from its XML attributes; attaching is a separate step below. attachToParent true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_registration_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationOtpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the code after it with id still holding the
    // id being searched, so the exception names the first missing view in lookup order.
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
      EditTextHack spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tv_sms_read_info;
      TextView tvSmsReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReadInfo == null) {
        break missingId;
      }

      return new DialogRegistrationOtpBinding((LinearLayout) rootView, btContinue, btResend,
          etEmail, etPhoneNumber, etSmsVerification, spCountry, tvSmsReadInfo);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
