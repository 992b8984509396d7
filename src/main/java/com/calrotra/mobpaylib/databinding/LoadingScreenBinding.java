/*
 * Holds the two views of the loading-screen layout, the overlay frame and its image, as public
 * final fields. Its static inflate and bind overloads pass the layout id and a component to the
 * ViewDataBinding helpers. No variables or view model are declared.
 */
package com.calrotra.mobpaylib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrotra.mobpaylib.R;

public abstract class LoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final ImageView runningMan;

  /**
   * The two view references are stored exactly as passed and never reassigned.
   */
  protected LoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressOverlay, ImageView runningMan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressOverlay = progressOverlay;
    this.runningMan = runningMan;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingScreenBinding>inflateInternal(inflater, R.layout.loading_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LoadingScreenBinding>inflateInternal(inflater, R.layout.loading_screen, null, false, component);
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the loading-screen layout id and casts the result to this
    // type.
    return (LoadingScreenBinding)bind(component, view, R.layout.loading_screen);
  }
}
