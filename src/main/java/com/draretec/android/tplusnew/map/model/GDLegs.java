package com.draretec.android.tplusnew.map.model;

import java.util.List;

/**
 * One leg of a route (between two consecutive waypoints), as its steps in order.
 */
public class GDLegs {

    private final List<GDPath> pathsList;

    public GDLegs(List<GDPath> pathsList) {
        this.pathsList = pathsList;
    }

    public List<GDPath> getPathsList() {
        return pathsList;
    }
}
