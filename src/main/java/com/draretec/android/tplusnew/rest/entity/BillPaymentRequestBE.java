/*
 * Write-only holder of eight strings for a bill payment: meter number, customer name, meter
 * balance, amount paid, service id, reference, remarks and device type. Callers fill it through
 * setters only. With no getters, the values are read back solely by reflection, so a reflective
 * serializer would emit the capitalized field names as written.
 */
package com.draretec.android.tplusnew.rest.entity;

public class BillPaymentRequestBE {

    private String MeterBalance;
    /**
     * Amounts are kept as text, so nothing is parsed or rounded here and whatever string the
     * caller supplies is passed through unchanged.
     */
    private String AmountPaid;
    private String DeviceType;
    private String MeterNo;
    private String MeterCustName;
    private String BillServiceId;
    private String ReferenceNo;
    private String Remarks;

    public BillPaymentRequestBE() {
    }

    public void setMeterBalance(String meterBalance) {
        MeterBalance = meterBalance;
    }

    public void setAmountPaid(String amountPaid) {
        AmountPaid = amountPaid;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setMeterNo(String meterNo) {
        MeterNo = meterNo;
    }

    public void setMeterCustName(String meterCustName) {
        MeterCustName = meterCustName;
    }

    public void setBillServiceId(String billServiceId) {
        BillServiceId = billServiceId;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
