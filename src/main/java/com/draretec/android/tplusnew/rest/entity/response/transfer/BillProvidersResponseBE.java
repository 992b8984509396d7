/*
 * Carries the status flag, code and description of a bill providers reply, plus a list of
 * BillServicesBE entries, each field with a getter and setter. The list starts null, unlike the
 * lists in TopUpServicesResponse, so callers must null-check it before iterating.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.BillServicesBE;

import java.util.List;

@SuppressWarnings("unused")
public class BillProvidersResponseBE {
    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    private List<BillServicesBE> BillServicesBE;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        StatusDescription = statusDescription;
    }

    public List<BillServicesBE> getBillServicesBE() {
        return BillServicesBE;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getBillServicesBE.
     */
    public void setBillServicesBE(List<BillServicesBE> billServices) {
        BillServicesBE = billServices;
    }
}
