/*
 * Immutable holder of one int action id, fixed at construction.
 */
package com.draretec.android.tplusnew.events;

public class EventTransactionDrawer {
    public final int actionId;

    public EventTransactionDrawer(int actionId) {
        this.actionId = actionId;
    }
}
