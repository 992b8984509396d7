package com.draretec.android.tplusnew.ui.dialog;

/**
 * Result of a PIN entry dialog.
 */
public interface DialogPinCallback {

    /**
     * The entered PIN passed the dialog's own check (four digits).
     */
    void onOk(String pin);

    /**
     * The entered PIN was empty or malformed; message says why.
     */
    void onInvalidPin(String message);
}
