/*
 * Connects PaymeFragment to its inflated layout: the constructor fills the title field and wires a
 * click listener on each of the five category rows, and unbind undoes all of it. Every listener
 * forwards the clicked view, cast to RelativeLayout, to onCategoryAction, so taps on any row share
 * one entry point in the fragment. Each row's view is kept in its own field so unbind can detach
 * its listener later. Construction must come before unbind, and unbind works only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class PaymeFragment_ViewBinding implements Unbinder {
    private PaymeFragment target;

    private View view2131297305;
    private View view2131297304;
    private View view2131297307;
    private View view2131297306;
    private View view2131297303;

    public PaymeFragment_ViewBinding(final PaymeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType and findRequiredView throw if the id is absent from source,
        // naming the field or method from the description string, so a layout missing any of these
        // six views fails at bind time rather than on click.
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_me_near_by, "method 'onCategoryAction'");
        view2131297305 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_me_far_away, "method 'onCategoryAction'");
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_me_report, "method 'onCategoryAction'");
        view2131297307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_me_recent_request, "method 'onCategoryAction'");
        view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_me_approve, "method 'onCategoryAction'");
        view2131297303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryAction(Utils.castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        PaymeFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;

        // Removing each listener drops the anonymous classes' reference to the fragment, so these
        // views no longer keep it reachable.
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
        view2131297306.setOnClickListener(null);
        view2131297306 = null;
        view2131297303.setOnClickListener(null);
        view2131297303 = null;
    }
}
