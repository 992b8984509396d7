/*
 * Binds the confirmation fragment's views and its confirm-button click to the fragment, and clears
 * them again on unbind. The constructor looks up each view in the source view, assigns it to the
 * fragment's fields and sends confirm clicks to confirmT. unbind then sets all the same fields to
 * null.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class PaymeFarAwayConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which is how a second unbind is detected.
   */
  private PaymeFarAwayConfirmFragment target;

  /**
   * Keeps the confirm button so unbind can remove its click listener.
   */
  private View view2131296486;

  public PaymeFarAwayConfirmFragment_ViewBinding(final PaymeFarAwayConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view or a wrong type throws here rather than leaving a
    // field null.
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.tv_beneficiary_name = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_name, "field 'tv_beneficiary_name'", TextView.class);
    target.tv_beneficiary_number = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_number, "field 'tv_beneficiary_number'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'", TextView.class);
    target.tv_fee_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'", TextView.class);
    target.tv_fee_option_info = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee_option_info, "field 'tv_fee_option_info'", TextView.class);
    target.iv_beneficiary_image = Utils.findRequiredViewAsType(source, R.id.iv_beneficiary_image, "field 'iv_beneficiary_image'", ImageView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    view2131296486 = view;
    // The debouncing listener drops repeat clicks until it re-enables on the main thread, on top
    // of the fragment's own time check in confirmT.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmT();
      }
    });
  }

  @Override
  public void unbind() {
    PaymeFarAwayConfirmFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feature_title = null;
    target.tv_beneficiary_name = null;
    target.tv_beneficiary_number = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_fee_option_info = null;
    target.iv_beneficiary_image = null;
    target.tv_message = null;

    // Removing the listener breaks the link from the button back to the fragment.
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
