/*
 * Attaches the seven view fields of a payment history row holder by id: five TextViews for
 * customer name, meter number, date, transaction code and amount, plus the background and
 * foreground layouts. Unlike the beneficiary row, the foreground here is looked up as a
 * LinearLayout, so the layout's view_foreground must be one or the constructor fails. unbind nulls
 * every field and clears target, so a second call throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class BillPaymentHistoryAdapter$MobileMoneyHolder_ViewBinding implements Unbinder {

    private BillPaymentHistoryAdapter.MobileMoneyHolder target;

    public BillPaymentHistoryAdapter$MobileMoneyHolder_ViewBinding(BillPaymentHistoryAdapter.MobileMoneyHolder target, View source) {
        this.target = target;

        // Field names differ from their ids: tv_name reads tv_rv_cus_name and tv_number reads
        // tv_rv_meter_no.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_cus_name, "field 'tv_name'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_rv_meter_no, "field 'tv_number'", TextView.class);
        target.tv_TDate = Utils.findRequiredViewAsType(source, R.id.tv_rv_trans_date, "field 'tv_TDate'", TextView.class);
        target.tv_TCode = Utils.findRequiredViewAsType(source, R.id.tv_rv_trans_code, "field 'tv_TCode'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_rv_amount, "field 'tv_amount'", TextView.class);
        target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
        target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BillPaymentHistoryAdapter.MobileMoneyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_number = null;
        target.tv_TDate = null;
        target.tv_TCode = null;
        target.tv_amount = null;
        target.viewBackground = null;
        target.viewForeground = null;
    }
}
