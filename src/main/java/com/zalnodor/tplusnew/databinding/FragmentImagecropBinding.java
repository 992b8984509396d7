/*
 * Inflates the fragment_imagecrop layout, or wraps an existing RelativeLayout-rooted tree, and
 * exposes two AppCompatButtons, a CropImageView, an ImageButton and a LinearLayout as final
 * fields. bind resolves the five ids in declaration order and constructs the binding only when all
 * are present. inflate always goes through bind, so callers never see a partly filled instance.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CropImageView;

public final class FragmentImagecropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btSearchMeterNo;

  /**
   * The element at cropImageView must be a CropImageView or a subclass; otherwise the assignment
   * in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageButton ibRotateImage;

  @NonNull
  public final LinearLayout llFunctionHolder;

  /**
   * Reached only from bind after every lookup has passed its null check; stores the references
   * unchanged.
   */
  private FragmentImagecropBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btSearchMeterNo,
      @NonNull CropImageView cropImageView, @NonNull ImageButton ibRotateImage,
      @NonNull LinearLayout llFunctionHolder) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSearchMeterNo = btSearchMeterNo;
    this.cropImageView = cropImageView;
    this.ibRotateImage = ibRotateImage;
    this.llFunctionHolder = llFunctionHolder;
  }

  /**
   * Returns the RelativeLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no LayoutParams until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentImagecropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagecropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated RelativeLayout; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_imagecrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagecropBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Two AppCompatButtons are looked up first; if bt_search_meter_no is the only missing view,
    // bt_cancel is found, then the break leaves id at R.id.bt_search_meter_no.
    missingId: {
      id = R.id.bt_cancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_search_meter_no;
      AppCompatButton btSearchMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (btSearchMeterNo == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ib_rotate_image;
      ImageButton ibRotateImage = ViewBindings.findChildViewById(rootView, id);
      if (ibRotateImage == null) {
        break missingId;
      }

      id = R.id.ll_function_holder;
      LinearLayout llFunctionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionHolder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all five
      // lookups have already succeeded.
      return new FragmentImagecropBinding((RelativeLayout) rootView, btCancel, btSearchMeterNo,
          cropImageView, ibRotateImage, llFunctionHolder);
    }
    // For the case traced above, the exception message ends in id/bt_search_meter_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
