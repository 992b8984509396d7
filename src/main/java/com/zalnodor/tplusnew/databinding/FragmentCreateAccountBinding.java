/*
 * Inflates the fragment_create_account layout and binds eighteen of its views to public final
 * fields for the form's account, contact, password, captcha and promo-code inputs. The inflate
 * overloads create the view tree, and bind looks up each required id below the root one by one.
 * bind returns a fully populated instance only if all eighteen lookups succeed. Otherwise it
 * throws with the resource name of the first absent view. The layout root must be a
 * RelativeLayout, which getRoot returns without a further cast.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.textfield.TextInputEditText;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * Holds the inflated tree's root. The fields below all point at views inside it and stay valid
   * only as long as that tree is in use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etCaptcha;

  /**
   * Declared as TextInputEditText, as is etPassword, while most other text inputs here are
   * EditTextHack. The layout must use matching view types for these ids.
   */
  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final EditTextHack etCountryCode;

  @NonNull
  public final EditTextHack etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final EditTextHack etPhoneNumber;

  @NonNull
  public final EditTextHack etPromoCode;

  @NonNull
  public final EditTextHack etUsername;

  @NonNull
  public final ImageButton ibCaptchaRefresh;

  @NonNull
  public final ImageView ivImgCaptcha;

  @NonNull
  public final LinearLayout llPromoterCode;

  @NonNull
  public final RadioButton rdMerchant;

  @NonNull
  public final RadioButton rdUser;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final Spinner spUserType;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  private FragmentCreateAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry, @NonNull AppCompatButton btSubmit,
      @NonNull EditTextHack etCaptcha, @NonNull TextInputEditText etConfirmPassword,
      @NonNull EditTextHack etCountryCode, @NonNull EditTextHack etEmail,
      @NonNull TextInputEditText etPassword, @NonNull EditTextHack etPhoneNumber,
      @NonNull EditTextHack etPromoCode, @NonNull EditTextHack etUsername,
      @NonNull ImageButton ibCaptchaRefresh, @NonNull ImageView ivImgCaptcha,
      @NonNull LinearLayout llPromoterCode, @NonNull RadioButton rdMerchant,
      @NonNull RadioButton rdUser, @NonNull RadioGroup rgAccountType, @NonNull Spinner spUserType,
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
    this.ibCaptchaRefresh = ibCaptchaRefresh;
    this.ivImgCaptcha = ivImgCaptcha;
    this.llPromoterCode = llPromoterCode;
    this.rdMerchant = rdMerchant;
    this.rdUser = rdUser;
    this.rgAccountType = rgAccountType;
    this.spUserType = spUserType;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes have no
    // parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false still builds parent-appropriate layout params for
    // the root. It also returns the layout's root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. For example, if the first four views are found and et_country_code is
    // not, the break leaves id equal to R.id.et_country_code.
    missingId: {
      id = R.id.autoComplete_country;
      // findChildViewById returns the view typed by the variable it is assigned to. If the layout
      // puts a view of another class under this id, the assignment throws ClassCastException
      // instead of returning null.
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
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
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
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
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

      // rdMerchant, rdUser and rgAccountType are each looked up by their own id under the root.
      // Finding the group alone does not supply the two buttons, so all three ids must exist in
      // the layout.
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

      id = R.id.sp_user_type;
      Spinner spUserType = ViewBindings.findChildViewById(rootView, id);
      if (spUserType == null) {
        break missingId;
      }

      // The last of the eighteen checks. Every earlier one has to pass before this lookup runs.
      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Reached only after all eighteen views are non-null. The cast to RelativeLayout fails with
      // ClassCastException for any other root type.
      return new FragmentCreateAccountBinding((RelativeLayout) rootView, autoCompleteCountry,
          btSubmit, etCaptcha, etConfirmPassword, etCountryCode, etEmail, etPassword, etPhoneNumber,
          etPromoCode, etUsername, ibCaptchaRefresh, ivImgCaptcha, llPromoterCode, rdMerchant,
          rdUser, rgAccountType, spUserType, yourStateProgressBarId);
    }
    // Converts the failing numeric id into a "package:id/entry" resource name for the exception
    // message, such as one ending in "id/et_country_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
