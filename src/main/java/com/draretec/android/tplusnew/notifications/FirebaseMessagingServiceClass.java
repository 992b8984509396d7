/*
 * Turns the notification part of an incoming push message into a NotificationBE and hands it to
 * the application object to display. New registration tokens are only passed to the base class.
 */
package com.draretec.android.tplusnew.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.draretec.android.tplusnew.app.ZalnodorApplication;

public class FirebaseMessagingServiceClass extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // getNotification returns null for data-only messages, so those end here and nothing is
        // shown.
        RemoteMessage.Notification _notification = message.getNotification();
        if (_notification == null)
            return;

        NotificationBE _notificationBE = new NotificationBE();
        _notificationBE.setTitle(_notification.getTitle());
        _notificationBE.setBody(_notification.getBody());
        if (_notification.getImageUrl() != null)
            _notificationBE.setImageUrl(_notification.getImageUrl().toString());
        _notificationBE.setIsNo("1");
        _notificationBE.setChannelId("channel1");

        ((ZalnodorApplication) getApplication()).sendNotification(_notificationBE);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
