/*
 * Binds the single text view of a branch or ATM row to the holder by resource id and nulls it on
 * unbind; a second unbind throws because the holder reference is already cleared.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class BranchesAtmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BranchesAtmAdapter.ViewHolder target;

  public BranchesAtmAdapter$ViewHolder_ViewBinding(BranchesAtmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_sp_country = Utils.findRequiredViewAsType(source, R.id.tv_sp_country, "field 'tv_sp_country'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchesAtmAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sp_country = null;
  }
}
