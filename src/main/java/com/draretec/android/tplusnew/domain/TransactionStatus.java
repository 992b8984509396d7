/*
 * Bundles the outcome of a transaction for display: a message, a beneficiary name and picture, an
 * amount and a mobile number, passable between Android components as a Parcelable. Plain instances
 * are filled through setters. The Parcel constructor, reached via CREATOR, restores one from what
 * writeToParcel wrote.
 */
package com.draretec.android.tplusnew.domain;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class TransactionStatus implements Parcelable {

    /**
     * Starts empty rather than null for instances built with the default constructor. A parceled
     * copy carries whatever was written, including null.
     */
    private String message = "";
    private String beneficiaryName;
    private Bitmap beneficiaryImage;
    private double amount;
    private String mobile;


    public TransactionStatus() {
    }

    protected TransactionStatus(Parcel in) {
        message = in.readString();
        beneficiaryName = in.readString();
        // readValue pairs with writeValue, which records a type tag before the Bitmap, so a null
        // image comes back as null.
        beneficiaryImage = (Bitmap) in.readValue(Bitmap.class.getClassLoader());
        amount = in.readDouble();
        mobile = in.readString();
    }

    public static final Creator<TransactionStatus> CREATOR = new Creator<TransactionStatus>() {
        @Override
        public TransactionStatus createFromParcel(Parcel in) {
            return new TransactionStatus(in);
        }

        @Override
        public TransactionStatus[] newArray(int size) {
            return new TransactionStatus[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public Bitmap getBeneficiaryImage() {
        return beneficiaryImage;
    }

    public void setBeneficiaryImage(Bitmap beneficiaryImage) {
        this.beneficiaryImage = beneficiaryImage;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The field order here must match the Parcel constructor exactly: message, name, image,
     * amount, mobile.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(beneficiaryName);
        dest.writeValue(beneficiaryImage);
        dest.writeDouble(amount);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
