/*
 * Binds the layout inflated from activity_qrcodescanner_bank to typed references: two ImageViews,
 * an AppCompatButton and a LinearLayout found by id, plus the ConstraintLayout root, which is
 * exposed both through getRoot and as the field main. inflate builds the tree, attaches it to a
 * parent if asked, and hands the root to bind. bind stops at the first missing id and throws, so
 * an instance exists only when all four child views are present.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class ActivityQrcodescannerBankBinding implements ViewBinding {
  /**
   * getRoot and main return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final AppCompatButton buttonEnterId;

  @NonNull
  public final ImageView ivPickImage;

  @NonNull
  public final LinearLayout lnScanner;

  /**
   * This is not a separate child view: bind stores the root here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityQrcodescannerBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull AppCompatButton buttonEnterId,
      @NonNull ImageView ivPickImage, @NonNull LinearLayout lnScanner,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEnterId = buttonEnterId;
    this.ivPickImage = ivPickImage;
    this.lnScanner = lnScanner;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodescannerBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodescannerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcodescanner_bank, parent, false);
    // Inflated detached so that bind gets the layout root and not the parent; the parent, if
    // given, still provides layout params.
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodescannerBankBinding bind(@NonNull View rootView) {
    // Always set before each lookup, so the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById searches only the views below rootView and returns null when none has
      // the id.
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_enter_id;
      AppCompatButton buttonEnterId = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterId == null) {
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

      // The root layout itself carries the "main" id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Because the lookups skip the root itself, main comes from a cast instead. Both casts throw
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityQrcodescannerBankBinding((ConstraintLayout) rootView, buttonCancel,
          buttonEnterId, ivPickImage, lnScanner, main);
    }
    // Example: if button_enter_id is absent, button_cancel is found, the loop breaks at the second
    // check, and that id's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
