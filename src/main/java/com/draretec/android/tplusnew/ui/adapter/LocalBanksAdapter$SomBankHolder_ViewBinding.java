/*
 * Wires the views of one local-bank row into the fields of a LocalBanksAdapter.SomBankHolder and
 * later releases them. ButterKnife.bind, called in the holder's constructor, reaches this class.
 * Its constructor looks up the five views by id, and unbind clears them again.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class LocalBanksAdapter$SomBankHolder_ViewBinding implements Unbinder {
  private LocalBanksAdapter.SomBankHolder target;

  /**
   * Each lookup throws if the id is absent from the inflated row or the view is not of the stated
   * class; the quoted field text goes into that error message.
   */
  public LocalBanksAdapter$SomBankHolder_ViewBinding(LocalBanksAdapter.SomBankHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    target.tv_rv_account_no = Utils.findRequiredViewAsType(source, R.id.tv_rv_account_no, "field 'tv_rv_account_no'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LocalBanksAdapter.SomBankHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails fast here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_rv_account_no = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
