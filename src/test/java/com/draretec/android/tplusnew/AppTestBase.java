package com.draretec.android.tplusnew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.SplashActivity;
import com.draretec.android.tplusnew.util.Utils;
import com.google.firebase.FirebaseApp;
import com.zalnodor.tplusnew.R;
import com.google.firebase.FirebaseOptions;

import java.io.IOException;
import java.lang.reflect.Method;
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

    /** Runs the steps while the server answers nothing, as on a slow network: its answers come after them. */
    protected static void whileTheServerIsHeld(Runnable steps) throws ReflectiveOperationException {
        Method state = server.getClass().getDeclaredMethod("state");
        state.setAccessible(true);
        synchronized (state.invoke(server)) {
            steps.run();
        }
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
        type(activity.findViewById(id), text);
    }

    /** Types into the field as a person does: brought onto the screen first. */
    protected static void type(android.view.View field, String text) {
        ((TextView) reach(field)).setText(text);
    }

    /** Taps the activity's view {@code id} as a person does, looked up once the screen has filled. */
    protected static void click(Activity activity, int id) {
        settle();
        tap(activity.findViewById(id));
    }

    /** Taps the view as a person does, once the screen has filled. */
    protected static void click(android.view.View view) {
        settle();
        tap(view);
    }

    /**
     * Brings the view onto the screen and taps it. A check box or radio button acts by its checked state, with or
     * without a click listener. A person takes longer than the app's double-tap interval between two taps.
     */
    private static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Utils.CLICK_INTERVAL_MS));
        assertTrue("click " + name(view), reach(view).performClick() || view instanceof android.widget.CompoundButton);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Brings the view onto the screen as a person would, each scrolling parent scrolled to it, and fails unless a
     * person can see it there: shown, with a size, wholly inside its window (or filling it), with a word or picture.
     */
    protected static <V extends android.view.View> V reach(V view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        android.view.View window = view.getRootView();
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(name(view) + " is not inside the window", view.getGlobalVisibleRect(seen)
                && seen.width() == Math.min(view.getWidth(), window.getWidth())
                && seen.height() == Math.min(view.getHeight(), window.getHeight()));
        assertTrue(name(view) + " shows no word or picture", showsSomething(view));
        return view;
    }

    private static boolean showsSomething(android.view.View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null
                && ((TextView) view).getHint().length() > 0 || java.util.Arrays.stream(((TextView) view).getCompoundDrawables())
                .anyMatch(java.util.Objects::nonNull))) return true;
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) return true;
        if (view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).getButtonDrawable() != null) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsSomething(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static String name(android.view.View view) {
        return view.getId() == android.view.View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }

    /**
     * Lets the server answer what the app has asked so far, as a person waits for a screen to fill, before acting:
     * the server is quiet, no OkHttp call is running (OkHttp names its thread after the URL while it runs one, until
     * Retrofit has handed the answer to the main looper) and the main looper has run what it was handed, on three
     * checks in a row, as a call that the looper has just enqueued takes a moment to name its thread.
     */
    protected static void settle() {
        int[] calm = {0};
        waitFor("the server's answers", () -> (calm[0] = server.quietFor(100) && shadowOf(Looper.getMainLooper()).isIdle()
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http"))
                ? calm[0] + 1 : 0) >= 3);
    }

    /** Waits until the activity shows a resumed fragment of the type (at any depth) and returns it. */
    protected static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** TedPermission reads its context from its provider, which a device starts with the process. */
    @Before
    public void startPermissionProvider() {
        Robolectric.setupContentProvider(com.gun0912.tedpermission.provider.TedPermissionProvider.class);
    }

    /** Types the PIN into the PIN dialog on top and confirms it. */
    protected static void enterPin(String pin) {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.et_address), pin);
        click(dialog.findViewById(R.id.bt_search_meter_no));
    }

    /** The text a view shows, or null when it is no text view. */
    protected static String text(android.view.View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The success alert on top: checks that it is one and closes it with its button. */
    protected static void confirmSuccess() {
        cn.pedant.SweetAlert.SweetAlertDialog done = (cn.pedant.SweetAlert.SweetAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertEquals(done.getContentText(), cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE, done.getAlerType());
        click(done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the activity's text view {@code id}. */
    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** Waits for a SweetAlertDialog (the app's error and warning dialogs) on top and returns its message. */
    protected static String sweetAlertText() {
        waitFor("alert", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return ((cn.pedant.SweetAlert.SweetAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getContentText();
    }

    /**
     * A test's activities are never destroyed, so they stay subscribed to the app's EventBus and would act on the next
     * test's events; each test starts with a new bus.
     */
    @After
    public void newEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * ButterKnife turns its clicks off until the main looper runs the task that turns them on again; a test that fails
     * between a click and the next idle would leave them off for the tests after it, as a new process would not.
     */
    @After
    public void clicksOn() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Waits until a shown item of the list (a RecyclerView, grid or any view group) has a text view containing the text. */
    protected static android.view.View itemWithText(android.view.ViewGroup list, String text) {
        android.view.View[] found = new android.view.View[1];
        waitFor("item " + text, () -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (hasText(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean hasText(android.view.View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Starts the app again and logs another user in on this device: the quick login of the last user opens first, and
     * "log in with user ID" leads to the password login.
     */
    protected static <A extends Activity> A logInAnotherUser(String user, String password, Class<A> home) {
        RegistrationActivity registration = startApp();
        server.trustDevice(user, deviceCode());
        click(registration, R.id.tv_user_id_login);
        type(registration, R.id.et_user_name, user);
        type(registration, R.id.et_password, password);
        click(registration, R.id.bt_login);
        return followStart(registration, home);
    }

    /** The texts of the text view {@code id} in each shown item of the list, top to bottom. */
    protected static java.util.List<String> itemTexts(android.view.ViewGroup list, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i).findViewById(id)));
        return out;
    }

    /** Picks the item at the position from the drop-down list the app shows last (a ListPopupWindow). */
    protected static void pickFromPopup(int position) {
        waitFor("drop-down list", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the QR code an image view shows, read back with ZXing as a scanner would. */
    protected static String qrText(android.widget.ImageView view) throws com.google.zxing.ReaderException {
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.LuminanceSource source = new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new com.google.zxing.qrcode.QRCodeReader().decode(
                new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source))).getText();
    }

    /** The customer's home greets with the day's notice (once a session); closes it, so that screens may change. */
    protected static void closeAds() {
        waitFor("ads", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_clos) != null);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bt_clos));
    }

    /** Waits for a shown dialog that has a view with the id (the newest such dialog) and returns it. */
    protected static android.app.Dialog dialogWith(int id) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitFor("dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            found[0] = null;
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** FileProvider keeps the folders it found first in a static cache; each test's app has folders of its own. */
    @Before
    public void newFileProviderFolders() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }
}
