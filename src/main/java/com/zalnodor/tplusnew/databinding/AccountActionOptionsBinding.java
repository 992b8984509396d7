/*
 * Wraps the account_action_options layout, whose LinearLayout root is the only view it holds.
 * Callers either inflate the layout or bind an existing view, then read that root through getRoot.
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

public final class AccountActionOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AccountActionOptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters. The view is
    // added afterwards only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.account_action_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActionOptionsBinding bind(@NonNull View rootView) {
    // A non-null root of any other type fails at the LinearLayout cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AccountActionOptionsBinding((LinearLayout) rootView);
  }
}
