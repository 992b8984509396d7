/*
 * Holds an account's user type, numbers, name, cashier details, merchant account and discount as
 * strings. Only account number, mobile number, name and cashier ID have setters; the other fields
 * are read-only here and get values only from outside this class's methods.
 */
package com.draretec.android.tplusnew.rest.entity;

public class AccountsBE {
    private String UserTypeId;
    private String AccountNo;
    private String MobileNo;
    private String Name;
    private String CashierID;
    private String CashierMobile;
    private String CashierName;
    private String MerchantAcountNo;
    private String Cashier;
    private String Discount;
    private String DiscountName;

    public String getUserTypeId() {
        return UserTypeId;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Writes the capitalized field CashierID in place, so a cashier can be attached to an account
     * that already exists.
     */
    public void setCashierID(String cashier_ID) { CashierID = cashier_ID; }

    public String getCashierID() { return CashierID; }

    public String getCashierMobile () { return CashierMobile; }

    public String getCashierName () { return CashierName; }

    public String getMerchantAcountNo() {
        return MerchantAcountNo;
    }

    public String getCashier() {
        return Cashier;
    }

    public String getDiscount() {
        return Discount;
    }

    public String getDiscountName() {
        return DiscountName;
    }
}
