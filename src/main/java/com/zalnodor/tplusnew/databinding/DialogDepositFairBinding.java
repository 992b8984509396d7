/*
 * Binds the dialog_deposit_fair layout: a LinearLayout root with a login button, a close image and
 * two EditTextHack fields. The inflate overloads create the view tree and hand it to bind. bind
 * looks up the four children in the order bt_login, btnClose, et_password, et_user_name, and
 * builds the binding only when all four exist. getRoot exposes the root LinearLayout to whoever
 * displays it.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class DialogDepositFairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  /**
   * Because this field is typed as ImageView, the layout may use any ImageView subclass under
   * btnClose, but not a plain View.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditTextHack etPassword;

  @NonNull
  public final EditTextHack etUserName;

  private DialogDepositFairBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btLogin, @NonNull ImageView btnClose,
      @NonNull EditTextHack etPassword, @NonNull EditTextHack etUserName) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btnClose = btnClose;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositFairBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositFairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_deposit_fair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositFairBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.bt_login;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others. The R.id name must match the layout's
      // id exactly, or the lookup returns null and bind throws.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextHack etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditTextHack etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      return new DialogDepositFairBinding((LinearLayout) rootView, btLogin, btnClose, etPassword,
          etUserName);
    }
    // For a layout missing et_password, the message ends with that resource's full name, because
    // id was last set to it before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
