/*
 * Connects ApproveConfirmFragment to its layout. The constructor looks up the seven text views by
 * id and stores them in the fragment's fields. It also sets listeners on the approve and cancel
 * buttons that call approve() and cancel(). unbind clears those fields and listeners so the
 * fragment no longer holds the views, and a second call throws.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ApproveConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ApproveConfirmFragment target;

  /**
   * Kept so unbind can remove the click listener from the approve button.
   */
  private View view2131296480;

  /**
   * Kept so unbind can remove the click listener from the cancel button.
   */
  private View view2131296484;

  /**
   * Each lookup is a required one, so a layout without one of these ids makes binding fail at once
   * rather than leave a field null.
   */
  public ApproveConfirmFragment_ViewBinding(final ApproveConfirmFragment target, View source) {
    this.target = target;

    View view;
    target.tv_beneficiary_name = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_name, "field 'tv_beneficiary_name'", TextView.class);
    target.tv_beneficiary_number = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_number, "field 'tv_beneficiary_number'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'", TextView.class);
    target.tv_fee_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'", TextView.class);
    target.tv_fee_option_info = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee_option_info, "field 'tv_fee_option_info'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_approve, "method 'approve'");
    view2131296480 = view;
    // DebouncingOnClickListener filters rapid repeat clicks on its own, before approve() applies
    // its own time-based check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approve();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'cancel'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ApproveConfirmFragment target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_beneficiary_name = null;
    target.tv_beneficiary_number = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_fee_option_info = null;
    target.tv_feature_title = null;

    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
