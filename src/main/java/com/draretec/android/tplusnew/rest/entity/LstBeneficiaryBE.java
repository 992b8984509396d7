/*
 * Beneficiary record (account, names, contact details, location, image, and instant and restricted
 * markers) read through getters and passed between Android components as a Parcelable. The parcel
 * carries twelve strings in a fixed order shared by writeToParcel and the Parcel constructor.
 * Instant and Restricted are not in it, so both are null on an unparcelled copy. Restricted is the
 * only field with a setter.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LstBeneficiaryBE implements Parcelable {

    private String AccountNo;
    private String Address;
    private String BeneficiaryId;
    private String City;
    private String Country;
    private String BeneficiaryName;
    private String Email;
    private String FirstName;
    private String Instant;
    private String LastName;
    private String MiddleName;
    private String MobileNo;
    private String BeneficiaryImage;
    /**
     * Restricted can be changed after construction through setRestricted, but like Instant it is
     * left out of the parcel.
     */
    private String Restricted;



    /**
     * The read order mirrors writeToParcel, not the declaration order: BeneficiaryName is read
     * after MobileNo even though it is declared after Country.
     */
    protected LstBeneficiaryBE(Parcel in) {
        AccountNo = in.readString();
        Address = in.readString();
        BeneficiaryId = in.readString();
        City = in.readString();
        Country = in.readString();
        Email = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        MiddleName = in.readString();
        MobileNo = in.readString();
        BeneficiaryName = in.readString();
        BeneficiaryImage = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild beneficiaries; newArray supplies
     * typed arrays for parcelled lists.
     */
    public static final Creator<LstBeneficiaryBE> CREATOR = new Creator<LstBeneficiaryBE>() {
        @Override
        public LstBeneficiaryBE createFromParcel(Parcel in) {
            return new LstBeneficiaryBE(in);
        }

        @Override
        public LstBeneficiaryBE[] newArray(int size) {
            return new LstBeneficiaryBE[size];
        }
    };

    public String getAccountNo() {
        return AccountNo;
    }

    public String getAddress() {
        return Address;
    }

    public String getBeneficiaryId() {
        return BeneficiaryId;
    }

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getBeneficiaryImage() {
        return BeneficiaryImage;
    }

    public String getRestricted() {
        return Restricted;
    }

    public String getInstant() {
        return Instant;
    }

    public void setRestricted(String restricted) {
        Restricted = restricted;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString here has a matching readString at the same position in the Parcel
        // constructor. Adding Instant or Restricted would need a write here and a read there at
        // the same position.
        dest.writeString(AccountNo);
        dest.writeString(Address);
        dest.writeString(BeneficiaryId);
        dest.writeString(City);
        dest.writeString(Country);
        dest.writeString(Email);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(MiddleName);
        dest.writeString(MobileNo);
        dest.writeString(BeneficiaryName);
        dest.writeString(BeneficiaryImage);
    }
}
