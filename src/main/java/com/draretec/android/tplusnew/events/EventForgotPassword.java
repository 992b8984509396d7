/*
 * Immutable holder of one int action id, fixed at construction.
 */
package com.draretec.android.tplusnew.events;

public class EventForgotPassword {
    public final int actionId;

    public EventForgotPassword(int actionId) {
        this.actionId = actionId;
    }
}
