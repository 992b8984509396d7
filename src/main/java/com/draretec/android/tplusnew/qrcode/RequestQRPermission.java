/*
 * Handles the camera permission needed before a QR scan. When the permission is already held, the
 * target's grant callback is called at once. Otherwise the system is asked, and the flow finishes
 * in onRequestPermissionsResult, which the activity must forward its results to. Request code 6
 * ties that answer back to this request.
 */
package com.draretec.android.tplusnew.qrcode;

import android.Manifest;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentTransferDashboard;

import permissions.dispatcher.PermissionUtils;

public class RequestQRPermission {

    private static final int REQUEST_GRANDPERMISSION = 6;

    private static final String[] PERMISSION_GRANDPERMISSION = new String[]{Manifest.permission.CAMERA};

    private RequestQRPermission() {
    }

    public static void grandPermissionWithCheck(UserActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GRANDPERMISSION)) {
            target.grandPermission1();
        } else {
            target.requestPermissions(PERMISSION_GRANDPERMISSION, REQUEST_GRANDPERMISSION);
        }
    }

    public static void grandPermissionWithCheckBank(FragmentTransferDashboard target) {
        target.grandPermission2();
    }


    /**
     * The callback runs only when PermissionUtils reports the results as granted; a denial or any
     * other request code does nothing.
     */
    public static void onRequestPermissionsResult(UserActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GRANDPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.grandPermission1();
                }
                break;
            default:
                break;
        }
    }
}
