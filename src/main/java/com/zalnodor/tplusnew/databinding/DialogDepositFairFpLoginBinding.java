/*
 * Binds the dialog_deposit_fair_fp_login layout: a LinearLayout root holding a login button, a
 * close image, a PIN field, a circular avatar, an inner LinearLayout block and a welcome text.
 * inflate builds the tree from the resource and delegates to bind. bind searches for the six
 * children in constructor-argument order and builds the binding only after every one is found. Any
 * absent child stops the search with a NullPointerException naming that child's resource, so every
 * instance has non-null public fields.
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
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class DialogDepositFairFpLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditTextHack etUserPin;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * A nested LinearLayout found by id beneath the root; it is a separate view from rootView, not
   * an alias for it.
   */
  @NonNull
  public final LinearLayout llFpBlock;

  @NonNull
  public final TextView tvWelcomeBackMessage;

  private DialogDepositFairFpLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btLogin, @NonNull ImageView btnClose,
      @NonNull EditTextHack etUserPin, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llFpBlock, @NonNull TextView tvWelcomeBackMessage) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btnClose = btnClose;
    this.etUserPin = etUserPin;
    this.ivAvatar = ivAvatar;
    this.llFpBlock = llFpBlock;
    this.tvWelcomeBackMessage = tvWelcomeBackMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositFairFpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params derived from a container; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositFairFpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment happens only through the addView below, after
    // inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_deposit_fair_fp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositFairFpLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    // The lookups run in constructor-argument order, so the first one that fails decides which id
    // is reported.
    missingId: {
      id = R.id.bt_login;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_user_pin;
      EditTextHack etUserPin = ViewBindings.findChildViewById(rootView, id);
      if (etUserPin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The found view is cast on assignment, so a view of another class under iv_avatar throws
      // ClassCastException instead of the missing-view error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_fp_block;
      LinearLayout llFpBlock = ViewBindings.findChildViewById(rootView, id);
      if (llFpBlock == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back_message;
      TextView tvWelcomeBackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBackMessage == null) {
        break missingId;
      }

      // The root is cast only after all six children were found.
      return new DialogDepositFairFpLoginBinding((LinearLayout) rootView, btLogin, btnClose,
          etUserPin, ivAvatar, llFpBlock, tvWelcomeBackMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
