package com.draretec.android.tplusnew.ui.view.fastscroll;

import android.view.View;

/**
 * Position helpers for the fast scroller.
 */
public class Utils {
    /**
     * Return the y value of the particular view
     *
     * @param view the view for which we want the y position
     * @return the y position of the view
     */
    public static float getViewRawY(View view) {
        final int[] location = {0, (int) view.getY()};
        ((View) view.getParent()).getLocationInWindow(location);
        return location[1];
    }

    /**
     * Return the x value of the particular view
     *
     * @param view the view for which we want the x position
     * @return the x position of the view
     */
    public static float getViewRawX(View view) {
        final int[] location = {(int) view.getX(), 0};
        ((View) view.getParent()).getLocationInWindow(location);
        return location[0];
    }

    /**
     * Return the value of point within maximum and minimum range
     *
     * @param value the desired point for which we want to return point
     * @param max   The maximum value of the given range
     * @param min   The minimum value of the given range
     * @return the clamped value of given point
     */
    public static float getValueInRange(float value, float max, float min) {
        return Math.min(Math.max(value, min), max);
    }
}
