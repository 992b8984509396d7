/*
 * Wraps the fragment_date_wise_rpt layout in a holder that gives direct field access to nine child
 * views: four RadioButtons, a CardView, a SegmentedGroup, a RecyclerView, a SearchView and a
 * TextView. inflate builds the tree and passes it to bind. bind finds each view under the root and
 * calls the private constructor only when all nine exist. A missing id ends bind with a
 * NullPointerException naming that id, so no holder ever has a null field.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentDateWiseRptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnAll;

  @NonNull
  public final RadioButton btnCancelled;

  @NonNull
  public final RadioButton btnProcessed;

  @NonNull
  public final RadioButton btnRegistered;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final SegmentedGroup fabFilter;

  @NonNull
  public final RecyclerView rvCommonRpt;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentDateWiseRptBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btnAll,
      @NonNull RadioButton btnCancelled, @NonNull RadioButton btnProcessed,
      @NonNull RadioButton btnRegistered, @NonNull CardView cvSearchView,
      @NonNull SegmentedGroup fabFilter, @NonNull RecyclerView rvCommonRpt,
      @NonNull SearchView searchView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCancelled = btnCancelled;
    this.btnProcessed = btnProcessed;
    this.btnRegistered = btnRegistered;
    this.cvSearchView = cvSearchView;
    this.fabFilter = fabFilter;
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
  public static FragmentDateWiseRptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateWiseRptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_wise_rpt, parent, false);
    // A true value needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateWiseRptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.btn_all;
      RadioButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_cancelled;
      RadioButton btnCancelled = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelled == null) {
        break missingId;
      }

      id = R.id.btn_processed;
      RadioButton btnProcessed = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessed == null) {
        break missingId;
      }

      id = R.id.btn_registered;
      RadioButton btnRegistered = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistered == null) {
        break missingId;
      }

      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.fab_filter;
      // The result is cast to SegmentedGroup by the assignment, so a different view type under
      // fab_filter throws ClassCastException instead of the missing-view error.
      SegmentedGroup fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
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

      // All nine lookups succeeded to reach this point; the root cast still throws if the layout's
      // top view is not a RelativeLayout.
      return new FragmentDateWiseRptBinding((RelativeLayout) rootView, btnAll, btnCancelled,
          btnProcessed, btnRegistered, cvSearchView, fabFilter, rvCommonRpt, searchView,
          tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
