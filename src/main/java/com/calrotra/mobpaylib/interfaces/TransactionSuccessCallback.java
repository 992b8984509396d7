package com.calrotra.mobpaylib.interfaces;

import com.calrotra.mobpaylib.api.model.TransactionResponse;

/**
 * T lets callers receive a specific TransactionResponse subtype.
 */
public interface TransactionSuccessCallback<T extends TransactionResponse> {

    /**
     * Transaction Success callback to handle transaction verification
     *
     * @param transactionResponse The model of the transaction response
     */
    void onSuccess(T transactionResponse);
}
