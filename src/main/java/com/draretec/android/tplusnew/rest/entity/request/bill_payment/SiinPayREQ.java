/*
 * Holds the inputs of a SiinPay bill payment call: the payment details, two consent tokens, the
 * device identity, the mobile user, an OTP, and reference and service ids. Callers fill it through
 * setters only. There are no getters, so this class's methods cannot read the values back. Each
 * setter stores the reference it is given, and any field left unset stays null.
 */
package com.draretec.android.tplusnew.rest.entity.request.bill_payment;

import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;

public class SiinPayREQ {
    /**
     * Nested payment details, built as a separate SiinPaymenRequest and attached through
     * setSiinPaymenRequestBE.
     */
    private SiinPaymenRequest SiinPaymenRequestBE;
    private String ConsentConsentToken;
    private String ConsentRequestToken;
    private String DeviceId;
    private String DeviceType;
    private MobileUsersBE MobileUsersBE;
    private String otp;
    private String SinpayRefNo;
    private String BillServiceId;

    public void setSinpayRefNo(String sinpayRefNo) {
        SinpayRefNo = sinpayRefNo;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setBillServiceId(String billServiceId) {
        BillServiceId = billServiceId;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setMobileUsersBE(com.draretec.android.tplusnew.rest.entity.MobileUsersBE mobileUsersBE) {
        MobileUsersBE = mobileUsersBE;
    }

    public void setConsentRequestToken(String consentRequestToken) {
        ConsentRequestToken = consentRequestToken;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setConsentConsentToken(String consentConsentToken) {
        ConsentConsentToken = consentConsentToken;
    }

    public void setSiinPaymenRequestBE(SiinPaymenRequest siinPaymenRequestBE) {
        SiinPaymenRequestBE = siinPaymenRequestBE;
    }


}
