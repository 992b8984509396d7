/*
 * Covers how the splash screen starts against the test server. In a normal start it opens the
 * registration screen with the password login. When the server demands a newer app version, it
 * sends the user to the store. When the server is unreachable, it offers a retry dialog whose
 * buttons either retry or exit. The unreachable cases point the tplus.server.url property at a
 * local port with nothing listening, and the base class sets it back to the live server before
 * each test.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentLogin;
import com.zalnodor.tplusnew.R;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** The app starts, logs in to the partner service and opens the pre-login screens. */
public class AppStartTest extends AppTestBase {

    @Test
    public void splashGetsATransactionCodeAndOpensTheLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull("AppCompat theme with its action bar", splash.getSupportActionBar());

        RegistrationActivity registration = followStart(splash, RegistrationActivity.class);

        assertNotEquals("FFncVI1lTNVMcJhJA7l41Q==",
                DataProcessController.getDataProcessController().getTransactionCode());
        assertTrue(splash.isFinishing());
        assertTrue("no saved accounts: the password login", registration.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder_registration) instanceof FragmentLogin);
    }

    @Test
    public void tooOldAppIsSentToTheStore() {
        server.setMinAppVersion("9.0");
        ValueAnimator.setDurationScale(0); // animations off: the splash logo pulses until a login succeeds
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the update dialog must start a view intent for the app's store page instead
        // of continuing the start.
        click(dialog.findViewById(R.id.confirm_button));

        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalnodor.tplusnew", store.getDataString());
    }

    @Test
    public void unreachableServerOffersRetry() throws IOException {
        int deadPort;
        // Binding port 0 takes a free port from the system; once the socket closes nothing listens
        // there, so the app's request is refused at once rather than left waiting.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        System.setProperty("tplus.server.url", "http://127.0.0.1:" + deadPort + "/");
        ValueAnimator.setDurationScale(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("retry dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // The property is reset before Retry is tapped, so the retried request reaches the live
        // server and the start can finish.
        System.setProperty("tplus.server.url", server.baseUrl());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // After Retry the splash must go on to the registration screen, just as a first successful
        // start does.
        followStart(splash, RegistrationActivity.class);
    }

    @Test
    public void exitFromTheRetryDialogStopsTheLogoPulse() throws IOException {
        int deadPort;
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        System.setProperty("tplus.server.url", "http://127.0.0.1:" + deadPort + "/");
        ValueAnimator.setDurationScale(0);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("retry dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // The negative button exits: the splash must finish.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(controller.get().isFinishing());
        // Pausing, stopping and destroying the finished splash runs its teardown, as the system
        // would after finish.
        controller.pause().stop().destroy();

        // Five seconds of looper time lets any delayed task come due; afterwards the main looper
        // must be idle with nothing scheduled, which a logo pulse still running would break.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("nothing left to run for the closed splash", shadowOf(Looper.getMainLooper()).isIdle()
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
    }
}
