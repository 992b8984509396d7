/*
 * Holds typed references to the five required views of the fragment_sombank_transfer_report
 * layout, under a RelativeLayout root. inflate hands the inflated root to bind. bind finds each
 * child by id and stops at the first missing one with a NullPointerException naming it; otherwise
 * it builds the binding through the private constructor.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentSombankTransferReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvCommonRpt;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView; a framework
   * SearchView at this id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentSombankTransferReportBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull LinearLayout llNoRecords,
      @NonNull RecyclerView rvCommonRpt, @NonNull SearchView searchView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.llNoRecords = llNoRecords;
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
  public static FragmentSombankTransferReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSombankTransferReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_sombank_transfer_report, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSombankTransferReportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_common_rpt;
      RecyclerView rvCommonRpt = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonRpt == null) {
        break missingId;
      }

      // This id is spelled searchView in the layout, unlike the snake_case ids around it; renaming
      // it in the layout changes the R.id field this line refers to.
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

      // The root is cast to RelativeLayout only after all five lookups succeed, so a wrong root
      // type shows up here as ClassCastException.
      return new FragmentSombankTransferReportBinding((RelativeLayout) rootView, cvSearchView,
          llNoRecords, rvCommonRpt, searchView, tvEmptyView);
    }
    // id holds the failed lookup, and getResourceName renders it in package:id/name form, for
    // example ending in id/rv_common_rpt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
