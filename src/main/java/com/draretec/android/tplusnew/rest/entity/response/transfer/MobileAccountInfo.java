/*
 * Holds a mobile account's name, number, current balance and maximum balance as strings, each with
 * a getter and setter. Balances are text, so comparing Balance with MaxBalance needs parsing
 * first. Nothing here checks that one is below the other.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

@SuppressWarnings("unused")
public class MobileAccountInfo {

    private String AccountName;
    private String AccountNumber;
    private String Balance;
    private String MaxBalance;

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getMaxBalance() {
        return MaxBalance;
    }

    public void setMaxBalance(String maxBalance) {
        MaxBalance = maxBalance;
    }
}
