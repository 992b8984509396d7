/*
 * Write-only holder of a meter and a device type. Without getters, both values can be read only
 * reflectively, for example by a serializer.
 */
package com.draretec.android.tplusnew.rest.entity;

public class BillPaymentGetBE {

    private String meter;

    private String DeviceType;

    public BillPaymentGetBE() {
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }
}
