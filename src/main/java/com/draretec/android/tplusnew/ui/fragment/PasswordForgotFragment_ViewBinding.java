/*
 * Connects PasswordForgotFragment to its layout. The constructor fills the user-name and phone
 * fields and routes clicks through DebouncingOnClickListener: the submit button goes to
 * forgotPassword and the back icon to backToLogin. The two clickable views are kept so unbind can
 * remove their listeners, and unbind clears the fragment's fields and throws if called a second
 * time.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class PasswordForgotFragment_ViewBinding implements Unbinder
{
    private PasswordForgotFragment target;

    /**
     * view7f090106 is the submit button and view7f09036f the back icon, held only so unbind can
     * detach their click listeners.
     */
    private View view7f090106;
    private View view7f09036f;

    public PasswordForgotFragment_ViewBinding(final PasswordForgotFragment target, View source)
    {
        this.target = target;

        View view;
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_username'", EditTextHack.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_phone'", EditTextHack.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'forgotPassword'");
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.forgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'backToLogin'");
        view7f09036f = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.backToLogin();
            }
        });
    }

    @Override
    public void unbind()
    {
        PasswordForgotFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_username = null;
        target.et_phone = null;

        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f09036f.setOnClickListener(null);
        view7f09036f = null;
    }
}
