/*
 * Covers logging in from a phone the account does not yet trust. The shared helper logs in and
 * expects the re-registration screen to greet the user. Each test then chooses permanent or
 * temporary login and submits a verification code. The right code is the last one the test server
 * sent to the account's mobile number; after it, the PIN step and a confirmation dialog lead to
 * the customer home. A code the server never sent must instead produce the server's refusal in an
 * alert.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.OTPVerifyFragment;
import com.draretec.android.tplusnew.ui.fragment.ReRegisterDoneFragment;
import com.draretec.android.tplusnew.ui.fragment.ReRegistrationFragment;
import com.zalnodor.tplusnew.R;

import org.junit.Test;

/** A login from a phone the account does not know ("143") re-registers this phone with an SMS code and the PIN. */
public class DeviceReRegistrationTest extends AppTestBase {

    @Test
    public void newPhoneIsRegisteredForTheAccount() {
        RegistrationActivity registration = logInOnANewPhone();
        click(registration, R.id.ci_permenent_login);
        shown(registration, OTPVerifyFragment.class);
        // Reads back the code the server just sent to that number, so the test never hard-codes
        // it.
        type(registration, R.id.et_otp_code, server.lastCode("252615550101"));
        click(registration, R.id.bt_submit);

        shown(registration, ReRegisterDoneFragment.class);
        type(registration, R.id.et_pin, "1234");
        click(registration, R.id.bt_submit);
        Dialog done = dialogWith(R.id.tv_title);
        click(done.findViewById(R.id.bt_submit));
        followStart(registration, UserActivity.class);
    }

    @Test
    public void wrongCodeIsRefused() {
        RegistrationActivity registration = logInOnANewPhone();
        click(registration, R.id.ci_temporary_login);
        shown(registration, OTPVerifyFragment.class);
        // A code the server did not send is refused; the temporary-login choice reaches the same
        // verify screen as the permanent one.
        type(registration, R.id.et_otp_code, "000000");
        click(registration, R.id.bt_submit);
        assertEquals("Wrong verification code", sweetAlertText());
    }

    private static RegistrationActivity logInOnANewPhone() {
        RegistrationActivity registration = startApp();
        type(registration, R.id.et_user_name, "amina");
        type(registration, R.id.et_password, "Amina@123");
        click(registration, R.id.bt_login);
        ReRegistrationFragment screen = shown(registration, ReRegistrationFragment.class);
        // The greeting confirms that the re-registration screen opened for the user who just typed
        // their name.
        assertEquals("Dear amina:", ((TextView) screen.getView().findViewById(R.id.tv_user_name)).getText().toString());
        return registration;
    }
}
