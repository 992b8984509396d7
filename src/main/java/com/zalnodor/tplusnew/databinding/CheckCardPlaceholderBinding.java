/*
 * Binds the check_card_placeholder layout, a CardView holding a lock icon. accItem1 and the root
 * are the same CardView object, so the binding exposes the root twice under two names. bind
 * requires only the lock icon to exist below the root.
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

public final class CheckCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView accItem1;

  @NonNull
  public final ImageView lockIv1;

  private CheckCardPlaceholderBinding(@NonNull CardView rootView, @NonNull CardView accItem1,
      @NonNull ImageView lockIv1) {
    this.rootView = rootView;
    this.accItem1 = accItem1;
    this.lockIv1 = lockIv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView attaches the card when
    // requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.check_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCardPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    CardView accItem1 = (CardView) rootView;

    // accItem1 above is taken from the root by a cast rather than by a lookup, because
    // findChildViewById searches only the root's descendants and skips the root's own ID. The cast
    // already throws for a non-CardView root before this lookup runs.
    int id;
    missingId: {
      id = R.id.lock_iv1;
      ImageView lockIv1 = ViewBindings.findChildViewById(rootView, id);
      if (lockIv1 == null) {
        break missingId;
      }

      // accItem1 and the first argument are the same object, so getRoot() == accItem1 holds for
      // every instance.
      return new CheckCardPlaceholderBinding((CardView) rootView, accItem1, lockIv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
