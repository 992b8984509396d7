package com.draretec.android.tplusnew.ui.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.draretec.android.tplusnew.app.ZalnodorApplication;

/**
 * Short toasts on the application context, so callers need no context of their own. A new toast
 * replaces the one still showing instead of queueing behind it.
 */
public final class ToastHelper {

    private static Toast currentToast;

    private ToastHelper() {
    }

    /**
     * Shows message as a short toast. Null or empty text shows nothing. Safe to call from any
     * thread; the toast is always made on the main thread.
     */
    public static void show(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(message);
                }
            });
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(ZalnodorApplication.getContext(), message, Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
