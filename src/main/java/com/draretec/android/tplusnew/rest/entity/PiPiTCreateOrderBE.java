/*
 * Bean for an order-creation request. It carries customer contact details, an order value in its
 * own currency with USD and GBP totals, a fee in USD, a country id and an account number. Every
 * amount is a string stored as given. No conversion, rounding or consistency between orderValue,
 * OrderValueUSD, FeeUSD, TotalValueUSD and TotalGBP is enforced here, so callers set each one
 * directly.
 */
package com.draretec.android.tplusnew.rest.entity;

public class PiPiTCreateOrderBE {
    /**
     * The lower-camel-case fields need this. in their setters because the parameter hides the
     * field. The upper-camel-case fields are assigned without it.
     */
    private String clientOrderReference;
    private String customerEmail;
    private String customerMobileNumber;
    private String customerName;
    private String FeeUSD;
    private String orderCurrencyCode;
    /**
     * The amount in the currency named by orderCurrencyCode, kept as a string with no conversion.
     */
    private String orderValue;
    private String OrderValueUSD;
    private String TotalGBP;
    /**
     * Set separately from OrderValueUSD and FeeUSD. This class does not add them together.
     */
    private String TotalValueUSD;
    private String CountryId;
    private String AccountNo;
    /**
     * Has no default, unlike the parcelable beans, so it stays null unless setDeviceType is
     * called.
     */
    private String DeviceType;

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    public String getClientOrderReference() {
        return clientOrderReference;
    }

    public void setClientOrderReference(String clientOrderReference) {
        this.clientOrderReference = clientOrderReference;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerMobileNumber() {
        return customerMobileNumber;
    }

    public void setCustomerMobileNumber(String customerMobileNumber) {
        this.customerMobileNumber = customerMobileNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getFeeUSD() {
        return FeeUSD;
    }

    public void setFeeUSD(String feeUSD) {
        FeeUSD = feeUSD;
    }

    public String getOrderCurrencyCode() {
        return orderCurrencyCode;
    }

    public void setOrderCurrencyCode(String orderCurrencyCode) {
        this.orderCurrencyCode = orderCurrencyCode;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public String getOrderValueUSD() {
        return OrderValueUSD;
    }

    public void setOrderValueUSD(String orderValueUSD) {
        OrderValueUSD = orderValueUSD;
    }

    public String getTotalGBP() {
        return TotalGBP;
    }

    public void setTotalGBP(String totalGBP) {
        TotalGBP = totalGBP;
    }

    public String getTotalValueUSD() {
        return TotalValueUSD;
    }

    public void setTotalValueUSD(String totalValueUSD) {
        TotalValueUSD = totalValueUSD;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }
}
