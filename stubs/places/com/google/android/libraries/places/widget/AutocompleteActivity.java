// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (legacy Google Places SDK; the served 6.x lacks this API and the Google service is not used here).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A small place search on the device: the user types a place name and, when coordinates were
 * asked for, either types them ("latitude, longitude") or leaves them for the system
 * {@link Geocoder} to find from the name.
 * <p>
 * Results: {@link #RESULT_OK} with the place (read it with
 * {@link Autocomplete#getPlaceFromIntent(Intent)}), {@link #RESULT_CANCELED}, or
 * {@link #RESULT_ERROR} when the geocoder failed (read the reason with
 * {@link Autocomplete#getStatusFromIntent(Intent)}).
 */
public class AutocompleteActivity extends Activity {

    /** Result code of a search that failed. */
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private EditText nameInput;
    private EditText coordinatesInput;
    private Button searchButton;
    private boolean wantsName;
    private boolean wantsLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        wantsName = fields == null || fields.contains(Place.Field.NAME.name());
        wantsLatLng = fields == null || fields.contains(Place.Field.LAT_LNG.name());

        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Find a place");
        title.setTextSize(20);
        root.addView(title);

        nameInput = new EditText(this);
        nameInput.setHint("Place name");
        nameInput.setSingleLine(true);
        root.addView(nameInput);

        coordinatesInput = new EditText(this);
        coordinatesInput.setHint("Latitude, longitude (optional)");
        coordinatesInput.setSingleLine(true);
        coordinatesInput.setInputType(InputType.TYPE_CLASS_TEXT);
        coordinatesInput.setVisibility(wantsLatLng ? View.VISIBLE : View.GONE);
        root.addView(coordinatesInput);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        searchButton = new Button(this);
        searchButton.setText(android.R.string.ok);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearch();
            }
        });
        buttons.addView(cancelButton);
        buttons.addView(searchButton);
        root.addView(buttons);

        setContentView(root);
    }

    private void onSearch() {
        final String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError("Enter a place name");
            return;
        }
        if (!wantsLatLng) {
            finishWithPlace(name, null);
            return;
        }
        String coordinates = coordinatesInput.getText().toString().trim();
        if (!coordinates.isEmpty()) {
            double[] latLng = parseCoordinates(coordinates);
            if (latLng == null) {
                coordinatesInput.setError("Write them as latitude, longitude");
                return;
            }
            finishWithPlace(name, latLng);
            return;
        }
        // Without a geocoder the user must type the coordinates. The Places SDK activity never
        // asks for them and takes them from the chosen place.
        if (!Geocoder.isPresent()) {
            coordinatesInput.setError("No geocoder on this device: enter the coordinates");
            return;
        }
        // The geocoder may go to the network, so it runs off the main thread.
        searchButton.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                IOException failure = null;
                try {
                    found = new Geocoder(AutocompleteActivity.this, Locale.getDefault())
                            .getFromLocationName(name, 1);
                } catch (IOException e) {
                    failure = e;
                }
                final List<Address> addresses = found;
                final IOException error = failure;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onGeocoded(name, addresses, error);
                    }
                });
            }
        }, "place-geocoder").start();
    }

    private void onGeocoded(String name, List<Address> addresses, IOException error) {
        if (isFinishing()) {
            return;
        }
        searchButton.setEnabled(true);
        if (error != null) {
            // A geocoder input/output failure ends the search with RESULT_ERROR and a
            // NETWORK_ERROR status carrying the exception message. The Places SDK activity instead
            // gives the status of its failed Places request.
            Intent data = new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(error.getMessage())));
            setResult(RESULT_ERROR, data);
            finish();
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            coordinatesInput.setError("Place not found: enter the coordinates");
            return;
        }
        Address address = addresses.get(0);
        finishWithPlace(name, new double[]{address.getLatitude(), address.getLongitude()});
    }

    private void finishWithPlace(String name, double[] latLng) {
        Intent data = new Intent();
        if (wantsName) {
            // The name is the text the user typed, trimmed. The Places SDK activity returns the
            // name held in the place data for the prediction the user picked.
            data.putExtra(Autocomplete.EXTRA_NAME, name);
        }
        if (wantsLatLng && latLng != null) {
            data.putExtra(Autocomplete.EXTRA_LAT, latLng[0]);
            data.putExtra(Autocomplete.EXTRA_LNG, latLng[1]);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /** "lat, lng" or "lat lng" in degrees, within range; null otherwise. */
    static double[] parseCoordinates(String text) {
        String[] parts = text.split("[,\\s]+");
        if (parts.length != 2 || TextUtils.isEmpty(parts[0]) || TextUtils.isEmpty(parts[1])) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0]);
            double lng = Double.parseDouble(parts[1]);
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                return null;
            }
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
