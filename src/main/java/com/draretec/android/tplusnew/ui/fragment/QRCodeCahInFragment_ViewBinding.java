/*
 * Butter Knife binding for QRCodeCahInFragment: the constructor finds each required view by id,
 * assigns it to the fragment's field, and routes the button's clicks to finishTransaction. unbind
 * clears those fields and the click listener, and may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class QRCodeCahInFragment_ViewBinding implements Unbinder {
  private QRCodeCahInFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0900ff;

  public QRCodeCahInFragment_ViewBinding(final QRCodeCahInFragment target, View source) {
    this.target = target;

    View view;
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_merchant, "field 'iv_qrcode'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'", TextView.class);
    target.tv_fee_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "method 'finishTransaction'");
    view7f0900ff = view;
    // The debouncing listener drops clicks that arrive in quick succession, so the exit dialog
    // isn't opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishTransaction();
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeCahInFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qrcode = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_feature_title = null;

    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
