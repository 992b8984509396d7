/*
 * Generated ButterKnife binding that assigns FragmentBankReceipt's twelve annotated view fields
 * from the inflated layout and routes clicks on the four report headers to showReport. The
 * constructor sets up the fields and listeners, and unbind clears both, so the fragment keeps no
 * view references after its view is gone.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

/**
 * target is non-null from construction until unbind, which also treats a null target as the sign
 * that bindings were already cleared.
 */
public class FragmentBankReceipt_ViewBinding implements Unbinder {
    private FragmentBankReceipt target;

    /**
     * Each of these fields keeps one header so unbind can detach its listener: view7f0903f1 holds
     * deposit, view7f090438 withdraw, view7f090432 transfer and view7f090426 rtgs.
     */
    private View view7f0903f1;

    private View view7f090432;

    private View view7f090438;

    private View view7f090426;

    public FragmentBankReceipt_ViewBinding(final FragmentBankReceipt target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, if the layout
        // lacks the id or the view has the wrong type. A layout change therefore fails at bind
        // time instead of leaving a null field.
        target.rv_deposit_list = Utils.findRequiredViewAsType(source, R.id.rv_deposit_list, "field 'rv_deposit_list'", RecyclerView.class);
        target.rv_withdraw_list = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_list, "field 'rv_withdraw_list'", RecyclerView.class);
        target.rv_transfer_list = Utils.findRequiredViewAsType(source, R.id.rv_transfer_list, "field 'rv_transfer_list'", RecyclerView.class);
        target.rv_rtgs_list = Utils.findRequiredViewAsType(source, R.id.rv_rtgs_list, "field 'rv_rtgs_list'", RecyclerView.class);
        target.ll_no_records1 = Utils.findRequiredViewAsType(source, R.id.ll_no_records1, "field 'll_no_records1'", LinearLayout.class);
        target.ll_no_records2 = Utils.findRequiredViewAsType(source, R.id.ll_no_records2, "field 'll_no_records2'", LinearLayout.class);
        target.ll_no_records3 = Utils.findRequiredViewAsType(source, R.id.ll_no_records3, "field 'll_no_records3'", LinearLayout.class);
        target.ll_no_records4 = Utils.findRequiredViewAsType(source, R.id.ll_no_records4, "field 'll_no_records4'", LinearLayout.class);
        target.iv_deposit = Utils.findRequiredViewAsType(source, R.id.iv_deposit, "field 'iv_deposit'", ImageView.class);
        target.iv_withdraw = Utils.findRequiredViewAsType(source, R.id.iv_withdraw, "field 'iv_withdraw'", ImageView.class);
        target.iv_transfer = Utils.findRequiredViewAsType(source, R.id.iv_transfer, "field 'iv_transfer'", ImageView.class);
        target.iv_rtgs = Utils.findRequiredViewAsType(source, R.id.iv_rtgs, "field 'iv_rtgs'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_deposit_header, "method 'showReport'");
        view7f0903f1 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap does not toggle a section twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam converts the clicked view to the RelativeLayout that showReport
                // expects and throws IllegalStateException if it is any other type.
                target.showReport(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "showReport", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdraw_header, "method 'showReport'");
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showReport(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "showReport", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_transfer_header, "method 'showReport'");
        view7f090432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showReport(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "showReport", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rtgs_header, "method 'showReport'");
        view7f090426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showReport(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "showReport", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        FragmentBankReceipt target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the twelve fields lets the destroyed view hierarchy be collected while the
        // fragment instance lives on.
        target.rv_deposit_list = null;
        target.rv_withdraw_list = null;
        target.rv_transfer_list = null;
        target.rv_rtgs_list = null;
        target.ll_no_records1 = null;
        target.ll_no_records2 = null;
        target.ll_no_records3 = null;
        target.ll_no_records4 = null;
        target.iv_deposit = null;
        target.iv_withdraw = null;
        target.iv_transfer = null;
        target.iv_rtgs = null;

        // Removing the listeners breaks the reference from each header view back to the fragment
        // through its anonymous listener.
        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
        view7f090432.setOnClickListener(null);
        view7f090432 = null;
        view7f090426.setOnClickListener(null);
        view7f090426 = null;
    }
}
