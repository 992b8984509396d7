/*
 * Walks new users through sign-up from the login screen: account type, an optional customer
 * status, the account form with country, captcha and phone, the texted code, the profile, an
 * identity document with pictures, the PIN and a final log-in. newAccount carries each test past
 * the account form, and enterCode, createPin and logInAgain continue on the same
 * RegistrationActivity. The captcha text and the verification code are read back from the fake
 * server, so tests answer them without knowing them in advance. Other tests stop early to check
 * refusals: a merchant whose lists failed to load, a taken user name, a missing phone and an email
 * ending in the at sign. Document pictures are blue PNG files in the cache directory, handed back
 * as the picker's result.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerStatus;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerType;
import com.draretec.android.tplusnew.ui.fragment.ContactDraretecFragment;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.draretec.android.tplusnew.ui.fragment.ProofCountryFragment;
import com.draretec.android.tplusnew.ui.fragment.registration.CreateAccountFragment;
import com.draretec.android.tplusnew.ui.fragment.registration.CreatePinFragment;
import com.draretec.android.tplusnew.ui.fragment.registration.GeneralProfileMerchantFragment;
import com.draretec.android.tplusnew.ui.fragment.registration.GeneralProfileUserFragment;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.zalnodor.tplusnew.R;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer, a merchant and a customer of the partner bank register a wallet from the login screen. */
public class RegistrationTest extends AppTestBase {

    @Test
    public void customerRegistersAWallet() {
        // The customer type together with the new-customer status passes through the status
        // screen; the phone is typed without a country prefix.
        RegistrationActivity registration = newAccount(R.id.individual_radio, R.id.new_cust_radio, "hawa_a", "615550777");
        // The texted code is looked up under the number with 252 in front, while the form took
        // only the digits after it.
        enterCode(R.id.et_sms_verification, "252615550777");

        shown(registration, GeneralProfileUserFragment.class);
        type(registration, R.id.et_first_name, "Hawa");
        type(registration, R.id.et_last_name, "Abdi");
        type(registration, R.id.et_city, "Mogadishu");
        type(registration, R.id.et_address, "Hodan, Mogadishu");
        // Negative years go back from today, so the date of birth is this day thirty years ago.
        pickDate(registration, R.id.et_dob, -30);
        click(registration, R.id.bt_next);

        shown(registration, ProofCountryFragment.class);
        Spinner docType = registration.findViewById(R.id.sp_doc_type);
        // The document types load after the screen appears, so typing waits until the spinner has
        // at least one entry.
        waitFor("document types", () -> docType.getAdapter() != null && docType.getAdapter().getCount() > 0);
        type(registration, R.id.et_id_number, "P1234567");
        pickDate(registration, R.id.et_exp_date, 3);
        gallery(registration, R.id.iv_proof_upload, "passport.png");
        gallery(registration, R.id.iv_selfi_upload, "selfie.png");
        click(registration, R.id.bt_continue);

        createPin(registration);
        shown(registration, ContactDraretecFragment.class);
        // The customer leaves the contact screen through bt_search_meter_no, while the merchant
        // test uses bt_continue_merchant.
        click(registration, R.id.bt_search_meter_no);
        logInAgain(registration, "hawa_a", UserActivity.class);
        // Both pictures were blue, so the server's photo must be blue at its centre within the
        // mask: 0xFF0000FF becomes 0xFF0000F0, which absorbs small JPEG shifts.
        Bitmap selfie = ImageUtil.convertBase64StringToBitmap(server.photo("hawa_a"));
        assertEquals(Color.BLUE & 0xFFF0F0F0, selfie.getPixel(selfie.getWidth() / 2, selfie.getHeight() / 2) & 0xFFF0F0F0); // as JPEG keeps it
    }

    @Test
    public void aCustomerWithAnEmailOnASubdomainRegisters() {
        // The email has mixed case and a dotted domain; reaching the profile screen shows the form
        // accepted it.
        RegistrationActivity registration = newAccount(R.id.individual_radio, R.id.new_cust_radio, "idil_m", "615550444", "Idil.M@Mail.Example.so");
        enterCode(R.id.et_sms_verification, "252615550444");
        shown(registration, GeneralProfileUserFragment.class);
    }

    @Test
    public void merchantRegistersAShopWithItsLocation() {
        // Status 0 skips the customer-status screen, since the merchant path submits the type
        // straight to the account form.
        RegistrationActivity registration = newAccount(R.id.reg_merchant_radio, 0, "hodan_shop", "615550888");
        enterCode(R.id.et_sms_verification, "252615550888");

        shown(registration, GeneralProfileMerchantFragment.class);
        Spinner city = registration.findViewById(R.id.sp_city);
        // The wait asks for more than one entry so that position 1, selected next, exists.
        waitFor("cities", () -> city.getAdapter() != null && city.getAdapter().getCount() > 1);
        city.setSelection(1);
        fillShopProfile(registration);
        click(registration, R.id.bt_next);

        shown(registration, ProofCountryFragment.class);
        Spinner licence = registration.findViewById(R.id.sp_doc_type);
        waitFor("licence types", () -> licence.getAdapter() != null && licence.getAdapter().getCount() > 1);
        licence.setSelection(1);
        type(registration, R.id.et_id_number, "TL-5521");
        pickDate(registration, R.id.et_exp_date, 2);
        gallery(registration, R.id.iv_proof_upload, "licence.png");
        gallery(registration, R.id.iv_selfi_upload, "shop.png");
        click(registration, R.id.bt_continue);

        createPin(registration);
        shown(registration, ContactDraretecFragment.class);
        click(registration, R.id.bt_continue_merchant);
        logInAgain(registration, "hodan_shop", MerchantActivity.class);
        // The server recorded the licence type picked at position 1, and the merchant name in the
        // login response is the first and last name fields joined by a space.
        assertEquals("Trade licence", server.documentName("hodan_shop"));
        assertEquals("Hodan Stores", DataProcessController.getDataProcessController().getLoginResponseData().getMerchantName());
    }

    @Test
    public void aMerchantWhoseListsFailedToLoadIsAskedForTheCity() {
        RegistrationActivity registration = newAccount(R.id.reg_merchant_radio, 0, "hodan_shop", "615550888");
        // The code is typed, but its confirm button is kept without being tapped, so the tap and
        // its answer can be timed below.
        View confirm = codeTyped(R.id.et_sms_verification, "252615550888");
        settle();
        reach(confirm).performClick(); // tapped, but the answer is handed to the screen only below
        // Waits until the answer to the code confirmation sits unhandled on the main looper, so
        // the failure set next hits the profile's later calls and not this one.
        answerWaiting();
        server.failNext(503, "Service down"); // the first of the city and business-type lists the profile asks for
        shown(registration, GeneralProfileMerchantFragment.class);
        assertEquals("Service down", sweetAlertText());
        // The error alert is dismissed through its own confirm button before the form is filled.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        fillShopProfile(registration);
        Spinner city = registration.findViewById(R.id.sp_city);
        if (city.getAdapter() != null) { // the business types failed
            city.setSelection(1);
        }
        click(registration, R.id.bt_next);
        // Either way, the next step is refused with the city warning.
        alertShown(registration.getString(R.string.warning_select_city));
    }

    @Test
    public void bankCustomerBringsTheBanksDetails() {
        RegistrationActivity registration = newAccount(R.id.individual_radio, R.id.exist_cust_radio, "faduma_h", "615550301");
        // The existing-customer status opens a bank dialog that asks for the bank's identifiers
        // and acceptance of the terms.
        Dialog bank = dialogWith(R.id.et_bank_cif);
        type(bank.findViewById(R.id.et_bank_cif), "100200");
        type(bank.findViewById(R.id.et_bank_svn), "5521");
        ((CompoundButton) bank.findViewById(R.id.chk_accept_terms)).setChecked(true);
        click(bank.findViewById(R.id.bt_continue));
        enterCode(R.id.et_sms_verification, "252615550301");

        shown(registration, GeneralProfileUserFragment.class);
        // The first name comes from the bank and the field is locked against editing.
        assertEquals("Faduma", ((TextView) registration.findViewById(R.id.et_first_name)).getText().toString());
        assertFalse(registration.findViewById(R.id.et_first_name).isEnabled());
        click(registration, R.id.bt_next);
        shown(registration, ProofCountryFragment.class);
        // The ID number is filled from the bank as well.
        assertEquals("P0012345", ((TextView) registration.findViewById(R.id.et_id_number)).getText().toString());
        click(registration, R.id.bt_skip); // the bank holds no pictures of the document
        createPin(registration);
        shown(registration, ContactDraretecFragment.class);
    }

    @Test
    public void takenUserNameAndMissingPhoneAreCaught() {
        RegistrationActivity registration = merchantAccountForm();
        View userName = registration.findViewById(R.id.et_username);
        type(userName, "amina");
        // Focusing the user name and then the email makes the user name field lose focus, which
        // triggers the taken-name check the alert reports.
        userName.requestFocus();
        registration.findViewById(R.id.et_email).requestFocus();
        alertShown("The user name amina is already taken");

        // With a country chosen but no phone typed, submitting gives the empty-phone alert.
        chooseSomalia(registration);
        click(registration, R.id.bt_submit);
        alertShown(registration.getString(R.string.empty_phone));
    }

    @Test
    public void anEmailEndingInTheAtSignIsExplained() {
        RegistrationActivity registration = merchantAccountForm();
        View email = registration.findViewById(R.id.et_email);
        type(email, "hawa@");
        // Moving focus from the email to the user name field triggers the email check.
        email.requestFocus();
        registration.findViewById(R.id.et_username).requestFocus();
        alertShown("Please enter a valid email");
    }

    /** Waits for an alert with the text; the outside country look-ups this screen starts fail here with alerts of their own. */
    private static void alertShown(String text) {
        // Scans every shown dialog rather than the latest one, so the wanted alert is found even
        // when other alerts lie on top; the content text must match exactly.
        waitFor("alert: " + text, () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d ->
                d instanceof cn.pedant.SweetAlert.SweetAlertDialog
                        && text.equals(((cn.pedant.SweetAlert.SweetAlertDialog) d).getContentText())));
    }

    /** From the login screen to the merchant's account form. */
    private static RegistrationActivity merchantAccountForm() {
        // Stops on the empty account form without filling anything, for the refusal tests.
        RegistrationActivity registration = startApp();
        click(registration, R.id.btn_register);
        click(registration, R.id.reg_merchant_radio);
        click(registration, R.id.bt_submit);
        shown(registration, CreateAccountFragment.class);
        return registration;
    }

    /** From the login screen to a created account: account type, customer status (0: none), then the account form. */
    private static RegistrationActivity newAccount(int type, int status, String user, String phone) {
        return newAccount(type, status, user, phone, user + "@mail.example");
    }

    private static RegistrationActivity newAccount(int type, int status, String user, String phone, String email) {
        // Granted before the app starts, so later picture pickers find the camera already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RegistrationActivity registration = startApp();
        click(registration, R.id.btn_register);
        shown(registration, FragmentRegCustomerType.class);
        click(registration, type);
        click(registration, R.id.bt_submit);
        // A status of 0 means the type submits straight to the account form; any other value is
        // the radio button on the status screen.
        if (status != 0) {
            shown(registration, FragmentRegCustomerStatus.class);
            click(registration, status);
            click(registration, R.id.bt_submit);
        }
        shown(registration, CreateAccountFragment.class);
        chooseSomalia(registration);
        // Refreshing the captcha and then waiting until the server holds a captcha for this
        // device's code ensures the text typed below is the current one.
        click(registration, R.id.ib_captcha_refresh);
        waitFor("captcha", () -> server.captchaText(deviceCode()) != null);
        type(registration, R.id.et_phone_number, phone);
        type(registration, R.id.et_username, user);
        type(registration, R.id.et_email, email);
        // The same password is entered again in logInAgain, so the two must stay equal.
        type(registration, R.id.et_password, "Hawa@1234");
        type(registration, R.id.et_confirm_password, "Hawa@1234");
        type(registration, R.id.et_captcha, server.captchaText(deviceCode()));
        click(registration, R.id.bt_submit);
        return registration;
    }

    private static void chooseSomalia(RegistrationActivity registration) {
        // Waits for more than one country, types a prefix to filter the list and picks the first
        // entry of the popup, so "Som" must put the wanted country first.
        AutoCompleteTextView country = registration.findViewById(R.id.autoComplete_country);
        waitFor("countries", () -> country.getAdapter() != null && country.getAdapter().getCount() > 1);
        type(country, "Som");
        country.showDropDown();
        pickFromPopup(0);
    }

    /** Types the code the server texted to the mobile number into the code dialog and confirms it. */
    private static void enterCode(int field, String mobile) {
        click(codeTyped(field, mobile));
    }

    /** Types the code the server texted to the mobile number into the code dialog; returns the dialog's confirm button. */
    private static View codeTyped(int field, String mobile) {
        // The code is the last one the server texted to that mobile number, so it must be read
        // after the form was submitted.
        Dialog dialog = dialogWith(field);
        type(dialog.findViewById(field), server.lastCode(mobile));
        return dialog.findViewById(R.id.bt_continue);
    }

    private static void createPin(RegistrationActivity registration) {
        shown(registration, CreatePinFragment.class);
        // Both PIN fields hold the same four digits, which the form needs to move on.
        type(registration, R.id.et_account_pin, "2580");
        type(registration, R.id.et_account_re_pin, "2580");
        click(registration, R.id.bt_submit);
    }

    /**
     * Logs in with the user name just registered and lands on the given home activity, user or
     * merchant.
     */
    private static <A extends Activity> void logInAgain(RegistrationActivity registration, String user, Class<A> home) {
        shown(registration, FragmentLogin.class);
        type(registration, R.id.et_user_name, user);
        type(registration, R.id.et_password, "Hawa@1234");
        click(registration, R.id.bt_login);
        followStart(registration, home);
    }

    /** Fills the shop's profile but its city: names, phones, address, date and the location found on the map. */
    private static void fillShopProfile(RegistrationActivity registration) {
        type(registration, R.id.et_first_name, "Hodan");
        type(registration, R.id.et_last_name, "Stores");
        type(registration, R.id.et_own_name, "Hodan Ali");
        type(registration, R.id.et_contact_per_name, "Ali Omar");
        type(registration, R.id.et_own_phone, "615550889");
        type(registration, R.id.et_company_phone, "615550890");
        type(registration, R.id.et_address, "Bakara market");
        pickDate(registration, R.id.et_dob, -5);
        // Dispatches a bare ACTION_UP at (0, 0) to the field, as the release of a tap, which
        // starts the place search answered next.
        registration.findViewById(R.id.et_pin_location).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        findPlace(registration, "Bakara market", "2.0469, 45.3182");
        // The location field then shows the name chosen in the search.
        assertEquals("Bakara market", ((TextView) registration.findViewById(R.id.et_pin_location)).getText().toString());
    }

    /** Waits until the server has answered the call just made and the answer waits on the main looper, not yet handed to the screen. */
    private static void answerWaiting() {
        // Fails after 20 seconds, and sleeps 5 ms between checks.
        long end = System.currentTimeMillis() + 20000;
        boolean asked = false;
        // The loop ends only when a request has been seen, the server reports quiet for 0 ms, and
        // no thread whose name starts with "OkHttp http" is alive.
        while (!asked || !server.quietFor(0) || Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"))) {
            assertTrue("timed out waiting for the answer", System.currentTimeMillis() < end);
            // asked latches to true the first time the server is not quiet for 100 ms, and stays
            // true after that.
            asked |= !server.quietFor(100);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Answers the place search the app opened: types the name and coordinates and confirms. */
    private static void findPlace(RegistrationActivity registration, String name, String coordinates) {
        // The start is read from the queue before followStart launches the place activity, so its
        // request can be answered below.
        Intent asked = shadowOf(registration).getNextStartedActivityForResult().intent;
        AutocompleteActivity places = followStart(registration, AutocompleteActivity.class);
        // The search form is reached by position: child 1 takes the name, child 2 the coordinates,
        // and child 1 of child 3 confirms.
        ViewGroup form = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        type(form.getChildAt(1), name);
        type(form.getChildAt(2), coordinates);
        click(((ViewGroup) form.getChildAt(3)).getChildAt(1));
        // Hands the place activity's own result code and intent back to the registration screen,
        // then idles so it handles them.
        shadowOf(registration).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the date field and picks the day that many years from today in the calendar. */
    private static void pickDate(RegistrationActivity registration, int field, int years) {
        // The same bare ACTION_UP as for the location field opens the date picker.
        registration.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) registration.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, years);
        // Selecting the day and then pressing OK is what commits the date to the field.
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the upload button, chooses the gallery and answers the picker with a new picture. */
    private static void gallery(RegistrationActivity registration, int button, String name) {
        click(registration, button);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.open_gallery));
        // The gallery pick starts only after the permission activity has handed back.
        followStart(registration, TedPermissionActivity.class); // finds the camera allowed and hands back
        shadowOf(Looper.getMainLooper()).idle();
        // The picker start is taken from the for-result queue, and its request is answered below.
        Intent asked = shadowOf(registration).getNextStartedActivityForResult().intent;
        // Taking it off the plain queue too keeps later reads of started activities from finding
        // this picker.
        shadowOf(registration).getNextStartedActivity(); // the same start, seen as a plain one
        shadowOf(registration).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture(name)));
        shadowOf(Looper.getMainLooper()).idle();
        // The preview follows from the button: iv_proof_upload maps to iv_proof_preview, and any
        // other button to iv_selfi_preview.
        ImageView preview = registration.findViewById(button == R.id.iv_proof_upload ? R.id.iv_proof_preview : R.id.iv_selfi_preview);
        Object placeholder = preview.getDrawable();
        waitFor("the picture in the preview", () -> { // Picasso loads it while the clock runs on
            // Each poll advances the main looper clock by 50 ms, so the image loader's delayed
            // work runs; the wait ends once the drawable object differs from the one before the
            // pick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return preview.getDrawable() != placeholder;
        });
    }

    /**
     * Every picture is blue whatever its name. An IOException becomes an AssertionError, so
     * callers need no throws clause.
     */
    private static Uri picture(String name) {
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(f);
    }

}
