/*
 * Holds typed references to the input views of one LinearLayout-rooted layout: text fields, two
 * Spinners, a button and a StateProgressBar. The inflate methods build the tree from
 * R.layout._v3_merchant_general_profile and pass it to bind, which can also be called directly on
 * an existing tree. bind looks up every child by id in a fixed order and throws on the first one
 * that is absent. When all are found, they go to the private constructor, so each public field of
 * a returned instance is non-null and fixed.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3MerchantGeneralProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout only after every
   * child was found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child found by id in bind. Its declared type must match the view in the
   * layout, or the cast on assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etCompanyPhone;

  @NonNull
  public final EditTextHack etContactPerName;

  @NonNull
  public final EditTextHack etDob;

  @NonNull
  public final EditTextHack etFirstName;

  @NonNull
  public final EditTextHack etLastName;

  @NonNull
  public final EditTextHack etOwnName;

  @NonNull
  public final EditTextHack etOwnPhone;

  @NonNull
  public final EditTextHack etPinLocation;

  @NonNull
  public final Spinner spBusinessType;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null; the views are
   * stored as given.
   */
  private V3MerchantGeneralProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull EditTextHack etAddress,
      @NonNull EditTextHack etCompanyPhone, @NonNull EditTextHack etContactPerName,
      @NonNull EditTextHack etDob, @NonNull EditTextHack etFirstName,
      @NonNull EditTextHack etLastName, @NonNull EditTextHack etOwnName,
      @NonNull EditTextHack etOwnPhone, @NonNull EditTextHack etPinLocation,
      @NonNull Spinner spBusinessType, @NonNull Spinner spCity,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etAddress = etAddress;
    this.etCompanyPhone = etCompanyPhone;
    this.etContactPerName = etContactPerName;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etOwnName = etOwnName;
    this.etOwnPhone = etOwnPhone;
    this.etPinLocation = etPinLocation;
    this.spBusinessType = spBusinessType;
    this.spCity = spCity;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3MerchantGeneralProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3MerchantGeneralProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._v3_merchant_general_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3MerchantGeneralProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view breaks out of this block and the later lookups are skipped. For
    // example, if bt_next and et_address are found but et_company_phone is not, id stays
    // R.id.et_company_phone, and the exception names that view even if others are also missing.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company_phone;
      EditTextHack etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_per_name;
      EditTextHack etContactPerName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerName == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditTextHack etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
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

      id = R.id.et_own_name;
      EditTextHack etOwnName = ViewBindings.findChildViewById(rootView, id);
      if (etOwnName == null) {
        break missingId;
      }

      id = R.id.et_own_phone;
      EditTextHack etOwnPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOwnPhone == null) {
        break missingId;
      }

      id = R.id.et_pin_location;
      EditTextHack etPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (etPinLocation == null) {
        break missingId;
      }

      id = R.id.sp_business_type;
      Spinner spBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (spBusinessType == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      // This is the last lookup, so a missing your_state_progress_bar_id is reported only when
      // every earlier view is present.
      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to LinearLayout here.
      return new V3MerchantGeneralProfileBinding((LinearLayout) rootView, btNext, etAddress,
          etCompanyPhone, etContactPerName, etDob, etFirstName, etLastName, etOwnName, etOwnPhone,
          etPinLocation, spBusinessType, spCity, yourStateProgressBarId);
    }
    // Maps the id left by the failing lookup to its package:id/entry resource name, giving for
    // example "Missing required view with ID: <package>:id/sp_city" when that Spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
