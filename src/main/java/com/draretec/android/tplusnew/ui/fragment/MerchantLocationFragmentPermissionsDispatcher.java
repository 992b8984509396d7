/*
 * Runs MerchantLocationFragment's getOneFixLocation only once the fine-location permission is held
 * or granted. getOneFixLocationWithCheck is the entry point: it runs the action at once, hands the
 * fragment a rationale request object, or asks the system directly. The fragment must pass its
 * permission results to onRequestPermissionsResult so that the request code can be matched. A
 * refusal ends in permissionDenied, or in OnNeverAskAgain when the system will no longer show the
 * prompt.
 */
package com.draretec.android.tplusnew.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MerchantLocationFragmentPermissionsDispatcher {
    /**
     * Tags the system prompt so onRequestPermissionsResult can pick out its reply; the direct
     * request and proceed both use it.
     */
    private static final int REQUEST_GETONEFIXLOCATION = 3;

    private static final String[] PERMISSION_GETONEFIXLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private MerchantLocationFragmentPermissionsDispatcher() {
    }

    static void getOneFixLocationWithCheck(MerchantLocationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETONEFIXLOCATION)) {
            target.getOneFixLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_GETONEFIXLOCATION)) {
            target.showRationale(new GetOneFixLocationPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_GETONEFIXLOCATION, REQUEST_GETONEFIXLOCATION);
        }
    }

    static void onRequestPermissionsResult(MerchantLocationFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETONEFIXLOCATION:
                // When the target SDK is below 23, the grant array is not trusted: if the
                // permission is not actually held, the reply counts as a denial.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETONEFIXLOCATION)) {
                    target.permissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getOneFixLocation();
                } else {

                    // After a refusal, a missing rationale means the user chose not to be asked
                    // again, so that case gets its own callback.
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
         * Held weakly so that a rationale dialog outliving the fragment does not keep it in
         * memory; proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<MerchantLocationFragment> weakTarget;

        private GetOneFixLocationPermissionRequest(MerchantLocationFragment target) {
            this.weakTarget = new WeakReference<MerchantLocationFragment>(target);
        }

        @Override
        public void proceed() {
            MerchantLocationFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_GETONEFIXLOCATION, REQUEST_GETONEFIXLOCATION);
        }

        @Override
        public void cancel() {
            MerchantLocationFragment target = weakTarget.get();
            if (target == null) return;
            target.permissionDenied();
        }
    }
}
