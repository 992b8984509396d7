/*
 * ButterKnife binding for ProofUploadFragment. The constructor finds the preview image and wires
 * the browse, capture and continue buttons to browseImage, captureImage and wizardContinue. The
 * button views are kept in fields so that unbind can detach their listeners as well as clear the
 * fragment's field.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ProofUploadFragment_ViewBinding implements Unbinder {
  private ProofUploadFragment target;

  private View fabBrowseImageView;
  private View fabCaptureImageView;
  private View btContinueView;

  public ProofUploadFragment_ViewBinding(ProofUploadFragment target, View source) {
    this.target = target;

    target.iv_proof = Utils.findRequiredViewAsType(source, R.id.iv_proof_preview, "field 'iv_proof'", ImageView.class);
    View view;
    fabBrowseImageView = view = Utils.findRequiredView(source, R.id.fab_browse_image, "method 'browseImage'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap does not run the method twice. wizardContinue adds its own time-based check
    // on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseImage();
      }
    });
    fabCaptureImageView = view = Utils.findRequiredView(source, R.id.fab_capture_image, "method 'captureImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureImage();
      }
    });
    btContinueView = view = Utils.findRequiredView(source, R.id.bt_continue, "method 'wizardContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wizardContinue();
      }
    });
  }

  @Override
  public void unbind() {
    ProofUploadFragment target = this.target;
    // Bindings can be cleared only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_proof = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment. The nulled fields then let the views themselves be released.
    fabBrowseImageView.setOnClickListener(null);
    fabBrowseImageView = null;
    fabCaptureImageView.setOnClickListener(null);
    fabCaptureImageView = null;
    btContinueView.setOnClickListener(null);
    btContinueView = null;
  }
}
