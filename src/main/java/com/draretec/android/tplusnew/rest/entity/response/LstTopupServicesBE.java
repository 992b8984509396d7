/*
 * Top-up service description with its limits, currency and prefix. It implements Parcelable so
 * instances can travel between Android components. writeToParcel flattens the fields and the
 * protected constructor rebuilds them; CREATOR ties the two together for the platform. The only
 * constraint between them is order: reads must mirror writes exactly.
 */
package com.draretec.android.tplusnew.rest.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LstTopupServicesBE implements Parcelable {

    private String comm;
    private boolean Enabled;
    private String Images;
    private String TopUpServiceCurrency;
    private String TopUpServiceName;
    private String TopUpServicesId;
    private String TopUpervicePrefix;
    /**
     * Limits stay as strings, so any range check against them needs parsing first.
     */
    private String maximum;
    private String minimum;

    //////// Getters //////////////////////////
    public String getComm() {
        return comm;
    }

    public boolean isEnabled() {
        return Enabled;
    }

    public String getImages() {
        return Images;
    }

    public String getTopUpServiceCurrency() {
        return TopUpServiceCurrency;
    }

    public String getTopUpServiceName() {
        return TopUpServiceName;
    }

    public String getTopUpServicesId() {
        return TopUpServicesId;
    }

    public String getTopUpervicePrefix() {
        return TopUpervicePrefix;
    }

    public String getMaximum() {
        return maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    //////// Parcelable ////////////////////////////////////////////

    protected LstTopupServicesBE(Parcel in) {
        // Field order here must match writeToParcel exactly, because Parcel reads values
        // positionally. For example, adding a string write before comm without a matching read
        // would shift comm's slot onto the new value.
        Enabled = in.readBoolean();
        Images = in.readString();
        TopUpServiceCurrency = in.readString();
        TopUpServiceName = in.readString();
        TopUpServicesId = in.readString();
        TopUpervicePrefix = in.readString();
        maximum = in.readString();
        minimum = in.readString();
        comm = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // comm is declared first but written last; the constructor reads it last too, which keeps
        // the two in step.
        dest.writeBoolean(Enabled);
        dest.writeString(Images);
        dest.writeString(TopUpServiceCurrency);
        dest.writeString(TopUpServiceName);
        dest.writeString(TopUpServicesId);
        dest.writeString(TopUpervicePrefix);
        dest.writeString(maximum);
        dest.writeString(minimum);
        dest.writeString(comm);
    }

    @Override
    public int describeContents() {
        // Zero flags the parcel as holding no file descriptors.
        return 0;
    }

    /**
     * The platform looks up this static field by name to rebuild instances; renaming it breaks
     * unparcelling.
     */
    public static final Creator<LstTopupServicesBE> CREATOR = new Creator<LstTopupServicesBE>() {
        @Override
        public LstTopupServicesBE createFromParcel(Parcel in) {
            return new LstTopupServicesBE(in);
        }

        @Override
        public LstTopupServicesBE[] newArray(int size) {
            // Returns an array of nulls; the platform fills the slots itself.
            return new LstTopupServicesBE[size];
        }
    };
}
