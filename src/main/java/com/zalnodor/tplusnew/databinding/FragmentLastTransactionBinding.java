/*
 * Connects the fragment_last_transaction layout to typed fields for a FloatingActionButton, a
 * FastScroller, a RecyclerView and an empty-state TextView. inflate builds the tree and delegates
 * to bind. bind checks the four children in a fixed order and either returns a fully populated
 * object or throws naming the first id it could not find.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draretec.android.tplusnew.ui.view.fastscroll.FastScroller;

public final class FragmentLastTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final RecyclerView rvLastTransaction;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentLastTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabRefresh, @NonNull FastScroller fastscroll,
      @NonNull RecyclerView rvLastTransaction, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.fabRefresh = fabRefresh;
    this.fastscroll = fastscroll;
    this.rvLastTransaction = rvLastTransaction;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout parameters; the caller adds getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_last_transaction, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure exit: any null lookup breaks to the code after it, and
    // no further lookups run.
    missingId: {
      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.rv_last_transaction;
      RecyclerView rvLastTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvLastTransaction == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentLastTransactionBinding((RelativeLayout) rootView, fabRefresh, fastscroll,
          rvLastTransaction, tvEmptyView);
    }
    // getResourceName turns the int id into a readable "package:type/entry" string, such as one
    // ending in id/fastscroll, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
