/*
 * Gives typed access to the views of the show_withdraw_dialog_otp layout, whose LinearLayout root
 * holds a submit button, a close image, an EditTextHack input and two text views. Both inflate
 * methods end in bind, which looks up each child once, and the instance then only returns those
 * fixed references.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class ShowWithdrawDialogOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmitOtp;

  @NonNull
  public final ImageView closeDialogLink;

  @NonNull
  public final EditTextHack etOtpLink;

  @NonNull
  public final TextView serviceLabelTv;

  @NonNull
  public final TextView tvSmsReadInfo;

  private ShowWithdrawDialogOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmitOtp, @NonNull ImageView closeDialogLink,
      @NonNull EditTextHack etOtpLink, @NonNull TextView serviceLabelTv,
      @NonNull TextView tvSmsReadInfo) {
    this.rootView = rootView;
    this.btSubmitOtp = btSubmitOtp;
    this.closeDialogLink = closeDialogLink;
    this.etOtpLink = etOtpLink;
    this.serviceLabelTv = serviceLabelTv;
    this.tvSmsReadInfo = tvSmsReadInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowWithdrawDialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowWithdrawDialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and the addView below
    // does any attaching; it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.show_withdraw_dialog_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowWithdrawDialogOtpBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after any break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.bt_submit_otp;
      AppCompatButton btSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitOtp == null) {
        break missingId;
      }

      id = R.id.close_dialog_link;
      ImageView closeDialogLink = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLink == null) {
        break missingId;
      }

      id = R.id.et_otp_link;
      EditTextHack etOtpLink = ViewBindings.findChildViewById(rootView, id);
      if (etOtpLink == null) {
        break missingId;
      }

      id = R.id.service_label_tv;
      TextView serviceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabelTv == null) {
        break missingId;
      }

      id = R.id.tv_sms_read_info;
      TextView tvSmsReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReadInfo == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException unless the
      // given root is a LinearLayout.
      return new ShowWithdrawDialogOtpBinding((LinearLayout) rootView, btSubmitOtp, closeDialogLink,
          etOtpLink, serviceLabelTv, tvSmsReadInfo);
    }
    // For example, if et_otp_link is absent, the first two lookups pass and id is R.id.et_otp_link
    // at the break, so the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
