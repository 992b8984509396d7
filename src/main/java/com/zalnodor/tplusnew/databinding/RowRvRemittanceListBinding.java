/*
 * Binds the row_rv_remittance_list layout: a FrameLayout holding a checkbox, two text views and
 * two RelativeLayouts named as background and foreground layers. Both inflate overloads funnel
 * into bind, which resolves the five children by id in declaration order before building the
 * instance. Once built, each public field points at a view inside the root, and the instance keeps
 * no other state.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class RowRvRemittanceListBinding implements ViewBinding {
    /**
     * The FrameLayout root returned by getRoot. It is the only private field; callers reach it
     * through the ViewBinding interface.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvRvRequestName;

    @NonNull
    public final TextView tvRvRequestNumber;

    /**
     * viewBackground and viewForeground are separate RelativeLayout children of the row. bind
     * requires both, so a layout that drops either one fails at bind time rather than when the
     * view is first used.
     */
    @NonNull
    public final RelativeLayout viewBackground;

    @NonNull
    public final RelativeLayout viewForeground;

    private RowRvRemittanceListBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
            @NonNull TextView tvRvRequestName, @NonNull TextView tvRvRequestNumber,
            @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvRvRequestName = tvRvRequestName;
        this.tvRvRequestNumber = tvRvRequestNumber;
        this.viewBackground = viewBackground;
        this.viewForeground = viewForeground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRvRemittanceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRvRemittanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; attachment happens only through the addView
        // call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_rv_remittance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRvRemittanceListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, and id is reassigned before each one, so a missing
            // view is reported by the first absent id. If checkbox is absent, nothing else is
            // searched.
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_rv_request_name;
            TextView tvRvRequestName = ViewBindings.findChildViewById(rootView, id);
            if (tvRvRequestName == null) {
                break missingId;
            }

            id = R.id.tv_rv_request_number;
            TextView tvRvRequestNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRvRequestNumber == null) {
                break missingId;
            }

            id = R.id.view_background;
            RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_foreground;
            RelativeLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
            if (viewForeground == null) {
                break missingId;
            }

            // The cast assumes the supplied root is a FrameLayout. Any other root type throws
            // ClassCastException here, after all five children were found.
            return new RowRvRemittanceListBinding((FrameLayout) rootView, checkbox, tvRvRequestName, tvRvRequestNumber,
                    viewBackground, viewForeground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
