/*
 * Wires the two text views of a country fee row to its holder. ButterKnife.bind in the holder's
 * constructor finds this class from the holder's binary class name. The constructor looks up each
 * view by id and stores it in the holder, and unbind later drops those references.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class CountryFeeAdapter$CountryFeeHolder_ViewBinding implements Unbinder {
  private CountryFeeAdapter.CountryFeeHolder target;

  @UiThread
  public CountryFeeAdapter$CountryFeeHolder_ViewBinding(CountryFeeAdapter.CountryFeeHolder target,
      View source) {
    this.target = target;

    target.fee_country_name_tv = Utils.findRequiredViewAsType(source, R.id.fee_country_name_tv, "field 'fee_country_name_tv'", TextView.class);
    target.fee_amount_tv = Utils.findRequiredViewAsType(source, R.id.fee_amount_tv, "field 'fee_amount_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryFeeAdapter.CountryFeeHolder target = this.target;
    // Unbinding works only once per instance; a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fee_country_name_tv = null;
    target.fee_amount_tv = null;
  }
}
