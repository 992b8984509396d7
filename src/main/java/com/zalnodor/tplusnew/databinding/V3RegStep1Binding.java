/*
 * Collects the views of layout R.layout._v3_reg_step_1 into typed final fields. These are an
 * AutoCompleteTextView, eight EditTextHack fields, five LinearLayouts, an ImageButton and
 * ImageView, two RadioButtons and a RadioGroup, a TextView, a StateProgressBar and a submit
 * button. Both inflate overloads inflate the layout detached and pass its root to bind, which
 * callers may also call directly. bind resolves twenty-two child IDs in a fixed order and casts
 * the root itself for rootLayout. The first absent ID aborts with a NullPointerException naming
 * it, so any returned binding has every field filled.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

@SuppressWarnings("unused")
public final class V3RegStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot and also handed to the constructor as rootLayout, so the two fields name
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatButton btSubmit;

  /**
   * The eight EditTextHack fields (etCaptcha through etUsername) are each found by their own ID.
   * Every one is required, so dropping any of them from the layout makes bind throw.
   */
  @NonNull
  public final EditTextHack etCaptcha;

  @NonNull
  public final EditTextHack etConfirmPassword;

  @NonNull
  public final EditTextHack etCountryCode;

  @NonNull
  public final EditTextHack etEmail;

  @NonNull
  public final EditTextHack etPassword;

  @NonNull
  public final EditTextHack etPhoneNumber;

  @NonNull
  public final EditTextHack etPromoCode;

  @NonNull
  public final EditTextHack etUsername;

  /**
   * eyeCloseLnCp, eyeCloseLnP, eyeOpenLnCp and eyeOpenLnP are four separate LinearLayouts, each
   * with its own ID. bind needs all four in the inflated tree.
   */
  @NonNull
  public final LinearLayout eyeCloseLnCp;

  @NonNull
  public final LinearLayout eyeCloseLnP;

  @NonNull
  public final LinearLayout eyeOpenLnCp;

  @NonNull
  public final LinearLayout eyeOpenLnP;

  @NonNull
  public final ImageButton ibCaptchaRefresh;

  @NonNull
  public final ImageView ivImgCaptcha;

  /**
   * Found by R.id.ll_promoter_code, unlike rootLayout, which is the root itself and needs no ID.
   */
  @NonNull
  public final LinearLayout llPromoterCode;

  /**
   * rdMerchant, rdUser and rgAccountType are found independently by their own IDs; nothing here
   * links the buttons to the group.
   */
  @NonNull
  public final RadioButton rdMerchant;

  @NonNull
  public final RadioButton rdUser;

  @NonNull
  public final RadioGroup rgAccountType;

  /**
   * Set by casting the root in bind, not by lookup; it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textViewUp;

  /**
   * A StateProgressBar from the com.kofigyan.stateprogressbar library, found by
   * R.id.your_state_progress_bar_id.
   */
  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  private V3RegStep1Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry, @NonNull AppCompatButton btSubmit,
      @NonNull EditTextHack etCaptcha, @NonNull EditTextHack etConfirmPassword,
      @NonNull EditTextHack etCountryCode, @NonNull EditTextHack etEmail,
      @NonNull EditTextHack etPassword, @NonNull EditTextHack etPhoneNumber,
      @NonNull EditTextHack etPromoCode, @NonNull EditTextHack etUsername,
      @NonNull LinearLayout eyeCloseLnCp, @NonNull LinearLayout eyeCloseLnP,
      @NonNull LinearLayout eyeOpenLnCp, @NonNull LinearLayout eyeOpenLnP,
      @NonNull ImageButton ibCaptchaRefresh, @NonNull ImageView ivImgCaptcha,
      @NonNull LinearLayout llPromoterCode, @NonNull RadioButton rdMerchant,
      @NonNull RadioButton rdUser, @NonNull RadioGroup rgAccountType,
      @NonNull LinearLayout rootLayout, @NonNull TextView textViewUp,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.autoCompleteCountry = autoCompleteCountry;
    this.btSubmit = btSubmit;
    this.etCaptcha = etCaptcha;
    this.etConfirmPassword = etConfirmPassword;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etPromoCode = etPromoCode;
    this.etUsername = etUsername;
    this.eyeCloseLnCp = eyeCloseLnCp;
    this.eyeCloseLnP = eyeCloseLnP;
    this.eyeOpenLnCp = eyeOpenLnCp;
    this.eyeOpenLnP = eyeOpenLnP;
    this.ibCaptchaRefresh = ibCaptchaRefresh;
    this.ivImgCaptcha = ivImgCaptcha;
    this.llPromoterCode = llPromoterCode;
    this.rdMerchant = rdMerchant;
    this.rdUser = rdUser;
    this.rgAccountType = rgAccountType;
    this.rootLayout = rootLayout;
    this.textViewUp = textViewUp;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3RegStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3RegStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the view is added below instead, so bind always
    // gets the layout's own root. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout._v3_reg_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3RegStep1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow the field names alphabetically and stop at the first null. For example, if
    // both et_email and rd_user are absent, the loop breaks at et_email, later views are never
    // searched, and the message names et_email.
    missingId: {
      id = R.id.autoComplete_country;
      // findChildViewById is generic, so this assignment casts the result. A view of the wrong
      // class under the ID throws ClassCastException instead of reaching the null check.
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditTextHack etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditTextHack etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_country_code;
      EditTextHack etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditTextHack etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextHack etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditTextHack etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      EditTextHack etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditTextHack etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.eye_close_ln_cp;
      LinearLayout eyeCloseLnCp = ViewBindings.findChildViewById(rootView, id);
      if (eyeCloseLnCp == null) {
        break missingId;
      }

      id = R.id.eye_close_ln_p;
      LinearLayout eyeCloseLnP = ViewBindings.findChildViewById(rootView, id);
      if (eyeCloseLnP == null) {
        break missingId;
      }

      id = R.id.eye_open_ln_cp;
      LinearLayout eyeOpenLnCp = ViewBindings.findChildViewById(rootView, id);
      if (eyeOpenLnCp == null) {
        break missingId;
      }

      id = R.id.eye_open_ln_p;
      LinearLayout eyeOpenLnP = ViewBindings.findChildViewById(rootView, id);
      if (eyeOpenLnP == null) {
        break missingId;
      }

      id = R.id.ib_captcha_refresh;
      ImageButton ibCaptchaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibCaptchaRefresh == null) {
        break missingId;
      }

      id = R.id.iv_img_captcha;
      ImageView ivImgCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCaptcha == null) {
        break missingId;
      }

      id = R.id.ll_promoter_code;
      LinearLayout llPromoterCode = ViewBindings.findChildViewById(rootView, id);
      if (llPromoterCode == null) {
        break missingId;
      }

      id = R.id.rd_merchant;
      RadioButton rdMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rdMerchant == null) {
        break missingId;
      }

      id = R.id.rd_user;
      RadioButton rdUser = ViewBindings.findChildViewById(rootView, id);
      if (rdUser == null) {
        break missingId;
      }

      id = R.id.rg_account_type;
      RadioGroup rgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      // The cast comes after twenty lookups have already succeeded; a non-LinearLayout root fails
      // here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      // The last lookup; once it passes, every field is known to be non-null.
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // The root is cast once more here because the constructor takes it as a LinearLayout for
      // rootView as well as rootLayout.
      return new V3RegStep1Binding((LinearLayout) rootView, autoCompleteCountry, btSubmit,
          etCaptcha, etConfirmPassword, etCountryCode, etEmail, etPassword, etPhoneNumber,
          etPromoCode, etUsername, eyeCloseLnCp, eyeCloseLnP, eyeOpenLnCp, eyeOpenLnP,
          ibCaptchaRefresh, ivImgCaptcha, llPromoterCode, rdMerchant, rdUser, rgAccountType,
          rootLayout, textViewUp, yourStateProgressBarId);
    }
    // Reached only by break, with id holding the ID that failed; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
