/*
 * Drives the merchant profile step of the registration wizard. After the view is created it shows
 * a progress dialog and requests the city and business-type lists, whose callbacks fill the two
 * spinners and hide the dialog. Date of birth comes from a date picker, and the pin location comes
 * from the Places autocomplete screen, whose result sets the shared location string. Pressing next
 * validates the form in a fixed order, then builds a MobileUsersBE from the fields plus values
 * held statically on RegistrationActivity, sends it, and on success posts an EventRegWizard. Taps
 * on next and on the pin field are throttled through mLastClickTime.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalnodor.tplusnew.R;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;
import com.draretec.android.tplusnew.rest.entity.response.common.BusinessTypeBE;
import com.draretec.android.tplusnew.rest.entity.response.common.MerchantCityBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.adapter.BusinessTypeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.CityMerchantSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Serves as its own date-set listener for the birth-date picker. Its item-click and text-watcher
 * callbacks keep selectedCountryBE: an item click stores the chosen country and any text edit
 * clears it.
 */
public class GeneralProfileMerchantFragment extends _BaseFragment implements DatePickerDialog.OnDateSetListener, AdapterView.OnItemClickListener, TextWatcher {

    //region variables
    //region UI components
    @BindView(R.id.et_own_name)
    EditTextHack et_owner_name;

    /**
     * These view fields are assigned by GeneralProfileMerchantFragment_ViewBinding from the layout
     * ids and set back to null by its unbind, so they are usable only between those two points;
     * et_owner_name above is bound from the et_own_name id.
     */
    @BindView(R.id.et_first_name)
    EditTextHack et_first_name;

    @BindView(R.id.et_last_name)
    EditTextHack et_last_name;

    @BindView(R.id.et_contact_per_name)
    EditTextHack et_contact_person;

    @BindView(R.id.et_own_phone)
    EditTextHack et_owner_phone;

    @BindView(R.id.et_company_phone)
    EditTextHack et_company_phone;

    @BindView(R.id.et_address)
    EditTextHack et_address;

    /**
     * Receives text only from onDateSet, in MM-dd-yyyy form, because its key listener is removed
     * in initializeViews.
     */
    @BindView(R.id.et_dob)
    EditTextHack et_dob;

    @BindView(R.id.sp_business_type)
    Spinner sp_business_type;

    @BindView(R.id.sp_city)
    Spinner sp_city;

    /**
     * Shows only the chosen place's name; the coordinates that are actually sent are kept in
     * location.
     */
    @BindView(R.id.et_pin_location)
    EditTextHack et_pin_location;
    //endregion

    private ArrayAdapter<String> genderAdpapter = null;
    /**
     * The "latitude,longitude" string sent as the geo location. It starts at this default and is
     * set back to the same default when the place picker returns an error or is cancelled.
     */
    private String location = "2.045236,44.4423422";
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;

    /**
     * Non-null only from an item click until the next text edit, which clears it in
     * afterTextChanged.
     */
    private CountryBE selectedCountryBE = null;
    /**
     * Created when the city list arrives. updateUserProfileInformation reads the selected item
     * from it, so the list must have loaded before next is pressed.
     */
    private CityMerchantSpinnerAdapter cityAdapter = null;
    private BusinessTypeSpinnerAdapter businessTypeAdapter = null;
    /**
     * Request code that onActivityResult matches to recognise the Places autocomplete result.
     */
    private final int LOCATION_PIN_REQUEST_CODE = 200;

    /**
     * Elapsed-realtime time of the last accepted tap, shared by pinLocation and wizardNext and
     * passed to Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;
    //endregion

    public static GeneralProfileMerchantFragment newInstance() {
        GeneralProfileMerchantFragment fragment = new GeneralProfileMerchantFragment();
        // An empty arguments bundle is attached; nothing in this class reads from it.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    //region state methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getFragmentLayout() {
        // The base class inflates this layout, and its ids must match those used by the view
        // binding.
        return R.layout._v3_merchant_general_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);

        // Views are adjusted before the two list requests start. Each request shows the progress
        // dialog, and each of its result paths hides the dialog again.
        initializeViews();
        setEventListeners();

        ProgressDialogHelper.showProgressDialog(getContext());
        getCityList();
        getBusinessTypeList();
        setInitialData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCATION_PIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only NAME and LAT_LNG were requested in pickMerchantLocation, so those are the
                // place fields read here.
                Place place = Autocomplete.getPlaceFromIntent(data);
                et_pin_location.setText(place.getName());
                // For example, latitude 1.5 and longitude 2.25 give "1.5,2.25".
                location = place.getLatLng().latitude + "," + place.getLatLng().longitude;
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Falls back to the warning_pin_location text when the status carries no message.
                String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
                // Failed and cancelled picks both restore the default coordinates, while the text
                // field keeps whatever name was shown before.
                location = "2.045236,44.4423422";
                showErrorDialog(statusMessage != null ? statusMessage : getString(R.string.warning_pin_location), Constant.FORM_VALIDATION_WARNING_CODE);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                location = "2.045236,44.4423422";
            }
        }


    }
    //endregion

    private void initializeViews() {
        // Each required text field's hint is rewritten through setRedAsteriskToHint; the pin
        // location field is left as it is.
        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));
        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));
        et_owner_name.setHint(setRedAsteriskToHint(et_owner_name.getHint()));
        et_contact_person.setHint(setRedAsteriskToHint(et_contact_person.getHint()));
        et_owner_phone.setHint(setRedAsteriskToHint(et_owner_phone.getHint()));
        et_company_phone.setHint(setRedAsteriskToHint(et_company_phone.getHint()));
        et_address.setHint(setRedAsteriskToHint(et_address.getHint()));
        et_dob.setHint(setRedAsteriskToHint(et_dob.getHint()));

        // With no key listener these two fields accept no typing, so they change only through the
        // date picker and the place picker.
        et_dob.setKeyListener(null);
        et_pin_location.setKeyListener(null);

    }


    private void setEventListeners() {
        // Making et_dob unfocusable lets a touch reach onDobTouch without the field taking focus.
        et_dob.setFocusable(false);
        et_dob.setFocusableInTouchMode(false);
    }

    /**
     * Uses the countries cached in dataProcessController when that list is non-empty and otherwise
     * asks the server. It is also what the retry button of showCountryErrorDialog calls.
     */
    private void getCountries() {
        List<CountryBE> countryBeList = dataProcessController.getCountryBeList();
        if (countryBeList.size() != 0) {
            setCountriesToList(countryBeList);
        } else {
            getCountriesFromServer();
        }
    }

    private void getCountriesFromServer() {
        dataProcessController.getCommonRestDataController().countryListService(1, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T clazz) {
                List<CountryBE> countryBeList = (List<CountryBE>) clazz;
                // An empty result shows the retry/cancel dialog, and the empty list is still
                // passed on to setCountriesToList.
                if (countryBeList.size() == 0) {
                    showCountryErrorDialog(getString(R.string.empty_country_list));
                }
                setCountriesToList(countryBeList);
            }

            @Override
            public void onError(DraretecError error) {
                // The progress dialog is hidden before the error dialog so the two do not overlap.
                ProgressDialogHelper.hideProgressDialog();
                showCountryErrorDialog(error.getStatusDescription());
            }
        });

    }

    private void setCountriesToList(List<CountryBE> list) {
    }


    private void setInitialData() {
    }

    private void setCityToList(List<MerchantCityBE> list) {
        // A new adapter replaces any previous one on every call. Hiding the dialog here ends the
        // loading started in getCityList.
        cityAdapter = new CityMerchantSpinnerAdapter(getContext(), 0, list);
        sp_city.setAdapter(cityAdapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    private void getCityList() {
        ProgressDialogHelper.showProgressDialog(getContext());

        dataProcessController.getCommonRestDataController()
                .cityMerchantList(new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T clazz) {
                        // The controller hands back a generic T, so this cast relies on
                        // cityMerchantList delivering a List<MerchantCityBE>.
                        List<MerchantCityBE> list = (List<MerchantCityBE>) clazz;
                        setCityToList(list);
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        // The server's description and status code are passed straight to the
                        // error dialog.
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }

    private void setBusinessTypeToList(List<BusinessTypeBE> list) {
        // This mirrors setCityToList for the business-type spinner; hiding the dialog here ends
        // the loading started in getBusinessTypeList.
        businessTypeAdapter = new BusinessTypeSpinnerAdapter(getContext(), 0, list);
        sp_business_type.setAdapter(businessTypeAdapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    private void getBusinessTypeList() {
        ProgressDialogHelper.showProgressDialog(getContext());

        dataProcessController.getCommonRestDataController()
                .businessTypeList(new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T clazz) {
                        // The cast relies on businessTypeList delivering a List<BusinessTypeBE>.
                        List<BusinessTypeBE> list = (List<BusinessTypeBE>) clazz;
                        setBusinessTypeToList(list);
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }

    private void updateUserProfileInformation() {
        ProgressDialogHelper.showProgressDialog(getContext());

        // As in validateUserFields, the owner phone and the date of birth are read without
        // trimming, so the validated and the sent text are the same.
        String firstName = et_first_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String ownerName = et_owner_name.getText().toString().trim();
        String contactPerson = et_contact_person.getText().toString().trim();
        String ownerPhone = et_owner_phone.getText().toString();
        String companyPhone = et_company_phone.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String dob = et_dob.getText().toString();

        // The selected positions are used directly. validateUserFields has already rejected a city
        // position of 0 or below and a missing business-type selection (-1).
        BusinessTypeBE businessTypeBE =
                businessTypeAdapter.getItem(sp_business_type.getSelectedItemPosition());
        MerchantCityBE merchantCityBE =
                cityAdapter.getItem(sp_city.getSelectedItemPosition());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        UserInformationBE userInformationBE = new UserInformationBE();

        // Most values pass through deSedeEncryption.encrypt. The middle name, the nationality and
        // the two keys from RegistrationActivity are set as they are.
        userInformationBE.setFirstName(deSedeEncryption.encrypt(firstName));
        userInformationBE.setMiddleName("");
        userInformationBE.setLastName(deSedeEncryption.encrypt(lastName));
        userInformationBE.setOwnerName(deSedeEncryption.encrypt(ownerName));
        userInformationBE.setContactPName(deSedeEncryption.encrypt(contactPerson));
        userInformationBE.setOwnerPhone(deSedeEncryption.encrypt(ownerPhone));
        userInformationBE.setCompanyPhone(deSedeEncryption.encrypt(companyPhone));
        userInformationBE.setAddress(deSedeEncryption.encrypt(address));
        userInformationBE.setDateofBirth(deSedeEncryption.encrypt(dob));
        userInformationBE.setGeoLocation(deSedeEncryption.encrypt(location));
        // The business type is sent by its id, but the city is sent by its name.
        userInformationBE.setBusinessType(deSedeEncryption.encrypt(businessTypeBE.getId()));
        userInformationBE.setCity(deSedeEncryption.encrypt(merchantCityBE.getCityName()));
        userInformationBE.setGender(deSedeEncryption.encrypt("1"));
        userInformationBE.setNationalility(RegistrationActivity.USER_COUNTRYID);
        userInformationBE.setEmail(deSedeEncryption.encrypt(RegistrationActivity.USER_EMAIL));
        userInformationBE.setGender(deSedeEncryption.encrypt("1"));

        mobileUsersBE.setUserInformationBE(userInformationBE);
        // The user name, phone, email, country id and keys are read from static fields on
        // RegistrationActivity rather than from this form.
        mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController()
                .updateUserInformationService(mobileUsersBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T clazz) {
                        // On success the dialog is hidden before the event is posted. The event
                        // carries the general-profile step constant and a null second argument.
                        ProgressDialogHelper.hideProgressDialog();
                        EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_GENERAL_PROFILE, null));
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so each call shows at
     * most one warning. For example, with both the first name and the address empty, only the
     * first-name warning appears.
     */
    private boolean validateUserFields() {
        int city_position = sp_city.getSelectedItemPosition();
        String firstName = et_first_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String companyPhone = et_company_phone.getText().toString().trim();
        String contactPerson = et_contact_person.getText().toString().trim();
        String companyName = et_owner_name.getText().toString().trim();
        String ownerPhone = et_owner_phone.getText().toString();
        String address = et_address.getText().toString().trim();
        String dob = et_dob.getText().toString();

        // City position 0 counts as not chosen, so the first city entry cannot be accepted.
        // Business type fails only with no selection (-1), and both cases show the city warning.
        if (city_position <= 0 || sp_business_type.getSelectedItemPosition() < 0) {
            showErrorDialog(getString(R.string.warning_select_city), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_company_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_company_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(contactPerson)) {
            showErrorDialog(getString(R.string.empty_contact_person), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(ownerPhone)) {
            showErrorDialog(getString(R.string.empty_owner_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (MathUtil.isStartsWithZero(ownerPhone)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(companyPhone)) {
            showErrorDialog(getString(R.string.empty_company_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (MathUtil.isStartsWithZero(companyPhone)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(address)) {
            showErrorDialog(getString(R.string.empty_address), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(dob)) {
            // An empty date of birth is reported with the invalid_dob text.
            showErrorDialog(getString(R.string.invalid_dob), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (location == null) {
            showErrorDialog(getString(R.string.warning_pin_location), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }

    private void onWizardNext() {
        Utils.hideSoftKeyboard(getActivity());
        // Only a form that passes every check reaches the network update.
        if (validateUserFields()) {
            updateUserProfileInformation();
        }
    }

    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        // Opens on today's date and caps the selectable range at today, so no future birth date
        // can be chosen. The picked date arrives in onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
        datePickerDialog.setMaxDate(now);
    }

    private void showCountryErrorDialog(String message) {
        // Retry runs getCountries again, which checks the cache first and then the server. Cancel
        // posts EventCancelRegistration and leaves the wizard to whoever handles it.
        showAlertDialog(new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build(), new DialogCallback() {

            @Override
            public void onButtonPositive(int which) {
                getCountries();
            }

            @Override
            public void onButtonNegative(int which) {
                EventBus.getDefault().post(new EventCancelRegistration());
            }

            @Override
            public void onButtonNeutral(int which) {

            }
        });
    }

    private void pickMerchantLocation() {
        // Initialises Places with the key from resources only if that has not been done yet. It
        // then opens full-screen autocomplete, and the result comes back to onActivityResult under
        // LOCATION_PIN_REQUEST_CODE.
        String apiKey = getString(R.string.places_api_key);

        if (!Places.isInitialized()) {
            Places.initialize(requireActivity().getApplicationContext(), apiKey);
        }

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(requireContext());
        startActivityForResult(intent, LOCATION_PIN_REQUEST_CODE);
    }

    //region event listeners

    @OnTouch(R.id.et_pin_location)
    boolean pinLocation(View view, MotionEvent event) {
        // Acts only on ACTION_UP and returns true for every event, so the whole gesture is
        // consumed by this handler.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap that Utils.handleClickQueue rejects against mLastClickTime is dropped. The
            // timestamp is updated only for taps that are accepted.
            if (Utils.handleClickQueue(mLastClickTime)) {
                return true;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Utils.hideSoftKeyboard(requireActivity());
            pickMerchantLocation();
        }
        return true;
    }

    @OnClick(R.id.bt_next)
    void wizardNext() {
        // Uses the same throttle as pinLocation and shares the same timestamp, so a pin tap just
        // before next can suppress it.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onWizardNext();
    }

    @OnTouch(R.id.et_dob)
    boolean onDobTouch(View view, MotionEvent event) {
        // Unlike pinLocation, this handler does not consult mLastClickTime; every release opens a
        // picker.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showDatePicker();
        }
        return true;
    }

    @OnClick(R.id.iv_back)
    void backButton() {
        // Back posts EventLogIn tagged "register" instead of moving to an earlier wizard step.
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    //endregion

    //region overrides

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based as in Calendar, so picking 5 March 2001 (month 2) produces
        // "03-05-2001".
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String formattedDate = simpleDateFormat.format(calendar.getTime());
        et_dob.setText(formattedDate);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the country adapter's current items.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(i);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit to the watched text drops the stored country, so a fresh item click is needed.
        selectedCountryBE = null;
    }

    //endregion

}
