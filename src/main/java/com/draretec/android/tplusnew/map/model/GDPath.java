package com.draretec.android.tplusnew.map.model;

import java.util.List;

/**
 * One step of a leg, as the points of its decoded polyline.
 */
public class GDPath {

    private final List<GDPoint> path;

    public GDPath(List<GDPoint> path) {
        this.path = path;
    }

    public List<GDPoint> getPath() {
        return path;
    }
}
