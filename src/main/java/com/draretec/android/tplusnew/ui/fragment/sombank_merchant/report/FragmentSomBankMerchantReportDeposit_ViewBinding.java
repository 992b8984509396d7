/*
 * Binds the deposit fragment's list and empty-text fields to views in the inflated layout by id.
 * unbind nulls those fields again so the fragment keeps no references to views.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankMerchantReportDeposit_ViewBinding implements Unbinder {
  private FragmentSomBankMerchantReportDeposit target;

  @UiThread
  public FragmentSomBankMerchantReportDeposit_ViewBinding(
      FragmentSomBankMerchantReportDeposit target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has a different type,
    // so the layout must contain both views.
    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_common_rpt, "field 'rv_report'",
        RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankMerchantReportDeposit target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_report = null;
    target.tv_empty_view = null;
  }
}
