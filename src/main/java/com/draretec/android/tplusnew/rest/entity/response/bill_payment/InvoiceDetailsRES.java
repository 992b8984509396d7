/*
 * Invoice details for a bill payment, with every value as a string and only getters. Dates and
 * amounts are not parsed or compared here, so callers must parse them before sorting by due date
 * or doing sums.
 */
package com.draretec.android.tplusnew.rest.entity.response.bill_payment;

public class InvoiceDetailsRES {

    private String billerCode;
    private String customerSiinPayNumber;
    private String description;
    private String dueDate;
    private String externalId;
    /**
     * invoiceAmount, taxAmount, totalInvoiceAmount and outstandingBalance are stored
     * independently; the class never checks that the total equals amount plus tax.
     */
    private String invoiceAmount;
    private String invoiceDate;
    private String invoiceStatus;
    private String merchantName;
    private String outstandingBalance;
    private String siinpayInvoiceReferenceNumber;
    private String taxAmount;
    private String totalInvoiceAmount;

    public String getDueDate() {
        return dueDate;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getSiinpayInvoiceReferenceNumber() {
        return siinpayInvoiceReferenceNumber;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getOutstandingBalance() {
        return outstandingBalance;
    }

    public String getTotalInvoiceAmount() {
        return totalInvoiceAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCustomerSiinPayNumber() {
        return customerSiinPayNumber;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
