/*
 * Wraps row_spinner_language, whose root TextView is exposed under the field text1 as well as
 * through getRoot(). Creation goes through inflate() into bind(), or straight to bind() for a view
 * inflated elsewhere.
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

public final class RowSpinnerLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private RowSpinnerLanguageBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerLanguageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is taken as text1, so this fails with ClassCastException if the root is not
    // a TextView.
    TextView text1 = (TextView) rootView;

    return new RowSpinnerLanguageBinding((TextView) rootView, text1);
  }
}
