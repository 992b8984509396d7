/*
 * Binds the dialog_open_media layout: a LinearLayout root whose two child LinearLayouts are
 * exposed as openCamera and openGallery. inflate loads the resource and passes the root to bind.
 * bind requires both children and throws NullPointerException naming the first one missing.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class DialogOpenMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this field is typed as LinearLayout, the layout must use LinearLayout or a subclass
   * under open_camera, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout openCamera;

  @NonNull
  public final LinearLayout openGallery;

  private DialogOpenMediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout openCamera,
      @NonNull LinearLayout openGallery) {
    this.rootView = rootView;
    this.openCamera = openCamera;
    this.openGallery = openGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does that when requested, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_open_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMediaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id below.
    int id;
    missingId: {
      id = R.id.open_camera;
      LinearLayout openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      LinearLayout openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      return new DialogOpenMediaBinding((LinearLayout) rootView, openCamera, openGallery);
    }
    // If both children are absent, only open_camera is reported, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
