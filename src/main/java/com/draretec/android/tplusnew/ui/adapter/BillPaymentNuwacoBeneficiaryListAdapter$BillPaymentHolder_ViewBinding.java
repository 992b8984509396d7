/*
 * Looks up the five row views of a beneficiary list holder by resource id, stores them in the
 * holder's public fields, and sets those fields back to null on unbind. The constructor fills
 * every field at once. unbind drops its own holder reference before clearing the fields, so each
 * binding object can be unbound once.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class BillPaymentNuwacoBeneficiaryListAdapter$BillPaymentHolder_ViewBinding implements Unbinder {
  private BillPaymentNuwacoBeneficiaryListAdapter.BillPaymentHolder target;

  public BillPaymentNuwacoBeneficiaryListAdapter$BillPaymentHolder_ViewBinding(
      BillPaymentNuwacoBeneficiaryListAdapter.BillPaymentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated view or the view is not of the
    // requested class. The quoted text names the field in that error, so a layout change shows up
    // as soon as the holder is bound.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", CircleImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillPaymentNuwacoBeneficiaryListAdapter.BillPaymentHolder target = this.target;
    // A second call finds the reference already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.country_flag_iv = null;
    target.tv_number = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
