/*
 * Connects FragmentSomBankDepositMain to its inflated layout. The constructor finds each required
 * view, assigns it to the fragment's matching field, and routes clicks on the new-entry button to
 * sendFundNew. unbind reverses this exactly once: it nulls every field and detaches the click
 * listener.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankDepositMain_ViewBinding implements Unbinder {
    private FragmentSomBankDepositMain target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private android.view.View fabNewSombankView;

    public FragmentSomBankDepositMain_ViewBinding(final FragmentSomBankDepositMain target, View view) {
        this.target = target;
        // Each lookup fails with an exception quoting this description if the view is missing or
        // has another type, so layout and field must stay in step.
        target.rv_sombank_list = Utils.findRequiredViewAsType(view, R.id.rv_sombank_list, "field 'rv_sombank_list'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(view, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.ll_no_records = Utils.findRequiredViewAsType(view, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(view, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.rate_container_ln = Utils.findRequiredViewAsType(view, R.id.rate_container_ln, "field 'rate_container_ln'", LinearLayout.class);
        target.tv_rate = Utils.findRequiredViewAsType(view, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_max = Utils.findRequiredViewAsType(view, R.id.tv_max, "field 'tv_max'", TextView.class);
        target.tv_min = Utils.findRequiredViewAsType(view, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(view, R.id.tv_currency, "field 'tv_currency'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.fab_new_sombank, "method 'sendFundNew'");
        fabNewSombankView = view2;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a double
        // tap does not post two new-entry events.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendFundNew();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSomBankDepositMain target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_sombank_list = null;
        target.tv_empty_view = null;
        target.ll_no_records = null;
        target.tv_feature_title = null;
        target.rate_container_ln = null;
        target.tv_rate = null;
        target.tv_max = null;
        target.tv_min = null;
        target.tv_currency = null;

        // The listener is detached so that the button no longer holds a reference to the fragment.
        fabNewSombankView.setOnClickListener(null);
        fabNewSombankView = null;
    }
}
