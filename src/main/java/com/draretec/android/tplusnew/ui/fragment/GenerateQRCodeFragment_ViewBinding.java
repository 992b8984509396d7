/*
 * Binds the generate button, the amount and purpose inputs and the title text of
 * GenerateQRCodeFragment from its inflated layout. Each lookup fails if its id is absent or has
 * another type. No listeners are set here, because the fragment wires the button itself in
 * vClicks.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class GenerateQRCodeFragment_ViewBinding implements Unbinder {
    private GenerateQRCodeFragment target;

    @UiThread
    public GenerateQRCodeFragment_ViewBinding(GenerateQRCodeFragment target, View source) {
        this.target = target;

        target.bt_generate = Utils.findRequiredViewAsType(source, R.id.bt_generate, "field 'bt_generate'", AppCompatButton.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextHack.class);
        target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", EditTextHack.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerateQRCodeFragment target = this.target;
        // A second unbind throws, because the target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the four fields stops the fragment from referencing views that are about to be
        // discarded.
        target.bt_generate = null;
        target.et_amount = null;
        target.et_purpose = null;
        target.tv_feature_title = null;
    }
}
