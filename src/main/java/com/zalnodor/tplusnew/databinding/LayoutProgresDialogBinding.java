/*
 * Binds the layout_progres_dialog layout, a LinearLayout root with a ProgressBar (progressBar) and
 * a ProgressWheel (progress_wheel_updation), to final fields. Inflating goes through bind, which
 * requires both children. If either is absent, bind throws naming whichever it finds missing
 * first.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.dialog.ProgressWheel;

public final class LayoutProgresDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressWheel progressWheelUpdation;

  private LayoutProgresDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ProgressWheel progressWheelUpdation) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressWheelUpdation = progressWheelUpdation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgresDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgresDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent on request; with a null parent it
    // receives no parent layout params.
    View root = inflater.inflate(R.layout.layout_progres_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgresDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Both progress views are required; a layout without progressBar fails here before
      // progress_wheel_updation is checked.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_wheel_updation;
      ProgressWheel progressWheelUpdation = ViewBindings.findChildViewById(rootView, id);
      if (progressWheelUpdation == null) {
        break missingId;
      }

      // Both fields reference views inside the root, so changes made through them show up in the
      // tree returned by getRoot.
      return new LayoutProgresDialogBinding((LinearLayout) rootView, progressBar,
          progressWheelUpdation);
    }
    // The numeric id is resolved to its resource name so the message identifies which of the two
    // progress views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
