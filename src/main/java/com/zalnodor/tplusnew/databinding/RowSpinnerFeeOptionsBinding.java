/*
 * Gives typed access to row_spinner_fee_options, a layout made of one TextView that is both the
 * root and tvSpFeeOption. inflate() builds the view and bind() casts and wraps it.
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

public final class RowSpinnerFeeOptionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpFeeOption;

  private RowSpinnerFeeOptionsBinding(@NonNull TextView rootView,
      @NonNull TextView tvSpFeeOption) {
    this.rootView = rootView;
    this.tvSpFeeOption = tvSpFeeOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerFeeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerFeeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_fee_options, parent, false);
    // The row is added only when attachToParent is true, after inflation with attach false; a null
    // parent in that case throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerFeeOptionsBinding bind(@NonNull View rootView) {
    // bind() checks for null itself because the NonNull annotation is not enforced at run time;
    // the message names the rootView argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSpFeeOption = (TextView) rootView;

    return new RowSpinnerFeeOptionsBinding((TextView) rootView, tvSpFeeOption);
  }
}
