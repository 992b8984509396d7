/*
 * Holds one transaction-history entry: a barcode, customer name, email and mobile, a currency
 * code, GBP and USD amounts, a status, a reference number, and created, paid and expiry dates.
 * Every value is a string passed straight through getters and setters with no parsing or checks.
 */
package com.draretec.android.tplusnew.rest.entity;

public class PiPiTTransHistoryBE {
    private String Barcode;
    private String Name;
    private String Email;
    private String Mobile;
    private String CurrencyCode;
    /**
     * The three dates are stored as received strings. No format is parsed, and their order
     * (created, paid, expiry) is not checked here.
     */
    private String ExpiryDate;
    private String GBP;
    private String PaidDate;
    private String ReferenceNo;
    /**
     * A free string. This class enforces no fixed set of status values.
     */
    private String Status;
    private String USD;
    private String CreatedDate;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getGBP() {
        return GBP;
    }

    /**
     * The parameter has the same name as the field, so this. is required to assign the field
     * rather than the parameter.
     */
    public void setGBP(String GBP) {
        this.GBP = GBP;
    }

    public String getPaidDate() {
        return PaidDate;
    }

    public void setPaidDate(String paidDate) {
        PaidDate = paidDate;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUSD() {
        return USD;
    }

    /**
     * The same name hiding applies as in setGBP, so the this. prefix must stay.
     */
    public void setUSD(String USD) {
        this.USD = USD;
    }
}
