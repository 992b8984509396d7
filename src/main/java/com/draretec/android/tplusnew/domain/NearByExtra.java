/*
 * Carries one nearby request's seven String fields between screens. The sender fills an instance
 * through its setters, and the receiver gets a copy that CREATOR rebuilds from a Parcel. The
 * Parcel holds the strings by position only, so writeToParcel and the Parcel constructor must keep
 * the same field order. A field never set travels as null and comes back null.
 */
package com.draretec.android.tplusnew.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a nearby (QR) request: the request data the QR screen encodes and shows.
 * Values stay Strings and are never parsed here.
 */
public class NearByExtra implements Parcelable {

    private String transferReqId;
    private String transferReqTypeId;
    private String mobileNumber;
    private String amount;
    private String fees;
    private String feeOptionId;
    private String message;

    public NearByExtra() {
    }

    public String getTransferReqId() {
        return transferReqId;
    }

    public void setTransferReqId(String transferReqId) {
        this.transferReqId = transferReqId;
    }

    public void setTransferReqTypeId(String transferReqTypeId) {
        this.transferReqTypeId = transferReqTypeId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getFeeOptionId() {
        return feeOptionId;
    }

    public void setFeeOptionId(String feeOptionId) {
        this.feeOptionId = feeOptionId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads in writeToParcel's order. Swapping two reads still compiles and runs, but moves
     * values, for example amount into fees.
     */
    protected NearByExtra(Parcel in) {
        transferReqId = in.readString();
        transferReqTypeId = in.readString();
        mobileNumber = in.readString();
        amount = in.readString();
        fees = in.readString();
        feeOptionId = in.readString();
        message = in.readString();
    }

    /**
     * A new field needs a write here and a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transferReqId);
        dest.writeString(transferReqTypeId);
        dest.writeString(mobileNumber);
        dest.writeString(amount);
        dest.writeString(fees);
        dest.writeString(feeOptionId);
        dest.writeString(message);
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this field by the name CREATOR when unparceling, so it must stay public
     * and static.
     */
    public static final Creator<NearByExtra> CREATOR = new Creator<NearByExtra>() {
        @Override
        public NearByExtra createFromParcel(Parcel in) {
            return new NearByExtra(in);
        }

        @Override
        public NearByExtra[] newArray(int size) {
            return new NearByExtra[size];
        }
    };
}
