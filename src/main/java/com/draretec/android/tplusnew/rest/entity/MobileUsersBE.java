/*
 * Holds one mobile user's account, login and device details as a plain bean and lets it move
 * between Android components as a Parcelable. Callers fill it through setters. writeToParcel
 * flattens a fixed subset of the fields into a Parcel in one set order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Fields outside that subset do not
 * survive a parcel round trip, so a rebuilt copy holds null for them. DeviceType starts as
 * "android" on a new instance, but a rebuilt copy takes whatever string was written.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.draretec.android.tplusnew.rest.entity.response.NextOfKinBE;

public class MobileUsersBE implements Parcelable {
    /**
     * The field has the same name as its type, so the accessors below spell out the type with its
     * full package name.
     */
    private UserInformationBE UserInformationBE;
    private String MobileUserId;
    private String Pin;
    private String UserName;
    private String Mobile;
    private String Password;
    private String DeviceCode;
    private String OldPassword;
    private String OldPin;
    private String GCMCellId;
    private String RegisterType;
    private String Email;
    private String QRCodeImage;
    private DocumentsBE DocumentsBE;
    private String CountryId;
    private String UserTypeId;
    private String StatusID;
    private String AccountBalance;
    private String Key1;
    private String Key2;
    private String CaptchaCode;
    private String AppVersion;
    /**
     * Each instance built with new starts as "android". setDeviceType can replace it, and the
     * Parcel constructor overwrites it with the parcelled value, which may be null.
     */
    private String DeviceType = "android";
    private String Address;
    private String AccountNo;
    private String FirstName;
    private String LastName;
    private String MiddleName;
    private String UserType;
    private String UserAccount;
    private String TransTranPDay;
    private String Verified;
    private String RemittanceTranPDay;
    private String Percentages;
    private String CIFNo;
    private String CIF;
    private String SVN;
    private String LastLogin;
    private String MerchantAccountNo;
    private String PinAuthKey;
    private String PromoCode;
    private String MCount;
    private String OTP;
    private String MerchantName;
    private String concode;
    private String AdsUrl;
    private NextOfKinBE NextOfKinBE;
    private String TXNID;
    private String TXNDATE;
    private String Cashier;
    private String Branch;
    private String CashierId;
    private String Category;

    /**
     * The parameter type is the full name of the NextOfKinBE class from the response package,
     * because the field of the same name would otherwise be read first. This value is not written
     * to the parcel.
     */
    public void setNextOfKinBE(com.draretec.android.tplusnew.rest.entity.response.NextOfKinBE nextOfKinBE) {
        NextOfKinBE = nextOfKinBE;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    /**
     * Java allows a field to be declared after the method that uses it. ipaddress is not included
     * in the parcel.
     */
    private String ipaddress;

    public void setConcode(String concode) {
        this.concode = concode;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public com.draretec.android.tplusnew.rest.entity.UserInformationBE getUserInformationBE() {
        return UserInformationBE;
    }

    public void setUserInformationBE(com.draretec.android.tplusnew.rest.entity.UserInformationBE userInformationBE) {
        UserInformationBE = userInformationBE;
    }

    public String getMobileUserId() {
        return MobileUserId;
    }

    public void setMobileUserId(String mobileUserId) {
        MobileUserId = mobileUserId;
    }

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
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

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getOldPin() {
        return OldPin;
    }

    public void setOldPin(String oldPin) {
        OldPin = oldPin;
    }

    public String getGCMCellId() {
        return GCMCellId;
    }

    public void setGCMCellId(String gcmCellId) {
        GCMCellId = gcmCellId;
    }

    public String getRegisterType() {
        return RegisterType;
    }

    public void setRegisterType(String registerType) {
        RegisterType = registerType;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getQRCodeImage() {
        return QRCodeImage;
    }

    public void setQRCodeImage(String qrCodeImage) {
        QRCodeImage = qrCodeImage;
    }

    public com.draretec.android.tplusnew.rest.entity.DocumentsBE getDocumentsBE() {
        return DocumentsBE;
    }

    public void setDocumentsBE(com.draretec.android.tplusnew.rest.entity.DocumentsBE documentsBE) {
        DocumentsBE = documentsBE;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getUserTypeId() {
        return UserTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        UserTypeId = userTypeId;
    }

    public String getStatusID() {
        return StatusID;
    }

    public void setStatusID(String statusID) {
        StatusID = statusID;
    }

    public String getAccountBalance() {
        return AccountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        AccountBalance = accountBalance;
    }

    public String getKey1() {
        return Key1;
    }

    public void setKey1(String key1) {
        Key1 = key1;
    }

    public String getKey2() {
        return Key2;
    }

    public void setKey2(String key2) {
        Key2 = key2;
    }

    public String getCaptchaCode() {
        return CaptchaCode;
    }

    public void setCaptchaCode(String captchaCode) {
        CaptchaCode = captchaCode;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    /**
     * Returns "android" unless setDeviceType or parcel restoration has replaced the default.
     */
    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public String getTransTranPDay() {
        return TransTranPDay;
    }

    public void setTransTranPDay(String transTranPDay) {
        TransTranPDay = transTranPDay;
    }

    public String getVerified() {
        return Verified;
    }

    public void setVerified(String verified) {
        Verified = verified;
    }

    public String getRemittanceTranPDay() {
        return RemittanceTranPDay;
    }

    public void setRemittanceTranPDay(String remittanceTranPDay) {
        RemittanceTranPDay = remittanceTranPDay;
    }

    public String getPercentages() {
        return Percentages;
    }

    public void setPercentages(String percentages) {
        Percentages = percentages;
    }

    public String getCIFNo() {
        return CIFNo;
    }

    public void setCIFNo(String cifNo) {
        CIFNo = cifNo;
    }

    public void setCIF(String cif) {
        CIF = cif;
    }

    public void setSVN(String svn) {
        SVN = svn;
    }

    public String getLastLogin() {
        return LastLogin;
    }

    public void setLastLogin(String lastLogin) {
        LastLogin = lastLogin;
    }

    public String getMerchantAccountNo() {
        return MerchantAccountNo;
    }

    public void setMerchantAccountNo(String merchantAccountNo) {
        MerchantAccountNo = merchantAccountNo;
    }

    public String getPinAuthKey() {
        return PinAuthKey;
    }

    public void setPinAuthKey(String pinAuthKey) {
        PinAuthKey = pinAuthKey;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    public String getMCount() {
        return MCount;
    }

    public void setMCount(String mCount) {
        MCount = mCount;
    }

    /**
     * this. is needed here because the parameter has the same name as the field and hides it.
     */
    public void setOTP(String OTP){
        this.OTP = OTP;

    }
    public String getAdsUrl() {
        return AdsUrl;
    }

    public String getMerchantName(){
        return MerchantName;
    }

    public String getTXNID() {
        return TXNID;
    }

    public String getTXNDATE() {
        return TXNDATE;
    }

    public void setCashier(String cashier) {
        Cashier = cashier;
    }

    public String getCashier() {
        return Cashier;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents, and writes a null
        // marker for a null reference. flags is passed on to the nested object.
        dest.writeParcelable(this.UserInformationBE, flags);
        dest.writeString(this.MobileUserId);
        dest.writeString(this.Pin);
        dest.writeString(this.UserName);
        dest.writeString(this.Mobile);
        dest.writeString(this.Password);
        dest.writeString(this.DeviceCode);
        dest.writeString(this.OldPassword);
        dest.writeString(this.OldPin);
        dest.writeString(this.GCMCellId);
        dest.writeString(this.RegisterType);
        dest.writeString(this.Email);
        dest.writeString(this.QRCodeImage);
        dest.writeParcelable(this.DocumentsBE, flags);
        dest.writeString(this.CountryId);
        dest.writeString(this.UserTypeId);
        dest.writeString(this.StatusID);
        dest.writeString(this.AccountBalance);
        dest.writeString(this.Key1);
        dest.writeString(this.Key2);
        dest.writeString(this.CaptchaCode);
        // DeviceType is parcelled, so a copy keeps any value that was set, not only the "android"
        // default.
        dest.writeString(this.DeviceType);
        dest.writeString(this.MerchantAccountNo);
        dest.writeString(this.PinAuthKey);
        dest.writeString(this.PromoCode);
        dest.writeString(this.MCount);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor. This one
     * keeps new MobileUsersBE() available so callers can build empty beans and fill them through
     * setters.
     */
    public MobileUsersBE() {
    }

    /**
     * Each read takes the next entry in the parcel. If a read is dropped or moved, every later
     * field gets its neighbour's value.
     */
    protected MobileUsersBE(Parcel in) {
        // The class loader lets readParcelable find the concrete class named in the parcel. It
        // must match the type written at the same position.
        this.UserInformationBE = in.readParcelable(com.draretec.android.tplusnew.rest.entity.UserInformationBE.class.getClassLoader());
        this.MobileUserId = in.readString();
        this.Pin = in.readString();
        this.UserName = in.readString();
        this.Mobile = in.readString();
        this.Password = in.readString();
        this.DeviceCode = in.readString();
        this.OldPassword = in.readString();
        this.OldPin = in.readString();
        this.GCMCellId = in.readString();
        this.RegisterType = in.readString();
        this.Email = in.readString();
        this.QRCodeImage = in.readString();
        this.DocumentsBE = in.readParcelable(com.draretec.android.tplusnew.rest.entity.DocumentsBE.class.getClassLoader());
        this.CountryId = in.readString();
        this.UserTypeId = in.readString();
        this.StatusID = in.readString();
        this.AccountBalance = in.readString();
        this.Key1 = in.readString();
        this.Key2 = in.readString();
        this.CaptchaCode = in.readString();
        // This overwrites the "android" initializer with the string written by writeToParcel.
        this.DeviceType = in.readString();
        this.MerchantAccountNo = in.readString();
        this.PinAuthKey = in.readString();
        this.PromoCode = in.readString();
        this.MCount = in.readString();
    }

    /**
     * Android looks up a Parcelable's static field named CREATOR by reflection, so the name and
     * the static final modifiers must stay as they are.
     */
    public static final Creator<MobileUsersBE> CREATOR = new Creator<MobileUsersBE>() {
        @Override
        public MobileUsersBE createFromParcel(Parcel source) {
            return new MobileUsersBE(source);
        }

        @Override
        public MobileUsersBE[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The Parcel fills it one
            // element at a time.
            return new MobileUsersBE[size];
        }
    };

    public String getCashierId() {
        return CashierId;
    }

    public void setCashierId(String cashierId) {
        CashierId = cashierId;
    }

    public void setActive(String active) {
        Active = active;
    }

    /**
     * Active is declared last and is not included in the parcel.
     */
    private String Active;
}
