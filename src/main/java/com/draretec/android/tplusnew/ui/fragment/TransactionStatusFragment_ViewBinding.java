/*
 * Binds the status fragment's two text views and its image view, and wires the finish button to
 * finishTransaction; unbind clears the fields and removes the click listener.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TransactionStatusFragment_ViewBinding implements Unbinder {
  private TransactionStatusFragment target;

  /**
   * Holds the finish button so that unbind can detach its click listener.
   */
  private View view7f0900ff;

  @UiThread
  public TransactionStatusFragment_ViewBinding(final TransactionStatusFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_transaction_status = Utils.findRequiredViewAsType(source, R.id.tv_transaction_status, "field 'tv_transaction_status'", TextView.class);
    target.tv_status_header = Utils.findRequiredViewAsType(source, R.id.tv_transaction_status_header, "field 'tv_status_header'", TextView.class);
    target.iv_transaction = Utils.findRequiredViewAsType(source, R.id.iv_transaction, "field 'iv_transaction'", ImageView.class);
    // findRequiredView throws if the button id is missing, and uses the quoted method name in the
    // message.
    view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "method 'finishTransaction'");
    view7f0900ff = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been fully
    // handled, so a quick double tap posts one finish event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishTransaction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionStatusFragment target = this.target;
    // A second unbind throws; target is nulled first so that the check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_transaction_status = null;
    target.tv_status_header = null;
    target.iv_transaction = null;

    // Clearing the listener drops the anonymous listener's hold on the fragment.
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
