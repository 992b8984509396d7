/*
 * Connects the merchant general profile form layout to typed fields: a next button, ten
 * EditTextHack inputs, two spinners and a step progress bar. inflate loads the layout and hands
 * its root to bind. bind finds each view by id in a fixed order and stops at the first one that is
 * missing. All views are fetched once and kept in final fields, so callers read and write the form
 * through this object instead of searching the view tree again.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentMerchantGeneralProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so every instance comes from bind, with all fourteen references non-null.
   */
  private FragmentMerchantGeneralProfileBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantGeneralProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root stays detached, and the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantGeneralProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater. With attachToParent true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_merchant_general_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run only after any attach, so a layout with a missing view can leave an attached
    // root behind when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantGeneralProfileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every failed check breaks to the throw below, with id naming the view that failed. A
    // successful pass returns from inside the block.
    missingId: {
      // Checked in declaration order. If bt_next and et_address are found but et_company_phone is
      // not, the thrown message names et_company_phone and no later id is looked up.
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

      id = R.id.your_state_progress_bar_id;
      // A view under this id of any class other than StateProgressBar causes a ClassCastException
      // here instead of a missing-view error.
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded. The root cast to RelativeLayout
      // happens here.
      return new FragmentMerchantGeneralProfileBinding((RelativeLayout) rootView, btNext, etAddress,
          etCompanyPhone, etContactPerName, etDob, etFirstName, etLastName, etOwnName, etOwnPhone,
          etPinLocation, spBusinessType, spCity, yourStateProgressBarId);
    }
    // The resource name makes the failure readable in a crash log instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
