// Stand-in for com.denzcoskun.imageslider.models.SlideModel (denzcoskun ImageSlideshow, not served by any registry here).
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

/** One slide: the image URL and how it fills the page. */
public class SlideModel {

    private final String imageUrl;
    private final ScaleTypes scaleType;

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }

    /** Read by ImageSlider. */
    public String getImageUrl() {
        return imageUrl;
    }

    /** Read by ImageSlider. */
    public ScaleTypes getScaleType() {
        return scaleType;
    }
}
