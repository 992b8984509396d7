/*
 * Gives typed access to the views of the fragment_sendfund_new layout, which has the same fields
 * as the existing-recipient binding except countryImgIv, selectCountryLayout and tvCountryName.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves 20 child
 * views by id and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id. The root is cast to RelativeLayout, so the
 * layout must keep that type at its top.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * All public view fields are final and non-null once bind returns, so callers can read them
 * without null checks.
 */
public final class FragmentSendfundNewBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot. No other member exposes the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatButton btSend;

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

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spPurpose;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private FragmentSendfundNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry, @NonNull AppCompatButton btSend,
      @NonNull EditTextHack etAmount, @NonNull EditTextHack etCountryCode,
      @NonNull EditTextHack etFirstName, @NonNull EditTextHack etLastName,
      @NonNull EditTextHack etMidleName, @NonNull EditTextHack etMobile,
      @NonNull EditTextHack etSenderMessage, @NonNull ImageView ivMndtryAmount,
      @NonNull ImageView ivMndtryCity, @NonNull ImageView ivMndtryCountry,
      @NonNull ImageView ivMndtryFname, @NonNull ImageView ivMndtryLname,
      @NonNull ImageView ivMndtryMessage, @NonNull ImageView ivMndtryMname,
      @NonNull ImageView ivMndtryMobile, @NonNull ImageView ivMndtryPurpose,
      @NonNull Spinner spCity, @NonNull Spinner spPurpose) {
    this.rootView = rootView;
    this.autoCompleteCountry = autoCompleteCountry;
    this.btSend = btSend;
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
    this.spCity = spCity;
    this.spPurpose = spPurpose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so repeated calls give one object.
    return rootView;
  }

  @NonNull
  public static FragmentSendfundNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. Layout params on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendfundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. If it were true, inflate would return
    // parent, and bind would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.fragment_sendfund_new, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root as the inflated layout. Calling with
      // attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    // Runs after the optional addView, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSendfundNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so id always holds the id being checked when
    // break leaves the block. The order matters only for which id is named when several views are
    // absent.
    missingId: {
      id = R.id.autoComplete_country;
      // This lookup skips rootView itself and searches only below it. A view found with this id
      // but of another class fails at this assignment with ClassCastException.
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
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

      // Runs only after all 20 lookups succeeded. A root that is not a RelativeLayout fails at
      // this cast.
      return new FragmentSendfundNewBinding((RelativeLayout) rootView, autoCompleteCountry, btSend,
          etAmount, etCountryCode, etFirstName, etLastName, etMidleName, etMobile, etSenderMessage,
          ivMndtryAmount, ivMndtryCity, ivMndtryCountry, ivMndtryFname, ivMndtryLname,
          ivMndtryMessage, ivMndtryMname, ivMndtryMobile, ivMndtryPurpose, spCity, spPurpose);
    }
    // Only a break reaches here. The numeric id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
