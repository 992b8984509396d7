/*
 * Money-transfer service definition: identity (id, name, prefix, agent code, currency), image,
 * location, device type, agent credentials, an Enabled flag, and limit and pricing strings. Most
 * fields have both a getter and a setter. Enabled, comm, currency and rate have getters only, so
 * they are filled reflectively, for example by deserialization. The two-argument constructor sets
 * just the name and id; everything else stays null, and Enabled stays false, until set.
 */
package com.draretec.android.tplusnew.rest.entity;

public class MMTServiceBE {

    /**
     * A primitive boolean, so it defaults to false when no value is supplied; it is read through
     * isEnabled.
     */
    private boolean Enabled;
    private String Images;
    private String DeviceType;
    private String Location;
    private String MMTServiceAgtCode;
    /**
     * MMTServiceCurrency and the lowercase currency field below are two separate fields with
     * separate getters; mapping data into one does not fill the other.
     */
    private String MMTServiceCurrency;
    private String MMTServiceName;
    private String MMTServicePrefix;
    private String MMTServicesId;
    private String TMTAgentCode;
    private String TMTpassword;
    private String TMTusername;

    /**
     * The limits are strings and nothing here compares them with an amount, so a caller must parse
     * them before any range check.
     */
    private String maximum;
    private String minimum;
    /**
     * comm, currency and rate have no setters, so code holding an instance cannot change them.
     */
    private String comm;
    private String currency;
    private String rate;

    public MMTServiceBE() {
    }

    public String getComm() {
        return comm;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRate() {
        return rate;
    }

    /**
     * Objects built here have only a name and an id; isEnabled returns false and every other
     * getter returns null.
     */
    public MMTServiceBE(String mmtServiceName, String mmtServicesId) {
        MMTServiceName = mmtServiceName;
        MMTServicesId = mmtServicesId;
    }

    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getMMTServiceAgtCode() {
        return MMTServiceAgtCode;
    }

    public void setMMTServiceAgtCode(String MMTServiceAgtCode) {
        this.MMTServiceAgtCode = MMTServiceAgtCode;
    }

    public String getMMTServiceCurrency() {
        return MMTServiceCurrency;
    }

    public void setMMTServiceCurrency(String MMTServiceCurrency) {
        this.MMTServiceCurrency = MMTServiceCurrency;
    }

    public String getMMTServiceName() {
        return MMTServiceName;
    }

    public void setMMTServiceName(String MMTServiceName) {
        this.MMTServiceName = MMTServiceName;
    }

    public String getMMTServicePrefix() {
        return MMTServicePrefix;
    }

    public void setMMTServicePrefix(String MMTServicePrefix) {
        this.MMTServicePrefix = MMTServicePrefix;
    }

    public String getMMTServicesId() {
        return MMTServicesId;
    }

    public void setMMTServicesId(String MMTServicesId) {
        this.MMTServicesId = MMTServicesId;
    }

    public String getTMTAgentCode() {
        return TMTAgentCode;
    }

    public void setTMTAgentCode(String TMTAgentCode) {
        this.TMTAgentCode = TMTAgentCode;
    }

    public String getTMTpassword() {
        return TMTpassword;
    }

    public void setTMTpassword(String TMTpassword) {
        this.TMTpassword = TMTpassword;
    }

    public String getTMTusername() {
        return TMTusername;
    }

    public void setTMTusername(String TMTusername) {
        this.TMTusername = TMTusername;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }

    public boolean isEnabled() {
        return Enabled;
    }
}
