// Stand-in for com.denzcoskun.imageslider.constants.ScaleTypes (denzcoskun ImageSlideshow, not served by any registry here).
package com.denzcoskun.imageslider.constants;

/** How a slide's image fills its page. */
public enum ScaleTypes {
    /** Fills the page, keeping the aspect ratio and cutting off what overflows. */
    CENTER_CROP
}
