/*
 * Describes one statement report line as strings: balance, credit, date, debit, description,
 * transaction number, amount, remittance number and vat. Most fields have a getter and setter, but
 * Debit and TranNo have only getters. Those two can be filled only by reflection and otherwise
 * read null.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

@SuppressWarnings("unused")
public class LstStatementReportBE {
    private String Balance;

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    private String Credit;
    private String Date;
    private String Debit;
    private String Description;

    public String getTranNo() {
        return TranNo;
    }

    private String TranNo;
    private String Amount;
    private String RemittanceNo;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
    public void setRemittanceNo(String remittanceNo) {
        RemittanceNo = remittanceNo;
    }
    public String getRemittanceNo() {
        return RemittanceNo;
    }
    /**
     * Unlike the capitalised fields, vat is lower case, so code that reads fields by name must use
     * that exact spelling.
     */
    private String vat;

    public void setVat(String vat) {
        this.vat = vat;
    }
    public String getVat() {
        return vat;
    }
}
