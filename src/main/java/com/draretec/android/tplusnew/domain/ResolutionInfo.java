package com.draretec.android.tplusnew.domain;

/**
 * Screen size in pixels, as DeviceInfoUtils.getResolution reads it from the display metrics.
 */
public class ResolutionInfo {

    private final int width;
    private final int height;

    public ResolutionInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
