package com.draretec.android.tplusnew.location;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.util.LogHelper;

/**
 * Gets a single location fix through the fused provider and reports one location or an error to
 * the listener. A timeout posted on the handler ends the attempt if no fix arrives in time.
 */
public class LocationOneFix implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private final String TAG = "locationOneFix : ";
    private final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Half the update interval: 10000 / 2 = 5000 ms.
     */
    private final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * The whole attempt gets one update interval, 10000 ms, before the timeout error fires.
     */
    private final long LOCATION_REQUEST_TIMEOUT = UPDATE_INTERVAL_IN_MILLISECONDS;

    private Activity activity;
    private Location mCurrentLocation;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Threshold in metres, compared against Location.getAccuracy(). After setAccuracy() it is
     * never below 100.
     */
    private int LOCATION_ACCURACY;
    /**
     * True while a fix is still wanted. resume() only restarts updates when this is set, and
     * cancel() and stopLocationUpdates() clear it.
     */
    private boolean needLocationUpdate = false;

    private Runnable runnable;
    /**
     * Bound to the Looper of the thread that constructs this object, so the timeout runnable runs
     * on that thread.
     */
    private final Handler handler = new Handler();

    private LocationSettingsRequest.Builder builder;

    private LocationOneFixListener oneFixListener;

    public LocationOneFix(Activity activity, LocationOneFixListener onFixListener) {
        this.activity = activity;
        this.oneFixListener = onFixListener;
    }

    //Start google play service and create api object
    public void onFixLocation(int desiredAccuracy) {
        // The accuracy is set before connecting because onConnected() may call
        // hasSufficientAccuracy() at once. The timeout is armed before connect(), so a connection
        // that never completes still ends in a timeout error.
        if (isGooglePlayServicesAvailable(activity)) {
            needLocationUpdate = true;
            setAccuracy(desiredAccuracy);
            addLocationRequestTimeout();
            buildGoogleApiClient(activity);
        } else {
            // No client is built in this case, so the error is the only callback.
            oneFixListener.onLocationError("Google play service not found!", LocationOneFixListener.LC_ERROR_GOOGLE_PLAY);
        }
    }

    //Pause Location location
    public void pause() {
        LogHelper.printErrorLog("LOC : Pause");
        // Updates can only be removed from a connected client. needLocationUpdate stays set, so
        // resume() can restart the request.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            removeTimeoutCallback();
            pauseLocationUpdate();
        }
    }

    //Resume location updates
    public void resume() {
        LogHelper.printErrorLog("LOC : Resume");
        // pause() removed the timeout, so resume() posts a fresh one before requesting updates
        // again.
        if (mGoogleApiClient != null && needLocationUpdate) {
            if (mGoogleApiClient.isConnected()) {
                if (needLocationUpdate) {
                    addLocationRequestTimeout();
                    startLocationUpdate();
                }
            }
        }
    }

    //Destroy location update
    public void destroy() {
        // This also removes the pending timeout, which cancel() on its own leaves posted.
        removeTimeoutCallback();
        cancel();
    }

    //Stop location update
    public void cancel() {
        needLocationUpdate = false;

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    //Time out callback, if location wants to sent after a specific time
    public void addLocationRequestTimeout() {
        LogHelper.printErrorLog("LOC : Add Location Time out");
        // Each call replaces the stored runnable, so removeTimeoutCallback() only removes the most
        // recently posted one.
        runnable = new Runnable() {
            public void run() {
                LogHelper.printErrorLog("loc timeout");
                // On timeout the updates are only paused: the client stays connected and
                // needLocationUpdate stays set, so a later resume() retries.
                if (mGoogleApiClient.isConnected()) {
                    pauseLocationUpdate();
                }
                removeTimeoutCallback();
                oneFixListener.onLocationError("Location request timeout,unable to get location", LocationOneFixListener.LC_ERROR_TIMEOUT);
            }
        };
        handler.postDelayed(runnable, LOCATION_REQUEST_TIMEOUT);
    }

    //Remove the TimeoutCallback
    private void removeTimeoutCallback() {
        LogHelper.printErrorLog("LOC : Remove Timeout callback");
        handler.removeCallbacks(runnable);
    }

    //Return the availability of Google Play Services
    private boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                // The dialog is shown only when the user can resolve the error. False is returned
                // either way.
                googleApiAvailability.getErrorDialog(activity, resultCode, 2404).show();
            }

            return false;
        }


        return true;
    }

    //Set desire accuracy to get the best / best + one location update
    private void setAccuracy(int desiredAccuracy) {
        // Values at or below 100 are raised to 100: 50 becomes 100, and 250 stays 250.
        if (desiredAccuracy <= 100) {
            LOCATION_ACCURACY = 100;
        } else {
            LOCATION_ACCURACY = desiredAccuracy;
        }
    }


    //Create locationRequest object and google api client
    private synchronized void buildGoogleApiClient(Context activity) {
        // A new client is built on every onFixLocation() call; the previous one is disconnected
        // and its reference replaced.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        // This must run before connect(), because onConnected() may start updates with
        // mLocationRequest, and requestLocationSettingListener() reads builder.
        createLocationRequest();
        mGoogleApiClient.connect();
    }

    //Ask permission to user to start location update
    public void requestLocationSettingListener() {

        // Call this only after onFixLocation() has built the client; before then builder and
        // mGoogleApiClient are null.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    // Only the resolvable case shows a dialog, and its outcome arrives in the
                    // activity's onActivityResult(). Other status codes are ignored.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(activity, Constant.REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });
    }

    //Create location request
    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Only one update is requested, and onLocationChanged() stops updates after the first one
        // anyway.
        mLocationRequest.setNumUpdates(1);
        builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
    }

    //Start location updates
    private void startLocationUpdate() {
        LogHelper.printErrorLog("LOC : Start Location Update");
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }

    //Disconnect google api client and stop location update
    private void stopLocationUpdates() {
        LogHelper.printErrorLog("LOC : Stop Location Update");
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        // Updates are removed before disconnecting, because removal needs a connected client.
        mGoogleApiClient.disconnect();
        needLocationUpdate = false;
    }

    //Stop location update
    private void pauseLocationUpdate() {
        LogHelper.printErrorLog("LOC : Pause Location Update");

        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }

    //Check user target accuracy and gps provided accuracy to check it is good or not
    private boolean hasSufficientAccuracy() {
        LogHelper.printErrorLog("Accuracy : " + mCurrentLocation.getAccuracy());
        // The comparison is strict: with a reported accuracy of 100.0 against a threshold of 100,
        // the fix counts as insufficient.
        return mCurrentLocation.getAccuracy() < LOCATION_ACCURACY ? true : false;
    }

    //Connected callback of google api client, after connected user get location update
    @Override
    public void onConnected(Bundle connectionHint) {
        // Provides a simple way of getting a device's location and is well suited for
        // applications that do not require a fine-grained location and that do not need location
        // updates. Gets the best and most recent location currently available, which may be null
        // in rare cases when a location is not available.
        LogHelper.printInfoLog("Connected to GoogleApiClient");

        // A cached last location is accepted as the fix without any age check. Only when it is
        // null are fresh updates requested.
        mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mCurrentLocation == null) {
            startLocationUpdate();
        } else {
            removeTimeoutCallback();
            stopLocationUpdates();
            // The timeout is removed and the client disconnected before the listener is told, so
            // no timeout error follows a delivered location.
            oneFixListener.onLocation(mCurrentLocation, hasSufficientAccuracy());
        }
    }


    //Callback for google api client after suspend
    @Override
    public void onConnectionSuspended(int cause) {
        // The connection to Google Play services was lost for some reason. We call connect() to
        // attempt to re-establish the connection.
        LogHelper.printInfoLog("Google api client Connection suspended");
        // Reconnecting triggers onConnected() again, which reads the last location anew.
        mGoogleApiClient.connect();
    }

    //Location update, if new location come
    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
        // Same order as in onConnected(): cancel the timeout, stop and disconnect, then report.
        removeTimeoutCallback();
        stopLocationUpdates();
        oneFixListener.onLocation(mCurrentLocation, hasSufficientAccuracy());
    }

    //Callback for connection failed
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Refer to the javadoc for ConnectionResult to see what error codes might be returned in
        // onConnectionFailed.
        LogHelper.printErrorLog("Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode());
        removeTimeoutCallback();
        needLocationUpdate = false;
        oneFixListener.onLocationError("Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode(), LocationOneFixListener.LC_ERROR_FUSED_ERROR);
    }
}
