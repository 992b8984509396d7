/*
 * Checks the login screen for accounts already saved on the device. One test logs in two users,
 * restarts the app, picks the second from the saved-account list, enters its PIN, and decrypts the
 * stored login name to prove which account opened. Another fakes a secure keyguard, fingerprint
 * hardware and one enrolled fingerprint before restarting, so the fingerprint path is offered and
 * succeeds. The last two cover a PIN login after the server has expired its transaction codes, and
 * a wrong PIN.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentActiveAccounts;
import com.draretec.android.tplusnew.ui.fragment.FragmentFingerPrintLogin;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Quick login from the accounts saved on this device, with the PIN or a fingerprint. */
public class QuickLoginTest extends AppTestBase {

    @Test
    public void savedAccountIsPickedAndOpenedWithItsPin() {
        logIn("amina", "Amina@123", UserActivity.class);
        logInAnotherUser("yusuf", "Yusuf@123", UserActivity.class);

        RegistrationActivity registration = startApp();
        // The saved row is found by its visible text, and the tap goes to its foreground view.
        RecyclerView list = shown(registration, FragmentActiveAccounts.class).getView().findViewById(R.id.rv_active_accounts);
        click(itemWithText(list, "Yusuf").findViewById(R.id.view_foreground));
        shown(registration, FragmentFingerPrintLogin.class);
        type(registration, R.id.et_user_pin, "4321");

        followStart(registration, UserActivity.class);
        // The login response keeps the user name encrypted, so it is decrypted before the
        // comparison.
        assertEquals("yusuf", DESedeEncryption.getInstance().decrypt(
                DataProcessController.getDataProcessController().getLoginResponseData().getUserName()));
    }

    @Test
    public void fingerprintOpensTheSavedAccount() {
        logIn("amina", "Amina@123", UserActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        // The keyguard, hardware, enrolled fingerprint and permission are all set before startApp,
        // so the login screen sees them when it is built.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);

        RegistrationActivity registration = startApp();
        shown(registration, FragmentFingerPrintLogin.class);
        fingerprints.authenticationSucceeds();

        followStart(registration, UserActivity.class);
    }

    @Test
    public void pinLoginIsSentAgainAfterTheTransactionCodeExpires() {
        logIn("amina", "Amina@123", UserActivity.class);
        RegistrationActivity registration = startApp();
        shown(registration, FragmentFingerPrintLogin.class);
        // The codes expire after the screen is up and before the PIN is typed, so the first login
        // attempt meets an expired code and must be sent again for the user activity to open.
        server.expireTransactionCodes();
        type(registration, R.id.et_user_pin, "1234");

        followStart(registration, UserActivity.class);
    }

    @Test
    public void wrongPinIsRefused() {
        logIn("amina", "Amina@123", UserActivity.class);
        RegistrationActivity registration = startApp();
        shown(registration, FragmentFingerPrintLogin.class);
        type(registration, R.id.et_user_pin, "9999");
        assertEquals("Wrong PIN", sweetAlertText());
    }
}
