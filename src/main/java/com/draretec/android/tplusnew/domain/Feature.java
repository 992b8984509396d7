package com.draretec.android.tplusnew.domain;

/**
 * One entry of a feature list: its id (the action posted when it is tapped), its label and its
 * drawable resource id.
 */
public class Feature {

    private final int id;
    private final String name;
    private final int iconId;

    public Feature(int id, String name, int iconId) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A drawable resource id, given to ImageView.setImageResource.
     */
    public int getIconId() {
        return iconId;
    }
}
