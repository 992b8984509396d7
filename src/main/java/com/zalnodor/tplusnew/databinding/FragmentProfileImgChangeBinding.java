/*
 * Gives typed access to the profile image change layout: a CardView root holding a button, two
 * CircleImageView children and a RelativeLayout. Both inflate overloads end in bind, and callers
 * with an already inflated view can call bind directly. bind looks up each child by id in a fixed
 * order and either builds the holder or throws, so a returned instance has all four child fields
 * set.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class FragmentProfileImgChangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btUpdate;

  @NonNull
  public final CircleImageView ivCamera;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlProfileImage;

  private FragmentProfileImgChangeBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btUpdate, @NonNull CircleImageView ivCamera,
      @NonNull CircleImageView profileImage, @NonNull RelativeLayout rlProfileImage) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.ivCamera = ivCamera;
    this.profileImage = profileImage;
    this.rlProfileImage = rlProfileImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileImgChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileImgChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done by the explicit addView below when requested.
    View root = inflater.inflate(R.layout.fragment_profile_img_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileImgChangeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the failing id: if iv_camera is
    // absent, id is R.id.iv_camera after the block, while a full pass returns from inside and
    // never reaches the throw.
    missingId: {
      id = R.id.bt_update;
      AppCompatButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      CircleImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rl_profile_image;
      RelativeLayout rlProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileImage == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // even when all four children were found.
      return new FragmentProfileImgChangeBinding((CardView) rootView, btUpdate, ivCamera,
          profileImage, rlProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
