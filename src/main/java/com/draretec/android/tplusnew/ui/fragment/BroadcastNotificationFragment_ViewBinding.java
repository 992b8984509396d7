/*
 * Connects BroadcastNotificationFragment to its inflated layout: the constructor fills the
 * fragment's four view fields and routes close-button clicks to gotoLogin, and unbind undoes both,
 * once.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class BroadcastNotificationFragment_ViewBinding implements Unbinder {
    private BroadcastNotificationFragment target;

    private View btnClose;

    public BroadcastNotificationFragment_ViewBinding(BroadcastNotificationFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type, so layout changes surface at bind time.
        target.cv_picture = Utils.findRequiredViewAsType(source, R.id.cv_picture, "field 'cv_picture'", CardView.class);
        target.tv_notify_title = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tv_notify_title'", TextView.class);
        target.tv_notify_message = Utils.findRequiredViewAsType(source, R.id.tv_notify_message, "field 'tv_notify_message'", TextView.class);
        target.notification_img = Utils.findRequiredViewAsType(source, R.id.notification_img, "field 'notification_img'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'gotoLogin'");
        btnClose = view;
        // The debouncing listener drops rapid repeat clicks before they reach gotoLogin.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLogin();
            }
        });

    }

    @Override
    public void unbind() {
        BroadcastNotificationFragment target = this.target;
        // A second unbind throws instead of passing silently, because target was set to null by
        // the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cv_picture = null;
        target.tv_notify_title = null;
        target.tv_notify_message = null;
        target.notification_img = null;

        // Clearing the listener drops the view's reference to the anonymous listener, which holds
        // the fragment.
        btnClose.setOnClickListener(null);
        btnClose = null;

    }
}
