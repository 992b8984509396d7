/*
 * Receives the single result of a location fix: a location with an accuracy verdict, or an error
 * message and code.
 */
package com.draretec.android.tplusnew.location;

import android.location.Location;

public interface LocationOneFixListener {

    //Listener of location updates and errors

    int LC_ERROR_GOOGLE_PLAY = 31;
    int LC_ERROR_TIMEOUT = 32;
    int LC_ERROR_FUSED_ERROR = 33;


    void onLocation(Location location, boolean hasSufficientAccuracy);

    void onLocationError(String message, int errorCode);

}
