/*
 * Holds typed references to the views of one RelativeLayout-rooted layout. A caller gets an
 * instance from an inflate method, which builds the tree from R.layout._v3_login_layout and passes
 * it to bind, or calls bind on an existing tree. bind finds each child by id in a fixed order,
 * throws on the first one that is absent, and otherwise hands everything to the private
 * constructor. The result is immutable, and each public field is non-null.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3LoginLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that is stored in
   * rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below, except rootLayout, is a child found by id in bind. The declared type
   * must match the view in the layout, or the cast on assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout animationHolder;

  @NonNull
  public final LinearLayout blueBgLn;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnDepositFair;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditTextHack etPassword;

  @NonNull
  public final EditTextHack etUserName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnTerms;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout sampleLnBottom;

  @NonNull
  public final LinearLayout sampleLnTop;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView textViewUp;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvPinLogin;

  /**
   * Reached only from bind once every lookup has succeeded, so all arguments are non-null; they
   * are stored as given.
   */
  private V3LoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationHolder, @NonNull LinearLayout blueBgLn,
      @NonNull AppCompatButton btLogin, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnDepositFair, @NonNull LinearLayout btnLocation,
      @NonNull TextView btnRegister, @NonNull EditTextHack etPassword,
      @NonNull EditTextHack etUserName, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnTerms,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout sampleLnBottom,
      @NonNull LinearLayout sampleLnTop, @NonNull TextView termsConditions,
      @NonNull TextView textViewUp, @NonNull LinearLayout topContainer,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvPinLogin) {
    this.rootView = rootView;
    this.animationHolder = animationHolder;
    this.blueBgLn = blueBgLn;
    this.btLogin = btLogin;
    this.btnChat = btnChat;
    this.btnDepositFair = btnDepositFair;
    this.btnLocation = btnLocation;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.lnTerms = lnTerms;
    this.rootLayout = rootLayout;
    this.sampleLnBottom = sampleLnBottom;
    this.sampleLnTop = sampleLnTop;
    this.termsConditions = termsConditions;
    this.textViewUp = textViewUp;
    this.topContainer = topContainer;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPinLogin = tvPinLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._v3_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3LoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out of this block, and the remaining lookups are skipped. For
    // example, if bt_login is missing, the block exits with id equal to R.id.bt_login, btn_chat
    // and the other later views are never searched for, and the exception names bt_login.
    missingId: {
      id = R.id.animation_holder;
      LinearLayout animationHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationHolder == null) {
        break missingId;
      }

      id = R.id.blue_bg_ln;
      LinearLayout blueBgLn = ViewBindings.findChildViewById(rootView, id);
      if (blueBgLn == null) {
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
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ln_terms;
      LinearLayout lnTerms = ViewBindings.findChildViewById(rootView, id);
      if (lnTerms == null) {
        break missingId;
      }

      // The root view itself serves as rootLayout, so no lookup is made for it. This step leaves
      // id unchanged, and a root that is not a RelativeLayout fails here with a ClassCastException
      // before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sample_ln_bottom;
      LinearLayout sampleLnBottom = ViewBindings.findChildViewById(rootView, id);
      if (sampleLnBottom == null) {
        break missingId;
      }

      id = R.id.sample_ln_top;
      LinearLayout sampleLnTop = ViewBindings.findChildViewById(rootView, id);
      if (sampleLnTop == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_pin_login;
      TextView tvPinLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinLogin == null) {
        break missingId;
      }

      // The root is cast again here, which gives the same object as rootLayout; both constructor
      // arguments therefore hold one view.
      return new V3LoginLayoutBinding((RelativeLayout) rootView, animationHolder, blueBgLn, btLogin,
          btnChat, btnDepositFair, btnLocation, btnRegister, etPassword, etUserName, ivBack,
          linearLayout, lnTerms, rootLayout, sampleLnBottom, sampleLnTop, termsConditions,
          textViewUp, topContainer, tvForgotPassword, tvNeedHelp, tvPinLogin);
    }
    // Turns the id left by the failing lookup into its package:id/entry resource name for the
    // message. For a missing et_password, the message ends in ":id/et_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
