/*
 * Read-only record of one bill payment: device type, meter customer name, meter number, amount,
 * transaction code and date, all strings. There are no setters, so values arrive only through
 * reflection and otherwise read as null.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

@SuppressWarnings("unused")
public class BillPaymentHistory {
    private String DeviceType;
    private String MeterCustName;
    private String MeterNo;

    public String getDeviceType() {
        return DeviceType;
    }

    public String getMeterCustName() {
        return MeterCustName;
    }

    public String getMeterNo() {
        return MeterNo;
    }

    public String getAmount() {
        return Amount;
    }

    public String getTranCode() {
        return TranCode;
    }

    public String getTranDate() {
        return TranDate;
    }

    private String Amount;
    private String TranCode;
    private String TranDate;
}
