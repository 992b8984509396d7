package com.draretec.android.tplusnew.rest.entity;

/**
 * A decrypted reply status as judged by RestDataManager.isStatusCodeSuccess: the plain code and
 * whether it is the success code "100".
 */
public class StatusCode {

    private final boolean success;
    private final String statusCode;

    public StatusCode(boolean success, String statusCode) {
        this.success = success;
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The plain code, never null ("" when the reply carried none).
     */
    public String getStatusCode() {
        return statusCode;
    }
}
