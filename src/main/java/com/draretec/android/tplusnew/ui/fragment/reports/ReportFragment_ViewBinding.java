/*
 * Binds ReportFragment's title field and routes clicks on the three category rows to
 * onCategoryAction, each through a debouncing listener that casts the clicked view to
 * RelativeLayout. The row views are kept in fields so unbind can detach their listeners. unbind
 * also nulls the title field and throws IllegalStateException if it is called again.
 */
package com.draretec.android.tplusnew.ui.fragment.reports;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    /**
     * The three row views, kept only so their listeners can be cleared on unbind.
     */
    private View view7f090424;

    private View view7f090422;

    private View view7f09041d;

    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails here with an exception naming the field or
        // method, so the layout must contain all four ids.
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_report_normal, "method 'onCategoryAction'");
        view7f090424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The cast fails with an exception if the row is not a RelativeLayout, the
                // parameter type of onCategoryAction.
                target.onCategoryAction(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_report_detail, "method 'onCategoryAction'");
        view7f090422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryAction(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pending_trans, "method 'onCategoryAction'");
        view7f09041d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCategoryAction(Utils.<RelativeLayout>castParam(p0, "doClick", 0, "onCategoryAction", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        // target becomes null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;

        view7f090424.setOnClickListener(null);
        view7f090424 = null;
        view7f090422.setOnClickListener(null);
        view7f090422 = null;
        view7f09041d.setOnClickListener(null);
        view7f09041d = null;
    }
}
