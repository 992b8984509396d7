/*
 * Entry point for showing a push notification: each sendNotification call starts a new
 * GeneratePictureStyleNotification task with the context given at construction.
 */
package com.draretec.android.tplusnew.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationManagerClass {
    private static NotificationManagerClass instance;
    private final Context context;
    protected NotificationManagerCompat notificationManagerCompat;
    private Notification notification;

    public NotificationManagerClass(Context context) {
        this.context = context;
        notificationManagerCompat = NotificationManagerCompat.from(context);
    }

    public void sendNotification(NotificationBE be) {

        GeneratePictureStyleNotification _generatePictureStyleNotification = new GeneratePictureStyleNotification(context, be);
        // An AsyncTask instance can run only once, so a fresh task is created for every
        // notification.
        _generatePictureStyleNotification.execute();
    }
}
