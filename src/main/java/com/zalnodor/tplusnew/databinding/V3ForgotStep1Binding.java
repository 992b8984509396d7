/*
 * Binds the views of the _v3_forgot_step_1 resource: a submit button, two EditTextHack fields, a
 * title text and a StateProgressBar. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a root inflated elsewhere. bind
 * resolves all five ids and the LinearLayout root before building the object, so a constructed
 * binding always has every view.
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

public final class V3ForgotStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etUserName;

  @NonNull
  public final TextView helpStep1Title;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Private so that construction goes only through bind's checks.
   */
  private V3ForgotStep1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSubmit,
      @NonNull EditTextHack etAddress, @NonNull EditTextHack etUserName,
      @NonNull TextView helpStep1Title, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAddress = etAddress;
    this.etUserName = etUserName;
    this.helpStep1Title = helpStep1Title;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3ForgotStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3ForgotStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. Attaching, when
    // requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout._v3_forgot_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3ForgotStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks here with id naming it. With et_user_name absent, for example, the
    // message reports et_user_name while bt_submit and et_address were already found.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextHack etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditTextHack etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.help_step_1_title;
      TextView helpStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (helpStep1Title == null) {
        break missingId;
      }

      // Both this and the step-2 binding require a view under your_state_progress_bar_id, each in
      // its own layout.
      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      return new V3ForgotStep1Binding((LinearLayout) rootView, btSubmit, etAddress, etUserName,
          helpStep1Title, yourStateProgressBarId);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
