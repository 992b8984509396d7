/*
 * Connects FragmentChangeCardPIN's annotated fields to views in its layout and routes
 * submit-button clicks to submitNewCardPIN. The constructor looks up each view by id and fails
 * with a message naming the field when a view is absent or of the wrong type. unbind clears those
 * fields and the click listener, and can run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentChangeCardPIN_ViewBinding implements Unbinder {
    private FragmentChangeCardPIN target;
    /**
     * Kept so unbind can detach the click listener from the button.
     */
    private View view7f0903d3;

    public FragmentChangeCardPIN_ViewBinding(FragmentChangeCardPIN target, View source) {
        this.target = target;

        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.checkbox_terms = Utils.findRequiredViewAsType(source, R.id.checkbox_terms, "field 'checkbox_terms'", CheckBox.class);
        View view;
        // The button is both a bound field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.link_acc_btn, "field 'link_acc_btn' and method 'submitNewCardPIN'");
        target.link_acc_btn = Utils.castView(view, R.id.link_acc_btn, "field 'link_acc_btn'", AppCompatButton.class);
        view7f0903d3 = view;
        // DebouncingOnClickListener drops clicks arriving in quick succession, so rapid repeated
        // taps do not each call submitNewCardPIN.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNewCardPIN();
            }
        });
        target.current_pin_et = Utils.findRequiredViewAsType(source, R.id.current_pin_et, "field 'current_pin_et'", EditTextHack.class);
        target.new_pin_et = Utils.findRequiredViewAsType(source, R.id.new_pin_et, "field 'new_pin_et'", EditTextHack.class);
        target.confirm_pin_et = Utils.findRequiredViewAsType(source, R.id.confirm_pin_et, "field 'confirm_pin_et'", EditTextHack.class);
        target.errorTextContainer = Utils.findRequiredViewAsType(source, R.id.errorTextContainer, "field 'errorTextContainer'", ConstraintLayout.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentChangeCardPIN target = this.target;
        // A second unbind throws, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;
        target.checkbox_terms = null;
        target.link_acc_btn = null;
        target.current_pin_et = null;
        target.new_pin_et = null;
        target.confirm_pin_et = null;
        target.errorTextContainer = null;
        target.errorMessage = null;

        // Removing the listener releases the fragment captured by the anonymous listener.
        view7f0903d3.setOnClickListener(null);
        view7f0903d3 = null;
    }
}
