/*
 * Binds the fragment_topup_service_providers layout, whose LinearLayout root must contain one
 * GridView, through the same inflate-or-bind entry points.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentTopupServiceProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvTopupProviders;

  private FragmentTopupServiceProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvTopupProviders) {
    this.rootView = rootView;
    this.gvTopupProviders = gvTopupProviders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupServiceProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupServiceProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; false keeps the returned view as the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_topup_service_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupServiceProvidersBinding bind(@NonNull View rootView) {
    // With a single view to resolve, no labeled block is used; the one null check throws directly
    // with the resource name of this id.
    int id = R.id.gv_topup_providers;
    GridView gvTopupProviders = ViewBindings.findChildViewById(rootView, id);
    if (gvTopupProviders == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast requires the root handed to bind to be a LinearLayout.
    return new FragmentTopupServiceProvidersBinding((LinearLayout) rootView, gvTopupProviders);
  }
}
