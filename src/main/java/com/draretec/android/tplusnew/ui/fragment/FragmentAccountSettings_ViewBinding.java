/*
 * Connects FragmentAccountSettings to its inflated layout for ButterKnife. The constructor finds
 * each required view in source and stores the two switches and the title in the fragment's fields.
 * It also attaches click listeners that call setEnableFP, setEnablePin or myAccountDetail. Each
 * clicked view is kept in its own field so unbind can detach its listener. unbind may be called
 * only once; it clears the fragment's fields and every listener so the views no longer refer back
 * to the fragment.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnodor.tplusnew.R;

public class FragmentAccountSettings_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views and clicks; it becomes null after unbind, which is
     * how a second unbind is detected.
     */
    private FragmentAccountSettings target;

    /**
     * Kept only so unbind can remove the listener from this view; the other view fields below
     * serve the same purpose for their rows.
     */
    private View view7f0801f2;

    private View view7f0801f0;

    private View view7f0800ff;

    private View view7f080106;

    private View view7f0800fd;

    private View view7f0800fe;

    private View view7f0800fc;

    @UiThread
    public FragmentAccountSettings_ViewBinding(FragmentAccountSettings target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this description, if the id is
        // missing from source, so the layout and the fragment's bindings must stay in step.
        view = Utils.findRequiredView(source, R.id.s_enable_finger_or_face_id, "field 'enable_fp_fid' and method 'setEnableFP'");
        // castView throws IllegalStateException if the found view is not a Switch.
        target.enable_fp_fid = Utils.castView(view, R.id.s_enable_finger_or_face_id, "field 'enable_fp_fid'", Switch.class);
        view7f0801f2 = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a reset
        // posted to the main thread runs, so a rapid double tap calls setEnableFP once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEnableFP();
            }
        });

        view = Utils.findRequiredView(source, R.id.s_enable_pin_login, "field 'enable_pin_login' and method 'setEnablePin'");
        target.enable_pin_login = Utils.castView(view, R.id.s_enable_pin_login, "field 'enable_pin_login'", Switch.class);
        view7f0801f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setEnablePin();
            }
        });
        // The title is bound as a field only, so no view is kept for it and unbind just clears the
        // field.
        target.tv_feature_title = Utils.findRequiredViewAsType(source, R.id.tv_feature_title, "field 'tv_feature_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'myAccountDetail'");
        view7f0800ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to RelativeLayout for myAccountDetail and
                // throws if the row is another type; the same holds for the other four rows.
                target.myAccountDetail((RelativeLayout) Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chnage_pin, "method 'myAccountDetail'");
        view7f080106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail((RelativeLayout) Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_terms_condition, "method 'myAccountDetail'");
        view7f0800fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail((RelativeLayout) Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_language, "method 'myAccountDetail'");
        view7f0800fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail((RelativeLayout) Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_help, "method 'myAccountDetail'");
        view7f0800fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myAccountDetail((RelativeLayout) Utils.castParam(p0, "doClick", 0, "myAccountDetail", 0, RelativeLayout.class));
            }
        });
    }

    @Override
    public void unbind() {
        FragmentAccountSettings target = this.target;
        // Rejects a second call, which would otherwise call setOnClickListener on fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enable_fp_fid = null;
        target.enable_pin_login = null;
        target.tv_feature_title = null;

        // Removing each listener drops the view's reference to the fragment through the anonymous
        // listener.
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;

        view7f0801f0.setOnClickListener(null);
        view7f0801f0 = null;

        view7f0800ff.setOnClickListener(null);
        view7f0800ff = null;
        view7f080106.setOnClickListener(null);
        view7f080106 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
        view7f0800fe.setOnClickListener(null);
        view7f0800fe = null;
        view7f0800fc.setOnClickListener(null);
        view7f0800fc = null;
    }
}
