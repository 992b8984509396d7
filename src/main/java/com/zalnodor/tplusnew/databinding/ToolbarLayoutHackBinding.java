/*
 * Binds the toolbar_layout_hack layout, whose root is a Toolbar, and exposes nine required child
 * views plus the root itself as final fields. inflate builds the tree and passes it to bind, which
 * resolves the child ids in a fixed order. The toolbarId field is filled from the root by a cast
 * rather than by a lookup. Binding succeeds only when all nine children are found. Otherwise the
 * first missing id ends it with a NullPointerException naming that resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class ToolbarLayoutHackBinding implements ViewBinding {
  /**
   * Same object as toolbarId: bind casts the one root view to Toolbar for both fields.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivFees;

  @NonNull
  public final ImageView ivLogOut;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llUserProfileInfo;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Holds the root Toolbar, the same reference getRoot returns, so changes through either field
   * affect one view.
   */
  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView tvMcount;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Only bind calls this, after all lookups succeed and with the root passed twice, once as
   * rootView and once as toolbarId.
   */
  private ToolbarLayoutHackBinding(@NonNull Toolbar rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivFees, @NonNull ImageView ivLogOut, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llUserProfileInfo, @NonNull RelativeLayout rlNotification,
      @NonNull Toolbar toolbarId, @NonNull TextView tvMcount, @NonNull TextView tvProfileEmail,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFees = ivFees;
    this.ivLogOut = ivLogOut;
    this.ivNotification = ivNotification;
    this.llUserProfileInfo = llUserProfileInfo;
    this.rlNotification = rlNotification;
    this.toolbarId = toolbarId;
    this.tvMcount = tvMcount;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutHackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the toolbar comes back detached without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the toolbar's layout params for that
    // parent while attachment is left to the check below. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.toolbar_layout_hack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutHackBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the error path below reports the first missing child.
    // For example, if the first four views resolve but ll_user_profile_info does not, the message
    // ends with id/ll_user_profile_info.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fees;
      ImageView ivFees = ViewBindings.findChildViewById(rootView, id);
      if (ivFees == null) {
        break missingId;
      }

      id = R.id.iv_log_out;
      ImageView ivLogOut = ViewBindings.findChildViewById(rootView, id);
      if (ivLogOut == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_user_profile_info;
      LinearLayout llUserProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfileInfo == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, and id is not updated, so it needs no
      // null check. A root of another type fails here with ClassCastException before tv_mcount is
      // looked up.
      Toolbar toolbarId = (Toolbar) rootView;

      id = R.id.tv_mcount;
      TextView tvMcount = ViewBindings.findChildViewById(rootView, id);
      if (tvMcount == null) {
        break missingId;
      }

      id = R.id.tv_profile_email;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // The second cast repeats the one made for toolbarId, so both fields refer to the same
      // Toolbar.
      return new ToolbarLayoutHackBinding((Toolbar) rootView, ivAvatar, ivFees, ivLogOut,
          ivNotification, llUserProfileInfo, rlNotification, toolbarId, tvMcount, tvProfileEmail,
          tvProfileName);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
