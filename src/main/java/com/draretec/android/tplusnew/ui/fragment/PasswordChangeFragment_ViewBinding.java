/*
 * Binds PasswordChangeFragment's fields and handlers to its layout views and later releases them.
 * The constructor fills the four view fields and routes focus changes on the new-password field to
 * checkConfirmPsd. It routes submit clicks to changePassword through a DebouncingOnClickListener.
 * The two views that carry listeners are kept so unbind can clear them, and unbind may run only
 * once, nulling the fragment's fields.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class PasswordChangeFragment_ViewBinding implements Unbinder
{
    private PasswordChangeFragment target;

    /**
     * view7f090275 holds the new-password view and view7f090106 the submit button; both are kept
     * only for unbind.
     */
    private View view7f090275;
    private View view7f090106;

    public PasswordChangeFragment_ViewBinding(final PasswordChangeFragment target, View source)
    {
        this.target = target;

        View view;
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_pass, "field 'et_old_password'", EditTextHack.class);
        // The new-password view is looked up once and serves both the field and the focus
        // listener, so the error text names both members.
        view = Utils.findRequiredView(source, R.id.et_new_pass, "field 'et_new_password' and method 'checkConfirmPsd'");
        target.et_new_password = Utils.castView(view, R.id.et_new_pass, "field 'et_new_password'", EditTextHack.class);
        view7f090275 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
                target.checkConfirmPsd(hasFocus);
            }
        });
        target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_new_cnfrm_pass, "field 'et_confirm_password'", EditTextHack.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'changePassword'");
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.changePassword();
            }
        });
    }

    @Override
    public void unbind()
    {
        PasswordChangeFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;
        target.et_old_password = null;
        target.et_new_password = null;
        target.et_confirm_password = null;

        view7f090275.setOnFocusChangeListener(null);
        view7f090275 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
    }
}
