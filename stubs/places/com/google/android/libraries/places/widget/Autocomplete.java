// Stand-in for com.google.android.libraries.places.widget.Autocomplete (legacy Google Places SDK; the served 6.x lacks this API and the Google service is not used here).
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the place search ({@link AutocompleteActivity}) and reads its result.
 */
public final class Autocomplete {

    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_NAME = "places.name";
    static final String EXTRA_LAT = "places.lat";
    static final String EXTRA_LNG = "places.lng";
    static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    /** The place of a {@link android.app.Activity#RESULT_OK} result. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0d), intent.getDoubleExtra(EXTRA_LNG, 0d));
        }
        return new Place(intent.getStringExtra(EXTRA_NAME), latLng);
    }

    /** Why an {@link AutocompleteActivity#RESULT_ERROR} result failed. */
    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    /** Builds the intent that opens the search for the given place fields. */
    public static class IntentBuilder {

        private final List<Place.Field> fields;

        /** The search always fills the screen, so {@code mode} changes nothing. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class).putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }
}
