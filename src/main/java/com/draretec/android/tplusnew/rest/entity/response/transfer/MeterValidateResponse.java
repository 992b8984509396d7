/*
 * Returns the result of validating a meter: success flag, status code and description, the
 * customer's name and balance, and a nested SiinPayPaymentRES. Every field is private with only a
 * getter, so a default-built instance reads false and null until filled by reflection.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.response.bill_payment.SiinPayPaymentRES;

public class MeterValidateResponse {

    public String getBalance() {
        return Balance;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public boolean isResult() {
        return Result;
    }

    private String Balance;
    private String CustomerName;
    private String StatusCode;
    private String StatusDescription;

    /**
     * The getter and field say SiinPayPaymentBE, but the type is SiinPayPaymentRES from the
     * bill_payment package.
     */
    public SiinPayPaymentRES getSiinPayPaymentBE() {
        return SiinPayPaymentBE;
    }

    private boolean Result;
    private SiinPayPaymentRES SiinPayPaymentBE;
}
