/*
 * Connects a SomBankHolder to its row layout. The constructor looks up five views by id in the
 * inflated row and assigns them to the holder's public fields, and unbind clears those fields
 * again. ButterKnife finds this class by name when the holder calls ButterKnife.bind.
 * findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class SomBankAdapter$SomBankHolder_ViewBinding implements Unbinder {
  private SomBankAdapter.SomBankHolder target;

  public SomBankAdapter$SomBankHolder_ViewBinding(SomBankAdapter.SomBankHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
    target.tv_rv_account_no = Utils.findRequiredViewAsType(source, R.id.tv_rv_account_no, "field 'tv_rv_account_no'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
    target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SomBankAdapter.SomBankHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_rv_account_no = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
