/*
 * Inflates the fragment_generate_qr_code layout, or wraps an existing LinearLayout-rooted tree,
 * and exposes a button, two EditTextHack fields, a LinearLayout and a nested
 * FeatureHeaderContentBinding. bind resolves the ids in order; for feature_parent it first
 * requires the view to exist and then passes it to that binding's own bind. Only after that does
 * it check linearLayout2. An instance is built only when all five steps succeed; otherwise the
 * first absent id is reported.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public final class FragmentGenerateQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btGenerate;

  @NonNull
  public final EditTextHack etAmount;

  @NonNull
  public final EditTextHack etPurpose;

  /**
   * Held as a binding object rather than a View, built from the view found under feature_parent,
   * so callers reach that section's views through its fields.
   */
  @NonNull
  public final FeatureHeaderContentBinding featureParent;

  @NonNull
  public final LinearLayout linearLayout2;

  private FragmentGenerateQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btGenerate, @NonNull EditTextHack etAmount,
      @NonNull EditTextHack etPurpose, @NonNull FeatureHeaderContentBinding featureParent,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.btGenerate = btGenerate;
    this.etAmount = etAmount;
    this.etPurpose = etPurpose;
    this.featureParent = featureParent;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the returned view is the inflated root, which bind needs,
    // and it is attached below when requested.
    View root = inflater.inflate(R.layout.fragment_generate_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is fixed, so with both et_amount and linearLayout2 missing, the message
    // names et_amount.
    missingId: {
      id = R.id.bt_generate;
      AppCompatButton btGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btGenerate == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditTextHack etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      EditTextHack etPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.feature_parent;
      // Kept as a plain View here, so this method puts no type requirement on the feature_parent
      // element itself.
      View featureParent = ViewBindings.findChildViewById(rootView, id);
      if (featureParent == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; any
      // exception it throws leaves this method before linearLayout2 is looked up.
      FeatureHeaderContentBinding binding_featureParent = FeatureHeaderContentBinding.bind(featureParent);

      // id is reassigned after the nested bind, so a missing linearLayout2 is reported by its own
      // id, not by feature_parent's.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw feature_parent view.
      return new FragmentGenerateQrCodeBinding((LinearLayout) rootView, btGenerate, etAmount,
          etPurpose, binding_featureParent, linearLayout2);
    }
    // Names the failing id as package:id/entry in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
