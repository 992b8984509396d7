/*
 * Carries the outcome of a mobile providers reply (Result, status code and description) plus a
 * list of MMTServiceBE entries, each field with a getter and setter.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;

import java.util.List;

@SuppressWarnings("unused")
public class MobileProvidersResponseBE {
    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    private List<MMTServiceBE> lstMMTServicesBE;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        StatusDescription = statusDescription;
    }

    /**
     * The accessor names say MmtServiceBEs while the field is lstMMTServicesBE. Both accessors
     * read and write that one field, which starts null.
     */
    public List<MMTServiceBE> getMmtServiceBEs() {
        return lstMMTServicesBE;
    }

    public void setMmtServiceBEs(List<MMTServiceBE> services) {
        this.lstMMTServicesBE = services;
    }
}
