/*
 * Immutable holder of one int action id, set once at construction.
 */
package com.draretec.android.tplusnew.events;

public class EventMyAccount {
    public final int actionId;

    public EventMyAccount(int actionId) {
        this.actionId = actionId;
    }
}
