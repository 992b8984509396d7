/*
 * Moves eighteen String fields of one remittance from an entry screen to its confirm screen. The
 * sender fills an instance through its setters and puts it in an Intent, and the receiver gets a
 * copy that CREATOR rebuilds from the Parcel. writeToParcel and the Parcel constructor must walk
 * the fields in the same fixed order, because a Parcel stores the strings by position only. Any
 * field never set travels as null and comes back null. No field is checked or required here.
 */
package com.draretec.android.tplusnew.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a remittance (send fund, mobile money, bank or bill) between an entry
 * screen and its confirm screen. beneficiaryId and beneficiaryID are two separate values, set by
 * different screens. Values stay Strings and are never parsed here.
 */
public class RemittanceSndFundExtra implements Parcelable {

    private String beneficiaryId;
    private String beneficiaryID;
    private String beFirstName;
    private String beMidleName;
    private String beLastName;
    private String fullName;
    private String bePhone;
    private String beAddress;
    private String mail;
    private String accountno;
    private String amount;
    private String fees;
    private String purpose;
    private String city;
    private String cityName;
    private String country;
    private String countryName;
    private String senderMessage;

    /**
     * Leaves every field null until its setter is called, so a field no caller sets reaches the
     * confirm screen as null.
     */
    public RemittanceSndFundExtra() {
    }

    /**
     * Pairs with getBeneficiaryID below. The two names differ only in the case of their last
     * letter, so match the exact case when changing a caller.
     */
    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getBeneficiaryID() {
        return beneficiaryID;
    }

    public void setBeneficiaryID(String beneficiaryID) {
        this.beneficiaryID = beneficiaryID;
    }

    public String getBeFirstName() {
        return beFirstName;
    }

    public void setBeFirstName(String beFirstName) {
        this.beFirstName = beFirstName;
    }

    public String getBeMidleName() {
        return beMidleName;
    }

    public void setBeMidleName(String beMidleName) {
        this.beMidleName = beMidleName;
    }

    public String getBeLastName() {
        return beLastName;
    }

    public void setBeLastName(String beLastName) {
        this.beLastName = beLastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBePhone() {
        return bePhone;
    }

    public void setBePhone(String bePhone) {
        this.bePhone = bePhone;
    }

    public String getBeAddress() {
        return beAddress;
    }

    public void setBeAddress(String beAddress) {
        this.beAddress = beAddress;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getSenderMessage() {
        return senderMessage;
    }

    public void setSenderMessage(String senderMessage) {
        this.senderMessage = senderMessage;
    }

    /**
     * Reads in the exact order of writeToParcel: beneficiaryId before beneficiaryID, then the
     * names, contact, account, money, purpose, place and message fields. With eighteen reads of
     * the same type, a swap still compiles and runs, but it puts, for example, the amount into
     * fees on the confirm screen.
     */
    protected RemittanceSndFundExtra(Parcel in) {
        beneficiaryId = in.readString();
        beneficiaryID = in.readString();
        beFirstName = in.readString();
        beMidleName = in.readString();
        beLastName = in.readString();
        fullName = in.readString();
        bePhone = in.readString();
        beAddress = in.readString();
        mail = in.readString();
        accountno = in.readString();
        amount = in.readString();
        fees = in.readString();
        purpose = in.readString();
        city = in.readString();
        cityName = in.readString();
        country = in.readString();
        countryName = in.readString();
        senderMessage = in.readString();
    }

    /**
     * Writes eighteen strings in a fixed order. A new field needs a write here and a read at the
     * same position in the Parcel constructor, or every later field shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beneficiaryId);
        dest.writeString(beneficiaryID);
        dest.writeString(beFirstName);
        dest.writeString(beMidleName);
        dest.writeString(beLastName);
        dest.writeString(fullName);
        dest.writeString(bePhone);
        dest.writeString(beAddress);
        dest.writeString(mail);
        dest.writeString(accountno);
        dest.writeString(amount);
        dest.writeString(fees);
        dest.writeString(purpose);
        dest.writeString(city);
        dest.writeString(cityName);
        dest.writeString(country);
        dest.writeString(countryName);
        dest.writeString(senderMessage);
    }

    /**
     * Zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this public static field by the exact name CREATOR to rebuild the
     * object, so renaming or removing it breaks unparceling.
     */
    public static final Creator<RemittanceSndFundExtra> CREATOR = new Creator<RemittanceSndFundExtra>() {
        @Override
        public RemittanceSndFundExtra createFromParcel(Parcel in) {
            return new RemittanceSndFundExtra(in);
        }

        // Returns an array of the requested length holding only nulls, for the framework to fill
        // when it reads an array of these.
        @Override
        public RemittanceSndFundExtra[] newArray(int size) {
            return new RemittanceSndFundExtra[size];
        }
    };
}
