/*
 * Wraps the document entry layout, which holds seventeen required views under a LinearLayout root:
 * five TextViews, two EditTextHack fields, a Spinner, three ImageViews, four LinearLayouts, a
 * RelativeLayout and an AppCompatButton. inflate builds the tree from view_document_layout and
 * passes its root to bind. bind looks up each view by id in a fixed order and builds the holder
 * only when all seventeen are present; otherwise it throws naming the first absent id. Callers
 * read and change the views through the public fields, all of which point into the tree that
 * getRoot returns.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class ViewDocumentLayoutBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null in any holder bind
   * returns.
   */
  @NonNull
  public final AppCompatButton btSubmitDoc;

  @NonNull
  public final TextView docExpDateTv;

  @NonNull
  public final TextView docNameTv;

  @NonNull
  public final TextView docNumberTv;

  /**
   * Both EditTextHack fields are assigned from the generic findChildViewById result. If a view of
   * another class has this id, the assignment fails with ClassCastException.
   */
  @NonNull
  public final EditTextHack etExpDate;

  @NonNull
  public final EditTextHack etIdNumberProfile;

  @NonNull
  public final LinearLayout expiringAndExpiredAreaLn;

  @NonNull
  public final RelativeLayout infoLabel;

  @NonNull
  public final ImageView ivProofPreview;

  /**
   * Despite the iv prefix, this field and ivSelfiUploadProfile are LinearLayouts, not ImageViews,
   * and bind looks them up with that type.
   */
  @NonNull
  public final LinearLayout ivProofUploadProfile;

  @NonNull
  public final ImageView ivSelfiPreview;

  @NonNull
  public final LinearLayout ivSelfiUploadProfile;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final TextView serviceLabelTv;

  @NonNull
  public final Spinner spDocType;

  @NonNull
  public final TextView tvSelfiUpload;

  @NonNull
  public final LinearLayout validAreLn;

  /**
   * Private, so holders come only from bind, which has already checked every argument.
   */
  private ViewDocumentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btSubmitDoc, @NonNull TextView docExpDateTv,
      @NonNull TextView docNameTv, @NonNull TextView docNumberTv, @NonNull EditTextHack etExpDate,
      @NonNull EditTextHack etIdNumberProfile, @NonNull LinearLayout expiringAndExpiredAreaLn,
      @NonNull RelativeLayout infoLabel, @NonNull ImageView ivProofPreview,
      @NonNull LinearLayout ivProofUploadProfile, @NonNull ImageView ivSelfiPreview,
      @NonNull LinearLayout ivSelfiUploadProfile, @NonNull ImageView labelIcon,
      @NonNull TextView serviceLabelTv, @NonNull Spinner spDocType, @NonNull TextView tvSelfiUpload,
      @NonNull LinearLayout validAreLn) {
    this.rootView = rootView;
    this.btSubmitDoc = btSubmitDoc;
    this.docExpDateTv = docExpDateTv;
    this.docNameTv = docNameTv;
    this.docNumberTv = docNumberTv;
    this.etExpDate = etExpDate;
    this.etIdNumberProfile = etIdNumberProfile;
    this.expiringAndExpiredAreaLn = expiringAndExpiredAreaLn;
    this.infoLabel = infoLabel;
    this.ivProofPreview = ivProofPreview;
    this.ivProofUploadProfile = ivProofUploadProfile;
    this.ivSelfiPreview = ivSelfiPreview;
    this.ivSelfiUploadProfile = ivSelfiUploadProfile;
    this.labelIcon = labelIcon;
    this.serviceLabelTv = serviceLabelTv;
    this.spDocType = spDocType;
    this.tvSelfiUpload = tvSelfiUpload;
    this.validAreLn = validAreLn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters
    // while attaching it separately. attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths go through the same bind checks.
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. If et_exp_date and valid_are_ln are both missing,
   * the message names et_exp_date, the fifth lookup, and the remaining twelve lookups are skipped.
   */
  @NonNull
  public static ViewDocumentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_submit_doc;
      AppCompatButton btSubmitDoc = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitDoc == null) {
        break missingId;
      }

      id = R.id.doc_exp_date_tv;
      TextView docExpDateTv = ViewBindings.findChildViewById(rootView, id);
      if (docExpDateTv == null) {
        break missingId;
      }

      id = R.id.doc_name_tv;
      TextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.doc_number_tv;
      TextView docNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (docNumberTv == null) {
        break missingId;
      }

      id = R.id.et_exp_date;
      EditTextHack etExpDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpDate == null) {
        break missingId;
      }

      id = R.id.et_id_number_profile;
      EditTextHack etIdNumberProfile = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumberProfile == null) {
        break missingId;
      }

      id = R.id.expiring_and_expired_area_ln;
      LinearLayout expiringAndExpiredAreaLn = ViewBindings.findChildViewById(rootView, id);
      if (expiringAndExpiredAreaLn == null) {
        break missingId;
      }

      id = R.id.info_label;
      RelativeLayout infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.iv_proof_preview;
      ImageView ivProofPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivProofPreview == null) {
        break missingId;
      }

      id = R.id.iv_proof_upload_profile;
      LinearLayout ivProofUploadProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProofUploadProfile == null) {
        break missingId;
      }

      id = R.id.iv_selfi_preview;
      ImageView ivSelfiPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiPreview == null) {
        break missingId;
      }

      id = R.id.iv_selfi_upload_profile;
      LinearLayout ivSelfiUploadProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiUploadProfile == null) {
        break missingId;
      }

      id = R.id.label_icon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.service_label_tv;
      TextView serviceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabelTv == null) {
        break missingId;
      }

      id = R.id.sp_doc_type;
      Spinner spDocType = ViewBindings.findChildViewById(rootView, id);
      if (spDocType == null) {
        break missingId;
      }

      id = R.id.tv_selfi_upload;
      TextView tvSelfiUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfiUpload == null) {
        break missingId;
      }

      id = R.id.valid_are_ln;
      LinearLayout validAreLn = ViewBindings.findChildViewById(rootView, id);
      if (validAreLn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ViewDocumentLayoutBinding((LinearLayout) rootView, btSubmitDoc, docExpDateTv,
          docNameTv, docNumberTv, etExpDate, etIdNumberProfile, expiringAndExpiredAreaLn, infoLabel,
          ivProofPreview, ivProofUploadProfile, ivSelfiPreview, ivSelfiUploadProfile, labelIcon,
          serviceLabelTv, spDocType, tvSelfiUpload, validAreLn);
    }
    // Reached only through a break. The resource name of the id stored last is joined onto the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
