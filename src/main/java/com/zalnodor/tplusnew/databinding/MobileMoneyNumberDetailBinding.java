/*
 * Binds the mobile_money_number_detail layout, whose LinearLayout root is also the details
 * container, to typed fields for three text views. inflate creates the tree and calls bind. bind
 * takes the root as llMobilemoneyDetails, then looks up tvMobilemoneyAccountNumber,
 * tvMobilemoneyMaxBalance and tvSombankAccountName by id, and throws naming the first one absent.
 */
package com.zalnodor.tplusnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnodor.tplusnew.R;

public final class MobileMoneyNumberDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind sets it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout llMobilemoneyDetails;

    @NonNull
    public final TextView tvMobilemoneyAccountNumber;

    @NonNull
    public final TextView tvMobilemoneyMaxBalance;

    @NonNull
    public final TextView tvSombankAccountName;

    private MobileMoneyNumberDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMobilemoneyDetails, @NonNull TextView tvMobilemoneyAccountNumber,
            @NonNull TextView tvMobilemoneyMaxBalance, @NonNull TextView tvSombankAccountName) {
        this.rootView = rootView;
        this.llMobilemoneyDetails = llMobilemoneyDetails;
        this.tvMobilemoneyAccountNumber = tvMobilemoneyAccountNumber;
        this.tvMobilemoneyMaxBalance = tvMobilemoneyMaxBalance;
        this.tvSombankAccountName = tvSombankAccountName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobileMoneyNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileMoneyNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from the parent
        // without being added to it, so the returned view is the layout root.
        View root = inflater.inflate(R.layout.mobile_money_number_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileMoneyNumberDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            // The root is the details container, and findChildViewById only searches below the
            // root, so the root is taken by cast. A root that is not a LinearLayout throws
            // ClassCastException here, before any id is set.
            LinearLayout llMobilemoneyDetails = (LinearLayout) rootView;

            id = R.id.tv_mobilemoney_account_number;
            TextView tvMobilemoneyAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilemoneyAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_mobilemoney_max_balance;
            TextView tvMobilemoneyMaxBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilemoneyMaxBalance == null) {
                break missingId;
            }

            id = R.id.tv_sombank_account_name;
            TextView tvSombankAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvSombankAccountName == null) {
                break missingId;
            }

            // rootView and llMobilemoneyDetails both receive the same object.
            return new MobileMoneyNumberDetailBinding((LinearLayout) rootView, llMobilemoneyDetails,
                    tvMobilemoneyAccountNumber, tvMobilemoneyMaxBalance, tvSombankAccountName);
        }
        // Example message: "Missing required view with ID:
        // com.zalnodor.tplusnew:id/tv_sombank_account_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
