/*
 * Holds a single bill service id with a getter and setter. The no-arg constructor leaves it null
 * until it is set.
 */
package com.draretec.android.tplusnew.rest.entity;

public class BillPaymentHistoryBE {

    private String BillServiceId;


    public BillPaymentHistoryBE() {
    }

    public String getBillServiceId() {
        return BillServiceId;
    }

    public void setBillServiceId(String billServiceId) {
        BillServiceId = billServiceId;
    }
}
