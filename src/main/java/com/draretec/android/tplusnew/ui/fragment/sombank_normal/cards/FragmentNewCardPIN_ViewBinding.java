/*
 * Connects FragmentNewCardPIN's annotated fields to its layout's views by id and routes
 * submit-button clicks to submitNewPIN. Each lookup fails with a message naming the field if the
 * view is absent or of the wrong type. unbind clears everything and can run only once.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentNewCardPIN_ViewBinding implements Unbinder {
    private FragmentNewCardPIN target;
    /**
     * Held so unbind can detach the button's click listener.
     */
    private View view7f09069b;

    public FragmentNewCardPIN_ViewBinding(FragmentNewCardPIN target, View source) {
        this.target = target;

        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.new_pin_et_new = Utils.findRequiredViewAsType(source, R.id.new_pin_et_new, "field 'new_pin_et_new'", EditTextHack.class);
        target.confirm_new_pin_et = Utils.findRequiredViewAsType(source, R.id.confirm_new_pin_et, "field 'confirm_new_pin_et'", EditTextHack.class);
        target.checkbox_terms_new = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_new, "field 'checkbox_terms_new'", CheckBox.class);
        target.checkbox_terms_tv = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_tv, "field 'checkbox_terms_tv'", TextView.class);
        View view;
        // The submit button is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.submit_new_pin_btn, "field 'submit_new_pin_btn' and method 'submitNewPIN'");
        target.submit_new_pin_btn = Utils.castView(view, R.id.submit_new_pin_btn, "field 'submit_new_pin_btn'", AppCompatButton.class);
        view7f09069b = view;
        // DebouncingOnClickListener drops clicks in quick succession, so rapid repeated taps do
        // not each call submitNewPIN.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNewPIN();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentNewCardPIN target = this.target;
        // Throws on a second call, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;
        target.new_pin_et_new = null;
        target.confirm_new_pin_et = null;
        target.checkbox_terms_new = null;
        target.checkbox_terms_tv = null;
        target.submit_new_pin_btn = null;

        // Detaching the listener releases the fragment captured by the anonymous listener.
        view7f09069b.setOnClickListener(null);
        view7f09069b = null;
    }
}
