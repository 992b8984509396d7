/*
 * Connects a FragmentUpdateDoc instance to its layout. The constructor finds fifteen child views
 * by id and stores them in the fragment's fields, and it attaches click handlers that call
 * submitDoc, browseImage or selectDate. The submit button is both a stored field and a click
 * target, so a single lookup serves both purposes. unbind nulls every field, removes all four
 * listeners and rejects a second call.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentUpdateDoc_ViewBinding implements Unbinder {
  private FragmentUpdateDoc target;

  /**
   * These four views are held only so unbind can clear their click listeners; they are not fields
   * of the fragment.
   */
  private View viewSubmitDoc;

  private View viewProofUpload;

  private View viewSelfiUpload;

  private View viewExpDate;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws immediately, and
   * the message names the field or method involved.
   */
  public FragmentUpdateDoc_ViewBinding(final FragmentUpdateDoc target, View source) {
    this.target = target;

    View view;
    target.sp_doc_type = Utils.findRequiredViewAsType(source, R.id.sp_doc_type, "field 'sp_doc_type'", Spinner.class);
    target.iv_proof_preview = Utils.findRequiredViewAsType(source, R.id.iv_proof_preview, "field 'iv_proof_preview'", ImageView.class);
    target.iv_selfi_preview = Utils.findRequiredViewAsType(source, R.id.iv_selfi_preview, "field 'iv_selfi_preview'", ImageView.class);
    target.et_id_number_profile = Utils.findRequiredViewAsType(source, R.id.et_id_number_profile, "field 'et_id_number_profile'", EditTextHack.class);
    target.tv_exp_date = Utils.findRequiredViewAsType(source, R.id.tv_exp_date, "field 'tv_exp_date'", TextView.class);
    target.tv_selfi_upload = Utils.findRequiredViewAsType(source, R.id.tv_selfi_upload, "field 'tv_selfi_upload'", TextView.class);
    // The view is fetched as a plain View first, so the same instance can be cast to
    // AppCompatButton for the field and also given the submitDoc listener.
    view = Utils.findRequiredView(source, R.id.bt_submit_doc, "field 'bt_submit_doc' and method 'submitDoc'");
    target.bt_submit_doc = Utils.castView(view, R.id.bt_submit_doc, "field 'bt_submit_doc'", AppCompatButton.class);
    viewSubmitDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDoc();
      }
    });
    target.info_label = Utils.findRequiredViewAsType(source, R.id.info_label, "field 'info_label'", RelativeLayout.class);
    // The label_tv field is filled from the service_label_tv view, so the id and the field name
    // differ.
    target.label_tv = Utils.findRequiredViewAsType(source, R.id.service_label_tv, "field 'label_tv'", TextView.class);
    target.label_icon = Utils.findRequiredViewAsType(source, R.id.label_icon, "field 'label_icon'", ImageView.class);
    target.valid_are_ln = Utils.findRequiredViewAsType(source, R.id.valid_are_ln, "field 'valid_are_ln'", LinearLayout.class);
    target.expiring_and_expired_area_ln = Utils.findRequiredViewAsType(source, R.id.expiring_and_expired_area_ln, "field 'expiring_and_expired_area_ln'", LinearLayout.class);
    target.doc_name_tv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'doc_name_tv'", TextView.class);
    target.doc_exp_date_tv = Utils.findRequiredViewAsType(source, R.id.doc_exp_date_tv, "field 'doc_exp_date_tv'", TextView.class);
    target.doc_number_tv = Utils.findRequiredViewAsType(source, R.id.doc_number_tv, "field 'doc_number_tv'", TextView.class);
    // No fragment field is kept for this view; the binding uses it only as a click source.
    view = Utils.findRequiredView(source, R.id.iv_proof_upload_profile, "method 'browseImage'");
    viewProofUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to LinearLayout and handed to browseImage. If the view with
        // this id is not a LinearLayout, the cast throws when the view is clicked, not at bind
        // time.
        target.browseImage(Utils.<LinearLayout>castParam(p0, "doClick", 0, "browseImage", 0, LinearLayout.class));
      }
    });
    // This control shares browseImage with the proof upload control, and browseImage receives
    // whichever view was tapped as its argument.
    view = Utils.findRequiredView(source, R.id.iv_selfi_upload_profile, "method 'browseImage'");
    viewSelfiUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseImage(Utils.<LinearLayout>castParam(p0, "doClick", 0, "browseImage", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_exp_date, "method 'selectDate'");
    viewExpDate = view;
    // This handler is debounced like the others, so a quick double tap calls selectDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentUpdateDoc target = this.target;
    // The check runs before anything is cleared, so a repeated unbind throws without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_doc_type = null;
    target.iv_proof_preview = null;
    target.iv_selfi_preview = null;
    target.et_id_number_profile = null;
    target.tv_exp_date = null;
    target.tv_selfi_upload = null;
    target.bt_submit_doc = null;
    target.info_label = null;
    target.label_tv = null;
    target.label_icon = null;
    target.valid_are_ln = null;
    target.expiring_and_expired_area_ln = null;
    target.doc_name_tv = null;
    target.doc_exp_date_tv = null;
    target.doc_number_tv = null;

    // The listeners are removed because each anonymous handler captures the fragment; leaving them
    // in place would keep it reachable from its views.
    viewSubmitDoc.setOnClickListener(null);
    viewSubmitDoc = null;
    viewProofUpload.setOnClickListener(null);
    viewProofUpload = null;
    viewSelfiUpload.setOnClickListener(null);
    viewSelfiUpload = null;
    viewExpDate.setOnClickListener(null);
    viewExpDate = null;
  }
}
