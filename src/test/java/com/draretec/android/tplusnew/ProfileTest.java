/*
 * Drives the signed-in user's My account screen end to end under Robolectric: changing the address
 * and phone behind a PIN, saving a next of kin, replacing the profile picture through a gallery
 * pick and crop, and submitting an ID document with an expiry date and two pictures. myAccount
 * opens the screen first. update, changePicture and gallery each start from My account or from a
 * screen it leads to. Pictures are real PNG files written to the app's cache directory and handed
 * back as file URIs in the result of the activity the app started, so the app reads them as it
 * would a gallery item. Outcomes are checked both on screen and against the fake server.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentFingerPrintLogin;
import com.draretec.android.tplusnew.ui.fragment.FragmentNextOfKin;
import com.draretec.android.tplusnew.ui.fragment.FragmentUpdateDoc;
import com.draretec.android.tplusnew.ui.fragment.ImageCropFragment;
import com.draretec.android.tplusnew.ui.fragment.MyAccountFragment;
import com.draretec.android.tplusnew.ui.fragment.ProfileImageChangeFragment;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zalnodor.tplusnew.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Profile and KYC: address and phone, next of kin, profile picture with crop, ID document upload and update. */
public class ProfileTest extends AppTestBase {

    /**
     * Grants the camera permission before logging in, so later pickers find it already allowed,
     * then opens My account from the bottom navigation and returns the user activity with that
     * fragment shown.
     */
    private static UserActivity myAccount() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        closeAds();
        click(home, R.id.bottom_nav_myaccount);
        shown(home, MyAccountFragment.class);
        return home;
    }

    /** Types into the address or phone dialog and confirms it with the PIN. */
    private static void update(UserActivity home, int button, String value, String pin) {
        click(home, button);
        // The dialog is taken as the latest one shown, so this must follow the click with no other
        // dialog opened in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The address and phone dialogs are both driven through the same et_address field and
        // bt_search_meter_no button, which lets one helper serve both buttons.
        type(dialog.findViewById(R.id.et_address), value);
        click(dialog.findViewById(R.id.bt_search_meter_no));
        // The PIN is asked only after the dialog is confirmed; with a wrong PIN the flow ends in
        // an alert instead, as the last test checks.
        enterPin(pin);
    }

    /** A picture on the device, as the gallery hands it over. */
    private static Uri picture(String name, int color) throws IOException {
        // A 120 by 160 bitmap of one colour, saved lossless as PNG, so any pixel the app later
        // reads is exactly this colour until the app re-encodes it.
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // The file name fixes the path in the cache directory, so calling this twice with the same
        // name overwrites the earlier picture.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /** Answers the picker the app started with the picture. */
    private static void pick(UserActivity home, Uri picture) {
        // Idles first so the pick the app started is queued. It then answers that pick with
        // RESULT_OK and the URI as data, and idles again so the app has handled the result before
        // the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the start off the queue, so a second call would see a later start, not this
        // one.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From My account: the picture, from the gallery, cropped and saved. */
    private static void changePicture(UserActivity home, Uri picture) {
        click(home, R.id.user_pic);
        shown(home, ProfileImageChangeFragment.class);
        // The camera icon opens the source chooser as an AlertDialog list, which the next line
        // taps by position.
        click(home, R.id.iv_camera);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // "Gallery"
        pick(home, picture);
        shown(home, ImageCropFragment.class);
        click(home, R.id.bt_search_meter_no); // crop done
        shown(home, ProfileImageChangeFragment.class);
        // Saving goes through the server; the SweetAlertDialog that appears is the sign the answer
        // arrived, and it must be confirmed before the next step.
        click(home, R.id.bt_update);
        waitFor("picture saved", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        confirmSuccess();
    }

    /**
     * Uploads one document picture from the gallery on the update-document screen and waits until
     * its preview changes. The preview follows from the button: iv_proof_upload_profile maps to
     * iv_proof_preview, and any other button to iv_selfi_preview.
     */
    private static void gallery(UserActivity home, int button, Uri picture) {
        click(home, button);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.open_gallery));
        followStart(home, TedPermissionActivity.class); // finds the camera allowed and hands back
        pick(home, picture);
        ImageView preview = home.findViewById(button == R.id.iv_proof_upload_profile ? R.id.iv_proof_preview : R.id.iv_selfi_preview);
        // The drawable before the pick is kept, and the wait ends once the view holds a different
        // drawable object, whatever it shows.
        Object placeholder = preview.getDrawable();
        waitFor("the picture in the preview", () -> { // Picasso loads it while the clock runs on
            // Each poll advances the main looper clock by 50 ms, so delayed work posted by the
            // image loader can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return preview.getDrawable() != placeholder;
        });
    }

    @Test
    public void addressPhoneNextOfKinPictureAndIdDocument() throws IOException {
        // One account carries the whole flow, so each section starts from the state the previous
        // one left.
        UserActivity home = myAccount();
        update(home, R.id.btn_update_address, "Wadajir, Mogadishu", "1234");
        waitFor("new address", () -> text(home, R.id.tv_account_address).equals("Wadajir, Mogadishu"));
        update(home, R.id.btn_update_phone, "252615550111", "1234");
        waitFor("new phone", () -> text(home, R.id.tv_account_phone_no).equals("252615550111"));
        // Looks up the new phone number on the server as a different user, so the change is
        // checked where it is stored and not only on screen.
        assertEquals("100", server.callAs("yusuf", "remittanceoperations.svc/MobileFindDetails", "{BeneficiaryBE:{MobileNo:'252615550111'}}"));

        click(home, R.id.ln_next_kin);
        shown(home, FragmentNextOfKin.class);
        type(home, R.id.et_name, "Hawa Warsame");
        type(home, R.id.et_relation, "Sister");
        type(home, R.id.et_phone, "252615550123");
        click(home, R.id.btn_save);
        shown(home, MyAccountFragment.class);
        // Reopening the form after it has closed shows the values loaded for it, so the checks
        // below see what was saved rather than what was just typed.
        click(home, R.id.ln_next_kin);
        shown(home, FragmentNextOfKin.class);
        waitFor("saved next of kin", () -> text(home, R.id.et_relation).equals("Sister"));
        assertEquals("Hawa Warsame", text(home, R.id.et_name));

        // Each section returns to My account through the bottom navigation, because the previous
        // flow leaves a different fragment on screen.
        click(home, R.id.bottom_nav_myaccount);
        shown(home, MyAccountFragment.class);
        changePicture(home, picture("face.png", Color.rgb(200, 150, 120)));
        assertNotNull(server.photo("amina"));

        click(home, R.id.bottom_nav_myaccount);
        shown(home, MyAccountFragment.class);
        click(home, R.id.view_doc_ln);
        shown(home, FragmentUpdateDoc.class);
        type(home, R.id.et_id_number_profile, "P7654321");
        click(home, R.id.ln_exp_date);
        // The picker is found by its tag in the platform fragment manager, not the support one.
        DatePickerDialog picker = (DatePickerDialog) home.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar next = Calendar.getInstance();
        // Calendar.add moves the date two years on from today; a 29 February becomes 28 February,
        // since the target year has no such day.
        next.add(Calendar.YEAR, 2);
        picker.onDayOfMonthSelected( // a day two years on, tapped in the calendar
                next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // The two document pictures differ in colour, blue for the proof and green for the selfie,
        // so the saved photo shows which one the server kept.
        gallery(home, R.id.iv_proof_upload_profile, picture("passport.png", Color.BLUE));
        gallery(home, R.id.iv_selfi_upload_profile, picture("selfie.png", Color.GREEN));
        click(home, R.id.bt_submit_doc);
        waitFor("document saved", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        confirmSuccess();
        // The server's photo after the submit must be the selfie. The mask clears the low four
        // bits of each colour channel: green 0xFF00FF00 becomes 0xFF00F000, and a decoded
        // 0xFF03FC02 masks to the same value, so small JPEG shifts still pass.
        Bitmap selfie = ImageUtil.convertBase64StringToBitmap(server.photo("amina"));
        assertEquals(Color.GREEN & 0xFFF0F0F0, selfie.getPixel(selfie.getWidth() / 2, selfie.getHeight() / 2) & 0xFFF0F0F0); // as JPEG keeps it

        click(home, R.id.bottom_nav_myaccount);
        shown(home, MyAccountFragment.class);
        click(home, R.id.view_doc_ln);
        shown(home, FragmentUpdateDoc.class);
        // The record is read back on a freshly opened screen, so the number and the document name
        // come from what was stored.
        waitFor("the document on record", () -> text(home, R.id.doc_number_tv).equals("P7654321"));
        assertEquals("Passport", text(home, R.id.doc_name_tv));
    }

    @Test
    public void aSelfieTakenWithTheCameraShowsInThePreview() throws IOException {
        // This test takes the camera path instead of the gallery and checks the colour the preview
        // shows, not only that it changed.
        UserActivity home = myAccount();
        click(home, R.id.view_doc_ln);
        shown(home, FragmentUpdateDoc.class);
        click(home, R.id.iv_selfi_upload_profile);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.open_camera));
        followStart(home, TedPermissionActivity.class); // finds the camera allowed and hands back
        shadowOf(Looper.getMainLooper()).idle();
        // The camera intent the app started carries the URI where it expects the photo.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        // The camera writes the photo to the content URI it was given and hands back no data.
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // Writes a green PNG to the URI the app passed in EXTRA_OUTPUT, as a camera app would.
        try (OutputStream out = home.getContentResolver().openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the app can only find the photo at the URI it
        // supplied.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, null);
        ImageView preview = home.findViewById(R.id.iv_selfi_preview);
        waitFor("the photo in the preview", () -> { // Picasso loads it while the clock runs on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A drawable that is not a BitmapDrawable counts as not loaded yet. The wait ends only
            // when the centre pixel is exactly green, which holds because the photo was written as
            // PNG.
            Bitmap shown = preview.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) preview.getDrawable()).getBitmap() : null;
            return shown != null && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.GREEN;
        });
    }

    @Test
    public void aNewPictureShowsOnTheSavedAccount() throws IOException {
        UserActivity home = myAccount();
        changePicture(home, picture("red.png", Color.RED));

        // Starting the app again opens the fingerprint login for the saved account, whose avatar
        // must now be the red picture from the crop flow.
        RegistrationActivity again = startApp();
        shown(again, FragmentFingerPrintLogin.class);
        Bitmap avatar = ((BitmapDrawable) ((ImageView) again.findViewById(R.id.iv_avatar)).getDrawable()).getBitmap();
        assertEquals(Color.RED & 0xFFF0F0F0, avatar.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2) & 0xFFF0F0F0); // as JPEG keeps it
    }

    @Test
    public void aNextOfKinTheServerRefusesKeepsTheForm() {
        // The form must keep what was typed when the server refuses the save.
        UserActivity home = myAccount();
        click(home, R.id.ln_next_kin);
        shown(home, FragmentNextOfKin.class);
        settle(); // the next of kin on record is asked for first
        type(home, R.id.et_name, "Hawa Warsame");
        type(home, R.id.et_relation, "Sister");
        type(home, R.id.et_phone, "252615550123");
        // Makes only the next server call fail with 503; after the settle above, that call is the
        // save.
        server.failNext(503, "Service down");
        click(home, R.id.btn_save);
        assertEquals("Service down", sweetAlertText());
        // After the error the form is still shown with the name as typed.
        shown(home, FragmentNextOfKin.class);
        assertEquals("Hawa Warsame", text(home, R.id.et_name));
    }

    @Test
    public void emptyNameNoIdNumberAndAWrongPinAreRefused() {
        UserActivity home = myAccount();
        // The wrong PIN 9999 ends the address change with a "Wrong PIN" alert.
        update(home, R.id.btn_update_address, "Wadajir, Mogadishu", "9999");
        assertEquals("Wrong PIN", sweetAlertText());

        click(home, R.id.ln_next_kin);
        shown(home, FragmentNextOfKin.class);
        // Saving the empty next-of-kin form puts an error on the name field.
        click(home, R.id.btn_save);
        assertEquals("Enter next of kin name", ((TextView) home.findViewById(R.id.et_name)).getError().toString());

        click(home, R.id.bottom_nav_myaccount);
        shown(home, MyAccountFragment.class);
        click(home, R.id.view_doc_ln);
        shown(home, FragmentUpdateDoc.class);
        // Submitting the document with no ID number puts an error on that field.
        click(home, R.id.bt_submit_doc);
        assertEquals("Enter id number", ((TextView) home.findViewById(R.id.et_id_number_profile)).getError().toString());
    }
}
