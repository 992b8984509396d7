/*
 * Wraps a bill payment request's outcome: the Result flag, status code, description and a
 * TransactionBE record. There are getters only, so Result stays false and the others null until
 * set reflectively.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.TransactionBE;

@SuppressWarnings("unused")
public class BillPaymentRequestResponse {
    private String StatusDescription;
    private String StatusCode;
    private boolean Result;

    public String getStatusDescription() {
        return StatusDescription;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public boolean isResult() {
        return Result;
    }

    public TransactionBE getTransactionBE() {
        return TransactionBE;
    }

    private TransactionBE TransactionBE;
}
