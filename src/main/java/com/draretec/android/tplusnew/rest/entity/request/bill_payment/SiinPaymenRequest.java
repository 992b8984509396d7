/*
 * Carries the invoice and payment figures for one SiinPay payment, all as Strings, and is nested
 * inside SiinPayREQ through setSiinPaymenRequestBE. Only setters exist, and none parses or checks
 * its input, so amounts keep whatever text format the caller passes.
 */
package com.draretec.android.tplusnew.rest.entity.request.bill_payment;

public class SiinPaymenRequest {


    /**
     * Amounts are held as text, so totalInvoiceAmount and paymentAmount are never compared or
     * validated here.
     */
    private String totalInvoiceAmount;
    private String siinPayInvoiceReferenceNumber;
    private String paymentAmount;
    private String financialInstitutionCode;
    private String paymentConfirmationNumber;
    private String remarks;

    public void setTotalInvoiceAmount(String totalInvoiceAmount) {
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    public void setSiinPayInvoiceReferenceNumber(String siinPayInvoiceReferenceNumber) {
        this.siinPayInvoiceReferenceNumber = siinPayInvoiceReferenceNumber;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setFinancialInstitutionCode(String financialInstitutionCode) {
        this.financialInstitutionCode = financialInstitutionCode;
    }

    public void setPaymentConfirmationNumber(String paymentConfirmationNumber) {
        this.paymentConfirmationNumber = paymentConfirmationNumber;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
