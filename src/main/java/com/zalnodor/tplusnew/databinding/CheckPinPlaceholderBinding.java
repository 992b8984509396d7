/*
 * Binds check_pin_placeholder, a CardView root with two image views, lock_iv1 and viewc. As in the
 * card placeholder, accItem1 is the root CardView itself, not a child. bind checks lock_iv1 and
 * then viewc, and throws with the name of whichever is missing first.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class CheckPinPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView accItem1;

  @NonNull
  public final ImageView lockIv1;

  @NonNull
  public final ImageView viewc;

  private CheckPinPlaceholderBinding(@NonNull CardView rootView, @NonNull CardView accItem1,
      @NonNull ImageView lockIv1, @NonNull ImageView viewc) {
    this.rootView = rootView;
    this.accItem1 = accItem1;
    this.lockIv1 = lockIv1;
    this.viewc = viewc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPinPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPinPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.check_pin_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPinPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    CardView accItem1 = (CardView) rootView;

    // accItem1 was set from the root directly, since the child search would never match the root's
    // own ID. A root that is not a CardView fails at that cast before any lookup.
    int id;
    // If both images are absent, the error names lock_iv1, because it is checked first.
    missingId: {
      id = R.id.lock_iv1;
      ImageView lockIv1 = ViewBindings.findChildViewById(rootView, id);
      if (lockIv1 == null) {
        break missingId;
      }

      id = R.id.viewc;
      ImageView viewc = ViewBindings.findChildViewById(rootView, id);
      if (viewc == null) {
        break missingId;
      }

      return new CheckPinPlaceholderBinding((CardView) rootView, accItem1, lockIv1, viewc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
