/*
 * Inflates the fragment_finger_print_login layout, or wraps a view tree that is already inflated,
 * and exposes twenty-five of its child views as final fields next to a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up every id in a fixed order and is the only caller of
 * the private constructor, so an instance exists only when every view was found. If a view is
 * absent, bind throws an exception naming the first missing id, and no binding is returned.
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
import com.draretec.android.tplusnew.ui.view.CircleImageView;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot without
 * knowing this concrete layout type.
 */
public final class FragmentFingerPrintLoginBinding implements ViewBinding {
  /**
   * Holds the top-level view passed to bind, kept private and reached only via getRoot; bind casts
   * it to ConstraintLayout, so a root of any other class fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind has already checked against
   * null, so readers need no null checks for the life of the binding.
   */
  @NonNull
  public final Button btLanEng;

  @NonNull
  public final Button btLanSom;

  @NonNull
  public final AppCompatButton btLogin;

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
   * The field's type is EditTextHack, so the element at et_user_pin must be that class or a
   * subclass; the generic lookup result is cast at the assignment in bind, and a mismatch fails
   * there with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditTextHack etUserPin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDepositFair;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFpBlock;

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

  @NonNull
  public final TextView tvUserIdLogin;

  @NonNull
  public final TextView tvWelcomeBackMessage;

  /**
   * Only bind calls this, passing views it has already checked; the constructor stores the
   * references as given and does no lookups of its own.
   */
  private FragmentFingerPrintLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLanEng, @NonNull Button btLanSom, @NonNull AppCompatButton btLogin,
      @NonNull LinearLayout btnChat, @NonNull LinearLayout btnDepositFair,
      @NonNull LinearLayout btnLocation, @NonNull LinearLayout btnRegister,
      @NonNull CardView cardView, @NonNull EditTextHack etUserPin, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivDepositFair, @NonNull ImageView ivLiveChat, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRegister, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llFpBlock, @NonNull TextView tvDepositFair,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLiveChat, @NonNull TextView tvLocation,
      @NonNull TextView tvRegister, @NonNull TextView tvUserIdLogin,
      @NonNull TextView tvWelcomeBackMessage) {
    this.rootView = rootView;
    this.btLanEng = btLanEng;
    this.btLanSom = btLanSom;
    this.btLogin = btLogin;
    this.btnChat = btnChat;
    this.btnDepositFair = btnDepositFair;
    this.btnLocation = btnLocation;
    this.btnRegister = btnRegister;
    this.cardView = cardView;
    this.etUserPin = etUserPin;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivAvatar = ivAvatar;
    this.ivDepositFair = ivDepositFair;
    this.ivLiveChat = ivLiveChat;
    this.ivLocation = ivLocation;
    this.ivRegister = ivRegister;
    this.linearLayout = linearLayout;
    this.llFpBlock = llFpBlock;
    this.tvDepositFair = tvDepositFair;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLiveChat = tvLiveChat;
    this.tvLocation = tvLocation;
    this.tvRegister = tvRegister;
    this.tvUserIdLogin = tvUserIdLogin;
    this.tvWelcomeBackMessage = tvWelcomeBackMessage;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing ViewBinding's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root element's layout_
   * attributes until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentFingerPrintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerPrintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated root; with true it would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_finger_print_login, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root both added to parent and the view handed to
      // bind; parent must be non-null whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerPrintLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the end of this labeled block means all twenty-five lookups succeeded and the
    // method returns; any break skips the rest of the lookups and falls through to the error path
    // below.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that failed.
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

      // If bt_lan_eng and bt_lan_som resolve but bt_login does not, the break leaves id equal to
      // R.id.bt_login, and the twenty-two later views are never looked up.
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

      id = R.id.et_user_pin;
      EditTextHack etUserPin = ViewBindings.findChildViewById(rootView, id);
      if (etUserPin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ll_fp_block;
      LinearLayout llFpBlock = ViewBindings.findChildViewById(rootView, id);
      if (llFpBlock == null) {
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

      id = R.id.tv_user_id_login;
      TextView tvUserIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdLogin == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back_message;
      TextView tvWelcomeBackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBackMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which has long runs of the same type
      // (ImageView, LinearLayout, TextView), so two swapped views would still compile and be
      // stored in the wrong fields.
      return new FragmentFingerPrintLoginBinding((ConstraintLayout) rootView, btLanEng, btLanSom,
          btLogin, btnChat, btnDepositFair, btnLocation, btnRegister, cardView, etUserPin, imageView,
          imageView2, ivAvatar, ivDepositFair, ivLiveChat, ivLocation, ivRegister, linearLayout,
          llFpBlock, tvDepositFair, tvForgotPassword, tvLiveChat, tvLocation, tvRegister,
          tvUserIdLogin, tvWelcomeBackMessage);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; it
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // In the bt_login case traced above, the exception message ends in id/bt_login.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
