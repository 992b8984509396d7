/*
 * Binds the transaction receipt layout. Its LinearLayout root holds 25 child views: row
 * containers, value and label TextViews, and two TextViews named as cancel and save buttons. Both
 * inflate paths end in bind, which looks up each child by ID in a fixed order. bind builds the
 * binding only when every lookup succeeds, and otherwise throws with the first missing ID. The
 * root is stored twice: as rootView and as linearLayout1.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RecieptVoucherLayoutTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a TextView, like the other fields ending in Container. It is found by ID
   * the same way as the text fields.
   */
  @NonNull
  public final LinearLayout benFullNameContainer;

  @NonNull
  public final LinearLayout benPhoneNoContainer;

  @NonNull
  public final LinearLayout benStatusContainer;

  @NonNull
  public final TextView countryLabelTv;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Found by a child lookup, so it is a descendant of the root, separate from linearLayout1.
   */
  @NonNull
  public final LinearLayout mainContainerForReceiptTrans;

  @NonNull
  public final TextView receiptAmountTrans;

  @NonNull
  public final TextView receiptBenAccount;

  @NonNull
  public final TextView receiptBenCity;

  @NonNull
  public final TextView receiptBenCountry;

  @NonNull
  public final TextView receiptBenFullname;

  @NonNull
  public final TextView receiptBenMobile;

  @NonNull
  public final TextView receiptBenNameLabel;

  @NonNull
  public final TextView receiptBenPaidDate;

  @NonNull
  public final TextView receiptBenPhone;

  /**
   * Typed as TextView in this binding, as is receiptSaveBtnTrans, so callers get TextView methods
   * only.
   */
  @NonNull
  public final TextView receiptCancelBtnTrans;

  @NonNull
  public final TextView receiptDeliveryMethod;

  @NonNull
  public final TextView receiptPrintDateTrans;

  @NonNull
  public final TextView receiptSaveBtnTrans;

  @NonNull
  public final TextView receiptStatus;

  @NonNull
  public final TextView receiptTransDateTrans;

  @NonNull
  public final TextView receiptTransactionNo;

  @NonNull
  public final LinearLayout senderAccNoContainerForTrans;

  @NonNull
  public final TextView senderAccNumLabelTv;

  @NonNull
  public final TextView senderLabelTv;

  /**
   * Arguments are positional and mostly share one type, so the order here must match the call at
   * the end of bind. Swapping two TextView arguments would compile but bind the wrong views.
   */
  private RecieptVoucherLayoutTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout benFullNameContainer, @NonNull LinearLayout benPhoneNoContainer,
      @NonNull LinearLayout benStatusContainer, @NonNull TextView countryLabelTv,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout mainContainerForReceiptTrans,
      @NonNull TextView receiptAmountTrans, @NonNull TextView receiptBenAccount,
      @NonNull TextView receiptBenCity, @NonNull TextView receiptBenCountry,
      @NonNull TextView receiptBenFullname, @NonNull TextView receiptBenMobile,
      @NonNull TextView receiptBenNameLabel, @NonNull TextView receiptBenPaidDate,
      @NonNull TextView receiptBenPhone, @NonNull TextView receiptCancelBtnTrans,
      @NonNull TextView receiptDeliveryMethod, @NonNull TextView receiptPrintDateTrans,
      @NonNull TextView receiptSaveBtnTrans, @NonNull TextView receiptStatus,
      @NonNull TextView receiptTransDateTrans, @NonNull TextView receiptTransactionNo,
      @NonNull LinearLayout senderAccNoContainerForTrans, @NonNull TextView senderAccNumLabelTv,
      @NonNull TextView senderLabelTv) {
    this.rootView = rootView;
    this.benFullNameContainer = benFullNameContainer;
    this.benPhoneNoContainer = benPhoneNoContainer;
    this.benStatusContainer = benStatusContainer;
    this.countryLabelTv = countryLabelTv;
    this.linearLayout1 = linearLayout1;
    this.mainContainerForReceiptTrans = mainContainerForReceiptTrans;
    this.receiptAmountTrans = receiptAmountTrans;
    this.receiptBenAccount = receiptBenAccount;
    this.receiptBenCity = receiptBenCity;
    this.receiptBenCountry = receiptBenCountry;
    this.receiptBenFullname = receiptBenFullname;
    this.receiptBenMobile = receiptBenMobile;
    this.receiptBenNameLabel = receiptBenNameLabel;
    this.receiptBenPaidDate = receiptBenPaidDate;
    this.receiptBenPhone = receiptBenPhone;
    this.receiptCancelBtnTrans = receiptCancelBtnTrans;
    this.receiptDeliveryMethod = receiptDeliveryMethod;
    this.receiptPrintDateTrans = receiptPrintDateTrans;
    this.receiptSaveBtnTrans = receiptSaveBtnTrans;
    this.receiptStatus = receiptStatus;
    this.receiptTransDateTrans = receiptTransDateTrans;
    this.receiptTransactionNo = receiptTransactionNo;
    this.senderAccNoContainerForTrans = senderAccNoContainerForTrans;
    this.senderAccNumLabelTv = senderAccNumLabelTv;
    this.senderLabelTv = senderLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecieptVoucherLayoutTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecieptVoucherLayoutTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while the layout inflates. When attachToParent is
    // true the root is added afterwards, so a null parent throws there.
    View root = inflater.inflate(R.layout.reciept_voucher_layout_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecieptVoucherLayoutTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id still naming the absent view.
    // Lookups after the first failure are skipped.
    missingId: {
      id = R.id.ben_full_name_container;
      LinearLayout benFullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (benFullNameContainer == null) {
        break missingId;
      }

      id = R.id.ben_phone_no_container;
      LinearLayout benPhoneNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (benPhoneNoContainer == null) {
        break missingId;
      }

      id = R.id.ben_status_container;
      LinearLayout benStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (benStatusContainer == null) {
        break missingId;
      }

      id = R.id.country_label_tv;
      TextView countryLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (countryLabelTv == null) {
        break missingId;
      }

      // This is the root itself, cast rather than searched. findChildViewById searches only the
      // root's children, so a root carrying this ID could not be found that way. The step cannot
      // break, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      // id is reassigned only here. The earlier value from country_label_tv was already checked,
      // so the step above never reports a stale ID.
      id = R.id.main_container_for_receipt_trans;
      LinearLayout mainContainerForReceiptTrans = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerForReceiptTrans == null) {
        break missingId;
      }

      id = R.id.receipt_amount_trans;
      TextView receiptAmountTrans = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmountTrans == null) {
        break missingId;
      }

      id = R.id.receipt_ben_account;
      TextView receiptBenAccount = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenAccount == null) {
        break missingId;
      }

      id = R.id.receipt_ben_city;
      TextView receiptBenCity = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenCity == null) {
        break missingId;
      }

      id = R.id.receipt_ben_country;
      TextView receiptBenCountry = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenCountry == null) {
        break missingId;
      }

      id = R.id.receipt_ben_fullname;
      TextView receiptBenFullname = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenFullname == null) {
        break missingId;
      }

      id = R.id.receipt_ben_mobile;
      TextView receiptBenMobile = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenMobile == null) {
        break missingId;
      }

      id = R.id.receipt_ben_name_label;
      TextView receiptBenNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenNameLabel == null) {
        break missingId;
      }

      id = R.id.receipt_ben_paid_date;
      TextView receiptBenPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenPaidDate == null) {
        break missingId;
      }

      id = R.id.receipt_ben_phone;
      TextView receiptBenPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiptBenPhone == null) {
        break missingId;
      }

      id = R.id.receipt_cancel_btn_trans;
      TextView receiptCancelBtnTrans = ViewBindings.findChildViewById(rootView, id);
      if (receiptCancelBtnTrans == null) {
        break missingId;
      }

      id = R.id.receipt_delivery_method;
      TextView receiptDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (receiptDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.receipt_print_date_trans;
      TextView receiptPrintDateTrans = ViewBindings.findChildViewById(rootView, id);
      if (receiptPrintDateTrans == null) {
        break missingId;
      }

      id = R.id.receipt_save_btn_trans;
      TextView receiptSaveBtnTrans = ViewBindings.findChildViewById(rootView, id);
      if (receiptSaveBtnTrans == null) {
        break missingId;
      }

      id = R.id.receipt_status;
      TextView receiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (receiptStatus == null) {
        break missingId;
      }

      id = R.id.receipt_trans_date_trans;
      TextView receiptTransDateTrans = ViewBindings.findChildViewById(rootView, id);
      if (receiptTransDateTrans == null) {
        break missingId;
      }

      id = R.id.receipt_transaction_no;
      TextView receiptTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (receiptTransactionNo == null) {
        break missingId;
      }

      // Three lookups remain after this one, so the last possible failure reports sender_label_tv.
      id = R.id.sender_acc_no_container_for_trans;
      LinearLayout senderAccNoContainerForTrans = ViewBindings.findChildViewById(rootView, id);
      if (senderAccNoContainerForTrans == null) {
        break missingId;
      }

      id = R.id.sender_acc_num_label_tv;
      TextView senderAccNumLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (senderAccNumLabelTv == null) {
        break missingId;
      }

      id = R.id.sender_label_tv;
      TextView senderLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (senderLabelTv == null) {
        break missingId;
      }

      // linearLayout1 is passed as both the rootView argument and the linearLayout1 argument, so
      // getRoot() and the field return the same view.
      return new RecieptVoucherLayoutTransactionBinding(linearLayout1, benFullNameContainer,
          benPhoneNoContainer, benStatusContainer, countryLabelTv, linearLayout1,
          mainContainerForReceiptTrans, receiptAmountTrans, receiptBenAccount, receiptBenCity,
          receiptBenCountry, receiptBenFullname, receiptBenMobile, receiptBenNameLabel,
          receiptBenPaidDate, receiptBenPhone, receiptCancelBtnTrans, receiptDeliveryMethod,
          receiptPrintDateTrans, receiptSaveBtnTrans, receiptStatus, receiptTransDateTrans,
          receiptTransactionNo, senderAccNoContainerForTrans, senderAccNumLabelTv, senderLabelTv);
    }
    // For example, if every view up to receipt_ben_city is found but receipt_ben_country is
    // absent, id is R.id.receipt_ben_country. getResourceName turns it into its
    // package:id/receipt_ben_country name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
