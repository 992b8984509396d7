/*
 * Mutable mobile-money beneficiary with name parts, contact details, address, city, country, image
 * and device type, each with a getter and a setter. It is Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor move ten strings in the same order.
 * DeviceType is the only field not written, so it is null on an unparcelled copy.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileMoneyBeneficiaryBE implements Parcelable {

    private String Address;
    private String BeneficiaryId;
    private String City;
    private String Country;
    /**
     * DeviceType has accessors but is excluded from the parcel, so it must be set again after
     * unparcelling if it is needed.
     */
    private String DeviceType;
    private String BeneficiaryImage;
    private String FirstName;
    private String MiddleName;
    private String LastName;
    private String Email;
    private String MobileNo;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getBeneficiaryId() {
        return BeneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        BeneficiaryId = beneficiaryId;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getBeneficiaryImage() {
        return BeneficiaryImage;
    }

    public void setBeneficiaryImage(String beneficiaryImage) {
        BeneficiaryImage = beneficiaryImage;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel order is Address, BeneficiaryId, BeneficiaryImage, FirstName, MiddleName,
        // LastName, Email, MobileNo, City, Country. This differs from the declaration order, and
        // the read side must follow it position for position.
        parcel.writeString(Address);
        parcel.writeString(BeneficiaryId);
        parcel.writeString(BeneficiaryImage);
        parcel.writeString(FirstName);
        parcel.writeString(MiddleName);
        parcel.writeString(LastName);
        parcel.writeString(Email);
        parcel.writeString(MobileNo);
        parcel.writeString(City);
        parcel.writeString(Country);
    }

    /**
     * Reads back in the write order. A Parcel stores no field names, so a mismatch would silently
     * place, for example, the email text into MobileNo.
     */
    protected MobileMoneyBeneficiaryBE(Parcel in) {
        Address = in.readString();
        this.BeneficiaryId = in.readString();
        BeneficiaryImage = in.readString();
        FirstName = in.readString();
        MiddleName = in.readString();
        LastName = in.readString();
        Email = in.readString();
        MobileNo = in.readString();
        City = in.readString();
        Country = in.readString();
    }

    /**
     * Static CREATOR that Android finds by name to rebuild beneficiaries from a Parcel; newArray
     * supplies typed arrays for lists.
     */
    public static final Creator<MobileMoneyBeneficiaryBE> CREATOR = new Creator<MobileMoneyBeneficiaryBE>() {
        @Override
        public MobileMoneyBeneficiaryBE createFromParcel(Parcel in) {
            return new MobileMoneyBeneficiaryBE(in);
        }

        @Override
        public MobileMoneyBeneficiaryBE[] newArray(int size) {
            return new MobileMoneyBeneficiaryBE[size];
        }
    };

}
