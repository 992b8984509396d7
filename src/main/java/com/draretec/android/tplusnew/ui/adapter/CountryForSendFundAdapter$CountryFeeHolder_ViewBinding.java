/*
 * Connects the four views of a send-fund country row to its holder. The constructor finds the row
 * container, flag image, name text and radio button by id, casts each to its expected widget type
 * and stores it in the holder's fields. unbind clears all four references and can run only once
 * per instance.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class CountryForSendFundAdapter$CountryFeeHolder_ViewBinding implements Unbinder {
  private CountryForSendFundAdapter.CountryFeeHolder target;

  @UiThread
  public CountryForSendFundAdapter$CountryFeeHolder_ViewBinding(
      CountryForSendFundAdapter.CountryFeeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the inflated row or the view has
    // another type. A row layout missing any of these ids therefore fails while the holder is
    // being built.
    target.parent_ln = Utils.findRequiredViewAsType(source, R.id.parent_ln, "field 'parent_ln'", RelativeLayout.class);
    target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", ImageView.class);
    target.country_name_tv = Utils.findRequiredViewAsType(source, R.id.country_name_tv, "field 'country_name_tv'", TextView.class);
    target.country_rb = Utils.findRequiredViewAsType(source, R.id.country_rb, "field 'country_rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryForSendFundAdapter.CountryFeeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_ln = null;
    target.country_flag_iv = null;
    target.country_name_tv = null;
    target.country_rb = null;
  }
}
