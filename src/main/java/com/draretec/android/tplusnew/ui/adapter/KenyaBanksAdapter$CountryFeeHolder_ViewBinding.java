/*
 * Wires the three view fields of a KenyaBanksAdapter row holder to the views found in the inflated
 * row, and clears them again on unbind. Each lookup throws if the id is missing or if the view has
 * a different class.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class KenyaBanksAdapter$CountryFeeHolder_ViewBinding implements Unbinder {
  private KenyaBanksAdapter.CountryFeeHolder target;

  public KenyaBanksAdapter$CountryFeeHolder_ViewBinding(KenyaBanksAdapter.CountryFeeHolder target,
      View source) {
    this.target = target;

    target.parent_ln = Utils.findRequiredViewAsType(source, R.id.parent_ln, "field 'parent_ln'", LinearLayout.class);
    target.bank_flag_iv = Utils.findRequiredViewAsType(source, R.id.bank_flag_iv, "field 'bank_flag_iv'", ImageView.class);
    target.bank_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'bank_name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    KenyaBanksAdapter.CountryFeeHolder target = this.target;
    // A second unbind call fails here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_ln = null;
    target.bank_flag_iv = null;
    target.bank_name_tv = null;
  }
}
