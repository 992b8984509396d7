/*
 * Runs the first registration screen: it loads the country list, preselects the user's country
 * from a saved or fetched locale, shows a captcha, checks the form and sends the sign-up request.
 * Loading is a chain of server callbacks: getCountries feeds setCountriesToList, which looks up
 * phone codes, and getCurrentLocaleCountry then either fetches the locale first through
 * getUserLocale or picks the matching country and loads the captcha. The selected country is held
 * in selectedCountryBE and its dial code in et_country_code, which the text watcher clears on
 * every change to the country box, so the name must be set before the code. Submission validates
 * the fields, encrypts each value, stores results in static fields of RegistrationActivity and in
 * the userCred preferences, opens the next dialog and requests a verification code with the keys
 * the server returned. Focus-loss handlers check username, email and passwords early, and the
 * username is also checked for availability on the server.
 */
package com.draretec.android.tplusnew.ui.fragment.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventLogIn;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.request.user.UsersBE;
import com.draretec.android.tplusnew.rest.entity.response.other.UserLocale;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.security.AESCrypt;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerStatus;
import com.draretec.android.tplusnew.ui.fragment._v3.reg.FragmentRegCustomerType;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as its own dialog callback for country-load failures tagged DG_ID_COUNTRY_FAIL, as the
 * item-click listener for country suggestions, and as the text watcher on the country box.
 */
public class CreateAccountFragment extends _BaseFragment implements DialogCallback, AdapterView.OnItemClickListener, TextWatcher
{

    @BindView(R.id.et_promo_code)
    EditTextHack et_promo_code;
    /**
     * Dialog id matched in onButtonPositive and onButtonNegative to retry the country load or
     * cancel registration.
     */
    private final int DG_ID_COUNTRY_FAIL = 10;
    @BindView(R.id.eye_open_ln_p)
    LinearLayout eye_open_ln_p;

    /**
     * Preferences file "userCred", opened in private mode by initializeViews;
     * createDraretecAccount writes the login entries into it after a successful sign-up.
     */
    SharedPreferences sharedPreferences;

    @BindView(R.id.eye_close_ln_p)
    LinearLayout eye_close_ln_p;
    @BindView(R.id.et_country_code)
    EditTextHack et_country_code;
    @BindView(R.id.eye_open_ln_cp)
    LinearLayout eye_open_ln_cp;
    @BindView(R.id.eye_close_ln_cp)
    LinearLayout eye_close_ln_cp;
    /**
     * Static, so it outlives this instance; submitAccountToServer copies the selected country's id
     * here just before the account request is built.
     */
    public static String countryId;
    @BindView(R.id.autoComplete_country)
    AutoCompleteTextView autoComplete_country;
    @BindView(R.id.et_phone_number)
    EditTextHack et_phone;

    @BindView(R.id.et_username)
    EditTextHack et_username;

    @BindView(R.id.et_email)
    EditTextHack et_email;

    @BindView(R.id.et_password)
    EditTextHack et_password;

    @BindView(R.id.et_confirm_password)
    EditTextHack et_confirm_password;

    @BindView(R.id.et_captcha)
    EditTextHack et_captcha;

    @BindView(R.id.rg_account_type)
    RadioGroup rg_account_type;

    @BindView(R.id.ll_promoter_code)
    LinearLayout ll_promoter_code;

    @BindView(R.id.iv_img_captcha)
    ImageView iv_captcha;

    /**
     * Built in setCountriesToList; onItemClick reads the chosen CountryBE back from it by
     * position.
     */
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    /**
     * Country the form will submit; null until one is picked from the list, preselected from the
     * locale or forced by the merchant option, and reset to null when the country box loses focus
     * with text that no longer matches it.
     */
    private CountryBE selectedCountryBE = null;
    /**
     * Counts failed account-creation requests; the error handler reloads the captcha once this
     * passes 3 and starts counting from 0 again.
     */
    private int captcha_retry_count = 0;
    /**
     * Last map of country keys to phone codes returned by the phone-code service.
     */
    private JsonObject countryCode = null;

    public static CreateAccountFragment newInstance() {
        CreateAccountFragment fragment = new CreateAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full country list from the server; null until getCountries succeeds, which changeUserType
     * checks before searching it.
     */
    private List<CountryBE> countryBEs = null;

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_reg_step_1;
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

        // Reports this fragment to the host's callback before any view setup or network work
        // begins.
        callback.onFragmentLoaded(this);

        // Views are set up and listeners attached before loading starts, so sharedPreferences
        // exists and the text watcher is in place by the time server callbacks fill the country
        // fields.
        initializeViews();
        setEventListeners();
        getCountries();
    }

    private void initializeViews() {
        et_phone.setHint(setRedAsteriskToHint(et_phone.getHint()));
        et_username.setHint(setRedAsteriskToHint(et_username.getHint()));
        et_password.setHint(setRedAsteriskToHint(et_password.getHint()));
        et_confirm_password.setHint(setRedAsteriskToHint(et_confirm_password.getHint()));
        et_email.setHint(setRedAsteriskToHint(et_email.getHint()));
        et_captcha.setHint(setRedAsteriskToHint(et_captcha.getHint()));
        sharedPreferences = getActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);
    }

    private void setEventListeners() {
        // Item clicks pick a country; every text change clears the dial code, as done in
        // afterTextChanged.
        autoComplete_country.setOnItemClickListener(this);
        autoComplete_country.addTextChangedListener(this);
    }

    //-------------------[ data loading ]-------------------//

    private void getCountries() {
        // The progress dialog opened here is closed by setCountriesToList on success or by onError
        // on failure.
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().countryListService(1, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                countryBEs = (List<CountryBE>) data;
                // An empty list raises a retry or cancel dialog with code -3, but the flow still
                // continues into setCountriesToList with the empty list.
                if (countryBEs.size() == 0)
                    showCountryErrorDialog(getString(R.string.empty_country_list), "-3");
                setCountriesToList(countryBEs);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // The failure dialog offers Retry, which calls getCountries again, or Cancel,
                // which posts EventCancelRegistration.
                showCountryErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Reached from getCurrentLocaleCountry only when the stored locale is "error"; on success it
     * stores the locale's country and country code and re-runs the phone-code lookup with the
     * fresh code, which ends back in getCurrentLocaleCountry.
     */
    private void getUserLocale(List<CountryBE> countryBEs) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().getUserLocaleService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                UserLocale userLocale = (UserLocale) data;
                dataProcessController.saveUserLocaleoPref(userLocale.getCountry());
                dataProcessController.saveUserLocaleCountryCode(userLocale.getCountryCode());
                getCountryPhoneCode(userLocale.getCountryCode(), countryBEs);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Storing "error" again means the next pass through getCurrentLocaleCountry asks
                // the server for the locale once more.
                dataProcessController.saveUserLocaleoPref("error");
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Fetches a JSON object mapping country keys to phone codes and passes the code found under
     * countryCodeStr on to getCurrentLocaleCountry.
     */
    private void getCountryPhoneCode(String countryCodeStr, List<CountryBE> countryBEs) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().getCountryPhoneCodeService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                countryCode = (JsonObject) data;
                Map<String, String> result = new HashMap<>();
                String contryPhoneCode = "";
                // Linear scan for the exact key; if none matches, the empty string is passed on.
                for (Map.Entry<String, JsonElement> entry : countryCode.entrySet()) {
                    if (countryCodeStr.equals(entry.getKey())) {
                        // String.valueOf returns the JSON text of the value, so a string value 44
                        // comes out as "44" with its quotes, which findCountryFromLocale strips,
                        // while a numeric value 44 comes out as 44.
                        contryPhoneCode = String.valueOf(entry.getValue());
                        break;
                    }
                }
                getCurrentLocaleCountry(countryBEs, contryPhoneCode);
            }

            @Override
            public void onError(DraretecError error) {
                // The error is shown both as a toast and as a dialog, and the locale is marked
                // "error" so the next attempt starts again from the locale lookup.
                ToastHelper.show(error.getStatusDescription());
                ProgressDialogHelper.hideProgressDialog();
                dataProcessController.saveUserLocaleoPref("error");
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Loads a fresh captcha image; called at the end of the country preselection, from the refresh
     * control, and after repeated account-creation failures.
     */
    private void getCaptcha() {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getUserRestDataController().getCaptchaService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse response = (UserResponse) data;
                // The verification code field carries the Base64 image data that showCaptcha
                // decodes.
                showCaptcha(response.getVerificationCode());
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Called only after validateAccountFields and validateEmail pass, so selectedCountryBE is
     * non-null here.
     */
    private void createDraretecAccount() {

        ProgressDialogHelper.showProgressDialog(getContext());
        // Phone, captcha, email and promo code are sent untrimmed, while username and password are
        // trimmed.
        String phone = et_phone.getText().toString();
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        String captcha = et_captcha.getText().toString();
        String email = et_email.getText().toString();
        String promo_code = et_promo_code.getText().toString();

        // Account type comes from the static FragmentRegCustomerType.userType set by an earlier
        // registration step, not from the radio group on this screen.
        dataProcessController.saveRegAccountTypeToPref(FragmentRegCustomerType.userType);

        String userType = String.valueOf(FragmentRegCustomerType.userType);
        // phoneNo is the selected country's code followed by the processed number, e.g. code 44
        // and phone 7911000000 give 447911000000.
        String mobileNum = MathUtil.removeLeadingFirstZero(phone);// removing leading zero
        String phoneNo = this.selectedCountryBE.getCountryCode() + mobileNum;
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        dataProcessController.saveRegUserCountryToPref(selectedCountryBE.getCountryId());

        // data encryption
        String encUsername = deSedeEncryption.encrypt(username);
        // Each user value passes through deSedeEncryption before going into the request; the
        // device type "android" is the only value set in plain text.
        String encPassword = deSedeEncryption.encrypt(password);
        String encMobileNumber = deSedeEncryption.encrypt(phoneNo);

        String encCountryId = deSedeEncryption.encrypt(selectedCountryBE.getCountryId());
        String encUserType = deSedeEncryption.encrypt(userType);
        String encCaptchaCode = deSedeEncryption.encrypt(captcha);
        String encEmail = deSedeEncryption.encrypt(email);

        mobileUsersBE.setUserName(encUsername);
        mobileUsersBE.setPassword(encPassword);
        mobileUsersBE.setMobile(encMobileNumber);
        mobileUsersBE.setCountryId(encCountryId);
        mobileUsersBE.setUserTypeId(encUserType);
        mobileUsersBE.setCaptchaCode(encCaptchaCode);
        mobileUsersBE.setEmail(encEmail);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setPromoCode(deSedeEncryption.encrypt(promo_code));

        // Later steps read these statics: username, full phone number and email in plain text, the
        // country id encrypted; getVerificationCode reads USER_NAME back from here.
        RegistrationActivity.USER_NAME = username;
        RegistrationActivity.USER_PHONE = phoneNo;
        RegistrationActivity.USER_COUNTRYID = deSedeEncryption.encrypt(selectedCountryBE.getCountryId());
        RegistrationActivity.USER_EMAIL = email;

        dataProcessController.getUserRestDataController().createUserAccountService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {

                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) data;
                MobileUsersBE mobileUsersBE = userResponse.getMobileUsersBE();
                // key1 and key2 from the response are kept on RegistrationActivity so
                // getVerificationCode, called at the end of this handler, can send them back.
                RegistrationActivity.key1 = mobileUsersBE.getKey1();
                RegistrationActivity.key2 = mobileUsersBE.getKey2();

                // Username and password are written under keys built from fixed literals, each key
                // and value passed through AESCrypt.ee and Base64-encoded with NO_WRAP so each
                // fits on a single preference line.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    editor.putString(Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP), Base64.encodeToString(AESCrypt.ee(RegistrationActivity.USER_NAME), Base64.NO_WRAP));
                    editor.putString(Base64.encodeToString(AESCrypt.ee("%4#4&(**@)@%!!!"), Base64.NO_WRAP), Base64.encodeToString(AESCrypt.ee(password), Base64.NO_WRAP));
                }
                catch (GeneralSecurityException e) {
                    // If AESCrypt throws, any entry already put is still applied below, and the
                    // registration flow goes on either way.
                    e.printStackTrace();
                }
                editor.apply();

                // A user account with customer status "1", and every other account type, opens the
                // OTP dialog; a user account with any other status opens showSomBankSVN instead.
                if (FragmentRegCustomerType.userType == Constant.ACCOUNT_TYPE_USER) {
                    if (FragmentRegCustomerStatus.customerStatus.equals("1"))
                        showOTPDialog(phoneNo, email, selectedCountryBE.getCountryName());
                    else
                        showSomBankSVN(phoneNo, email, selectedCountryBE.getCountryName());
                }
                else
                    showOTPDialog(phoneNo, email, selectedCountryBE.getCountryName());

                // The verification code is requested right after the dialog opens, using the same
                // full phone number.
                getVerificationCode(phoneNo);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Failures 1 to 3 show the server error; the fourth resets the count to 0 and
                // loads a new captcha without showing the error.
                captcha_retry_count++;
                if (captcha_retry_count > 3) {
                    captcha_retry_count = 0;
                    getCaptcha();
                }
                else showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * A decoding exception or null bitmap leaves the previous captcha image in place; a decoded
     * image is stretched to 200 by 70 pixels without filtering.
     */
    private void showCaptcha(String base64Captcha) {
        Bitmap bitmap;
        try {
            bitmap = ImageUtil.convertBase64StringToBitmap(base64Captcha);
        }
        catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        if (bitmap != null) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 200, 70, false);
            iv_captcha.setImageBitmap(scaledBitmap);
        }
    }

    /**
     * Hooks the list into the country box, showing suggestions after one typed character, then
     * closes the progress dialog from getCountries and starts the preselection using the locale
     * country code saved by an earlier lookup.
     */
    private void setCountriesToList(List<CountryBE> countryBEs) {
        autoCompleteCountryAdapter = new AutoCompleteCountryAdapter(getContext(), R.layout.row_spinner_country, countryBEs);
        autoComplete_country.setAdapter(autoCompleteCountryAdapter);
        autoComplete_country.setThreshold(1);

        ProgressDialogHelper.hideProgressDialog();
        String localeCountryCode = dataProcessController.getUserLocaleCountryCodeFromPref();
        getCountryPhoneCode(localeCountryCode, countryBEs);
    }

    /**
     * local is the phone code from getCountryPhoneCode; a saved locale of "error" sends the flow
     * back through getUserLocale instead of preselecting.
     */
    private void getCurrentLocaleCountry(List<CountryBE> countryBEs, String local) {
        String userLocale = dataProcessController.getUserLocaleFromPref();
        if (userLocale.equals("error")) {
            getUserLocale(countryBEs);
        }
        else {
            this.selectedCountryBE = findCountryFromLocale(local, countryBEs);
            if (selectedCountryBE != null) {
                // The name is set before the code because setting the name fires afterTextChanged,
                // which clears et_country_code.
                autoComplete_country.setText(selectedCountryBE.getCountryName());
                et_country_code.setText(selectedCountryBE.getCountryCode());
            }
            // The captcha is loaded whether or not a country matched.
            getCaptcha();
        }

    }

    /**
     * Returns the first country whose code equals the given phone code after quote stripping, or
     * null when none matches.
     */
    private CountryBE findCountryFromLocale(String userLocale, List<CountryBE> countryBEs) {

        // strip surrounding quotes left by the JSON value
        userLocale = userLocale.replaceAll("^\"|\"$", "");
        // After the strip, "44" becomes 44; the pattern removes at most one quote at each end and
        // leaves inner quotes.
        CountryBE selectedCountryBE = null;
        for (CountryBE be : countryBEs) {
            if (be.getCountryCode().equals(userLocale)) {
                selectedCountryBE = be;
                break;
            }
        }
        return selectedCountryBE;
    }

    /**
     * Runs the field checks and then validateEmail; only when both pass is the country id recorded
     * and the account request sent.
     */
    private void submitAccountToServer() {
        Utils.hideSoftKeyboard(getActivity());

        if (validateAccountFields()) {
            if (validateEmail(Objects.requireNonNull(et_email.getText()).toString())) {
                this.countryId = selectedCountryBE.getCountryId();
                createDraretecAccount();
            }
        }
    }

    /**
     * Removes every entry from the userCred preferences, writing synchronously with commit.
     */
    private void clearSharedPreference() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing that field's message
     * with FORM_VALIDATION_WARNING_CODE and returning false.
     */
    private boolean validateAccountFields() {
        String phone = et_phone.getText().toString();
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString();
        String confirm_password = et_confirm_password.getText().toString();
        String country_code = et_country_code.getText().toString();
        String captcha = et_captcha.getText().toString();
        String email = et_email.getText().toString();

        //check country selected
        if (selectedCountryBE == null) {
            String message = getString(R.string.warning_select_country);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        //check phone number
        if (TextUtils.isEmpty(phone)) {
            String message = getString(R.string.empty_phone);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        //check phone number
        if (MathUtil.isStartsWithZero(phone)) {
            String message = getString(R.string.zero_prefix_warning);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        // An empty dial code catches text typed into the country box after a selection, since
        // every change to that box clears the code field.
        if (TextUtils.isEmpty(country_code)) {
            String message = getString(R.string.warning_select_country);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (TextUtils.isEmpty(username)) {
            String message = getString(R.string.empty_username);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        // Trimmed length must be 4 to 15 inclusive: abc fails, abcd passes, 16 characters fail.
        if (username.length() < 4 || username.length() > 15) {
            String message = getString(R.string.username_complexity);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        //check password
        if (TextUtils.isEmpty(password)) {
            String message = getString(R.string.empty_password);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        //check confirm password
        if (TextUtils.isEmpty(confirm_password)) {
            String message = getString(R.string.empty_confirm_password);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        // Strength is checked by the credential validator before the match check, so a weak
        // password is reported even when both fields agree.
        if (!dataProcessController.getCredentialValidator().validatePassword(password)) {
            String message = getString(R.string.password_complexity);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        //check if password and confirm password matched
        if (!password.equals(confirm_password)) {
            String message = getString(R.string.password_not_match);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (TextUtils.isEmpty(email)) {
            String message = getString(R.string.empty_email);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        if (!email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            String message = getString(R.string.invalid_mail);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        // Captcha is checked last, and only for presence.
        if (TextUtils.isEmpty(captcha)) {
            String message = getString(R.string.empty_captcha);
            showErrorDialog(message, Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }

    /**
     * Maps the checked radio button to a 1-based position in the group and saves it: the second
     * child gives 2; with nothing checked the lookup yields no view, indexOfChild returns -1 and
     * the result is 0.
     */
    private int getUserType() {
        int selectedId = this.rg_account_type.getCheckedRadioButtonId();
        // find the radio button with selectedId
        View radioButton = this.rg_account_type.findViewById(selectedId);
        // find the index of radio button in Radio Group
        int userType = this.rg_account_type.indexOfChild(radioButton) + 1;
        dataProcessController.saveRegAccountTypeToPref(userType);
        return userType;
    }

    //-------------------[ dialogs ]-------------------//

    private void showCountryErrorDialog(String message, String code) {
        // The title shows the status code in brackets, e.g. ( -3 ) for an empty list.
        String title = getString(R.string.dg_message) + " ( " + code + " )";
        DialogParams dp = new DialogParams.Builder()
                .title(title)
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build();
        // This dialog uses its own callback rather than the fragment's: Retry reloads the
        // countries and Cancel posts EventCancelRegistration.
        showAlertDialog(dp, new DialogCallback() {
            @Override
            public void onButtonPositive(int dialogId) {
                getCountries(); // retry..
            }

            @Override
            public void onButtonNegative(int dialogId) {
                EventBus.getDefault().post(new EventCancelRegistration());
            }

            @Override
            public void onButtonNeutral(int dialogId) {
                //just dismissed
            }
        });
    }

    /**
     * Single-button OK dialog with no callback.
     */
    private void showValidationFailedDialog(String message) {
        DialogParams dp = new DialogParams.Builder()
                .title(getString(R.string.dg_message))
                .message(message)
                .dgType(DialogType.DG_POS_ONLY)
                .positive(getString(R.string.bt_ok))
                .build();
        showAlertDialog(dp, null);
    }

    /**
     * Handle Submit button click
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        // Utils.handleClickQueue is given the last click time; when it returns true the click is
        // ignored, otherwise the time is updated from elapsedRealtime, which wall-clock changes do
        // not affect.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        submitAccountToServer();
    }

    /**
     * The control with id iv_cancel reloads the captcha image.
     */
    @OnClick(R.id.iv_cancel)
    void refreshCaptcha() {
        getCaptcha();
    }


    @OnFocusChange(R.id.et_username)
    void checkUserName(boolean hasFocus) {

        // Runs when the username field loses focus; the untrimmed length must be 4 to 15,
        // otherwise a warning shows and no server check is made.
        if (!hasFocus) {
            if (et_username != null) {


                if (et_username != null && (et_username.getText().length() < 4 || et_username.getText().length() > 15)) {
                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(getString(R.string.message));
                    dialog.setContentText(getString(R.string.username_complexity));
                    dialog.show();
                    Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                    ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
                    // The confirm button is looked up after show(), once the dialog has built its
                    // views, and its height set to 100 pixels.
                    layoutParams.height = 100;
                } else {
                    if (!TextUtils.isEmpty(et_username.getText().toString())) {
                        // In range, the name is sent to the server to check availability.
                        checkUserNameAvailable();
                    }
                }


            }


        }
    }

    @OnFocusChange(R.id.et_email)
    void checkEmail(boolean hasFocus) {

        if (!hasFocus) {
            if (et_email != null) {
                // Email is checked by validateEmail as soon as the field loses focus, so mistakes
                // show before submit.
                validateEmail(Objects.requireNonNull(et_email.getText()).toString());
            }


        }
    }


    /**
     * Merchant selects the country whose code equals Constant.SOMALIA_COUNTRY_CODE; personal just
     * re-displays the current selection.
     */
    @OnClick({R.id.rd_merchant, R.id.rd_personal})
    void changeUserType(RadioButton radioButton) {
        if (radioButton.getId() == R.id.rd_merchant) {
            // countryBEs is null until the list loads, so before that the merchant choice changes
            // nothing.
            CountryBE merchantCountryBE = countryBEs == null ? null : findCountryFromLocale(Constant.SOMALIA_COUNTRY_CODE, countryBEs);
            if (merchantCountryBE != null) {
                this.selectedCountryBE = merchantCountryBE;
                autoComplete_country.setText(selectedCountryBE.getCountryName());
                et_country_code.setText(selectedCountryBE.getCountryCode());
            }
        } else if (selectedCountryBE != null) {
            autoComplete_country.setText(selectedCountryBE.getCountryName());
            et_country_code.setText(selectedCountryBE.getCountryCode());
        }
    }

    @OnClick(R.id.iv_back)
    void backButton() {
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    /**
     * Returns true at once; the outcome arrives later in the callback and is shown in a dialog.
     */
    private boolean checkUserNameAvailable() {

        ProgressDialogHelper.showProgressDialog(getContext());
        UsersBE usersBE = new UsersBE();
        usersBE.setUserName(et_username.getText().toString());

        dataProcessController.getUserRestDataController().checkUserNameService(usersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();

                UserResponse userResponse = (UserResponse) data;
                // Status code and description are decrypted; "100" shows a success dialog, any
                // other code an error dialog whose confirm clears the username and refocuses it. A
                // false result shows nothing.
                if (userResponse.isResult()) {
                    String s = deSedeEncryption.decrypt(userResponse.getStatusCode());
                    SweetAlertDialog dialog;
                    if (s.equals("100")) {
                        dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.SUCCESS_TYPE);
                        dialog.setTitleText(getString(R.string.message));
                        dialog.setContentText(deSedeEncryption.decrypt(userResponse.getStatusDescription())).setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                        });
                    } else {
                        dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.ERROR_TYPE);
                        dialog.setTitleText(getString(R.string.message));
                        dialog.setContentText(deSedeEncryption.decrypt(userResponse.getStatusDescription())).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                et_username.setText("");
                                et_username.requestFocus();
                            }
                        });
                    }
                    dialog.show();
                    Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                    ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
                    layoutParams.height = 100;
                }
            }

            @Override
            public void onError(DraretecError error) {
                // Server errors only close the progress dialog.
                ProgressDialogHelper.hideProgressDialog();
            }
        });
        return true;
    }

    @OnFocusChange(R.id.et_password)
    void checkUserPassword(boolean hasFocus) {
        // Checks in order: empty, then strength, then mismatch; a mismatch is reported only once
        // the confirm field has text, so leaving the password before filling the confirm field
        // gives no mismatch warning.
        if (!hasFocus) {
            if (et_password != null) {

                String password = et_password.getText().toString().trim();
                String confirm_password = et_confirm_password.getText().toString().trim();
                SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);


                if (TextUtils.isEmpty(password)) {
                    dialog.setTitleText("Message");
                    dialog.setContentText(getString(R.string.empty_password));
                    dialog.show();

                    Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                    ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
                    layoutParams.height = 100;
                } else if (!dataProcessController.getCredentialValidator().validatePassword(password)) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText("Message");
                    sweetAlertDialog.setContentText(getString(R.string.password_complexity));
                    sweetAlertDialog.show();
                    Button btn = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
                    ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
                    layoutParams.height = 100;
                } else if (!password.equals(confirm_password) && !TextUtils.isEmpty(confirm_password)) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setTitleText("Message");
                    sweetAlertDialog.setContentText(getString(R.string.password_not_match));
                    sweetAlertDialog.show();
                    Button btn = (Button) sweetAlertDialog.findViewById(R.id.confirm_button);
                    ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
                    layoutParams.height = 100;
                }
            }
        }
    }

    @OnFocusChange(R.id.et_confirm_password)
    void checkUserPasswordConfirm(boolean hasFocus) {
        if (!hasFocus) {
            if (et_confirm_password != null) {

                String password = et_password.getText().toString().trim();
                String confirm_password = et_confirm_password.getText().toString().trim();
                SweetAlertDialog dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                // An empty confirm field reuses the empty_password message.
                if (TextUtils.isEmpty(confirm_password)) {
                    dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText("Message");
                    dialog.setContentText(getString(R.string.empty_password));
                    dialog.show();

                    Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                    ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
                    layoutParams.height = 100;
                } else if (!password.equals(confirm_password)) {
                    dialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText("Message");
                    dialog.setContentText(getString(R.string.password_not_match));
                    dialog.show();

                    Button btn = (Button) dialog.findViewById(R.id.confirm_button);
                    ViewGroup.LayoutParams layoutParams = btn.getLayoutParams();
                    layoutParams.height = 100;
                }
            }
        }
    }


    @OnFocusChange(R.id.autoComplete_country)
    void checkUserPasswordConfirm1(boolean hasFocus) {
        // On focus loss, text that differs from the selected country's name, or any text with no
        // selection, is cleared along with the selection, and the clear also empties the dial code
        // through afterTextChanged.
        if (!hasFocus) {
            if (autoComplete_country != null) {

                String autoCountry = autoComplete_country.getText().toString();
                // typed text that does not match a picked country is discarded
                if (selectedCountryBE == null || !selectedCountryBE.getCountryName().equals(autoCountry)) {
                    autoComplete_country.setText("");
                    this.selectedCountryBE = null;

                }
            }
        }
    }

    @Override
    public void onButtonPositive(int dialogId) {
        // Handles failure dialogs shown with DG_ID_COUNTRY_FAIL: positive retries the load,
        // negative posts EventCancelRegistration.
        if (dialogId == DG_ID_COUNTRY_FAIL) {
            getCountries(); // retry
        }
    }

    @Override
    public void onButtonNegative(int dialogId) {
        if (dialogId == DG_ID_COUNTRY_FAIL) {
            EventBus.getDefault().post(new EventCancelRegistration());
        }
    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // AutoCompleteTextView fills the box with the chosen item before calling this listener, so
        // the dial code set here is not wiped by afterTextChanged.
        this.selectedCountryBE = autoCompleteCountryAdapter.getItem(position);
        et_country_code.setText(selectedCountryBE.getCountryCode());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any change to the country text, typed or set in code, clears the dial code, so the code
        // only stays when it is set after the name.
        et_country_code.setText("");
    }

    /**
     * The four eye icons toggle masking of the password and confirm fields.
     */
    @OnClick({R.id.eye_open_ln_p, R.id.eye_close_ln_p, R.id.eye_open_ln_cp, R.id.eye_close_ln_cp})
    void hideShow(LinearLayout linearLayout) {
        startHideShow(linearLayout.getId());
    }

    private long mLastClickTime = 0;

    /**
     * Tapping an open eye hides it, shows the closed one and masks the field; tapping a closed eye
     * reverses that and shows plain text. Each field has its own pair.
     */
    private void startHideShow(int iteamId) {
        switch (iteamId) {

            case R.id.eye_open_ln_p:
                eye_open_ln_p.setVisibility(View.GONE);
                eye_close_ln_p.setVisibility(View.VISIBLE);
                et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case R.id.eye_close_ln_p:
                eye_close_ln_p.setVisibility(View.GONE);
                eye_open_ln_p.setVisibility(View.VISIBLE);
                et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;

            case R.id.eye_open_ln_cp:
                eye_open_ln_cp.setVisibility(View.GONE);
                eye_close_ln_cp.setVisibility(View.VISIBLE);
                et_confirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                break;
            case R.id.eye_close_ln_cp:
                eye_close_ln_cp.setVisibility(View.GONE);
                eye_open_ln_cp.setVisibility(View.VISIBLE);
                et_confirm_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                break;


            default:
                break;
        }

    }

    /**
     * Needs key1 and key2 stored by a successful createDraretecAccount; sends them with the
     * encrypted username and phone number to request the verification code.
     */
    private void getVerificationCode(String phoneNo) {

        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        String username = RegistrationActivity.USER_NAME;
        username = deSedeEncryption.encrypt(username);

        String mobileNumber = deSedeEncryption.encrypt(phoneNo);

        mobileUsersBE.setUserName(username);
        mobileUsersBE.setMobile(mobileNumber);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        dataProcessController.getUserRestDataController().getVerificationCodeService(mobileUsersBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Error ApiConstants.TWK_ER_183 opens the account-block dialog; other errors show
                // the server message.
                if (error.getStatusCode().equals(ApiConstants.TWK_ER_183)) {
                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }
}
