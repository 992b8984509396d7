/*
 * Gates ProofCountryFragment's openGallery and askForCamera on runtime permissions. The gallery
 * needs storage write (request code 4); the camera needs camera plus storage write (code 5). Each
 * ...WithCheck method runs the action at once when everything is held, and otherwise requests it.
 * The fragment must route its result to onRequestPermissionsResult, which reruns the action only
 * on a full grant and calls nothing on a denial.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class ProofCountryFragmentPermissionsDispatcher {

  private static final int REQUEST_OPENGALLERY = 4;

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_ASKFORCAMERA = 5;

  private static final String[] PERMISSION_ASKFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ProofCountryFragmentPermissionsDispatcher() {
  }

  static void openGalleryWithCheck(@NonNull ProofCountryFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
      target.openGallery();
    } else {
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  static void askForCameraWithCheck(@NonNull ProofCountryFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORCAMERA)) {
      target.askForCamera();
    } else {
      target.requestPermissions(PERMISSION_ASKFORCAMERA, REQUEST_ASKFORCAMERA);
    }
  }

  @SuppressLint("NewApi")
  static void onRequestPermissionsResult(@NonNull ProofCountryFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENGALLERY:
      // For apps targeting below API 23, the held permissions decide instead of grantResults. If
      // any is still missing, the method returns without action.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
          return;
        }
        // verifyPermissions is true only when every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openGallery();
        }
        break;
      // Same steps as the gallery case, for the camera permission set.
      case REQUEST_ASKFORCAMERA:
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORCAMERA)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.askForCamera();
        }
        break;
      default:
        break;
    }
  }
}
