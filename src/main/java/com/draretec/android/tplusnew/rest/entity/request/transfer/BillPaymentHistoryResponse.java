/*
 * Holds the outcome of a bill-payment history request: a success flag, a status code with its
 * description, and a list of BillPaymentHistory entries.
 */
package com.draretec.android.tplusnew.rest.entity.request.transfer;

import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentHistory;

import java.util.List;

public class BillPaymentHistoryResponse {


    /**
     * A new instance starts with false until setResult is called.
     */
    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    /**
     * No setter exists for this list, so getBillPaymentHistory returns null unless the field is
     * filled without going through this class's methods.
     */
    private List<BillPaymentHistory> BillPaymentHistory;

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

    public List<BillPaymentHistory> getBillPaymentHistory() {
        return BillPaymentHistory;
    }
}
