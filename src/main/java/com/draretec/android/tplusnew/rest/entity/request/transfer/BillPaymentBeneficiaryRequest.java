/*
 * Pairs a bill-payment beneficiary with a transaction so that both travel together, and is itself
 * held inside TransactionRequest. Getters and setters pass references through untouched, and any
 * part left unset stays null.
 */
package com.draretec.android.tplusnew.rest.entity.request.transfer;

import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;

public class BillPaymentBeneficiaryRequest {

    private BillPaymentBE BillPaymentBE;
    private TransactionBE TransactionBE;

    public TransactionBE getTransactionBE() {
        return TransactionBE;
    }

    public void setTransactionBE(TransactionBE transactionBE) {
        TransactionBE = transactionBE;
    }

    public BillPaymentBE getBillPaymentBE() {
        return BillPaymentBE;
    }

    public void setBillPaymentBE(BillPaymentBE billPaymentBeneficiary) {
        BillPaymentBE = billPaymentBeneficiary;
    }
}
