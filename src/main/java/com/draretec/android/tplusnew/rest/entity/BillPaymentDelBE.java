/*
 * Write-only holder of a meter, a bill service id and a device type. It has no getters, so the
 * three values can leave the object only through reflection, such as a serializer.
 */
package com.draretec.android.tplusnew.rest.entity;

public class BillPaymentDelBE {

    private String meter;
    private String BillServiceId;
    private String DeviceType;


    public BillPaymentDelBE() {
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public void setBillServiceId(String billServiceId) {
        BillServiceId = billServiceId;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }
}
