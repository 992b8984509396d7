/*
 * Builds the view bindings for BillPaymentFragmentList from a source view. The constructor looks
 * up the required views and stores them in the fragment's fields. It also sends clicks on the
 * new-bill-payment button to sendFundNew through a debouncing listener. unbind nulls those fields
 * and removes the listener. It may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class BillPaymentFragmentList_ViewBinding implements Unbinder {
    private BillPaymentFragmentList target;
    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View view7f0902b1;
    public BillPaymentFragmentList_ViewBinding(final BillPaymentFragmentList target, View source){
        this.target = target;

        // Each ButterKnife lookup throws IllegalStateException if the id is missing from source or
        // the view is not of the requested type, so binding fails fast on a mismatched layout.
        target.rv_bill_payment_beneficiary_list=Utils.findRequiredViewAsType(source, R.id.rv_bill_payment_beneficiary_list, "field 'rv_bill_payment_beneficiary_list'",RecyclerView.class);

        target.beneficiary_cont=Utils.findRequiredViewAsType(source, R.id.beneficiary_cont, "field 'beneficiary_cont'", RelativeLayout.class);
        target.history_cont=Utils.findRequiredViewAsType(source, R.id.history_cont, "field 'history_cont'", RelativeLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.tv_empty_view=Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.ll_no_records=Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
        target.search_ben_et=Utils.findRequiredViewAsType(source, R.id.search_ben_et, "field 'search_ben_et'", SearchView.class);

        view7f0902b1=Utils.findRequiredView(source, R.id.fab_new_bill_payment, "method 'sendFundNew'");
        // The debouncing listener collapses rapid repeat clicks, so sendFundNew is not called
        // several times for one burst of taps.
        view7f0902b1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendFundNew();
            }
        });
    }



    @Override
    public void unbind() {
        BillPaymentFragmentList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind call hit the check above and
        // throw.
        this.target = null;

        target.rv_bill_payment_beneficiary_list = null;
        target.beneficiary_cont = null;
        target.history_cont = null;
        target.tv_feature_title = null;
        target.tv_empty_view = null;
        target.ll_no_records = null;
        target.search_ben_et =null;
        // Removing the listener drops the anonymous class's hold on target, which it captured in
        // the constructor.
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;

    }
}
