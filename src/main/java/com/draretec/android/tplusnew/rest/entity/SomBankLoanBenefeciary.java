/*
 * Record of one loan account: the account name, number and type, the facility and remaining
 * amounts, the last and next payments with their dates, and the maturity date. All ten values come
 * in through the single constructor and have only getters, so an instance cannot change once
 * built.
 */
package com.draretec.android.tplusnew.rest.entity;

public class SomBankLoanBenefeciary {

    private String accName;
    private String accNo;
    private String accType;
    private String facilityAmount;
    private String lastPaid;
    private String lastPaidDate;
    private String maturityDate;
    private String nextPayment;
    private String nextPaymentDate;
    private String remainingAmount;

    /**
     * Stores each argument in the field of the same name, in the order given, with no checks. All
     * ten parameters are strings, so swapping two neighbours such as lastPaid and lastPaidDate
     * still compiles and fills the wrong fields. Callers must follow this parameter order exactly.
     */
    public SomBankLoanBenefeciary(String accName, String accNo, String accType, String facilityAmount, String lastPaid, String lastPaidDate, String maturityDate, String nextPayment, String nextPaymentDate, String remainingAmount) {
        this.accName = accName;
        this.accNo = accNo;
        this.accType = accType;
        this.facilityAmount = facilityAmount;
        this.lastPaid = lastPaid;
        this.lastPaidDate = lastPaidDate;
        this.maturityDate = maturityDate;
        this.nextPayment = nextPayment;
        this.nextPaymentDate = nextPaymentDate;
        this.remainingAmount = remainingAmount;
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
