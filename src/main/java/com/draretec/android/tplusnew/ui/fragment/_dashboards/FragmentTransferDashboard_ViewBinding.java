/*
 * Looks up the five layout views that FragmentTransferDashboard declares with @BindView and stores
 * them in its fields; unbind sets them back to null. There are no click bindings here, because the
 * fragment attaches its listeners itself in vClicks. Any missing id makes the constructor throw
 * with a message naming the field.
 */
package com.draretec.android.tplusnew.ui.fragment._dashboards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentTransferDashboard_ViewBinding implements Unbinder {

    private FragmentTransferDashboard target;

    public FragmentTransferDashboard_ViewBinding(FragmentTransferDashboard target, View source) {
        this.target = target;

        target.demestic_ln = Utils.findRequiredViewAsType(source, R.id.demestic_ln, "field 'demestic_ln'", LinearLayout.class);
        target.sombank_transfer_ln = Utils.findRequiredViewAsType(source, R.id.sombank_transfer_ln, "field 'sombank_transfer_ln'", LinearLayout.class);
        target.ll_international_transfer = Utils.findRequiredViewAsType(source, R.id.ll_international_transfer, "field 'll_international_transfer'", LinearLayout.class);
        target.cheque_ln = Utils.findRequiredViewAsType(source, R.id.cheque_ln, "field 'cheque_ln'", LinearLayout.class);
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentTransferDashboard target = this.target;
        // Throws on a second unbind; clearing target first makes any later call hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.demestic_ln = null;
        target.sombank_transfer_ln = null;
        target.ll_international_transfer = null;
        target.cheque_ln = null;
        target.tv_feature_title = null;
    }
}
