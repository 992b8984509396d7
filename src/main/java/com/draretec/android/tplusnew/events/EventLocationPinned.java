package com.draretec.android.tplusnew.events;

import android.location.Location;

/**
 * Class to be used when users location is pinned.
 */

public class EventLocationPinned {

    public final boolean isSuccess;
    public final Location location;

    /**
     * location is stored even when isSuccess is false, so it may be null.
     */
    public EventLocationPinned(boolean isSuccess, Location location) {

        this.isSuccess = isSuccess;
        this.location = location;
    }

}
