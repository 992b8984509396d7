package com.draretec.android.tplusnew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandinServer;

/**
 * Runs the app under Robolectric against the stand-in server, which starts once and is named to the app by the
 * tplus.server.url setting. Firebase is initialised as the app's host would, from options instead of a config file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandinServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = StandinServer.start(0);
            System.setProperty("tplus.server.url", server.baseUrl());
        }
    }

    @Before
    public void initFirebase() {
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
}
