/*
 * Binds the layout_active_accounts_item layout, whose root is a CardView, to seven child views.
 * These are a CircleImageView, a FrameLayout, three TextViews and two RelativeLayouts named
 * view_background and view_foreground. The inflate overloads inflate and delegate to bind, which
 * resolves the children in a fixed order and returns only a fully populated binding. getRoot and
 * the cast in bind use CardView, so the layout's root element must be a CardView.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class LayoutActiveAccountsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  private LayoutActiveAccountsItemBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivProfile, @NonNull FrameLayout parentFrameLayout,
      @NonNull TextView tvMobile, @NonNull TextView tvUserName, @NonNull TextView tvUserType,
      @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.parentFrameLayout = parentFrameLayout;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveAccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the card layout params
    // from the parent without adding it; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_active_accounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveAccountsItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // findChildViewById returns null when iv_profile is absent, and its generic result is cast
      // to CircleImageView at this assignment.
      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.parent_frame_layout;
      FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // view_background and view_foreground are both required; a layout with only one of them
      // fails here or at the next lookup.
      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
      if (viewForeground == null) {
        break missingId;
      }

      // getRoot returns this CardView, so callers get the card itself rather than one of its
      // children.
      return new LayoutActiveAccountsItemBinding((CardView) rootView, ivProfile, parentFrameLayout,
          tvMobile, tvUserName, tvUserType, viewBackground, viewForeground);
    }
    // If several children are absent, only the earliest in lookup order is named; e.g. missing
    // tv_mobile and view_foreground reports tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
