/*
 * Service payment details (service name, mobile account, amount, commission, rate, currency,
 * limits, totals and provider type) held as strings and passed between Android components as a
 * Parcelable. Eight fields travel through the Parcel, serviceName first and ProviderType last.
 * MaxValue, MinValue and Currency are not written and return null on the rebuilt copy. The no-arg
 * constructor leaves every field null for setter-based filling.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileServicesBE implements Parcelable {

    /**
     * Amount, TotalAmount and TotalPayAmount are independent strings. Nothing here derives one
     * from another, so callers must set each one themselves.
     */
    private String Amount;
    private String comm;
    /**
     * The limits are kept as text and are not parcelled, so a copy rebuilt from a Parcel has no
     * limits for range checks.
     */
    private String MaxValue;
    private String Rate;
    private String Currency;
    private String MinValue;
    private String mobileAcc;
    private String serviceName;
    private String ProviderType;
    private String TotalAmount;
    private String TotalPayAmount;

    public String getComm() {
        return comm;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getMinValue() {
        return MinValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTotalPayAmount() {
        return TotalPayAmount;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        TotalPayAmount = totalPayAmount;
    }

    public String getMobileAcc() {
        return mobileAcc;
    }

    public void setMobileAcc(String mobileAcc) {
        this.mobileAcc = mobileAcc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getProviderType() {
        return ProviderType;
    }

    public void setProviderType(String providerType) {
        ProviderType = providerType;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public MobileServicesBE() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is serviceName, mobileAcc, Amount, comm, TotalAmount, Rate, TotalPayAmount,
        // ProviderType; the Parcel constructor must read exactly the same sequence.
        dest.writeString(serviceName);
        dest.writeString(mobileAcc);
        dest.writeString(Amount);
        dest.writeString(comm);
        dest.writeString(TotalAmount);
        dest.writeString(Rate);
        dest.writeString(TotalPayAmount);
        dest.writeString(ProviderType);

    }

    /**
     * Public, unlike the Parcel constructors of the other Parcelable entities, so code outside the
     * package can build an instance straight from a Parcel. It reads exactly eight strings and
     * leaves MaxValue, MinValue and Currency null.
     */
    public MobileServicesBE(Parcel in) {
        serviceName = in.readString();
        mobileAcc = in.readString();
        Amount = in.readString();
        comm = in.readString();
        TotalAmount = in.readString();
        Rate = in.readString();
        TotalPayAmount = in.readString();
        ProviderType = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name; createFromParcel delegates to the public
     * Parcel constructor, and newArray builds typed arrays.
     */
    public static final Creator<MobileServicesBE> CREATOR = new Creator<MobileServicesBE>() {
        @Override
        public MobileServicesBE createFromParcel(Parcel in) {
            return new MobileServicesBE(in);
        }

        @Override
        public MobileServicesBE[] newArray(int size) {
            return new MobileServicesBE[size];
        }
    };
}
