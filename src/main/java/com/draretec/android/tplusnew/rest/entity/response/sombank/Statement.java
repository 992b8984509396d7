/*
 * Holds one statement row as five strings (balance, credit, date, debit and description), each
 * with a getter and setter. No value is parsed or checked, so amounts and dates keep whatever text
 * was stored, and any field never set reads as null.
 */
package com.draretec.android.tplusnew.rest.entity.response.sombank;

@SuppressWarnings("unused")
public class Statement {
    private String Balance;
    private String Credit;
    private String Date;

    public void setDebit(String debit) {
        Debit = debit;
    }

    private String Debit;
    private String Description;

    public String getBalance() {
        return Balance;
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

    public String getDescription() {
        return Description;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setCredit(String credit) {
        Credit = credit;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
