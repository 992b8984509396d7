package com.draretec.android.tplusnew.events;

/**
 * Class to be used on Transaction page item click.
 */

public class EventTransaction {

    public final int pageId;
    /**
     * data and data2 are untyped, so receivers must cast them and handle null.
     */
    public final Object data;
    public final Object data2;

    public EventTransaction(int pageId, Object data, Object data2) {
        this.pageId = pageId;
        this.data = data;
        this.data2 = data2;
    }
}
