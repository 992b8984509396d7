// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.api.model;

/**
 * The gateway's answer when a paybill payment with the transaction reference has been received.
 */
public class PaybillQueryResponse implements TransactionResponse {
    private String transactionOrderId;

    @Override
    public String getTransactionOrderId() {
        return transactionOrderId;
    }
}
