/*
 * Binds the row_spinner_city layout, a lone TextView that serves as both tvSpCity and the root.
 * inflate() creates the view and hands it to bind(), which does the only checking.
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

public final class RowSpinnerCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpCity;

  private RowSpinnerCityBinding(@NonNull TextView rootView, @NonNull TextView tvSpCity) {
    this.rootView = rootView;
    this.tvSpCity = tvSpCity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent for layout params but does not attach, so the returned view is
    // the row itself; attachment happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.row_spinner_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means a layout whose root is not a TextView fails here rather than at first
    // use.
    TextView tvSpCity = (TextView) rootView;

    return new RowSpinnerCityBinding((TextView) rootView, tvSpCity);
  }
}
