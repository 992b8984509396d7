/*
 * Carries the eleven string values of one mobile-money transfer across an Intent. The sending
 * screen fills them through setters, writeToParcel flattens them in declaration order, and CREATOR
 * rebuilds them on the confirm side through the Parcel constructor. The field order is the only
 * contract between those two members. Reordering or adding a field in one but not the other shifts
 * every later value into the wrong field.
 */
package com.draretec.android.tplusnew.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a mobile-money transfer to an existing beneficiary, passed from the
 * beneficiary screen to its confirm screen. Values stay Strings and are never parsed here.
 */
public class MobileMoneyExtra implements Parcelable {

    /**
     * Any field left unset is written as null and read back as null, since Parcel's string methods
     * carry null.
     */
    private String beneficiaryId;
    private String accountName;
    private String accountNumber;
    private String balance;
    private String maxBalance;
    /**
     * amount and fees travel as the text the screen gave them, so the receiving screen must parse
     * them before doing any arithmetic.
     */
    private String amount;
    private String fees;
    private String purpose;
    private String city;
    private String country;
    private String senderMessage;

    public MobileMoneyExtra() {
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMaxBalance(String maxBalance) {
        this.maxBalance = maxBalance;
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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSenderMessage() {
        return senderMessage;
    }

    public void setSenderMessage(String senderMessage) {
        this.senderMessage = senderMessage;
    }

    /**
     * Read order must match writeToParcel exactly, or values will land in the wrong fields.
     */
    protected MobileMoneyExtra(Parcel in) {
        beneficiaryId = in.readString();
        accountName = in.readString();
        accountNumber = in.readString();
        balance = in.readString();
        maxBalance = in.readString();
        amount = in.readString();
        fees = in.readString();
        purpose = in.readString();
        city = in.readString();
        country = in.readString();
        senderMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Makes eleven writes, one per field, in declaration order.
        dest.writeString(beneficiaryId);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(balance);
        dest.writeString(maxBalance);
        dest.writeString(amount);
        dest.writeString(fees);
        dest.writeString(purpose);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(senderMessage);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the class. Renaming it or
     * making it non-static breaks reading the extra.
     */
    public static final Creator<MobileMoneyExtra> CREATOR = new Creator<MobileMoneyExtra>() {
        @Override
        public MobileMoneyExtra createFromParcel(Parcel in) {
            return new MobileMoneyExtra(in);
        }

        @Override
        public MobileMoneyExtra[] newArray(int size) {
            // Only allocates the array; Android fills its slots.
            return new MobileMoneyExtra[size];
        }
    };
}
