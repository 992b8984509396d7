package com.draretec.android.tplusnew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;
import com.google.firebase.FirebaseApp;
import com.zalnodor.tplusnew.R;
import com.google.firebase.FirebaseOptions;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandinServer;

/**
 * Runs the app under Robolectric against the stand-in server, which starts for each test and is named to the app by the
 * tplus.server.url setting. Firebase is initialised as the app's host would, from options instead of a config file,
 * and the providers that a device starts with the process are started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandinServer server;

    static {
        // Retrofit hands its callbacks to the main thread when it finds itself on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Each test gets a server of its own, with the seed's state. */
    @Before
    public void startServer() throws IOException {
        server = StandinServer.start(0);
        System.setProperty("tplus.server.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Before
    public void startLikeTheSystem() {
        // Manifest providers run at process start on a device; Picasso reads its context from its provider.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("host").setProjectId("tplus").build());
    }

    /** Runs the main looper until the condition holds, while the server answers on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and starts it as the system would. */
    protected static <A extends Activity> A followStart(Activity from, Class<A> to) {
        Intent[] next = new Intent[1];
        waitFor(to.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(next[0].getComponent().getClassName(), next[0].getComponent().getClassName().equals(to.getName()));
        return Robolectric.buildActivity(to, next[0]).setup().get();
    }

    /** Starts the app and waits for its first screen (log-in, or the saved accounts). */
    protected static RegistrationActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return followStart(splash, RegistrationActivity.class);
    }

    /** The plain device code the app sends (encrypted) with every request. */
    protected static String deviceCode() {
        return DESedeEncryption.getInstance().decrypt(DataProcessController.getDataProcessController().getDeviceCode());
    }

    /** Starts the app and logs in with user name and password on this (registered) device. */
    protected static <A extends Activity> A logIn(String user, String password, Class<A> home) {
        RegistrationActivity registration = startApp();
        server.trustDevice(user, deviceCode());
        type(registration, R.id.et_user_name, user);
        type(registration, R.id.et_password, password);
        click(registration, R.id.bt_login);
        return followStart(registration, home);
    }

    protected static void type(Activity activity, int id, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("click " + activity.getResources().getResourceEntryName(id), activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
