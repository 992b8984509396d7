/*
 * Wraps the shimmer_cards_placeholder layout, whose LinearLayout root has no children referenced
 * here, so binding needs no ID lookups.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnodor.tplusnew.R;

public final class ShimmerCardsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerCardsPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCardsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the root view itself for bind; when attachToParent is
    // true the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.shimmer_cards_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardsPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null root
    // before the cast, which also throws if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerCardsPlaceholderBinding((LinearLayout) rootView);
  }
}
