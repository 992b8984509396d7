/*
 * Wraps the views of the fragment_other_banks_transfer layout in typed fields, so callers reach
 * each view without looking it up by id again. Callers either inflate the layout with one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves all twenty-two required children by id and calls the private constructor
 * only when every one is found, so a finished instance never holds a null view. The object keeps
 * no other state and does no work after it is built.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentOtherBanksTransferBinding implements ViewBinding {
  /**
   * The layout's outermost view, which is the same object bind received; it is private and can be
   * read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final AppCompatButton btSubmitTransfer;

  @NonNull
  public final EditTextHack etAccName;

  @NonNull
  public final EditTextHack etAccNo;

  @NonNull
  public final EditTextHack etBillAmount;

  @NonNull
  public final EditTextHack etReceiverAcc;

  @NonNull
  public final EditTextHack etReceiverName;

  @NonNull
  public final EditTextHack etSenderMsg;

  @NonNull
  public final ImageView ivIconOfflineBill;

  @NonNull
  public final ImageView ivMndtryPurpose;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final Spinner spPurpose;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView tvBankCurrency;

  @NonNull
  public final TextView tvBankMaxSend;

  @NonNull
  public final TextView tvBankMinSend;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankRate;

  @NonNull
  public final TextView tvProviderAddress;

  @NonNull
  public final TextView tvProviderCity;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor just stores the references.
   */
  private FragmentOtherBanksTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btOk, @NonNull AppCompatButton btSubmitTransfer,
      @NonNull EditTextHack etAccName, @NonNull EditTextHack etAccNo,
      @NonNull EditTextHack etBillAmount, @NonNull EditTextHack etReceiverAcc,
      @NonNull EditTextHack etReceiverName, @NonNull EditTextHack etSenderMsg,
      @NonNull ImageView ivIconOfflineBill, @NonNull ImageView ivMndtryPurpose,
      @NonNull LinearLayout mainLayout, @NonNull ImageView providerImage,
      @NonNull Spinner spPurpose, @NonNull LinearLayout successLayout,
      @NonNull TextView successText, @NonNull TextView tvBankCurrency,
      @NonNull TextView tvBankMaxSend, @NonNull TextView tvBankMinSend,
      @NonNull TextView tvBankName, @NonNull TextView tvBankRate,
      @NonNull TextView tvProviderAddress, @NonNull TextView tvProviderCity) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.btSubmitTransfer = btSubmitTransfer;
    this.etAccName = etAccName;
    this.etAccNo = etAccNo;
    this.etBillAmount = etBillAmount;
    this.etReceiverAcc = etReceiverAcc;
    this.etReceiverName = etReceiverName;
    this.etSenderMsg = etSenderMsg;
    this.ivIconOfflineBill = ivIconOfflineBill;
    this.ivMndtryPurpose = ivMndtryPurpose;
    this.mainLayout = mainLayout;
    this.providerImage = providerImage;
    this.spPurpose = spPurpose;
    this.successLayout = successLayout;
    this.successText = successText;
    this.tvBankCurrency = tvBankCurrency;
    this.tvBankMaxSend = tvBankMaxSend;
    this.tvBankMinSend = tvBankMinSend;
    this.tvBankName = tvBankName;
    this.tvBankRate = tvBankRate;
    this.tvProviderAddress = tvProviderAddress;
    this.tvProviderCity = tvProviderCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBanksTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root in XML are not resolved against
    // any container, and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBanksTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attaching is held back, so the inflater can build layout
    // parameters from the parent while the flag below decides on attaching; attaching here and
    // again in addView would fail, because a view can have only one parent.
    View root = inflater.inflate(R.layout.fragment_other_banks_transfer, parent, false);
    // Although parent is marked @Nullable, a true flag with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this exact layout, because the success path casts it to
   * LinearLayout and any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentOtherBanksTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id always
    // holds the id of the lookup just tried, so after a break it names the first missing view.
    missingId: {
      id = R.id.bt_ok;
      // findChildViewById searches the descendants of rootView; a null result means the layout has
      // no view with this id, and the lookups after it never run.
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.bt_submit_transfer;
      AppCompatButton btSubmitTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitTransfer == null) {
        break missingId;
      }

      id = R.id.et_acc_name;
      // The value is cast to the declared variable type, so a view with this id of some other
      // class makes the assignment throw ClassCastException.
      EditTextHack etAccName = ViewBindings.findChildViewById(rootView, id);
      if (etAccName == null) {
        break missingId;
      }

      id = R.id.et_acc_no;
      EditTextHack etAccNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccNo == null) {
        break missingId;
      }

      id = R.id.et_bill_amount;
      EditTextHack etBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBillAmount == null) {
        break missingId;
      }

      id = R.id.et_receiver_acc;
      EditTextHack etReceiverAcc = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverAcc == null) {
        break missingId;
      }

      id = R.id.et_receiver_name;
      EditTextHack etReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.et_sender_msg;
      EditTextHack etSenderMsg = ViewBindings.findChildViewById(rootView, id);
      if (etSenderMsg == null) {
        break missingId;
      }

      id = R.id.iv_icon_offline_bill;
      ImageView ivIconOfflineBill = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOfflineBill == null) {
        break missingId;
      }

      id = R.id.iv_mndtry_purpose;
      ImageView ivMndtryPurpose = ViewBindings.findChildViewById(rootView, id);
      if (ivMndtryPurpose == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.provider_image;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      Spinner spPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tv_bank_currency;
      TextView tvBankCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCurrency == null) {
        break missingId;
      }

      id = R.id.tv_bank_max_send;
      TextView tvBankMaxSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMaxSend == null) {
        break missingId;
      }

      id = R.id.tv_bank_min_send;
      TextView tvBankMinSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMinSend == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_rate;
      TextView tvBankRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBankRate == null) {
        break missingId;
      }

      id = R.id.tv_provider_address;
      TextView tvProviderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderAddress == null) {
        break missingId;
      }

      id = R.id.tv_provider_city;
      TextView tvProviderCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderCity == null) {
        break missingId;
      }

      // This line runs only when all twenty-two lookups have returned a view, so no constructor
      // argument is null.
      return new FragmentOtherBanksTransferBinding((LinearLayout) rootView, btOk, btSubmitTransfer,
          etAccName, etAccNo, etBillAmount, etReceiverAcc, etReceiverName, etSenderMsg,
          ivIconOfflineBill, ivMndtryPurpose, mainLayout, providerImage, spPurpose, successLayout,
          successText, tvBankCurrency, tvBankMaxSend, tvBankMinSend, tvBankName, tvBankRate,
          tvProviderAddress, tvProviderCity);
    }
    // Example: if the layout lacked tv_bank_rate, the eighteen lookups before it succeed, id stays
    // R.id.tv_bank_rate, and getResourceName turns that number into its readable
    // package:id/tv_bank_rate form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown instead of returning null, so a layout that is missing a required view
    // fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
