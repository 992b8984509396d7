/*
 * Gives typed access to sixteen views of the fragment_user_general_profile layout under a
 * RelativeLayout root: six EditTextHack fields, seven ImageView fields, a button, a Spinner and a
 * StateProgressBar. The inflate methods inflate that layout and pass the root to bind, which can
 * also take a tree built elsewhere. bind checks each id in turn and builds the unchanging binding
 * only if all sixteen are found. Otherwise it throws with the resource name of the first one it
 * misses.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Its only constructor is private, so instances come from bind, either directly or through
 * inflate.
 */
public final class FragmentUserGeneralProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etCity;

  @NonNull
  public final EditTextHack etDob;

  @NonNull
  public final EditTextHack etFirstName;

  @NonNull
  public final EditTextHack etLastName;

  @NonNull
  public final EditTextHack etMidleName;

  @NonNull
  public final ImageView ivMndtryCity;

  @NonNull
  public final ImageView ivMndtryDob;

  @NonNull
  public final ImageView ivMndtryFname;

  @NonNull
  public final ImageView ivMndtryGender;

  @NonNull
  public final ImageView ivMndtryLname;

  @NonNull
  public final ImageView ivMndtryMname;

  @NonNull
  public final ImageView ivMndtryPaddress;

  @NonNull
  public final Spinner spGender;

  /**
   * StateProgressBar is a library view class, so the layout must declare that class for
   * your_state_progress_bar_id or the lookup's cast fails.
   */
  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * No validation happens here; each argument has already been checked for null in bind.
   */
  private FragmentUserGeneralProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull EditTextHack etAddress,
      @NonNull EditTextHack etCity, @NonNull EditTextHack etDob, @NonNull EditTextHack etFirstName,
      @NonNull EditTextHack etLastName, @NonNull EditTextHack etMidleName,
      @NonNull ImageView ivMndtryCity, @NonNull ImageView ivMndtryDob,
      @NonNull ImageView ivMndtryFname, @NonNull ImageView ivMndtryGender,
      @NonNull ImageView ivMndtryLname, @NonNull ImageView ivMndtryMname,
      @NonNull ImageView ivMndtryPaddress, @NonNull Spinner spGender,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMidleName = etMidleName;
    this.ivMndtryCity = ivMndtryCity;
    this.ivMndtryDob = ivMndtryDob;
    this.ivMndtryFname = ivMndtryFname;
    this.ivMndtryGender = ivMndtryGender;
    this.ivMndtryLname = ivMndtryLname;
    this.ivMndtryMname = ivMndtryMname;
    this.ivMndtryPaddress = ivMndtryPaddress;
    this.spGender = spGender;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGeneralProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGeneralProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root, not parent; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_user_general_profile, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind happens after the root has been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree; lookups cover only the descendants of rootView, so ids on rootView
   * itself are not found.
   */
  @NonNull
  public static FragmentUserGeneralProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return below with id holding the failed lookup, so the exception names
    // only the first missing view.
    missingId: {
      id = R.id.bt_next;
      // The implicit cast from the generic lookup throws ClassCastException if the view under
      // bt_next is not an AppCompatButton.
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditTextHack etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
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

      id = R.id.et_midle_name;
      EditTextHack etMidleName = ViewBindings.findChildViewById(rootView, id);
      if (etMidleName == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_city;
      ImageView ivMndtryCity = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryCity == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_dob;
      ImageView ivMndtryDob = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryDob == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_fname;
      ImageView ivMndtryFname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryFname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_gender;
      ImageView ivMndtryGender = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryGender == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_lname;
      ImageView ivMndtryLname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryLname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_mname;
      ImageView ivMndtryMname = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryMname == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_paddress;
      ImageView ivMndtryPaddress = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryPaddress == null) {
        break missingId;
      }

      id = R.id.sp_gender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist; the RelativeLayout cast can still fail if the
      // root has another type.
      return new FragmentUserGeneralProfileBinding((RelativeLayout) rootView, btNext, etAddress,
          etCity, etDob, etFirstName, etLastName, etMidleName, ivMndtryCity, ivMndtryDob,
          ivMndtryFname, ivMndtryGender, ivMndtryLname, ivMndtryMname, ivMndtryPaddress, spGender,
          yourStateProgressBarId);
    }
    // Produces a name such as package:id/bt_next for the message, or throws
    // Resources.NotFoundException for an id these Resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so every binding that is returned holds all sixteen
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
