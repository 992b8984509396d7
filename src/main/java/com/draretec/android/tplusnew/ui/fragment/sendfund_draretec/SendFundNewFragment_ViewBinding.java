/*
 * Connects SendFundNewFragment to its layout: the constructor finds each required view by id,
 * stores it in the matching fragment field, and routes clicks on bt_send to send through a
 * DebouncingOnClickListener. unbind reverses this by nulling each field and detaching the click
 * listener.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class SendFundNewFragment_ViewBinding implements Unbinder {
    private SendFundNewFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View btSendView;

    /**
     * findRequiredViewAsType looks up the view by id and casts it to the given class. The quoted
     * description names the field when the lookup fails.
     */
    public SendFundNewFragment_ViewBinding(final SendFundNewFragment target, View source) {
        this.target = target;

        target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditTextHack.class);
        target.et_midle_name = Utils.findRequiredViewAsType(source, R.id.et_midle_name, "field 'et_midle_name'", EditTextHack.class);
        target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditTextHack.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditTextHack.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.et_sender_message, "field 'et_message'", EditTextHack.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
        target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditTextHack.class);
        target.auto_text_country = Utils.findRequiredViewAsType(source, R.id.autoComplete_country, "field 'auto_text_country'", AutoCompleteTextView.class);
        target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
        target.sp_purpose = Utils.findRequiredViewAsType(source, R.id.sp_purpose, "field 'sp_purpose'", Spinner.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);

        btSendView = Utils.findRequiredView(source, R.id.bt_send, "method 'send'");
        // DebouncingOnClickListener filters out rapid repeat clicks before calling send, which
        // adds its own time check.
        btSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        SendFundNewFragment target = this.target;
        // A second call to unbind throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_first_name = null;
        target.et_midle_name = null;
        target.et_last_name = null;
        target.et_mobile = null;
        target.et_message = null;
        target.et_amount = null;
        target.et_country_code = null;
        target.auto_text_country = null;
        target.sp_city = null;
        target.sp_purpose = null;
        target.tv_feature_title = null;

        btSendView.setOnClickListener(null);
        btSendView = null;
    }
}
