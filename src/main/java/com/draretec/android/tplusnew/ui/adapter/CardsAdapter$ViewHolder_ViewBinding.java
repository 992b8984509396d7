/*
 * Binds the six views of a card row onto a CardsAdapter.ViewHolder and clears them again. The
 * constructor looks up each view by id in source and writes it into the holder's package-private
 * fields. unbind sets those fields to null so the holder drops its view references.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class CardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardsAdapter.ViewHolder target;

  public CardsAdapter$ViewHolder_ViewBinding(CardsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.parent_rl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parent_rl'", RelativeLayout.class);
    target.card_icon_iv = Utils.findRequiredViewAsType(source, R.id.card_icon_iv, "field 'card_icon_iv'", ImageView.class);
    target.card_type = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'card_type'", TextView.class);
    target.p1_tv = Utils.findRequiredViewAsType(source, R.id.p1_tv, "field 'p1_tv'", TextView.class);
    target.p2_tv = Utils.findRequiredViewAsType(source, R.id.p2_tv, "field 'p2_tv'", TextView.class);
    target.p3_tv = Utils.findRequiredViewAsType(source, R.id.p3_tv, "field 'p3_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CardsAdapter.ViewHolder target = this.target;
    // A second unbind fails because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_rl = null;
    target.card_icon_iv = null;
    target.card_type = null;
    target.p1_tv = null;
    target.p2_tv = null;
    target.p3_tv = null;
  }
}
