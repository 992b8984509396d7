/*
 * Loan account summary whose constructor sets only a date and an amount. The other ten strings
 * (account name, number and type, facility amount, last and next payment details, remaining
 * amount, maturity date) have getters but no setters. They therefore stay null unless filled
 * reflectively, for example by deserialization.
 */
package com.draretec.android.tplusnew.rest.entity;

public class LoanPayment {

    private String accName, accNo, accType, facilityAmount, lastPaidDate, lastPaid, nextPayment, nextPaymentDate,
            remainingAmount, maturityDate, date, amount;

    /**
     * For instances built here, every getter except getDate and getAmount returns null.
     */
    public LoanPayment(String date, String amount) {
        this.date = date;
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccName() {
        return accName;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getAccType() {
        return accType;
    }

    public String getFacilityAmount() {
        return facilityAmount;
    }

    public String getLastPaid() {
        return lastPaid;
    }

    public String getLastPaidDate() {
        return lastPaidDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getNextPayment() {
        return nextPayment;
    }

    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }
}
