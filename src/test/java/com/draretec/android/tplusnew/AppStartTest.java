package com.draretec.android.tplusnew;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J01: the app starts, logs in to the partner service and opens the pre-login screens. */
public class AppStartTest extends AppTestBase {

    @Test
    public void splashGetsATransactionCodeAndOpensRegistration() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull("AppCompat theme with its action bar", splash.getSupportActionBar());

        RegistrationActivity registration = followStart(splash, RegistrationActivity.class);

        assertNotEquals("FFncVI1lTNVMcJhJA7l41Q==",
                DataProcessController.getDataProcessController().getTransactionCode());
        assertTrue(splash.isFinishing());
        assertNotNull(registration.getSupportFragmentManager().findFragmentById(
                com.zalnodor.tplusnew.R.id.fragment_holder_registration));
    }
}
