/*
 * Downloads an image from a URL on its own thread, then posts back to the thread that created it
 * to close the shared progress dialog if it is showing and put the bitmap into an ImageView.
 */
package com.draretec.android.tplusnew.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class LoadImage extends Thread {
    private final ImageView iv;
    private final String url;
    private Bitmap bitmap;
    private final Handler handler;
    private final Context context;
    public LoadImage(String url, ImageView iv, Context context) {
        this.context = context;
        this.url=url;
        this.iv=iv;
        // The no-argument Handler binds to the Looper of the constructing thread, so this object
        // must be created on a thread that has one, normally the UI thread, where the posted step
        // then runs.
        handler = new Handler();
    }

    @Override
    public void run() {

        try {
            URL url = new URL(this.url);
            InputStream content = url.openStream();
            try {
                bitmap = BitmapFactory.decodeStream(content);
            } finally {
                content.close();
            }
        } catch (IOException e) {
            // On an IOException the bitmap stays null, and the posted step still runs, so the
            // dialog is hidden and the view is cleared.
            e.printStackTrace();
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ProgressDialogHelper.isShowing()){
                    ProgressDialogHelper.hideProgressDialog();

                }
                // BitmapFactory returns null for data it cannot decode, which also leaves the view
                // empty.
                iv.setImageBitmap(bitmap);
            }
        });
    }
}
