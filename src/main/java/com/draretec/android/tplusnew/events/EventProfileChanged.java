package com.draretec.android.tplusnew.events;

import android.graphics.Bitmap;

/**
 * Class to be used when upload profile picture.
 */
public class EventProfileChanged {

    /**
     * Shares the bitmap reference. No copy is made, so all holders see one image.
     */
    public final Bitmap bitmap;

    public EventProfileChanged(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
