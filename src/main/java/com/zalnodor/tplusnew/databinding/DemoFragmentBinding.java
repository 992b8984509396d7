/*
 * Wraps the demo_fragment layout, whose RelativeLayout root is the only view the binding holds; it
 * looks up no child views.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnodor.tplusnew.R;

public final class DemoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DemoFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root only when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.demo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentBinding bind(@NonNull View rootView) {
    // With no children to check, bind fails only on a null root, with a NullPointerException
    // naming rootView, or on a root that is not a RelativeLayout, at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DemoFragmentBinding((RelativeLayout) rootView);
  }
}
