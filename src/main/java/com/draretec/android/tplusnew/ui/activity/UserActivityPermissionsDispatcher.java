/*
 * Gates two UserActivity actions behind runtime permissions: grandPermission needs READ_CONTACTS,
 * and callMerchant needs CALL_PHONE. Each ...WithCheck method runs the action at once if the
 * permission is held, or else asks the system for it under its own request code. The activity must
 * forward its results to onRequestPermissionsResult, which routes by that code. For a call, the
 * number waits in a static pending request until the result arrives.
 */
package com.draretec.android.tplusnew.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class UserActivityPermissionsDispatcher {
    /**
     * Codes 1 and 2 must stay distinct so the switch below can tell the two requests apart.
     */
    private static final int REQUEST_GRANDPERMISSION = 1;
    
    private static final String[] PERMISSION_GRANDPERMISSION = new String[] {"android.permission.READ_CONTACTS"};

    private UserActivityPermissionsDispatcher() {
    }
    
    static void grandPermissionWithCheck(UserActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GRANDPERMISSION)) {
            target.grandPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GRANDPERMISSION, REQUEST_GRANDPERMISSION);
        }
    }
    
    private static final int REQUEST_CALLMERCHANT = 2;
    
    private static final String[] PERMISSION_CALLMERCHANT = new String[] {"android.permission.CALL_PHONE"};

    /**
     * Only one call can wait at a time: a second callMerchantWithCheck before the first result
     * replaces it, so only the newer number is dialed.
     */
    private static GrantableRequest PENDING_CALLMERCHANT;

    static void callMerchantWithCheck(UserActivity target, String number) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLMERCHANT)) {
            target.callMerchant(number);
        } else {
            PENDING_CALLMERCHANT = new CallMerchantPermissionRequest(target, number);
            ActivityCompat.requestPermissions(target, PERMISSION_CALLMERCHANT, REQUEST_CALLMERCHANT);
        }
    }

    static void onRequestPermissionsResult(UserActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GRANDPERMISSION:
            if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GRANDPERMISSION)) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.grandPermission();
            }
            break;
            case REQUEST_CALLMERCHANT:
            // Unlike the contacts case, a denial on an old target SDK still reports back through
            // onPermissionDenied.
            if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLMERCHANT)) {
                target.onPermissionDenied();
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_CALLMERCHANT != null) {
                    PENDING_CALLMERCHANT.grant();
                }
            } else {
                // After a denial, a false rationale flag means the user chose not to be asked
                // again, so the activity is told that asking again won't work.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLMERCHANT)) {
                    target.showNeverAskForPermission();
                } else {
                    target.onPermissionDenied();
                }
            }
            // Cleared after every CALL_PHONE result, granted or not, so a later grant can't dial
            // an outdated number.
            PENDING_CALLMERCHANT = null;
            break;
        }
    }

    /**
     * Holds the activity through a weak reference so a waiting request doesn't keep a destroyed
     * activity in memory; each callback does nothing once it is collected.
     */
    private static final class CallMerchantPermissionRequest implements GrantableRequest {
        private final WeakReference<UserActivity> weakTarget;

        private final String number;

        private CallMerchantPermissionRequest(UserActivity target, String number) {
            this.weakTarget = new WeakReference<UserActivity>(target);

            this.number = number;
        }

        @Override
        public void proceed() {
            UserActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLMERCHANT, REQUEST_CALLMERCHANT);
        }

        @Override
        public void cancel() {
            UserActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }

        @Override
        public void grant() {
            UserActivity target = weakTarget.get();
            if (target == null) return;
            target.callMerchant(number);
        }
    }
}
