/*
 * Gives typed access to the twenty-two named views of the fragment_update_document layout, whose
 * root is a ScrollView. Both inflate methods inflate that layout and hand the result to bind, and
 * bind can also take a tree that was inflated elsewhere. bind looks the views up by id one after
 * another and calls the private constructor only when every lookup succeeds. Otherwise it throws
 * with the name of the first id it could not find. An instance never changes after construction,
 * since every field is final.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

/**
 * Implements ViewBinding so code holding any binding can reach the root through getRoot; with a
 * private constructor, bind is the only place an instance is created.
 */
public final class FragmentUpdateDocumentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, narrowed to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is filled from the lookup of the matching id in bind and is never null
   * in a constructed binding, because bind creates nothing when a lookup fails.
   */
  @NonNull
  public final AppCompatButton btSubmitDoc;

  @NonNull
  public final ImageView calenderIc;

  @NonNull
  public final TextView docExpDateTv;

  @NonNull
  public final TextView docNameTv;

  @NonNull
  public final TextView docNumberTv;

  @NonNull
  public final EditTextHack etIdNumberProfile;

  @NonNull
  public final LinearLayout expiringAndExpiredAreaLn;

  @NonNull
  public final RelativeLayout infoLabel;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final ImageView ivProofPreview;

  @NonNull
  public final LinearLayout ivProofUploadProfile;

  @NonNull
  public final ImageView ivSelfiPreview;

  @NonNull
  public final LinearLayout ivSelfiUploadProfile;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final RelativeLayout lnExpDate;

  @NonNull
  public final LinearLayout myProgress;

  @NonNull
  public final TextView serviceLabelTv;

  @NonNull
  public final Spinner spDocType;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvSelfiUpload;

  @NonNull
  public final LinearLayout validAreLn;

  /**
   * Stores the references without checks of its own; the non-null guarantee rests on bind having
   * tested each view before this call.
   */
  private FragmentUpdateDocumentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btSubmitDoc, @NonNull ImageView calenderIc,
      @NonNull TextView docExpDateTv, @NonNull TextView docNameTv, @NonNull TextView docNumberTv,
      @NonNull EditTextHack etIdNumberProfile, @NonNull LinearLayout expiringAndExpiredAreaLn,
      @NonNull RelativeLayout infoLabel, @NonNull LinearLayout itemsContainer,
      @NonNull ImageView ivProofPreview, @NonNull LinearLayout ivProofUploadProfile,
      @NonNull ImageView ivSelfiPreview, @NonNull LinearLayout ivSelfiUploadProfile,
      @NonNull ImageView labelIcon, @NonNull RelativeLayout lnExpDate,
      @NonNull LinearLayout myProgress, @NonNull TextView serviceLabelTv, @NonNull Spinner spDocType,
      @NonNull SpinKitView spinKit, @NonNull TextView tvExpDate, @NonNull TextView tvSelfiUpload,
      @NonNull LinearLayout validAreLn) {
    this.rootView = rootView;
    this.btSubmitDoc = btSubmitDoc;
    this.calenderIc = calenderIc;
    this.docExpDateTv = docExpDateTv;
    this.docNameTv = docNameTv;
    this.docNumberTv = docNumberTv;
    this.etIdNumberProfile = etIdNumberProfile;
    this.expiringAndExpiredAreaLn = expiringAndExpiredAreaLn;
    this.infoLabel = infoLabel;
    this.itemsContainer = itemsContainer;
    this.ivProofPreview = ivProofPreview;
    this.ivProofUploadProfile = ivProofUploadProfile;
    this.ivSelfiPreview = ivSelfiPreview;
    this.ivSelfiUploadProfile = ivSelfiUploadProfile;
    this.labelIcon = labelIcon;
    this.lnExpDate = lnExpDate;
    this.myProgress = myProgress;
    this.serviceLabelTv = serviceLabelTv;
    this.spDocType = spDocType;
    this.spinKit = spinKit;
    this.tvExpDate = tvExpDate;
    this.tvSelfiUpload = tvSelfiUpload;
    this.validAreLn = validAreLn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attachment, so the root gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root instead of
    // parent, which is what bind needs. A non-null parent is still passed so that its layout
    // params are applied to that root.
    View root = inflater.inflate(R.layout.fragment_update_document, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it; adding by
    // hand keeps root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after root has already
    // joined parent.
    return bind(root);
  }

  /**
   * Accepts any tree, not only one made by inflate. The lookups search below rootView, not
   * rootView itself, so a root that is not a ViewGroup finds nothing and fails on the first id.
   */
  @NonNull
  public static FragmentUpdateDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this labeled block with id still set to the failed lookup, skipping the
    // return and reaching the exception below. Only the first absent view is reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.bt_submit_doc;
      // The lookup is generic, so the assignment carries an implicit cast: a view of another class
      // under bt_submit_doc fails with ClassCastException here, not with the missing-view message.
      AppCompatButton btSubmitDoc = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitDoc == null) {
        break missingId;
      }

      id = R.id.calender_ic;
      ImageView calenderIc = ViewBindings.findChildViewById(rootView, id);
      if (calenderIc == null) {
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

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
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

      id = R.id.ln_exp_date;
      RelativeLayout lnExpDate = ViewBindings.findChildViewById(rootView, id);
      if (lnExpDate == null) {
        break missingId;
      }

      id = R.id.my_progress;
      LinearLayout myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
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

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_exp_date;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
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

      // The cast of rootView runs only after all twenty-two lookups pass, so a tree with every id
      // but a root that is not a ScrollView ends in ClassCastException.
      return new FragmentUpdateDocumentBinding((ScrollView) rootView, btSubmitDoc, calenderIc,
          docExpDateTv, docNameTv, docNumberTv, etIdNumberProfile, expiringAndExpiredAreaLn,
          infoLabel, itemsContainer, ivProofPreview, ivProofUploadProfile, ivSelfiPreview,
          ivSelfiUploadProfile, labelIcon, lnExpDate, myProgress, serviceLabelTv, spDocType, spinKit,
          tvExpDate, tvSelfiUpload, validAreLn);
    }
    // getResourceName gives the full name in the form package:id/entry; a missing bt_submit_doc,
    // for example, is reported as :id/bt_submit_doc after the package. An id these Resources do
    // not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate therefore get either a complete binding or this exception, never
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
