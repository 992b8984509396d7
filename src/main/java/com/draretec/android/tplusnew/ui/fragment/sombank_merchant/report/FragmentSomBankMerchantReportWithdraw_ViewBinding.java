/*
 * Binds the withdraw fragment's list and empty-text fields from the inflated layout by id. unbind
 * clears those fields again so the fragment keeps no references to views.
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

public class FragmentSomBankMerchantReportWithdraw_ViewBinding implements Unbinder {
  private FragmentSomBankMerchantReportWithdraw target;

  @UiThread
  public FragmentSomBankMerchantReportWithdraw_ViewBinding(
      FragmentSomBankMerchantReportWithdraw target, View source) {
    this.target = target;

    // Fails immediately if the layout lacks either id or holds a view of another type.
    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_common_rpt, "field 'rv_report'",
        RecyclerView.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSomBankMerchantReportWithdraw target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_report = null;
    target.tv_empty_view = null;
  }
}
