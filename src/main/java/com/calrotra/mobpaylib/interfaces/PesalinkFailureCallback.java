package com.calrotra.mobpaylib.interfaces;

/**
 * Receives the error that ended a Pesalink request.
 */
public interface PesalinkFailureCallback {

    /**
     * Pesalink Failure callback to handle failures
     *
     * @param e The {@link Throwable} exception that was encountered
     */
    void onError(Throwable e);

}
