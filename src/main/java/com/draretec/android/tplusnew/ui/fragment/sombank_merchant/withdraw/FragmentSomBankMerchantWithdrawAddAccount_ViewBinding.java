/*
 * Wires the add-account fragment's four input views and its link button when constructed, and
 * releases them in unbind. A tap on the button reaches linkBtn through a debouncing listener.
 * unbind works once; a second call throws because the target is already cleared.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankMerchantWithdrawAddAccount_ViewBinding implements Unbinder {
    private FragmentSomBankMerchantWithdrawAddAccount target;

    private View linkAccBtnView;

    @UiThread
    public FragmentSomBankMerchantWithdrawAddAccount_ViewBinding(FragmentSomBankMerchantWithdrawAddAccount target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or has the wrong type, and the string
        // names the field in that error.
        target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", EditTextHack.class);
        target.checkbox_terms = Utils.findRequiredViewAsType(source, R.id.checkbox_terms, "field 'checkbox_terms'", CheckBox.class);
        target.et_acc_no = Utils.findRequiredViewAsType(source, R.id.et_acc_no, "field 'et_acc_no'", EditTextHack.class);
        target.et_svn_number = Utils.findRequiredViewAsType(source, R.id.et_svn_number, "field 'et_svn_number'", EditTextHack.class);

        View view;
        view = Utils.findRequiredView(source, R.id.link_acc_btn, "method 'linkBtn'");
        linkAccBtnView = view;
        // The debouncing listener drops taps that come close together, so a quick double tap sends
        // only one link request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linkBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSomBankMerchantWithdrawAddAccount target = this.target;
        // Clearing target first makes a repeated unbind fail loudly instead of silently nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_mobile = null;
        target.checkbox_terms = null;
        target.et_acc_no = null;
        target.et_svn_number = null;

        // The listener is detached so the button no longer keeps the fragment reachable after
        // unbinding.
        linkAccBtnView.setOnClickListener(null);
        linkAccBtnView = null;

    }
}
