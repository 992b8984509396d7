/*
 * Acts as a plain bag of session values with no validation or conversion. Whatever string a setter
 * receives, null or empty included, is what the matching getter returns until another setter or
 * clear() replaces it. Because one instance serves the whole session, a value set in one place is
 * seen by every other reader of that instance.
 */
package com.draretec.android.tplusnew.domain;

/**
 * Data of the logged-in user, copied (decrypted where the server encrypts it) from the login
 * reply. DataProcessController holds one instance for the whole session; clear() empties it on
 * logout. Every value stays a String and is never parsed here.
 */
public class LoginResponseData {

    /**
     * userName and mobileUserId are read by RestDataManager when it builds the MobileUsersBE
     * session object for requests. After clear(), those requests carry null for both until the
     * next login fills them again.
     */
    private String userName;
    private String mobileUserId;
    private String mobile;
    private String email;
    private String firstName;
    private String address;
    private String accountNo;
    /**
     * Balances are kept as the text the reply gave. Any arithmetic or formatting must parse them
     * first and allow for null after clear().
     */
    private String accountBalance;
    private String bankAccBalance;
    private String userAccount;
    private String userType;
    private String userTypeId;
    private String countryId;
    /**
     * The field is cifNo, but its accessors are named getCIFNo and setCIFNo with the abbreviation
     * upper-cased.
     */
    private String cifNo;
    private String cashierID;
    private String merchantName;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String lastLogin;
    private String percentages;
    /**
     * The per-day values are text as well, so a reader that needs a number has to parse them.
     */
    private String remittanceTranPDay;
    private String transTranPDay;
    private String profileImage;
    /**
     * verified is a String, not a boolean, so callers compare text rather than test a flag.
     */
    private String verified;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileUserId() {
        return mobileUserId;
    }

    public void setMobileUserId(String mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setBankAccBalance(String bankAccBalance) {
        this.bankAccBalance = bankAccBalance;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCIFNo() {
        return cifNo;
    }

    public void setCIFNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public String getCashierID() {
        return cashierID;
    }

    public void setCashierID(String cashierID) {
        this.cashierID = cashierID;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getPercentages() {
        return percentages;
    }

    public void setPercentages(String percentages) {
        this.percentages = percentages;
    }

    public String getRemittanceTranPDay() {
        return remittanceTranPDay;
    }

    public void setRemittanceTranPDay(String remittanceTranPDay) {
        this.remittanceTranPDay = remittanceTranPDay;
    }

    public String getTransTranPDay() {
        return transTranPDay;
    }

    public void setTransTranPDay(String transTranPDay) {
        this.transTranPDay = transTranPDay;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    /**
     * Forgets every value of the session, so nothing of the previous user is left after logout.
     */
    public void clear() {
        // Resets all 22 fields, bankAccBalance included. A field added to the class must be nulled
        // here too, or its value would outlive the session.
        userName = null;
        mobileUserId = null;
        mobile = null;
        email = null;
        firstName = null;
        address = null;
        accountNo = null;
        accountBalance = null;
        bankAccBalance = null;
        userAccount = null;
        userType = null;
        userTypeId = null;
        countryId = null;
        cifNo = null;
        cashierID = null;
        merchantName = null;
        lastLogin = null;
        percentages = null;
        remittanceTranPDay = null;
        transTranPDay = null;
        profileImage = null;
        // After this line every getter returns null until the next login sets the values again.
        verified = null;
    }
}
