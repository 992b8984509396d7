package com.draretec.android.tplusnew.ui.activity;

/**
 * The QR scanner the bank payment screens start (BankPaymentFragment, BankPaymentFragment2) to read
 * a payee's bank QR code. It works as QRCodeScannerActivity: the scanned text comes back in the
 * "qrcode_result" extra with RESULT_OK.
 */
public class QRCodeScannerActivityBank extends QRCodeScannerActivity {
}
