/*
 * Wraps row_spinner_country, where the single TextView root is also published as tvSpCountry.
 * Callers either use the two inflate overloads or pass an existing view to bind(); both paths
 * produce the same binding.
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

public final class RowSpinnerCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpCountry;

  private RowSpinnerCountryBinding(@NonNull TextView rootView, @NonNull TextView tvSpCountry) {
    this.rootView = rootView;
    this.tvSpCountry = tvSpCountry;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached view with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerCountryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and tvSpCountry share one reference, so text set through either shows in the same view;
    // a non-TextView root throws ClassCastException.
    TextView tvSpCountry = (TextView) rootView;

    return new RowSpinnerCountryBinding((TextView) rootView, tvSpCountry);
  }
}
