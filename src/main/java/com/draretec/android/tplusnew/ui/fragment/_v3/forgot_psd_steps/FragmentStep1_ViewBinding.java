/*
 * Connects FragmentStep1's annotated fields to views in the inflated layout and routes taps on
 * bt_submit to its forgotPassword method; unbind reverses both. The lookups use ButterKnife's
 * required-view helpers, and each string argument names the field or method reported if that view
 * is absent.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentStep1_ViewBinding implements Unbinder {
    private FragmentStep1 target;

    /**
     * Kept so that unbind can detach the listener from the same view.
     */
    private View btSubmit;

    public FragmentStep1_ViewBinding(final FragmentStep1 target, View source) {
        this.target = target;

        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_username'", EditTextHack.class);
        // The phone input is looked up by the et_address id, so the layout must give the phone
        // field that id.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_phone'", EditTextHack.class);
        target.help_step_1_title = Utils.findRequiredViewAsType(source, R.id.help_step_1_title, "field 'help_step_1_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'forgotPassword'");
        btSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPassword();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentStep1 target = this.target;
        // A second call fails fast instead of clearing a fragment that no longer holds views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_username = null;
        target.et_phone = null;
        target.help_step_1_title = null;
        btSubmit.setOnClickListener(null);
        btSubmit = null;
    }
}
