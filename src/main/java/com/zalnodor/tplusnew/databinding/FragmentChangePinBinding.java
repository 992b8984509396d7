/*
 * Binds the RelativeLayout root of fragment_change_pin to a submit button and three EditTextHack
 * fields. inflate loads the layout and passes its root to bind. bind returns the binding only if
 * every child is found, and otherwise throws with the first missing id's resource name.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentChangePinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etNewCnfrmPin;

  @NonNull
  public final EditTextHack etNewPin;

  @NonNull
  public final EditTextHack etOldPin;

  private FragmentChangePinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull EditTextHack etNewCnfrmPin,
      @NonNull EditTextHack etNewPin, @NonNull EditTextHack etOldPin) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etNewCnfrmPin = etNewCnfrmPin;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent and
    // keeps the root as the returned view. addView then attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if et_new_pin is missing, bt_submit and et_new_cnfrm_pin are found first, the
    // break leaves id at R.id.et_new_pin, and et_old_pin is never looked up.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_cnfrm_pin;
      EditTextHack etNewCnfrmPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewCnfrmPin == null) {
        break missingId;
      }

      id = R.id.et_new_pin;
      EditTextHack etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.et_old_pin;
      EditTextHack etOldPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldPin == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new FragmentChangePinBinding((RelativeLayout) rootView, btSubmit, etNewCnfrmPin,
          etNewPin, etOldPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
