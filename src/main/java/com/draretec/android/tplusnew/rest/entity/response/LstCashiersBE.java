/*
 * One cashier record built through a single seven-argument constructor. Every field is filled at
 * construction. Status alone can change afterwards, through its setter, which supports updating a
 * cashier's state in place without rebuilding the record.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class LstCashiersBE {

    private String CashierEmail;
    private String CashierID;
    private String CashierMobile;
    private String CashierName;
    private String CashierStatus;
    private String Cashier;
    private String Branch;

    //////// Constructors //////////////////////////
    public LstCashiersBE(String cashierEmail, String cashierID, String cashierMobile, String cashierName, String cashierStatus, String cashier, String branch) {
        // Arguments map one-to-one onto fields in declaration order; swapping two String arguments
        // at a call site compiles silently but stores the wrong values.
        CashierEmail = cashierEmail;
        CashierID = cashierID;
        CashierMobile = cashierMobile;
        CashierName = cashierName;
        CashierStatus = cashierStatus;
        Cashier = cashier;
        Branch = branch;
    }

    //////// Getters And Setters //////////////////////////
    public String getCashierEmail() {
        return CashierEmail;
    }

    public String getCashierID() {
        return CashierID;
    }

    public String getCashierMobile() {
        return CashierMobile;
    }

    public String getCashierName() {
        return CashierName;
    }

    public String getCashierStatus() {
        return CashierStatus;
    }

    /**
     * Status is the only mutable field, so this is the one change an existing record accepts.
     */
    public void setCashierStatus(String cashierStatus) {
        CashierStatus = cashierStatus;
    }

    public String getCashier() {
        return Cashier;
    }

    public String getBranch() {
        return Branch;
    }
}
