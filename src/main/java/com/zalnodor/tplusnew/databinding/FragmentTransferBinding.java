/*
 * Binds the fragment_transfer layout, with its search card, SearchView, RecyclerView, empty-state
 * text and two LinearLayouts, to final fields of one object. A caller either inflates through one
 * of the inflate overloads or hands an existing root to bind, and both paths converge in bind.
 * There, all six children are resolved by id before the binding is constructed. Fields are set
 * once in the private constructor and never reassigned, so a binding stays tied to the tree it was
 * built from.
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

public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final LinearLayout fabNewTransfer;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvTransferList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Private so that only bind, after every lookup succeeded, can create an instance.
   */
  private FragmentTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull LinearLayout fabNewTransfer,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvTransferList,
      @NonNull SearchView searchView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.fabNewTransfer = fabNewTransfer;
    this.llNoRecords = llNoRecords;
    this.rvTransferList = rvTransferList;
    this.searchView = searchView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while false keeps the returned
    // view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first failure, so when several views are absent
    // only the first of them in this order is named in the exception.
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.fab_new_transfer;
      LinearLayout fabNewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (fabNewTransfer == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_transfer_list;
      RecyclerView rvTransferList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferList == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and the field keeps the same
      // name.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // every child was found.
      return new FragmentTransferBinding((RelativeLayout) rootView, cvSearchView, fabNewTransfer,
          llNoRecords, rvTransferList, searchView, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
