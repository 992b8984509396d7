package com.draretec.android.tplusnew.events;

/**
 * Class to be used when user contact is selected.
 */

public class EventUserContacts {

    public final String phoneNumber;
    public final String fromPage;

    /**
     * The constructor's from argument is stored under the name fromPage.
     */
    public EventUserContacts(String phoneNumber, String from) {
        this.phoneNumber = phoneNumber;
        this.fromPage = from;
    }
}
