/*
 * Second page of a registration wizard: it collects name, address, city, date of birth and gender,
 * validates them, and sends them as an encrypted profile update together with identity values held
 * in static fields of RegistrationActivity. Once the view exists, onViewCreated reports the
 * fragment as loaded, marks the required hints, locks the birth-date field against typing and
 * fills the gender spinner. Tapping next goes through a click-throttle check, then
 * validateUserFields, then updateUserProfileInformation, whose success callback posts an
 * EventRegWizard on the EventBus. The birth date is entered only through a date picker, whose
 * onDateSet writes the formatted value back into et_dob.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.reg;

import android.os.Build;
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
import android.widget.TextView;

import androidx.core.view.WindowCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.DateUtils;
import com.draretec.android.tplusnew.util.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The class is its own listener for the date picker, list item clicks and text changes; of these,
 * only the date picker is handed this instance here, in showDatePicker.
 */
public class FragmentRegStep2 extends _BaseFragment implements DatePickerDialog.OnDateSetListener, AdapterView.OnItemClickListener, TextWatcher {

    @BindView(R.id.et_first_name)
    EditTextHack et_first_name;

    @BindView(R.id.et_midle_name)
    EditTextHack et_middle_name;

    @BindView(R.id.et_last_name)
    EditTextHack et_last_name;

    @BindView(R.id.et_address)
    EditTextHack et_address;

    @BindView(R.id.et_dob)
    EditTextHack et_dob;

    @BindView(R.id.sp_gender)
    Spinner sp_gender;


    @BindView(R.id.et_city)
    EditTextHack et_city;


    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;

    /**
     * Chosen country: set from the adapter on an item click and reset to null on any text change.
     */
    private CountryBE selectedCountryBE = null;

    private ArrayAdapter<String> genderAdpapter = null;

    /**
     * Geo-location value that is encrypted into the profile; it starts as "-" and nothing in this
     * class reassigns it, while validateUserFields refuses to proceed if it is null.
     */
    private String location = "-";

    /**
     * Elapsed-realtime stamp of the last accepted next-button click, which wizardNext uses to drop
     * rapid repeat clicks; zero means no click has been accepted yet.
     */
    private long mLastClickTime = 0L;

    /**
     * The arguments bundle is empty; the fragment reads its identity data from
     * RegistrationActivity's static fields instead.
     */
    public static FragmentRegStep2 newInstance() {
        FragmentRegStep2 fragment = new FragmentRegStep2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_reg_step_2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment reports itself to the host callback before its views are set up, then
        // initialises the hints, the birth-date field and the gender spinner in that order.
        callback.onFragmentLoaded(FragmentRegStep2.this);
        initializeViews();
        setEventListeners();
        setInitialData();

        // Edge-to-edge support for Android 14+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above the window draws behind the system bars, so the root layout
            // receives the bar insets through applySystemBarInsets, and textView_up is shown only
            // in this mode; the null checks let layouts without these ids skip each step.
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
            
            View rootLayout = getView().findViewById(R.id.rootLayout);
            if (rootLayout != null) {
                applySystemBarInsets(rootLayout);
            }
            
            TextView textViewUp = getView().findViewById(R.id.textView_up);
            if (textViewUp != null) {
                textViewUp.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initializeViews() {

        // Adds a red asterisk to the hints of the required fields; the middle name is left
        // unmarked, and validateUserFields never checks it.
        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));

        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));

        et_city.setHint(setRedAsteriskToHint(et_city.getHint()));

        et_address.setHint(setRedAsteriskToHint(et_address.getHint()));

        et_dob.setHint(setRedAsteriskToHint(et_dob.getHint()));
    }


    private void setEventListeners() {

        // Makes the birth-date field unfocusable so that no keyboard appears; its text comes only
        // from onDateSet, which onDobTouch triggers by opening the picker.
        et_dob.setFocusable(false);

        et_dob.setFocusableInTouchMode(false);
    }

    private void setInitialData() {

        // Position order matters: the form sends position + 1, so Male becomes "1" and Female
        // becomes "2".
        List<String> genders = new ArrayList<>();
        genders.add("Male");
        genders.add("Female");

        genderAdpapter = new ArrayAdapter<>(getContext(),R.layout.row_spinner_gender,R.id.tv_sp_gender, genders);

        genderAdpapter.setDropDownViewResource(R.layout.row_spinner_gender);

        sp_gender.setAdapter(genderAdpapter);
    }

    private void getCountries() {
        // Uses the country list the controller already holds when it has entries, and asks the
        // server only when it is empty; the retry button of showCountryErrorDialog comes back
        // here.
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
            public <T> void onSuccess(T response) {
                List<CountryBE> countryBeList = (List<CountryBE>) response;
                // An empty server list opens the retry/cancel dialog but is still passed on to
                // setCountriesToList.
                if (countryBeList.size() == 0) {
                    showCountryErrorDialog(getString(R.string.empty_country_list));
                }
                setCountriesToList(countryBeList);
            }

            @Override
            public void onError(DraretecError error) {
                // Hides any progress dialog before asking the user to retry or cancel.
                ProgressDialogHelper.hideProgressDialog();
                showCountryErrorDialog(error.getStatusDescription());
            }
        });
    }

    private void updateUserProfileInformation() {

        // The progress dialog stays up until one of the two server callbacks below hides it.
        ProgressDialogHelper.showProgressDialog(getContext());

        String firstName = et_first_name.getText().toString().trim();
        String middleName = et_middle_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String emailId = RegistrationActivity.USER_EMAIL;
        String dob = et_dob.getText().toString();
        // The code is the spinner position plus one: position 0 gives "1" and position 1 gives
        // "2"; with no selection the position is -1, so the code would be "0".
        String gender = String.valueOf(sp_gender.getSelectedItemPosition() + 1);
        String nationality = RegistrationActivity.USER_COUNTRYID;
        String city = et_city.getText().toString().trim();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        UserInformationBE userInformationBE = new UserInformationBE();

        // Each personal text value is encrypted with deSedeEncryption before it is set, while
        // nationality, key1, key2 and the device type are sent as plain values.
        userInformationBE.setFirstName(deSedeEncryption.encrypt(firstName));
        userInformationBE.setMiddleName(deSedeEncryption.encrypt(middleName));
        userInformationBE.setLastName(deSedeEncryption.encrypt(lastName));
        userInformationBE.setAddress(deSedeEncryption.encrypt(address));
        userInformationBE.setEmail(deSedeEncryption.encrypt(RegistrationActivity.USER_EMAIL));
        userInformationBE.setDateofBirth(deSedeEncryption.encrypt(dob));
        userInformationBE.setNationalility(RegistrationActivity.USER_COUNTRYID);
        userInformationBE.setGender(deSedeEncryption.encrypt(gender));
        userInformationBE.setGeoLocation(deSedeEncryption.encrypt(location));
        userInformationBE.setBusinessType(deSedeEncryption.encrypt(""));
        // One encrypted "-" is computed once and reused for the four company and owner fields,
        // which this form does not collect.
        String encryptedDash = deSedeEncryption.encrypt("-");
        userInformationBE.setCompanyPhone(encryptedDash);
        userInformationBE.setContactPName(encryptedDash);
        userInformationBE.setOwnerName(encryptedDash);
        userInformationBE.setOwnerPhone(encryptedDash);
        userInformationBE.setCity(deSedeEncryption.encrypt(city));

        mobileUsersBE.setUserInformationBE(userInformationBE);

        mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));

        mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));

        mobileUsersBE.setKey1(RegistrationActivity.key1);

        mobileUsersBE.setKey2(RegistrationActivity.key2);

        mobileUsersBE.setDeviceType("android");

        dataProcessController.getUserRestDataController().updateUserInformationService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The next wizard step is requested only after the server accepts the update.
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_GENERAL_PROFILE, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // On failure the user stays on this step and sees the server's description and
                // status code.
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());

            }
        });
    }

    private boolean validateUserFields() {
        String firstName = et_first_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String middleName = et_middle_name.getText().toString().trim();
        String address = et_address.getText().toString();
        String dob = et_dob.getText().toString();
        int gender = sp_gender.getSelectedItemPosition() + 1;

        // The checks run in a fixed order and stop at the first failure, so only one warning
        // dialog appears per attempt: first name, last name, empty birth date, location, minimum
        // age, maximum age, then gender.
        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (TextUtils.isEmpty(dob)) {
            showErrorDialog(getString(R.string.invalid_dob), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if(location ==null)
        {
            showErrorDialog(getString(R.string.warning_pin_location), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }


        // Both age checks receive the birth date as the MM-dd-yyyy text written by onDateSet, and
        // the empty case has already been rejected above.
        if (!DateUtils.hasMinimumAgeLimit(dob)) {
            showErrorDialog(getString(R.string.warning_18_years), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (!DateUtils.isDobGreaterThanLimit(dob)) {
            showErrorDialog(getString(R.string.warning_age_abv_100), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        // getSelectedItemPosition returns -1 when nothing is selected, which makes gender 0 here.
        if (gender == 0) {
            showErrorDialog(getString(R.string.warning_gender), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }

    private void onWizardNext() {
        // Hides the keyboard before validating; the profile is sent only if every check passes.
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            updateUserProfileInformation();
        }
    }


    @OnClick(R.id.bt_next)
    void wizardNext() {

        // The click is dropped when handleClickQueue returns true for the previous timestamp; the
        // timestamp is updated only for clicks that go through.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onWizardNext();
    }


    @OnTouch(R.id.et_dob)
    boolean onDobTouch(View v, MotionEvent event) {

        // The picker opens only on finger-up, so one tap gives one dialog; returning true consumes
        // every touch event, so the field never handles touches itself.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showDatePicker();
        }
        return true;
    }

    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(FragmentRegStep2.this, now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        // After the dialog is shown, the latest selectable date is set to today minus 15 years: if
        // the current year is Y, the cap is the same month and day in year Y - 15.
        now.add(Calendar.YEAR, -15);
        dpd.setMaxDate(now);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // GregorianCalendar takes the same zero-based month that the picker passes in, so no
        // adjustment is needed; monthOfYear 0 with day 5 is written as "01-05-" followed by the
        // four-digit year.
        Calendar myCalendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        String formattedDate = simpleDateFormat.format(myCalendar.getTime());
        et_dob.setText(formattedDate);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Remembers the country at the clicked position of the autocomplete adapter.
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
        // Any text edit clears the chosen country, so a country counts as selected only if it was
        // picked from the list and left unchanged afterwards.
        selectedCountryBE = null;
    }


    private void showCountryErrorDialog(String message) {
        // Retry reruns getCountries, which tries the cached list before the server again; cancel
        // posts EventCancelRegistration for the registration flow to handle.
        showAlertDialog(new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build(), new DialogCallback() {
            @Override
            public void onButtonPositive(int id) {
                getCountries();
            }

            @Override
            public void onButtonNegative(int id) {
                EventBus.getDefault().post(new EventCancelRegistration());
            }

            @Override
            public void onButtonNeutral(int id) {

            }
        });
    }

    private void setCountriesToList(List<CountryBE> countryBeList) {

    }
}
