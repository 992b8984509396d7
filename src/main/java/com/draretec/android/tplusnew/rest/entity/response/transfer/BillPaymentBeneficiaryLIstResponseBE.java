/*
 * Holds a success flag, status code and description, and a list of bill payment beneficiaries.
 * With no setters or constructor, the fields can be filled only by reflection; until then Result
 * is false and the rest are null.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;

import java.util.List;

@SuppressWarnings("unused")
public class BillPaymentBeneficiaryLIstResponseBE {
    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    private List<BillPaymentBE> BillPaymentBE;

    public boolean isResult() {
        return Result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public List<com.draretec.android.tplusnew.rest.entity.BillPaymentBE> getBillPaymentBE() {
        return BillPaymentBE;
    }
}
