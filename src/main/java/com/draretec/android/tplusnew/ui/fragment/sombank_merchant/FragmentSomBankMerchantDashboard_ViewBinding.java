/*
 * ButterKnife binding for the dashboard: the constructor finds the four tiles in the given root
 * view and stores them in the fragment's fields, and unbind clears them again.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankMerchantDashboard_ViewBinding implements Unbinder {
  private FragmentSomBankMerchantDashboard target;

  public FragmentSomBankMerchantDashboard_ViewBinding(FragmentSomBankMerchantDashboard target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // layout or the view is not a LinearLayout.
    target.deposit_ln = Utils.findRequiredViewAsType(source, R.id.deposit_ln, "field 'deposit_ln'", LinearLayout.class);
    target.withdraw_ln = Utils.findRequiredViewAsType(source, R.id.withdraw_ln, "field 'withdraw_ln'", LinearLayout.class);
    target.transfer_ln = Utils.findRequiredViewAsType(source, R.id.transfer_ln, "field 'transfer_ln'", LinearLayout.class);
    target.report_sombank = Utils.findRequiredViewAsType(source, R.id.report_sombank, "field 'report_sombank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSomBankMerchantDashboard target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deposit_ln = null;
    target.withdraw_ln = null;
    target.transfer_ln = null;
    target.report_sombank = null;
  }
}
