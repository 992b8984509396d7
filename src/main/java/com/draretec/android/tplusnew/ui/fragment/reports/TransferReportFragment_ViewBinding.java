/*
 * Binds the lvExp ExpandableListView to TransferReportFragment's rv_report field and fails at bind
 * time if that view is missing or has another type. unbind clears the field and may run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TransferReportFragment_ViewBinding implements Unbinder {
  private TransferReportFragment target;

  @UiThread
  public TransferReportFragment_ViewBinding(TransferReportFragment target, View source) {
    this.target = target;

    target.rv_report = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'rv_report'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferReportFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_report = null;
  }
}
