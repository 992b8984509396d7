/*
 * Binds the default_bubble layout, whose root is itself the only bound view: a TextView exposed
 * both as the root and as fastscrollerBubble.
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

public final class DefaultBubbleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fastscrollerBubble;

  private DefaultBubbleBinding(@NonNull TextView rootView, @NonNull TextView fastscrollerBubble) {
    this.rootView = rootView;
    this.fastscrollerBubble = fastscrollerBubble;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.default_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultBubbleBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so bind fails in only two ways: a null root throws
    // NullPointerException with the message rootView, and a root that is not a TextView fails the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same TextView object, so text set through one is seen through the
    // other.
    TextView fastscrollerBubble = (TextView) rootView;

    return new DefaultBubbleBinding((TextView) rootView, fastscrollerBubble);
  }
}
