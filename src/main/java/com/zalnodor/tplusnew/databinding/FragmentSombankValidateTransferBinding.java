/*
 * Binds the transfer-validation layout: a RelativeLayout root plus twenty-three child views, each
 * exposed as a final public field. Control runs from either inflate overload into bind. bind looks
 * up every id in alphabetical field order and calls the private constructor only if all of them
 * are present. A single absent id ends binding with a NullPointerException that names the
 * resource, so a live instance always has every field set. Unlike the deposit binding, this one
 * types the account mobile and name fields as plain TextViews, and it holds two entries only as
 * View.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentSombankValidateTransferBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountsContainerLn;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final AppCompatButton btTransfer;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final EditTextHack etSombankAmount;

  @NonNull
  public final TextView frAccNameTv;

  @NonNull
  public final TextView frAccNumberTv;

  @NonNull
  public final RadioGroup radioGroups;

  @NonNull
  public final LinearLayout radioGroupsContainerLn;

  @NonNull
  public final LinearLayout rateContainerLn;

  @NonNull
  public final RadioButton rdAirtime;

  @NonNull
  public final RadioButton rdCash;

  @NonNull
  public final LinearLayout responseContainerLn;

  @NonNull
  public final LinearLayout rgAirtimeCash;

  @NonNull
  public final RadioButton searchByAccount;

  @NonNull
  public final RadioButton searchByMobile;

  /**
   * Only View is known for this id, so without a cast callers get generic View operations such as
   * visibility and layout, nothing type-specific.
   */
  @NonNull
  public final View spAccountsBottom;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final View spPurposeBottom;

  @NonNull
  public final TextView tvAccounts;

  /**
   * Declared as TextView here, although the deposit binding types the same id as EditTextHack;
   * callers here get only TextView members.
   */
  @NonNull
  public final TextView tvSombankAccountMobile;

  @NonNull
  public final TextView tvSombankAccountName;

  /**
   * Private and called only from bind once every lookup has succeeded, so each argument is
   * non-null when stored.
   */
  private FragmentSombankValidateTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountsContainerLn, @NonNull AppCompatButton btSearchMeterNo,
      @NonNull AppCompatButton btTransfer, @NonNull EditTextHack etAddress,
      @NonNull EditTextHack etMessage, @NonNull EditTextHack etSombankAmount,
      @NonNull TextView frAccNameTv, @NonNull TextView frAccNumberTv,
      @NonNull RadioGroup radioGroups, @NonNull LinearLayout radioGroupsContainerLn,
      @NonNull LinearLayout rateContainerLn, @NonNull RadioButton rdAirtime,
      @NonNull RadioButton rdCash, @NonNull LinearLayout responseContainerLn,
      @NonNull LinearLayout rgAirtimeCash, @NonNull RadioButton searchByAccount,
      @NonNull RadioButton searchByMobile, @NonNull View spAccountsBottom, @NonNull Spinner spPurpose,
      @NonNull View spPurposeBottom, @NonNull TextView tvAccounts,
      @NonNull TextView tvSombankAccountMobile, @NonNull TextView tvSombankAccountName) {
    this.rootView = rootView;
    this.accountsContainerLn = accountsContainerLn;
    this.btSearchMeterNo = btSearchMeterNo;
    this.btTransfer = btTransfer;
    this.etAddress = etAddress;
    this.etMessage = etMessage;
    this.etSombankAmount = etSombankAmount;
    this.frAccNameTv = frAccNameTv;
    this.frAccNumberTv = frAccNumberTv;
    this.radioGroups = radioGroups;
    this.radioGroupsContainerLn = radioGroupsContainerLn;
    this.rateContainerLn = rateContainerLn;
    this.rdAirtime = rdAirtime;
    this.rdCash = rdCash;
    this.responseContainerLn = responseContainerLn;
    this.rgAirtimeCash = rgAirtimeCash;
    this.searchByAccount = searchByAccount;
    this.searchByMobile = searchByMobile;
    this.spAccountsBottom = spAccountsBottom;
    this.spPurpose = spPurpose;
    this.spPurposeBottom = spPurposeBottom;
    this.tvAccounts = tvAccounts;
    this.tvSombankAccountMobile = tvSombankAccountMobile;
    this.tvSombankAccountName = tvSombankAccountName;
  }

  /**
   * Returns the same root instance that bind received, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout attributes are not resolved until the root is placed
   * in a container.
   */
  @NonNull
  public static FragmentSombankValidateTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentSombankValidateTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but passing false lets the inflater create fitting layout parameters and
    // return the new root itself; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_sombank_validate_transfer, parent, false);
    // Attaching here, after inflation, keeps the root reference that bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Finds every child under rootView. Each typed lookup also requires the found view to be of the
   * declared class, or the assignment throws ClassCastException. For example, if rate_container_ln
   * and tv_accounts are both absent, the error names rate_container_ln, because it is checked
   * earlier.
   */
  @NonNull
  public static FragmentSombankValidateTransferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // break leaves the block with id still set to the lookup that failed, skipping construction
    // and reaching the exception below.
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

      id = R.id.bt_transfer;
      AppCompatButton btTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btTransfer == null) {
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

      id = R.id.et_sombank_amount;
      EditTextHack etSombankAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSombankAmount == null) {
        break missingId;
      }

      id = R.id.fr_acc_name_tv;
      TextView frAccNameTv = ViewBindings.findChildViewById(rootView, id);
      if (frAccNameTv == null) {
        break missingId;
      }

      id = R.id.fr_acc_number_tv;
      TextView frAccNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (frAccNumberTv == null) {
        break missingId;
      }

      id = R.id.radio_groups;
      RadioGroup radioGroups = ViewBindings.findChildViewById(rootView, id);
      if (radioGroups == null) {
        break missingId;
      }

      id = R.id.radio_groups_container_ln;
      LinearLayout radioGroupsContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupsContainerLn == null) {
        break missingId;
      }

      id = R.id.rate_container_ln;
      LinearLayout rateContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (rateContainerLn == null) {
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

      id = R.id.response_container_ln;
      LinearLayout responseContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (responseContainerLn == null) {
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

      // The target type is plain View, so any class of view with this id is accepted; only absence
      // can fail this step.
      id = R.id.sp_accounts_bottom;
      View spAccountsBottom = ViewBindings.findChildViewById(rootView, id);
      if (spAccountsBottom == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.sp_purpose_bottom;
      View spPurposeBottom = ViewBindings.findChildViewById(rootView, id);
      if (spPurposeBottom == null) {
        break missingId;
      }

      id = R.id.tv_accounts;
      TextView tvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAccounts == null) {
        break missingId;
      }

      id = R.id.tv_sombank_account_mobile;
      TextView tvSombankAccountMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSombankAccountMobile == null) {
        break missingId;
      }

      id = R.id.tv_sombank_account_name;
      TextView tvSombankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvSombankAccountName == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups succeeded. It casts rootView, which must therefore
      // be a RelativeLayout.
      return new FragmentSombankValidateTransferBinding((RelativeLayout) rootView,
          accountsContainerLn, btSearchMeterNo, btTransfer, etAddress, etMessage, etSombankAmount,
          frAccNameTv, frAccNumberTv, radioGroups, radioGroupsContainerLn, rateContainerLn, rdAirtime,
          rdCash, responseContainerLn, rgAirtimeCash, searchByAccount, searchByMobile,
          spAccountsBottom, spPurpose, spPurposeBottom, tvAccounts, tvSombankAccountMobile,
          tvSombankAccountName);
    }
    // getResourceName yields the package:type/entry form, giving a readable view name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
