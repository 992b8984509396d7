/*
 * Gives typed, non-null access to 22 child views of the topup_layout tree, whose root is a
 * ScrollView: 14 TextViews, 6 LinearLayouts and 2 RelativeLayouts. inflate builds the tree from
 * that layout and passes the root to bind. bind resolves each child by id in alphabetical order of
 * the ids and stops at the first one absent, throwing with its resource name. The bound object is
 * then read through its public final fields, while getRoot supplies the ScrollView that callers
 * add to the screen.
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
 * Instances come only from bind via the private constructor, so holding one means every lookup in
 * bind succeeded.
 */
public final class TopupLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonsContainerWith;

  @NonNull
  public final LinearLayout containerLn;

  @NonNull
  public final LinearLayout fromContainer;

  @NonNull
  public final TextView fromLabelTv;

  @NonNull
  public final TextView fromMobileLabelTv;

  @NonNull
  public final TextView fromNameLabelTv;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final RelativeLayout receiptContainerRl;

  @NonNull
  public final TextView refNoTv;

  @NonNull
  public final RelativeLayout senderMobileLn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView toLabelTv;

  @NonNull
  public final TextView toNameLabelTv;

  @NonNull
  public final LinearLayout toNameMobileContainer;

  @NonNull
  public final TextView transDateTv;

  @NonNull
  public final TextView tvFromMobile;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextView tvReceiptType;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvToAccName;

  @NonNull
  public final TextView tvToMobile;

  /**
   * Arguments are positional and fourteen of them share the TextView type, so two swapped TextView
   * arguments here or in bind's final call still compile but bind each field to the wrong view. A
   * new view needs a field, a parameter, an assignment and a lookup in matching places.
   */
  private TopupLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonsContainerWith, @NonNull LinearLayout containerLn,
      @NonNull LinearLayout fromContainer, @NonNull TextView fromLabelTv,
      @NonNull TextView fromMobileLabelTv, @NonNull TextView fromNameLabelTv,
      @NonNull LinearLayout homeBtn, @NonNull RelativeLayout receiptContainerRl,
      @NonNull TextView refNoTv, @NonNull RelativeLayout senderMobileLn,
      @NonNull LinearLayout shareBtn, @NonNull TextView toLabelTv,
      @NonNull TextView toNameLabelTv, @NonNull LinearLayout toNameMobileContainer,
      @NonNull TextView transDateTv, @NonNull TextView tvFromMobile,
      @NonNull TextView tvReceiptStatus, @NonNull TextView tvReceiptType,
      @NonNull TextView tvSendAmount, @NonNull TextView tvServiceName,
      @NonNull TextView tvToAccName, @NonNull TextView tvToMobile) {
    this.rootView = rootView;
    this.buttonsContainerWith = buttonsContainerWith;
    this.containerLn = containerLn;
    this.fromContainer = fromContainer;
    this.fromLabelTv = fromLabelTv;
    this.fromMobileLabelTv = fromMobileLabelTv;
    this.fromNameLabelTv = fromNameLabelTv;
    this.homeBtn = homeBtn;
    this.receiptContainerRl = receiptContainerRl;
    this.refNoTv = refNoTv;
    this.senderMobileLn = senderMobileLn;
    this.shareBtn = shareBtn;
    this.toLabelTv = toLabelTv;
    this.toNameLabelTv = toNameLabelTv;
    this.toNameMobileContainer = toNameMobileContainer;
    this.transDateTv = transDateTv;
    this.tvFromMobile = tvFromMobile;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiptType = tvReceiptType;
    this.tvSendAmount = tvSendAmount;
    this.tvServiceName = tvServiceName;
    this.tvToAccName = tvToAccName;
    this.tvToMobile = tvToMobile;
  }

  /**
   * Returns the same ScrollView instance on every call, the one stored at construction, never
   * null.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the ScrollView gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the ScrollView itself rather than a parent; if
    // attachToParent is true the view is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.topup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order and the first break ends them, so views later in the
      // order are not checked once one is missing and only the earliest absent id is reported.
      id = R.id.buttons_container_with;
      LinearLayout buttonsContainerWith = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerWith == null) {
        break missingId;
      }

      id = R.id.container_ln;
      LinearLayout containerLn = ViewBindings.findChildViewById(rootView, id);
      if (containerLn == null) {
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

      id = R.id.home_btn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not a RelativeLayout throws ClassCastException rather than breaking out.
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

      id = R.id.sender_mobile_ln;
      RelativeLayout senderMobileLn = ViewBindings.findChildViewById(rootView, id);
      if (senderMobileLn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.to_label_tv;
      TextView toLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTv == null) {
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

      id = R.id.trans_date_tv;
      TextView transDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transDateTv == null) {
        break missingId;
      }

      id = R.id.tv_from_mobile;
      TextView tvFromMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMobile == null) {
        break missingId;
      }

      id = R.id.tv_receipt_status;
      TextView tvReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tv_receipt_type;
      TextView tvReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptType == null) {
        break missingId;
      }

      id = R.id.tv_send_amount;
      TextView tvSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_to_acc_name;
      TextView tvToAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvToAccName == null) {
        break missingId;
      }

      id = R.id.tv_to_mobile;
      TextView tvToMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvToMobile == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; the root cast requires
      // the layout's top element to be a ScrollView.
      return new TopupLayoutBinding((ScrollView) rootView, buttonsContainerWith, containerLn,
          fromContainer, fromLabelTv, fromMobileLabelTv, fromNameLabelTv, homeBtn,
          receiptContainerRl, refNoTv, senderMobileLn, shareBtn, toLabelTv, toNameLabelTv,
          toNameMobileContainer, transDateTv, tvFromMobile, tvReceiptStatus, tvReceiptType,
          tvSendAmount, tvServiceName, tvToAccName, tvToMobile);
    }
    // Reached only through a break, so id holds an id from R; for example a layout without
    // ref_no_tv gives a message ending in id/ref_no_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
