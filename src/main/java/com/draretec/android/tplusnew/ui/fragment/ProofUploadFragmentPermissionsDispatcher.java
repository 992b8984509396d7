/*
 * Gates ProofUploadFragment's askForCamera and openGallery on runtime permissions. The camera
 * needs camera plus storage write (request code 8); the gallery needs storage write (code 9). Each
 * ...WithCheck method runs the action at once when all permissions are held, and otherwise
 * requests them. The fragment must forward its result to onRequestPermissionsResult, which picks
 * the branch by request code and reports grant, permanent denial or denial to separate fragment
 * methods.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class ProofUploadFragmentPermissionsDispatcher {

  private static final int REQUEST_ASKFORCAMERA = 8;

  private static final String[] PERMISSION_ASKFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_OPENGALLERY = 9;

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ProofUploadFragmentPermissionsDispatcher() {
  }

  static void askForCameraWithCheck(@NonNull ProofUploadFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORCAMERA)) {
      target.askForCamera();
    } else {
      target.requestPermissions(PERMISSION_ASKFORCAMERA, REQUEST_ASKFORCAMERA);
    }
  }

  static void openGalleryWithCheck(@NonNull ProofUploadFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
      target.openGallery();
    } else {
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  @SuppressLint("NewApi")
  static void onRequestPermissionsResult(@NonNull ProofUploadFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ASKFORCAMERA:
      // When targeting below API 23, held permissions are checked instead of grantResults, and a
      // missing one is reported as onPermissionDenied.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ASKFORCAMERA)) {
          target.onPermissionDenied();
          return;
        }
        // Needs every entry granted. A false rationale flag after a denial means the user chose
        // not to be asked again, which leads to showNeverAskForPermission.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.askForCamera();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_ASKFORCAMERA)) {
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
