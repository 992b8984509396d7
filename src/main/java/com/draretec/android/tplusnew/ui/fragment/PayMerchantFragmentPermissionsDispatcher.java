/*
 * Runs PayMerchantFragment.grandPermission only while the camera permission is held.
 * grandPermissionWithCheck either calls it at once or requests the permission with code 11. The
 * fragment must forward its result to onRequestPermissionsResult, which calls grandPermission only
 * on a full grant.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class PayMerchantFragmentPermissionsDispatcher {

  private static final int REQUEST_GRANDPERMISSION = 11;

  private static final String[] PERMISSION_GRANDPERMISSION = new String[] {"android.permission.CAMERA"};

  private PayMerchantFragmentPermissionsDispatcher() {
  }

  static void grandPermissionWithCheck(@NonNull PayMerchantFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GRANDPERMISSION)) {
      target.grandPermission();
    } else {
      target.requestPermissions(PERMISSION_GRANDPERMISSION, REQUEST_GRANDPERMISSION);
    }
  }

  @SuppressLint("NewApi")
  static void onRequestPermissionsResult(@NonNull PayMerchantFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GRANDPERMISSION:
      // For apps targeting below API 23, the held permission decides instead of grantResults. If
      // the permission is missing, the method returns without any call.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GRANDPERMISSION)) {
          return;
        }
        // A denial leads to no call on the fragment.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.grandPermission();
        }
        break;
      default:
        break;
    }
  }
}
