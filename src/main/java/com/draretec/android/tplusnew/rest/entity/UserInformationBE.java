/*
 * Carries a user's profile as twenty strings (names, contact details, birth date, gender,
 * location, company and branch) and lets it pass between Android components as a Parcel. Accessors
 * store and return values with no checks. writeToParcel and the protected Parcel constructor are a
 * matched pair: the CREATOR calls the constructor, which must read the fields in the order they
 * were written. BusinessType is declared apart from the other fields but is parceled like them,
 * just before Branch.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInformationBE implements Parcelable {
    private String FirstName;
    private String MiddleName;
    private String LastName;
    private String Address;
    private String ContactPName;
    private String CompanyPhone;
    private String OwnerName;
    private String OwnerPhone;
    private String UserName;
    private String Mobile;
    private String Email;
    private String DateofBirth;
    private String Gender;
    private String Nationalility;
    /**
     * geoLocation is held as one string, and its format is whatever the caller sets.
     */
    private String geoLocation;
    private String City;
    private String State;
    private String CompanyName;
    private String Branch;
    /**
     * Branch is the last value written to the parcel and the last one read by the Parcel
     * constructor.
     */
    public void setBranch(String branch) {
        Branch = branch;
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

    public String getContactPName() {
        return ContactPName;
    }

    public void setContactPName(String contactPName) {
        ContactPName = contactPName;
    }

    public String getCompanyPhone() {
        return CompanyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        CompanyPhone = companyPhone;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        OwnerPhone = ownerPhone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getDateofBirth() {
        return DateofBirth;
    }

    public void setDateofBirth(String dateofBirth) {
        DateofBirth = dateofBirth;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getNationalility() {
        return Nationalility;
    }

    public void setNationalility(String nationalility) {
        Nationalility = nationalility;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    /**
     * Field declaration order does not matter for parceling. BusinessType's position, nineteenth
     * of twenty, comes from where it appears in writeToParcel and in the Parcel constructor.
     */
    private String BusinessType;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Twenty fields go into the parcel in this fixed order, and the Parcel constructor reads
        // them back in exactly the same order. A field added to one list but not the other shifts
        // every later value.
        dest.writeString(FirstName);
        dest.writeString(MiddleName);
        dest.writeString(LastName);
        dest.writeString(Address);
        dest.writeString(ContactPName);
        dest.writeString(CompanyPhone);
        dest.writeString(OwnerName);
        dest.writeString(OwnerPhone);
        dest.writeString(UserName);
        dest.writeString(Mobile);
        dest.writeString(Email);
        dest.writeString(DateofBirth);
        dest.writeString(Gender);
        dest.writeString(Nationalility);
        dest.writeString(geoLocation);
        dest.writeString(City);
        dest.writeString(State);
        dest.writeString(CompanyName);
        dest.writeString(BusinessType);
        dest.writeString(Branch);

    }

    /**
     * Android finds this public static field by its name CREATOR when it recreates the object, so
     * the name must stay as it is.
     */
    public static final Parcelable.Creator<UserInformationBE> CREATOR
            = new Parcelable.Creator<UserInformationBE>() {
        public UserInformationBE createFromParcel(Parcel in) {
            return new UserInformationBE(in);
        }

        // Gives an array of the requested size with every slot null, for Parcel code that
        // recreates arrays of these objects.
        public UserInformationBE[] newArray(int size) {
            return new UserInformationBE[size];
        }
    };

    /**
     * Leaves all twenty fields null. Null strings survive a parcel round trip, since writeString
     * accepts null and readString returns it.
     */
    public UserInformationBE() {

    }

    /**
     * Constructor para recrear desde Parcel
     */
    protected UserInformationBE(Parcel in) {
        // Reads in the same order that writeToParcel writes. If the Mobile read were dropped,
        // Email would receive the mobile number and every later field would be off by one.
        FirstName = in.readString();
        MiddleName = in.readString();
        LastName = in.readString();
        Address = in.readString();
        ContactPName = in.readString();
        CompanyPhone = in.readString();
        OwnerName = in.readString();
        OwnerPhone = in.readString();
        UserName = in.readString();
        Mobile = in.readString();
        Email = in.readString();
        DateofBirth = in.readString();
        Gender = in.readString();
        Nationalility = in.readString();
        geoLocation = in.readString();
        City = in.readString();
        State = in.readString();
        CompanyName = in.readString();
        // The final two reads take BusinessType and then Branch, matching the last two writes.
        BusinessType = in.readString();
        Branch = in.readString();
    }
}
