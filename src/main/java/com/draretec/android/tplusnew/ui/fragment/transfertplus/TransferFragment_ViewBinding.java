/*
 * Binds a TransferFragment's transfer list, title, empty-state views and search box to views found
 * in a source view. It also wires a click on the new-transfer button to target.transferNew().
 * unbind() reverses the constructor: it nulls every bound field and detaches the click listener,
 * and it may succeed only once per binding object.
 */
package com.draretec.android.tplusnew.ui.fragment.transfertplus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  /**
   * Holds the new-transfer button so unbind() can remove the listener from the same view it was
   * set on.
   */
  private View view7f0a0118;

  @UiThread
  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, if the id is absent from the
    // source or the view is not of the requested type.
    target.rv_transfer_list = Utils.findRequiredViewAsType(source, R.id.rv_transfer_list, "field 'rv_transfer_list'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.fab_new_transfer, "method 'transferNew'");
    view7f0a0118 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so transferNew is not
    // started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transferNew();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferFragment target = this.target;
    // target is cleared on the first call, so a second unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_transfer_list = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
    target.searchView = null;

    // Detaching the listener releases the anonymous class, which captured target, from the view.
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
  }
}
