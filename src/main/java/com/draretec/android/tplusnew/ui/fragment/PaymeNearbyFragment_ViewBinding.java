/*
 * Connects PaymeNearbyFragment to its inflated layout: the constructor fills the four view fields
 * and wires the ask button through a DebouncingOnClickListener to ask(), and unbind clears them.
 * The button view is kept so unbind can remove its listener. A second unbind throws because target
 * is nulled first.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class PaymeNearbyFragment_ViewBinding implements Unbinder {
    private PaymeNearbyFragment target;

    private View view2131296481;

    public PaymeNearbyFragment_ViewBinding(final PaymeNearbyFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from source, so the layout must contain both
        // edit fields, the title and the spinner, with the two edit fields being EditTextHack
        // views.
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_payme_request_amount, "field 'et_amount'", EditTextHack.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_payme_request_message, "field 'et_message'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.rg_fees_option = Utils.findRequiredViewAsType(source, R.id.rg_payment_fees_option, "field 'rg_fees_option'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.bt_ask, "method 'ask'");
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ask();
            }
        });
    }

    @Override
    public void unbind() {
        PaymeNearbyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_amount = null;
        target.et_message = null;
        target.tv_feature_title = null;
        target.rg_fees_option = null;

        view2131296481.setOnClickListener(null);
        view2131296481 = null;
    }
}
