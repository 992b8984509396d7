/*
 * Wraps a single cashier ID so it can be passed between Android components as a Parcelable.
 */
package com.draretec.android.tplusnew.rest;

import android.os.Parcel;
import android.os.Parcelable;

public class MHelper implements Parcelable {

    private String cashierID;

    public String getCashierID() {
        return cashierID;
    }

    public void setCashierID(String cashierID) {
        this.cashierID = cashierID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the one string that the Parcel constructor reads back; a null cashier ID
        // round-trips as null.
        dest.writeString(this.cashierID);
    }

    public MHelper() {
    }

    protected MHelper(Parcel in) {
        this.cashierID = in.readString();
    }

    /**
     * Lets the platform rebuild an MHelper from a parcel and allocate typed arrays of it.
     */
    public static final Parcelable.Creator<MHelper> CREATOR = new Parcelable.Creator<MHelper>() {
        @Override
        public MHelper createFromParcel(Parcel source) {
            return new MHelper(source);
        }

        @Override
        public MHelper[] newArray(int size) {
            return new MHelper[size];
        }
    };
}
