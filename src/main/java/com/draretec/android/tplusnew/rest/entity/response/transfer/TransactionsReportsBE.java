/*
 * Represents one transaction report row as strings: amount, credit, debit, date, description,
 * receiver name, remittance number, vat, status, user image and AmaanoId. Each field has a getter
 * and setter that store and return the value as given, with no parsing, so numbers and dates stay
 * text. Fields never set read as null.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

@SuppressWarnings("unused")
public class TransactionsReportsBE {
    private String Amount;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCredit() {
        return Credit;
    }

    public void setCredit(String credit) {
        Credit = credit;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDebit() {
        return Debit;
    }

    public void setDebit(String debit) {
        Debit = debit;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getRemittanceNo() {
        return RemittanceNo;
    }

    public void setRemittanceNo(String remittanceNo) {
        RemittanceNo = remittanceNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * UserImage is stored as a String with no format check.
     */
    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getAmaanoId() {
        return AmaanoId;
    }

    public void setAmaanoId(String amaanoId) {
        AmaanoId = amaanoId;
    }

    /**
     * These fields are declared after the accessors that use them. Java allows this because member
     * order in a class does not affect access from methods.
     */
    private String Credit;
    private String Date;
    private String Debit;
    private String Description;
    private String ReceiverName;
    private String RemittanceNo;

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getVat() {
        return vat;
    }

    /**
     * vat is lower case unlike the capitalised fields around it; getVat and setVat read and write
     * it directly.
     */
    private String vat;
    private String Status;
    private String UserImage;
    private String AmaanoId;
}
