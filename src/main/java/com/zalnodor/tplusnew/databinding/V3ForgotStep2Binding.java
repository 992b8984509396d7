/*
 * Binds the submit button, an EditTextHack field, a title text and a StateProgressBar from the
 * _v3_forgot_step_2 resource. inflate creates the view tree and passes its root to bind, which
 * must find all four views below a LinearLayout root. Otherwise bind throws and no instance is
 * made. The binding holds only these references.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3ForgotStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etOtpCode;

  @NonNull
  public final TextView helpStep2Title;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Private, so bind constructs instances only after all four lookups succeed.
   */
  private V3ForgotStep2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSubmit,
      @NonNull EditTextHack etOtpCode, @NonNull TextView helpStep2Title,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etOtpCode = etOtpCode;
    this.helpStep2Title = helpStep2Title;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ForgotStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ForgotStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root for bind. The addView below does
    // any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout._v3_forgot_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ForgotStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the return with id left at the first missing view, e.g. et_otp_code if
    // only bt_submit was found.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_otp_code;
      EditTextHack etOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.help_step_2_title;
      TextView helpStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (helpStep2Title == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new V3ForgotStep2Binding((LinearLayout) rootView, btSubmit, etOtpCode, helpStep2Title,
          yourStateProgressBarId);
    }
    // Full resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
