/*
 * Connects SelfieUploadFragment to its layout. It looks up the preview ImageView into iv_proof and
 * attaches click listeners that call browseImage, captureImage and wizardContinue. It keeps each
 * clicked view in a field so unbind can detach its listener and drop the fragment reference.
 * unbind may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class SelfieUploadFragment_ViewBinding implements Unbinder {
  private SelfieUploadFragment target;

  private View view7f0a0155;

  private View view7f0a0156;

  private View view7f0a0092;

  public SelfieUploadFragment_ViewBinding(final SelfieUploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text names the field in that error.
    target.iv_proof = Utils.findRequiredViewAsType(source, R.id.iv_proof_preview, "field 'iv_proof'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fab_browse_image, "method 'browseImage'");
    view7f0a0155 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its queue again,
    // so a quick double tap calls browseImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_capture_image, "method 'captureImage'");
    view7f0a0156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'wizardContinue'");
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wizardContinue();
      }
    });
  }

  @Override
  public void unbind() {
    SelfieUploadFragment target = this.target;
    // Clearing target first makes any second call throw instead of touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_proof = null;

    // The anonymous listeners capture target, so detaching them removes the views' last reference
    // to the fragment.
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a0156.setOnClickListener(null);
    view7f0a0156 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
  }
}
