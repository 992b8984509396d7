/*
 * Connects a CashiersListAdapter.CashierListHolder to its row view. The constructor looks up each
 * view by id, casts it to the field's type and stores it in the holder's package-private field.
 * unbind nulls those fields again. ButterKnife.bind in the holder's constructor leads here, so all
 * five ids must exist in merchants_item.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.google.android.material.card.MaterialCardView;

public class CashiersListAdapter$CashierListHolder_ViewBinding implements Unbinder {
  private CashiersListAdapter.CashierListHolder target;

  public CashiersListAdapter$CashierListHolder_ViewBinding(CashiersListAdapter.CashierListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is missing or the view has
    // another type.
    target.parent_ln = Utils.findRequiredViewAsType(source, R.id.parent_ln, "field 'parent_ln'", MaterialCardView.class);
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", ImageView.class);
    target.country_name_tv = Utils.findRequiredViewAsType(source, R.id.country_name_tv, "field 'country_name_tv'", TextView.class);
    target.tv_cashier_name = Utils.findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tv_cashier_name'", TextView.class);
    target.tv_cashier_id = Utils.findRequiredViewAsType(source, R.id.tv_cashier_id, "field 'tv_cashier_id'", TextView.class);
  }

  @Override
  public void unbind() {
    CashiersListAdapter.CashierListHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_ln = null;
    target.country_flag_iv = null;
    target.country_name_tv = null;
    target.tv_cashier_name = null;
    target.tv_cashier_id = null;
  }
}
