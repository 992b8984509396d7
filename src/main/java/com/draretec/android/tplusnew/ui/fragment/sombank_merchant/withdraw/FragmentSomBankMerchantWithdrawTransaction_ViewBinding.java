/*
 * Links FragmentSomBankMerchantWithdrawTransaction's annotated fields to views found under a
 * source view and routes withdraw-button clicks to withdrawFundBtn. unbind reverses this and may
 * run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankMerchantWithdrawTransaction_ViewBinding implements Unbinder {
    private FragmentSomBankMerchantWithdrawTransaction target;

    /**
     * Holds the withdraw button so unbind can detach its listener.
     */
    private View view7f090844;

    public FragmentSomBankMerchantWithdrawTransaction_ViewBinding(final FragmentSomBankMerchantWithdrawTransaction target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException, using the quoted
        // description, when the id is missing or the view has another type.
        target.withdraw_acc_name_et = Utils.findRequiredViewAsType(source, R.id.withdraw_acc_name_et, "field 'withdraw_acc_name_et'", EditTextHack.class);
        target.withdraw_acc_number_et = Utils.findRequiredViewAsType(source, R.id.withdraw_acc_number_et, "field 'withdraw_acc_number_et'", EditTextHack.class);
        target.select_purpose_ln = Utils.findRequiredViewAsType(source, R.id.select_purpose_ln, "field 'select_purpose_ln'", LinearLayout.class);
        target.purpose_tv = Utils.findRequiredViewAsType(source, R.id.purpose_tv, "field 'purpose_tv'", TextView.class);
        target.send_withdraw_amount_et = Utils.findRequiredViewAsType(source, R.id.send_withdraw_amount_et, "field 'send_withdraw_amount_et'", EditTextHack.class);
        target.withdraw_remarks_et = Utils.findRequiredViewAsType(source, R.id.withdraw_remarks_et, "field 'withdraw_remarks_et'", EditTextHack.class);
        view = Utils.findRequiredView(source, R.id.withdraw_fund_btn, "method 'withdrawFundBtn'");
        view7f090844 = view;
        // DebouncingOnClickListener ignores clicks that follow too soon after a handled one, so a
        // double tap does not open two PIN dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withdrawFundBtn();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSomBankMerchantWithdrawTransaction target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.withdraw_acc_name_et = null;
        target.withdraw_acc_number_et = null;
        target.select_purpose_ln = null;
        target.purpose_tv = null;
        target.send_withdraw_amount_et = null;
        target.withdraw_remarks_et = null;

        // Removing the listener drops the button's reference back to the fragment.
        view7f090844.setOnClickListener(null);
        view7f090844 = null;
    }
}
