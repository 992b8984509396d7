/*
 * Holds the values sent with a service user's request as strings: user name, password, device
 * code, transaction code, service API URL, app version and device type, plus a help desk value.
 * Every field except HelpDesk has a getter and a setter that store and return values unchanged.
 */
package com.draretec.android.tplusnew.rest.entity.request;

//service user request define
public class ServiceUsersBE {

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    private String UserName;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    private  String Password;

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getTransactionCode() {
        return TransactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        TransactionCode = transactionCode;
    }

    public String getServiceAPIUrl() {
        return ServiceAPIUrl;
    }

    public void setServiceAPIUrl(String serviceAPIUrl) {
        ServiceAPIUrl = serviceAPIUrl;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    private String DeviceCode;
    private String TransactionCode;
    private String ServiceAPIUrl;
    private String AppVersion;

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    private String  DeviceType;

    /**
     * No method in the class assigns HelpDesk, so for an object built with new and filled through
     * the setters, this returns null.
     */
    public String getHelpDesk() {
        return HelpDesk;
    }

    private String HelpDesk;
}
