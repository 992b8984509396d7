/*
 * Connects QRCodePaymeFragment's @BindView fields and its @OnClick method to the views of an
 * inflated layout, in Butter Knife's binding form. The constructor looks up each view by id in
 * source, failing if one is missing or of the wrong type, and gives the finish button a debouncing
 * click listener that calls finishTransaction. unbind undoes this once, clearing the fields and
 * the listener; a second call throws IllegalStateException.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

/**
 * Bind Butter Knife
 */
public class QRCodePaymeFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind, which sets it to null to mark the binding as cleared.
     */
    private QRCodePaymeFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View view2131296511;

    @UiThread
    public QRCodePaymeFragment_ViewBinding(final QRCodePaymeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted text names the field in that error.
        target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_user, "field 'iv_qrcode'", ImageView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_amount, "field 'tv_amount'", TextView.class);
        target.tv_fee_amount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_fee, "field 'tv_fee_amount'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_transfer_cnfrm_total, "field 'tv_total'", TextView.class);
        target.tv_fee_option_info = Utils.findRequiredViewAsType(source, R.id.tv_transaction_fee_option_info, "field 'tv_fee_option_info'", TextView.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.bt_search_meter_no, "method 'finishTransaction'");
        view2131296511 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.finishTransaction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QRCodePaymeFragment target = this.target;
        // The null check makes a second unbind fail loudly instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_qrcode = null;
        target.tv_amount = null;
        target.tv_fee_amount = null;
        target.tv_total = null;
        target.tv_fee_option_info = null;
        target.tv_feature_title = null;

        view2131296511.setOnClickListener(null);
        view2131296511 = null;

    }
}
