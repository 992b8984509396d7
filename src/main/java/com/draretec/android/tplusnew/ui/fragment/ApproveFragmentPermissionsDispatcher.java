/*
 * Runs ApproveFragment.grandPermission only once CAMERA is held. The check uses the host activity
 * as context, but the request goes through the fragment, so the fragment must forward its result
 * to onRequestPermissionsResult. There, request code 12 is matched and grandPermission runs only
 * if every result is granted.
 */
package com.draretec.android.tplusnew.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class ApproveFragmentPermissionsDispatcher {
    private static final int REQUEST_GRANDPERMISSION = 12;
    
    private static final String[] PERMISSION_GRANDPERMISSION = new String[] {"android.permission.CAMERA"};

    private ApproveFragmentPermissionsDispatcher() {
    }
    
    static void grandPermissionWithCheck(ApproveFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GRANDPERMISSION)) {
            target.grandPermission();
        } else {
            target.requestPermissions(PERMISSION_GRANDPERMISSION, REQUEST_GRANDPERMISSION);
        }
    }

    static void onRequestPermissionsResult(ApproveFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GRANDPERMISSION:
            // Below target SDK 23, a result for a camera permission that still isn't held is
            // ignored without any callback.
            if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GRANDPERMISSION)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.grandPermission();
            }
            break;
        }
    }
}
