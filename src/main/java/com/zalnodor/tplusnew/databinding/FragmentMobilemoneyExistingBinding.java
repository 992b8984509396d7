/*
 * Binds the layout for sending to an existing mobile money recipient, turning nine required child
 * views into public final fields. These are a send button, three EditTextHack inputs, two radio
 * buttons and their container, a purpose spinner and an account number text view. Both inflate
 * overloads run through bind, which resolves the views one after another in field order. A single
 * absent or wrongly typed view makes the whole bind fail, so a caller never receives a partly
 * filled binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMobilemoneyExistingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSend;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etSenderMessage;

  @NonNull
  public final RadioButton rdAirtime;

  @NonNull
  public final RadioButton rdCash;

  @NonNull
  public final LinearLayout rgAirtimeCash;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final EditTextHack tvMobilemoneyPerson;

  private FragmentMobilemoneyExistingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSend, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etSenderMessage, @NonNull RadioButton rdAirtime,
      @NonNull RadioButton rdCash, @NonNull LinearLayout rgAirtimeCash, @NonNull Spinner spPurpose,
      @NonNull TextView tvAccountNumber, @NonNull EditTextHack tvMobilemoneyPerson) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etAmount = etAmount;
    this.etSenderMessage = etSenderMessage;
    this.rdAirtime = rdAirtime;
    this.rdCash = rdCash;
    this.rgAirtimeCash = rgAirtimeCash;
    this.spPurpose = spPurpose;
    this.tvAccountNumber = tvAccountNumber;
    this.tvMobilemoneyPerson = tvMobilemoneyPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilemoneyExistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilemoneyExistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so root is the new layout rather than the parent.
    // It is then added only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mobilemoney_existing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilemoneyExistingBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read only after a break, so the error names exactly
    // the view that stopped the bind. If et_amount and every later view are missing, only
    // et_amount is reported.
    int id;
    missingId: {
      id = R.id.bt_send;
      AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // The assignment checks the class, so a view under et_amount that is not an EditTextHack
      // throws ClassCastException rather than producing null.
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_sender_message;
      EditTextHack etSenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSenderMessage == null) {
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
      // rg_airtime_cash is resolved as a LinearLayout, so the view there must be a LinearLayout or
      // a subclass.
      LinearLayout rgAirtimeCash = ViewBindings.findChildViewById(rootView, id);
      if (rgAirtimeCash == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobilemoney_person;
      EditTextHack tvMobilemoneyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilemoneyPerson == null) {
        break missingId;
      }

      // All nine lookups have passed here. The root is cast to RelativeLayout, matching getRoot's
      // return type.
      return new FragmentMobilemoneyExistingBinding((RelativeLayout) rootView, btSend, etAmount,
          etSenderMessage, rdAirtime, rdCash, rgAirtimeCash, spPurpose, tvAccountNumber,
          tvMobilemoneyPerson);
    }
    // The name comes from rootView's own resources, so the thrown message carries the readable ID
    // name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
