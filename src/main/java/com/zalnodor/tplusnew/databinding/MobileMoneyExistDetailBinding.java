/*
 * Binds the mobile_money_exist_detail layout, a LinearLayout root with five text views, to public
 * final fields. The text views hold an account number, address, city, maximum balance and person.
 * Inflation goes through the three-argument inflate, which hands the new root to bind. bind
 * resolves the five ids in order and, if any is absent, throws a NullPointerException naming it,
 * so a returned binding has every field set.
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

public final class MobileMoneyExistDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvMobilemoneyAddress;

    @NonNull
    public final TextView tvMobilemoneyCity;

    @NonNull
    public final TextView tvMobilemoneyMaxBalance;

    @NonNull
    public final TextView tvMobilemoneyPerson;

    private MobileMoneyExistDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountNumber,
            @NonNull TextView tvMobilemoneyAddress, @NonNull TextView tvMobilemoneyCity,
            @NonNull TextView tvMobilemoneyMaxBalance, @NonNull TextView tvMobilemoneyPerson) {
        this.rootView = rootView;
        this.tvAccountNumber = tvAccountNumber;
        this.tvMobilemoneyAddress = tvMobilemoneyAddress;
        this.tvMobilemoneyCity = tvMobilemoneyCity;
        this.tvMobilemoneyMaxBalance = tvMobilemoneyMaxBalance;
        this.tvMobilemoneyPerson = tvMobilemoneyPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobileMoneyExistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileMoneyExistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // root is the layout's own LinearLayout, since attachToRoot is false here even when a
        // parent is given.
        View root = inflater.inflate(R.layout.mobile_money_exist_detail, parent, false);
        // Attaching needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileMoneyExistDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        missingId: {
            id = R.id.tv_account_number;
            // Each step writes id before its lookup, so when a lookup returns null the break
            // leaves id holding that view's id for the message below.
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_mobilemoney_address;
            TextView tvMobilemoneyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilemoneyAddress == null) {
                break missingId;
            }

            id = R.id.tv_mobilemoney_city;
            TextView tvMobilemoneyCity = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilemoneyCity == null) {
                break missingId;
            }

            id = R.id.tv_mobilemoney_max_balance;
            TextView tvMobilemoneyMaxBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilemoneyMaxBalance == null) {
                break missingId;
            }

            id = R.id.tv_mobilemoney_person;
            TextView tvMobilemoneyPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvMobilemoneyPerson == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind was handed a root of
            // another type.
            return new MobileMoneyExistDetailBinding((LinearLayout) rootView, tvAccountNumber, tvMobilemoneyAddress,
                    tvMobilemoneyCity, tvMobilemoneyMaxBalance, tvMobilemoneyPerson);
        }
        // If tv_mobilemoney_city were absent, the first two lookups succeed and are dropped, id
        // holds the city id, and the message ends in com.zalnodor.tplusnew:id/tv_mobilemoney_city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
