/*
 * Connects ProfileImageChangeFragment to its layout. The constructor looks up the required views,
 * stores them in the fragment's fields, and routes taps on iv_camera to pickSelfie and on
 * bt_update to updatePicture through debouncing listeners. unbind reverses all of this and may run
 * only once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public class ProfileImageChangeFragment_ViewBinding implements Unbinder {
    private ProfileImageChangeFragment target;

    /**
     * Holds the iv_camera view so unbind can remove its click listener; view7f09010d does the same
     * for bt_update.
     */
    private View view7f090374;

    private View view7f09010d;

    public ProfileImageChangeFragment_ViewBinding(final ProfileImageChangeFragment target, View source) {
        this.target = target;

        View view;
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'cb_selfie' and method 'pickSelfie'");
        target.cb_selfie = Utils.castView(view, R.id.iv_camera, "field 'cb_selfie'", CircleImageView.class);
        view7f090374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pickSelfie();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_update, "method 'updatePicture'");
        view7f09010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatePicture();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileImageChangeFragment target = this.target;
        // target is cleared just below, so any second call to unbind fails with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profile_image = null;
        target.cb_selfie = null;

        view7f090374.setOnClickListener(null);
        view7f090374 = null;
        view7f09010d.setOnClickListener(null);
        view7f09010d = null;
    }
}
