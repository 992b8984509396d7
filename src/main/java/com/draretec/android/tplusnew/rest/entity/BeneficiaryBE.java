/*
 * Carries a beneficiary's identity, contact, location, document and transfer details as a
 * Parcelable. writeToParcel sends nineteen values, eleven strings, the nested DocumentsBE, then
 * seven more strings, and the Parcel constructor reads them back in the same order. AccName,
 * AccountType, Balance, Restricted, Instant, BeneficiaryName, Location, ConCode, IBAN, CIF,
 * CountryImg, MobileServicesBE and DeviceType are not written, so they come back as defaults after
 * a parcel round trip, with DeviceType reset to "android".
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BeneficiaryBE implements Parcelable {
    /**
     * Used by the platform to rebuild instances through the Parcel constructor and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<BeneficiaryBE> CREATOR = new Parcelable.Creator<BeneficiaryBE>() {
        @Override
        public BeneficiaryBE createFromParcel(Parcel source) {
            return new BeneficiaryBE(source);
        }

        @Override
        public BeneficiaryBE[] newArray(int size) {
            return new BeneficiaryBE[size];
        }
    };
    private String AccName;
    private String AccountType;
    private String Balance;
    private String Restricted;
    private String Instant;
    private String BeneficiaryName;
    private String Location;
    private String ConCode;
    private String IBAN;
    private String CIF;
    private String State;
    /**
     * The only int field; set through setCountryImg and not parcelled, so it reads 0 on an
     * instance rebuilt from a parcel.
     */
    private int CountryImg;
    private String DeviceType;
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
    private String Purpose;
    private String Amount;
    private String SenderMessage;
    private String RCity;
    private String SenderId;
    private String AccountNo;
    private MobileServicesBE MobileServicesBE;

    /**
     * Every new instance starts with DeviceType "android"; callers may overwrite it with
     * setDeviceType.
     */
    public BeneficiaryBE() {
        this.DeviceType = "android";
    }

    /**
     * Reads values in the order writeToParcel wrote them; any change to one side must be mirrored
     * on the other or later fields receive the wrong values.
     */
    protected BeneficiaryBE(Parcel in) {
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
        // Passes DocumentsBE's class loader so the nested Parcelable can be instantiated; the
        // fully qualified name keeps the class literal apart from the field of the same name.
        this.DocumentsBE = in.readParcelable(com.draretec.android.tplusnew.rest.entity.DocumentsBE.class.getClassLoader());
        this.State = in.readString();
        // DeviceType is not in the parcel, so it is set to "android" again rather than read; a
        // value set with setDeviceType before parcelling is lost.
        this.DeviceType = "android";
        this.Purpose = in.readString();
        this.Amount = in.readString();
        this.SenderMessage = in.readString();
        this.RCity = in.readString();
        this.SenderId = in.readString();
        this.AccountNo = in.readString();
    }

    /**
     * CIF and IBAN have getters only and are not parcelled, so a rebuilt instance returns null for
     * both.
     */
    public String getCIF() {
        return CIF;
    }

    /**
     * Returns the nested mobile services object, which has no setter and is not parcelled, so it
     * is null on any instance rebuilt from a parcel.
     */
    public MobileServicesBE getMobileServicesBE() {
        return MobileServicesBE;
    }

    public String getIBAN() {
        return IBAN;
    }

    public int getCountryImg() {
        return CountryImg;
    }

    public void setCountryImg(int countryImg) {
        CountryImg = countryImg;
    }

    public String getConCode() {
        return ConCode;
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public String getLocation() {
        return Location;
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

    /**
     * Returns whatever nested document object was set or read from the parcel; it may be null.
     */
    public DocumentsBE getDocumentsBE() {
        return DocumentsBE;
    }

    public void setDocumentsBE(DocumentsBE DocumentsBE) {
        this.DocumentsBE = DocumentsBE;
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

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getSenderMessage() {
        return SenderMessage;
    }

    public void setSenderMessage(String senderMessage) {
        SenderMessage = senderMessage;
    }

    public String getRCity() {
        return RCity;
    }

    public void setRCity(String RCity) {
        this.RCity = RCity;
    }

    public String getSenderId() {
        return SenderId;
    }

    public void setSenderId(String senderId) {
        SenderId = senderId;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the fields the Parcel constructor reads, in the same order; DeviceType is
        // skipped here and restored to its default on read.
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
        // Writes the nested DocumentsBE together with its class name, so a null value is allowed
        // and is read back as null.
        dest.writeParcelable(this.DocumentsBE, flags);
        dest.writeString(this.State);
        dest.writeString(this.Purpose);
        dest.writeString(this.Amount);
        dest.writeString(this.SenderMessage);
        dest.writeString(this.RCity);
        dest.writeString(this.SenderId);
        dest.writeString(this.AccountNo);
    }

    public String getAccName() {
        return AccName;
    }

    public String getAccountType() {
        return AccountType;
    }

    public String getRestricted() {
        return Restricted;
    }

    public String getBalance() {
        return Balance;
    }

    public String getInstant() {
        return Instant;
    }

    /**
     * Restricted is the only one of the account summary fields with a setter; the others can only
     * be read here.
     */
    public void setRestricted(String restricted) {
        Restricted = restricted;
    }
}
