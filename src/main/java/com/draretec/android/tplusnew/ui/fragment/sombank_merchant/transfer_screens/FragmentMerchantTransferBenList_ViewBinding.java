/*
 * Connects the fragment's view fields and its add button to the inflated layout, and undoes that
 * on unbind. The constructor finds each required view by id, casts it and assigns it to the
 * matching field. It then puts a debouncing click listener on the add button that calls
 * sendFundNew. unbind clears the fields and the listener; calling it a second time throws
 * IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.transfer_screens;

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

public class FragmentMerchantTransferBenList_ViewBinding implements Unbinder {
    private FragmentMerchantTransferBenList target;

    /**
     * Kept so that unbind can remove the click listener from the button.
     */
    private View fabNewSombank;

    @UiThread
    public FragmentMerchantTransferBenList_ViewBinding(final FragmentMerchantTransferBenList target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is of another type, and the
        // message names the field.
        target.rv_sombank_list = Utils.findRequiredViewAsType(source, R.id.rv_sombank_list, "field 'rv_sombank_list'", RecyclerView.class);
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.ll_no_records = Utils.findRequiredViewAsType(source, R.id.ll_no_records, "field 'll_no_records'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        target.rate_container_ln = Utils.findRequiredViewAsType(source, R.id.rate_container_ln, "field 'rate_container_ln'", LinearLayout.class);
        target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
        target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);

        view = Utils.findRequiredView(source, R.id.fab_new_sombank, "method 'sendFundNew'");
        fabNewSombank = view;
        // Debouncing drops quick repeat taps, so sendFundNew does not post several events from one
        // burst of clicks.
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
        FragmentMerchantTransferBenList target = this.target;
        // The nulled target marks the bindings as cleared, which makes a second unbind call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_sombank_list = null;
        target.tv_empty_view = null;
        target.ll_no_records = null;
        target.tv_feature_title = null;

        target.rate_container_ln = null;
        target.tv_max = null;
        target.tv_min = null;

        // Removing the listener stops taps after unbinding from reaching the fragment.
        fabNewSombank.setOnClickListener(null);
        fabNewSombank = null;

    }
}
