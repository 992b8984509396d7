/*
 * Holds one string, which is public and not final, so any holder can reassign it.
 */
package com.draretec.android.tplusnew.events;

public class EventTermsConditions {
    public String from;

    public EventTermsConditions(String from) {
        this.from = from;
    }
}
