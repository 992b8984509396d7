/*
 * Connects a CityAdapter.ViewHolder's three view fields to the views in a row, failing through
 * Utils.findRequiredViewAsType when an id is missing or of the wrong type, and clears them again
 * on unbind.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class CityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.ViewHolder target;

  @UiThread
  public CityAdapter$ViewHolder_ViewBinding(CityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ln_city_item = Utils.findRequiredViewAsType(source, R.id.ln_city_item, "field 'ln_city_item'", LinearLayout.class);
    target.rb_city = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rb_city'", ImageView.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is nulled the first time; the fields are then cleared
    // so the holder no longer keeps the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ln_city_item = null;
    target.rb_city = null;
    target.tv_city_name = null;
  }
}
