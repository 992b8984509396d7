/*
 * Binds the RelativeLayout root of fragment_change_password to a submit button and three
 * EditTextHack fields. inflate loads the layout and passes its root to bind. bind finds each child
 * beneath the root and returns the binding, or throws naming the first child it could not find.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final EditTextHack etNewCnfrmPass;

  @NonNull
  public final EditTextHack etNewPass;

  @NonNull
  public final EditTextHack etOldPass;

  /**
   * Reached only from bind, after all four children were found non-null.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull EditTextHack etNewCnfrmPass,
      @NonNull EditTextHack etNewPass, @NonNull EditTextHack etOldPass) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etNewCnfrmPass = etNewCnfrmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. The manual addView keeps
    // bind working on the layout's root instead of the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow bt_submit, et_new_cnfrm_pass, et_new_pass, then et_old_pass; if several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_cnfrm_pass;
      EditTextHack etNewCnfrmPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewCnfrmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditTextHack etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditTextHack etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((RelativeLayout) rootView, btSubmit, etNewCnfrmPass,
          etNewPass, etOldPass);
    }
    // The name comes from the id still held after the failed lookup, so the message points at the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
