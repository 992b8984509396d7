package com.draretec.android.tplusnew.rest.entity;

/**
 * The error every controller hands to DataProcessController.ServerCallback.onError. The code is
 * either a server status code (already decrypted) or one of the local codes: "-1" server not
 * reached, "-2" result flag false, "" unknown, "356" retry limit.
 */
public class DraretecError {

    private String StatusDescription;
    private String StatusCode;

    public DraretecError(String statusDescription, String statusCode) {
        StatusDescription = statusDescription;
        StatusCode = statusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    @Override
    public String toString() {
        return "DraretecError{StatusCode='" + StatusCode + "', StatusDescription='" + StatusDescription + "'}";
    }
}
