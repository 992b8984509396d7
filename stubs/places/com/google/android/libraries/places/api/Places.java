// Stand-in for com.google.android.libraries.places.api.Places (legacy Google Places SDK; the served 6.x lacks this API and the Google service is not used here).
package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Holds the one-time set-up of the place search. The search here runs on the device (see
 * {@link com.google.android.libraries.places.widget.AutocompleteActivity}), so the key is only
 * kept, never sent anywhere.
 */
public final class Places {

    private static volatile boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String apiKey) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        initialized = true;
    }
}
