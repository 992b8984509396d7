/*
 * Walks the help flow from the login screen. A bottom sheet offers a password or PIN reset; step
 * one takes the user name and mobile number, step two the code the server texted, and step three
 * the new password or PIN. askForACode runs the first two steps and can first register the device
 * with the server for the account. Without that, the flow ends with the device-not-registered
 * alert. After a reset, the tests log in again or restart the app to show the new secret works;
 * refusals appear as alerts or toasts.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentFingerPrintLogin;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps.FragmentStep1;
import com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps.FragmentStep2;
import com.draretec.android.tplusnew.ui.fragment._v3.forgot_psd_steps.FragmentStep3;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password or PIN is reset with a code texted to the account's mobile number. */
public class ForgotPasswordTest extends AppTestBase {

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndPin() {
        // The password reset asks for the account's current PIN 1234 together with the new
        // password, which is typed twice.
        RegistrationActivity registration = askForACode(R.id.tv_forgot_password, "amina", "252615550101", true);
        shown(registration, FragmentStep3.class);
        type(registration, R.id.et_password, "Amina@456");
        type(registration, R.id.et_confirm_password, "Amina@456");
        type(registration, R.id.et_pin, "1234");
        click(registration, R.id.bt_submit);
        AlertDialog done = (AlertDialog) dialogWith(android.R.id.message);
        // Confirming the success dialog returns to the login form, where only the new password is
        // then tried.
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));

        shown(registration, FragmentLogin.class);
        type(registration, R.id.et_user_name, "amina");
        type(registration, R.id.et_password, "Amina@456");
        click(registration, R.id.bt_login);
        followStart(registration, UserActivity.class);
    }

    @Test
    public void forgottenPinIsReplacedAndOpensTheSavedAccount() {
        // A first login on this device comes first, so the next app start shows
        // FragmentFingerPrintLogin; the forgot-PIN path begins from that screen.
        logIn("amina", "Amina@123", UserActivity.class);
        RegistrationActivity registration = startApp();
        shown(registration, FragmentFingerPrintLogin.class);
        click(registration, R.id.tv_forgot_password);
        chooseFromSheet(registration, R.id.tv_forgot_pin);
        // No trustDevice call is made here, unlike askForACode; the login above, on this same
        // device, comes before the code request.
        enterUserAndCode(registration, "amina", "252615550101");
        shown(registration, FragmentStep3.class);
        type(registration, R.id.et_new_pin, "8642");
        type(registration, R.id.et_confirm_new_pin, "8642");
        click(registration, R.id.bt_submit_new_pin);
        assertEquals("Pin has successfully updated", sweetAlertText());
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));

        shown(registration, FragmentLogin.class);
        // A second fresh start must accept the new PIN 8642 on the saved-account screen and open
        // the customer home.
        RegistrationActivity again = startApp();
        shown(again, FragmentFingerPrintLogin.class);
        type(again, R.id.et_user_pin, "8642");
        followStart(again, UserActivity.class);
    }

    @Test
    public void aNewPinTheServerRefusesIsExplained() {
        RegistrationActivity registration = askForACode(R.id.tv_forgot_pin, "amina", "252615550101", true);
        shown(registration, FragmentStep3.class);
        // Five digits, typed the same in both fields. The refusal expected is the server's text in
        // a toast, so the test waits for it rather than asserting at once.
        type(registration, R.id.et_new_pin, "86420");
        type(registration, R.id.et_confirm_new_pin, "86420");
        click(registration, R.id.bt_submit_new_pin);
        waitFor("the refusal", () -> "A PIN has 4 digits".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongMobileNumberIsRefused() {
        RegistrationActivity registration = startApp();
        click(registration, R.id.tv_need_help);
        chooseFromSheet(registration, R.id.tv_forgot_password);
        shown(registration, FragmentStep1.class);
        type(registration, R.id.et_user_name, "amina");
        // A number that differs from the account's registered mobile makes step one end with the
        // server's mismatch message.
        type(registration, R.id.et_address, "252615559999");
        click(registration, R.id.bt_submit);
        assertEquals("The user name and mobile number do not match", sweetAlertText());
    }

    @Test
    public void unregisteredPhoneCannotReset() {
        // ownPhone false skips the trustDevice call, so step one ends with the
        // device-not-registered alert.
        askForACode(R.id.tv_forgot_password, "amina", "252615550101", false);
        assertEquals("Device is not registered!", sweetAlertText());
    }

    /** From the login screen's help: the choice, the user name and mobile number, then the texted code. */
    private static RegistrationActivity askForACode(int choice, String user, String mobile, boolean ownPhone) {
        RegistrationActivity registration = startApp();
        if (ownPhone) {
            // Registers deviceCode() with the server as trusted for the user before any screen is
            // touched.
            server.trustDevice(user, deviceCode());
        }
        click(registration, R.id.tv_need_help);
        chooseFromSheet(registration, choice);
        enterUserAndCode(registration, user, mobile);
        return registration;
    }

    private static void chooseFromSheet(RegistrationActivity registration, int choice) {
        // The sheet is a DialogFragment tagged ModalView that may not be added yet when the help
        // button's click returns. The helper waits until both the fragment and its view exist,
        // because findViewById on a null view would throw.
        waitFor("help sheet", () -> registration.getSupportFragmentManager().findFragmentByTag("ModalView") != null
                && registration.getSupportFragmentManager().findFragmentByTag("ModalView").getView() != null);
        DialogFragment sheet = (DialogFragment) registration.getSupportFragmentManager().findFragmentByTag("ModalView");
        click(sheet.getView().findViewById(choice));
    }

    private static void enterUserAndCode(RegistrationActivity registration, String user, String mobile) {
        shown(registration, FragmentStep1.class);
        type(registration, R.id.et_user_name, user);
        type(registration, R.id.et_address, mobile);
        click(registration, R.id.bt_submit);
        shown(registration, FragmentStep2.class);
        // The code is read back from the server's last message to that mobile number.
        type(registration, R.id.et_otp_code, server.lastCode(mobile));
        click(registration, R.id.bt_submit);
    }
}
