/*
 * One cashier statement line: balance, date and payer, all strings, exposed through getters only.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class CashierStatementRES {

    private String balance;
    private String date;
    private String receivedFrom;

    public String getDate() {
        return date;
    }

    public String getReceivedFrom() {
        return receivedFrom;
    }

    public String getBalance() {
        return balance;
    }
}
