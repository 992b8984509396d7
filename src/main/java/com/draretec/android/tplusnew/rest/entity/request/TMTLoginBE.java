/*
 * Gathers request parameters for many kinds of operations as strings: account numbers, several
 * amounts, PIN values, cash and status fields, dates, search keys, a QR code string and a key id.
 * Most fields have only a setter. Getters exist for prefix, Accountno, serviceName, DeviceType,
 * Remarks, AccountName, QRCodeString and keyId. No method validates or combines fields, so each
 * value stays exactly as set.
 */
package com.draretec.android.tplusnew.rest.entity.request;

public class TMTLoginBE {

    /**
     * Starts as "android", so a request built without calling setDeviceType still carries that
     * device type. Calling setDeviceType(null) clears it.
     */
    private String DeviceType="android";

    /**
     * Writes AccountNo, which is a separate field from Accountno, so getAccountno never returns
     * what is set here.
     */
    public void setAccountNo(String accountNo) {
        AccountNo = accountNo;
    }

    private String AccountNo;
    private String posAmount;
    private String paymAmount;
    private String cnpAmount;
    /**
     * PIN and oldPinBlock are stored exactly as given, and this class applies no encoding to them.
     */
    private String PIN;
    private  String oldPinBlock;
    private  String cashTrans;
    private  String cashAmount;
    private  String period;
    private  String status;
    private  String serNo;
    private  String customerNo;
    private  String Type;

    /**
     * Accountno is set by setAccountno and read by getAccountno. It shares no value with
     * AccountNo.
     */
    private String  Accountno;
    private String serviceName;
    private String MobileNo;
    private String SVNCode;
    /**
     * SDate and EDate are plain strings, so only the callers that set them decide their date
     * format.
     */
    private String SDate;
    private String EDate;
    private String SearchBy;


    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    private String prefix;

    public String getAccountno() {
        return Accountno;
    }

    public void setAccountno(String accountno) {
        Accountno = accountno;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }


    public void setSearchBy(String searchBy) {
        SearchBy = searchBy;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setSVNCode(String SVNCode) {
        this.SVNCode = SVNCode;
    }

    public void setSDate(String SDate) {
        this.SDate = SDate;
    }

    public void setEDate(String EDate) {
        this.EDate = EDate;
    }

    public void setPosAmount(String posAmount) {
        this.posAmount = posAmount;
    }

    public void setPaymAmount(String paymAmount) {
        this.paymAmount = paymAmount;
    }

    public void setCnpAmount(String cnpAmount) {
        this.cnpAmount = cnpAmount;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    public void setOldPinBlock(String oldPinBlock) {
        this.oldPinBlock = oldPinBlock;
    }

    public void setCashTrans(String cashTrans) {
        this.cashTrans = cashTrans;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSerNo(String serNo) {
        this.serNo = serNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setType(String type) {
        Type = type;
    }


    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    private String Remarks;

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }



    public String getAccountName() {
        return AccountName;
    }

    private  String AccountName;

    /**
     * The QR code content is kept verbatim as a single string.
     */
    public void setQRCodeString(String QRCodeString) {
        this.QRCodeString = QRCodeString;
    }

    public String getQRCodeString() {
        return QRCodeString;
    }

    private String QRCodeString;

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyId() {
        return keyId;
    }

    private String keyId;
}
