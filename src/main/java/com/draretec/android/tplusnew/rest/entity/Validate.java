/*
 * Holds the result fields of an account check as plain strings: account name and number, address,
 * customer ID, mobile, remarks, amount, and bank ID and name. It has only getters, setters and a
 * toString, with no validation and no parceling, so each value stays exactly as set.
 */
package com.draretec.android.tplusnew.rest.entity;

public class Validate {
    private String AccountName;
    private String Accountno;

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountno() {
        return Accountno;
    }

    public void setAccountno(String accountno) {
        Accountno = accountno;
    }

    private String Address;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    private String CustomerID;
    private String Mobile;

    /**
     * Builds debug text from AccountName and Address alone. The other seven fields never appear in
     * it, so two objects that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "Validate{" +
                "accountName='" + AccountName + '\'' +
                ", accountNumber='" + Address + '\'' +
                '}';
    }


    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    private String Remarks;


    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * Amount is text, and no numeric format is enforced when it is set.
     */
    private String Amount;

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    private String BankName;
    private  String BankID;
}
