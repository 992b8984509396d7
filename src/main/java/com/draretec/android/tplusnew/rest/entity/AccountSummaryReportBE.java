/*
 * Holds balance rate, expense and income as strings with getters only; nothing in this class
 * assigns them.
 */
package com.draretec.android.tplusnew.rest.entity;

public class AccountSummaryReportBE {

    private String balanceRate;
    private String expense;
    private String income;

    public String getBalanceRate() {
        return balanceRate;
    }

    public String getExpense() {
        return expense;
    }

    public String getIncome() {
        return income;
    }
}
