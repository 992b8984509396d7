/*
 * Holds direct references to the submit button, the two EditTextHack fields and the
 * StateProgressBar of the _v3_reg_step_4 layout; inflate builds the tree and bind looks up each id
 * under a LinearLayout root, throwing NullPointerException that names the first id it cannot find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3RegStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etAccountPin;

  @NonNull
  public final EditTextHack etAccountRePin;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  private V3RegStep4Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btSubmit,
      @NonNull EditTextHack etAccountPin, @NonNull EditTextHack etAccountRePin,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAccountPin = etAccountPin;
    this.etAccountRePin = etAccountRePin;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root comes back detached and the caller adds it
   * to a container.
   */
  @NonNull
  public static V3RegStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3RegStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true; attaching is done by addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout._v3_reg_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3RegStep4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null jumps past the return with id still set to that
    // view's id, so a missing et_account_pin is reported even if et_account_re_pin is also absent.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_account_pin;
      EditTextHack etAccountPin = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPin == null) {
        break missingId;
      }

      id = R.id.et_account_re_pin;
      EditTextHack etAccountRePin = ViewBindings.findChildViewById(rootView, id);
      if (etAccountRePin == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; etAccountPin and
      // etAccountRePin share a type, so their order here must match the constructor's or they
      // would silently swap.
      return new V3RegStep4Binding((LinearLayout) rootView, btSubmit, etAccountPin, etAccountRePin,
          yourStateProgressBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
