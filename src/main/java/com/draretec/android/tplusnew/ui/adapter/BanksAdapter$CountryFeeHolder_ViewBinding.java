/*
 * Attaches a bank row holder's three view fields to views found by id in the row, and sets them
 * back to null on unbind. The constructor must run before the holder's fields are read. unbind may
 * run only once, because a second call finds target already null and throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class BanksAdapter$CountryFeeHolder_ViewBinding implements Unbinder {

    private  BanksAdapter.CountryFeeHolder target;

    public  BanksAdapter$CountryFeeHolder_ViewBinding( BanksAdapter.CountryFeeHolder target, View source) {
        this.target = target;

        target.parent_ln = Utils.findRequiredViewAsType(source, R.id.parent_ln, "field 'parent_ln'", LinearLayout.class);
        target.bank_flag_iv = Utils.findRequiredViewAsType(source, R.id.bank_flag_iv, "field 'bank_flag_iv'", ImageView.class);
        // The bank name field is looked up under tv_bank_name, not an id matching its own name.
        target.bank_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'bank_name_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        BanksAdapter.CountryFeeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent_ln = null;
        target.bank_flag_iv = null;
        target.bank_name_tv = null;
    }
}
