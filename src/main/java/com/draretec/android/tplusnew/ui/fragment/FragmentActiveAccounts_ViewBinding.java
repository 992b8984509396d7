/*
 * Connects FragmentActiveAccounts to its layout for ButterKnife. The constructor looks up the
 * RecyclerView for the fragment's field and attaches debounced click listeners that forward the
 * add button, the three bottom buttons and the terms row to their handler methods. Each clicked
 * view is kept in a field so that unbind, which may run only once, can remove its listener and
 * clear the references.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentActiveAccounts_ViewBinding implements Unbinder {
    private FragmentActiveAccounts target;

    private View view7f080098;

    private View view7f080107;

    private View view7f080109;

    private View view7f08010d;

    private View view7f080015;

    @UiThread
    public FragmentActiveAccounts_ViewBinding(FragmentActiveAccounts target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if rv_active_accounts is missing from source or is not a
        // RecyclerView.
        target.rv_active_accounts = Utils.findRequiredViewAsType(source, R.id.rv_active_accounts, "field 'rv_active_accounts'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'addAccount'");
        view7f080098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAccount();
            }
        });
        // All three bottom buttons call bottomNavigationEvent, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_location, "method 'bottomNavigationEvent'");
        view7f080107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam throws if the clicked view is not a LinearLayout, so these three
                // buttons must remain LinearLayouts in the layout.
                target.bottomNavigationEvent(Utils.castParam(p0, "doClick", 0, "bottomNavigationEvent", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chat, "method 'bottomNavigationEvent'");
        view7f080109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomNavigationEvent(Utils.castParam(p0, "doClick", 0, "bottomNavigationEvent", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_deposit_fair, "method 'bottomNavigationEvent'");
        view7f08010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomNavigationEvent(Utils.castParam(p0, "doClick", 0, "bottomNavigationEvent", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_terms, "method 'showTermsAndConditions'");
        view7f080015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTermsAndConditions();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentActiveAccounts target = this.target;
        // A second unbind throws here instead of calling methods on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_active_accounts = null;

        // Detaching each listener drops its reference to the fragment.
        view7f080098.setOnClickListener(null);
        view7f080098 = null;
        view7f080107.setOnClickListener(null);
        view7f080107 = null;
        view7f080109.setOnClickListener(null);
        view7f080109 = null;
        view7f08010d.setOnClickListener(null);
        view7f08010d = null;
        view7f080015.setOnClickListener(null);
        view7f080015 = null;
    }
}
