package com.draretec.android.tplusnew.map.util;

/**
 * Travel modes of a directions request, as the request's mode parameter spells them.
 * GDirectionData.getMode() returns these very String objects, so they are compared with ==.
 */
public class Mode {

    public static final String MODE_DRIVING = "driving";
    public static final String MODE_TRANSIT = "transit";

    private Mode() {
    }
}
