/*
 * Connects the fragment's annotated fields to views in the inflated layout. Each field is looked
 * up by ID and cast to its expected type. The withdraw button's click is sent to withdrawFundBtn
 * through a debouncing listener, so rapid repeated taps are ignored. unbind nulls every bound
 * field and removes the click listener.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankWithdrawTransaction_ViewBinding implements Unbinder {
    private FragmentSomBankWithdrawTransaction target;

    private View withdrawFundBtnView;

    public FragmentSomBankWithdrawTransaction_ViewBinding(final FragmentSomBankWithdrawTransaction target, View source) {
        this.target = target;

        View view;
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.withdraw_acc_name_et = Utils.findRequiredViewAsType(source, R.id.withdraw_acc_name_et, "field 'withdraw_acc_name_et'", EditTextHack.class);
        target.withdraw_acc_number_et = Utils.findRequiredViewAsType(source, R.id.withdraw_acc_number_et, "field 'withdraw_acc_number_et'", EditTextHack.class);
        target.select_purpose_ln = Utils.findRequiredViewAsType(source, R.id.select_purpose_ln, "field 'select_purpose_ln'", LinearLayout.class);
        target.purpose_tv = Utils.findRequiredViewAsType(source,R.id.purpose_tv,"field 'purpose_tv'",TextView.class);
        target.send_withdraw_amount_et = Utils.findRequiredViewAsType(source,R.id.send_withdraw_amount_et,"field 'send_withdraw_amount_et'",EditTextHack.class);
        target.withdraw_remarks_et = Utils.findRequiredViewAsType(source,R.id.withdraw_remarks_et,"field 'withdraw_remarks_et'",EditTextHack.class);
        // The button view is kept in a field so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.withdraw_fund_btn, "method 'withdrawFundBtn'");
        withdrawFundBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withdrawFundBtn();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSomBankWithdrawTransaction target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;
        target.withdraw_acc_name_et = null;
        target.withdraw_acc_number_et = null;
        target.select_purpose_ln = null;
        target.purpose_tv = null;
        target.send_withdraw_amount_et = null;
        target.withdraw_remarks_et = null;


        // The click listener is removed so the button no longer calls back into the fragment.
        withdrawFundBtnView.setOnClickListener(null);
        withdrawFundBtnView = null;
    }
}
