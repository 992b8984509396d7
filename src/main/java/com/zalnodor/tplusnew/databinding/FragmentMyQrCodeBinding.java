/*
 * Wraps the QR-code screen layout so callers reach its containers, QR image, share button and
 * name, mobile and ID text views as typed fields instead of looking each one up. The inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind checks ten
 * required ids in a fixed order and either builds the holder or throws, naming the first view it
 * could not find. Every reference is final, so one holder always matches one view tree, and
 * inflating again yields a new holder.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentMyQrCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout containetQrCodeInfo;

  @NonNull
  public final ConstraintLayout ivMyQrCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final AppCompatButton shareQrCodeBtn;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvFullNameLabel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileNumberLabel;

  @NonNull
  public final TextView tvTplusId;

  @NonNull
  public final TextView tvTplusIdLabel;

  /**
   * Private, so instances come only from bind, and only after every lookup there returned
   * non-null. No argument is null on that path.
   */
  private FragmentMyQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout containetQrCodeInfo, @NonNull ConstraintLayout ivMyQrCode,
      @NonNull ImageView ivQrCode, @NonNull AppCompatButton shareQrCodeBtn,
      @NonNull TextView tvFullName, @NonNull TextView tvFullNameLabel, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileNumberLabel, @NonNull TextView tvTplusId,
      @NonNull TextView tvTplusIdLabel) {
    this.rootView = rootView;
    this.containetQrCodeInfo = containetQrCodeInfo;
    this.ivMyQrCode = ivMyQrCode;
    this.ivQrCode = ivQrCode;
    this.shareQrCodeBtn = shareQrCodeBtn;
    this.tvFullName = tvFullName;
    this.tvFullNameLabel = tvFullNameLabel;
    this.tvMobile = tvMobile;
    this.tvMobileNumberLabel = tvMobileNumberLabel;
    this.tvTplusId = tvTplusId;
    this.tvTplusIdLabel = tvTplusIdLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container. Callers that need them
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. parent is used only to build the root's layout params,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_my_qr_code, parent, false);
    // When true, the root is added to parent before bind runs, so the returned holder's root is
    // already parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks a required id fails right here
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentMyQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one that was not found.
    int id;
    // A break from any check skips the return below and lands on the throw. Reaching the return
    // therefore means all ten views were found.
    missingId: {
      // Checks run in this order, so when several ids are absent the earliest is reported. If both
      // iv_qr_code and tv_mobile are missing, the message names iv_qr_code.
      id = R.id.containet_qr_code_info;
      ConstraintLayout containetQrCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (containetQrCodeInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_qr_code;
      ConstraintLayout ivMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.share_qr_code_btn;
      AppCompatButton shareQrCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_full_name_label;
      TextView tvFullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_label;
      TextView tvMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_tplus_id;
      TextView tvTplusId = ViewBindings.findChildViewById(rootView, id);
      if (tvTplusId == null) {
        break missingId;
      }

      id = R.id.tv_tplus_id_label;
      TextView tvTplusIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTplusIdLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new FragmentMyQrCodeBinding((RelativeLayout) rootView, containetQrCodeInfo,
          ivMyQrCode, ivQrCode, shareQrCodeBtn, tvFullName, tvFullNameLabel, tvMobile,
          tvMobileNumberLabel, tvTplusId, tvTplusIdLabel);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
