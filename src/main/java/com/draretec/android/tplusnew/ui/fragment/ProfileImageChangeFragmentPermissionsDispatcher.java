/*
 * Gates ProfileImageChangeFragment's camera and gallery actions on runtime permissions. Each
 * ...WithCheck method runs its action at once when all its permissions are held. Otherwise it
 * requests them under its own code: 6 for the camera (camera plus storage write) and 7 for the
 * gallery (storage write). The fragment must pass its results to onRequestPermissionsResult, which
 * picks the branch by request code and reports each outcome to a separate fragment method.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class ProfileImageChangeFragmentPermissionsDispatcher {

  private static final int REQUEST_STARTINBUILTCAMERAAPP = 6;

  private static final String[] PERMISSION_STARTINBUILTCAMERAAPP = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_OPENGALLERY = 7;

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ProfileImageChangeFragmentPermissionsDispatcher() {
  }

  static void startInbuiltCameraAppWithCheck(@NonNull ProfileImageChangeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTINBUILTCAMERAAPP)) {
      target.startInbuiltCameraApp();
    } else {
      target.requestPermissions(PERMISSION_STARTINBUILTCAMERAAPP, REQUEST_STARTINBUILTCAMERAAPP);
    }
  }

  static void openGalleryWithCheck(@NonNull ProfileImageChangeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
      target.openGallery();
    } else {
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  @SuppressLint("NewApi")
  static void onRequestPermissionsResult(@NonNull ProfileImageChangeFragment target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTINBUILTCAMERAAPP:
      // When targeting below API 23, the held permissions are checked directly instead of
      // grantResults, and a missing one counts as a plain denial.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTINBUILTCAMERAAPP)) {
          target.onPermissionDenied();
          return;
        }
        // Granted only when every entry is granted. After a denial, a false rationale flag leads
        // to showNeverAskForPermission, and otherwise to onPermissionDenied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startInbuiltCameraApp();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_STARTINBUILTCAMERAAPP)) {
          target.showNeverAskForPermission();
        } else {
        target.onPermissionDenied();
         }
        break;
      // Mirrors the camera branch, with storageDenied and storageNeverAsk as the denial outcomes.
      case REQUEST_OPENGALLERY:
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
          target.storageDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openGallery();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_OPENGALLERY)) {
          target.storageNeverAsk();
        } else {
        target.storageDenied();
         }
        break;
      default:
        break;
    }
  }
}
