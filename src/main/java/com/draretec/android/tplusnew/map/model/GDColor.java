package com.draretec.android.tplusnew.map.model;

/**
 * A line color for drawn directions; GDirectionsApiUtils cycles through a list of them by leg.
 */
public class GDColor {

    /** ARGB color of the polyline. */
    public int colorLine;

    public GDColor(int colorLine) {
        this.colorLine = colorLine;
    }
}
