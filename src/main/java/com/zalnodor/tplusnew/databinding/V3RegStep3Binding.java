/*
 * Wraps the view tree of the _v3_reg_step_3 layout in a holder whose public final fields point
 * straight at its widgets, so callers need no repeated findViewById calls. Both inflate methods
 * build the tree and hand it to bind. bind looks up each required id under the root in a fixed
 * sequence and throws as soon as one is absent. bind can also be called on its own for a tree
 * inflated elsewhere. Instances come only from bind, so once a binding exists none of its fields
 * is null; the root must be a LinearLayout and is exposed both by getRoot and by the rootLayout
 * field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class V3RegStep3Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; rootLayout holds this very same object, so the two
   * can be used interchangeably.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final AppCompatButton btSkip;

  @NonNull
  public final AppCompatButton btSubmitDoc;

  @NonNull
  public final LinearLayout documentUploadContainer;

  @NonNull
  public final EditTextHack etExpDate;

  @NonNull
  public final EditTextHack etIdNumber;

  @NonNull
  public final ImageView ivProofPreview;

  @NonNull
  public final LinearLayout ivProofUpload;

  @NonNull
  public final ImageView ivSelfiPreview;

  @NonNull
  public final LinearLayout ivSelfiUpload;

  @NonNull
  public final LinearLayout logoContainerLn;

  /**
   * Not found by id: bind stores the root view itself here, so a change made through this field is
   * a change to getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDocType;

  @NonNull
  public final TextView textViewUp;

  @NonNull
  public final TextView tvProofCountryDesc;

  @NonNull
  public final TextView tvSelfiUpload;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Private, so bind is the only caller; it stores the views it is given without checks and relies
   * on bind never passing null.
   */
  private V3RegStep3Binding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry, @NonNull AppCompatButton btContinue,
      @NonNull AppCompatButton btSkip, @NonNull AppCompatButton btSubmitDoc,
      @NonNull LinearLayout documentUploadContainer, @NonNull EditTextHack etExpDate,
      @NonNull EditTextHack etIdNumber, @NonNull ImageView ivProofPreview,
      @NonNull LinearLayout ivProofUpload, @NonNull ImageView ivSelfiPreview,
      @NonNull LinearLayout ivSelfiUpload, @NonNull LinearLayout logoContainerLn,
      @NonNull LinearLayout rootLayout, @NonNull Spinner spCity, @NonNull Spinner spDocType,
      @NonNull TextView textViewUp, @NonNull TextView tvProofCountryDesc,
      @NonNull TextView tvSelfiUpload, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.autoCompleteCountry = autoCompleteCountry;
    this.btContinue = btContinue;
    this.btSkip = btSkip;
    this.btSubmitDoc = btSubmitDoc;
    this.documentUploadContainer = documentUploadContainer;
    this.etExpDate = etExpDate;
    this.etIdNumber = etIdNumber;
    this.ivProofPreview = ivProofPreview;
    this.ivProofUpload = ivProofUpload;
    this.ivSelfiPreview = ivSelfiPreview;
    this.ivSelfiUpload = ivSelfiUpload;
    this.logoContainerLn = logoContainerLn;
    this.rootLayout = rootLayout;
    this.spCity = spCity;
    this.spDocType = spDocType;
    this.textViewUp = textViewUp;
    this.tvProofCountryDesc = tvProofCountryDesc;
    this.tvSelfiUpload = tvSelfiUpload;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout attributes are not turned into layout
   * params and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static V3RegStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3RegStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become fitting layout params;
    // attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout._v3_reg_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id that cannot be found, and
   * ClassCastException if a found view or the root has a different type than its field.
   */
  @NonNull
  public static V3RegStep3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break the code below reports exactly the view
      // that was absent; if bt_skip is missing, id holds R.id.bt_skip when control leaves the
      // block.
      id = R.id.autoComplete_country;
      AutoCompleteTextView autoCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCountry == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      AppCompatButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.bt_submit_doc;
      AppCompatButton btSubmitDoc = ViewBindings.findChildViewById(rootView, id);
      if (btSubmitDoc == null) {
        break missingId;
      }

      id = R.id.document_upload_container;
      LinearLayout documentUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadContainer == null) {
        break missingId;
      }

      id = R.id.et_exp_date;
      EditTextHack etExpDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpDate == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditTextHack etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.iv_proof_preview;
      ImageView ivProofPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivProofPreview == null) {
        break missingId;
      }

      id = R.id.iv_proof_upload;
      LinearLayout ivProofUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivProofUpload == null) {
        break missingId;
      }

      id = R.id.iv_selfi_preview;
      ImageView ivSelfiPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiPreview == null) {
        break missingId;
      }

      id = R.id.iv_selfi_upload;
      LinearLayout ivSelfiUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfiUpload == null) {
        break missingId;
      }

      id = R.id.logo_container_ln;
      LinearLayout logoContainerLn = ViewBindings.findChildViewById(rootView, id);
      if (logoContainerLn == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null and the cast either succeeds or throws;
      // where it sits among the lookups does not change them.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_doc_type;
      Spinner spDocType = ViewBindings.findChildViewById(rootView, id);
      if (spDocType == null) {
        break missingId;
      }

      id = R.id.textView_up;
      TextView textViewUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewUp == null) {
        break missingId;
      }

      id = R.id.tv_proof_country_desc;
      TextView tvProofCountryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProofCountryDesc == null) {
        break missingId;
      }

      id = R.id.tv_selfi_upload;
      TextView tvSelfiUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfiUpload == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (three buttons, two spinners, three text
      // views), so a reordering would still compile yet put widgets in the wrong fields.
      return new V3RegStep3Binding((LinearLayout) rootView, autoCompleteCountry, btContinue,
          btSkip, btSubmitDoc, documentUploadContainer, etExpDate, etIdNumber, ivProofPreview,
          ivProofUpload, ivSelfiPreview, ivSelfiUpload, logoContainerLn, rootLayout, spCity, spDocType,
          textViewUp, tvProofCountryDesc, tvSelfiUpload, yourStateProgressBarId);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry text, so a missing et_exp_date gives a message ending in id/et_exp_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
