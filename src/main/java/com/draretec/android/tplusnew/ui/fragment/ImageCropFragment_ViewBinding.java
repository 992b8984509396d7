/*
 * Connects ImageCropFragment to its layout: it sets the crop view field and wires the crop, cancel
 * and rotate buttons to the fragment's click methods through debounced listeners. unbind reverses
 * this and may be called only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canhub.cropper.R;
import com.draretec.android.tplusnew.ui.view.CropImageView;

public class ImageCropFragment_ViewBinding implements Unbinder {
  private ImageCropFragment target;

  private View view15de;

  private View view15dc;

  private View view180b;

  public ImageCropFragment_ViewBinding(final ImageCropFragment target, View source) {
    this.target = target;

    View view;
    // The crop view id comes from the cropper library's R class, which matches the @BindView id in
    // the fragment.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, com.zalnodor.tplusnew.R.id.bt_search_meter_no, "method 'createImage'");
    view15de = view;
    // DebouncingOnClickListener drops repeated taps that arrive straight after one another, so a
    // double tap cannot run createImage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createImage();
      }
    });
    view = Utils.findRequiredView(source, com.zalnodor.tplusnew.R.id.bt_cancel, "method 'cancelImageCroping'");
    view15dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelImageCroping();
      }
    });
    view = Utils.findRequiredView(source, com.zalnodor.tplusnew.R.id.ib_rotate_image, "method 'rotateImage'");
    view180b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotateImage();
      }
    });
  }

  @Override
  public void unbind() {
    ImageCropFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;

    // Listeners are removed before the views are released, so the buttons no longer point to the
    // fragment after unbind.
    view15de.setOnClickListener(null);
    view15de = null;
    view15dc.setOnClickListener(null);
    view15dc = null;
    view180b.setOnClickListener(null);
    view180b = null;
  }
}
