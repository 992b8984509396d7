/*
 * Binds the five views of a bill provider row to the holder's fields by resource id and nulls them
 * on unbind. unbind drops the holder reference before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class BillPaymentProviderAdapter$BillPaymentProviderHolder_ViewBinding implements Unbinder {
  private BillPaymentProviderAdapter.BillPaymentProviderHolder target;

  public BillPaymentProviderAdapter$BillPaymentProviderHolder_ViewBinding(
      BillPaymentProviderAdapter.BillPaymentProviderHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated view or the view is of another
    // class; the quoted text names the field in that error.
    target.parentLn = Utils.findRequiredViewAsType(source, R.id.parent_item_bill_provider, "field 'parentLn'", LinearLayout.class);
    target.iv_provider_icon = Utils.findRequiredViewAsType(source, R.id.iv_provider_icon, "field 'iv_provider_icon'", ImageView.class);
    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", TextView.class);
    target.item_city = Utils.findRequiredViewAsType(source, R.id.item_city, "field 'item_city'", TextView.class);
    target.item_address = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'item_address'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPaymentProviderAdapter.BillPaymentProviderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLn = null;
    target.iv_provider_icon = null;
    target.service_name = null;
    target.item_city = null;
    target.item_address = null;
  }
}
