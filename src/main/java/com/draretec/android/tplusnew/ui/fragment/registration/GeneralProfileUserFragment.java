/*
 * Collects a registering user's personal profile (names, city, branch, address, date of birth and
 * gender), validates it, sends it to the server, and on success posts an EventRegWizard so the
 * registration wizard moves on. onViewCreated sets up the form, and the next button runs
 * validateUserFields then updateUserProfileInformation. Validation also stores address and
 * cityName in fields that the update reads, so the two must run in that order. When isSom is true,
 * city and branch are picked from server lists in a shared dialog, and picks flow back through
 * cityClick and branchClick into cityName and branchName.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.events.EventRegWizard;
import com.draretec.android.tplusnew.rest.entity.AccountKYCRE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.UserInformationBE;
import com.draretec.android.tplusnew.rest.entity.response.BranchBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.adapter.CityAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerStatus;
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
import java.util.Objects;

/**
 * Implements the date-picker, item-click, text-watcher and city/branch click callbacks itself, so
 * each callback writes straight into this fragment's fields.
 */
public class GeneralProfileUserFragment extends _BaseFragment implements DatePickerDialog.OnDateSetListener,
        AdapterView.OnItemClickListener, TextWatcher, CityAdapter.ClickListener {

    @BindView(R.id.et_midle_name)
    EditTextHack et_middle_name;

    @BindView(R.id.et_last_name)
    EditTextHack et_last_name;

    @BindView(R.id.et_first_name)
    EditTextHack et_first_name;

    @BindView(R.id.et_city)
    EditText et_city;

    @BindView(R.id.tv_branch)
    TextView tv_branch;

    @BindView(R.id.et_address)
    EditTextHack et_address;


    @BindView(R.id.et_dob)
    EditTextHack et_dob;

    @BindView(R.id.sp_gender)
    Spinner sp_gender;

    @BindView(R.id.iv_dropdown)
    ImageView iv_dropdown;

    @BindView(R.id.ln_select_branch)
    RelativeLayout ln_select_branch;

    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;

    /**
     * Set by onItemClick from autoCompleteCountryAdapter and reset to null by afterTextChanged, so
     * it holds a country only until the watched text changes again.
     */
    private CountryBE selectedCountryBE = null;
    private ArrayAdapter<String> genderAdpapter = null;
    private static final String EXTRA_ACCOUNT_BE = "account_re";
    private CityAdapter cityAdapter;

    /**
     * Starts as "-" and is sent encrypted as the geo location; validateUserFields rejects a null
     * value.
     */
    private String location = "-";
    /**
     * In the isSom flow these change only through cityClick/branchClick and are emptied whenever
     * the dialog's search text changes, so the OK button needs a fresh pick after any search edit.
     */
    private String cityName = "", branchName = "";
    /**
     * Written by validateUserFields from the trimmed address field and read by
     * updateUserProfileInformation, not re-read from the view there.
     */
    private String address = "";

    /**
     * Elapsed-realtime timestamp of the last accepted next-button click, passed to
     * Utils.handleClickQueue to drop repeated taps.
     */
    private long mLastClickTime = 0;
    /**
     * Static, so one value is shared by every instance; it is assigned only in getExtra and is
     * passed along in the success event.
     */
    public static AccountKYCRE accountKYCRE;


    /**
     * Chooses the city input mode: true means city comes from the picker dialog, false means it is
     * typed.
     */
    private boolean isSom = false;

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_reg_step_2;
    }

    /**
     * Sets an empty Bundle, so getExtra later sees a non-null bundle that holds no account.
     */
    public static GeneralProfileUserFragment newInstance() {
        GeneralProfileUserFragment generalProfileFragment = new GeneralProfileUserFragment();

        Bundle arguments = new Bundle();
        generalProfileFragment.setArguments(arguments);

        return generalProfileFragment;
    }

    /**
     * Stores the account under EXTRA_ACCOUNT_BE; it is read back only when the customer status is
     * "2".
     */
    public static GeneralProfileUserFragment newInstance(AccountKYCRE accountKYCRE) {
        GeneralProfileUserFragment generalProfileFragment = new GeneralProfileUserFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_ACCOUNT_BE, accountKYCRE);
        generalProfileFragment.setArguments(arguments);

        return generalProfileFragment;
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
        // The host callback is told first, then views are set up before the gender list and date
        // field behaviour are applied.
        callback.onFragmentLoaded(this);

        initializeViews();

        setEventListeners();

        setInitialData();
    }

    /**
     * Shows a generic error toast only when the arguments bundle itself is null; a bundle without
     * the key leaves accountKYCRE null.
     */
    private void getExtra(Bundle arg) {
        if (arg != null) {
            accountKYCRE = arg.getParcelable(EXTRA_ACCOUNT_BE);
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void initializeViews() {

        // Marks required fields by adding a red asterisk to their hints; middle name is left
        // unmarked because validation does not require it.
        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));
        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));
        et_city.setHint(setRedAsteriskToHint(et_city.getHint()));
        et_address.setHint(setRedAsteriskToHint(et_address.getHint()));
        et_dob.setHint(setRedAsteriskToHint(et_dob.getHint()));

        if (FragmentRegCustomerStatus.customerStatus != null) {
            // With status "2" the form is prefilled from the passed account, and the three name
            // fields are then locked so only the remaining fields can be edited.
            if (FragmentRegCustomerStatus.customerStatus.equals("2")) {
                getExtra(this.getArguments());
                et_first_name.setText(accountKYCRE.getFirstName());
                et_middle_name.setText(accountKYCRE.getMiddleName());
                et_last_name.setText(accountKYCRE.getLastName());
                et_city.setText(accountKYCRE.getCity());
                et_address.setText(accountKYCRE.getAddress());

                if (!accountKYCRE.getDateOfBirth().isEmpty()) {
                    String dob = accountKYCRE.getDateOfBirth();
                    // On API 26 and above the stored date goes through getTplusDate first; on
                    // older devices the raw string is shown as is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        dob = getTplusDate(accountKYCRE.getDateOfBirth());
                    }
                    et_dob.setText(dob);
                }

                et_first_name.setEnabled(false);
                et_middle_name.setEnabled(false);
                et_last_name.setEnabled(false);

            }
        }

        // Compared as a string, so a null countryId simply gives false.
        isSom = CreateAccountFragment.countryId != null && CreateAccountFragment.countryId.equals("211");

        if (isSom) {
            // In picker mode the city field shows the select-city text, is not focusable and is
            // tapped to load cities; this replaces any prefilled city text.
            et_city.setText(getString(R.string.select_city));
            et_city.setFocusable(false);
            et_city.setTypeface(et_city.getTypeface(), Typeface.BOLD);
        } else {
            // In typing mode the dropdown arrow is hidden and the hint is reset to "City" with an
            // asterisk.
            iv_dropdown.setVisibility(View.GONE);
            et_city.setHint(setRedAsteriskToHint("City"));
            et_city.setFocusable(true);
        }
    }

    private void setEventListeners() {
        // Turning off focus keeps the keyboard from opening on the date field; input comes only
        // from the picker opened in onDobTouch.
        et_dob.setFocusable(false);
        et_dob.setFocusableInTouchMode(false);
    }

    private void setInitialData() {
        // List order sets the gender code sent to the server: position 0 "Male" gives 1 and
        // position 1 "Female" gives 2.
        List<String> list = new ArrayList<String>();
        list.add("Male");
        list.add("Female");

        genderAdpapter = new ArrayAdapter(getContext(), R.layout.row_spinner_gender, R.id.tv_sp_gender, list);
        genderAdpapter.setDropDownViewResource(R.layout.row_spinner_gender);
        sp_gender.setAdapter(genderAdpapter);

    }

    private void getCountries() {
        List<CountryBE> countryBEList = dataProcessController.getCountryBeList();

        // Uses the controller's cached list when it is not empty and asks the server only
        // otherwise.
        if (countryBEList.size() != 0) {
            setCountriesToList(countryBEList);
        } else {
            getCountriesFromServer();
        }
    }

    private void getCountriesFromServer() {
        dataProcessController.getCommonRestDataController().countryListService(1, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                List<CountryBE> list = (List<CountryBE>) data;

                // An empty server list shows the retry dialog, but the empty list is still handed
                // to setCountriesToList.
                if (list.size() == 0) {
                    showCountryErrorDialog(getString(R.string.empty_country_list));
                }

                setCountriesToList(list);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showCountryErrorDialog(error.getStatusDescription());
            }
        });
    }

    private void setCountriesToList(List<CountryBE> countryBEList) {

    }

    private void updateUserProfileInformation() {
        // The progress dialog is hidden in both server callbacks.
        ProgressDialogHelper.showProgressDialog(getContext());
        String firstName = et_first_name.getText().toString().trim();
        String middleName = et_middle_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();

        // Email, username, phone, country and keys come from static fields on
        // RegistrationActivity.
        String eMail = RegistrationActivity.USER_EMAIL;

        String dob = et_dob.getText().toString();

        // Spinner position plus one, e.g. "Female" at position 1 is sent as "2".
        String gender = String.valueOf(sp_gender.getSelectedItemPosition() + 1);
        String countryCode = RegistrationActivity.USER_COUNTRYID;
        String businessType = "";


        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        UserInformationBE userInformationBE = new UserInformationBE();
        userInformationBE.setFirstName(deSedeEncryption.encrypt(firstName));
        userInformationBE.setMiddleName(deSedeEncryption.encrypt(middleName));
        userInformationBE.setLastName(deSedeEncryption.encrypt(lastName));
        userInformationBE.setAddress(deSedeEncryption.encrypt(this.address));
        userInformationBE.setEmail(deSedeEncryption.encrypt(eMail));
        userInformationBE.setDateofBirth(deSedeEncryption.encrypt(dob));
        // Nationality and the two keys are the only values sent without encryption.
        userInformationBE.setNationalility(RegistrationActivity.USER_COUNTRYID);
        userInformationBE.setGender(deSedeEncryption.encrypt(gender));
        userInformationBE.setGeoLocation(deSedeEncryption.encrypt(location));
        userInformationBE.setBusinessType(deSedeEncryption.encrypt(businessType));
        // Branch is whatever tv_branch shows, which is empty when the city has no branches.
        userInformationBE.setBranch(deSedeEncryption.encrypt(tv_branch.getText().toString()));

        // Business contact fields are not collected here; they are all sent as "-"
        String placeholder = deSedeEncryption.encrypt("-");
        userInformationBE.setCompanyPhone(placeholder);
        userInformationBE.setContactPName(placeholder);
        userInformationBE.setOwnerName(placeholder);
        userInformationBE.setOwnerPhone(placeholder);
        userInformationBE.setCity(deSedeEncryption.encrypt(cityName));

        mobileUsersBE.setUserInformationBE(userInformationBE);
        mobileUsersBE.setUserName(deSedeEncryption.encrypt(RegistrationActivity.USER_NAME));
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(RegistrationActivity.USER_PHONE));

        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        dataProcessController.getUserRestDataController().updateUserInformationService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // The next wizard step gets the static accountKYCRE along with the general-profile
                // event code.
                EventBus.getDefault().post(new EventRegWizard(Constant.EVENT_REG_WIZARD_GENERAL_PROFILE, accountKYCRE));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which shows its warning dialog
     * and returns false. It also stores address, and cityName when not in picker mode, for the
     * update request.
     */
    private boolean validateUserFields() {

        String firstName = et_first_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String middleName = et_middle_name.getText().toString().trim();
        address = et_address.getText().toString().trim();

        String dob = et_dob.getText().toString();
        // In picker mode cityName is left as set by cityClick, because the field text is only a
        // label there.
        if (!isSom) {
            cityName = et_city.getText().toString();
        }
        // Spinner gives -1 when nothing is selected, so a gender of 0 means no choice was made.
        int gender = sp_gender.getSelectedItemPosition() + 1;

        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;

        } else if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;

        } else if (cityName.isEmpty()) {
            // The message differs by mode: typing mode asks for a city name, picker mode asks to
            // select one.
            if (!isSom) {
                showErrorDialog(getString(R.string.empty_city), Constant.FORM_VALIDATION_WARNING_CODE);
            } else {
                showErrorDialog(getString(R.string.select_city), Constant.FORM_VALIDATION_WARNING_CODE);
            }
            return false;

        } else if (address.isEmpty()) {
            showErrorDialog(getString(R.string.empty_address), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;

        } else if (TextUtils.isEmpty(dob)) {
            showErrorDialog(getString(R.string.invalid_dob), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;

        } else if (location == null) {
            showErrorDialog(getString(R.string.warning_pin_location), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (!DateUtils.hasMinimumAgeLimit(dob)) {
            showErrorDialog(getString(R.string.warning_18_years), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (!DateUtils.isDobGreaterThanLimit(dob)) {
            showErrorDialog(getString(R.string.warning_age_abv_100), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (gender == 0) {
            showErrorDialog(getString(R.string.warning_gender), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }


    private void onWizardNext() {
        // The keyboard is hidden before validation so error dialogs are not covered.
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            updateUserProfileInformation();
        }
    }


    private void showDatePicker() {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));

        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");

        // The latest selectable date becomes 15 years before today; for a picker opened in 2024
        // that is the same day in 2009.
        now.add(Calendar.YEAR, -15);
        dpd.setMaxDate(now);
    }

    private void showCountryErrorDialog(String message) {
        DialogParams params = new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build();

        // Retry reruns getCountries, which reads the cache again before going to the server;
        // cancel posts EventCancelRegistration.
        showAlertDialog(params, new DialogCallback() {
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

    private void getCitiesAPI() {
        ProgressDialogHelper.showProgressDialog(requireContext());
        CountryBE countryBE = new CountryBE();
        // The request carries the encrypted country name "SOM"; the city dialog opens only when
        // the decrypted status code equals "100", and any other code only hides the progress
        // dialog.
        countryBE.setCountryName(deSedeEncryption.encrypt("SOM"));
        countryBE.setDeviceType("android");

        dataProcessController.getTransferDataController().GetNewCityList(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse rateResponse = (CommonResponse) data;
                if (deSedeEncryption.decrypt(rateResponse.getStatusCode()).equals("100")) {
                    showCitiesDialog(rateResponse.getCityBE(), null, getString(R.string.city));
                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    private void getBranchesAPI(String city) {
        ProgressDialogHelper.showProgressDialog(requireContext());
        CountryBE countryBE = new CountryBE();
        // Branches are requested for the given city name, encrypted, with the same "100" status
        // check as the city request.
        countryBE.setCity(deSedeEncryption.encrypt(city));
        countryBE.setDeviceType("android");

        dataProcessController.getTransferDataController().GetBranchList(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                CommonResponse rateResponse = (CommonResponse) data;
                if (deSedeEncryption.decrypt(rateResponse.getStatusCode()).equals("100")) {
                    List<BranchBE> list = rateResponse.getBranchBE();
                    // With one branch it is filled in directly, with several the shared dialog
                    // opens, and with none the branch row is hidden and its text cleared.
                    if (list != null && list.size() != 0) {
                        ln_select_branch.setVisibility(View.VISIBLE);
                        if (list.size() > 1) {
                            showCitiesDialog(null, list, getString(R.string.branch));
                        } else {
                            tv_branch.setText(list.get(0).getBranch());
                        }

                    } else {
                        ln_select_branch.setVisibility(View.GONE);
                        tv_branch.setText("");
                    }

                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }


    @OnClick(R.id.ln_next)
    void wizardNext() {
        // When the helper reports a click too soon after the last one, the tap is ignored and the
        // timestamp is not updated.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        onWizardNext();
    }

    @OnTouch(R.id.et_dob)
    boolean onDobTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showDatePicker();
        }
        return true;
    }

    @OnClick(R.id.iv_back)
    void backButton() {
        // Back posts a log-in event with "register" instead of popping the fragment.
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    @OnClick(R.id.et_city)
    void selectCity() {
        // Only picker mode loads cities; in typing mode the field is focusable and is edited
        // directly.
        if (isSom) {
            getCitiesAPI();
        }
    }

    @OnClick(R.id.ln_select_branch)
    void selectBranch() {
        // Uses the city field text, which after a dialog pick equals cityName.
        String city = et_city.getText().toString();
        getBranchesAPI(city);
    }

    /**
     * One dialog serves both lists; type is compared with the city and branch string resources to
     * choose the label, the adapter content and what OK commits.
     */
    private void showCitiesDialog(List<CityBE> cityBE, List<BranchBE> branchBE, String type) {

        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_city_layout);
        // Not cancelable, so it closes only through the close icon or a successful OK.
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        TextView tvLabel = (TextView) dialog.findViewById(R.id.tv_label);

        if (type.equals(getString(R.string.city))) {
            tvLabel.setText(R.string.select_a_city);
            cityAdapter = new CityAdapter(cityBE, null, requireContext());

        }

        if (type.equals(getString(R.string.branch))) {
            tvLabel.setText(R.string.select_a_branch);
            cityAdapter = new CityAdapter(null, branchBE, requireContext());

        }
        // The new adapter reports taps to cityClick or branchClick on this fragment.
        cityAdapter.setClickListener(this);

        ImageView iv_close_dialog = dialog.findViewById(R.id.iv_close_dialog);
        iv_close_dialog.setOnClickListener(v -> dialog.dismiss());

        EditText et_search_city = dialog.findViewById(R.id.et_search_city);

        et_search_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering also clears the current pick, because the picked row may no longer be
                // shown.
                cityAdapter.filter(s.toString());
                if (type.equals(getString(R.string.city))) {
                    cityName = "";
                }
                if (type.equals(getString(R.string.branch))) {
                    branchName = "";
                }
            }
        });
        RecyclerView citiesRecyclerView = dialog.findViewById(R.id.cities_rv);
        citiesRecyclerView.setHasFixedSize(true);
        citiesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        citiesRecyclerView.setAdapter(cityAdapter);

        AppCompatButton ok_btn = dialog.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(v -> {
            if (type.equals(getString(R.string.city))) {
                // OK commits only a non-empty pick; a city pick also fills the field and loads
                // that city's branches, which may open this dialog again for branches.
                if (!cityName.isEmpty()) {
                    et_city.setText(cityName);
                    getBranchesAPI(cityName);
                    dialog.dismiss();
                } else ToastHelper.show("Please select city");
            }
            if (type.equals(getString(R.string.branch))) {
                if (!branchName.isEmpty()) {
                    tv_branch.setText(branchName);
                    dialog.dismiss();
                } else ToastHelper.show("Please select branch");
            }
        });

        dialog.show();
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The GregorianCalendar month is zero-based, so year 1990, month 0, day 5 is written as
        // "01-05-1990".
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        String date = sdf.format(calendar.getTime());

        et_dob.setText(date);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
        // Any text change discards the chosen country, so a country counts only when picked from
        // the list.
        selectedCountryBE = null;
    }

    @Override
    public void cityClick(CityBE cityBE) {
        // Only records the pick; it reaches the city field when OK is pressed.
        cityName = cityBE.getCityName();
    }

    @Override
    public void branchClick(BranchBE branchBE) {
        // Only records the pick; tv_branch is updated when OK is pressed.
        branchName = branchBE.getBranch();
    }
}
