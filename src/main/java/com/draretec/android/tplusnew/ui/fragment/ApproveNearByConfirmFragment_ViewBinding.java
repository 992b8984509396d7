/*
 * Connects ApproveNearByConfirmFragment to its inflated layout. The constructor looks up eight
 * TextViews by id into the fragment's fields and makes the confirm button call confirmT, and
 * unbind undoes both. The binding must be built on the fragment's root view before those fields
 * are read, and unbind can run only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ApproveNearByConfirmFragment_ViewBinding implements Unbinder {
    private ApproveNearByConfirmFragment target;

    /**
     * Keeps the confirm button so that unbind can remove its listener.
     */
    private View view7f0900e6;

    public ApproveNearByConfirmFragment_ViewBinding(final ApproveNearByConfirmFragment target, View source) {
        this.target = target;

        View view;
        target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'", TextView.class);
        target.tv_fee_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'", TextView.class);
        target.tv_fee_option_info = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee_option_info, "field 'tv_fee_option_info'", TextView.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        // The listener is a DebouncingOnClickListener, so rapid repeat taps are filtered here as
        // well as by confirmT's own click-time check.
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
        view7f0900e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmT();
            }
        });
    }

    @Override
    public void unbind() {
        ApproveNearByConfirmFragment target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_account_name = null;
        target.tv_message = null;
        target.tv_phone = null;
        target.tv_amount = null;
        target.tv_fee_amount = null;
        target.tv_total = null;
        target.tv_fee_option_info = null;
        target.tv_feature_title = null;

        // Clearing the listener stops the button from calling into a fragment whose fields are now
        // null.
        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
    }
}
