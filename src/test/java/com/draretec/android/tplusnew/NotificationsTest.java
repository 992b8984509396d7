/*
 * Covers two ways notices reach the user: the list opened from the bell, filled from the server
 * after an actual transfer, and a push message handed straight to the messaging service, whose
 * system notification is inspected and then opened. The push test builds the RemoteMessage from a
 * Bundle, so no messaging backend takes part.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.notifications.FirebaseMessagingServiceClass;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.BroadcastNotificationFragment;
import com.draretec.android.tplusnew.ui.fragment.NotificationFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The in-app notification list, and a push message shown as a notification. */
public class NotificationsTest extends AppTestBase {

    @Test
    public void listShowsTheUsersNoticesAndTheBroadcasts() {
        // yusuf sends amina 5 with the message Lunch, which is the notice expected at the top of
        // her list.
        assertEquals("100", server.callAs("yusuf", "TransferOperations.svc/SubmitTransferRequest",
                "{TransactionBE:{Amount:'5',FeesOptionID:'1',SenderMessage:'Lunch'},BeneficiaryBE:{MobileNo:'252615550101'},MobileUsersBE:{Pin:'4321'}}"));
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        closeAds();
        click(home, R.id.rl_notification); // the bell
        RecyclerView list = shown(home, NotificationFragment.class).getView().findViewById(R.id.rv_notification_list);
        waitFor("notices", () -> list.getAdapter() != null && list.getChildCount() > 0);
        // Three entries in all, with the transfer's notice first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Subject: Money received", text(list.getChildAt(0).findViewById(R.id.tv_subject)));
        assertEquals("Yusuf Nur sent you 5.00 USD: Lunch", text(list.getChildAt(0).findViewById(R.id.tv_body)));
    }

    @Test
    public void pushMessageIsShownWithItsPicture() {
        Bundle data = new Bundle();
        // The gcm.n.* keys are how Firebase carries a notification's title, body and image inside
        // a RemoteMessage.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Eid offer");
        data.putString("gcm.n.body", "No fees on transfers this week.");
        // The picture is served by the test server and fetched before the notification is posted,
        // hence the wait below.
        data.putString("gcm.n.image", server.baseUrl() + "images/eid.png");
        Robolectric.setupService(FirebaseMessagingServiceClass.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("notification", () -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Eid offer", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("No fees on transfers this week.", shown.extras.getString(Notification.EXTRA_TEXT));
        // A picture in the extras shows the image was attached as a big picture.
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE));
        // The tap target is read from the PendingIntent: RegistrationActivity, flagged with
        // is_notification "1".
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RegistrationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("1", opens.getStringExtra("is_notification"));
        // Starting the activity with that same intent must show the broadcast screen with the
        // message body.
        RegistrationActivity tapped = Robolectric.buildActivity(RegistrationActivity.class, opens).setup().get();
        shown(tapped, BroadcastNotificationFragment.class);
        assertEquals("No fees on transfers this week.", text(tapped, R.id.tv_notify_message));
    }
}
