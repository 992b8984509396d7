/*
 * Immutable holder of one int category id, fixed at construction.
 */
package com.draretec.android.tplusnew.events;

public class EventNewWallet {
    public final int categoryId;

    public EventNewWallet(int categoryId) {
        this.categoryId = categoryId;
    }
}
