/*
 * Shows bank branches and ATMs on a Google map and in a searchable list panel, centred on the
 * user's current location. The flow runs in a chain: onActivityCreated calls initializeMap,
 * getMapAsync calls back onMapReady, and that asks for fine location permission and starts a
 * LocationOneFix. Each non-null fix centres the camera and fetches the list from the server, and a
 * successful fetch filters it by type and draws markers. branchATMBES holds the raw server list,
 * customBranchATM the filtered copy shared by the map and the list adapter, and currentLatLng the
 * fix that every marker pass needs. The list is fetched only after a fix arrives, so currentLatLng
 * is always set before any drawing.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.location.LocationOneFix;
import com.draretec.android.tplusnew.location.LocationOneFixListener;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;
import com.draretec.android.tplusnew.rest.entity.response.BranchATMBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.adapter.BranchesAtmAdapter;
import com.draretec.android.tplusnew.ui.adapter.Google.GoogleWindowInfoAdapter;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;

import de.greenrobot.event.EventBus;
import permissions.dispatcher.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows branches and ATMs on a map and in a searchable list.
 */
public class MerchantStoreLocationFragment extends _BaseFragment
		implements OnMapReadyCallback, BranchesAtmAdapter.ItemClick {

	private static final String EXTRA_MERCHANT_LOCATION = "merchant_location";
	private static final String EXTRA_VIEW_TYPE = "location_view_type";
	/**
	 * Every view field below is filled by the generated binding class when the view is bound and
	 * set back to null on unbind, so they may only be touched while the view exists.
	 */
	@BindView(R.id.et_search_branch)
	EditTextHack et_search_branch;
	@BindView(R.id.rv_branches)
	RecyclerView rv_branches;
	/**
	 * The list panel: showList makes it visible, while closeList and clickedBranchATM hide it
	 * again.
	 */
	@BindView(R.id.ln_branches)
	ConstraintLayout cv_branches;
	/**
	 * Shown in place of rv_branches whenever the search filter leaves the adapter with no items.
	 */
	@BindView(R.id.ln_no_found)
	LinearLayout ln_no_found;
	@BindView(R.id.tv_type)
	TextView tv_type;
	/**
	 * Sliding tab indicator: changeType moves it to x 0 for branches and to x equal to bt_atms'
	 * width for ATMs.
	 */
	@BindView(R.id.btn_select)
	AppCompatButton btn_select;
	@BindView(R.id.bt_branches)
	AppCompatButton bt_branches;
	@BindView(R.id.bt_atms)
	AppCompatButton bt_atms;
	@BindView(R.id.tv_no_found)
	TextView tv_no_found;
	/**
	 * Raw server list, null until the first successful fetch; showList and changeType do nothing
	 * with the list while it is null.
	 */
	List<BranchATMBE> branchATMBES;
	/**
	 * Created only after location permission is granted, so every lifecycle call checks it for
	 * null first.
	 */
	private LocationOneFix locationOneFix;
	private LatLng currentLatLng;
	/**
	 * Counts location errors and is never reset: the first two errors (count 0 and 1) request the
	 * location settings again, and the third stops location and shows a toast.
	 */
	private int locationRetryCount = 0;
	private MapFragment mapFragment;
	private GoogleMap googleMap;

	/**
	 * Arguments start as an empty bundle.
	 */
	public static MerchantStoreLocationFragment newInstance() {
		MerchantStoreLocationFragment merchantStoreLocationFragment = new MerchantStoreLocationFragment();
		Bundle bundle = new Bundle();
		merchantStoreLocationFragment.setArguments(bundle);
		return merchantStoreLocationFragment;
	}

	private List<UserInformationBE> lstUserInformationBE = null;
	/**
	 * Rebuilt on each setBranchesAtmsToList call with only the active type's entries; both the map
	 * markers and the list adapter read it.
	 */
	private ArrayList<BranchATMBE> customBranchATM =null;
	/**
	 * Starts false and is never set in this class, so isNearByMerchant lets every entry through;
	 * when true it limits markers to 10 km.
	 */
	private boolean isAllMerchant = false;
	private String activeType = "branch";
	private String mUserMarkerId;
    /**
     * changeType first stores the plural noun here and then replaces it with the full no-results
     * sentence built from that noun.
     */
    private String typeLabel = "branches";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getBundleExtra(getArguments());
		// In the platform lifecycle onViewCreated has already run at this point, so initializeMap
		// can attach listeners to et_search_branch. Any exception is only printed, which leaves
		// the screen up with no map and no location flow.
		try {
			initializeMap();
		} catch(Exception e) {
            e.printStackTrace();
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Reports this fragment through the base class callback before the view setup calls, both
		// of which have empty bodies.
		callback.onFragmentLoaded(this);
		initializeViews();
		setEventListeners();

	}

	@Override
	public void onPause() {
		super.onPause();

		// Pauses location work while the fragment is not in front; onResume resumes it.
		if (locationOneFix != null)
			locationOneFix.pause();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (locationOneFix != null)
			locationOneFix.resume();
	}

	@Override
	public void onDestroy() {
		if (locationOneFix != null)
			locationOneFix.destroy();
		super.onDestroy();
	}

	/**
	 * The map is found through the activity's fragment manager, so it is removed there explicitly.
	 * commitAllowingStateLoss avoids an exception if state was already saved. mapFragment is
	 * cleared so that the next view's initializeMap looks the map up again.
	 */
	@Override
	public void onDestroyView() {

		if (locationOneFix != null)
			locationOneFix.destroy();
		FragmentManager fragmentManager = getActivity().getFragmentManager();
		Fragment fragment = (fragmentManager.findFragmentById(R.id.map));
		if (fragment != null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.remove(fragment);
			ft.commitAllowingStateLoss();
		}
		mapFragment = null;
		super.onDestroyView();
	}

	/**
	 * Keeps only entries whose type equals the requested type, ignoring case, and copies them with
	 * parsed coordinates and icons. getLatLon must be two comma-separated numbers: "9.5,38.2"
	 * gives latitude 9.5 and longitude 38.2, while text with no comma or a non-number makes the
	 * parse throw. Ends by redrawing the map and hiding the progress dialog.
	 */
	private void setBranchesAtmsToList(List<BranchATMBE> branchesAtm,String type) {
		customBranchATM = new ArrayList<>();
		for (BranchATMBE merchantBE : branchesAtm) {
			BranchATMBE branchesList=new BranchATMBE();
			if ((type.equalsIgnoreCase("branch") && (merchantBE.getType().equalsIgnoreCase("branch")))) {
				String str = merchantBE.getLatLon();
				String[] latLng = str.split(",");
				double latitude = Double.parseDouble(latLng[0]);
				double longitude = Double.parseDouble(latLng[1]);
				branchesList.setLatitude(latitude);
				branchesList.setLongitude(longitude);
				branchesList.setAddress(merchantBE.getAddress());
				branchesList.setType(merchantBE.getType());
				branchesList.setCity(merchantBE.getCity());
				branchesList.setName(merchantBE.getName());
				branchesList.setWorkinghours(merchantBE.getWorkinghours());
				// resIcon becomes the marker bitmap in markMerchantLocation; typeImage stays on
				// the entry for other views such as the list.
				branchesList.setResIcon(R.drawable.bank_building_icon);
				branchesList.setTypeImage(R.drawable.sombank_branch);
				customBranchATM.add(branchesList);
				tv_type.setText("Branches");
			}
			if ((type.equalsIgnoreCase("atm") && (merchantBE.getType().equalsIgnoreCase("atm")))) {
				String str = merchantBE.getLatLon();
				String[] latLng = str.split(",");
				double latitude = Double.parseDouble(latLng[0]);
				double longitude = Double.parseDouble(latLng[1]);
				branchesList.setLatitude(latitude);
				branchesList.setLongitude(longitude);
				branchesList.setAddress(merchantBE.getAddress());
				branchesList.setType(merchantBE.getType());
				branchesList.setCity(merchantBE.getCity());
				branchesList.setName(merchantBE.getName());
				branchesList.setWorkinghours(merchantBE.getWorkinghours());
				branchesList.setResIcon(R.drawable.atm_icon);
				branchesList.setTypeImage(R.drawable.atm_sample_img);
				customBranchATM.add(branchesList);
				tv_type.setText("ATMs");
			}
		}

		markMerchantLocation(customBranchATM,type);
		ProgressDialogHelper.hideProgressDialog();
	}

	/**
	 * Runs once per view, because mapFragment is cached until the view is destroyed. getMapAsync leads to onMapReady, which starts the
	 * location flow. The search listeners are set even when the map is missing.
	 */
	private void initializeMap() {
		if(mapFragment == null) {
			mapFragment = (MapFragment) getActivity().getFragmentManager().findFragmentById(R.id.map);
			if(mapFragment == null)
				ToastHelper.show(getString(R.string.error_map));
			else
				mapFragment.getMapAsync(this);
		}
		et_search_branch.setOnFocusChangeListener((view, b) -> showList());
		et_search_branch.setOnClickListener(v -> showList());
	}

	/**
	 * Opens the list panel only after the server list has arrived. It builds a fresh adapter over
	 * customBranchATM on each call, so the panel shows the current tab's type.
	 */
	private void showList() {
		if (branchATMBES!=null){
			//showing all the branch list

			cv_branches.setVisibility(View.VISIBLE);
			rv_branches.setLayoutManager(new LinearLayoutManager(requireContext()));
			// The divider is added only when none exists, because adding one on every open would
			// stack dividers between rows.
			if (rv_branches.getItemDecorationCount() == 0)
				rv_branches.addItemDecoration(new DividerItemDecoration(rv_branches.getContext(), DividerItemDecoration.VERTICAL));
			BranchesAtmAdapter adapter = new BranchesAtmAdapter(customBranchATM);
			adapter.setItemClick(this);
			rv_branches.setAdapter(adapter);
			et_search_branch.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {
					//after the change calling the method and passing the search input
					adapter.filter(editable.toString());
					if (adapter.getItemCount() == 0) {
						rv_branches.setVisibility(View.GONE);
						ln_no_found.setVisibility(View.VISIBLE);
					} else {
						rv_branches.setVisibility(View.VISIBLE);
						ln_no_found.setVisibility(View.GONE);
					}
				}
			});
		}
	}

	@OnClick(R.id.tv_close)
	void closeList() {
		cv_branches.setVisibility(View.GONE);
	}

	private void getCurrentLocation() {
		getOneFixLocation();
	}

	/**
	 * Null fixes are ignored. Each non-null fix zooms to level 13 on the user and starts a new
	 * server fetch.
	 */
	private void manageLocation(Location location) {
		if(location != null) {
			currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
			GetBranchATMList();
		}
	}

	private void GetBranchATMList() {
		ProgressDialogHelper.showProgressDialog(requireContext());
		// The success path casts the result to CommonResponse and opens on the branch tab. A null
		// list shows a toast and leaves branchATMBES null, so the list panel stays closed. On
		// error the status code is shown as a toast.
		dataProcessController.getUserRestDataController().GetBranchATMList(new DataProcessController.ServerCallback() {
			@Override
			public <T> void onSuccess(T resultBE) {
				ProgressDialogHelper.hideProgressDialog();
				CommonResponse commonResponse = (CommonResponse) resultBE;
				branchATMBES = commonResponse.getBranchATMBE();
				if (branchATMBES!=null){
					setBranchesAtmsToList(branchATMBES,"branch");
				}else{
					ToastHelper.show("No branches or tms were found");
				}
			}

			@Override
			public void onError(DraretecError draretecError) {
				ProgressDialogHelper.hideProgressDialog();
				ToastHelper.show(draretecError.getStatusCode());
			}
		});
	}
	/**
	 * Needs googleMap and currentLatLng, which are both set before any list exists. clear() also
	 * removes the user marker, so it is added again each time and its new id recorded.
	 */
	private void markMerchantLocation(ArrayList<BranchATMBE> branchATMBES,String type) {

		googleMap.clear();
		Marker marker = googleMap.addMarker(new MarkerOptions().title(getString(R.string.map_i_here)).position(currentLatLng));
		mUserMarkerId = marker.getId();

		Location startLocation = new Location("currentLocation");
		startLocation.setLatitude(currentLatLng.latitude);
		startLocation.setLongitude(currentLatLng.longitude);

		// Example: the branch tab or an empty list centres on the user, while the ATM tab with
		// entries centres on the first ATM; both use zoom 15.
		LatLng midPoint;
		if (type.equalsIgnoreCase("branch") || branchATMBES.isEmpty()){
			midPoint= currentLatLng;
		}else {
			midPoint= new LatLng(branchATMBES.get(0).getLatitude(),branchATMBES.get(0).getLongitude());
		}
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(midPoint, 15);
		googleMap.animateCamera(cameraUpdate);

		for (BranchATMBE branch : branchATMBES) {
			String address = branch.getAddress();

			Location endLocation = new Location("merchantLocation");
			endLocation.setLatitude(branch.getLatitude());
			endLocation.setLongitude(branch.getLongitude());

			if(isNearByMerchant(startLocation, endLocation)) {
				LatLng cordinate = new LatLng(endLocation.getLatitude(), endLocation.getLongitude());

				String branchType = branch.getType();
				// Decodes the entry's resIcon drawable and scales it to 80 by 100 pixels without
				// filtering, so every marker icon has the same size.
				Bitmap resized = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),branch.getResIcon()), 80, 100, false);
				String titleString = address+ " "+branchType;
				googleMap.addMarker(new MarkerOptions()
						.title(titleString)
						.icon(BitmapDescriptorFactory.fromBitmap(resized))
						.position(cordinate)).setTag(branch);
			}
		}
	}

	/**
	 * With isAllMerchant true, an entry 12,000 m away returns false and one 9,500 m away returns
	 * true; with it false, every entry returns true.
	 */
	private boolean isNearByMerchant(Location startLocation, Location endLocation) {
		if(isAllMerchant) {
			float distanceInMeters = startLocation.distanceTo(endLocation);
			return (distanceInMeters < 10000);
		}

		return true;
	}

	/**
	 * Location starts only once the map exists, because manageLocation and markMerchantLocation
	 * both draw on googleMap. The click listener returns true to consume every marker click, so
	 * the map's default click handling is skipped. It shows the info window for branch markers and
	 * a toast for the user marker.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
		googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		this.googleMap.setInfoWindowAdapter(new GoogleWindowInfoAdapter(requireContext()));
		this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				if(!marker.getId().equals(mUserMarkerId))
					marker.showInfoWindow();
				else
					ToastHelper.show("This is your current location");
				return true;
			}
		});
		getCurrentLocation();
	}

	@OnClick(R.id.bt_search_meter_no)
	void locationOk() {
		// Posts EventForceLogout on the default EventBus.
		EventBus.getDefault().post(new EventForceLogout());
	}
	private void terminateLocationOneFix() {
		if(locationOneFix != null) {
			locationOneFix.pause();
			locationOneFix.destroy();
		}
	}
	/**
	 * LocationSettingsStates.fromIntent reads the outcome of the settings request identified by
	 * Constant.REQUEST_CHECK_SETTINGS.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == Constant.REQUEST_CHECK_SETTINGS) {
			manageLocationSettingResult(LocationSettingsStates.fromIntent(data));
		}
	}
	/**
	 * Location is usable only when the overall flag and at least one source (GPS or network) are
	 * true. For example, network usable with overall location usable resumes with a timeout, while
	 * GPS usable with overall location unusable stops and shows a toast. locationOneFix is used
	 * without a null check here.
	 */
	private void manageLocationSettingResult(LocationSettingsStates states) {
		boolean requestLocationGpsUpdate = states.isGpsUsable();
		boolean requestLocationNetworkUpdate = states.isNetworkLocationUsable();
		boolean requestLocationUpdate = states.isLocationUsable();

		if((requestLocationGpsUpdate && requestLocationUpdate) ||
				(requestLocationNetworkUpdate && requestLocationUpdate)) {
			locationOneFix.addLocationRequestTimeout();
		} else {
			terminateLocationOneFix();
			ToastHelper.show("Unable to get current location, pls try again later.");
		}
	}
	/**
	 * Asks for ACCESS_FINE_LOCATION through TedPermission. On grant it builds a LocationOneFix on
	 * the activity whose fixes go to manageLocation, then starts it with 2*1000. On denial it only
	 * shows a toast, and TedPermission shows the denied message pointing to settings.
	 */
	void getOneFixLocation() {

		TedPermission.create()
				.setPermissionListener(new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						// Permission Granted
						locationOneFix = new LocationOneFix(getActivity(), new LocationOneFixListener() {
							@Override
							public void onLocation(Location location, boolean isLastKnowLocation) {
								manageLocation(location);
							}

							@Override
							public void onLocationError(String message, int code) {
								// Trace: the first error raises the count to 1 and the second to
								// 2, each asking for location settings again; the third finds the
								// count at 2 and stops.
								if (locationRetryCount < 2) {
									++locationRetryCount;
									locationOneFix.requestLocationSettingListener();
								} else {
									terminateLocationOneFix();
									ToastHelper.show("Unable to get current location, pls try again later.");
								}
							}
						});
						locationOneFix.onFixLocation(2*1000);
					}

					@Override
					public void onPermissionDenied(List<String> deniedPermissions) {
						// Permission denied
						ToastHelper.show("Permission denied by the user !");
					}
				})
				.setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
				.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
				.check();
	}

	@OnClick(R.id.iv_back)
	void gotoPinLogin() {
		// Posts EventLogIn with "register" on the default EventBus.
		EventBus.getDefault().post(new EventLogIn("register"));
	}
	/**
	 * Both tab buttons are bound here by the binding class, and the clicked button's id picks the
	 * type.
	 */
	@OnClick({R.id.bt_branches,R.id.bt_atms})
	void languageChange(Button button) {
		changeType(button.getId());
	}

	/**
	 * Slides the indicator, swaps the tab colours and search hint, and redraws map and list for
	 * the new type once data exists. Clearing the search box at the end also fires any text
	 * watcher that showList has added.
	 */
	private void changeType(int btnId) {
		if (btnId==R.id.bt_branches){
			btn_select.animate().x(0).setDuration(200L);
			bt_branches.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
			bt_atms.setBackgroundResource(R.color.transparent);
			bt_atms.setTextColor(ContextCompat.getColor(requireContext(),R.color.sombank_blue_color));
			et_search_branch.setHint(getString(R.string.search_branch));
			activeType = "branch";
			if (branchATMBES!=null){
				setBranchesAtmsToList(branchATMBES,"branch");
			}
            typeLabel = "branches";
		}else if (btnId==R.id.bt_atms){
			// Moving the indicator by one tab width places it under the ATM tab.
			int width = bt_atms.getWidth();
			btn_select.animate().x(width).setDuration(200);
			bt_atms.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
			bt_branches.setBackgroundResource(R.color.transparent);
			bt_branches.setTextColor(ContextCompat.getColor(requireContext(),R.color.sombank_blue_color));
			et_search_branch.setHint(getString(R.string.search_atm));
			activeType = "atm";
			if (branchATMBES!=null){
				setBranchesAtmsToList(branchATMBES,"atm");
			}
            typeLabel = "ATMs";
		}
        typeLabel = "Sorry, no "+typeLabel +" were found";
        tv_no_found.setText(typeLabel);
		et_search_branch.setText("");
	}

	/**
	 * Picking a row closes the panel, drops the keyboard and zooms to level 15 on that entry.
	 */
	@Override
	public void clickedBranchATM(BranchATMBE branchATMBE) {
		cv_branches.setVisibility(View.GONE);
		hideKeyboard();
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(branchATMBE.getLatitude(),branchATMBE.getLongitude()), 15));
	}
	/**
	 * The keyboard is hidden through the focused view's window token, so nothing happens when no
	 * view has focus.
	 */
	private void hideKeyboard() {
		View view = requireActivity().getCurrentFocus();
		if (view!=null){
			InputMethodManager inputMethodManager =
					(InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(
					view.getWindowToken(), 0);
		}

	}

	@Override
	protected int getFragmentLayout() {
		return R.layout.fragment_merchant_store_location;
	}

	private void getBundleExtra(Bundle arguments) {

	}

	private void initializeViews() {

	}

	private void setEventListeners() {
	}

	/**
	 * Says why the location is needed, then lets the system ask again.
	 */
	void showRationale(PermissionRequest request) {
		ToastHelper.show("Location permission is needed to show where you are on the map.");
		request.proceed();
	}

	/**
	 * Shows the same message as the TedPermission denial path.
	 */
	void permissionDenied() {
		ToastHelper.show("Permission denied by the user !");
	}

	/**
	 * Points the user to the settings screen, as the TedPermission denied message does.
	 */
	void OnNeverAskAgain() {
		ToastHelper.show("Please turn on permissions at [Setting] > [Permission]");
	}
}
