/*
 * Binds the seven view fields of an InstantPaymentHolder to the matching views of a row by
 * resource id, and clears them again later. The constructor looks up each view under the given
 * source view and casts it to the field's type. unbind then sets every field to null and can run
 * only once, because a second call throws.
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

public class InstantPaymentBenListAdapter$InstantPaymentHolder_ViewBinding implements Unbinder {
  private InstantPaymentBenListAdapter.InstantPaymentHolder target;

  public InstantPaymentBenListAdapter$InstantPaymentHolder_ViewBinding(
      InstantPaymentBenListAdapter.InstantPaymentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an exception naming the field when the id is missing under
    // source or the view has a different type, instead of leaving the field null.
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
    InstantPaymentBenListAdapter.InstantPaymentHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind throw rather than silently run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row views.
    target.parent_ln = null;
    target.tv_acc_name = null;
    target.tv_acc_number = null;
    target.tv_bank_name = null;
    target.iv_bank_icon = null;
    target.viewBackground = null;
    target.viewForeground = null;
  }
}
