package com.draretec.android.tplusnew.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.draretec.android.tplusnew.domain.ResolutionInfo;

/**
 * Facts about the device the app runs on.
 */
public class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    /**
     * Screen width and height in pixels, in the current orientation.
     */
    public static ResolutionInfo getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ResolutionInfo(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The Android API level of the device.
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
