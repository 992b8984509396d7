/*
 * Gives typed access to the merchants_item card layout: a country flag image, a country name,
 * cashier id and cashier name text views, and a cashier details container. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves each child by id in a fixed
 * order, stops at the first one absent and throws with that id's resource name. The card root is
 * exposed twice, through getRoot and as parentLn.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;
import com.google.android.material.card.MaterialCardView;

public final class MerchantsItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView countryFlagIv;

    @NonNull
    public final TextView countryNameTv;

    @NonNull
    public final LinearLayout lnCashierDetails;

    /**
     * Same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final MaterialCardView parentLn;

    @NonNull
    public final TextView tvCashierId;

    @NonNull
    public final TextView tvCashierName;

    private MerchantsItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView countryFlagIv,
            @NonNull TextView countryNameTv, @NonNull LinearLayout lnCashierDetails,
            @NonNull MaterialCardView parentLn, @NonNull TextView tvCashierId, @NonNull TextView tvCashierName) {
        this.rootView = rootView;
        this.countryFlagIv = countryFlagIv;
        this.countryNameTv = countryNameTv;
        this.lnCashierDetails = lnCashierDetails;
        this.parentLn = parentLn;
        this.tvCashierId = tvCashierId;
        this.tvCashierName = tvCashierName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater give the root layout
        // params from that parent, while the returned view stays the root and not the parent.
        View root = inflater.inflate(R.layout.merchants_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantsItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.country_flag_iv;
            // findChildViewById searches only the root's descendants, so the root itself can never
            // match. It returns null when no descendant has the id.
            ImageView countryFlagIv = ViewBindings.findChildViewById(rootView, id);
            if (countryFlagIv == null) {
                break missingId;
            }

            id = R.id.country_name_tv;
            TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
            if (countryNameTv == null) {
                break missingId;
            }

            id = R.id.ln_cashier_details;
            LinearLayout lnCashierDetails = ViewBindings.findChildViewById(rootView, id);
            if (lnCashierDetails == null) {
                break missingId;
            }

            // The root card doubles as parentLn, so it is cast here instead of searched for. A
            // root that is not a MaterialCardView throws ClassCastException at this point.
            MaterialCardView parentLn = (MaterialCardView) rootView;

            id = R.id.tv_cashier_id;
            TextView tvCashierId = ViewBindings.findChildViewById(rootView, id);
            if (tvCashierId == null) {
                break missingId;
            }

            id = R.id.tv_cashier_name;
            TextView tvCashierName = ViewBindings.findChildViewById(rootView, id);
            if (tvCashierName == null) {
                break missingId;
            }

            // Reached only when all five lookups above succeeded.
            return new MerchantsItemBinding((MaterialCardView) rootView, countryFlagIv, countryNameTv,
                    lnCashierDetails, parentLn, tvCashierId, tvCashierName);
        }
        // getResourceName gives the full name, for example
        // "com.zalnodor.tplusnew:id/tv_cashier_id", so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
