/*
 * Binds the row_rv_remittance_recent_list layout, whose CardView root holds a round flag image, a
 * FrameLayout, a LinearLayout, two text views and background and foreground RelativeLayouts.
 * Inflation through either overload always goes on to bind. bind walks the seven ids in the order
 * listed and stops at the first one not found among the root's descendants. On success every field
 * refers to a child view, and getRoot hands back the CardView itself.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.view.CircleImageView;

public final class RowRvRemittanceRecentListBinding implements ViewBinding {
    /**
     * The CardView root. ViewBindings.findChildViewById searches only below the root, so the
     * CardView itself cannot satisfy any of the seven ids.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Typed as CircleImageView, so a view of another class under country_flag_iv makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CircleImageView countryFlagIv;

    @NonNull
    public final FrameLayout mobileMoneyItem;

    @NonNull
    public final LinearLayout pinUserMobileIcon;

    @NonNull
    public final TextView tvRvRequestName;

    @NonNull
    public final TextView tvRvRequestNumber;

    @NonNull
    public final RelativeLayout viewBackground;

    @NonNull
    public final RelativeLayout viewForeground;

    private RowRvRemittanceRecentListBinding(@NonNull CardView rootView, @NonNull CircleImageView countryFlagIv,
            @NonNull FrameLayout mobileMoneyItem, @NonNull LinearLayout pinUserMobileIcon,
            @NonNull TextView tvRvRequestName, @NonNull TextView tvRvRequestNumber,
            @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
        this.rootView = rootView;
        this.countryFlagIv = countryFlagIv;
        this.mobileMoneyItem = mobileMoneyItem;
        this.pinUserMobileIcon = pinUserMobileIcon;
        this.tvRvRequestName = tvRvRequestName;
        this.tvRvRequestNumber = tvRvRequestNumber;
        this.viewBackground = viewBackground;
        this.viewForeground = viewForeground;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRvRemittanceRecentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so this form never touches a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRvRemittanceRecentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached even when a parent is given. parent only supplies layout
        // params, and the addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.row_rv_remittance_recent_list, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException from addView,
        // so callers must pair the flag with a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRvRemittanceRecentListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Each step stores the id before searching, which lets the code after the block name
            // the missing view.
            id = R.id.country_flag_iv;
            CircleImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
            if (countryFlagIv == null) {
                break missingId;
            }

            id = R.id.mobile_money_item;
            FrameLayout mobileMoneyItem = ViewBindings.findChildViewById(rootView, id);
            if (mobileMoneyItem == null) {
                break missingId;
            }

            id = R.id.pin_user_mobile_icon;
            LinearLayout pinUserMobileIcon = ViewBindings.findChildViewById(rootView, id);
            if (pinUserMobileIcon == null) {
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

            // The CardView cast runs only after all seven lookups have succeeded.
            return new RowRvRemittanceRecentListBinding((CardView) rootView, countryFlagIv, mobileMoneyItem,
                    pinUserMobileIcon, tvRvRequestName, tvRvRequestNumber, viewBackground, viewForeground);
        }
        // Example: if country_flag_iv and mobile_money_item exist but pin_user_mobile_icon does
        // not, the third break leaves id set to pin_user_mobile_icon and the exception text names
        // it. The four later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
