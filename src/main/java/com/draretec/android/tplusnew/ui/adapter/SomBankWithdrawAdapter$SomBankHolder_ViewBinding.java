/*
 * Wires a SomBankWithdrawAdapter.SomBankHolder's fields to its row views for Butter Knife. The
 * constructor looks up each view by id in the source view and stores it on the holder. unbind
 * clears those fields again. ButterKnife.bind in the holder's constructor creates this object, so
 * every field is set before onBindViewHolder reads it.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class SomBankWithdrawAdapter$SomBankHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by the first unbind, which is how a second unbind is
   * detected.
   */
  private SomBankWithdrawAdapter.SomBankHolder target;

  public SomBankWithdrawAdapter$SomBankHolder_ViewBinding(SomBankWithdrawAdapter.SomBankHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout has no view with this id, or if the view is
    // not of the given class. The quoted text names the field in that error message.
    target.account_item_card = Utils.findRequiredViewAsType(source, R.id.account_item_card, "field 'account_item_card'", LinearLayout.class);
    target.tv_acc_name = Utils.findRequiredViewAsType(source, R.id.tv_acc_name, "field 'tv_acc_name'", TextView.class);
    target.tv_acc_number = Utils.findRequiredViewAsType(source, R.id.tv_acc_number, "field 'tv_acc_number'", TextView.class);
    target.tv_acc_type = Utils.findRequiredViewAsType(source, R.id.tv_acc_type, "field 'tv_acc_type'", TextView.class);
    target.tv_acc_balance = Utils.findRequiredViewAsType(source, R.id.tv_acc_balance, "field 'tv_acc_balance'", TextView.class);
    target.sb_refresh_balance = Utils.findRequiredViewAsType(source, R.id.sb_refresh_balance, "field 'sb_refresh_balance'", ImageButton.class);
    target.unlink_account_ln = Utils.findRequiredViewAsType(source, R.id.unlink_account_ln, "field 'unlink_account_ln'", LinearLayout.class);
    target.acc_statement_btn = Utils.findRequiredViewAsType(source, R.id.acc_statement_btn, "field 'acc_statement_btn'", AppCompatButton.class);
    target.withdraw_btn = Utils.findRequiredViewAsType(source, R.id.withdraw_btn, "field 'withdraw_btn'", AppCompatButton.class);
    target.acc_item = Utils.findRequiredViewAsType(source, R.id.acc_item, "field 'acc_item'", CardView.class);
  }

  @Override
  public void unbind() {
    SomBankWithdrawAdapter.SomBankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind call fails at the
    // null check instead of clearing again.
    this.target = null;

    target.account_item_card = null;
    target.tv_acc_name = null;
    target.tv_acc_number = null;
    target.tv_acc_type = null;
    target.tv_acc_balance = null;
    target.sb_refresh_balance = null;
    target.unlink_account_ln = null;
    target.acc_statement_btn = null;
    target.withdraw_btn = null;
    target.acc_item = null;
  }
}
