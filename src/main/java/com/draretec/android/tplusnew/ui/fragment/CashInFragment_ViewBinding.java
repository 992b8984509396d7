/*
 * Connects CashInFragment to its inflated layout: the constructor fills the amount, message and
 * title fields and sends ask-button clicks to ask, and unbind clears them once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class CashInFragment_ViewBinding implements Unbinder {
    private CashInFragment target;

    private View btnAsk;

    public CashInFragment_ViewBinding(CashInFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at bind time, with the field name in the
        // message.
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_message'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.bt_ask, "method 'ask'");
        btnAsk = view;
        // Taps pass this debouncing listener first, then the fragment's own time-based guard in
        // ask.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ask();
            }
        });

    }

    @Override
    public void unbind() {
        CashInFragment target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_amount = null;
        target.et_message = null;
        target.tv_feature_title = null;

        btnAsk.setOnClickListener(null);
        btnAsk = null;

    }
}
