/*
 * Shows the merchant general-profile step of registration, checks its fields and sends them to the
 * server. When the view is created it marks the hints of required fields, makes the date and pin
 * fields non-editable, and requests the city and business-type lists. The callbacks for those
 * lists fill the two spinners and hide the progress dialog. Touching the date field opens a date
 * picker that writes the chosen date back. Touching the pin field launches the Places autocomplete
 * screen, whose result arrives in onActivityResult and updates location. Pressing next validates
 * the fields in a fixed order, then builds a MobileUsersBE from the form and
 * RegistrationActivity's values, most of them passed through deSedeEncryption.encrypt, and posts
 * an EventRegWizard when the server accepts it.
 */
package com.draretec.android.tplusnew.ui.fragment;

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

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.draretec.android.tplusnew.R;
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
 * Besides the form, its onItemClick and afterTextChanged set and clear selectedCountryBE, and
 * onDateSet receives the date picked in showDatePicker.
 */
public class GeneralProfileMerchantFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener,
        AdapterView.OnItemClickListener, TextWatcher {

    /**
     * The view fields are filled by GeneralProfileMerchantFragment$$ViewBinder.bind and reset to
     * null by its unbind, so they can only be used between those calls.
     */
    @Bind({R.id.et_first_name})
    EditTextHack et_first_name;
    @Bind({R.id.et_last_name})
    EditTextHack et_last_name;
    @Bind({R.id.et_own_name})
    EditTextHack et_owner_name;
    @Bind({R.id.et_contact_per_name})
    EditTextHack et_contact_person;
    @Bind({R.id.et_own_phone})
    EditTextHack et_owner_phone;
    @Bind({R.id.et_company_phone})
    EditTextHack et_company_phone;
    /**
     * Bound to the et_account_number id, but its text is sent as the address through
     * UserInformationBE.setAddress.
     */
    @Bind({R.id.et_account_number})
    EditTextHack et_address;
    @Bind({R.id.et_dob})
    EditTextHack et_dob;
    @Bind(R.id.et_pin_location)
    EditTextHack et_pin_location;
    @Bind(R.id.sp_city)
    Spinner sp_city;
    @Bind({R.id.sp_business_type})
    Spinner sp_business_type;

    private ArrayAdapter<String> genderAdpapter = null;
    /**
     * Sent as the geo location. It starts as a preset comma-separated pair and is replaced by the
     * picked place's latitude,longitude in onActivityResult.
     */
    private  String location = "2.045236,44.4423422";

    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    /**
     * Set by onItemClick and cleared by afterTextChanged, so editing the text after a pick drops
     * the pick.
     */
    private CountryBE selectedCountryBE = null;

    /**
     * The spinner adapters are created only when the server lists arrive.
     * updateUserProfileInformation reads the selected items from them.
     */
    private CityMerchantSpinnerAdapter cityAdapter = null;
    private BusinessTypeSpinnerAdapter businessTypeAdapter = null;

    /**
     * Request code that ties the Places launch in pickMerchantLocation to its branch in
     * onActivityResult.
     */
    private final int LOCATION_PIN_REQUEST_CODE = 200;


    //prevent button spam
    private long mLastClickTime = 0;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static GeneralProfileMerchantFragment newInstance() {
        GeneralProfileMerchantFragment fragment = new GeneralProfileMerchantFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * callback.onFragmentLoaded runs first. Hints and key listeners are changed next, since they
     * need the bound views. The progress dialog is shown before both list requests, whose
     * callbacks hide it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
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
        // Only the Places request is handled. On success the place name is shown and location
        // becomes latitude,longitude; for example, 12.5 and -3.25 give "12.5,-3.25".
        if (requestCode == LOCATION_PIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                et_pin_location.setText(place.getName());
                location = String.valueOf(place.getLatLng().latitude)+","+String.valueOf(place.getLatLng().longitude);

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
                // Falls back to the warning_pin_location text when the status has no message. A
                // cancel leaves the previous location in place.
                showErrorDialog(statusMessage != null ? statusMessage : getString(R.string.warning_pin_location), "-202");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // The user canceled the operation.
            }
        }
    }

    /**
     * Each required field's hint is passed through setRedAsteriskToHint and set back on the field.
     */
    private void initializeViews() {
        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));
        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));

        et_owner_name.setHint(setRedAsteriskToHint(et_owner_name.getHint()));
        et_contact_person.setHint(setRedAsteriskToHint(et_contact_person.getHint()));
        et_owner_phone.setHint(setRedAsteriskToHint(et_owner_phone.getHint()));
        et_company_phone.setHint(setRedAsteriskToHint(et_company_phone.getHint()));
        et_address.setHint(setRedAsteriskToHint(et_address.getHint()));
        et_dob.setHint(setRedAsteriskToHint(et_dob.getHint()));
        // With no key listener, the date and pin fields cannot be typed into. Their text only
        // comes from the date picker and the Places result.
        et_dob.setKeyListener(null);
        et_pin_location.setKeyListener(null);


    }

    private void setEventListeners() {
        // Turning off focus means a tap on the date field is left to onDobTouch.
        et_dob.setFocusable(false);
        et_dob.setFocusableInTouchMode(false);
    }


    private void setInitialData() {

    }

    /**
     * Uses the cached list from dataProcessController when it has entries and asks the server only
     * when it is empty. It is reached through the retry button of showCountryErrorDialog.
     */
    private void getCountries() {
        List<CountryBE> lstCountry = dataProcessController.getCountryBeList();
        if(lstCountry.size() != 0) {
            setCountriesToList(lstCountry);
        } else {
            getCountriesFromServer();
        }
    }

    private void getCountriesFromServer() {
        dataProcessController.getCommonRestDataController().countryListService(1, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T type) {
                List<CountryBE> lstCountries = (List<CountryBE>) type;
                // An empty server list shows the retry dialog, but the empty list is still passed
                // to setCountriesToList.
                if(lstCountries.size() == 0) {
                    showCountryErrorDialog(getString(R.string.empty_country_list));
                }
                setCountriesToList(lstCountries);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showCountryErrorDialog(error.getStatusDescription());
            }
        });
    }

    private void setCountriesToList(List<CountryBE> lstCountry) {
    }

    private void setCityToList(List<MerchantCityBE> lstCity) {
        // A new adapter is built for each list received. On this success path the progress dialog
        // is hidden here, while the error path hides it in the callback.
        cityAdapter = new CityMerchantSpinnerAdapter(getContext(), 0, lstCity);
        sp_city.setAdapter(cityAdapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    private void getCityList() {
        // Shows the progress dialog again before the request, on top of the call in onViewCreated.
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().cityMerchantList(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T type) {
                List<MerchantCityBE> lstCities = (List<MerchantCityBE>) type;
                setCityToList(lstCities);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    private void setBusinessTypeToList(List<BusinessTypeBE> lstBusinessType) {
        businessTypeAdapter = new BusinessTypeSpinnerAdapter(getContext(), 0, lstBusinessType);
        sp_business_type.setAdapter(businessTypeAdapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Also called from validateUserFields when no business type is selected, which reloads the
     * list instead of showing an error.
     */
    private void getBusinessTypeList() {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().businessTypeList(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T type) {
                List<BusinessTypeBE> lstBusinesstype = (List<BusinessTypeBE>) type;
                setBusinessTypeToList(lstBusinesstype);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Runs only after validateUserFields passes, so both spinners hold a selected position and
     * their adapters exist.
     */
    private void updateUserProfileInformation() {

        ProgressDialogHelper.showProgressDialog(getContext());
        String firstName = et_first_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();

        String ownerName = et_owner_name.getText().toString().trim();
        String contactPerson = et_contact_person.getText().toString().trim();
        String ownerPhone = et_owner_phone.getText().toString();
        String companyPhone = et_company_phone.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String dob = et_dob.getText().toString();
        // Business type is sent by its id and city by its name.
        BusinessTypeBE objBusinesstype = businessTypeAdapter.getItem(sp_business_type.getSelectedItemPosition());
        MerchantCityBE objCity = cityAdapter.getItem(sp_city.getSelectedItemPosition());


        MobileUsersBE objMobleUsers = new MobileUsersBE();
        UserInformationBE objUserInfo = new UserInformationBE();
        // Each form value goes through deSedeEncryption.encrypt before it is set. Middle name is
        // set to an empty string and gender to the encrypted "1".
        objUserInfo.setFirstName(deSedeEncryption.encrypt(firstName));
        objUserInfo.setMiddleName("");
        objUserInfo.setLastName(deSedeEncryption.encrypt(lastName));
        objUserInfo.setOwnerName(deSedeEncryption.encrypt(ownerName));
        objUserInfo.setContactPName(deSedeEncryption.encrypt(contactPerson));
        objUserInfo.setOwnerPhone(deSedeEncryption.encrypt(ownerPhone));
        objUserInfo.setCompanyPhone(deSedeEncryption.encrypt(companyPhone));
        objUserInfo.setAddress(deSedeEncryption.encrypt(address));
        objUserInfo.setDateofBirth(deSedeEncryption.encrypt(dob));
        objUserInfo.setGeoLocation(deSedeEncryption.encrypt(location));
        objUserInfo.setBusinessType(deSedeEncryption.encrypt(objBusinesstype.getId()));
        objUserInfo.setCity(deSedeEncryption.encrypt(objCity.getCityName()));
        objUserInfo.setGender(deSedeEncryption.encrypt("1"));
        // Nationality comes straight from RegistrationActivity.USER_COUNTRYID without encryption.
        // Email, user name and mobile from RegistrationActivity are encrypted, while key1 and key2
        // are copied as they are.
        objUserInfo.setNationalility(RegistrationActivity.USER_COUNTRYID);
        objUserInfo.setEmail(deSedeEncryption.encrypt(RegistrationActivity.USER_EMAIL));
        objUserInfo.setGender(deSedeEncryption.encrypt("1"));


        objMobleUsers.setUserInformationBE(objUserInfo);
        objMobleUsers.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        objMobleUsers.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
        objMobleUsers.setKey1(RegistrationActivity.key1);
        objMobleUsers.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().updateUserInformationService(objMobleUsers, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T type) {
                ProgressDialogHelper.hideProgressDialog();
                // On success the dialog is hidden first, then EventRegWizard(6, null) is posted on
                // the default EventBus.
                EventBus.getDefault().post(new EventRegWizard(6,null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing one error dialog
     * with code "-202". For example, with both first name and address empty, only the first-name
     * error appears.
     */
    private boolean validateUserFields() {
        int selectedCity = sp_city.getSelectedItemPosition();
        String firstName = et_first_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String companyPhoneNumber = et_company_phone.getText().toString().trim();
        String contactPerson = et_contact_person.getText().toString().trim();
        String ownerName = et_owner_name.getText().toString().trim();
        String ownerPhoneNumber = et_owner_phone.getText().toString();
        String address = et_address.getText().toString();
        String dob = et_dob.getText().toString();
        // Position 0 counts as no city chosen. -1, returned by a spinner with no selection, is
        // caught here too.
        if(selectedCity <= 0 ) {
            showErrorDialog(getString(R.string.warning_select_city), "-202");
            return false;
        }
        // A negative position means no business type is loaded. The list is requested again and
        // the press returns false without a dialog.
        if(sp_business_type.getSelectedItemPosition() < 0) {
            getBusinessTypeList();
            return false;
        }
        if(TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_company_first_name), "-202");
            return false;
        }
        if(TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_company_last_name), "-202");
            return false;
        }
        if(TextUtils.isEmpty(ownerName)) {
            // The owner-name error reuses that field's hint text as its message.
            showErrorDialog(String.valueOf(et_owner_name.getHint()), "-202");
            return false;
        }
        if(TextUtils.isEmpty(contactPerson)) {
            showErrorDialog(getString(R.string.empty_contact_person), "-202");
            return false;
        }
        if(TextUtils.isEmpty(ownerPhoneNumber)) {
            showErrorDialog(getString(R.string.empty_owner_phone), "-202");
            return false;
        }
        // A phone number is rejected when MathUtil.isStartsWithZero reports true for it. The same
        // check is applied to both phone fields.
        if(MathUtil.isStartsWithZero(ownerPhoneNumber)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), "-202");
            return false;
        }
        if(TextUtils.isEmpty(companyPhoneNumber)) {
            showErrorDialog(getString(R.string.empty_company_phone), "-202");
            return false;
        }
        if(MathUtil.isStartsWithZero(companyPhoneNumber)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), "-202");
            return false;
        }
        if(TextUtils.isEmpty(address)) {
            showErrorDialog(getString(R.string.empty_address), "-202");
            return false;
        }
        if(TextUtils.isEmpty(dob)) {
            showErrorDialog(getString(R.string.invalid_dob), "-202");
            return false;
        }
        if(location == null) {
            showErrorDialog(getString(R.string.warning_pin_location), "-202");
            return false;
        }



        return true;
    }

    private void onWizardNext() {
        Utils.hideSoftKeyboard(getActivity());
        // Nothing is sent unless every check passes.
        if(validateUserFields()) {
            updateUserProfileInformation();

        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as in Calendar. For example, 1990, 2, 5 becomes "03-05-1990"
        // when formatted below.
        Calendar cal = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        // SimpleDateFormat built from a pattern alone uses the default locale, and this MM-dd-yyyy
        // text is what updateUserProfileInformation encrypts and sends.
        String date = new SimpleDateFormat("MM-dd-yyyy").format(cal.getTime());
        et_dob.setText(date);
    }

    @OnTouch(R.id.et_pin_location)
    boolean pinLocation(View v, MotionEvent event) {
        // Acts only on ACTION_UP and returns true for every event, so the field never handles the
        // touch itself. When Utils.handleClickQueue reports true for the last click time, the tap
        // is dropped.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Utils.handleClickQueue(mLastClickTime)) {
                return true;
            }
            // The time is recorded before launching. The next button uses the same mLastClickTime,
            // so both share one repeat guard.
            mLastClickTime = SystemClock.elapsedRealtime();

            Utils.hideSoftKeyboard(getActivity());

            pickMerchantLocation();

        }
        return true;
    }


    /**
     * Same guard as pinLocation: a tap is ignored when Utils.handleClickQueue reports true, and
     * otherwise the time is stored before validating.
     */
    @OnClick(R.id.bt_next) void wizardNext() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onWizardNext();

    }

    /**
     * Opens the picker on ACTION_UP only and consumes every touch event on the field.
     */
    @OnTouch(R.id.et_dob) boolean onDobTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showDatePicker();
        }
        return true;
    }

    /**
     * Back is handled by posting EventLogIn("register") on the default EventBus.
     */
    @OnClick(R.id.iv_back) void backButton() {
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_merchant_general_profile;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the country at the clicked position of autoCompleteCountryAdapter.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(position);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any text change drops the picked country, so a country only counts if it is chosen from
        // the list and not edited afterwards.
        selectedCountryBE = null;
    }

    private void showDatePicker() {
        // The picker opens on today's date, and setMaxDate(now) blocks later dates.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // The dialog is shown through the activity's FragmentManager under the tag
        // "Datepickerdialog".
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        dpd.setMaxDate(now);

    }

    private void showCountryErrorDialog(String error_message) {
            // Retry runs getCountries again, which checks the cache before asking the server.
            // Cancel posts EventCancelRegistration.
            showAlertDialog(new DialogParams.Builder()
              .title(getString(R.string.dg_message))
              .message(error_message)
              .dgType(DialogType.DG_POS_NEG)
              .positive(getString(R.string.bt_retry))
              .negative(getString(R.string.bt_cancel))
              .build(), new DialogCallback() {
          @Override
          public void onButtonPositive(int type) {
                getCountries();
          }

          @Override
          public void onButtonNegative(int type) {
              EventBus.getDefault().post(new EventCancelRegistration());
          }

          @Override
          public void onButtonNeutral(int type) {
          }
      });
    }

    private void pickMerchantLocation() {
          String apiKey = getString(R.string.places_api_key);
          // Places is initialized with the key from resources only when it is not yet initialized,
          // so later taps skip this step.
          if (!Places.isInitialized()) {
              Places.initialize(getActivity().getApplicationContext(), apiKey);
          }
         // Only NAME and LAT_LNG are requested, the two values onActivityResult reads from the
         // returned place.
         List<Place.Field> fields = Arrays.asList(Place.Field.NAME,Place.Field.LAT_LNG);
         Intent intent = new Autocomplete.IntentBuilder(
                  AutocompleteActivityMode.FULLSCREEN, fields
        ).build(getContext());
          startActivityForResult(intent, LOCATION_PIN_REQUEST_CODE);



    }
}
