/*
 * Wraps the row_spinner_user_type layout, a single TextView used as both the root and
 * tvSpUserType. inflate() builds and optionally attaches the view, then bind() casts it into the
 * binding.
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

public final class RowSpinnerUserTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpUserType;

  private RowSpinnerUserTypeBinding(@NonNull TextView rootView, @NonNull TextView tvSpUserType) {
    this.rootView = rootView;
    this.tvSpUserType = tvSpUserType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done separately so
    // the row, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.row_spinner_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerUserTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast rather than lookup: the root is the view, and a non-TextView root throws
    // ClassCastException.
    TextView tvSpUserType = (TextView) rootView;

    return new RowSpinnerUserTypeBinding((TextView) rootView, tvSpUserType);
  }
}
