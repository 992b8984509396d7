package com.draretec.android.tplusnew.events;

/**
 * Class to be used when Login click.
 */

public class EventLogIn {

    /**
     * from is not final, so receivers can reassign it after the event is created.
     */
    public String from;

    public EventLogIn(String from) {
        this.from = from;
    }
}
