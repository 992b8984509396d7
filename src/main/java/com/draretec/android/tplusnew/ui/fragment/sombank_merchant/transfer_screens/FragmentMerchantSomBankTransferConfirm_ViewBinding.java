/*
 * Butter Knife binder for the transfer confirm fragment. The constructor looks up seven required
 * TextViews by id and assigns them to the fragment's fields, then connects the confirm button to
 * confirmT through a DebouncingOnClickListener. unbind reverses this by nulling those fields and
 * removing the click listener, after which the binder holds no reference to the fragment.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.transfer_screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentMerchantSomBankTransferConfirm_ViewBinding implements Unbinder {
    private FragmentMerchantSomBankTransferConfirm target;

    /**
     * Kept so that unbind can detach the listener from the same view.
     */
    private View bt_confirm_view;

    @UiThread
    public FragmentMerchantSomBankTransferConfirm_ViewBinding(final FragmentMerchantSomBankTransferConfirm target,
                                                              View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has another type,
        // and the quoted text names the field in that error.
        target.to_acc_name_cofirm_tv = Utils.findRequiredViewAsType(source, R.id.to_acc_name_cofirm_tv, "field 'to_acc_name_cofirm_tv'", TextView.class);
        target.to_acc_confirm_tv = Utils.findRequiredViewAsType(source, R.id.to_acc_confirm_tv, "field 'to_acc_confirm_tv'", TextView.class);
        target.ben_total_amount_tv = Utils.findRequiredViewAsType(source, R.id.ben_total_amount_tv, "field 'ben_total_amount_tv'", TextView.class);
        target.ben_purpose_tve = Utils.findRequiredViewAsType(source, R.id.ben_purpose_tve, "field 'ben_purpose_tve'", TextView.class);
        target.ben_message_tv = Utils.findRequiredViewAsType(source, R.id.ben_message_tv, "field 'ben_message_tv'", TextView.class);
        target.fr_acc_name_confirm_tv = Utils.findRequiredViewAsType(source, R.id.fr_acc_name_confirm_tv, "field 'fr_acc_name_confirm_tv'", TextView.class);
        target.fr_acc_number_confirm_tv = Utils.findRequiredViewAsType(source, R.id.fr_acc_number_confirm_tv, "field 'fr_acc_number_confirm_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirmT'");
        bt_confirm_view = view;
        // The debouncing listener is a second guard alongside the time check inside confirmT.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirmT();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentMerchantSomBankTransferConfirm target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.to_acc_name_cofirm_tv = null;
        target.to_acc_confirm_tv = null;
        target.ben_total_amount_tv = null;
        target.ben_purpose_tve = null;
        target.ben_message_tv = null;
        target.fr_acc_name_confirm_tv = null;
        target.fr_acc_number_confirm_tv = null;

        bt_confirm_view.setOnClickListener(null);
        bt_confirm_view = null;
    }
}
