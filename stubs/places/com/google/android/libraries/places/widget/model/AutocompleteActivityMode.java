// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (legacy Google Places SDK; the served 6.x lacks this API and the Google service is not used here).
package com.google.android.libraries.places.widget.model;

/** How the place search is shown. */
public enum AutocompleteActivityMode {
    /** On a screen of its own. */
    FULLSCREEN
}
