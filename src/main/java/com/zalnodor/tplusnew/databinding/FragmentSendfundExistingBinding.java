/*
 * Gives typed access to the views of the fragment_sendfund_existing layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up 23 child views by id in a fixed
 * order and builds an instance only when every lookup succeeds. A missing view ends in a
 * NullPointerException that names its resource, so a returned binding never holds a null view. The
 * root must be a RelativeLayout, because bind casts it before calling the private constructor.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
 * Every view reference is final and set once by the constructor, so a binding keeps pointing at
 * the same views for its whole life.
 */
public final class FragmentSendfundExistingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's outer
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final ImageView countryImgIv;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etCountryCode;

  @NonNull
  public final EditTextHack etFirstName;

  @NonNull
  public final EditTextHack etLastName;

  @NonNull
  public final EditTextHack etMidleName;

  @NonNull
  public final EditTextHack etMobile;

  @NonNull
  public final EditTextHack etSenderMessage;

  @NonNull
  public final ImageView ivMndtryAmount;

  @NonNull
  public final ImageView ivMndtryCity;

  @NonNull
  public final ImageView ivMndtryCountry;

  @NonNull
  public final ImageView ivMndtryFname;

  @NonNull
  public final ImageView ivMndtryLname;

  @NonNull
  public final ImageView ivMndtryMessage;

  @NonNull
  public final ImageView ivMndtryMname;

  @NonNull
  public final ImageView ivMndtryMobile;

  @NonNull
  public final ImageView ivMndtryPurpose;

  /**
   * This is a RelativeLayout found by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout selectCountryLayout;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final TextView tvCountryName;

  private FragmentSendfundExistingBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry, @NonNull AppCompatButton btSend,
      @NonNull ImageView countryImgIv, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etCountryCode, @NonNull EditTextHack etFirstName,
      @NonNull EditTextHack etLastName, @NonNull EditTextHack etMidleName,
      @NonNull EditTextHack etMobile, @NonNull EditTextHack etSenderMessage,
      @NonNull ImageView ivMndtryAmount, @NonNull ImageView ivMndtryCity,
      @NonNull ImageView ivMndtryCountry, @NonNull ImageView ivMndtryFname,
      @NonNull ImageView ivMndtryLname, @NonNull ImageView ivMndtryMessage,
      @NonNull ImageView ivMndtryMname, @NonNull ImageView ivMndtryMobile,
      @NonNull ImageView ivMndtryPurpose, @NonNull RelativeLayout selectCountryLayout,
      @NonNull Spinner spCity, @NonNull Spinner spPurpose, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.autoCompleteCountry = autoCompleteCountry;
    this.btSend = btSend;
    this.countryImgIv = countryImgIv;
    this.etAmount = etAmount;
    this.etCountryCode = etCountryCode;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMidleName = etMidleName;
    this.etMobile = etMobile;
    this.etSenderMessage = etSenderMessage;
    this.ivMndtryAmount = ivMndtryAmount;
    this.ivMndtryCity = ivMndtryCity;
    this.ivMndtryCountry = ivMndtryCountry;
    this.ivMndtryFname = ivMndtryFname;
    this.ivMndtryLname = ivMndtryLname;
    this.ivMndtryMessage = ivMndtryMessage;
    this.ivMndtryMname = ivMndtryMname;
    this.ivMndtryMobile = ivMndtryMobile;
    this.ivMndtryPurpose = ivMndtryPurpose;
    this.selectCountryLayout = selectCountryLayout;
    this.spCity = spCity;
    this.spPurpose = spPurpose;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, not a copy, so repeated calls give the same
    // object.
    return rootView;
  }

  @NonNull
  public static FragmentSendfundExistingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to resolve the root's layout params
    // against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendfundExistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, the inflater would return parent instead
    // of the layout root, and bind would then search the wrong view. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_sendfund_existing, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSendfundExistingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several views are missing. For example,
    // if both et_amount and sp_city are absent, et_amount is checked first, so it is the one
    // named.
    missingId: {
      id = R.id.autoComplete_country;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup. Its result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException.
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.country_img_iv;
      ImageView countryImgIv = ViewBindings.findChildViewById(rootView, id);
      if (countryImgIv == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_country_code;
      EditTextHack etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditTextHack etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditTextHack etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_midle_name;
      EditTextHack etMidleName = ViewBindings.findChildViewById(rootView, id);
      if (etMidleName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditTextHack etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sender_message;
      EditTextHack etSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSenderMessage == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_amount;
      ImageView ivMndtryAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryAmount == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_city;
      ImageView ivMndtryCity = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryCity == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_country;
      ImageView ivMndtryCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryCountry == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_fname;
      ImageView ivMndtryFname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryFname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_lname;
      ImageView ivMndtryLname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryLname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_message;
      ImageView ivMndtryMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryMessage == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_mname;
      ImageView ivMndtryMname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryMname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_mobile;
      ImageView ivMndtryMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryMobile == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_purpose;
      ImageView ivMndtryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryPurpose == null) {
        break missingId;
      }

      id = R.id.select_country_layout;
      RelativeLayout selectCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLayout == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast requires the inflated root to
      // be a RelativeLayout.
      return new FragmentSendfundExistingBinding((RelativeLayout) rootView, autoCompleteCountry,
          btSend, countryImgIv, etAmount, etCountryCode, etFirstName, etLastName, etMidleName,
          etMobile, etSenderMessage, ivMndtryAmount, ivMndtryCity, ivMndtryCountry, ivMndtryFname,
          ivMndtryLname, ivMndtryMessage, ivMndtryMname, ivMndtryMobile, ivMndtryPurpose,
          selectCountryLayout, spCity, spPurpose, tvCountryName);
    }
    // Reached only through a break. getResourceName turns the int id left in id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
