/*
 * Carries a name, account number, account type and balance, all fixed by the constructor because
 * the class has no setters. Values are stored as given, with no null or format check.
 */
package com.draretec.android.tplusnew.rest.entity.response.sombank_wirhdraw;

public class SomBankWithdrawRE {

    private String name;
    private String accNumber;
    private String accType;
    private String balance;

    /**
     * Arguments are stored in the order name, account number, type, balance. All four are Strings,
     * so passing two of them in swapped order still compiles.
     */
    public SomBankWithdrawRE(String name, String accNumber, String accType, String balance) {
        this.name = name;
        this.accNumber = accNumber;
        this.accType = accType;
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public String getAccType() {
        return accType;
    }

    public String getBalance() {
        return balance;
    }
}
