// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.api.model;

/**
 * The gateway's answer to a completed mobile-money payment.
 */
public class MobilePaymentResponse implements TransactionResponse {
    private String transactionOrderId;

    @Override
    public String getTransactionOrderId() {
        return transactionOrderId;
    }
}
