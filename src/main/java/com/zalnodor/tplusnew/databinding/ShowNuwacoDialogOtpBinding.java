/*
 * Binds the layout this class inflates: a LinearLayout root containing a submit button, a close
 * image, an EditTextHack view and a label text view. Callers obtain it through inflate or bind.
 * Either way, bind locates all four children by ID and throws a NullPointerException instead of
 * building a binding when any of them is absent.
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

public final class ShowNuwacoDialogOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmitOtp;

  @NonNull
  public final ImageView closeDialogLink;

  /**
   * Typed as EditTextHack, so the view found under et_otp_link must be that class or a subclass,
   * or the assignment in bind fails at run time with ClassCastException.
   */
  @NonNull
  public final EditTextHack etOtpLink;

  @NonNull
  public final TextView serviceLabelTv;

  private ShowNuwacoDialogOtpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmitOtp, @NonNull ImageView closeDialogLink,
      @NonNull EditTextHack etOtpLink, @NonNull TextView serviceLabelTv) {
    this.rootView = rootView;
    this.btSubmitOtp = btSubmitOtp;
    this.closeDialogLink = closeDialogLink;
    this.etOtpLink = etOtpLink;
    this.serviceLabelTv = serviceLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNuwacoDialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNuwacoDialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off the call returns the new root instead of parent, letting bind cast it to
    // LinearLayout; a true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.show_nuwaco_dialog_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNuwacoDialogOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every missing view one exit path: each check that finds null breaks
    // out with id holding that view's ID, and the checks after it are skipped.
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

      return new ShowNuwacoDialogOtpBinding((LinearLayout) rootView, btSubmitOtp, closeDialogLink,
          etOtpLink, serviceLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
