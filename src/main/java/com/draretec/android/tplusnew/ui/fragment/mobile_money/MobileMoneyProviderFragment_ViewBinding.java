/*
 * Assigns the provider grid and title views from the fragment's layout to its two fields, throwing
 * an IllegalStateException if either id is missing or has the wrong type. unbind nulls both fields
 * again and may run only once per binding.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class MobileMoneyProviderFragment_ViewBinding implements Unbinder {
    private MobileMoneyProviderFragment target;

    public MobileMoneyProviderFragment_ViewBinding(MobileMoneyProviderFragment target, View source) {
        this.target = target;

        target.gv_mobile_money_providers = Utils.findRequiredViewAsType(source, R.id.gv_mobile_money_providers, "field 'gv_mobile_money_providers'", GridView.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    }

    @Override
    public void unbind() {
        MobileMoneyProviderFragment target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv_mobile_money_providers = null;
        target.tv_feature_title = null;
    }
}
