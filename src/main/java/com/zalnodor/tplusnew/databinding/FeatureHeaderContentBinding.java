/*
 * Binds the feature_header_content layout, a RelativeLayout root holding the title text view
 * tvFeatureTitle. inflate creates the layout and hands its root to bind. bind finds the title by
 * id or throws a NullPointerException carrying its resource name.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FeatureHeaderContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child: bind assigns the same object here as to rootView.
   */
  @NonNull
  public final RelativeLayout featureParent;

  @NonNull
  public final TextView tvFeatureTitle;

  private FeatureHeaderContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout featureParent, @NonNull TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.featureParent = featureParent;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feature_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureHeaderContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than by id, so it can never be missing; a root of
      // another type fails here with a ClassCastException before the title lookup.
      RelativeLayout featureParent = (RelativeLayout) rootView;

      id = R.id.tv_feature_title;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      return new FeatureHeaderContentBinding((RelativeLayout) rootView, featureParent,
          tvFeatureTitle);
    }
    // Only a missing tv_feature_title can lead here, since it is the one id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
