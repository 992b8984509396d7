/*
 * Holds one QR code value as a string, with a setter and a getter and no checks.
 */
package com.draretec.android.tplusnew.rest.entity;

public class QRData {
    private String QrCode;

    public void setQrCode(String qrCode) {
        QrCode = qrCode;
    }

    public String getQrCode() {
        return QrCode;
    }

}
