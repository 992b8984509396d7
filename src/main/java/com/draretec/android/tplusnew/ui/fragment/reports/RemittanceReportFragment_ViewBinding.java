/*
 * Binds the remittance report fragment's list and empty-message view by id and nulls them on
 * unbind; the fragment looks up the search view itself.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class RemittanceReportFragment_ViewBinding implements Unbinder {
  private RemittanceReportFragment target;

  public RemittanceReportFragment_ViewBinding(RemittanceReportFragment target, View source) {
    this.target = target;

    target.rv_common_rpt = Utils.findRequiredViewAsType(source, R.id.rv_common_rpt, "field 'rv_common_rpt'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    RemittanceReportFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_common_rpt = null;
    target.tv_empty_view = null;
  }
}
