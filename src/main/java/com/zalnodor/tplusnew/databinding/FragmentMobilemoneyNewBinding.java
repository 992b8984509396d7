/*
 * Binds the layout for sending mobile money to a new recipient, holding 22 required child views as
 * public final fields. Seven EditTextHack inputs, six text views, two buttons, a contacts image,
 * two radio buttons with their container, a purpose spinner and a companion plain View are
 * covered. Both inflate overloads delegate to bind, which resolves the views in field order and
 * stops at the first that is absent. Because the fields are final and assigned once, the binding
 * stays tied to the view tree it was built from.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public final class FragmentMobilemoneyNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final EditTextHack etMobilemoneyFirstName;

  @NonNull
  public final EditTextHack etMobilemoneyLastName;

  @NonNull
  public final EditTextHack etMobilemoneyMiddleName;

  @NonNull
  public final TextView etServicePrefix;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final LinearLayout mobileEtContainer;

  @NonNull
  public final RadioButton rdAirtime;

  @NonNull
  public final RadioButton rdCash;

  @NonNull
  public final LinearLayout rgAirtimeCash;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final View spPurposeBottom;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final EditTextHack tvSombankAccountName;

  /**
   * Takes all 22 references in field order and assigns them unchecked. Being private, it is
   * reached only from bind after every lookup has succeeded. A new view therefore needs a field, a
   * parameter here, a lookup in bind and an argument in the final call, kept in the same order.
   */
  private FragmentMobilemoneyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSearchMeterNo, @NonNull AppCompatButton btSend,
      @NonNull EditTextHack etAddress, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etMessage, @NonNull EditTextHack etMobilemoneyFirstName,
      @NonNull EditTextHack etMobilemoneyLastName, @NonNull EditTextHack etMobilemoneyMiddleName,
      @NonNull TextView etServicePrefix, @NonNull ImageView ivContacts,
      @NonNull LinearLayout mobileEtContainer, @NonNull RadioButton rdAirtime,
      @NonNull RadioButton rdCash, @NonNull LinearLayout rgAirtimeCash, @NonNull Spinner spPurpose,
      @NonNull View spPurposeBottom, @NonNull TextView tvCurrency, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvProviderName, @NonNull TextView tvRate,
      @NonNull EditTextHack tvSombankAccountName) {
    this.rootView = rootView;
    this.btSearchMeterNo = btSearchMeterNo;
    this.btSend = btSend;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etMessage = etMessage;
    this.etMobilemoneyFirstName = etMobilemoneyFirstName;
    this.etMobilemoneyLastName = etMobilemoneyLastName;
    this.etMobilemoneyMiddleName = etMobilemoneyMiddleName;
    this.etServicePrefix = etServicePrefix;
    this.ivContacts = ivContacts;
    this.mobileEtContainer = mobileEtContainer;
    this.rdAirtime = rdAirtime;
    this.rdCash = rdCash;
    this.rgAirtimeCash = rgAirtimeCash;
    this.spPurpose = spPurpose;
    this.spPurposeBottom = spPurposeBottom;
    this.tvCurrency = tvCurrency;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvProviderName = tvProviderName;
    this.tvRate = tvRate;
    this.tvSombankAccountName = tvSombankAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilemoneyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the layout is inflated on its own and left unattached,
    // without the root's layout parameters from the file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilemoneyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, because inflating with true would return the parent
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_mobilemoney_new, parent, false);
    // Attaching is only valid with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilemoneyNewBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so a break leaves id naming the failed view. If both
    // et_message and tv_rate are absent, et_message is reported because it is checked earlier.
    int id;
    missingId: {
      id = R.id.bt_search_meter_no;
      // A view under bt_search_meter_no that is not an AppCompatButton makes this assignment throw
      // ClassCastException instead of breaking out.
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

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditTextHack etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_mobilemoney_first_name;
      EditTextHack etMobilemoneyFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etMobilemoneyFirstName == null) {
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

      id = R.id.et_service_prefix;
      // Unlike the EditTextHack fields, et_service_prefix is looked up as a TextView, so any
      // TextView subclass satisfies it.
      TextView etServicePrefix = ViewBindings.findChildViewById(rootView, id);
      if (etServicePrefix == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.mobile_et_container;
      LinearLayout mobileEtContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileEtContainer == null) {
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

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.sp_purpose_bottom;
      // Typed as plain View, so any class of view under sp_purpose_bottom passes, and callers get
      // only View methods through the field.
      View spPurposeBottom = ViewBindings.findChildViewById(rootView, id);
      if (spPurposeBottom == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Last of the 22 lookups. Reordering the lookups changes which ID is reported when several
      // are missing at once, but not whether bind succeeds.
      id = R.id.tv_sombank_account_name;
      EditTextHack tvSombankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvSombankAccountName == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The RelativeLayout cast throws if the
      // bound root is another kind of view.
      return new FragmentMobilemoneyNewBinding((RelativeLayout) rootView, btSearchMeterNo, btSend,
          etAddress, etAmount, etMessage, etMobilemoneyFirstName, etMobilemoneyLastName,
          etMobilemoneyMiddleName, etServicePrefix, ivContacts, mobileEtContainer, rdAirtime, rdCash,
          rgAirtimeCash, spPurpose, spPurposeBottom, tvCurrency, tvMax, tvMin, tvProviderName,
          tvRate, tvSombankAccountName);
    }
    // Converts the failing integer ID to its readable name, for example id/tv_sombank_account_name
    // when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
