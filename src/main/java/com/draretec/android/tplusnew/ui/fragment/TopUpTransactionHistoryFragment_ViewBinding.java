/*
 * Looks up the four views the history fragment uses by id, assigns them to its fields when the
 * view is bound, and sets them back to null on unbind.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TopUpTransactionHistoryFragment_ViewBinding implements Unbinder {
  private TopUpTransactionHistoryFragment target;

  @UiThread
  public TopUpTransactionHistoryFragment_ViewBinding(TopUpTransactionHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and puts the quoted field name in the message, so a layout mismatch fails at bind time
    // instead of showing up later as a null.
    target.rv_topup_history = Utils.findRequiredViewAsType(source, R.id.rv_topup_history, "field 'rv_topup_history'", RecyclerView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpTransactionHistoryFragment target = this.target;
    // Unbinding twice throws IllegalStateException; target is cleared before the fields, so the
    // check catches the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so fragment code that touches these views after unbind
    // gets null instead of a stale view.
    target.rv_topup_history = null;
    target.tv_feature_title = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
  }
}
