/*
 * Connects the views of an account row in the accounts dialog to its holder. The constructor finds
 * the card, the name, number and type texts, the balance field, the reveal button and the
 * selection image by id, and stores each, cast to its widget type, in the holder. unbind nulls all
 * seven fields and may run only once.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class DialogAccountsAdapter$SomBankHolder_ViewBinding implements Unbinder {
  private DialogAccountsAdapter.SomBankHolder target;

  @UiThread
  public DialogAccountsAdapter$SomBankHolder_ViewBinding(DialogAccountsAdapter.SomBankHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // holder cannot be built from an incomplete layout.
    target.parent_acc_item = Utils.findRequiredViewAsType(source, R.id.parent_acc_item, "field 'parent_acc_item'", CardView.class);
    target.tv_acc_name2 = Utils.findRequiredViewAsType(source, R.id.tv_acc_name2, "field 'tv_acc_name2'", TextView.class);
    target.tv_acc_number2 = Utils.findRequiredViewAsType(source, R.id.tv_acc_number2, "field 'tv_acc_number2'", TextView.class);
    target.tv_acc_type2 = Utils.findRequiredViewAsType(source, R.id.tv_acc_type2, "field 'tv_acc_type2'", TextView.class);
    target.et_balance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'et_balance'", EditText.class);
    target.ib_view = Utils.findRequiredViewAsType(source, R.id.ib_view, "field 'ib_view'", ImageButton.class);
    target.select_acc_tv2 = Utils.findRequiredViewAsType(source, R.id.select_acc_tv2, "field 'select_acc_tv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAccountsAdapter.SomBankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above instead of
    // repeating the work.
    this.target = null;

    target.parent_acc_item = null;
    target.tv_acc_name2 = null;
    target.tv_acc_number2 = null;
    target.tv_acc_type2 = null;
    target.et_balance = null;
    target.ib_view = null;
    target.select_acc_tv2 = null;
  }
}
