/*
 * Connects TransferConfirmFragment's annotated view fields and its click handler to the views
 * under a given root, and later disconnects them. The constructor finds each required view by id,
 * casts it, stores it in the fragment and routes confirm-button clicks to confirmT. unbind clears
 * those fields and the listener, and works only once.
 */
package com.draretec.android.tplusnew.ui.fragment.transfertplus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TransferConfirmFragment_ViewBinding implements Unbinder {
  private TransferConfirmFragment target;

  /**
   * Kept so that unbind can remove the click listener from the confirm button.
   */
  private View view7f0900e6;

  public TransferConfirmFragment_ViewBinding(final TransferConfirmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in its message.
    target.tv_beneficiary_name = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_name, "field 'tv_beneficiary_name'", TextView.class);
    target.ben_mobile_tv = Utils.findRequiredViewAsType(source, R.id.ben_mobile_tv, "field 'ben_mobile_tv'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'", TextView.class);
    target.tv_fee_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'", TextView.class);
    target.tv_fee_option_info = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee_option_info, "field 'tv_fee_option_info'", TextView.class);
    target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    target.iv_beneficiary_image = Utils.findRequiredViewAsType(source, R.id.iv_beneficiary_image, "field 'iv_beneficiary_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
    view7f0900e6 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, on top of the fragment's own
    // handleClickQueue check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmT();
      }
    });
  }

  @Override
  public void unbind() {
    TransferConfirmFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_beneficiary_name = null;
    target.ben_mobile_tv = null;
    target.tv_amount = null;
    target.tv_fee_amount = null;
    target.tv_total = null;
    target.tv_fee_option_info = null;
    target.tv_feature_title = null;
    target.iv_beneficiary_image = null;

    // Removing the listener drops its reference to the fragment through target.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
