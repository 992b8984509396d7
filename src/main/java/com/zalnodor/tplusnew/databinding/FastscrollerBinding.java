/*
 * Binds the views of the fastscroller layout, a FastScrollBubble and a handle image, after they
 * have been placed inside a parent supplied by the caller. Unlike the other bindings, there is no
 * inflate without a parent. The layout is always inflated into parent, and the binding's root is
 * that parent rather than a view of its own.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.fastscroll.FastScrollBubble;

public final class FastscrollerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when created through inflate this is the caller's parent,
   * so getRoot returns the container, not an inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FastScrollBubble fastscrollerBubble;

  @NonNull
  public final ImageView fastscrollerHandle;

  private FastscrollerBinding(@NonNull View rootView,
      @NonNull FastScrollBubble fastscrollerBubble, @NonNull ImageView fastscrollerHandle) {
    this.rootView = rootView;
    this.fastscrollerBubble = fastscrollerBubble;
    this.fastscrollerHandle = fastscrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails here with the message "parent" rather than inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the lookups
    // below search parent for them.
    inflater.inflate(R.layout.fastscroller, parent);
    return bind(parent);
  }

  @NonNull
  public static FastscrollerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fastscroller_bubble;
      FastScrollBubble fastscrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerBubble == null) {
        break missingId;
      }

      id = R.id.fastscroller_handle;
      ImageView fastscrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerHandle == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new FastscrollerBinding(rootView, fastscrollerBubble, fastscrollerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
