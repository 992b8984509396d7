/*
 * Inflates the fragment_create_pin layout and binds four of its views: a submit button, two PIN
 * entry fields and a StateProgressBar. inflate creates the tree and hands its root to bind. bind
 * checks each required id in turn and either returns a filled instance or throws naming the first
 * missing view. The root must be a LinearLayout.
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

public final class FragmentCreatePinBinding implements ViewBinding {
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

  private FragmentCreatePinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull EditTextHack etAccountPin,
      @NonNull EditTextHack etAccountRePin, @NonNull StateProgressBar yourStateProgressBarId) {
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

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, since attaching happens separately below. That
    // way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    // A null parent with attachToParent set to true makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it identifies the missing view. For
    // example, if et_account_pin is absent, the later lookups for et_account_re_pin and the
    // progress bar are never made.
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

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentCreatePinBinding((LinearLayout) rootView, btSubmit, etAccountPin,
          etAccountRePin, yourStateProgressBarId);
    }
    // getResourceName maps the failing id to a readable "package:id/entry" name used in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
