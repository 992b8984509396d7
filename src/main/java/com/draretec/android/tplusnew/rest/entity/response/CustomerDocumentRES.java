/*
 * Result envelope pairing a boolean outcome and status code and text with a nested documents
 * object. It has getters only, so every field reads its default, false or null, unless it is
 * assigned by other means.
 */
package com.draretec.android.tplusnew.rest.entity.response;

import com.draretec.android.tplusnew.rest.entity.DocumentsBE;

public class CustomerDocumentRES {

    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    /**
     * The field shares its name with its imported type; Java resolves the type in the getter's
     * return position by context.
     */
    private DocumentsBE DocumentsBE;

    public boolean isResult() {
        return Result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public DocumentsBE getDocumentsBE() {
        return DocumentsBE;
    }
}
