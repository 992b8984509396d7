/*
 * Binds the _v3_fragment_top_up_new layout, which holds a GridView named providersRv, a TextView
 * and a LinearLayout named withNoRecords. inflate builds the tree, bind looks the three up by ID
 * and throws on the first one absent, and getRoot returns the outer LinearLayout.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class V3FragmentTopUpNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GridView; the binding sets no adapter on it, so its contents come from callers.
   */
  @NonNull
  public final GridView providersRv;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Neither this view nor tvEmptyView has its visibility changed by the binding; each stays as the
   * layout declares until callers set it.
   */
  @NonNull
  public final LinearLayout withNoRecords;

  private V3FragmentTopUpNewBinding(@NonNull LinearLayout rootView, @NonNull GridView providersRv,
      @NonNull TextView tvEmptyView, @NonNull LinearLayout withNoRecords) {
    this.rootView = rootView;
    this.providersRv = providersRv;
    this.tvEmptyView = tvEmptyView;
    this.withNoRecords = withNoRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3FragmentTopUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3FragmentTopUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout._v3_fragment_top_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3FragmentTopUpNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Example: if providers_rv is present but tv_empty_view is not, id is left at
    // R.id.tv_empty_view and with_no_records is never looked up.
    missingId: {
      id = R.id.providers_rv;
      GridView providersRv = ViewBindings.findChildViewById(rootView, id);
      if (providersRv == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.with_no_records;
      LinearLayout withNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (withNoRecords == null) {
        break missingId;
      }

      return new V3FragmentTopUpNewBinding((LinearLayout) rootView, providersRv, tvEmptyView,
          withNoRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
