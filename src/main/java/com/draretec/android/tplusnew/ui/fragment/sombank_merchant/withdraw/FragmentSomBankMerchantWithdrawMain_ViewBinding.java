/*
 * Wires four views of the accounts-list fragment and routes taps on the link button to newAccount
 * through a debouncing listener. unbind nulls those fields and detaches the listener; a second
 * call throws because target is already cleared. The search view is not handled here, since the
 * fragment finds it itself.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw;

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

public class FragmentSomBankMerchantWithdrawMain_ViewBinding implements Unbinder {
    private FragmentSomBankMerchantWithdrawMain target;

    private View btnLinkAccView;

    @UiThread
    public FragmentSomBankMerchantWithdrawMain_ViewBinding(FragmentSomBankMerchantWithdrawMain target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or has the wrong type, and the quoted
        // string names the field in the error.
        target.rv_sombank_withdrawal_list = Utils.findRequiredViewAsType(source, R.id.rv_sombank_withdrawal_list, "field 'rv_sombank_withdrawal_list'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.with_no_records = Utils.findRequiredViewAsType(source, R.id.with_no_records, "field 'with_no_records'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_link_acc, "method 'newAccount'");
        btnLinkAccView = view;
        // Taps close together are dropped, so a quick double tap does not push two add-account
        // fragments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newAccount();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSomBankMerchantWithdrawMain target = this.target;
        // Clearing target first means a repeated unbind throws instead of running again on stale
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_sombank_withdrawal_list = null;
        target.tv_empty_view = null;
        target.with_no_records = null;
        target.tv_feature_title = null;

        // Detaching the listener stops the button from keeping the fragment reachable after
        // unbinding.
        btnLinkAccView.setOnClickListener(null);
        btnLinkAccView = null;

    }
}
