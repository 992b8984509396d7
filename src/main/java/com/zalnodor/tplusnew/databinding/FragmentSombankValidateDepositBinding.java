/*
 * Wraps the deposit-validation layout in one object that holds typed references to its
 * RelativeLayout root and nineteen child views, so callers use fields instead of repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind resolves every child id
 * once, in alphabetical order of field name, and hands the results to the private constructor. An
 * instance exists only when every lookup succeeded, so no field is ever null. Apart from
 * optionally adding the root to a parent, no method changes the views.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentSombankValidateDepositBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type gives callers a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountsContainerLn;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final EditTextHack etMobilemoneyLastName;

  @NonNull
  public final EditTextHack etMobilemoneyMiddleName;

  @NonNull
  public final EditTextHack etSombankAmount;

  @NonNull
  public final ImageView ivMndtryPurpose;

  @NonNull
  public final RelativeLayout purposeHolder;

  @NonNull
  public final RadioGroup radioGroups;

  @NonNull
  public final RadioButton rdAirtime;

  @NonNull
  public final RadioButton rdCash;

  /**
   * Declared as a LinearLayout, so only LinearLayout members are available on it without a cast.
   */
  @NonNull
  public final LinearLayout rgAirtimeCash;

  @NonNull
  public final RadioButton searchByAccount;

  @NonNull
  public final RadioButton searchByMobile;

  @NonNull
  public final Spinner spPurpose;

  /**
   * Typed EditTextHack here, while the transfer binding declares the same id as a plain TextView,
   * so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final EditTextHack tvSombankAccountMobile;

  @NonNull
  public final EditTextHack tvSombankAccountName;

  /**
   * Private, so bind is the only way to get an instance; it stores the references it receives
   * without any further checks.
   */
  private FragmentSombankValidateDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountsContainerLn, @NonNull AppCompatButton btSearchMeterNo,
      @NonNull AppCompatButton btSend, @NonNull EditTextHack etAddress,
      @NonNull EditTextHack etMessage, @NonNull EditTextHack etMobilemoneyLastName,
      @NonNull EditTextHack etMobilemoneyMiddleName, @NonNull EditTextHack etSombankAmount,
      @NonNull ImageView ivMndtryPurpose, @NonNull RelativeLayout purposeHolder,
      @NonNull RadioGroup radioGroups, @NonNull RadioButton rdAirtime, @NonNull RadioButton rdCash,
      @NonNull LinearLayout rgAirtimeCash, @NonNull RadioButton searchByAccount,
      @NonNull RadioButton searchByMobile, @NonNull Spinner spPurpose,
      @NonNull EditTextHack tvSombankAccountMobile, @NonNull EditTextHack tvSombankAccountName) {
    this.rootView = rootView;
    this.accountsContainerLn = accountsContainerLn;
    this.btSearchMeterNo = btSearchMeterNo;
    this.btSend = btSend;
    this.etAddress = etAddress;
    this.etMessage = etMessage;
    this.etMobilemoneyLastName = etMobilemoneyLastName;
    this.etMobilemoneyMiddleName = etMobilemoneyMiddleName;
    this.etSombankAmount = etSombankAmount;
    this.ivMndtryPurpose = ivMndtryPurpose;
    this.purposeHolder = purposeHolder;
    this.radioGroups = radioGroups;
    this.rdAirtime = rdAirtime;
    this.rdCash = rdCash;
    this.rgAirtimeCash = rgAirtimeCash;
    this.searchByAccount = searchByAccount;
    this.searchByMobile = searchByMobile;
    this.spPurpose = spPurpose;
    this.tvSombankAccountMobile = tvSombankAccountMobile;
    this.tvSombankAccountName = tvSombankAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout parameters
   * until the root is added to some container.
   */
  @NonNull
  public static FragmentSombankValidateDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static FragmentSombankValidateDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that parent's type. Forcing
    // attachToRoot to false makes it return the inflated root rather than the parent, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.fragment_sombank_validate_deposit, parent, false);
    // Adding the root after inflation has the same effect as attaching during inflation, while
    // still keeping a handle on the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each child under rootView with ViewBindings.findChildViewById, which returns null for
   * an absent id instead of throwing. For example, if both et_message and sp_purpose are absent,
   * only et_message is reported, because it is checked first. An id that exists but names a view
   * of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentSombankValidateDepositBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block replaces nested ifs: break skips the constructor call and leaves id holding
    // the failing lookup's value for the error below.
    missingId: {
      id = R.id.accounts_container_ln;
      LinearLayout accountsContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (accountsContainerLn == null) {
        break missingId;
      }

      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_mobilemoney_last_name;
      EditTextHack etMobilemoneyLastName = ViewBindings.findChildViewById(rootView, id);
      if (etMobilemoneyLastName == null) {
        break missingId;
      }

      id = R.id.et_mobilemoney_middle_name;
      EditTextHack etMobilemoneyMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMobilemoneyMiddleName == null) {
        break missingId;
      }

      id = R.id.et_sombank_amount;
      EditTextHack etSombankAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSombankAmount == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_purpose;
      ImageView ivMndtryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryPurpose == null) {
        break missingId;
      }

      id = R.id.purpose_holder;
      RelativeLayout purposeHolder = ViewBindings.findChildViewById(rootView, id);
      if (purposeHolder == null) {
        break missingId;
      }

      id = R.id.radio_groups;
      RadioGroup radioGroups = ViewBindings.findChildViewById(rootView, id);
      if (radioGroups == null) {
        break missingId;
      }

      id = R.id.rd_airtime;
      RadioButton rdAirtime = ViewBindings.findChildViewById(rootView, id);
      if (rdAirtime == null) {
        break missingId;
      }

      id = R.id.rd_cash;
      RadioButton rdCash = ViewBindings.findChildViewById(rootView, id);
      if (rdCash == null) {
        break missingId;
      }

      id = R.id.rg_airtime_cash;
      LinearLayout rgAirtimeCash = ViewBindings.findChildViewById(rootView, id);
      if (rgAirtimeCash == null) {
        break missingId;
      }

      id = R.id.search_by_account;
      RadioButton searchByAccount = ViewBindings.findChildViewById(rootView, id);
      if (searchByAccount == null) {
        break missingId;
      }

      id = R.id.search_by_mobile;
      RadioButton searchByMobile = ViewBindings.findChildViewById(rootView, id);
      if (searchByMobile == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.tv_sombank_account_mobile;
      EditTextHack tvSombankAccountMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSombankAccountMobile == null) {
        break missingId;
      }

      id = R.id.tv_sombank_account_name;
      EditTextHack tvSombankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvSombankAccountName == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups returned non-null. The cast needs the layout's root
      // element to be a RelativeLayout.
      return new FragmentSombankValidateDepositBinding((RelativeLayout) rootView,
          accountsContainerLn, btSearchMeterNo, btSend, etAddress, etMessage, etMobilemoneyLastName,
          etMobilemoneyMiddleName, etSombankAmount, ivMndtryPurpose, purposeHolder, radioGroups,
          rdAirtime, rdCash, rgAirtimeCash, searchByAccount, searchByMobile, spPurpose,
          tvSombankAccountMobile, tvSombankAccountName);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
