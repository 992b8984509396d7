/*
 * Binds the deposit report fragment's list and empty-text fields to views in the source layout,
 * and each lookup fails if the view is missing or of another type. unbind sets both fields back to
 * null and throws IllegalStateException if the bindings were already cleared.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankReportDeposit_ViewBinding implements Unbinder {
  private FragmentSomBankReportDeposit target;

  @UiThread
  public FragmentSomBankReportDeposit_ViewBinding(FragmentSomBankReportDeposit target,
      View source) {
    this.target = target;

    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_common_rpt, "field 'rv_report'", RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankReportDeposit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.rv_report = null;
    target.tv_empty_view = null;
  }
}
