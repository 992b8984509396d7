/*
 * Carries one merchant's name and coordinates through Android's parcel mechanism. writeToParcel
 * flattens the three fields and CREATOR rebuilds them through the Parcel constructor, so a list of
 * points can travel in an Intent.
 */
package com.draretec.android.tplusnew.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable map point of a merchant, passed to the merchant map in an ArrayList.
 */
public class MerchantLocation implements Parcelable {

    private String merchantName;
    /**
     * The coordinates are plain doubles that default to 0.0, so a point whose setters were never
     * called sits at latitude 0, longitude 0.
     */
    private double latitude;
    private double longitude;

    public MerchantLocation() {
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Read order must match writeToParcel exactly, or values will land in the wrong fields.
     */
    protected MerchantLocation(Parcel in) {
        merchantName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one string and then two doubles; the Parcel constructor reads them back in this
        // same sequence.
        dest.writeString(merchantName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public, static, final and named CREATOR for Android to unparcel the type.
     */
    public static final Creator<MerchantLocation> CREATOR = new Creator<MerchantLocation>() {
        @Override
        public MerchantLocation createFromParcel(Parcel in) {
            return new MerchantLocation(in);
        }

        @Override
        public MerchantLocation[] newArray(int size) {
            return new MerchantLocation[size];
        }
    };
}
