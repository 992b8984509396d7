// Stand-in for com.google.android.libraries.places.api.model.Place (legacy Google Places SDK; the served 6.x lacks this API and the Google service is not used here).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place the user chose: the fields that were asked for, null for the others. */
public final class Place {

    /** The place data a search can ask for. */
    public enum Field {
        NAME,
        LAT_LNG
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
