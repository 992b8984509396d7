/*
 * Binds the two view fields of FragmentBankLoanAccounts for ButterKnife. The constructor looks up
 * rv_loan_accounts_list and with_no_records in the source view, and unbind sets them back to null.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentBankLoanAccounts_ViewBinding implements Unbinder {
  private FragmentBankLoanAccounts target;

  @UiThread
  public FragmentBankLoanAccounts_ViewBinding(FragmentBankLoanAccounts target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so the
    // layout must contain both ids.
    target.rv_loan_accounts_list = Utils.findRequiredViewAsType(source, R.id.rv_loan_accounts_list, "field 'rv_loan_accounts_list'", RecyclerView.class);
    target.with_no_records = Utils.findRequiredViewAsType(source, R.id.with_no_records, "field 'with_no_records'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBankLoanAccounts target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_loan_accounts_list = null;
    target.with_no_records = null;
  }
}
