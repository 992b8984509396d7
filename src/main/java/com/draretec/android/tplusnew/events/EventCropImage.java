/*
 * Holds a final parent id and image URI string, plus two reassignable maps taken by reference.
 */
package com.draretec.android.tplusnew.events;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class EventCropImage {

    public final int parentId;
    public final String imageUri;
    /**
     * Replaced in the constructor, so the caller's map, even a null one, is what remains.
     */
    public Map<String, String> map = new HashMap<>();
    public Map<String, Bitmap> docMap;

    public EventCropImage(int parentId, String imageUri, Map<String, String> map, Map<String, Bitmap> docMap) {
        this.parentId = parentId;
        this.imageUri = imageUri;
        this.map = map;
        this.docMap = docMap;
    }
}
