package com.draretec.android.tplusnew.rest.interswitch;

/**
 * The card gateway's error, parsed from the failure message of a card payment. Only its response
 * code is read; the top-up screens map it to a message.
 */
public class ErrorResponse {

    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }
}
