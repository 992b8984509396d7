/*
 * Describes a remittance beneficiary: identity, contact, location, an optional document, and a
 * list of further beneficiaries of the same type. It can be passed between Android components as a
 * Parcelable. writeToParcel writes 13 entries in a fixed order, and the Parcel constructor reads
 * them back in that order. The nested list, Amount, Purpose and SenderMessage are not written, so
 * a rebuilt copy holds null for them.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MultiRemittanceBeneficiaryBE implements Parcelable {
    private String City;
    private String Country;
    private String MobileNo;
    private String UserTypeId;
    private String BeneficiaryId;
    private String FirstName;
    private String MiddleName;
    private String LastName;
    private String Address;
    private String Email;
    private String BeneficiaryImage;
    private DocumentsBE DocumentsBE;
    private String State;
    /**
     * Starts as "android" and is not parcelled. The Parcel constructor sets it back to "android"
     * whatever value was set before writing.
     */
    private String DeviceType = "android";
    /**
     * The list holds instances of this same class, so beneficiaries can nest. It is not written to
     * the parcel, so nesting is lost on a round trip.
     */
    private ArrayList<MultiRemittanceBeneficiaryBE> beneficiaryBES;
    private String Amount;
    private String Purpose;
    private String SenderMessage;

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

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        UserTypeId = userTypeId;
    }

    public String getBeneficiaryId() {
        return BeneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        BeneficiaryId = beneficiaryId;
    }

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

    public String getBeneficiaryImage() {
        return BeneficiaryImage;
    }

    public void setBeneficiaryImage(String beneficiaryImage) {
        BeneficiaryImage = beneficiaryImage;
    }

    public com.draretec.android.tplusnew.rest.entity.DocumentsBE getDocumentsBE() {
        return DocumentsBE;
    }

    public void setDocumentsBE(com.draretec.android.tplusnew.rest.entity.DocumentsBE documentsBE) {
        DocumentsBE = documentsBE;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public ArrayList<MultiRemittanceBeneficiaryBE> getBeneficiaryBES() {
        return beneficiaryBES;
    }

    public void setBeneficiaryBES(ArrayList<MultiRemittanceBeneficiaryBE> beneficiaryBES) {
        this.beneficiaryBES = beneficiaryBES;
    }


    /**
     * Keeps a no-argument constructor available, since the Parcel constructor below would
     * otherwise remove the implicit one.
     */
    public MultiRemittanceBeneficiaryBE() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.City);
        dest.writeString(this.Country);
        dest.writeString(this.MobileNo);
        dest.writeString(this.UserTypeId);
        dest.writeString(this.BeneficiaryId);
        dest.writeString(this.FirstName);
        dest.writeString(this.MiddleName);
        dest.writeString(this.LastName);
        dest.writeString(this.Address);
        dest.writeString(this.Email);
        dest.writeString(this.BeneficiaryImage);
        // writeParcelable stores the class name before the contents and writes a null marker when
        // there is no document.
        dest.writeParcelable(this.DocumentsBE, flags);
        dest.writeString(this.State);
    }

    /**
     * Reads the 13 entries in write order. A skipped or reordered read shifts every later value
     * into the wrong field.
     */
    protected MultiRemittanceBeneficiaryBE(Parcel in) {
        this.City = in.readString();
        this.Country = in.readString();
        this.MobileNo = in.readString();
        this.UserTypeId = in.readString();
        this.BeneficiaryId = in.readString();
        this.FirstName = in.readString();
        this.MiddleName = in.readString();
        this.LastName = in.readString();
        this.Address = in.readString();
        this.Email = in.readString();
        this.BeneficiaryImage = in.readString();
        this.DocumentsBE = in.readParcelable(com.draretec.android.tplusnew.rest.entity.DocumentsBE.class.getClassLoader());
        this.State = in.readString();
        // DeviceType is not in the parcel, so the copy always reports "android".
        this.DeviceType = "android";
    }

    /**
     * Android finds this field by its exact name CREATOR when it recreates the object from a
     * Parcel.
     */
    public static final Creator<MultiRemittanceBeneficiaryBE> CREATOR = new Creator<MultiRemittanceBeneficiaryBE>() {
        @Override
        public MultiRemittanceBeneficiaryBE createFromParcel(Parcel source) {
            return new MultiRemittanceBeneficiaryBE(source);
        }

        @Override
        public MultiRemittanceBeneficiaryBE[] newArray(int size) {
            return new MultiRemittanceBeneficiaryBE[size];
        }
    };
}
