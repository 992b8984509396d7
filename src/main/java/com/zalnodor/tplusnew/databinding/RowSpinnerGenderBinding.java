/*
 * Holds the row_spinner_gender view, whose TextView root doubles as tvSpGender. The inflate
 * overloads create the view, optionally attach it to a parent, and delegate to bind() for the cast
 * and wrapping.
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

public final class RowSpinnerGenderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpGender;

  private RowSpinnerGenderBinding(@NonNull TextView rootView, @NonNull TextView tvSpGender) {
    this.rootView = rootView;
    this.tvSpGender = tvSpGender;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the row itself and
    // not the parent.
    View root = inflater.inflate(R.layout.row_spinner_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerGenderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is anything but a TextView.
    TextView tvSpGender = (TextView) rootView;

    return new RowSpinnerGenderBinding((TextView) rootView, tvSpGender);
  }
}
