/*
 * Inflates the fragment_create_standing_order layout and binds sixteen of its views, covering
 * country, city, purpose and day selectors, amount, date and message inputs, beneficiary labels
 * and a send button. Both inflate overloads lead to bind. bind looks up each required id beneath
 * the root in declaration order and constructs the binding only when every view exists. The first
 * absent id stops the checks and is reported by resource name in the exception. The root must be a
 * RelativeLayout.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class FragmentCreateStandingOrderBinding implements ViewBinding {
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
  public final EditTextHack etEndDate;

  /**
   * Typed as TextView, not EditTextHack like the neighbouring et_ fields, so the layout's view for
   * et_mobile only has to be a TextView.
   */
  @NonNull
  public final TextView etMobile;

  @NonNull
  public final EditTextHack etReceiverName;

  @NonNull
  public final EditTextHack etSenderMessage;

  @NonNull
  public final EditTextHack etStartDate;

  @NonNull
  public final LinearLayout parentLn;

  @NonNull
  public final LinearLayout selectDayLn;

  @NonNull
  public final Spinner spCity;

  /**
   * spDay sits alongside selectDayLn, a LinearLayout bound separately, so both ids must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Spinner spDay;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final TextView tvBenCity;

  @NonNull
  public final TextView tvBenCountry;

  private FragmentCreateStandingOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry, @NonNull AppCompatButton btSend,
      @NonNull EditTextHack etAmount, @NonNull EditTextHack etCountryCode,
      @NonNull EditTextHack etEndDate, @NonNull TextView etMobile,
      @NonNull EditTextHack etReceiverName, @NonNull EditTextHack etSenderMessage,
      @NonNull EditTextHack etStartDate, @NonNull LinearLayout parentLn,
      @NonNull LinearLayout selectDayLn, @NonNull Spinner spCity, @NonNull Spinner spDay,
      @NonNull Spinner spPurpose, @NonNull TextView tvBenCity, @NonNull TextView tvBenCountry) {
    this.rootView = rootView;
    this.autoCompleteCountry = autoCompleteCountry;
    this.btSend = btSend;
    this.etAmount = etAmount;
    this.etCountryCode = etCountryCode;
    this.etEndDate = etEndDate;
    this.etMobile = etMobile;
    this.etReceiverName = etReceiverName;
    this.etSenderMessage = etSenderMessage;
    this.etStartDate = etStartDate;
    this.parentLn = parentLn;
    this.selectDayLn = selectDayLn;
    this.spCity = spCity;
    this.spDay = spDay;
    this.spPurpose = spPurpose;
    this.tvBenCity = tvBenCity;
    this.tvBenCountry = tvBenCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStandingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from no container type, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStandingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields layout params fitted to the parent's type, while keeping
    // the layout's root as the return value passed to bind.
    View root = inflater.inflate(R.layout.fragment_create_standing_order, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStandingOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each records its id before searching. A break therefore
    // carries the first missing id out of the block, and no later lookup runs. For example, if the
    // first five views are found and et_mobile is not, id ends as R.id.et_mobile.
    missingId: {
      id = R.id.autoComplete_country;
      // The found view is cast to the declared variable type, so a view of an unrelated class
      // under this id throws ClassCastException rather than triggering the missing-id path.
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

      id = R.id.et_end_date;
      EditTextHack etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextView etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_receiver_name;
      EditTextHack etReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.et_sender_message;
      EditTextHack etSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSenderMessage == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      EditTextHack etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.parent_ln;
      LinearLayout parentLn = ViewBindings.findChildViewById(rootView, id);
      if (parentLn == null) {
        break missingId;
      }

      id = R.id.select_day_ln;
      LinearLayout selectDayLn = ViewBindings.findChildViewById(rootView, id);
      if (selectDayLn == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_day;
      Spinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.tv_ben_city;
      TextView tvBenCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBenCity == null) {
        break missingId;
      }

      // Final check. All fifteen earlier lookups must have returned non-null views to reach it.
      id = R.id.tv_ben_country;
      TextView tvBenCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvBenCountry == null) {
        break missingId;
      }

      // Reached only with all sixteen views found. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentCreateStandingOrderBinding((RelativeLayout) rootView, autoCompleteCountry,
          btSend, etAmount, etCountryCode, etEndDate, etMobile, etReceiverName, etSenderMessage,
          etStartDate, parentLn, selectDayLn, spCity, spDay, spPurpose, tvBenCity, tvBenCountry);
    }
    // Turns the failing numeric id into a "package:id/entry" name, such as one ending in
    // "id/et_mobile", so the NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
