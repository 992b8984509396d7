package com.draretec.android.tplusnew.ui.dialog;

/**
 * Result of the dialogs that ask for a new phone number or address. processType names what was
 * edited ("phone" or "address").
 */
public interface DialogAddressAndPhoneCallback {

    void onSubmit(String currentValue, String processType);

    void onCancel(String processType, String currentValue);
}
