/*
 * Runs getOneFixLocation on a MerchantStoreLocationFragment only after the fine-location
 * permission is confirmed. Callers enter through getOneFixLocationWithCheck, which acts directly,
 * offers a rationale through a PermissionRequest, or asks the system. The fragment must forward
 * the system's answer to onRequestPermissionsResult, which grants, denies or reports
 * never-ask-again through callbacks on the same fragment.
 */
package com.draretec.android.tplusnew.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MerchantStoreLocationFragmentPermissionsDispatcher {
    /**
     * The reply handler reacts only to this code; any other request code reaches the default
     * branch and is ignored.
     */
    private static final int REQUEST_GETONEFIXLOCATION = 15;

    private static final String[] PERMISSION_GETONEFIXLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private MerchantStoreLocationFragmentPermissionsDispatcher() {
    }

    static void getOneFixLocationWithCheck(MerchantStoreLocationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETONEFIXLOCATION)) {
            target.getOneFixLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_GETONEFIXLOCATION)) {
            // The fragment shows its rationale and later calls proceed to ask again or cancel to
            // report a denial.
            target.showRationale(new GetOneFixLocationPermissionRequest(target));
        } else {

            target.requestPermissions(PERMISSION_GETONEFIXLOCATION, REQUEST_GETONEFIXLOCATION);
        }
    }

    static void onRequestPermissionsResult(MerchantStoreLocationFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETONEFIXLOCATION:
                // For apps targeting below SDK 23 the actual permission state decides, so a
                // missing permission is treated as denied whatever the grant array says.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETONEFIXLOCATION)) {
                    target.permissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getOneFixLocation();
                } else {

                    // No rationale after a refusal means the prompt will not appear again, which
                    // is reported separately from an ordinary denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_GETONEFIXLOCATION)) {
                        target.OnNeverAskAgain();
                    } else {
                        target.permissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class GetOneFixLocationPermissionRequest implements PermissionRequest {
        /**
         * A weak reference lets the fragment be collected while the rationale is pending; both
         * callbacks return without action if it is gone.
         */
        private final WeakReference<MerchantStoreLocationFragment> weakTarget;

        private GetOneFixLocationPermissionRequest(MerchantStoreLocationFragment target) {
            this.weakTarget = new WeakReference<MerchantStoreLocationFragment>(target);
        }

        @Override
        public void proceed() {
            MerchantStoreLocationFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GETONEFIXLOCATION, REQUEST_GETONEFIXLOCATION);
        }

        @Override
        public void cancel() {
            MerchantStoreLocationFragment target = weakTarget.get();
            if (target == null) return;
            target.permissionDenied();
        }
    }
}
