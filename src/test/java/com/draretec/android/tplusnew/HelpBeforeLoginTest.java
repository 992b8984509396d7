/*
 * Checks the help buttons on the login screen, with no login. By default the chat button fires a
 * view intent at the help desk's WhatsApp link. When the server's help desk is set to a chat page
 * on the server itself, the same button opens a web-view dialog loading that page instead. The
 * terms open in a PDF dialog, and the location button shows the merchant store locator.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.fragment.MerchantStoreLocationFragment;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Help on the login screen: WhatsApp or live chat with the help desk, the branch locator and the terms. */
public class HelpBeforeLoginTest extends AppTestBase {

    @Test
    public void chatBranchesAndTermsOpenFromTheLogin() {
        RegistrationActivity registration = startApp();
        click(registration, R.id.btn_chat);
        Intent whatsApp = shadowOf(registration).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=252610000100", whatsApp.getDataString());

        click(registration, R.id.ln_terms);
        assertNotNull(dialogWith(R.id.pdf_view_terms));

        click(registration, R.id.btn_location);
        shown(registration, MerchantStoreLocationFragment.class);
    }

    @Test
    public void liveChatOpensWhenTheHelpDeskIsAChatPage() {
        // Set before the app is started; which of the two chat behaviours the button takes depends
        // on this value.
        server.setHelpDesk(server.baseUrl() + "live-chat");
        // Both permissions are granted up front, so the live-chat dialog loads its page without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RegistrationActivity registration = startApp();
        click(registration, R.id.btn_chat);
        Dialog chat = dialogWith(R.id.webView_liveChat);
        assertEquals(server.baseUrl() + "live-chat",
                shadowOf((WebView) chat.findViewById(R.id.webView_liveChat)).getLastLoadedUrl());
    }
}
