/*
 * Gives typed access to the eight child views of the fragment_sms_verfication layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each view by id and throws
 * a NullPointerException naming the first one absent. The root is cast to RelativeLayout, and
 * mainContainer is a separate LinearLayout found below it.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Fields are final and set only through bind, so each is non-null for the life of the binding.
 */
public final class FragmentSmsVerficationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout mainContainer;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvSmsReadInfo;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private FragmentSmsVerficationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull ImageView btResend,
      @NonNull EditTextHack etEmail, @NonNull EditTextHack etPhoneNumber,
      @NonNull EditTextHack etSmsVerification, @NonNull LinearLayout mainContainer,
      @NonNull Spinner spCountry, @NonNull TextView tvSmsReadInfo) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btResend = btResend;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.etSmsVerification = etSmsVerification;
    this.mainContainer = mainContainer;
    this.spCountry = spCountry;
    this.tvSmsReadInfo = tvSmsReadInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflated root is returned rather than parent, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_sms_verfication, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsVerficationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When several views are missing, only the first in this order is reported. For example, with
    // et_email and sp_country both absent, et_email is named.
    missingId: {
      id = R.id.bt_continue;
      // The search covers the descendants of rootView, never rootView itself. A match of the wrong
      // class throws ClassCastException here.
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

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.sp_country;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tv_sms_read_info;
      TextView tvSmsReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReadInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new FragmentSmsVerficationBinding((RelativeLayout) rootView, btContinue, btResend,
          etEmail, etPhoneNumber, etSmsVerification, mainContainer, spCountry, tvSmsReadInfo);
    }
    // Only a break reaches here. The int id becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
