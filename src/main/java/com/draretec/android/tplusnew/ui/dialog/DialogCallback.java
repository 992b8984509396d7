package com.draretec.android.tplusnew.ui.dialog;

/**
 * Receives the button clicks of an alert dialog built from {@link DialogParams}. Each method gets
 * the dialog's id ({@link DialogParams#getDialogId()}), so one screen can tell its dialogs apart.
 */
public interface DialogCallback {

    void onButtonPositive(int dialogId);

    void onButtonNegative(int dialogId);

    void onButtonNeutral(int dialogId);
}
