/*
 * Holds a user name and a device type that starts as "android" in each new instance.
 */
package com.draretec.android.tplusnew.rest.entity.request.user;

public class UsersBE {
    private String DeviceType = "android";
    private String UserName;

    public String getDeviceType() {
        return DeviceType;
    }

    /**
     * Replaces that default, and a null argument clears it.
     */
    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
