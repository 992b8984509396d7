package com.draretec.android.tplusnew.util;

import android.Manifest;
import android.os.Build;

/**
 * The runtime permissions the app asks for before taking or picking a picture.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Camera, plus storage access where the platform still grants it: READ_EXTERNAL_STORAGE up to
     * Android 12, and WRITE_EXTERNAL_STORAGE up to Android 9, where the app writes its pictures to
     * shared storage. From Android 13 on a storage permission is neither granted for the old names
     * nor needed: the gallery hands out a readable content URI (see ImagePickerUtil).
     */
    public static String[] getVersionedCameraGalleryPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
