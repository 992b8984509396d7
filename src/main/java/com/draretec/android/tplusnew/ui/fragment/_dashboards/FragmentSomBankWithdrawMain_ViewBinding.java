/*
 * Connects FragmentSomBankWithdrawMain's view fields to the inflated layout, wires two buttons to
 * its click methods, and undoes all of it in unbind. The constructor looks up every field by id
 * and type at once, so a missing or mistyped view fails immediately with a message naming the
 * field. The button that is both a field and a click target is found once, cast and kept; the
 * other is kept only for its listener. After unbind the fragment's view fields are null, which is
 * why the fragment null-checks them in its network callback.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentSomBankWithdrawMain_ViewBinding implements Unbinder {

    private FragmentSomBankWithdrawMain target;

    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    private View linkNewSombankAccountView;
    private View btnLinkAccView;

    public FragmentSomBankWithdrawMain_ViewBinding(final FragmentSomBankWithdrawMain target, View source) {
        this.target = target;

        target.accounts_shimmer = Utils.findRequiredViewAsType(source, R.id.accounts_shimmer, "field 'accounts_shimmer'", ShimmerFrameLayout.class);
        target.accounts_holder_rl = Utils.findRequiredViewAsType(source, R.id.accounts_holder_rl, "field 'accounts_holder_rl'", RelativeLayout.class);
        target.rv_sombank_withdrawal_list = Utils.findRequiredViewAsType(source, R.id.rv_sombank_withdrawal_list, "field 'rv_sombank_withdrawal_list'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.with_no_records = Utils.findRequiredViewAsType(source, R.id.with_no_records, "field 'with_no_records'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.link_new_sombank_account, "field 'link_new_sombank_account' and method 'newSomBankAccount'");
        target.link_new_sombank_account = Utils.castView(view, R.id.link_new_sombank_account, "field 'link_new_sombank_account'", AppCompatButton.class);
        this.linkNewSombankAccountView = view;
        // A debounced listener drops a further click that arrives before the main thread's next
        // pass, so a quick double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.newSomBankAccount(); }
        });

        view = Utils.findRequiredView(source, R.id.btn_link_acc, "method 'newAccount'");
        this.btnLinkAccView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) { target.newAccount(); }
        });

    }

    @Override
    public void unbind() {
        FragmentSomBankWithdrawMain target = this.target;
        // A second unbind throws instead of passing silently; target is cleared before the fields
        // so that later calls reach this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accounts_shimmer = null;
        target.accounts_holder_rl = null;
        target.rv_sombank_withdrawal_list = null;
        target.tv_empty_view = null;
        target.with_no_records = null;
        target.tv_feature_title = null;
        target.link_new_sombank_account = null;

        // Removing the listeners drops their references to the fragment, which the anonymous
        // listener classes capture.
        linkNewSombankAccountView.setOnClickListener(null);
        this.linkNewSombankAccountView = null;
        btnLinkAccView.setOnClickListener(null);
        this.btnLinkAccView = null;
    }
}
