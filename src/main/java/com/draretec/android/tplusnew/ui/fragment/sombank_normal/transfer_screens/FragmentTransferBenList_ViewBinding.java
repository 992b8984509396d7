/*
 * Connects the views of an inflated layout to the fields of a FragmentTransferBenList and makes
 * the floating add button call sendFundNew through a debounced click listener. Each lookup throws
 * if its id is missing or the view has another type. unbind clears the four view fields and the
 * button's listener, and it throws if the binding was already cleared.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentTransferBenList_ViewBinding implements Unbinder {
    private FragmentTransferBenList target;

    /**
     * The button has no field on the fragment, so this reference is the only handle unbind has for
     * removing its listener.
     */
    private View fabNewSombankView;

    public FragmentTransferBenList_ViewBinding(final FragmentTransferBenList target, View source) {
        this.target = target;

        View view;
        target.rv_sombank_list = Utils.findRequiredViewAsType(source, R.id.rv_sombank_list, "field 'rv_sombank_list'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.fab_new_sombank, "method 'sendFundNew'");
        fabNewSombankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendFundNew();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentTransferBenList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_sombank_list = null;
        target.tv_empty_view = null;
        target.ll_no_records = null;
        target.tv_feature_title = null;

        fabNewSombankView.setOnClickListener(null);
        fabNewSombankView = null;
    }
}
