/*
 * Provides the row_spinner_purpose view as tvSpPurpose, the same TextView as the root. Callers
 * obtain it via inflate(), which adds the row to a parent on request and then calls bind().
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnodor.tplusnew.R;

public final class RowSpinnerPurposeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpPurpose;

  private RowSpinnerPurposeBinding(@NonNull TextView rootView, @NonNull TextView tvSpPurpose) {
    this.rootView = rootView;
    this.tvSpPurpose = tvSpPurpose;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_purpose, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, since the parent
    // is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerPurposeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the whole layout is this one view; a different root type
    // fails with ClassCastException.
    TextView tvSpPurpose = (TextView) rootView;

    return new RowSpinnerPurposeBinding((TextView) rootView, tvSpPurpose);
  }
}
