package com.draretec.android.tplusnew.map.util;

import com.google.android.gms.maps.model.PolylineOptions;
import com.draretec.android.tplusnew.map.IGDFormatter;
import com.draretec.android.tplusnew.map.model.GDColor;

import java.util.ArrayList;

/**
 * How GDirectionsApiUtils draws a route: a polyline style, optional leg colors that override the
 * style's color, and an optional formatter for info windows.
 */
public class GDirectionMapsOptions {

    private final PolylineOptions polylineOptions;
    private final ArrayList<GDColor> colors;
    private final IGDFormatter formatter;

    /**
     * @param polylineOptions style of every path (width, color, z-index, ...); its points are not
     *                        used. Null means the map's default style.
     * @param colors          leg colors, cycled by leg; null or empty keeps the style's color
     * @param formatter       info-window formatter, may be null
     */
    public GDirectionMapsOptions(PolylineOptions polylineOptions, ArrayList<GDColor> colors, IGDFormatter formatter) {
        this.polylineOptions = polylineOptions;
        this.colors = colors;
        this.formatter = formatter;
    }

    public ArrayList<GDColor> getColors() {
        return colors;
    }

    public IGDFormatter getFormatter() {
        return formatter;
    }

    /**
     * A new PolylineOptions with the configured style and no points. Each path gets its own, so
     * the points of one path never join those of the next.
     */
    public PolylineOptions getPolylineOptions() {
        PolylineOptions copy = new PolylineOptions();
        if (polylineOptions != null) {
            copy.width(polylineOptions.getWidth())
                    .color(polylineOptions.getColor())
                    .zIndex(polylineOptions.getZIndex())
                    .geodesic(polylineOptions.isGeodesic())
                    .visible(polylineOptions.isVisible())
                    .clickable(polylineOptions.isClickable());
        }
        return copy;
    }
}
