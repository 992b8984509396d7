/*
 * Exercises the customer's contact screen, whose company details come from the test server, and
 * checks the intent or dialog each contact row starts. The contacts() helper logs in, closes the
 * ads, opens the screen and waits until the server's e-mail address is shown, so both tests start
 * with the details loaded. The two tests differ in whether the camera and microphone permissions
 * are granted before the live-chat row is tapped.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.NewContactFragment;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Contact the company: its details from the server; call, WhatsApp, e-mail and live chat. */
public class ContactTest extends AppTestBase {

    /**
     * Returns only once the e-mail field holds the server's address, which shows that the details
     * response has been applied.
     */
    private static UserActivity contacts() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        closeAds();
        click(home, R.id.ll_contacts);
        shown(home, NewContactFragment.class);
        waitFor("company details", () -> text(home.findViewById(R.id.sombank_email_tv)).equals("care@wallet.example"));
        return home;
    }

    @Test
    public void callWhatsAppMailAndChatWithTheCompany() {
        // Granted before the screen opens, so the live-chat row shows its web view rather than
        // asking for permissions; the second test covers the asking case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        UserActivity home = contacts();
        assertEquals("Maka Al Mukarama road, Mogadishu", text(home.findViewById(R.id.sombank_address_tv)));

        click(home, R.id.mobile_container_ln);
        ListView phones = ShadowDialog.getLatestDialog().findViewById(R.id.list_phones);
        // Taps the first phone in the dialog's list; the dial intent must carry that number as a
        // tel: URI.
        phones.performItemClick(null, 0, 0);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+252610000100", call.getDataString());

        click(home, R.id.whats_container_ln);
        assertEquals("https://api.whatsapp.com/send?phone=+252610000100", shadowOf(home).getNextStartedActivity().getDataString());

        click(home, R.id.email_container_ln);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"care@wallet.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(home, R.id.live_chat_container_ln);
        Dialog chat = ShadowDialog.getLatestDialog();
        assertEquals("https://wallet.example/live-chat", shadowOf((WebView) chat.findViewById(R.id.webView_liveChat)).getLastLoadedUrl());
    }

    @Test
    public void liveChatWithoutCameraAndMicrophoneAsksForThem() {
        UserActivity home = contacts();
        click(home, R.id.live_chat_container_ln);
        // Without the grants, tapping live chat asks for both permissions in one request, camera
        // first.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }
}
