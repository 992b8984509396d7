/*
 * Gives typed access to the fragment_remittance_list layout: a CardView, a FloatingActionButton, a
 * LinearLayout, a RecyclerView, a SearchView and a TextView beneath a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the six children by id in a fixed order
 * and constructs the instance only if all are present. The first absent id stops the search and is
 * reported through a NullPointerException, and the root must be a RelativeLayout for the final
 * cast to succeed.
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

public final class FragmentRemittanceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final FloatingActionButton fabAddBeneficiaries;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvSendFundList;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView, so the layout must
   * declare the appcompat class under this id or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentRemittanceListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull FloatingActionButton fabAddBeneficiaries,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvSendFundList,
      @NonNull SearchView searchView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.fabAddBeneficiaries = fabAddBeneficiaries;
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
  public static FragmentRemittanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view. The optional addView below
    // then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_remittance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out here with id left at the failed lookup. For example, if
    // cv_search_view and fab_add_beneficiaries are found but ll_no_records is not, the exception
    // names ll_no_records and the three later lookups are skipped.
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.fab_add_beneficiaries;
      FloatingActionButton fabAddBeneficiaries = ViewBindings.findChildViewById(rootView, id);
      if (fabAddBeneficiaries == null) {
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

      return new FragmentRemittanceListBinding((RelativeLayout) rootView, cvSearchView,
          fabAddBeneficiaries, llNoRecords, rvSendFundList, searchView, tvEmptyView);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
