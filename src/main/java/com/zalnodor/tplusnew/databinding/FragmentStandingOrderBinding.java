/*
 * Binds the standing-order list layout, wrapping its RelativeLayout root and eight child views,
 * among them a RecyclerView, an AppCompat SearchView and a Material FloatingActionButton.
 * Inflation always passes through bind. bind checks the ids in alphabetical field order and builds
 * the binding only when all are found; the first absent id is thrown as a NullPointerException
 * naming that resource. The references are final and never reassigned after construction.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentStandingOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final FloatingActionButton fabNewStandingOrder;

  /**
   * Held as a CardView; if the layout gave this id another view class, bind would throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CardView ivCreate;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final LinearLayout newStandingOrderLn;

  @NonNull
  public final RecyclerView rvStandingOrderList;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so its listener and
   * query methods are the AppCompat ones.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Private; bind calls it only after verifying all eight views.
   */
  private FragmentStandingOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull FloatingActionButton fabNewStandingOrder,
      @NonNull CardView ivCreate, @NonNull LinearLayout llNoRecords,
      @NonNull LinearLayout newStandingOrderLn, @NonNull RecyclerView rvStandingOrderList,
      @NonNull SearchView searchView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.fabNewStandingOrder = fabNewStandingOrder;
    this.ivCreate = ivCreate;
    this.llNoRecords = llNoRecords;
    this.newStandingOrderLn = newStandingOrderLn;
    this.rvStandingOrderList = rvStandingOrderList;
    this.searchView = searchView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentStandingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot is false so that the inflated root,
    // not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.fragment_standing_order, parent, false);
    if (attachToParent) {
      // The root is added only after a successful inflate; if bind then fails, it stays attached
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView. A null result means the id is absent, which ends the block
   * with that id kept for the error.
   */
  @NonNull
  public static FragmentStandingOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.fab_new_standing_order;
      FloatingActionButton fabNewStandingOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabNewStandingOrder == null) {
        break missingId;
      }

      id = R.id.iv_create;
      CardView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.new_standing_order_ln;
      LinearLayout newStandingOrderLn = ViewBindings.findChildViewById(rootView, id);
      if (newStandingOrderLn == null) {
        break missingId;
      }

      id = R.id.rv_standing_order_list;
      RecyclerView rvStandingOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvStandingOrderList == null) {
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

      // Runs only when all eight lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentStandingOrderBinding((RelativeLayout) rootView, cvSearchView,
          fabNewStandingOrder, ivCreate, llNoRecords, newStandingOrderLn, rvStandingOrderList,
          searchView, tvEmptyView);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
