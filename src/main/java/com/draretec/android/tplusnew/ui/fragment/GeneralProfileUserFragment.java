/*
 * Collects a registering user's personal details, checks them and sends them encrypted to the
 * server. onViewCreated reports the fragment through the inherited callback, then marks the
 * required hints, turns the date field into a touch target for a date picker, and fills the gender
 * spinner. A Next click passes a click-time check, hides the keyboard and runs validateUserFields.
 * Only if every check passes does updateUserProfileInformation build a MobileUsersBE. That object
 * mixes field values with static values held on RegistrationActivity, and the result is posted on
 * the EventBus or shown as an error dialog. The country lookup methods fetch a list and offer
 * retry or cancel when it fails or comes back empty.
 */
package com.draretec.android.tplusnew.ui.fragment;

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

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventLogIn;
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

public class GeneralProfileUserFragment extends BaseFragment
    implements DatePickerDialog.OnDateSetListener, AdapterView.OnItemClickListener,
    TextWatcher {

  @Bind(R.id.et_first_name) EditTextHack et_first_name;
  @Bind(R.id.et_midle_name) EditTextHack et_middle_name;
  @Bind(R.id.et_last_name) EditTextHack et_last_name;
  /**
   * The address field is bound to the et_account_number view.
   */
  @Bind(R.id.et_account_number) EditTextHack et_address;
  @Bind(R.id.et_dob) EditTextHack et_dob;
  @Bind(R.id.sp_gender) Spinner sp_gender;
  @Bind(R.id.et_city) EditTextHack et_city;

  private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
  private CountryBE selectedCountryBE = null;
  private ArrayAdapter<String> genderAdpapter = null;
  /**
   * Sent encrypted as the geo location. Validation rejects the form only when this is null.
   */
  private String location = "-";

  /**
   * Elapsed-realtime stamp of the last accepted Next click, passed to Utils.handleClickQueue to
   * decide whether a new click is ignored.
   */
  private long mLastClickTime = 0;

  public GeneralProfileUserFragment() { }

  /**
   * Sets an empty arguments bundle, so the fragment reads nothing from its arguments.
   */
  public static GeneralProfileUserFragment newInstance() {
    GeneralProfileUserFragment fragment = new GeneralProfileUserFragment();

    Bundle args = new Bundle();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override protected int getFragmentLayout() {
    return R.layout.fragment_user_general_profile;
  }

  /**
   * The fragment reports itself through the callback before any view setup. Hints, listeners and
   * spinner data follow in that order.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    callback.onFragmentLoaded(GeneralProfileUserFragment.this);

    initializeViews();
    setEventListeners();
    setInitialData();
  }

  /**
   * Appends a red asterisk to the hints of first name, last name, city, address and date of birth;
   * middle name keeps its plain hint.
   */
  private void initializeViews() {
    et_first_name.setHint((setRedAsteriskToHint(et_first_name.getHint())));
    et_last_name.setHint((setRedAsteriskToHint(et_last_name.getHint())));

    et_city.setHint((setRedAsteriskToHint(et_city.getHint())));
    et_address.setHint((setRedAsteriskToHint(et_address.getHint())));
    et_dob.setHint((setRedAsteriskToHint(et_dob.getHint())));
  }

  private void setEventListeners() {
    // With focus turned off no keyboard opens for this field, so the date can only be set through
    // the picker that onDobTouch opens.
    et_dob.setFocusable(false); et_dob.setFocusableInTouchMode(false);
  }

  /**
   * The list order is the gender code. Position 0 (Male) is later sent as "1" and position 1
   * (Female) as "2".
   */
  private void setInitialData() {
    List<String> list = new ArrayList<String>();
    list.add("Male");
    list.add("Female");

    genderAdpapter = new ArrayAdapter<String>(getContext(), R.layout.row_spinner_gender, R.id.tv_sp_gender, list);
    genderAdpapter.setDropDownViewResource(R.layout.row_spinner_gender);
    // attaching data adapter to spinner
    sp_gender.setAdapter(genderAdpapter);
  }

  private void setCountriesToList(List<CountryBE> countryBeList) {
  }

  /**
   * Uses the controller's cached list when it is non-empty; otherwise it asks the server. A retry
   * in the error dialog calls this method again.
   */
  private void getCountries() {
    List<CountryBE> countryBeList = dataProcessController.getCountryBeList();
    if (countryBeList.size() != 0) {
      setCountriesToList(countryBeList);
    } else {
      getCountriesFromServer();
    }
  }

  /**
   * On success an empty list shows the retry dialog, yet the list is still handed on to
   * setCountriesToList. On error the progress dialog is hidden before the dialog appears.
   */
  private void getCountriesFromServer() {
    dataProcessController.getCommonRestDataController()
        .countryListService(1, new DataProcessController.ServerCallback() {
      @Override
      public <T> void onSuccess(T response) {
        List<CountryBE> countryBeList = (List<CountryBE>) response;
        if (countryBeList.size() == 0) {
          showCountryErrorDialog(getString(R.string.empty_country_list));
        }

        setCountriesToList(countryBeList);
      }

      @Override public void onError(DraretecError error) {
        ProgressDialogHelper.hideProgressDialog();
        showCountryErrorDialog(error.getStatusDescription());
      }
    });
  }

  /**
   * Retry repeats getCountries. Cancel posts EventCancelRegistration so the registration flow can
   * stop. The neutral button does nothing.
   */
  private void showCountryErrorDialog(String message) {
    showAlertDialog(new DialogParams.Builder()
        .title(getString(R.string.dg_message))
        .message(message)
        .dgType(DialogType.DG_POS_NEG)
        .positive(getString(R.string.bt_retry))
        .negative(getString(R.string.bt_cancel))
        .build(), new DialogCallback() {
      @Override public void onButtonPositive(int response) {
        getCountries();
      }

      @Override public void onButtonNegative(int response) {
        EventBus.getDefault().post(new EventCancelRegistration());
      }

      @Override public void onButtonNeutral(int response) {
        //Do nothing
      }
    });
  }

  /**
   * Shows the progress dialog first; each server callback hides it before posting an event or
   * showing an error.
   */
  private void updateUserProfileInformation() {

    ProgressDialogHelper.showProgressDialog(getContext());

    String dof_one_name = et_first_name.getText().toString().trim();
    String middle_name = et_middle_name.getText().toString().trim();
    String dof_last_name = et_last_name.getText().toString().trim();
    String address = et_address.getText().toString().trim();
    String email = RegistrationActivity.USER_EMAIL;
    String dob = et_dob.getText().toString();

    // The spinner position plus one becomes the gender code, e.g. Female at position 1 gives "2".
    String gender = String.valueOf((sp_gender.getSelectedItemPosition() + 1));
    String nationality = RegistrationActivity.USER_COUNTRYID;
    String city = et_city.getText().toString().trim();

    MobileUsersBE mobileUsersBE = new MobileUsersBE();
    UserInformationBE userInformationBE = new UserInformationBE();

    // Each personal value is passed through deSedeEncryption before it is stored in the request.
    userInformationBE.setFirstName(deSedeEncryption.encrypt(dof_one_name));
    userInformationBE.setMiddleName(deSedeEncryption.encrypt(middle_name));
    userInformationBE.setLastName(deSedeEncryption.encrypt(dof_last_name));
    userInformationBE.setAddress(deSedeEncryption.encrypt(address));
    userInformationBE.setEmail(deSedeEncryption.encrypt(RegistrationActivity.USER_EMAIL));
    userInformationBE.setDateofBirth(deSedeEncryption.encrypt(dob));
    // Nationality is taken from RegistrationActivity.USER_COUNTRYID and, unlike the fields around
    // it, is not encrypted.
    userInformationBE.setNationalility(RegistrationActivity.USER_COUNTRYID);
    userInformationBE.setGender(deSedeEncryption.encrypt(gender));
    userInformationBE.setGeoLocation(deSedeEncryption.encrypt(location));

    // The business-related fields get filler values: an encrypted empty string, and one encrypted
    // "-" shared by the four contact and owner fields.
    userInformationBE.setBusinessType(deSedeEncryption.encrypt(""));
    String encryptedDash = deSedeEncryption.encrypt("-");
    userInformationBE.setCompanyPhone(encryptedDash);
    userInformationBE.setContactPName(encryptedDash);
    userInformationBE.setOwnerName(encryptedDash);
    userInformationBE.setOwnerPhone(encryptedDash);
    userInformationBE.setCity(deSedeEncryption.encrypt(city));

    mobileUsersBE.setUserInformationBE(userInformationBE);
    mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
    mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));
    // The two keys and the device type go into the request as they are, without encryption.
    mobileUsersBE.setKey1(RegistrationActivity.key1);
    mobileUsersBE.setKey2(RegistrationActivity.key2);
    mobileUsersBE.setDeviceType("android");

    dataProcessController.getUserRestDataController()
        .updateUserInformationService(mobileUsersBE, new DataProcessController.ServerCallback() {
      @Override
      public <T> void onSuccess(T response) {
        ProgressDialogHelper.hideProgressDialog();

        // On success the wizard is told through the event bus with EventRegWizard(6, null).
        EventBus.getDefault().post(new EventRegWizard(6, null));
      }

      @Override public void onError(DraretecError error) {
        ProgressDialogHelper.hideProgressDialog();
        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
      }
    });
  }

  /**
   * Runs the checks in a fixed order and stops at the first failure. That failure shows its
   * message with code "-202" and returns false. The date checks run only after the date is known
   * to be non-empty and the location is non-null.
   */
  private boolean validateUserFields() {
    String firstname = et_first_name.getText().toString().trim();
    String lastname = et_last_name.getText().toString().trim();
    String middleName = et_middle_name.getText().toString().trim();
    String address = et_address.getText().toString();
    String dob = et_dob.getText().toString();
    // getSelectedItemPosition returns -1 (AdapterView.INVALID_POSITION) when nothing is selected.
    // That gives 0 here, the one case the gender check rejects.
    int gender = sp_gender.getSelectedItemPosition() + 1;

    if (TextUtils.isEmpty(firstname)) {
      showErrorDialog(getString(R.string.empty_first_name), "-202");
      return false;
    } else if (TextUtils.isEmpty(lastname)) {
      showErrorDialog(getString(R.string.empty_last_name), "-202");
      return false;
    } else if (TextUtils.isEmpty(dob)) {
      showErrorDialog(getString(R.string.invalid_dob), "-202");
      return false;
    } else if (location == null) {
      showErrorDialog(getString(R.string.warning_pin_location), "-202");
      return false;
    } else if (!DateUtils.hasMinimumAgeLimit(dob)) {
      showErrorDialog(getString(R.string.warning_18_years), "-202");
      return false;
    } else if (!DateUtils.isDobGreaterThanLimit(dob)) {
      showErrorDialog(getString(R.string.warning_age_abv_100), "-202");
      return false;
    } else if (gender == 0) {
      showErrorDialog(getString(R.string.warning_gender), "-202");
      return false;
    }

    return true;
  }

  /**
   * Hides the soft keyboard before validation. The profile is sent only when every check passes.
   */
  private void onWizardNext () {
    Utils.hideSoftKeyboard(getActivity());
    if (validateUserFields()) {
      updateUserProfileInformation();
    }
  }

  /**
   * Opens the picker on today's date, then caps the selectable date at today minus 15 years. For
   * example, on 10 June of year Y the latest date allowed is 10 June of Y-15.
   */
  private void showDatePicker() {
    Calendar calendar = Calendar.getInstance();

    DatePickerDialog dpd = DatePickerDialog.newInstance(
        GeneralProfileUserFragment.this,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    );

    dpd.show(GeneralProfileUserFragment.this.getActivity().getFragmentManager(), "Datepickerdialog");

    // The same Calendar that supplied the initial date is moved back here, so it must not be read
    // for the start date after this point.
    calendar.add(Calendar.YEAR, -15);

    dpd.setMaxDate(calendar);
  }

  /**
   * If handleClickQueue says this click follows the last one too closely, it is ignored. Otherwise
   * its time is recorded before the form is processed.
   */
  @OnClick(R.id.bt_next)  void wizardNext () {
    if (Utils.handleClickQueue(mLastClickTime)) {
      return;
    }
    mLastClickTime = SystemClock.elapsedRealtime();

    onWizardNext();
  }

  /**
   * The picker opens only on ACTION_UP, so one tap opens one picker. Returning true consumes every
   * touch event on the field.
   */
  @OnTouch(R.id.et_dob) boolean onDobTouch (View view, MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_UP:
        showDatePicker();
        break;
    }

    return true;
  }

  /**
   * Posts EventLogIn with "register" on the event bus; the fragment does nothing else here.
   */
  @OnClick(R.id.iv_back) void backButton () {
    EventBus.getDefault().post(new EventLogIn("register"));
  }

  /**
   * The picker's zero-based month goes straight into GregorianCalendar, which is also zero-based.
   * For example, (1990, 4, 7) is formatted as "05-07-1990".
   */
  @Override public void onDateSet(DatePickerDialog dpd, int year, int month, int day) {
    Calendar cal = new GregorianCalendar(year, month, day);

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");

    String strData = simpleDateFormat.format(cal.getTime());

    et_dob.setText(strData);
  }

  /**
   * Records the country found in the auto-complete adapter at the clicked position.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    selectedCountryBE = autoCompleteCountryAdapter.getItem(position);
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

  /**
   * Any edit clears the chosen country, so a country has to be picked again after the text
   * changes.
   */
  @Override public void afterTextChanged(Editable s) {
    selectedCountryBE = null;
  }

}
