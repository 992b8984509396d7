/*
 * Holds typed references to the views of the tplus_transfer_receipt layout, whose top view is a
 * ScrollView, so callers reach each receipt view through a field instead of looking it up. Both
 * inflate overloads create the view tree and hand it to bind. bind finds every required view by
 * id, stops at the first one that is absent and throws with that view's resource name. Otherwise
 * it builds the instance through the private constructor. Fields are set once there and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * Each public field matches one id looked up in bind. Its declared type is the class that lookup
 * casts to, so the layout element with that id must be of that class or a subclass.
 */
public final class TplusTransferReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ScrollView because bind casts the view
   * it receives to that class, so a layout whose top view is another class fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * None of the fields can be null: the constructor is reached only after each lookup returned a
   * view, so code using a binding needs no null checks on them.
   */
  @NonNull
  public final LinearLayout buttonsContainerWith;

  @NonNull
  public final TextView cityLabelTv;

  @NonNull
  public final LinearLayout containerLn;

  @NonNull
  public final LinearLayout countryContainerLl;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView fromAccMobile;

  @NonNull
  public final LinearLayout fromContainer;

  @NonNull
  public final TextView fromLabelTv;

  @NonNull
  public final TextView fromMobileLabelTv;

  @NonNull
  public final TextView fromNameLabelTv;

  @NonNull
  public final TextView fromNameValueTv;

  /**
   * Typed LinearLayout, so Button methods are not available on it; click handling works through
   * the View methods a LinearLayout inherits. The same holds for shareBtn.
   */
  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final TextView infoMessageTv;

  @NonNull
  public final RelativeLayout receiptContainerRl;

  @NonNull
  public final TextView refNoTv;

  @NonNull
  public final RelativeLayout rlKobciyeContainer;

  @NonNull
  public final TextView sendAmountTv;

  @NonNull
  public final TextView senderAccTv;

  @NonNull
  public final LinearLayout senderBankAccLn;

  @NonNull
  public final TextView senderBankLabelTv;

  @NonNull
  public final RelativeLayout senderBankRl;

  @NonNull
  public final TextView senderBankValueTv;

  /**
   * Declared RelativeLayout, as toParentLn is, while senderBankAccLn and containerLn are
   * LinearLayout. The cast in bind follows the declared type, not the name, so the layout element
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout senderMobileLn;

  @NonNull
  public final TextView serviceLabelTv;

  @NonNull
  public final RelativeLayout serviceTypeRl;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusTv;

  /**
   * Sits out of alphabetical order, and bind looks it up at the same place, between status_tv and
   * to_acc_city_tv. The constructor arguments follow this list, so a new field must go in at the
   * matching position in the parameters, the assignments and the call in bind.
   */
  @NonNull
  public final LinearLayout draretecDetailsLn;

  @NonNull
  public final TextView toAccCityTv;

  @NonNull
  public final TextView toAccCountryTv;

  @NonNull
  public final TextView toAccMobile;

  @NonNull
  public final TextView toAccMobileTv;

  @NonNull
  public final TextView toAccNameTv;

  @NonNull
  public final TextView toLabelTv;

  @NonNull
  public final TextView toMobileLabelTv;

  @NonNull
  public final TextView toNameLabelTv;

  @NonNull
  public final LinearLayout toNameMobileContainer;

  @NonNull
  public final RelativeLayout toParentLn;

  @NonNull
  public final LinearLayout tplusDetailsLn;

  @NonNull
  public final TextView transDateTv;

  @NonNull
  public final TextView tvAccBalance;

  @NonNull
  public final TextView tvCountryLabel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvKobciyeLabel;

  @NonNull
  public final TextView tvKobciyeReference;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvReceiptType;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Private, so instances come only from bind. Many positional parameters share the type TextView,
   * so swapping two of them still compiles but wires a field to the wrong view.
   */
  private TplusTransferReceiptBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonsContainerWith, @NonNull TextView cityLabelTv,
      @NonNull LinearLayout containerLn, @NonNull LinearLayout countryContainerLl,
      @NonNull TextView deliveryLabel, @NonNull TextView deliveryTv,
      @NonNull TextView fromAccMobile, @NonNull LinearLayout fromContainer,
      @NonNull TextView fromLabelTv, @NonNull TextView fromMobileLabelTv,
      @NonNull TextView fromNameLabelTv, @NonNull TextView fromNameValueTv,
      @NonNull LinearLayout homeBtn, @NonNull TextView infoMessageTv,
      @NonNull RelativeLayout receiptContainerRl, @NonNull TextView refNoTv,
      @NonNull RelativeLayout rlKobciyeContainer, @NonNull TextView sendAmountTv,
      @NonNull TextView senderAccTv, @NonNull LinearLayout senderBankAccLn,
      @NonNull TextView senderBankLabelTv, @NonNull RelativeLayout senderBankRl,
      @NonNull TextView senderBankValueTv, @NonNull RelativeLayout senderMobileLn,
      @NonNull TextView serviceLabelTv, @NonNull RelativeLayout serviceTypeRl,
      @NonNull LinearLayout shareBtn, @NonNull TextView statusLabel, @NonNull TextView statusTv,
      @NonNull LinearLayout draretecDetailsLn, @NonNull TextView toAccCityTv,
      @NonNull TextView toAccCountryTv, @NonNull TextView toAccMobile,
      @NonNull TextView toAccMobileTv, @NonNull TextView toAccNameTv, @NonNull TextView toLabelTv,
      @NonNull TextView toMobileLabelTv, @NonNull TextView toNameLabelTv,
      @NonNull LinearLayout toNameMobileContainer, @NonNull RelativeLayout toParentLn,
      @NonNull LinearLayout tplusDetailsLn, @NonNull TextView transDateTv,
      @NonNull TextView tvAccBalance, @NonNull TextView tvCountryLabel,
      @NonNull TextView tvDescription, @NonNull TextView tvKobciyeLabel,
      @NonNull TextView tvKobciyeReference, @NonNull TextView tvReceiptTitle,
      @NonNull TextView tvReceiptType, @NonNull TextView tvServiceType) {
    // Only references are stored here; the views themselves stay part of the tree under rootView
    // and change when that tree changes.
    this.rootView = rootView;
    this.buttonsContainerWith = buttonsContainerWith;
    this.cityLabelTv = cityLabelTv;
    this.containerLn = containerLn;
    this.countryContainerLl = countryContainerLl;
    this.deliveryLabel = deliveryLabel;
    this.deliveryTv = deliveryTv;
    this.fromAccMobile = fromAccMobile;
    this.fromContainer = fromContainer;
    this.fromLabelTv = fromLabelTv;
    this.fromMobileLabelTv = fromMobileLabelTv;
    this.fromNameLabelTv = fromNameLabelTv;
    this.fromNameValueTv = fromNameValueTv;
    this.homeBtn = homeBtn;
    this.infoMessageTv = infoMessageTv;
    this.receiptContainerRl = receiptContainerRl;
    this.refNoTv = refNoTv;
    this.rlKobciyeContainer = rlKobciyeContainer;
    this.sendAmountTv = sendAmountTv;
    this.senderAccTv = senderAccTv;
    this.senderBankAccLn = senderBankAccLn;
    this.senderBankLabelTv = senderBankLabelTv;
    this.senderBankRl = senderBankRl;
    this.senderBankValueTv = senderBankValueTv;
    this.senderMobileLn = senderMobileLn;
    this.serviceLabelTv = serviceLabelTv;
    this.serviceTypeRl = serviceTypeRl;
    this.shareBtn = shareBtn;
    this.statusLabel = statusLabel;
    this.statusTv = statusTv;
    this.draretecDetailsLn = draretecDetailsLn;
    this.toAccCityTv = toAccCityTv;
    this.toAccCountryTv = toAccCountryTv;
    this.toAccMobile = toAccMobile;
    this.toAccMobileTv = toAccMobileTv;
    this.toAccNameTv = toAccNameTv;
    this.toLabelTv = toLabelTv;
    this.toMobileLabelTv = toMobileLabelTv;
    this.toNameLabelTv = toNameLabelTv;
    this.toNameMobileContainer = toNameMobileContainer;
    this.toParentLn = toParentLn;
    this.tplusDetailsLn = tplusDetailsLn;
    this.transDateTv = transDateTv;
    this.tvAccBalance = tvAccBalance;
    this.tvCountryLabel = tvCountryLabel;
    this.tvDescription = tvDescription;
    this.tvKobciyeLabel = tvKobciyeLabel;
    this.tvKobciyeReference = tvKobciyeReference;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvReceiptType = tvReceiptType;
    this.tvServiceType = tvServiceType;
  }

  /**
   * Returns the ScrollView that bind received, which is the view a caller shows or adds to a
   * container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static TplusTransferReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so that the root's layout params are built for it.
   * Attachment happens afterwards through addView, not inside the inflater.
   */
  @NonNull
  public static TplusTransferReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.tplus_transfer_receipt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if an id is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one made by inflate, so it can wrap a tree inflated elsewhere. The
   * view must be a ScrollView with every id looked up below present beneath it.
   */
  @NonNull
  public static TplusTransferReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, with id holding the id that failed. The only way out of the block without that jump is
    // the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so the exception names only
      // the first missing view. With both city_label_tv and delivery_tv absent, the message
      // reports city_label_tv, and delivery_tv shows up only once the first is restored.
      id = R.id.buttons_container_with;
      // findChildViewById is generic, so assigning its result to a LinearLayout local carries a
      // cast. A view with this id but another class throws ClassCastException here instead of
      // breaking to the missing-id path.
      LinearLayout buttonsContainerWith = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerWith == null) {
        break missingId;
      }

      id = R.id.city_label_tv;
      TextView cityLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (cityLabelTv == null) {
        break missingId;
      }

      id = R.id.container_ln;
      LinearLayout containerLn = ViewBindings.findChildViewById(rootView, id);
      if (containerLn == null) {
        break missingId;
      }

      id = R.id.country_container_ll;
      LinearLayout countryContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (countryContainerLl == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.from_acc_mobile;
      TextView fromAccMobile = ViewBindings.findChildViewById(rootView, id);
      if (fromAccMobile == null) {
        break missingId;
      }

      id = R.id.from_container;
      LinearLayout fromContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromContainer == null) {
        break missingId;
      }

      id = R.id.from_label_tv;
      TextView fromLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTv == null) {
        break missingId;
      }

      id = R.id.from_mobile_label_tv;
      TextView fromMobileLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fromMobileLabelTv == null) {
        break missingId;
      }

      id = R.id.from_name_label_tv;
      TextView fromNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (fromNameLabelTv == null) {
        break missingId;
      }

      id = R.id.from_name_value_tv;
      TextView fromNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (fromNameValueTv == null) {
        break missingId;
      }

      // This id is cast to LinearLayout, so a Button placed under home_btn in the layout would
      // fail this assignment even though the id is present.
      id = R.id.home_btn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.info_message_tv;
      TextView infoMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTv == null) {
        break missingId;
      }

      id = R.id.receipt_container_rl;
      RelativeLayout receiptContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainerRl == null) {
        break missingId;
      }

      id = R.id.ref_no_tv;
      TextView refNoTv = ViewBindings.findChildViewById(rootView, id);
      if (refNoTv == null) {
        break missingId;
      }

      id = R.id.rl_kobciye_container;
      RelativeLayout rlKobciyeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlKobciyeContainer == null) {
        break missingId;
      }

      id = R.id.send_amount_tv;
      TextView sendAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountTv == null) {
        break missingId;
      }

      id = R.id.sender_acc_tv;
      TextView senderAccTv = ViewBindings.findChildViewById(rootView, id);
      if (senderAccTv == null) {
        break missingId;
      }

      id = R.id.sender_bank_acc_ln;
      LinearLayout senderBankAccLn = ViewBindings.findChildViewById(rootView, id);
      if (senderBankAccLn == null) {
        break missingId;
      }

      id = R.id.sender_bank_label_tv;
      TextView senderBankLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (senderBankLabelTv == null) {
        break missingId;
      }

      id = R.id.sender_bank_rl;
      RelativeLayout senderBankRl = ViewBindings.findChildViewById(rootView, id);
      if (senderBankRl == null) {
        break missingId;
      }

      id = R.id.sender_bank_value_tv;
      TextView senderBankValueTv = ViewBindings.findChildViewById(rootView, id);
      if (senderBankValueTv == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match the field type, so changing the element class in the
      // layout requires changing the field, the local and the constructor parameter together.
      id = R.id.sender_mobile_ln;
      RelativeLayout senderMobileLn = ViewBindings.findChildViewById(rootView, id);
      if (senderMobileLn == null) {
        break missingId;
      }

      id = R.id.service_label_tv;
      TextView serviceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabelTv == null) {
        break missingId;
      }

      id = R.id.service_type_rl;
      RelativeLayout serviceTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeRl == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Looked up in the same position it holds in the field list. If both this id and
      // to_acc_city_tv are absent, the message names draretec_details_ln, because it is checked
      // first.
      id = R.id.draretec_details_ln;
      LinearLayout draretecDetailsLn = ViewBindings.findChildViewById(rootView, id);
      if (draretecDetailsLn == null) {
        break missingId;
      }

      id = R.id.to_acc_city_tv;
      TextView toAccCityTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccCityTv == null) {
        break missingId;
      }

      id = R.id.to_acc_country_tv;
      TextView toAccCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccCountryTv == null) {
        break missingId;
      }

      id = R.id.to_acc_mobile;
      TextView toAccMobile = ViewBindings.findChildViewById(rootView, id);
      if (toAccMobile == null) {
        break missingId;
      }

      // to_acc_mobile and to_acc_mobile_tv are two separate ids with separate fields. Each lookup
      // checks only its own id, so both must exist for bind to succeed.
      id = R.id.to_acc_mobile_tv;
      TextView toAccMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccMobileTv == null) {
        break missingId;
      }

      id = R.id.to_acc_name_tv;
      TextView toAccNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toAccNameTv == null) {
        break missingId;
      }

      id = R.id.to_label_tv;
      TextView toLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTv == null) {
        break missingId;
      }

      id = R.id.to_mobile_label_tv;
      TextView toMobileLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (toMobileLabelTv == null) {
        break missingId;
      }

      id = R.id.to_name_label_tv;
      TextView toNameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (toNameLabelTv == null) {
        break missingId;
      }

      id = R.id.to_name_mobile_container;
      LinearLayout toNameMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (toNameMobileContainer == null) {
        break missingId;
      }

      id = R.id.to_parent_ln;
      RelativeLayout toParentLn = ViewBindings.findChildViewById(rootView, id);
      if (toParentLn == null) {
        break missingId;
      }

      // The search covers the views below rootView, not rootView itself, so an id set on the
      // ScrollView would not count as found and would lead to the missing-view exception.
      id = R.id.tplus_details_ln;
      LinearLayout tplusDetailsLn = ViewBindings.findChildViewById(rootView, id);
      if (tplusDetailsLn == null) {
        break missingId;
      }

      id = R.id.trans_date_tv;
      TextView transDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transDateTv == null) {
        break missingId;
      }

      id = R.id.tv_acc_balance;
      TextView tvAccBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBalance == null) {
        break missingId;
      }

      id = R.id.tv_country_label;
      TextView tvCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLabel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_kobciye_label;
      TextView tvKobciyeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKobciyeLabel == null) {
        break missingId;
      }

      id = R.id.tv_kobciye_reference;
      TextView tvKobciyeReference = ViewBindings.findChildViewById(rootView, id);
      if (tvKobciyeReference == null) {
        break missingId;
      }

      id = R.id.tv_receipt_title;
      TextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_type;
      TextView tvReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptType == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every local assigned in this block is
      // non-null.
      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // The cast to ScrollView is the final check. A root of another class with every id present
      // fails here with ClassCastException instead of the missing-view exception.
      return new TplusTransferReceiptBinding((ScrollView) rootView, buttonsContainerWith,
          cityLabelTv, containerLn, countryContainerLl, deliveryLabel, deliveryTv, fromAccMobile,
          fromContainer, fromLabelTv, fromMobileLabelTv, fromNameLabelTv, fromNameValueTv, homeBtn,
          infoMessageTv, receiptContainerRl, refNoTv, rlKobciyeContainer, sendAmountTv, senderAccTv,
          senderBankAccLn, senderBankLabelTv, senderBankRl, senderBankValueTv, senderMobileLn,
          serviceLabelTv, serviceTypeRl, shareBtn, statusLabel, statusTv, draretecDetailsLn,
          toAccCityTv, toAccCountryTv, toAccMobile, toAccMobileTv, toAccNameTv, toLabelTv,
          toMobileLabelTv, toNameLabelTv, toNameMobileContainer, toParentLn, tplusDetailsLn,
          transDateTv, tvAccBalance, tvCountryLabel, tvDescription, tvKobciyeLabel,
          tvKobciyeReference, tvReceiptTitle, tvReceiptType, tvServiceType);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as
    // <package>:id/tv_service_type when the last lookup fails. It throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with concat to that name, so it always ends with the
    // full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
