/*
 * Looks up the seven annotated views of a KenyaBankBenAdapter.CountryFeeHolder in a row by id,
 * assigns them to its fields, and clears those fields on unbind. The holder is kept in target
 * between the two calls, and unbind is allowed once only.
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

public class KenyaBankBenAdapter$CountryFeeHolder_ViewBinding implements Unbinder {
  private KenyaBankBenAdapter.CountryFeeHolder target;

  public KenyaBankBenAdapter$CountryFeeHolder_ViewBinding(KenyaBankBenAdapter.CountryFeeHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given class; otherwise the quoted
    // text names the field in the error raised.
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
    KenyaBankBenAdapter.CountryFeeHolder target = this.target;
    // A null target means unbind has already run, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all seven fields that the constructor set, so the holder no longer refers to the row
    // views.
    target.parent_ln = null;
    target.tv_acc_name = null;
    target.tv_acc_number = null;
    target.tv_bank_name = null;
    target.iv_bank_icon = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
