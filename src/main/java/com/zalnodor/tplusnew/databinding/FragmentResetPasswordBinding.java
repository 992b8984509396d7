/*
 * Holds typed references to the four views with ids in the fragment_reset_password layout, a
 * submit button and three EditTextHack fields, under a LinearLayout root. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up bt_submit, et_confirm_password,
 * et_password and et_pin in that order and throws on the first one that is absent. Unlike the
 * other bindings in this package shown here, it has no nested header binding.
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etConfirmPassword;

  @NonNull
  public final EditTextHack etPassword;

  @NonNull
  public final EditTextHack etPin;

  /**
   * Private and reached only from bind, after all four lookups have returned non-null views.
   */
  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull EditTextHack etConfirmPassword,
      @NonNull EditTextHack etPassword, @NonNull EditTextHack etPin) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPin = etPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand when asked; attachToParent true with a
   * null parent throws from parent.addView.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break carries the failing id out of the block to the error
    // path.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditTextHack etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextHack etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditTextHack etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException follows the successful
      // lookups.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, btSubmit, etConfirmPassword,
          etPassword, etPin);
    }
    // For example, if et_pin is absent the checks break at the last step with id equal to
    // R.id.et_pin, and the message ends in id/et_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
