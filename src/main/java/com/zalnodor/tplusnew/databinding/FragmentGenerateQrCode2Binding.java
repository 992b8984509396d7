/*
 * Inflates the fragment_generate_qr_code2 layout, or wraps an existing view tree rooted in a
 * FrameLayout, and exposes four child views as final fields. bind is the only way to build an
 * instance. It resolves bt_share, constraintLayout3, qr_code_image and textView4 in that order,
 * then constructs the binding when all are present and otherwise throws an exception naming the
 * first absent id.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentGenerateQrCode2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btShare;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the references bind has already checked; being private, it cannot be reached with
   * unchecked views.
   */
  private FragmentGenerateQrCode2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btShare, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView qrCodeImage, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.constraintLayout3 = constraintLayout3;
    this.qrCodeImage = qrCodeImage;
    this.textView4 = textView4;
  }

  /**
   * Returns the FrameLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateQrCode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateQrCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by the addView call below so
    // that bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.fragment_generate_qr_code2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateQrCode2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With two views missing, say qr_code_image and textView4, only qr_code_image is reported,
    // because the block is left at the first break.
    missingId: {
      id = R.id.bt_share;
      AppCompatButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type; a different root class fails
      // with ClassCastException.
      return new FragmentGenerateQrCode2Binding((FrameLayout) rootView, btShare, constraintLayout3,
          qrCodeImage, textView4);
    }
    // Converts the failing id into its package:id/entry name for the message, so the error names
    // the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
