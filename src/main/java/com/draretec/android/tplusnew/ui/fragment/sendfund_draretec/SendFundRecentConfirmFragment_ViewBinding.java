/*
 * Binds the fragment's seven TextView fields and its confirm button from a root view, and routes
 * confirm clicks to confirmT through a DebouncingOnClickListener. unbind reverses this, nulling
 * each field and the listener so the fragment holds no views after it.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class SendFundRecentConfirmFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value means the bindings are already cleared.
     */
    private SendFundRecentConfirmFragment target;

    /**
     * Kept so that unbind can remove the click listener it set on the confirm button.
     */
    private View view7f0900e6;

    public SendFundRecentConfirmFragment_ViewBinding(final SendFundRecentConfirmFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted text names the field in that message.
        target.tv_beneficiary_name = Utils.findRequiredViewAsType(source, R.id.tv_remitance_be_name, "field 'tv_beneficiary_name'", TextView.class);
        target.tv_ben_city = Utils.findRequiredViewAsType(source, R.id.tv_ben_city, "field 'tv_ben_city'", TextView.class);
        target.tv_beneficiary_number = Utils.findRequiredViewAsType(source, R.id.tv_remitance_be_phone, "field 'tv_beneficiary_number'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
        target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
        view7f0900e6 = view;
        // ButterKnife's debouncing listener drops further clicks until it re-enables itself, on
        // top of the fragment's own time check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.confirmT();
            }
        });
    }

    @Override
    public void unbind() {
        SendFundRecentConfirmFragment target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_beneficiary_name = null;
        target.tv_ben_city = null;
        target.tv_beneficiary_number = null;
        target.tv_amount = null;
        target.tv_fee = null;
        target.tv_total_amount = null;
        target.tv_feature_title = null;

        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
    }
}
