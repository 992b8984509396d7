package com.draretec.android.tplusnew.util;

import android.content.pm.PackageManager;

import com.draretec.android.tplusnew.app.ZalnodorApplication;

/**
 * Camera checks.
 */
public class CameraUtil {

    private CameraUtil() {
    }

    /**
     * True when the device has a camera of any kind (front, back or external).
     */
    public static boolean isDeviceSupportCamera() {
        PackageManager pm = ZalnodorApplication.getContext().getPackageManager();
        return pm != null && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
