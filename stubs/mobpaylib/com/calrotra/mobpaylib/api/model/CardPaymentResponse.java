// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.api.model;

/**
 * The gateway's answer to an approved card payment; a declined one comes back as an HTTP error whose body
 * holds the response code.
 */
public class CardPaymentResponse implements TransactionResponse {
    private String transactionOrderId;

    @Override
    public String getTransactionOrderId() {
        return transactionOrderId;
    }
}
