/*
 * Collects the views of layout R.layout._v3_reg_step_2 into typed final fields. These are a next
 * button, six text inputs, eight ImageViews, a RelativeLayout, a Spinner, two TextViews and a
 * StateProgressBar. Both inflate overloads inflate detached and hand the root to bind, which also
 * accepts a root inflated elsewhere. bind resolves twenty IDs in fixed order and takes the root
 * itself as rootLayout. It throws a NullPointerException naming the first absent ID, so any
 * binding it returns has all fields non-null.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

@SuppressWarnings("unused")
public final class V3RegStep2Binding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayout holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * etAddress, etDob, etFirstName, etLastName and etMidleName are EditTextHack fields; each ID
   * must resolve to that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextHack etAddress;

  /**
   * Bound as a plain EditText, unlike the EditTextHack inputs around it, so any EditText subclass
   * under et_city satisfies bind.
   */
  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditTextHack etDob;

  @NonNull
  public final EditTextHack etFirstName;

  @NonNull
  public final EditTextHack etLastName;

  @NonNull
  public final EditTextHack etMidleName;

  /**
   * Found by R.id.iv_dropdown, separate from the seven ivMndtry ImageViews below.
   */
  @NonNull
  public final ImageView ivDropdown;

  /**
   * The seven ivMndtry ImageViews (Branch, City, Dob, Fname, Lname, Mname, Paddress) each have
   * their own ID, and bind requires every one of them.
   */
  @NonNull
  public final ImageView ivMndtryBranch;

  @NonNull
  public final ImageView ivMndtryCity;

  @NonNull
  public final ImageView ivMndtryDob;

  @NonNull
  public final ImageView ivMndtryFname;

  @NonNull
  public final ImageView ivMndtryLname;

  @NonNull
  public final ImageView ivMndtryMname;

  @NonNull
  public final ImageView ivMndtryPaddress;

  /**
   * Typed RelativeLayout despite the ln prefix; the view under ln_select_branch must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnSelectBranch;

  /**
   * Set by casting the root, not by lookup; it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found by R.id.sp_gender; the field holds the Spinner itself and does not set up its items.
   */
  @NonNull
  public final Spinner spGender;

  @NonNull
  public final TextView textViewUp;

  /**
   * A TextView found by R.id.tv_branch, separate from textViewUp.
   */
  @NonNull
  public final TextView tvBranch;

  /**
   * A StateProgressBar from the com.kofigyan.stateprogressbar library, bound under the same ID
   * name used in the step-1 layout.
   */
  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  private V3RegStep2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btNext,
      @NonNull EditTextHack etAddress, @NonNull EditText etCity, @NonNull EditTextHack etDob,
      @NonNull EditTextHack etFirstName, @NonNull EditTextHack etLastName,
      @NonNull EditTextHack etMidleName, @NonNull ImageView ivDropdown,
      @NonNull ImageView ivMndtryBranch, @NonNull ImageView ivMndtryCity,
      @NonNull ImageView ivMndtryDob, @NonNull ImageView ivMndtryFname,
      @NonNull ImageView ivMndtryLname, @NonNull ImageView ivMndtryMname,
      @NonNull ImageView ivMndtryPaddress, @NonNull RelativeLayout lnSelectBranch,
      @NonNull LinearLayout rootLayout, @NonNull Spinner spGender, @NonNull TextView textViewUp,
      @NonNull TextView tvBranch, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMidleName = etMidleName;
    this.ivDropdown = ivDropdown;
    this.ivMndtryBranch = ivMndtryBranch;
    this.ivMndtryCity = ivMndtryCity;
    this.ivMndtryDob = ivMndtryDob;
    this.ivMndtryFname = ivMndtryFname;
    this.ivMndtryLname = ivMndtryLname;
    this.ivMndtryMname = ivMndtryMname;
    this.ivMndtryPaddress = ivMndtryPaddress;
    this.lnSelectBranch = lnSelectBranch;
    this.rootLayout = rootLayout;
    this.spGender = spGender;
    this.textViewUp = textViewUp;
    this.tvBranch = tvBranch;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3RegStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3RegStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout's own root rather than parent.
    // A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout._v3_reg_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3RegStep2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow the field names alphabetically and stop at the first null. For example, if
    // iv_mndtry_city and tv_branch are both missing, the loop breaks at iv_mndtry_city and the
    // message names only that ID.
    missingId: {
      id = R.id.bt_next;
      // This assignment casts the generic result, so a view of another class under bt_next throws
      // ClassCastException before the null check runs.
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
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_branch;
      ImageView ivMndtryBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryBranch == null) {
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

      id = R.id.ln_select_branch;
      RelativeLayout lnSelectBranch = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectBranch == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails here with ClassCastException, after sixteen
      // lookups have already succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sp_gender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      // The last lookup; passing it means every field is set.
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // The root is cast again because the constructor takes it as a LinearLayout for rootView as
      // well as for rootLayout.
      return new V3RegStep2Binding((LinearLayout) rootView, btNext, etAddress, etCity, etDob,
          etFirstName, etLastName, etMidleName, ivDropdown, ivMndtryBranch, ivMndtryCity, ivMndtryDob,
          ivMndtryFname, ivMndtryLname, ivMndtryMname, ivMndtryPaddress, lnSelectBranch, rootLayout,
          spGender, textViewUp, tvBranch, yourStateProgressBarId);
    }
    // Only a break reaches here, with id set to the failed ID; its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
