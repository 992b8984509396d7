/*
 * Binds FragmentStep2's code input and title to the layout and sends debounced taps on bt_submit
 * to submit. unbind clears those fields and detaches the listener, and it may be called only once.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentStep2_ViewBinding implements Unbinder {
    private FragmentStep2 target;

    /**
     * Held only so that unbind can remove the listener set in the constructor.
     */
    private View btSubmit;

    public FragmentStep2_ViewBinding(final FragmentStep2 target, View source) {
        this.target = target;

        target.et_otp_code = Utils.findRequiredViewAsType(source, R.id.et_otp_code, "field 'et_otp_code'", EditTextHack.class);
        target.help_step_2_title = Utils.findRequiredViewAsType(source, R.id.help_step_2_title, "field 'help_step_2_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");

        btSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each click still passes through submit's own time check, so repeated taps are
                // limited by two separate mechanisms.
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentStep2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_otp_code = null;
        target.help_step_2_title = null;
        btSubmit.setOnClickListener(null);
        btSubmit = null;
    }
}
