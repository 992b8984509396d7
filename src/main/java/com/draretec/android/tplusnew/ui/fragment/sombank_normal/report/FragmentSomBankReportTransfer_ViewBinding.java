/*
 * Binds the transfer report fragment's list, empty text and no-record panel to views in the source
 * layout, and each lookup fails on a missing or mistyped view. unbind clears target first, so a
 * repeated call throws IllegalStateException, and then sets all three fields to null.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankReportTransfer_ViewBinding implements Unbinder {
  private FragmentSomBankReportTransfer target;

  @UiThread
  public FragmentSomBankReportTransfer_ViewBinding(FragmentSomBankReportTransfer target,
      View source) {
    this.target = target;

    target.rv_common_rpt = Utils.findRequiredViewAsType(source, R.id.rv_common_rpt, "field 'rv_common_rpt'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    // ll_no_records must also be cleared in unbind below so no reference to the old layout
    // remains.
    target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankReportTransfer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_common_rpt = null;
    target.tv_empty_view = null;
    target.ll_no_records = null;
  }
}
