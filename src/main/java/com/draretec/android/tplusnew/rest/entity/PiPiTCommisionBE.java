/*
 * Request bean carrying an amount, a type and a device type as strings. DeviceType has no default
 * here, so it stays null until setDeviceType is called.
 */
package com.draretec.android.tplusnew.rest.entity;

public class PiPiTCommisionBE {
    private String fxamount;
    private String Type;
    private String DeviceType;

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getFxamount() {
        return fxamount;
    }

    public void setFxamount(String fxamount) {
        this.fxamount = fxamount;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
