/*
 * Immutable holder of a status id, kept as a string rather than a number.
 */
package com.draretec.android.tplusnew.events;

public class EventNaigateRegister {

    public final String statusId;

    public EventNaigateRegister(String statusId) {
        this.statusId = statusId;
    }
}
