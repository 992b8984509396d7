/*
 * Walks the account settings of a logged-in user. It turns off the PIN and biometric log-in
 * switches, opens the terms, changes the PIN, switches language, changes the password and then
 * logs in with the new one. settings reaches the settings screen and must be called while the
 * dashboard is showing. fill and fillPin type the three fields of a change form and submit it. The
 * second test checks refusals made on the form and by the server.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentAccountSettings;
import com.draretec.android.tplusnew.ui.fragment.PasswordChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.PinChangeFragment;
import com.draretec.android.tplusnew.ui.fragment.WebViewFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the log-in switches, terms, change PIN, language, change password. */
public class SettingsTest extends AppTestBase {

    /**
     * Asserts the dashboard first, so each call must follow a step that returns to it, such as a
     * confirmed success alert or a back press.
     */
    private static UserActivity settings(UserActivity home) {
        shown(home, FragmentUserDashboard.class);
        click(home, R.id.ll_settings);
        shown(home, FragmentAccountSettings.class);
        return home;
    }

    private static void fill(UserActivity home, String old, String value, String again) {
        type(home, R.id.et_old_pass, old);
        type(home, R.id.et_new_pass, value);
        type(home, R.id.et_new_cnfrm_pass, again);
        click(home, R.id.bt_submit);
    }

    private static void fillPin(UserActivity home, String old, String value, String again) {
        type(home, R.id.et_old_pin, old);
        type(home, R.id.et_new_pin, value);
        type(home, R.id.et_new_cnfrm_pin, again);
        click(home, R.id.bt_submit);
    }

    @Test
    public void switchesTermsPinLanguageAndPassword() {
        UserActivity home = settings(logIn("amina", "Amina@123", UserActivity.class));
        assertTrue(((Switch) home.findViewById(R.id.s_enable_pin_login)).isChecked()); // both are on after a log-in
        click(home, R.id.s_enable_pin_login);
        click(home, R.id.s_enable_finger_or_face_id);
        // Both keys default to true when read, so the assertion passes only if each switch stored
        // false.
        SharedPreferences saved = home.getSharedPreferences("userCred", Context.MODE_PRIVATE);
        assertFalse(saved.getBoolean("is_pin_login", true) || saved.getBoolean("is_finger_print", true));

        click(home, R.id.btn_terms_condition);
        WebView terms = shown(home, WebViewFragment.class).getView().findViewById(R.id.web_view);
        assertEquals("https://www.provider.example/termsandconditions/", shadowOf(terms).getLastLoadedUrl());

        home.onBackPressed();
        settings(home);
        click(home, R.id.btn_chnage_pin);
        shown(home, PinChangeFragment.class);
        fillPin(home, "1234", "5678", "5678");
        waitFor("PIN changed", () -> "Your PIN has been changed".equals(sweetAlertText()));
        confirmSuccess();
        // After the change to 5678, a request that still gives the old PIN 1234 must get status
        // "101" from the server.
        assertEquals("101", server.callAs("amina", "userServices.svc/ChangePinNumber", "{MobileUsersBE:{OldPin:'1234',Pin:'1111'}}"));

        settings(home);
        click(home, R.id.btn_change_language);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_lang_somali));
        UserActivity before = home;
        // Choosing a language starts a new UserActivity, which becomes home; the old instance is
        // then driven through pause, stop and destroy by hand.
        home = followStart(home, UserActivity.class);
        Instrumentation system = InstrumentationRegistry.getInstrumentation(); // it ends the finished activity
        system.callActivityOnPause(before);
        system.callActivityOnStop(before);
        system.callActivityOnDestroy(before);
        // The new activity runs with the Somali locale code "so".
        assertEquals("so", home.getResources().getConfiguration().locale.getLanguage());

        settings(home);
        click(home, R.id.btn_change_password);
        shown(home, PasswordChangeFragment.class);
        fill(home, "Amina@123", "Amina@456", "Amina@456");
        waitFor("password changed", () -> "Your password has been changed".equals(sweetAlertText()));
        confirmSuccess();
        // A password change sends the user back to registration, where the new password must log
        // in.
        RegistrationActivity login = followStart(home, RegistrationActivity.class);
        type(login, R.id.et_user_name, "amina");
        type(login, R.id.et_password, "Amina@456");
        click(login, R.id.bt_login);
        followStart(login, UserActivity.class);
    }

    @Test
    public void wrongOldPasswordMismatchesAndEmptyFieldsAreRefused() {
        UserActivity home = settings(logIn("amina", "Amina@123", UserActivity.class));
        click(home, R.id.btn_change_password);
        shown(home, PasswordChangeFragment.class);
        fill(home, "", "Amina@456", "Amina@456");
        assertEquals(home.getString(R.string.empty_password), ((TextView) home.findViewById(R.id.et_old_pass)).getError().toString());
        fill(home, "Amina@123", "Amina@456", "Amina@789");
        // Mismatched new fields are refused with an alert at once, so no wait is needed.
        assertEquals(home.getString(R.string.password_not_match), sweetAlertText());
        fill(home, "Amina@000", "Amina@456", "Amina@456");
        // A wrong current password is refused by the server, so its alert is awaited.
        waitFor("server's answer", () -> "The current password is wrong".equals(sweetAlertText()));

        home.onBackPressed();
        shown(home, FragmentAccountSettings.class);
        click(home, R.id.btn_chnage_pin);
        shown(home, PinChangeFragment.class);
        fillPin(home, "1234", "5678", "5679");
        // The PIN form refuses a mismatched confirmation in the same way.
        assertEquals(home.getString(R.string.pin_not_match), sweetAlertText());
    }
}
