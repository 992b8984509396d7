/*
 * Gives typed access to the proof country form layout, whose LinearLayout root holds fourteen
 * required children: a country autocomplete, two buttons, two EditTextHack fields, two preview
 * images, two upload containers, two spinners, two text views and a StateProgressBar. The inflate
 * overloads inflate the layout and pass it to bind, and bind is also the entry point for a view
 * inflated elsewhere. bind checks the children in a fixed order and either returns a complete
 * holder or throws on the first one it cannot find. The private constructor is reached only
 * through bind, so a holder never has a null field.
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

public final class FragmentProofCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final AppCompatButton btSkip;

  @NonNull
  public final EditTextHack etExpDate;

  @NonNull
  public final EditTextHack etIdNumber;

  @NonNull
  public final ImageView ivProofPreview;

  /**
   * Despite the iv prefix, this field is a LinearLayout, and the layout must declare it as one.
   */
  @NonNull
  public final LinearLayout ivProofUpload;

  @NonNull
  public final ImageView ivSelfiPreview;

  /**
   * Also a LinearLayout, not an ImageView; it sits beside ivSelfiPreview, which is the ImageView.
   */
  @NonNull
  public final LinearLayout ivSelfiUpload;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDocType;

  @NonNull
  public final TextView tvProofCountryDesc;

  @NonNull
  public final TextView tvSelfiUpload;

  /**
   * The StateProgressBar comes from an external library; the field name follows its id,
   * your_state_progress_bar_id.
   */
  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  private FragmentProofCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCountry, @NonNull AppCompatButton btContinue,
      @NonNull AppCompatButton btSkip, @NonNull EditTextHack etExpDate,
      @NonNull EditTextHack etIdNumber, @NonNull ImageView ivProofPreview,
      @NonNull LinearLayout ivProofUpload, @NonNull ImageView ivSelfiPreview,
      @NonNull LinearLayout ivSelfiUpload, @NonNull Spinner spCity, @NonNull Spinner spDocType,
      @NonNull TextView tvProofCountryDesc, @NonNull TextView tvSelfiUpload,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.autoCompleteCountry = autoCompleteCountry;
    this.btContinue = btContinue;
    this.btSkip = btSkip;
    this.etExpDate = etExpDate;
    this.etIdNumber = etIdNumber;
    this.ivProofPreview = ivProofPreview;
    this.ivProofUpload = ivProofUpload;
    this.ivSelfiPreview = ivSelfiPreview;
    this.ivSelfiUpload = ivSelfiUpload;
    this.spCity = spCity;
    this.spDocType = spDocType;
    this.tvProofCountryDesc = tvProofCountryDesc;
    this.tvSelfiUpload = tvSelfiUpload;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the root's layout parameters
    // without adding it, so addView below adds it once at most.
    View root = inflater.inflate(R.layout.fragment_proof_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofCountryBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // With fourteen lookups, the order decides what is reported: a layout missing both sp_doc_type
    // and tv_selfi_upload passes the first ten checks, breaks at the eleventh, and the message
    // names sp_doc_type; tv_selfi_upload is never checked.
    missingId: {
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
      // The found view is cast to the local's declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of the missing-view message.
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

      // The root must itself be a LinearLayout; this cast runs only after all fourteen children
      // were found.
      return new FragmentProofCountryBinding((LinearLayout) rootView, autoCompleteCountry,
          btContinue, btSkip, etExpDate, etIdNumber, ivProofPreview, ivProofUpload, ivSelfiPreview,
          ivSelfiUpload, spCity, spDocType, tvProofCountryDesc, tvSelfiUpload,
          yourStateProgressBarId);
    }
    // getResourceName gives a "package:type/entry" string, so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
