/*
 * Immutable holder of one int action id, fixed at construction.
 */
package com.draretec.android.tplusnew.events;

public class EventHome {
    public final int actionId;

    public EventHome(int actionId) {
        this.actionId = actionId;
    }
}
