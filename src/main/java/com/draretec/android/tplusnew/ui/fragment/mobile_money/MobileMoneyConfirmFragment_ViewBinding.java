/*
 * Binds a MobileMoneyConfirmFragment's text views and rate row to its layout by id. It routes a
 * debounced click on the confirm button to confirmT. unbind clears those fields and the listener,
 * and may be called only once.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class MobileMoneyConfirmFragment_ViewBinding implements Unbinder {
  private MobileMoneyConfirmFragment target;

  /**
   * Confirm button, held so unbind can detach its listener.
   */
  private View view7f0900e6;

  public MobileMoneyConfirmFragment_ViewBinding(final MobileMoneyConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_beneficiary_name = Utils.findRequiredViewAsType(source, R.id.tv_remitance_be_name, "field 'tv_beneficiary_name'", TextView.class);
    // The field named for the address is bound to the tv_ben_city view, so setting the address
    // writes into that view.
    target.tv_beneficiary_address = Utils.findRequiredViewAsType(source, R.id.tv_ben_city, "field 'tv_beneficiary_address'", TextView.class);
    target.tv_beneficiary_number = Utils.findRequiredViewAsType(source, R.id.tv_remitance_be_phone, "field 'tv_beneficiary_number'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.ll_rate_details = Utils.findRequiredViewAsType(source, R.id.ll_rate_details, "field 'll_rate_details'", LinearLayout.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_payout = Utils.findRequiredViewAsType(source, R.id.tv_payout, "field 'tv_payout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    view7f0900e6 = view;
    // Debouncing drops a second tap delivered before the first click is handled, in addition to
    // the fragment's own time check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmT();
      }
    });
  }

  @Override
  public void unbind() {
    MobileMoneyConfirmFragment target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_beneficiary_name = null;
    target.tv_beneficiary_address = null;
    target.tv_beneficiary_number = null;
    target.tv_fee = null;
    target.tv_total_amount = null;
    target.tv_feature_title = null;
    target.ll_rate_details = null;
    target.tv_rate = null;
    target.tv_amount = null;
    target.tv_payout = null;

    // The listener captures the fragment, so it is removed along with the field references.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
