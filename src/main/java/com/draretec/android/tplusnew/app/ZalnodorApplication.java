/*
 * Application subclass that records itself as the shared instance, registers a notification
 * channel and loads one notification sound when it is created. Other code reaches it through
 * getContext to play that sound, post local notifications that open UserActivity, reuse one lazily
 * made Gson and Resources object, and force a chosen locale that is reapplied on later
 * configuration changes. It also keeps an inactivity timer. startUserSession, which
 * onUserInteracted also calls, replaces any pending timer, and when SESSION_TIMEOUT_INTERVAL
 * passes it calls the registered LogoutListener. That listener must be registered before a timer
 * fires, since run calls it without a null check.
 */
package com.draretec.android.tplusnew.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.notifications.GeneratePictureStyleNotification;
import com.draretec.android.tplusnew.notifications.NotificationBE;
import com.draretec.android.tplusnew.notifications.NotificationManagerClass;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.util.DeviceInfoUtils;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(
        mailTo = "crashreports@app.example",
        mode = ReportingInteractionMode.DIALOG,
        resDialogCommentPrompt = R.string.something_wrong,
        resDialogIcon = android.R.drawable.ic_dialog_info, //optional. default is a warning sign
        resDialogOkToast = R.string.bt_ok,
        resDialogText = cn.pedant.SweetAlert.R.string.app_name,
        resDialogTitle = R.string.something_wrong)
public class ZalnodorApplication extends Application {
    public static final String TAG = "ZalnodorApplication";
    /**
     * Volatile so the value written in onCreate is seen by the double-checked read in getContext
     * on other threads.
     */
    private static volatile ZalnodorApplication instance = null;
    private SoundPool soundPool;
    private int soundActions;
    private Handler handler;
    private Timer timer;

    private LogoutListener logoutListener;

    private Gson gson = null;
    private Activity currentActivity;
    private Configuration config = new Configuration();
    private String locale_iso = "en";
    private Resources resource = null;
    private Locale locale = null;
    private NotificationManagerClass notificationManagerClass;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the sound pool loads, because initializeSoundPool passes getContext() as its
        // context, which then returns this instance.
        instance = this;
        //Create and initialize notification manager
        notificationManagerClass = new NotificationManagerClass(ZalnodorApplication.this);
        // Channels exist only on Android O and later, so the method does nothing on older
        // versions.
        createNotificationChannels();

        //Initialize the sound pool
        initializeSoundPool();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Returns the instance stored by onCreate; the inner creation branch runs only when it is
     * called before onCreate has set instance.
     */
    public static synchronized ZalnodorApplication getContext() {
        if (instance == null) {
            synchronized (ZalnodorApplication.class) {
                if (instance == null) {
                    instance = new ZalnodorApplication();
                }
            }
        }
        return instance;
    }

    /**
     * Create the notification channels for O+ devices
     */
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel1 = new NotificationChannel
                    ("channel1", "channel 1", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel1.setDescription("This is channel 1");

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel1);
        }
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Initialize the sound pool based on the sdk version
     */
    private void initializeSoundPool() {
        // SoundPool.Builder and AudioAttributes need API 21. Below that, the older constructor is
        // used with the same limit of two simultaneous streams.
        if (DeviceInfoUtils.getSdkVersion() >= 21) {

            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(audioAttrib)
                    .build();
            // load returns a sound ID, kept in soundActions for playSound. Loading is
            // asynchronous, so the sound may not be ready right after onCreate.
            soundActions = soundPool.load(ZalnodorApplication.getContext(), R.raw.draretec_sound, 1);
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 1);
            soundActions = soundPool.load(ZalnodorApplication.getContext(), R.raw.draretec_sound, 1);
        }
    }

    /**
     * Plays custom Notification sound.
     */
    public void playSound() {
        // Arguments are left and right volume 0.9, priority 1, loop 0 to play once, and rate 1.0
        // for normal speed.
        soundPool.play(soundActions, (float) 0.9, (float) 0.9, 1, 0, (float) 1);
    }

    /**
     * Create and set current resource bundle
     */
    public Resources getLocaleResource() {
        // Caches the Resources on first use, so every forceLocaleChange updates the same object.
        if (resource == null)
            resource = getResources();
        return resource;
    }

    /**
     * Sets locale iso
     *
     * @param locale_iso code
     */
    public void setLocale_iso(String locale_iso) {
        // The new code takes effect only on the next forceLocaleChange call.
        this.locale_iso = locale_iso;
    }

    /**
     * Force the current locale on the app resources
     */
    public void forceLocaleChange() {
        // Example: locale_iso "fr" builds Locale("fr"), which becomes the JVM default and is
        // written into the shared config before the resources are updated.
        locale = new Locale(locale_iso);
        Locale.setDefault(locale);
        config.locale = locale;
        getLocaleResource().updateConfiguration(config, null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // locale stays null until forceLocaleChange runs, so system changes pass through untouched
        // until then. Afterwards the forced locale is copied onto each new configuration, so a
        // system change does not undo it.
        if (locale != null) {
            Locale.setDefault(locale);
            Configuration config = new Configuration(newConfig);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Send local notification
     *
     * @param notificationBE
     */
    public void sendNotification(NotificationBE notificationBE) {
        //open the user activity
        Intent intent = new Intent(ZalnodorApplication.this, UserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // From Android 12 (API S) a PendingIntent must declare mutability, hence FLAG_IMMUTABLE
        // there. Request code 0 with the same intent means every notification shares one
        // PendingIntent.
        notificationBE.setPendingIntent(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(ZalnodorApplication.this, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE) :
                        PendingIntent.getActivity(ZalnodorApplication.this, 0,
                                intent, 0));
        // The notification item, now carrying its PendingIntent, is handed to
        // GeneratePictureStyleNotification to build and post.
        new GeneratePictureStyleNotification(ZalnodorApplication.this, notificationBE).execute();
    }

    public void startUserSession() {
        // Cancelling first keeps only one pending timeout; otherwise an earlier timer would still
        // fire and log out.
        cancelTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, not the main thread, so the listener must
                // switch threads before touching views.
                logoutListener.onSessionLogout();
            }
        }, Constant.SESSION_TIMEOUT_INTERVAL);
    }

    /**
     * Only one listener is held; a later registration replaces the earlier one.
     */
    public void registerSessionListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    /**
     * Each interaction restarts the full delay, so logout happens only after
     * SESSION_TIMEOUT_INTERVAL milliseconds with no interaction.
     */
    public void onUserInteracted() {
        startUserSession();
    }

    private void cancelTimer() {
        // timer is null before the first session starts, so there is nothing to cancel then.
        if (timer != null)
            timer.cancel();
    }
}
