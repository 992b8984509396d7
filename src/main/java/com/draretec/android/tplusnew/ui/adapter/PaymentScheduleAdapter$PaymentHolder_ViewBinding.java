/*
 * Sets and clears the date and amount text views of a payment schedule row holder: the constructor
 * finds each view by id in the row and casts it, and unbind sets both fields back to null.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class PaymentScheduleAdapter$PaymentHolder_ViewBinding implements Unbinder {
  private PaymentScheduleAdapter.PaymentHolder target;

  public PaymentScheduleAdapter$PaymentHolder_ViewBinding(PaymentScheduleAdapter.PaymentHolder target,
      View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentScheduleAdapter.PaymentHolder target = this.target;
    // A null target means the bindings were already cleared, so calling unbind a second time
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_amount = null;
  }
}
