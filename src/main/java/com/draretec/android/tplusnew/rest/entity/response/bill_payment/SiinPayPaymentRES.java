/*
 * Response for a payment step, carrying request and consent tokens, the nested invoice details and
 * the payment request object. The consent token and the request object can be replaced through
 * setters, while the request token and invoice details can only be read.
 */
package com.draretec.android.tplusnew.rest.entity.response.bill_payment;

import com.draretec.android.tplusnew.rest.entity.request.bill_payment.SiinPayREQ;

public class SiinPayPaymentRES {

    private String CutomerConsentToken;
    private String CutomerRequestToken;
    private InvoiceDetailsRES InvoiceDetailsBE;
    /**
     * The request object has a setter but no getter, so after it is stored only code inside this
     * class can read it back.
     */
    private SiinPayREQ SiinPayBE;
    private boolean Result;

    public String getCutomerRequestToken() {
        return CutomerRequestToken;
    }

    public String getCutomerConsentToken() {
        return CutomerConsentToken;
    }

    public void setSiinPayBE(SiinPayREQ siinPayBE) {
        SiinPayBE = siinPayBE;
    }

    /**
     * Overwrites the consent token in place; the request token has no matching setter.
     */
    public void setCutomerConsentToken(String cutomerConsentToken) {
        CutomerConsentToken = cutomerConsentToken;
    }

    public InvoiceDetailsRES getInvoiceDetailsBE() {
        return InvoiceDetailsBE;
    }
}
