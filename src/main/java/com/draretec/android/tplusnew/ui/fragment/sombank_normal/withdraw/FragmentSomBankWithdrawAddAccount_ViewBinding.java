/*
 * Binds the annotated fields and click handlers of FragmentSomBankWithdrawAddAccount to views
 * found under the given root view, and undoes that in unbind. Each lookup is a required one whose
 * message names the field or method involved, used when the id is absent or the view has the wrong
 * type. The link button and the terms text get debouncing click listeners that call linkBtn and
 * terms. Both views are kept so that unbind can remove those listeners.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentSomBankWithdrawAddAccount_ViewBinding implements Unbinder {
    private FragmentSomBankWithdrawAddAccount target;

    private View view7f0903d3;
    private View view7f090180;

    public FragmentSomBankWithdrawAddAccount_ViewBinding(final FragmentSomBankWithdrawAddAccount target, View source) {
        this.target = target;

        View view;
        target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", EditTextHack.class);
        target.et_acc_no = Utils.findRequiredViewAsType(source, R.id.et_acc_no, "field 'et_acc_no'", EditTextHack.class);
        target.et_svn_number = Utils.findRequiredViewAsType(source, R.id.et_svn_number, "field 'et_svn_number'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.checkbox_terms = Utils.findRequiredViewAsType(source, R.id.checkbox_terms, "field 'checkbox_terms'", CheckBox.class);
        // The link button is looked up once and serves both as the bound field and as the click
        // source for linkBtn.
        view = Utils.findRequiredView(source, R.id.link_acc_btn, "field 'link_acc_btn' and method 'linkBtn'");
        target.link_acc_btn = Utils.castView(view, R.id.link_acc_btn, "field 'link_acc_btn'", AppCompatButton.class);
        view7f0903d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linkBtn();
            }
        });
        // The terms text has no field; it is looked up only to attach the terms click method.
        view = Utils.findRequiredView(source, R.id.checkbox_terms_tv, "method 'terms'");
        view7f090180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.terms();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentSomBankWithdrawAddAccount target = this.target;
        // The target is cleared before anything else, so a second unbind call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_mobile = null;
        target.et_acc_no = null;
        target.et_svn_number = null;
        target.tv_feature_title = null;
        target.checkbox_terms = null;
        target.link_acc_btn = null;

        // The listeners are removed from the kept views as well, so that the handlers no longer
        // reach the fragment.
        view7f0903d3.setOnClickListener(null);
        view7f0903d3 = null;
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
    }
}
