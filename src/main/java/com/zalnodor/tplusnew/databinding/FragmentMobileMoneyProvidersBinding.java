/*
 * Wraps the mobile money providers layout, whose LinearLayout root must contain one GridView. As
 * in the other bindings, either inflate overload ends in bind, which builds the object only when
 * the grid is found and throws otherwise.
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

public final class FragmentMobileMoneyProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvMobileMoneyProviders;

  private FragmentMobileMoneyProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvMobileMoneyProviders) {
    this.rootView = rootView;
    this.gvMobileMoneyProviders = gvMobileMoneyProviders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMoneyProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so that root is the inflated layout itself. Attaching is
    // done afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_money_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileMoneyProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_mobile_money_providers;
      GridView gvMobileMoneyProviders = ViewBindings.findChildViewById(rootView, id);
      if (gvMobileMoneyProviders == null) {
        // With a single lookup, the exception below can only name gv_mobile_money_providers.
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentMobileMoneyProvidersBinding((LinearLayout) rootView,
          gvMobileMoneyProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
