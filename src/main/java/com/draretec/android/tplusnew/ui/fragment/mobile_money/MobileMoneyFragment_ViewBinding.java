/*
 * Connects the fragment's annotated fields to views in its layout, wires the new-transfer button
 * to sendFundNew, and disconnects them all on unbind. The constructor finds each view by id under
 * the given root, failing if a view is absent or of the wrong type, and keeps the button so unbind
 * can remove its listener. unbind clears the target first, so a second call throws
 * IllegalStateException, and then nulls every bound field.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class MobileMoneyFragment_ViewBinding implements Unbinder {
    private MobileMoneyFragment target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View view7f0902b2;

    @UiThread
    public MobileMoneyFragment_ViewBinding(final MobileMoneyFragment target, View source) {
        this.target = target;

        View view;
        target.rv_bill_payment_beneficiary_list = Utils.findRequiredViewAsType(source, R.id.rv_bill_payment_beneficiary_list, "field 'rv_bill_payment_beneficiary_list'", RecyclerView.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);

        target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);

        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
        target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);

        view = Utils.findRequiredView(source, R.id.fab_new_mobile_money, "method 'sendFundNew'");
        view7f0902b2 = view;
        // DebouncingOnClickListener collapses taps that arrive together before they reach
        // sendFundNew, in addition to the fragment's own tap-time check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendFundNew();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileMoneyFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_bill_payment_beneficiary_list = null;
        target.tv_feature_title = null;
        target.tv_empty_view = null;
        target.ll_no_records = null;
        target.tv_provider_name = null;
        target.tv_rate = null;
        target.tv_max = null;
        target.tv_min = null;
        target.tv_currency = null;

        view7f0902b2.setOnClickListener(null);
        view7f0902b2 = null;
    }
}
