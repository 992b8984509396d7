/*
 * Wires FragmentNextOfKin to its layout. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it to the fragment. It also routes btn_save clicks through a
 * DebouncingOnClickListener to saveNextOfKin. unbind reverses all of this once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

public class FragmentNextOfKin_ViewBinding implements Unbinder {
    private FragmentNextOfKin target;

    /**
     * Keeps the save button so unbind can detach its click listener.
     */
    private View view7f090134;

    @UiThread
    public FragmentNextOfKin_ViewBinding(final FragmentNextOfKin target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change breaks binding at once.
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditTextHack.class);
        target.et_relation = Utils.findRequiredViewAsType(source, R.id.et_relation, "field 'et_relation'", EditTextHack.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditTextHack.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditTextHack.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveNextOfKin'");
        view7f090134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.saveNextOfKin();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentNextOfKin target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;
        target.et_name = null;
        target.et_relation = null;
        target.et_phone = null;
        target.et_email = null;

        view7f090134.setOnClickListener(null);
        view7f090134 = null;
    }
}
