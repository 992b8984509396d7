/*
 * Binds the fragment_topup_transaction_history layout: a RecyclerView plus an empty-state
 * LinearLayout and TextView under a RelativeLayout root. Both inflate overloads end in bind, which
 * resolves all three children by id before constructing the object. A missing child causes a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class FragmentTopupTransactionHistoryBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to RelativeLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoRecords;

  @NonNull
  public final RecyclerView rvTopupHistory;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentTopupTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoRecords, @NonNull RecyclerView rvTopupHistory,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.llNoRecords = llNoRecords;
    this.rvTopupHistory = rvTopupHistory;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's LayoutParams but returns the
    // layout root itself for bind.
    View root = inflater.inflate(R.layout.fragment_topup_transaction_history, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. If rv_topup_history and tv_empty_view are both absent, the message names
    // rv_topup_history.
    missingId: {
      id = R.id.ll_no_records;
      LinearLayout llNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecords == null) {
        break missingId;
      }

      id = R.id.rv_topup_history;
      RecyclerView rvTopupHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTopupHistory == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new FragmentTopupTransactionHistoryBinding((RelativeLayout) rootView, llNoRecords,
          rvTopupHistory, tvEmptyView);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
