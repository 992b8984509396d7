/*
 * Holds typed references to the six named views of the fragment_cashier layout, which has a
 * RelativeLayout root. Either inflate overload builds the tree and calls bind. bind looks up
 * cashiers_rv, create_cashier_ln, cv_search_view, sombank_searchView, tv_empty_view and
 * with_no_records in that order, and builds the instance only if every one is found. A missing
 * view ends binding with a NullPointerException naming it.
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

public final class FragmentCashierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cashiersRv;

  @NonNull
  public final LinearLayout createCashierLn;

  @NonNull
  public final CardView cvSearchView;

  /**
   * The id and the field keep the spelling sombank_searchView. The field type is the AppCompat
   * SearchView, not the platform one.
   */
  @NonNull
  public final SearchView sombankSearchView;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final LinearLayout withNoRecords;

  private FragmentCashierBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cashiersRv, @NonNull LinearLayout createCashierLn,
      @NonNull CardView cvSearchView, @NonNull SearchView sombankSearchView,
      @NonNull TextView tvEmptyView, @NonNull LinearLayout withNoRecords) {
    this.rootView = rootView;
    this.cashiersRv = cashiersRv;
    this.createCashierLn = createCashierLn;
    this.cvSearchView = cvSearchView;
    this.sombankSearchView = sombankSearchView;
    this.tvEmptyView = tvEmptyView;
    this.withNoRecords = withNoRecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens below through addView, so the
    // return value stays the layout root.
    View root = inflater.inflate(R.layout.fragment_cashier, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends either in a return or in a break. The code after it runs only after a break,
    // with id holding the failed lookup.
    missingId: {
      id = R.id.cashiers_rv;
      RecyclerView cashiersRv = ViewBindings.findChildViewById(rootView, id);
      if (cashiersRv == null) {
        break missingId;
      }

      id = R.id.create_cashier_ln;
      LinearLayout createCashierLn = ViewBindings.findChildViewById(rootView, id);
      if (createCashierLn == null) {
        break missingId;
      }

      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.sombank_searchView;
      SearchView sombankSearchView = ViewBindings.findChildViewById(rootView, id);
      if (sombankSearchView == null) {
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

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentCashierBinding((RelativeLayout) rootView, cashiersRv, createCashierLn,
          cvSearchView, sombankSearchView, tvEmptyView, withNoRecords);
    }
    // Example: if only tv_empty_view is absent, the first four lookups pass, id is
    // R.id.tv_empty_view at the break, and the message ends with id/tv_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
