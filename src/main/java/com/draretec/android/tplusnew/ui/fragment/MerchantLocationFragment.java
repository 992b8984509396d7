/*
 * Shows a map with the user's position and merchant markers, then posts an event when the user
 * confirms. After the view exists, the activity's map fragment is fetched and loaded
 * asynchronously, and onMapReady asks for the fine-location permission. Once it is granted, a
 * single location fix is requested, and its result places the markers. If the fix fails, location
 * settings are re-checked through onActivityResult. In all-merchants mode only merchants within 10
 * km are marked and the camera centres on the user; otherwise every merchant is marked and the
 * camera centres on the last one.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.domain.MerchantLocation;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.location.LocationOneFix;
import com.draretec.android.tplusnew.location.LocationOneFixListener;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;

import de.greenrobot.event.EventBus;
import permissions.dispatcher.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class MerchantLocationFragment extends _BaseFragment implements OnMapReadyCallback {

    private static final String EXTRA_MERCHANT_LOCATION = "merchant_location";
    private static final String EXTRA_VIEW_TYPE = "location_view_type";
    /**
     * Counts failed fixes that were retried through the settings check; after two retries the next
     * error ends location tracking.
     */
    private int locationRetryCount = 0;

    /**
     * Null until getBundleExtra runs with non-null arguments.
     */
    private ArrayList<MerchantLocation> merchantLocation = null;
    /**
     * Switches between all-merchants mode (distance filter, camera on the user) and single mode
     * (no filter, camera on the merchant).
     */
    private boolean isAllMerchant = false;
    private MapFragment mapFragment;
    private GoogleMap googleMap;
    private LatLng currentLatLng;
    private LocationOneFix locationOneFix;

    /**
     * Passes the list and mode through arguments rather than fields, so they are still there when
     * the system recreates the fragment.
     */
    public static MerchantLocationFragment newInstance(ArrayList<MerchantLocation> merchantLocation, boolean isAllMerchant) {
        MerchantLocationFragment fragment = new MerchantLocationFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_MERCHANT_LOCATION,merchantLocation);
        args.putBoolean(EXTRA_VIEW_TYPE,isAllMerchant);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_merchant_location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the map loads, since the map callbacks read merchantLocation and
        // isAllMerchant.
        getBundleExtra(getArguments());
        // Any exception from map setup is only printed, so the screen still opens without a map.
        try {
            initializeMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the host through the base class's callback before the view helpers run.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationOneFix != null) {
            locationOneFix.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationOneFix != null) {
            locationOneFix.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (locationOneFix != null) {
            locationOneFix.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (locationOneFix != null) {
            locationOneFix.destroy();
        }
        // The map fragment lives in the activity's FragmentManager, not this fragment's child
        // manager, so it is removed from there.
        Activity activity = getActivity();
        FragmentManager fragMan = activity.getFragmentManager();
        Fragment fragment = fragMan.findFragmentById(R.id.map);
        if (fragment != null) {
            FragmentTransaction ft = fragMan.beginTransaction();
            ft.remove(fragment);
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where commit would throw.
            ft.commitAllowingStateLoss();
        }
        super.onDestroyView();
    }


    /**
     * Leaves the defaults (null list, single mode) when no arguments were set.
     */
    private void getBundleExtra(Bundle bundle){
        if(bundle != null){
            merchantLocation = bundle.getParcelableArrayList(EXTRA_MERCHANT_LOCATION);
            isAllMerchant = bundle.getBoolean(EXTRA_VIEW_TYPE);
        }
    }

    private void initializeViews() {

    }

    private void setEventListeners() {
    }

    /**
     * Runs once per instance; a missing map fragment only shows an error toast, and then
     * onMapReady never fires.
     */
    private void initializeMap() {
        if (mapFragment == null) {
            Activity activity = getActivity();
            mapFragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.map);
            if (mapFragment == null) {
                ToastHelper.show(getString(R.string.error_map));
            } else {
                mapFragment.getMapAsync(this);
            }
        }
    }

    /**
     * A denial does nothing here, so no fix is requested and no markers appear.
     */
    private void getCurrentLocation(){
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                getOneFixLocation();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {}
        };

        TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    /**
     * A null location adds nothing; otherwise the user marker is added first, because
     * markMerchantLocation measures distances from currentLatLng.
     */
    private void manageLocation(Location location) {
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            if(isAllMerchant){
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));
            }
            // showInfoWindow keeps the user marker's title visible without a tap.
            googleMap.addMarker(new MarkerOptions().title(getString(R.string.map_i_here))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                            .position(currentLatLng)).showInfoWindow();

            markMerchantLocation(merchantLocation);
        }
    }

    /**
     * Each merchant's coordinates are wrapped in a Location so distanceTo can measure the ground
     * distance from the user in metres.
     */
    private void markMerchantLocation(ArrayList<MerchantLocation> merchantList) {
        Location currentLocation = new Location("currentLocation");
        currentLocation.setLatitude(currentLatLng.latitude);
        currentLocation.setLongitude(currentLatLng.longitude);
        LatLng merchantLatLng = null;

        for (MerchantLocation merchant : merchantList){
            Location location = new Location("merchantLocation");
            location.setLatitude(merchant.getLatitude());
            location.setLongitude(merchant.getLongitude());
            // In single mode this always passes. In all-merchants mode a merchant 12 km away
            // (12000 ≥ 10000) is skipped.
            if(isNearByMerchant(currentLocation,location)){
                merchantLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                googleMap.addMarker(new MarkerOptions().title(merchant.getMerchantName())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ROSE))
                        .position(merchantLatLng));
            }
        }
        // merchantLatLng holds the last merchant marked, so in single mode the camera ends on the
        // final list entry; if none were marked the camera stays put.
        if(!isAllMerchant && (merchantLatLng != null)) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(merchantLatLng, 12));
        }
    }

    // When all merchants are shown, only those within 10 km of the current location count as near.
    private boolean isNearByMerchant(Location currentLocation,Location merchantLocation){
        return !isAllMerchant || currentLocation.distanceTo(merchantLocation) < 10000;
    }

    /**
     * Keeps the map for the location callbacks and starts the permission, fix and marker chain.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        getCurrentLocation();
    }

    /**
     * Bound by the generated view binding; it only signals the confirmation over EventBus and
     * carries no location data.
     */
    @OnClick(R.id.bt_search_meter_no)
    void locationOk() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_FIND_MERCHANT_MAP_OK, null, null));
    }

    /**
     * Pauses before destroying; a null helper means no fix was ever started.
     */
    private void terminateLocationOneFix() {
        if (locationOneFix != null) {
            locationOneFix.pause();
            locationOneFix.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST_CHECK_SETTINGS) {
            // Only the settings-resolution request code is handled; the settings states are read
            // from the returned intent.
            manageLocationSettingResult(LocationSettingsStates.fromIntent(data));
        }
    }

    private void manageLocationSettingResult(LocationSettingsStates locationSettings) {
        boolean gpsUsable = locationSettings.isGpsUsable();
        boolean networkLocationUsable = locationSettings.isNetworkLocationUsable();
        boolean locationUsable = locationSettings.isLocationUsable();
        // This is the same as locationUsable && (gps || network). For example, GPS off, network on
        // and location usable still retries the fix.
        if ((gpsUsable && locationUsable) || (networkLocationUsable && locationUsable)) {
            locationOneFix.addLocationRequestTimeout();
        } else {
            terminateLocationOneFix();
            ToastHelper.show("Unable to get current location, pls try again later.");
        }
    }

    /**
     * A new helper replaces the field on each call; its listener is where a result or an error
     * comes back.
     */
    void getOneFixLocation() {
        locationOneFix = new LocationOneFix(getActivity(), new LocationOneFixListener() {
            @Override
            public void onLocation(Location location, boolean locationFromCache) {
                manageLocation(location);
            }

            @Override
            public void onLocationError(String message, int code) {
                // Error counts 0 and 1 each trigger a settings check, and the third error (count
                // 2) stops tracking with a toast.
                if (locationRetryCount < 2) {
                    locationRetryCount++;
                    locationOneFix.requestLocationSettingListener();
                } else {
                    terminateLocationOneFix();
                    ToastHelper.show("Unable to get current location, pls try again later.");
                }
            }
        });
        // Starts the single fix, passing 2000 to the helper.
        locationOneFix.onFixLocation(2000);

    }

    /**
     * Says why the location is needed, then lets the system ask again.
     */
    void showRationale(PermissionRequest request) {
        ToastHelper.show("Location permission is needed to show where you are on the map.");
        request.proceed();
    }

    void permissionDenied() {
        ToastHelper.show("Permission denied by the user !");
    }

    void OnNeverAskAgain() {
        ToastHelper.show("Please turn on permissions at [Setting] > [Permission]");
    }
}
