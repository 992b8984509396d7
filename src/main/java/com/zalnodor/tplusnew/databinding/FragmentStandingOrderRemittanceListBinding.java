/*
 * Holds typed references to the views of the fragment_standing_order_remittance_list layout: a
 * search card with its SearchView, a RecyclerView, and an empty-state LinearLayout and TextView.
 * Both inflate overloads end in bind, which looks up every required child by id and throws if one
 * is absent. As a result, a constructed instance has all its fields set.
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

public final class FragmentStandingOrderRemittanceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvSendFundList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentStandingOrderRemittanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull LinearLayout llNoRecords,
      @NonNull RecyclerView rvSendFundList, @NonNull SearchView searchView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.llNoRecords = llNoRecords;
    this.rvSendFundList = rvSendFundList;
    this.searchView = searchView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingOrderRemittanceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingOrderRemittanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams for the root, while false keeps inflate
    // returning the layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_standing_order_remittance_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingOrderRemittanceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. If ll_no_records and tv_empty_view are both absent, the message names ll_no_records.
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

      id = R.id.rv_send_fund_list;
      RecyclerView rvSendFundList = ViewBindings.findChildViewById(rootView, id);
      if (rvSendFundList == null) {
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

      return new FragmentStandingOrderRemittanceListBinding((RelativeLayout) rootView, cvSearchView,
          llNoRecords, rvSendFundList, searchView, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
