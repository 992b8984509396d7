/*
 * Binds the six view fields of FragmentBankLoan for ButterKnife. The constructor finds each view
 * by id in the source view and assigns it straight into the fragment's package-private fields.
 * unbind nulls them all again, so the fragment drops its view references.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentBankLoan_ViewBinding implements Unbinder {
  private FragmentBankLoan target;

  @UiThread
  public FragmentBankLoan_ViewBinding(FragmentBankLoan target, View source) {
    this.target = target;

    // Each lookup throws if fragment_bank_loan lacks the id or the view has a different class. The
    // quoted field name is used only in that error message.
    target.rv_payment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
    target.tv_last_paid_amount = Utils.findRequiredViewAsType(source, R.id.tv_last_paid_amount, "field 'tv_last_paid_amount'", TextView.class);
    target.tv_last_paid_date = Utils.findRequiredViewAsType(source, R.id.tv_last_paid_date, "field 'tv_last_paid_date'", TextView.class);
    target.tv_next_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_next_payment_amount, "field 'tv_next_payment_amount'", TextView.class);
    target.tv_next_payment_date = Utils.findRequiredViewAsType(source, R.id.tv_next_payment_date, "field 'tv_next_payment_date'", TextView.class);
    target.with_no_records = Utils.findRequiredViewAsType(source, R.id.with_no_records, "field 'with_no_records'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBankLoan target = this.target;
    // unbind may run only once: target is cleared first, so a repeated call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same six fields assigned in the constructor are reset here.
    target.rv_payment = null;
    target.tv_last_paid_amount = null;
    target.tv_last_paid_date = null;
    target.tv_next_payment_amount = null;
    target.tv_next_payment_date = null;
    target.with_no_records = null;
  }
}
