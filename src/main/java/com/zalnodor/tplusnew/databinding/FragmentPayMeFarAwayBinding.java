/*
 * Gives typed access to the five required children of the fragment_pay_me_far_away layout, whose
 * root is a RelativeLayout: a CardView, a LinearLayout, a RecyclerView, a SearchView and a
 * TextView. inflate builds the layout and hands the root to bind. bind resolves every child by id
 * before the private constructor runs, so all the fields are non-null once an instance exists.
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

public final class FragmentPayMeFarAwayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final LinearLayout fabNewTransfer;

  @NonNull
  public final RecyclerView rvTransferList;

  /**
   * This is the appcompat SearchView; the lookup in bind casts to this class, so the layout must
   * use the same class for this id.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentPayMeFarAwayBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSearchView, @NonNull LinearLayout fabNewTransfer,
      @NonNull RecyclerView rvTransferList, @NonNull SearchView searchView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.fabNewTransfer = fabNewTransfer;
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
  public static FragmentPayMeFarAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayMeFarAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_pay_me_far_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayMeFarAwayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if searchView were missing, cv_search_view, fab_new_transfer and rv_transfer_list
    // are found first, then id is R.id.searchView when the break happens, so that name appears in
    // the message and tv_empty_view is never looked up.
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

      id = R.id.rv_transfer_list;
      RecyclerView rvTransferList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferList == null) {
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

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentPayMeFarAwayBinding((RelativeLayout) rootView, cvSearchView,
          fabNewTransfer, rvTransferList, searchView, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
