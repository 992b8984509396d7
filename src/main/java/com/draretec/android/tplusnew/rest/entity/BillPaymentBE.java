/*
 * Holds a bill payment's balance, bill service ID, meter number, customer name and device type as
 * strings, each with a plain getter and setter that store values unchanged, including null.
 */
package com.draretec.android.tplusnew.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BillPaymentBE implements Parcelable {
    private String Balance;
    private String BillServiceId;
    private String MeterNo;

    private String CustomerName;
    /**
     * No default is set, so it stays null until setDeviceType is called.
     */
    private String DeviceType;

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getBillServiceId() {
        return BillServiceId;
    }

    public void setBillServiceId(String billServiceId) {
        BillServiceId = billServiceId;
    }

    public String getMeterNo() {
        return MeterNo;
    }

    public void setMeterNo(String meterNo) {
        MeterNo = meterNo;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
