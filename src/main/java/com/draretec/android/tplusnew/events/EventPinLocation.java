/*
 * Immutable holder of one int action id, fixed at construction.
 */
package com.draretec.android.tplusnew.events;

public class EventPinLocation {
    public final int actionId;

    public EventPinLocation(int actionId) {
        this.actionId = actionId;
    }
}
