package com.draretec.android.tplusnew.map.model;

import java.util.List;

/**
 * One route of a directions reply, as its legs in order.
 */
public class GDirection {

    private final List<GDLegs> legsList;

    public GDirection(List<GDLegs> legsList) {
        this.legsList = legsList;
    }

    public List<GDLegs> getLegsList() {
        return legsList;
    }
}
