/*
 * Binds the views of the R.layout.fragment_bill_payment_providers layout to non-null fields: a
 * LinearLayout root holding a CardView, an EditText, a LinearLayout, a RecyclerView and a
 * TextView. The inflate overloads build the tree and delegate to bind. bind resolves all five
 * children by id before the private constructor runs. A missing child raises NullPointerException
 * with its resource name instead of yielding a binding.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentBillPaymentProvidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearchView;

  @NonNull
  public final EditText etSearchBillProvider;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvBillProvidersList;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private FragmentBillPaymentProvidersBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearchView, @NonNull EditText etSearchBillProvider,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvBillProvidersList,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.cvSearchView = cvSearchView;
    this.etSearchBillProvider = etSearchBillProvider;
    this.llNoRecords = llNoRecords;
    this.rvBillProvidersList = rvBillProvidersList;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Returns the same LinearLayout instance on each call, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill_payment_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentProvidersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: if et_search_bill_provider is missing, the NullPointerException
    // names it even if rv_bill_providers_list is missing too.
    missingId: {
      id = R.id.cv_search_view;
      CardView cvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchView == null) {
        break missingId;
      }

      id = R.id.et_search_bill_provider;
      EditText etSearchBillProvider = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBillProvider == null) {
        break missingId;
      }

      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_bill_providers_list;
      RecyclerView rvBillProvidersList = ViewBindings.findChildViewById(rootView, id);
      if (rvBillProvidersList == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type fails here
      // with ClassCastException.
      return new FragmentBillPaymentProvidersBinding((LinearLayout) rootView, cvSearchView,
          etSearchBillProvider, llNoRecords, rvBillProvidersList, tvEmptyView);
    }
    // getResourceName converts the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
