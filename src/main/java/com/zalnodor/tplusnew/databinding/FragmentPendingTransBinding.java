/*
 * Binds the fragment_pending_trans layout, whose root is a LinearLayout, so getRoot and the cast
 * in bind use that type. It exposes a search EditText, two LinearLayout sections, a RecyclerView
 * and an empty-state text view. inflate creates the tree and passes its root to bind, which
 * requires all five children and throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentPendingTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout lnNoRecords;

  @NonNull
  public final LinearLayout lnTransactions;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Parameters follow bind's lookup order; the two LinearLayout arguments share a type, so
   * swapping them would compile but bind the wrong sections.
   */
  private FragmentPendingTransBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout lnNoRecords, @NonNull LinearLayout lnTransactions,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.lnNoRecords = lnNoRecords;
    this.lnTransactions = lnTransactions;
    this.rvTransactions = rvTransactions;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_pending_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingTransBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after an early break, it names the view that was not
      // found.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // lnNoRecords and lnTransactions are both required. A section hidden with GONE is still in
      // the tree and is found, so only removing one from the layout makes bind throw.
      id = R.id.ln_no_records;
      LinearLayout lnNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (lnNoRecords == null) {
        break missingId;
      }

      id = R.id.ln_transactions;
      LinearLayout lnTransactions = ViewBindings.findChildViewById(rootView, id);
      if (lnTransactions == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      // Only presence is checked; no adapter or layout manager is set on the RecyclerView here.
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPendingTransBinding((LinearLayout) rootView, etSearch, lnNoRecords,
          lnTransactions, rvTransactions, tvEmptyView);
    }
    // For example, with rv_transactions missing, the first three lookups succeed, the message
    // names rv_transactions, and tv_empty_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
