/*
 * Runs QRCodeSendFragment.grandPermission only while both external storage write and read are
 * held. grandPermissionWithCheck either calls it directly or requests both under code 10. The
 * fragment must forward its result to onRequestPermissionsResult, which calls grandPermission only
 * when every entry is granted.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class QRCodeSendFragmentPermissionsDispatcher {

  private static final int REQUEST_GRANDPERMISSION = 10;

  private static final String[] PERMISSION_GRANDPERMISSION = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private QRCodeSendFragmentPermissionsDispatcher() {
  }

  static void grandPermissionWithCheck(@NonNull QRCodeSendFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GRANDPERMISSION)) {
      target.grandPermission();
    } else {
      target.requestPermissions(PERMISSION_GRANDPERMISSION, REQUEST_GRANDPERMISSION);
    }
  }

  @SuppressLint("NewApi")
  static void onRequestPermissionsResult(@NonNull QRCodeSendFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GRANDPERMISSION:
      // For apps targeting below API 23, the held permissions decide. If either is missing, the
      // method returns without any call.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GRANDPERMISSION)) {
          return;
        }
        // A partial or full denial leaves the fragment uncalled.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.grandPermission();
        }
        break;
      default:
        break;
    }
  }
}
