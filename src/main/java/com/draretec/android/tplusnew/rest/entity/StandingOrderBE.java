/*
 * Holds one standing order as a mutable bean: sender and receiver ids, amount, message, purpose,
 * start and end dates, day of month, location, status, type and the linked MobileUsersBE. Each
 * setter stores its argument unchanged and each getter returns the stored reference, so nothing
 * here validates, parses or copies a value.
 */
package com.draretec.android.tplusnew.rest.entity;

public class StandingOrderBE {
    private String RegDate;
    private String SenderID;
    private String ReceiverName;
    private String RecvrID;
    private String Mobile;
    /**
     * Start and end dates are plain strings, and no order between them is enforced, so an end date
     * earlier than the start date is stored as given.
     */
    private String StartDate;
    /**
     * The field has the same name as its type, so inside this class the bare name MobileUsersBE in
     * an expression means this field, not the class.
     */
    private MobileUsersBE MobileUsersBE;
    private String RecCountry;
    private String Purpose;
    /**
     * The amount is kept as text with no numeric check; a value such as "12.50" comes back exactly
     * as set, so it must be parsed before any arithmetic.
     */
    private String Amount;
    private String Message;
    private String EndDate;
    /**
     * This is a String with no range check, so "31", "0" and "99" are all accepted alike.
     */
    private String DayOfMonth;
    private String Location;
    private String OrderStatus;
    private String OrderType;
    /**
     * Each new instance starts with "android"; setDeviceType can overwrite it, including with
     * null.
     */
    private String DeviceType="android";

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setOrderType(String orderType)
    {
        OrderType =orderType;
    }

    public String getOrderType()
    {
        return OrderType;
    }
    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public MobileUsersBE getMobileUsersBE() {
        return MobileUsersBE;
    }

    public void setMobileUsersBE(MobileUsersBE mobileUsersBE) {
        MobileUsersBE = mobileUsersBE;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getDayOfMonth() {
        return DayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        DayOfMonth = dayOfMonth;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getRecCountry() {
        return RecCountry;
    }

    public void setRecCountry(String recCountry) {
        RecCountry = recCountry;
    }

    public String getRecvrID() {
        return RecvrID;
    }

    public void setRecvrID(String recvrID) {
        RecvrID = recvrID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getSenderID() {
        return SenderID;
    }

    public void setSenderID(String senderID) {
        SenderID = senderID;
    }

}
