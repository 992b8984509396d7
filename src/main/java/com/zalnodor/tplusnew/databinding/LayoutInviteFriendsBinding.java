/*
 * Binds the layout_invite_friends layout to final fields. Its LinearLayout root holds a
 * referral_code_tv TextView, a share_referral_btn AppCompatButton, a title_con LinearLayout and a
 * tv_copy_referral TextView. inflate produces the tree and calls bind. bind resolves the four ids
 * in order and builds the binding once all exist; otherwise it throws, naming the first missing
 * one.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class LayoutInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralCodeTv;

  @NonNull
  public final AppCompatButton shareReferralBtn;

  @NonNull
  public final LinearLayout titleCon;

  @NonNull
  public final TextView tvCopyReferral;

  private LayoutInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralCodeTv, @NonNull AppCompatButton shareReferralBtn,
      @NonNull LinearLayout titleCon, @NonNull TextView tvCopyReferral) {
    this.rootView = rootView;
    this.referralCodeTv = referralCodeTv;
    this.shareReferralBtn = shareReferralBtn;
    this.titleCon = titleCon;
    this.tvCopyReferral = tvCopyReferral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // The first lookup sets id before any break, so a failure here still leaves a valid id for
      // the message below.
      id = R.id.referral_code_tv;
      TextView referralCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTv == null) {
        break missingId;
      }

      id = R.id.share_referral_btn;
      AppCompatButton shareReferralBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareReferralBtn == null) {
        break missingId;
      }

      // A title_con of a type other than LinearLayout throws ClassCastException at this assignment
      // rather than being reported as missing.
      id = R.id.title_con;
      LinearLayout titleCon = ViewBindings.findChildViewById(rootView, id);
      if (titleCon == null) {
        break missingId;
      }

      id = R.id.tv_copy_referral;
      TextView tvCopyReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyReferral == null) {
        break missingId;
      }

      // Arguments follow the constructor's declaration order, which matches the lookup order.
      return new LayoutInviteFriendsBinding((LinearLayout) rootView, referralCodeTv,
          shareReferralBtn, titleCon, tvCopyReferral);
    }
    // Example: with share_referral_btn absent, id still holds R.id.share_referral_btn and the
    // message ends with id/share_referral_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
