/*
 * Connects the fragment's annotated fields and its confirm handler to views in an inflated layout,
 * and clears them again. The constructor finds each view by id, casts it to its declared type and
 * assigns it to the fragment's package-private field. It wires the confirm button to confirmT
 * through a debouncing listener. unbind clears those fields and the listener, and it can succeed
 * only once.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentSomBankExistConfirm_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind sees null and throws IllegalStateException.
     */
    private FragmentSomBankExistConfirm target;

    /**
     * Keeps the confirm button so unbind can detach its listener.
     */
    private View view7f0900e6;

    public FragmentSomBankExistConfirm_ViewBinding(FragmentSomBankExistConfirm target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws IllegalStateException when a required id is missing, and uses the
        // quoted description in the message.
        target.ben_name_tv = Utils.findRequiredViewAsType(source, R.id.ben_name_tv, "field 'ben_name_tv'", TextView.class);
        target.ben_account_no_tv = Utils.findRequiredViewAsType(source, R.id.ben_account_no_tv, "field 'ben_account_no_tv'", TextView.class);
        target.ben_mobile_tv = Utils.findRequiredViewAsType(source, R.id.ben_mobile_tv, "field 'ben_mobile_tv'", TextView.class);
        target.ben_amount_tv = Utils.findRequiredViewAsType(source, R.id.ben_amount_tv, "field 'ben_amount_tv'", TextView.class);
        target.ben_fees_tv = Utils.findRequiredViewAsType(source, R.id.ben_fees_tv, "field 'ben_fees_tv'", TextView.class);
        target.ben_total_amount_tv = Utils.findRequiredViewAsType(source, R.id.ben_total_amount_tv, "field 'ben_total_amount_tv'", TextView.class);
        target.ben_purpose_tve = Utils.findRequiredViewAsType(source, R.id.ben_purpose_tve, "field 'ben_purpose_tve'", TextView.class);
        target.ben_message_tv = Utils.findRequiredViewAsType(source, R.id.ben_message_tv, "field 'ben_message_tv'", TextView.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.message_container = Utils.findRequiredViewAsType(source, R.id.message_container, "field 'message_container'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
        view7f0900e6 = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, on top of the
        // throttle inside confirmT.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmT();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSomBankExistConfirm target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ben_name_tv = null;
        target.ben_account_no_tv = null;
        target.ben_mobile_tv = null;
        target.ben_amount_tv = null;
        target.ben_fees_tv = null;
        target.ben_total_amount_tv = null;
        target.ben_purpose_tve = null;
        target.ben_message_tv = null;
        target.tv_feature_title = null;
        target.message_container = null;

        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
    }
}
