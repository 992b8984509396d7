/*
 * Runs MerchantActivity.grandPermission only once READ_CONTACTS is held, asking the system for it
 * first if needed. The activity must pass its permission results to onRequestPermissionsResult,
 * which matches request code 0 and calls grandPermission only when every result is granted.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MerchantActivityPermissionsDispatcher {
    private static final int REQUEST_GRANDPERMISSION = 0;
    
    private static final String[] PERMISSION_GRANDPERMISSION = new String[] {"android.permission.READ_CONTACTS"};

    private MerchantActivityPermissionsDispatcher() {
    }
    
    static void grandPermissionWithCheck(MerchantActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GRANDPERMISSION)) {
            target.grandPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GRANDPERMISSION, REQUEST_GRANDPERMISSION);
        }
    }

    static void onRequestPermissionsResult(MerchantActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GRANDPERMISSION:
            // Below target SDK 23, a result for a permission that still isn't held is dropped
            // without any callback.
            if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GRANDPERMISSION)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.grandPermission();
            }
            break;
        }
    }
}
