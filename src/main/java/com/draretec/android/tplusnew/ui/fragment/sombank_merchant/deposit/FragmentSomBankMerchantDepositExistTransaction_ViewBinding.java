/*
 * Binds the fragment's views and send button for ButterKnife. The constructor looks up each view
 * by id, throws if a view is missing or of the wrong type, and wires the send button to
 * target.send() through a DebouncingOnClickListener. unbind clears every bound field and the
 * listener, and can run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankMerchantDepositExistTransaction_ViewBinding implements Unbinder {
    private FragmentSomBankMerchantDepositExistTransaction target;

    /**
     * Keeps the send button so unbind can remove its click listener.
     */
    private View view7f090100;

    public FragmentSomBankMerchantDepositExistTransaction_ViewBinding(final FragmentSomBankMerchantDepositExistTransaction target, View source) {
        this.target = target;

        View view;
        target.tv_ben_mobile = Utils.findRequiredViewAsType(source, R.id.tv_ben_mobile, "field 'tv_ben_mobile'", EditTextHack.class);
        target.et_sender_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_sender_message'", EditTextHack.class);
        target.et_amount_existing = Utils.findRequiredViewAsType(source, R.id.et_amount_existing, "field 'et_amount_existing'", EditTextHack.class);
        target.tv_ben_name_tv = Utils.findRequiredViewAsType(source, R.id.tv_ben_name_tv, "field 'tv_ben_name_tv'", EditTextHack.class);
        target.tv_account_number = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tv_account_number'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
        view7f090100 = view;
        // The debouncing listener filters rapid repeat clicks before the fragment's own time check
        // in send().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSomBankMerchantDepositExistTransaction target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ben_mobile = null;
        target.et_sender_message = null;
        target.et_amount_existing = null;
        target.tv_ben_name_tv = null;
        target.tv_account_number = null;
        target.tv_feature_title = null;
        target.sp_purpose = null;

        // Removing the listener drops its reference to the fragment, so the button no longer calls
        // send().
        view7f090100.setOnClickListener(null);
        view7f090100 = null;
    }
}
