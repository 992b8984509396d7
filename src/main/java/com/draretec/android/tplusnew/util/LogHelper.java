package com.draretec.android.tplusnew.util;

import android.util.Log;

/**
 * Log lines of the app under one tag, so they can be filtered together.
 */
public class LogHelper {

    public static final String TAG = "TPlus";

    private LogHelper() {
    }

    public static void printErrorLog(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void printInfoLog(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
