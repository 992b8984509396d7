/*
 * Wraps the beneficiary_profile_content resource, a LinearLayout root with one image and two text
 * views, in typed fields. inflate hands the inflated root to bind, which looks the three views up
 * in field order, throws on the first one missing, and only then casts the root and builds the
 * binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

/**
 * Binding for beneficiary_profile_content. The image field uses CircleImageView from
 * com.draretec.android.tplusnew.ui.view, a package separate from this binding's own.
 */
public final class BeneficiaryProfileContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivBeneficiaryImage;

  @NonNull
  public final TextView tvBeneficiaryNumber;

  @NonNull
  public final TextView tvMessage;

  private BeneficiaryProfileContentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivBeneficiaryImage, @NonNull TextView tvBeneficiaryNumber,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivBeneficiaryImage = ivBeneficiaryImage;
    this.tvBeneficiaryNumber = tvBeneficiaryNumber;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params only; attachment is the separate
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.beneficiary_profile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryProfileContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_beneficiary_image;
      // The lookup is generic, so if the view under iv_beneficiary_image is some other View class,
      // bind throws ClassCastException on assignment rather than breaking to the missing-id path.
      CircleImageView ivBeneficiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiaryImage == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_number;
      TextView tvBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryNumber == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BeneficiaryProfileContentBinding((LinearLayout) rootView, ivBeneficiaryImage,
          tvBeneficiaryNumber, tvMessage);
    }
    // For example, a layout lacking only tv_message passes the first two lookups and reaches here
    // with id set to R.id.tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
