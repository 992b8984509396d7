package com.calrotra.mobpaylib.interfaces;

/**
 * Receives the error that ended a transaction request.
 */
public interface TransactionFailureCallback {

    /**
     * Transaction Failure callback to handle failures
     *
     * @param e The {@link Throwable} exception that was encountered
     */
    void onError(Throwable e);

}
