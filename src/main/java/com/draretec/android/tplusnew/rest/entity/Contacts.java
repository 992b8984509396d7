/*
 * Mutable pairing of a contact name and mobile number with an isExistsInServer marker. The single
 * constructor sets all three together, and each can be replaced later through its setter.
 */
package com.draretec.android.tplusnew.rest.entity;

public class Contacts {

    private String Name;
    private String MobileNo;
    /**
     * The marker is held as a String, not a boolean, so callers compare text values; it is null if
     * null was passed to the constructor.
     */
    private String isExistsInServer;

    public Contacts(String name, String mobileNo, String isExistsInServer) {
        Name = name;
        MobileNo = mobileNo;
        this.isExistsInServer = isExistsInServer;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getIsExistsInServer() {
        return isExistsInServer;
    }

    public void setIsExistsInServer(String isExistsInServer) {
        this.isExistsInServer = isExistsInServer;
    }
}
