/*
 * Wraps two actions of SelfieUploadFragment, starting the camera app and opening the gallery,
 * behind runtime permission checks. Each WithCheck method runs its action at once when every
 * listed permission is held; otherwise it asks for the permissions with its own request code. The
 * fragment must forward its permission results to onRequestPermissionsResult, which uses that code
 * to run the action or report the denial.
 */
package com.draretec.android.tplusnew.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class SelfieUploadFragmentPermissionsDispatcher {
  /**
   * The two request codes let onRequestPermissionsResult tell the camera request from the gallery
   * request.
   */
  private static final int REQUEST_STARTINBUILTCAMERAAPP = 13;

  private static final String[] PERMISSION_STARTINBUILTCAMERAAPP = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_OPENGALLERY = 14;

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private SelfieUploadFragmentPermissionsDispatcher() {
  }

  static void startInbuiltCameraAppWithCheck(SelfieUploadFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTINBUILTCAMERAAPP)) {
      target.startInbuiltCameraApp();
    } else {
      target.requestPermissions(PERMISSION_STARTINBUILTCAMERAAPP, REQUEST_STARTINBUILTCAMERAAPP);
    }
  }

  static void openGalleryWithCheck(SelfieUploadFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
      target.openGallery();
    } else {
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  static void onRequestPermissionsResult(SelfieUploadFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTINBUILTCAMERAAPP:
      // For apps targeting below API 23 the grant results are not used; if the permissions are
      // still missing, the denial is reported directly.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTINBUILTCAMERAAPP)) {
        target.onPermissionDenied();
        return;
      }
      // verifyPermissions passes only when every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startInbuiltCameraApp();
      } else {
        // After a denial, having no rationale to show means the user chose not to be asked again,
        // so the never-ask handler runs instead of the plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_STARTINBUILTCAMERAAPP)) {
          target.showNeverAskForPermission();
        } else {
          target.onPermissionDenied();
        }
      }
      break;
      case REQUEST_OPENGALLERY:
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
        target.onStorageDenied();
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openGallery();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_OPENGALLERY)) {
          target.onStorageNeverAsk();
        } else {
          target.onStorageDenied();
        }
      }
      break;
    }
  }
}
