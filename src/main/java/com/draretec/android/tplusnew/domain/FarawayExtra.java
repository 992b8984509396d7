/*
 * Carries the six string values of one far-away payment or transfer across an Intent or Bundle. A
 * screen fills it through the setters, Android flattens it with writeToParcel, and CREATOR
 * rebuilds it on the receiving side through the Parcel constructor. The order of fields written to
 * the parcel is the only contract between those two members.
 */
package com.draretec.android.tplusnew.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a far-away payment request or transfer between the entry screen and its
 * confirm screen. Every value, amount included, stays a String and is never parsed here.
 */
public class FarawayExtra implements Parcelable {

    /**
     * Any field may be null; Parcel.writeString and readString carry null through, so an unset
     * value arrives as null on the other side.
     */
    private String accountNo;
    private String beneficieryNo;
    private String amount;
    private String message;
    private String feesOptionId;
    private String cashierId;

    public FarawayExtra() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBeneficieryNo() {
        return beneficieryNo;
    }

    public void setBeneficieryNo(String beneficieryNo) {
        this.beneficieryNo = beneficieryNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFeesOptionId() {
        return feesOptionId;
    }

    public void setFeesOptionId(String feesOptionId) {
        this.feesOptionId = feesOptionId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    /**
     * Read order must match writeToParcel exactly, or values will land in the wrong fields.
     */
    protected FarawayExtra(Parcel in) {
        accountNo = in.readString();
        beneficieryNo = in.readString();
        amount = in.readString();
        message = in.readString();
        feesOptionId = in.readString();
        cashierId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six strings in declaration order. A new field has to be written at the same
        // position here and read at that position in the Parcel constructor.
        dest.writeString(accountNo);
        dest.writeString(beneficieryNo);
        dest.writeString(amount);
        dest.writeString(message);
        dest.writeString(feesOptionId);
        dest.writeString(cashierId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when it unparcels the class, so it must stay
     * public, static and final under that name.
     */
    public static final Creator<FarawayExtra> CREATOR = new Creator<FarawayExtra>() {
        @Override
        public FarawayExtra createFromParcel(Parcel in) {
            return new FarawayExtra(in);
        }

        @Override
        public FarawayExtra[] newArray(int size) {
            // Only allocates the array; Android fills its slots.
            return new FarawayExtra[size];
        }
    };
}
