/*
 * Connects LastTransactionFragment to its layout: it sets the list, title, empty-view and
 * fast-scroller fields and sends refresh-button taps to refresh through a debounced listener.
 * unbind clears the fields and the listener and may be called only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.fastscroll.FastScroller;

public class LastTransactionFragment_ViewBinding implements Unbinder {
  private LastTransactionFragment target;

  private View view15f9;

  public LastTransactionFragment_ViewBinding(final LastTransactionFragment target, View source) {
    this.target = target;

    View view;
    target.rv_transactions = Utils.findRequiredViewAsType(source, R.id.rv_last_transaction, "field 'rv_transactions'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    // findRequiredViewAsType fails if the view is missing from the layout or has another type, so
    // the fragment's fields are set whenever binding succeeds.
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroll, "field 'fastScroller'", FastScroller.class);
    view = Utils.findRequiredView(source, R.id.fab_refresh, "method 'refresh'");
    view15f9 = view;
    // Debouncing here drops back-to-back taps, on top of the fragment's own time check in refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  public void unbind() {
    LastTransactionFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_transactions = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.fastScroller = null;

    // The listener is removed so that the refresh button no longer holds a reference to the
    // fragment after unbind.
    view15f9.setOnClickListener(null);
    view15f9 = null;
  }
}
