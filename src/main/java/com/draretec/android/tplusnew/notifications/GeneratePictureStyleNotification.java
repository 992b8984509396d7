/*
 * Downloads a notification's image off the main thread. It then builds and posts, on the main
 * thread, a system notification that opens RegistrationActivity with the message fields as extras.
 * The NotificationBE given to the constructor supplies both the image URL and the text, and the
 * arguments passed to execute are not read. Each run posts under notification id 1, so a newer
 * notification replaces the one shown before.
 */
package com.draretec.android.tplusnew.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GeneratePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

    private final Context mContext;
    private NotificationBE be;

    public GeneratePictureStyleNotification(Context context, NotificationBE _be) {

        mContext = context;
        be = _be;
    }

    /**
     * Returns null in three cases: there is no image URL, opening or reading the connection throws
     * IOException, or BitmapFactory cannot decode the stream. The connection is disconnected in
     * every case where it was opened.
     */
    @Override
    protected Bitmap doInBackground(String... strings) {

        Bitmap bitmap = null;
        if (be.getImageUrl() != null) {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(be.getImageUrl());
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return bitmap;
    }

    /**
     * Runs on the main thread with the bitmap from doInBackground; when that is null, the null
     * goes straight into the large icon and the picture style.
     */
    @Override
    protected void onPostExecute(Bitmap result) {

        super.onPostExecute(result);

        Intent intent = null;
        intent = new Intent(mContext, RegistrationActivity.class);
        intent.putExtra("image", be.getImageUrl());
        intent.putExtra("title", be.getTitle());
        intent.putExtra("body", be.getBody());
        intent.putExtra("is_notification", be.getIsNo());
        PendingIntent pIntent = null;
        // On S and later the PendingIntent is made mutable, below that immutable.
        // FLAG_UPDATE_CURRENT with request code 0 makes the extras of the latest notification
        // replace those of any earlier pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            pIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            pIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification n = new NotificationCompat.Builder(mContext, "channel1")
                .setContentIntent(pIntent)
                .setContentTitle(be.getTitle())
                .setContentText(be.getBody())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(result)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(be.getBody()))
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(result)).build();

        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        n.flags |= Notification.FLAG_AUTO_CANCEL;

        nm.notify(1, n);
    }
}
