package com.draretec.android.tplusnew.map.util;

import com.google.android.gms.maps.model.LatLng;

/**
 * A directions request: start and end, and the optional parameters, each left out of the request
 * while null. Every optional value is sent as given (waypoints "lat,lng|lat,lng", avoid
 * "tolls|highways", units "metric"/"imperial", times in seconds since 1970 or "now").
 */
public class GDirectionData {

    private final LatLng start;
    private final LatLng end;
    private String mode;
    private String waypoints;
    private boolean alternative;
    private String avoid;
    private String language;
    private String us;
    private String region;
    private String departure_time;
    private String arrival_time;

    public GDirectionData(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
    }

    public LatLng getStart() {
        return start;
    }

    public LatLng getEnd() {
        return end;
    }

    /**
     * One of the Mode constants, or null for the default (driving).
     */
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(String waypoints) {
        this.waypoints = waypoints;
    }

    /**
     * Whether more than one route may come back.
     */
    public boolean isAlternative() {
        return alternative;
    }

    public void setAlternative(boolean alternative) {
        this.alternative = alternative;
    }

    public String getAvoid() {
        return avoid;
    }

    public void setAvoid(String avoid) {
        this.avoid = avoid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The unit system ("units" parameter).
     */
    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Sent only in driving or transit mode.
     */
    public String getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    /**
     * Sent only in transit mode.
     */
    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }
}
