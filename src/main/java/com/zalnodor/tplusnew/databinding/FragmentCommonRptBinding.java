/*
 * Binds the RelativeLayout root of fragment_common_rpt to a CardView, a RecyclerView, an appcompat
 * SearchView and a TextView. inflate loads the layout and passes its root to bind. bind resolves
 * each view beneath the root and returns the binding, or throws naming the first id it did not
 * find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

/**
 * The searchView field has the type androidx.appcompat.widget.SearchView. A platform SearchView
 * under that id would fail the assignment in bind with ClassCastException.
 */
public final class FragmentCommonRptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final RecyclerView rvCommonRpt;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentCommonRptBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull RecyclerView rvCommonRpt,
      @NonNull SearchView searchView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.rvCommonRpt = rvCommonRpt;
    this.searchView = searchView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params; attachment is done below, so the layout's root, not
    // parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_common_rpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is cv_search_view, rv_common_rpt, searchView, then tv_empty_view; the first null
    // stops the search and leaves its id for the message.
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.rv_common_rpt;
      RecyclerView rvCommonRpt = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonRpt == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, and it succeeds only if the root is a
      // RelativeLayout.
      return new FragmentCommonRptBinding((RelativeLayout) rootView, cvSearchView, rvCommonRpt,
          searchView, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
