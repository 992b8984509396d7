/*
 * Logs in through the registration screen and checks where each account type lands: the customer,
 * merchant and cashier homes. It also checks the refusals for a wrong password, an empty user
 * name, a blocked account and an inactive merchant. logInWith trusts the device for the customer
 * account before filling the form, so the customer's failures come from the credentials rather
 * than from the re-registration path. The successful cases use the base class's logIn, then read
 * the login response held by DataProcessController's shared instance.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.ContactDraretecFragment;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log in with user name and password; each account type opens its own home. */
public class LoginTest extends AppTestBase {

    @Test
    public void customerLogsInToTheirHome() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        assertNotNull(home);
        // The shared controller must still hold the login response once the home has opened.
        assertNotNull(DataProcessController.getDataProcessController().getLoginResponseData().getUserName());
    }

    @Test
    public void merchantLogsInToTheMerchantHome() {
        logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        // The merchant name comes from the server's login response, not from the typed user name.
        assertEquals("Bakaal Fresh Market",
                DataProcessController.getDataProcessController().getLoginResponseData().getMerchantName());
    }

    @Test
    public void cashierLogsInToTheCashierHome() {
        logIn("cashier1", "Cashier@123", CashierActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersAnswer() {
        RegistrationActivity registration = logInWith("amina", "Amina@124");
        assertEquals("Wrong user name or password", sweetAlertText());
        // After a refusal the password field is still enabled, so the user can retry.
        assertTrue(registration.findViewById(R.id.et_password).isEnabled());
    }

    @Test
    public void emptyUserNameIsAskedFor() {
        RegistrationActivity registration = logInWith("", "Amina@123");
        // Compared with the app's own string resource rather than a literal, so the check does not
        // depend on the locale's translation.
        assertEquals(registration.getString(R.string.login_empty_username), sweetAlertText());
    }

    @Test
    public void blockedAccountIsTurnedAway() {
        RegistrationActivity registration = logInWith("blocked", "Blocked@123");
        // The notice is a dialog; its button, which reuses the id bt_search_meter_no, must leave
        // the registration activity finishing.
        waitFor("block notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_search_meter_no) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.bt_search_meter_no));
        assertTrue(registration.isFinishing());
    }

    @Test
    public void inactiveMerchantIsAskedToContactUs() {
        RegistrationActivity registration = logInWith("closedshop", "Closed@123");
        // An inactive merchant gets the contact fragment instead of a home activity.
        shown(registration, ContactDraretecFragment.class);
    }

    private static RegistrationActivity logInWith(String user, String password) {
        RegistrationActivity registration = startApp();
        // Trusted after startApp but before the login button is pressed, and always for the
        // customer account, whatever user name is typed.
        server.trustDevice("amina", deviceCode());
        type(registration, R.id.et_user_name, user);
        type(registration, R.id.et_password, password);
        click(registration, R.id.bt_login);
        return registration;
    }
}
