/*
 * Holds one top-up option's id, maximum, minimum, name and currency as unparsed strings, and lets
 * it travel between Android components as a Parcelable. Callers build it with the empty
 * constructor and setters. The Parcel constructor, reached through CREATOR, rebuilds it from a
 * parcel that writeToParcel wrote.
 */
package com.draretec.android.tplusnew.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUpExtra implements Parcelable {

    private String Id;
    private String Maxval;
    private String Minval;
    private String TopupName;
    private String Currency;

    public TopUpExtra() {
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMaxval() {
        return Maxval;
    }

    public void setMaxval(String maxval) {
        Maxval = maxval;
    }

    public String getMinval() {
        return Minval;
    }

    public void setMinval(String minval) {
        Minval = minval;
    }

    public String getTopupName() {
        return TopupName;
    }

    public void setTopupName(String topupName) {
        TopupName = topupName;
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so reordering either side would silently swap values between fields.
     */
    protected TopUpExtra(Parcel in) {
        Id = in.readString();
        Maxval = in.readString();
        Minval = in.readString();
        TopupName = in.readString();
        Currency = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Maxval);
        dest.writeString(Minval);
        dest.writeString(TopupName);
        dest.writeString(Currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Creator<TopUpExtra> CREATOR = new Creator<TopUpExtra>() {
        @Override
        public TopUpExtra createFromParcel(Parcel in) {
            return new TopUpExtra(in);
        }

        @Override
        public TopUpExtra[] newArray(int size) {
            return new TopUpExtra[size];
        }
    };
}
