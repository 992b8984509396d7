/*
 * Looks up the six row views of a SomBankHolder in an inflated row and stores them on it, then
 * releases them again under ButterKnife's Unbinder contract. The holder's constructor starts the
 * binding. unbind clears the stored target first and then sets every view field on the holder to
 * null.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class BankLoanAccountsAdapter$SomBankHolder_ViewBinding implements Unbinder {
  private BankLoanAccountsAdapter.SomBankHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has a
   * different type, so the row layout must contain all six ids.
   */
  public BankLoanAccountsAdapter$SomBankHolder_ViewBinding(BankLoanAccountsAdapter.SomBankHolder target, View source) {
    this.target = target;

    target.account_item_card = Utils.findRequiredViewAsType(source, R.id.account_item_card, "field 'account_item_card'", LinearLayout.class);
    target.tv_acc_name = Utils.findRequiredViewAsType(source, R.id.tv_acc_name, "field 'tv_acc_name'", TextView.class);
    target.tv_acc_number = Utils.findRequiredViewAsType(source, R.id.tv_acc_number, "field 'tv_acc_number'", TextView.class);
    target.tv_acc_type = Utils.findRequiredViewAsType(source, R.id.tv_acc_type, "field 'tv_acc_type'", TextView.class);
    target.unlink_account_ln = Utils.findRequiredViewAsType(source, R.id.unlink_account_ln, "field 'unlink_account_ln'", LinearLayout.class);
    target.acc_item = Utils.findRequiredViewAsType(source, R.id.acc_item, "field 'acc_item'", CardView.class);
  }

  @Override
  public void unbind() {
    BankLoanAccountsAdapter.SomBankHolder target = this.target;
    // A second unbind call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_item_card = null;
    target.tv_acc_name = null;
    target.tv_acc_number = null;
    target.tv_acc_type = null;
    target.unlink_account_ln = null;
    target.acc_item = null;
  }
}
