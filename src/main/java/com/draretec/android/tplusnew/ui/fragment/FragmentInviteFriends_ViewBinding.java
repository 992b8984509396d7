/*
 * Binds the invite-friends fragment's title label, code label and copy label to their views. It
 * also sends taps on the copy label and the share button to copyReferral and shareReferral through
 * click listeners. unbind, allowed once, clears the fragment's fields and detaches both listeners.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentInviteFriends_ViewBinding implements Unbinder {

    private FragmentInviteFriends target;

    private View tvCopyReferralView;
    private View shareReferralBtnView;


    public FragmentInviteFriends_ViewBinding(FragmentInviteFriends target, View source) {
        this.target = target;

        View view;
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        target.referral_code_tv = Utils.findRequiredViewAsType(source, R.id.referral_code_tv, "field 'referral_code_tv'", TextView.class);
        // tv_copy_referral is both a fragment field and a click source, so the view found here is
        // cast for the field and also kept in this binding for later listener removal.
        view = Utils.findRequiredView(source, R.id.tv_copy_referral, "field 'tv_copy_referral' and method 'copyReferral'");
        target.tv_copy_referral = Utils.castView(view, R.id.tv_copy_referral, "field 'tv_copy_referral'", TextView.class);
        tvCopyReferralView = view;
        tvCopyReferralView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyReferral();
            }
        });
        // The share button has no fragment field; only this binding holds it, so only tapping it
        // reaches shareReferral.
        shareReferralBtnView = Utils.findRequiredView(source, R.id.share_referral_btn, "method 'shareReferral'");
        shareReferralBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareReferral();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentInviteFriends target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching the
        // cleared listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_feature_title = null;
        target.referral_code_tv = null;
        target.tv_copy_referral = null;

        tvCopyReferralView.setOnClickListener(null);
        tvCopyReferralView = null;
        shareReferralBtnView.setOnClickListener(null);
        shareReferralBtnView = null;
    }
}
