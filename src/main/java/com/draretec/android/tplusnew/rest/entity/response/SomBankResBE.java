/*
 * Groups three reference numbers from separate systems for one transaction; they are independent
 * strings with getters only and no cross-checks.
 */
package com.draretec.android.tplusnew.rest.entity.response;

public class SomBankResBE {

    private String SombankReferenceNo;
    private String DraretecReferenceNo;
    private String TplusrequestNo;

    public String getSombankReferenceNo() {
        return SombankReferenceNo;
    }

    public String getDraretecReferenceNo() {
        return DraretecReferenceNo;
    }

    public String getTplusrequestNo() {
        return TplusrequestNo;
    }
}
