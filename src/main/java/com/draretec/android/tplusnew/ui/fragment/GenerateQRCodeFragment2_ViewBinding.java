/*
 * Looks up the QR image view and the share button in the inflated layout and stores them in a
 * GenerateQRCodeFragment2. Each lookup fails with an exception naming the field if its id is
 * missing or has another type.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class GenerateQRCodeFragment2_ViewBinding implements Unbinder {
    private GenerateQRCodeFragment2 target;

    @UiThread
    public GenerateQRCodeFragment2_ViewBinding(GenerateQRCodeFragment2 target, View source) {
        this.target = target;

        target.qr_code_image = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qr_code_image'", ImageView.class);
        target.bt_share = Utils.findRequiredViewAsType(source, R.id.bt_share, "field 'bt_share'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerateQRCodeFragment2 target = this.target;
        // Clearing the target first makes a repeated unbind throw; both fields are then nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qr_code_image = null;
        target.bt_share = null;
    }
}
