/*
 * Gives typed access to the proof upload layout: a RelativeLayout root with a continue button, two
 * FloatingActionButtons, an image preview, a nested RelativeLayout and a heading text view. The
 * inflate overloads create the view tree and hand it to bind, which is also used directly for
 * views inflated elsewhere. bind resolves the six children in a fixed order and either returns a
 * holder with every field set or throws on the first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentProofUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final FloatingActionButton fabBrowseImage;

  @NonNull
  public final FloatingActionButton fabCaptureImage;

  @NonNull
  public final ImageView ivProofPreview;

  /**
   * Despite the ll prefix this is a RelativeLayout, the same type as the root.
   */
  @NonNull
  public final RelativeLayout llFunctionHolder;

  @NonNull
  public final TextView tvProofUploadHead;

  private FragmentProofUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull FloatingActionButton fabBrowseImage,
      @NonNull FloatingActionButton fabCaptureImage, @NonNull ImageView ivProofPreview,
      @NonNull RelativeLayout llFunctionHolder, @NonNull TextView tvProofUploadHead) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.fabBrowseImage = fabBrowseImage;
    this.fabCaptureImage = fabCaptureImage;
    this.ivProofPreview = ivProofPreview;
    this.llFunctionHolder = llFunctionHolder;
    this.tvProofUploadHead = tvProofUploadHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout parameters and the root is
    // added at most once, by addView below.
    View root = inflater.inflate(R.layout.fragment_proof_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofUploadBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each id is set just before its lookup so a break leaves the failing one: if
    // fab_capture_image is missing, the first two checks pass, the third breaks, and id is
    // R.id.fab_capture_image when the throw runs.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.fab_browse_image;
      // The found view is cast to FloatingActionButton on assignment, so a view with this id of
      // another class throws ClassCastException, not the missing-view message.
      FloatingActionButton fabBrowseImage = ViewBindings.findChildViewById(rootView, id);
      if (fabBrowseImage == null) {
        break missingId;
      }

      id = R.id.fab_capture_image;
      FloatingActionButton fabCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (fabCaptureImage == null) {
        break missingId;
      }

      id = R.id.iv_proof_preview;
      ImageView ivProofPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivProofPreview == null) {
        break missingId;
      }

      id = R.id.ll_function_holder;
      RelativeLayout llFunctionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionHolder == null) {
        break missingId;
      }

      id = R.id.tv_proof_upload_head;
      TextView tvProofUploadHead = ViewBindings.findChildViewById(rootView, id);
      if (tvProofUploadHead == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all six children were found.
      return new FragmentProofUploadBinding((RelativeLayout) rootView, btContinue, fabBrowseImage,
          fabCaptureImage, ivProofPreview, llFunctionHolder, tvProofUploadHead);
    }
    // getResourceName gives a "package:type/entry" name, so the message shows which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
