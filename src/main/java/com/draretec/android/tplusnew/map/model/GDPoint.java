/*
 * Keeps one route point's latitude and longitude and builds a new Maps LatLng from them on each
 * getLatLng call; LatLng clamps latitude and wraps longitude.
 */
package com.draretec.android.tplusnew.map.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * One point of a route polyline.
 */
public class GDPoint {

    private final double latitude;
    private final double longitude;

    public GDPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
