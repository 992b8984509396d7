/*
 * One row of a transaction report. It carries twenty string fields covering amounts, parties,
 * accounts, location, status and an image reference. The single constructor fills five of them.
 * There are no setters, so on any instance this class creates, the other fifteen stay null. Code
 * that renders a row must therefore null-check every getter other than amount, date, description,
 * receiver name and remittance number.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class LstTransactionsReportsBE {

    private String Account;
    private String AmaanoId;
    private String Amount;
    private String Comm;
    /**
     * Credit and Debit are separate from Amount; nothing here derives one from another, so a row
     * may populate any subset.
     */
    private String Credit;
    private String Date;
    private String Debit;
    private String DeliveryMethod;
    private String Description;
    private String Message;
    private String Mobile;
    private String PurposeOfMoney;
    private String ReceiverName;
    private String RemittanceNo;
    private String Status;
    private String Country;
    private String City;
    private String DebitAccountName;
    private String DebitAccountNo;
    private String UserImage;

    //////// Constructors //////////////////////////
    public LstTransactionsReportsBE(String amount, String date, String description, String receiverName, String remittanceNo) {
        // Sets only amount, date, description, receiver name and remittance number; for example,
        // getStatus or getUserImage on such an instance returns null.
        Amount = amount;
        Date = date;
        Description = description;
        ReceiverName = receiverName;
        RemittanceNo = remittanceNo;
    }

    //////// Getters //////////////////////////
    public String getDebitAccountName() {
        return DebitAccountName;
    }

    public String getDebitAccountNo() {
        return DebitAccountNo;
    }

    public String getAccount() {
        return Account;
    }

    public String getAmaanoId() {
        return AmaanoId;
    }

    public String getAmount() {
        return Amount;
    }

    public String getComm() {
        return Comm;
    }

    public String getCredit() {
        return Credit;
    }

    public String getDate() {
        return Date;
    }

    public String getDebit() {
        return Debit;
    }

    public String getDeliveryMethod() {
        return DeliveryMethod;
    }

    public String getDescription() {
        return Description;
    }

    public String getMessage() {
        return Message;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getPurposeOfMoney() {
        return PurposeOfMoney;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public String getRemittanceNo() {
        return RemittanceNo;
    }

    public String getStatus() {
        return Status;
    }

    public String getCountry() {
        return Country;
    }

    public String getCity() {
        return City;
    }

    public String getUserImage() {
        return UserImage;
    }
}
