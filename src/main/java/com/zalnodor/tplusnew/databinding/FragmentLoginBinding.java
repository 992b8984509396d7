/*
 * Connects the fragment_login layout, rooted at a ConstraintLayout, to typed fields for
 * twenty-three child views: buttons, four LinearLayouts used as button-like containers, two
 * EditTextHack inputs, a CardView, images and text labels. inflate builds the view tree from the
 * layout and hands its root to bind. bind resolves every child by id in a fixed order and calls
 * the private constructor only when all are present. The first missing id stops binding with a
 * NullPointerException naming it, so any instance returned has every field set.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Instances are immutable; callers read the public fields to attach listeners or change content,
 * and getRoot to place the layout.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLanEng;

  @NonNull
  public final Button btLanSom;

  @NonNull
  public final AppCompatButton btLogin;

  /**
   * btnChat, btnDepositFair, btnLocation and btnRegister are typed as LinearLayout, not Button, so
   * code working with them is limited to LinearLayout and View methods such as setOnClickListener.
   */
  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnDepositFair;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final CardView cardView;

  /**
   * Both text inputs are typed as EditTextHack from another package, so renaming or moving that
   * class means changing this file's import and these two fields.
   */
  @NonNull
  public final EditTextHack etPassword;

  @NonNull
  public final EditTextHack etUserName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDepositFair;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRegister;

  /**
   * linearLayout, like cardView and imageView, is looked up by an id spelled exactly as the field;
   * any change to those ids in the layout must be matched by the lookups in bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView tvDepositFair;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLiveChat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRegister;

  /**
   * The constructor takes twenty-four parameters in field order; many share a type (six
   * ImageViews, six TextViews, five LinearLayouts, two Buttons, two EditTextHacks), so a
   * misordered argument list in bind would compile yet bind the wrong views.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLanEng,
      @NonNull Button btLanSom, @NonNull AppCompatButton btLogin, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnDepositFair, @NonNull LinearLayout btnLocation,
      @NonNull LinearLayout btnRegister, @NonNull CardView cardView,
      @NonNull EditTextHack etPassword, @NonNull EditTextHack etUserName,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ImageView ivDepositFair,
      @NonNull ImageView ivLiveChat, @NonNull ImageView ivLocation, @NonNull ImageView ivRegister,
      @NonNull LinearLayout linearLayout, @NonNull TextView termsConditions,
      @NonNull TextView tvDepositFair, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLiveChat, @NonNull TextView tvLocation, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btLanEng = btLanEng;
    this.btLanSom = btLanSom;
    this.btLogin = btLogin;
    this.btnChat = btnChat;
    this.btnDepositFair = btnDepositFair;
    this.btnLocation = btnLocation;
    this.btnRegister = btnRegister;
    this.cardView = cardView;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivDepositFair = ivDepositFair;
    this.ivLiveChat = ivLiveChat;
    this.ivLocation = ivLocation;
    this.ivRegister = ivRegister;
    this.linearLayout = linearLayout;
    this.termsConditions = termsConditions;
    this.tvDepositFair = tvDepositFair;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLiveChat = tvLiveChat;
    this.tvLocation = tvLocation;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached; the caller must add getRoot to a container for
    // it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs layout parameters; attachment is done once by addView below,
    // and a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id first, so a break leaves the failing id in place; with bt_lan_eng
    // present and bt_lan_som absent, the second step breaks, the remaining twenty-one lookups are
    // skipped and the message names bt_lan_som.
    missingId: {
      id = R.id.bt_lan_eng;
      Button btLanEng = ViewBindings.findChildViewById(rootView, id);
      if (btLanEng == null) {
        break missingId;
      }

      id = R.id.bt_lan_som;
      Button btLanSom = ViewBindings.findChildViewById(rootView, id);
      if (btLanSom == null) {
        break missingId;
      }

      id = R.id.bt_login;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_deposit_fair;
      LinearLayout btnDepositFair = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositFair == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_register;
      LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_deposit_fair;
      ImageView ivDepositFair = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositFair == null) {
        break missingId;
      }

      id = R.id.iv_live_chat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_register;
      ImageView ivRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivRegister == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.tv_deposit_fair;
      TextView tvDepositFair = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFair == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_live_chat;
      TextView tvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null; the cast requires the
      // layout root to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btLanEng, btLanSom, btLogin,
          btnChat, btnDepositFair, btnLocation, btnRegister, cardView, etPassword, etUserName,
          imageView, ivBack, ivDepositFair, ivLiveChat, ivLocation, ivRegister, linearLayout,
          termsConditions, tvDepositFair, tvForgotPassword, tvLiveChat, tvLocation, tvRegister);
    }
    // getResourceName converts the stored int id into a "package:type/entry" name, giving a
    // readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
