/*
 * Binds the six views of a top-up transaction row to the holder's public fields, and later
 * releases them. The constructor looks up each view by id in the row and casts it to the field's
 * type. unbind nulls the same fields, and a second call throws because the stored target is
 * cleared on the first.
 */
package com.draretec.android.tplusnew.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class TopUpTransactionListAdapter$TopUpTransactionHolder_ViewBinding implements Unbinder {
    private TopUpTransactionListAdapter.TopUpTransactionHolder target;

    /**
     * Each lookup throws, naming the field, when the id is missing or the view has another type,
     * so the row layout must contain all six ids.
     */
    public TopUpTransactionListAdapter$TopUpTransactionHolder_ViewBinding(TopUpTransactionListAdapter.TopUpTransactionHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_rv_name, "field 'tv_name'", TextView.class);
        target.tv_rv_ref_no = Utils.findRequiredViewAsType(source, R.id.tv_rv_ref_no, "field 'tv_rv_ref_no'", TextView.class);
        target.tv_rv_usd_amount = Utils.findRequiredViewAsType(source, R.id.tv_rv_usd_amount, "field 'tv_rv_usd_amount'", TextView.class);
        target.tv_rv_gbp_amount = Utils.findRequiredViewAsType(source, R.id.tv_rv_gbp_amount, "field 'tv_rv_gbp_amount'", TextView.class);
        target.tv_rv_status = Utils.findRequiredViewAsType(source, R.id.tv_rv_status, "field 'tv_rv_status'", TextView.class);
        target.bt_order_details = Utils.findRequiredViewAsType(source, R.id.bt_order_details, "field 'bt_order_details'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        TopUpTransactionListAdapter.TopUpTransactionHolder target = this.target;
        // A null target means unbind already ran for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_rv_ref_no = null;
        target.tv_rv_usd_amount = null;
        target.tv_rv_gbp_amount = null;
        target.tv_rv_status = null;
        target.bt_order_details = null;
    }
}
