package com.draretec.android.tplusnew.rest.entity.response;

/**
 * The partner bank's own answer to a card operation (CommonResponse.SomBankRes): its status code
 * and message, both shown as received.
 */
public class SomBankRes {

    private String StatusCode;
    private String StatusMessage;

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }
}
