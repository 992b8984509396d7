/*
 * Binds the layout inflated from activity_qrcode to two ImageViews and one LinearLayout held in
 * final fields, with the ConstraintLayout root returned by getRoot. inflate builds the tree,
 * optionally attaches it to a parent, and then delegates to bind. bind checks the ids in a fixed
 * order and throws at the first one that is absent, so a partly filled binding is never built.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout with a different root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final ImageView ivPickImage;

  @NonNull
  public final LinearLayout lnScanner;

  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull ImageView ivPickImage,
      @NonNull LinearLayout lnScanner) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.ivPickImage = ivPickImage;
    this.lnScanner = lnScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block past the return and goes to the error path, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.iv_pick_image;
      ImageView ivPickImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPickImage == null) {
        break missingId;
      }

      id = R.id.ln_scanner;
      LinearLayout lnScanner = ViewBindings.findChildViewById(rootView, id);
      if (lnScanner == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, buttonCancel, ivPickImage,
          lnScanner);
    }
    // Example: a layout that lacks ln_scanner passes the first two checks, and ln_scanner's
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
