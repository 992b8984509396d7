/*
 * Exposes one getter that returns a transaction's order identifier as a string.
 */
package com.calrotra.mobpaylib.api.model;

public interface TransactionResponse {
    String getTransactionOrderId();
}
