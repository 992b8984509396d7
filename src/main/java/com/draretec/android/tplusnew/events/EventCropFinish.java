/*
 * Holds a parent id, a bitmap, a file path and two maps passed in together. The maps stay
 * reassignable, while the other fields are final.
 */
package com.draretec.android.tplusnew.events;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class EventCropFinish {
    public final int parentId;
    /**
     * The constructor always overwrites this empty HashMap with the caller's map, which may be
     * null.
     */
    public Map<String, String> map = new HashMap<>();
    public final Bitmap documentUploadImg;
    public Map<String, Bitmap> docMap;
    public final String filetPath;


    public EventCropFinish(int parentId, Map<String, String> map, Bitmap documentUploadImg, Map<String, Bitmap> docMap,String filePath) {
        this.parentId = parentId;
        this.map = map;
        this.documentUploadImg = documentUploadImg;
        this.docMap = docMap;
        this.filetPath = filePath;
    }
}
