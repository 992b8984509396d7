/*
 * Attaches the five view fields of a beneficiary row holder to views in the row by id, and unbind
 * sets them all back to null. The name and number fields read the tv_rv_request_ids, the flag is
 * looked up as a CircleImageView, and both swipe layers are RelativeLayouts. A view that is
 * missing or of another type makes the constructor fail.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class BillPaymentBeneficiaryListAdapter$BillPaymentHolder_ViewBinding implements Unbinder {

    private BillPaymentBeneficiaryListAdapter.BillPaymentHolder target;

    public BillPaymentBeneficiaryListAdapter$BillPaymentHolder_ViewBinding(BillPaymentBeneficiaryListAdapter.BillPaymentHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_name, "field 'tv_name'", TextView.class);
        target.country_flag_iv = Utils.findRequiredViewAsType(source, R.id.country_flag_iv, "field 'country_flag_iv'", CircleImageView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_request_number, "field 'tv_number'", TextView.class);
        target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
        target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BillPaymentBeneficiaryListAdapter.BillPaymentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes a repeat call fail the null check above.
        this.target = null;

        target.tv_name = null;
        target.country_flag_iv = null;
        target.tv_number = null;
        target.viewBackground = null;
        target.viewForeground = null;
    }
}
