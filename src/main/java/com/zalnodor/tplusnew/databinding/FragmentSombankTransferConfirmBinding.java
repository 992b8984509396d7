/*
 * Holds typed references to the views of the fragment_sombank_transfer_confirm layout, whose root
 * is a LinearLayout. inflate builds the layout and passes it to bind. bind looks up each required
 * child by id in a fixed order and constructs the binding only after all of them are found, so
 * every public field is non-null. The first absent child aborts with a NullPointerException
 * carrying its resource name, and a view of the wrong class at an id fails with ClassCastException
 * at its lookup.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentSombankTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benMessageTv;

  @NonNull
  public final TextView benPurposeTve;

  @NonNull
  public final TextView benTotalAmountTv;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final LinearLayout confirmContainerLn;

  /**
   * Both EditTextHack fields require that app class or a subclass at et_message and
   * et_sombank_amount.
   */
  @NonNull
  public final EditTextHack etMessage;

  @NonNull
  public final EditTextHack etSombankAmount;

  @NonNull
  public final TextView frAccNameConfirmTv;

  @NonNull
  public final TextView frAccNumberConfirmTv;

  @NonNull
  public final RadioButton rdAirtime;

  @NonNull
  public final RadioButton rdCash;

  /**
   * Typed as LinearLayout, so the view at rg_airtime_cash may be a LinearLayout or any subclass of
   * it.
   */
  @NonNull
  public final LinearLayout rgAirtimeCash;

  @NonNull
  public final Spinner spPurpose;

  /**
   * Typed as plain View, so any kind of view at sp_purpose_bottom satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View spPurposeBottom;

  @NonNull
  public final TextView toAccConfirmTv;

  @NonNull
  public final TextView toAccNameCofirmTv;

  /**
   * Private, so bind is the only caller; it trusts bind to pass views that were already checked
   * for null.
   */
  private FragmentSombankTransferConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benMessageTv, @NonNull TextView benPurposeTve,
      @NonNull TextView benTotalAmountTv, @NonNull AppCompatButton btConfirm,
      @NonNull LinearLayout confirmContainerLn, @NonNull EditTextHack etMessage,
      @NonNull EditTextHack etSombankAmount, @NonNull TextView frAccNameConfirmTv,
      @NonNull TextView frAccNumberConfirmTv, @NonNull RadioButton rdAirtime,
      @NonNull RadioButton rdCash, @NonNull LinearLayout rgAirtimeCash, @NonNull Spinner spPurpose,
      @NonNull View spPurposeBottom, @NonNull TextView toAccConfirmTv,
      @NonNull TextView toAccNameCofirmTv) {
    this.rootView = rootView;
    this.benMessageTv = benMessageTv;
    this.benPurposeTve = benPurposeTve;
    this.benTotalAmountTv = benTotalAmountTv;
    this.btConfirm = btConfirm;
    this.confirmContainerLn = confirmContainerLn;
    this.etMessage = etMessage;
    this.etSombankAmount = etSombankAmount;
    this.frAccNameConfirmTv = frAccNameConfirmTv;
    this.frAccNumberConfirmTv = frAccNumberConfirmTv;
    this.rdAirtime = rdAirtime;
    this.rdCash = rdCash;
    this.rgAirtimeCash = rgAirtimeCash;
    this.spPurpose = spPurpose;
    this.spPurposeBottom = spPurposeBottom;
    this.toAccConfirmTv = toAccConfirmTv;
    this.toAccNameCofirmTv = toAccNameCofirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSombankTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSombankTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching happens
    // below so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sombank_transfer_confirm, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose descendants carry these ids. If both ben_message_tv
   * and bt_confirm are missing, the message names ben_message_tv because it is checked first.
   */
  @NonNull
  public static FragmentSombankTransferConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ben_message_tv;
      // The variable's type is the only class check: a view at ben_message_tv that is not a
      // TextView throws ClassCastException here, and the same holds for each lookup below.
      TextView benMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (benMessageTv == null) {
        break missingId;
      }

      id = R.id.ben_purpose_tve;
      TextView benPurposeTve = ViewBindings.findChildViewById(rootView, id);
      if (benPurposeTve == null) {
        break missingId;
      }

      id = R.id.ben_total_amount_tv;
      TextView benTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (benTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_container_ln;
      LinearLayout confirmContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (confirmContainerLn == null) {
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

      id = R.id.fr_acc_name_confirm_tv;
      TextView frAccNameConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (frAccNameConfirmTv == null) {
        break missingId;
      }

      id = R.id.fr_acc_number_confirm_tv;
      TextView frAccNumberConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (frAccNumberConfirmTv == null) {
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
      View spPurposeBottom = ViewBindings.findChildViewById(rootView, id);
      if (spPurposeBottom == null) {
        break missingId;
      }

      id = R.id.to_acc_confirm_tv;
      TextView toAccConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccConfirmTv == null) {
        break missingId;
      }

      id = R.id.to_acc_name_cofirm_tv;
      TextView toAccNameCofirmTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccNameCofirmTv == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed. Arguments must match the
      // constructor order, because runs of same-typed parameters such as the TextViews would still
      // compile if swapped.
      return new FragmentSombankTransferConfirmBinding((LinearLayout) rootView, benMessageTv,
          benPurposeTve, benTotalAmountTv, btConfirm, confirmContainerLn, etMessage,
          etSombankAmount, frAccNameConfirmTv, frAccNumberConfirmTv, rdAirtime, rdCash,
          rgAirtimeCash, spPurpose, spPurposeBottom, toAccConfirmTv, toAccNameCofirmTv);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:id/name form
    // for the message, for example one ending in id/bt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
