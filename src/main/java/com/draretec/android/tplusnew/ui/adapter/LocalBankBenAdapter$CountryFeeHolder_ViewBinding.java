/*
 * Connects the seven view fields of a LocalBankBenAdapter row holder to the views in the inflated
 * row and nulls them on unbind. Besides the clickable row, account name, account number, bank
 * label and icon, it binds a background and a foreground RelativeLayout that the holder exposes
 * publicly. Every lookup is required, so a layout that lacks one of these ids or holds a view of
 * another class throws during binding.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class LocalBankBenAdapter$CountryFeeHolder_ViewBinding implements Unbinder {
  private LocalBankBenAdapter.CountryFeeHolder target;

  public LocalBankBenAdapter$CountryFeeHolder_ViewBinding(LocalBankBenAdapter.CountryFeeHolder target,
      View source) {
    this.target = target;

    target.parent_ln = Utils.findRequiredViewAsType(source, R.id.parent_ln, "field 'parent_ln'", LinearLayout.class);
    target.tv_acc_name = Utils.findRequiredViewAsType(source, R.id.tv_acc_name, "field 'tv_acc_name'", TextView.class);
    target.tv_acc_number = Utils.findRequiredViewAsType(source, R.id.tv_acc_number, "field 'tv_acc_number'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LocalBankBenAdapter.CountryFeeHolder target = this.target;
    // A repeat unbind throws, because the first call already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_ln = null;
    target.tv_acc_name = null;
    target.tv_acc_number = null;
    target.tv_bank_name = null;
    target.iv_bank_icon = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
