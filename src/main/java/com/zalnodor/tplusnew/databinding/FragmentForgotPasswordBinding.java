/*
 * Inflates the fragment_forgot_password layout, or wraps an existing view tree whose root is a
 * LinearLayout, and exposes six child views as final fields. Both inflate overloads end in bind,
 * which looks up each id in order. bind then either builds the instance through the private
 * constructor or throws an exception naming the first absent id; getRoot returns the LinearLayout.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  /**
   * etAddress and etUserName are both EditTextHack, so bind fails with ClassCastException at the
   * assignment if either layout element is of another class.
   */
  @NonNull
  public final EditTextHack etAddress;

  @NonNull
  public final EditTextHack etUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout topPanel;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull EditTextHack etAddress,
      @NonNull EditTextHack etUserName, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout topPanel) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAddress = etAddress;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated LinearLayout rather than
    // parent; adding to parent happens separately below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // topPanel is checked last: if only it is missing, the five earlier views are found and then
      // discarded when the exception is thrown.
      id = R.id.topPanel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, btSubmit, etAddress,
          etUserName, ivBack, ivLogo, topPanel);
    }
    // If iv_back is absent, for example, id still holds R.id.iv_back here and the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
