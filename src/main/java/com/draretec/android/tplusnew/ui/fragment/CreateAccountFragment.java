/*
 * Runs the sign-up screen. When the view is created it loads the country list, picks a default
 * country from the stored or freshly fetched locale and its phone code, and then fetches a captcha
 * image. Each server call shows the shared progress dialog and hides it in its callbacks, and the
 * next step starts only from a success callback. On submit, the fields are checked in a fixed
 * order, the stored credential preferences are cleared, and the form is sent with each value
 * passed through deSedeEncryption. On success, the returned keys and user data are placed in
 * RegistrationActivity statics before a verification code is requested, while the TextWatcher and
 * focus handlers keep the country text, selectedCountryBE and the phone-code field consistent.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.events.EventLogIn;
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own dialog callback, country-list item listener and country-text watcher;
 * setEventListeners registers the last two.
 */
public class CreateAccountFragment extends BaseFragment implements DialogCallback, AdapterView.OnItemClickListener,TextWatcher {

    @Bind(R.id.et_phone_number)
    EditTextHack et_phone;
    @Bind(R.id.et_username)
    EditTextHack et_username;
    @Bind(R.id.et_password)
    TextInputEditText et_password;
    @Bind(R.id.et_confirm_password)
    TextInputEditText et_confirm_password;
    @Bind(R.id.et_captcha)
    EditTextHack et_captcha;
    @Bind(R.id.et_country_code)
    EditTextHack et_country_code;
    @Bind(R.id.autoComplete_country)
    AutoCompleteTextView auto_text_country;
    @Bind(R.id.rg_account_type)
    RadioGroup rg_account_type;
    @Bind(R.id.iv_img_captcha)
    ImageView iv_captcha;
    @Bind(R.id.et_email)
    EditTextHack et_email;
    @Bind(R.id.ll_promoter_code)
    LinearLayout ll_promoter_code;
    @Bind(R.id.et_promo_code)
    EditTextHack et_promo_code;


    /**
     * Built only once the country list arrives and null before that; onItemClick reads items from
     * it.
     */
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;


    /**
     * Dialog id that onButtonPositive and onButtonNegative react to; any other id is ignored
     * there.
     */
    private final int DG_ID_COUNTRY_FAIL = 10;
    /**
     * The chosen country, null until one is resolved from the locale or picked from the list.
     * validateAccountFields rejects a null value, and createDraretecAccount reads its code and id.
     */
    private CountryBE selectedCountryBE = null;
    /**
     * Failed creation attempts since the captcha was last reloaded by the retry rule in
     * createDraretecAccount.
     */
    private int captcha_retry_count = 0;
    /**
     * The last phone-code map returned by the server, a JSON object keyed by country key.
     */
    private JsonObject countryCode = null;
    /**
     * The full country list from the server, kept so changeUserType can look a country up later;
     * null until loaded.
     */
    private List<CountryBE> countryBEs = null;

    /**
     * The private "userCred" preferences, opened in initializeViews and cleared or written during
     * account creation.
     */
    SharedPreferences sharedPreferences;
    /**
     * elapsedRealtime in milliseconds of the last submit tap that was accepted.
     */
    private long mLastClickTime = 0;


    public CreateAccountFragment() {
    }

    /**
     * Returns a fragment with an empty arguments bundle.
     */
    public static CreateAccountFragment newInstance() {
        CreateAccountFragment createAccountFragment = new CreateAccountFragment();
        Bundle args = new Bundle();
        createAccountFragment.setArguments(args);
        return createAccountFragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_create_account;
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
        // Views are configured and listeners attached before getCountries starts the network
        // chain, because its callbacks write into those views.
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getCountries();
    }


    private void initializeViews() {
        // Each required field's hint is replaced with the marked version from
        // setRedAsteriskToHint.
        et_phone.setHint(setRedAsteriskToHint(et_phone.getHint()));
        et_username.setHint(setRedAsteriskToHint(et_username.getHint()));
        et_password.setHint(setRedAsteriskToHint(et_password.getHint()));
        et_confirm_password.setHint(setRedAsteriskToHint(et_confirm_password.getHint()));
        et_email.setHint(setRedAsteriskToHint(et_email.getHint()));
        et_captcha.setHint(setRedAsteriskToHint(et_captcha.getHint()));
        // The preferences must be opened here, before submit can clear them or a successful
        // creation can write to them.
        sharedPreferences = getActivity().getSharedPreferences("userCred", Context.MODE_PRIVATE);


    }

    private void setEventListeners() {
        auto_text_country.setOnItemClickListener(this);
        auto_text_country.addTextChangedListener(this);
    }

    /**
     * Entry point of the loading chain. An empty list is treated as a failure with status "-3" and
     * offers a retry. On a non-empty list the progress dialog is hidden later, in
     * setCountriesToList.
     */
    private void getCountries() {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().countryListService(1, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T data) {
                countryBEs = (List<CountryBE>) data;
                if(countryBEs.size() == 0)
                {
                    ProgressDialogHelper.hideProgressDialog();
                    showCountryErrorDialog(getString(R.string.empty_country_list), "-3");
                    return;
                }
                setCountriesToList(countryBEs);
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                showCountryErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    /**
     * Fallback used when the stored locale reads "error". On success it saves the returned country
     * and code, then runs the phone-code lookup again with the fresh code. On failure it stores
     * "error" again so a later pass retries.
     */
    private void getUserLocale(final List<CountryBE> countryBEs) {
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
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                dataProcessController.saveUserLocaleoPref("error");
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    /**
     * Fetches the whole code map on every call and scans it for an entry whose key equals key.
     * String.valueOf on a JsonElement yields JSON text, so a string value such as 44 arrives as
     * "\"44\"", with its quotes; findCountryFromLocale strips them. If no key matches, phoneCode
     * stays "", no country matches, and the chain still continues.
     */
    private void getCountryPhoneCode(final String key, final List<CountryBE> countryBEs) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().getCountryPhoneCodeService(new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                countryCode = (JsonObject) data;
                Map<String, String> map = new HashMap<String, String>();

                String phoneCode = "";
                for (Map.Entry<String,JsonElement> item : countryCode.entrySet()){
                    if(key.equals(item.getKey())){
                        phoneCode = String.valueOf(item.getValue());
                        break;
                    }

                }
                getCurrentLocaleCountry(countryBEs, phoneCode);
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                dataProcessController.saveUserLocaleoPref("error");
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    /**
     * Loads a new captcha image; the server returns it as a Base64 string.
     */
    private void getCaptcha() {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getUserRestDataController().getCaptchaService(new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) data;
                showCaptcha(userResponse.getVerificationCode());
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    /**
     * Runs only after validateAccountFields has passed, so selectedCountryBE is not null. The
     * username and password are trimmed, while the other fields are sent as typed. The phone
     * number is the country code followed directly by the local digits, with no separator.
     */
    private void createDraretecAccount() {
        ProgressDialogHelper.showProgressDialog(getContext());
        String mobileNo = et_phone.getText().toString();
        String userName = et_username.getText().toString().trim();
        final String password = et_password.getText().toString().trim();
        String captcha = et_captcha.getText().toString();
        final String email = et_email.getText().toString();
        String promo_code = et_promo_code.getText().toString();
        // getUserType also saves the account type to preferences as a side effect.
        String usertype = String.valueOf(getUserType());
        String localNo = MathUtil.removeLeadingFirstZero(mobileNo);
        final String phoneNo = selectedCountryBE.getCountryCode() + localNo;

        MobileUsersBE mobileUsersForAccountCreationBE = new MobileUsersBE();
        // The country is saved before the request is sent, so it stays saved even if creation
        // fails.
        dataProcessController.saveRegUserCountryToPref(selectedCountryBE.getCountryId());

        String user = deSedeEncryption.encrypt(userName);
        String pass = deSedeEncryption.encrypt(password);
        String mobile = deSedeEncryption.encrypt(phoneNo);
        mobileUsersForAccountCreationBE.setUserName(user);
        mobileUsersForAccountCreationBE.setPassword(pass);
        mobileUsersForAccountCreationBE.setMobile(mobile);
        mobileUsersForAccountCreationBE.setCountryId(deSedeEncryption.encrypt(selectedCountryBE.getCountryId()));
        mobileUsersForAccountCreationBE.setUserTypeId(deSedeEncryption.encrypt(usertype));
        mobileUsersForAccountCreationBE.setCaptchaCode(deSedeEncryption.encrypt(captcha));
        mobileUsersForAccountCreationBE.setEmail(deSedeEncryption.encrypt(email));
        mobileUsersForAccountCreationBE.setDeviceType("android");
        mobileUsersForAccountCreationBE.setPromoCode(deSedeEncryption.encrypt(promo_code));

        // Later steps read these statics, and getVerificationCode reads the name. The name, phone
        // and email are stored as typed; the country id is stored encrypted.
        RegistrationActivity.USER_NAME = userName;
        RegistrationActivity.USER_PHONE = phoneNo;
        RegistrationActivity.USER_COUNTRYID = deSedeEncryption.encrypt(selectedCountryBE.getCountryId());
        RegistrationActivity.USER_EMAIL = email;

        dataProcessController.getUserRestDataController().createUserAccountService(mobileUsersForAccountCreationBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) data;
                MobileUsersBE mobileUsersBE = userResponse.getMobileUsersBE();
                // The keys must be stored before getVerificationCode runs, because it sends them
                // with the request.
                RegistrationActivity.key1 = mobileUsersBE.getKey1();
                RegistrationActivity.key2 = mobileUsersBE.getKey2();

                //save username and password
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    // Both the preference keys and their values are passed through AESCrypt.ee and
                    // then Base64-encoded without line wraps.
                    String key_1 = Base64.encodeToString(AESCrypt.ee("%4#(4&*)*@@@@%!!!"), Base64.NO_WRAP);
                    String value_1 = Base64.encodeToString(AESCrypt.ee(RegistrationActivity.USER_NAME), Base64.NO_WRAP);

                    String key_2 = Base64.encodeToString(AESCrypt.ee("%4#4&(**@)@%!!!"), Base64.NO_WRAP);
                    String value_2 = Base64.encodeToString(AESCrypt.ee(password), Base64.NO_WRAP);

                    editor.putString(key_1, value_1);
                    editor.putString(key_2, value_2);

                } catch (GeneralSecurityException ex) {
                    ex.printStackTrace();
                }
                // If an exception is thrown, nothing has been put yet, because the puts follow all
                // the encoding. The commit then leaves the preferences as submitAccountToServer
                // cleared them.
                editor.commit();
                // The verification request and the OTP dialog start together; the dialog does not
                // wait for the request's result.
                getVerificationCode(phoneNo);
                showOTPDialog(phoneNo, email, selectedCountryBE.getCountryName());
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // Errors are counted. The first three failures show the error, the fourth resets
                // the count to 0 and loads a new captcha instead, and counting then starts again.
                captcha_retry_count++;
                if(captcha_retry_count > 3)
                {
                    captcha_retry_count = 0;
                    getCaptcha();
                }
                else
                {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }

            }
        });
    }

    /**
     * Decoding failures are only logged. A null bitmap leaves the previous image in place, and a
     * decoded one is scaled to 200 by 70 pixels without filtering.
     */
    private void showCaptcha(String encodedImage) {
        Bitmap bitmap = null;

        try {
            bitmap = ImageUtil.convertBase64StringToBitmap(encodedImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            iv_captcha.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 200, 70, false));
        }
    }

    private void setCountriesToList(List<CountryBE> countryBEs) {
        autoCompleteCountryAdapter = new AutoCompleteCountryAdapter(getContext(), R.layout.row_spinner_country, countryBEs);
        auto_text_country.setAdapter(autoCompleteCountryAdapter);
        // With a threshold of 1, suggestions appear after the first typed character.
        auto_text_country.setThreshold(1);
        // Hides the progress dialog opened by getCountries, then starts the phone-code lookup
        // using the country code stored from the locale.
        ProgressDialogHelper.hideProgressDialog();
        getCountryPhoneCode(dataProcessController.getUserLocaleCountryCodeFromPref(), countryBEs);
    }

    /**
     * key is the phone-code text from getCountryPhoneCode, possibly still in quotes or empty.
     */
    private void getCurrentLocaleCountry(List<CountryBE> countryBEs, String key) {


        if (dataProcessController.getUserLocaleFromPref().equals("error")) {
            getUserLocale(countryBEs);
        } else {
            selectedCountryBE = findCountryFromLocale(key, countryBEs);
            if (selectedCountryBE != null) {
                // The name is set before the code because setting the country text fires
                // afterTextChanged, which empties the code field.
                auto_text_country.setText(selectedCountryBE.getCountryName());
                et_country_code.setText(selectedCountryBE.getCountryCode());
            }
            // The captcha is fetched even when no country matched.
            getCaptcha();
        }
    }

    private CountryBE findCountryFromLocale(String key, List<CountryBE> countryBEs) {
        // Removes one leading and one trailing double quote, then compares exactly with each
        // country code. The first match wins, and null is returned when nothing matches or the
        // list is empty.
        key = key.replaceAll("^\"|\"$", "");
        for (CountryBE countryBE : countryBEs) {
            if (countryBE.getCountryCode().equals(key)) {
                return countryBE;
            }
        }
        return null;
    }

    private void submitAccountToServer() {
        // Preferences are cleared only after validation passes, so a form that fails validation
        // leaves the stored entries untouched.
        Utils.hideSoftKeyboard(getActivity());

        if (validateAccountFields()) {
            clearSharedPreference();
            createDraretecAccount();
        }
    }

    private void clearSharedPreference() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Checks run in order, and the first failure shows its message with status "-202" and returns
     * false. The username length is measured after trimming and must be 4 to 15 characters
     * inclusive, so 3 fails and 15 passes.
     */
    private boolean validateAccountFields() {
        String mobileNo = et_phone.getText().toString();
        String userName = et_username.getText().toString().trim();
        String password = et_password.getText().toString();
        String confirm_password = et_confirm_password.getText().toString();
        String aCode = et_country_code.getText().toString();
        String captcha = et_captcha.getText().toString();
        String email = et_email.getText().toString();


        if (selectedCountryBE == null) {
            showErrorDialog(getString(R.string.warning_select_country), "-202");
            return false;
        }

        if (TextUtils.isEmpty(mobileNo)) {
            showErrorDialog(getString(R.string.empty_phone), "-202");
            return false;
        }
        if(MathUtil.isStartsWithZero(mobileNo)){
            showErrorDialog(getString(R.string.zero_prefix_warning), "-202");
            return false;
        }

        if (TextUtils.isEmpty(aCode)) {
            showErrorDialog(getString(R.string.warning_select_country), "-202");
            return false;
        }

        if (TextUtils.isEmpty(userName)) {
            showErrorDialog(getString(R.string.empty_username), "-202");
            return false;
        }

        if (userName.length() < 4 || userName.length() > 15) {
            showErrorDialog(getString(R.string.username_complexity), "-202");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showErrorDialog(getString(R.string.empty_password), "-202");
            return false;
        }

        if (TextUtils.isEmpty(confirm_password)) {
            showErrorDialog(getString(R.string.empty_confirm_password), "-202");
            return false;
        }
        if (!dataProcessController.getCredentialValidator().validatePassword(password)) {
            showErrorDialog(getString(R.string.password_complexity), "-202");
            return false;
        }

        if (!password.equals(confirm_password)) {
            showErrorDialog(getString(R.string.password_not_match), "-202");
            return false;
        }

        if (TextUtils.isEmpty(email)) {
            showErrorDialog(getString(R.string.empty_email), "-202");
            return false;
        }
        if (!email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            showErrorDialog(getString(R.string.invalid_mail), "-202");
            return false;
        }

        if (TextUtils.isEmpty(captcha)) {
            showErrorDialog(getString(R.string.empty_captcha), "-202");
            return false;
        }
        return true;
    }

    /**
     * The type is the checked button's position among the group's children plus one, so the second
     * child gives 2. If nothing is checked, the id is -1, no view is found, the index is -1, and
     * the type is 0.
     */
    private int getUserType() {
        int btnId = rg_account_type.getCheckedRadioButtonId();
        View radioButton = rg_account_type.findViewById(btnId);
        int rbtnId = rg_account_type.indexOfChild(radioButton);
        int userType = rbtnId + 1;

        dataProcessController.saveRegAccountTypeToPref(userType);
        return userType;
    }

    private void showCountryErrorDialog(String errorMsg, String status) {
        // The title is the message text followed by the status in parentheses, for example " ( -3
        // )".
        String title = getString(R.string.dg_message) + " ( " + status + " )";
        DialogParams dialogParams = new DialogParams.Builder().
                title(title).
                message(errorMsg).
                dgType(DialogType.DG_POS_NEG).
                positive(getString(R.string.bt_retry)).
                negative(getString(R.string.bt_cancel)).
                build();
        // This dialog carries its own callback: positive reloads the countries and negative posts
        // EventCancelRegistration to leave registration.
        showAlertDialog(dialogParams, new DialogCallback() {

            @Override
            public void onButtonPositive(int dialogId) {
                getCountries();
            }

            @Override
            public void onButtonNegative(int dialogId) {
                EventBus.getDefault().post(new EventCancelRegistration());
            }

            @Override
            public void onButtonNeutral(int dialogId) {

            }
        });
    }

    private void showValidationFailedDialog(String errorMsg) {
        DialogParams dialogParams = new DialogParams.Builder().
                title(getString(R.string.dg_message)).
                message(errorMsg).
                dgType(DialogType.DG_POS_ONLY).
                positive(getString(R.string.bt_ok)).
                build();
        showAlertDialog(dialogParams, null);
    }

    /**
     * Builds the request from the RegistrationActivity statics that createDraretecAccount sets, so
     * it must run after that call succeeds. Status "183" opens the account-block dialog; any other
     * error shows the generic dialog.
     */
    private void getVerificationCode(String mobile) {
        ProgressDialogHelper.showProgressDialog(getContext());
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        String username = RegistrationActivity.USER_NAME;
        username = deSedeEncryption.encrypt(username);
        String mobileNo = deSedeEncryption.encrypt(mobile);
        mobileUsersBE.setUserName(username);
        mobileUsersBE.setMobile(mobileNo);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        dataProcessController.getUserRestDataController().getVerificationCodeService(mobileUsersBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                if (draretecError.getStatusCode().equals("183")) {
                    dialogAccountBlockInfo(false);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    /**
     * Handles only DG_ID_COUNTRY_FAIL, giving the same retry and cancel actions as the country
     * error dialog.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        if (dialogId == DG_ID_COUNTRY_FAIL) {
            getCountries();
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

    @OnClick(R.id.bt_submit)
    void submit(){
        // Taps less than 1000 ms after the last accepted one are dropped, and only accepted taps
        // update mLastClickTime. For example, taps at 5000, 5800 and 6100 ms give accepted,
        // ignored and accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        submitAccountToServer();
    }

    @OnClick(R.id.ib_captcha_refresh)
    void refreshCaptcha(){
        getCaptcha();
    }

    /**
     * Acts only when focus is lost. The length is measured on the untrimmed text, so an empty
     * field (length 0) gets the complexity warning. The availability check runs only for lengths 4
     * to 15.
     */
    @OnFocusChange(R.id.et_username)
    void checkUserName(boolean focus){
        if(!focus){
            if(et_username != null && (et_username.getText().length() < 4 || et_username.getText().length() > 15)) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Message")
                        .setContentText(getString(R.string.username_complexity))
                        .show();
            }
            else if(et_username != null && !TextUtils.isEmpty(et_username.getText().toString())){
                checkUserNameAvailable();
            }
        }
    }

    @OnClick({R.id.rd_user, R.id.rd_merchant})
    void changeUserType(RadioButton radioButton){
        // For merchants, the country with code "252" is selected if the list is loaded and
        // contains it; otherwise the current selection is kept. The promoter-code row is shown in
        // either case.
        if(radioButton.getId() == R.id.rd_merchant){
            CountryBE country = countryBEs == null ? null : findCountryFromLocale("252",countryBEs);
            if (country != null) {
                selectedCountryBE = country;
                auto_text_country.setText(country.getCountryName());
                et_country_code.setText(country.getCountryCode());
            }
            ll_promoter_code.setVisibility(View.VISIBLE);
        }
        else {
            // Reapplies selectedCountryBE, which may be the country the merchant branch just set.
            // The name is set before the code because the text watcher clears the code.
            if (selectedCountryBE != null) {
                auto_text_country.setText(selectedCountryBE.getCountryName());
                et_country_code.setText(selectedCountryBE.getCountryCode());
            }
            ll_promoter_code.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_back)
    void backButton(){
        // Posts EventLogIn with "register" for the host to handle.
        EventBus.getDefault().post(new EventLogIn("register"));
    }

    @OnFocusChange(R.id.et_password)
    void checkUserPassword(boolean focus){
        // Checks run on focus loss in this order: empty, complexity, then mismatch. A mismatch is
        // reported only once the confirmation is non-empty, so filling the password field first
        // produces no false mismatch.
        if(!focus){
            if(et_password != null){
                String password = et_password.getText().toString().trim();
                String confirm_password = et_confirm_password.getText().toString().trim();

                if(TextUtils.isEmpty(password)){
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Message")
                            .setContentText(getString(R.string.empty_password))
                            .show();
                }
                else if (!dataProcessController.getCredentialValidator().validatePassword(password)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Message")
                            .setContentText(getString(R.string.password_complexity))
                            .show();
                }
                else if(!(password.equals(confirm_password)) && !TextUtils.isEmpty(confirm_password)){
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Message")
                            .setContentText(getString(R.string.password_not_match))
                            .show();
                }
            }
        }
    }

    @OnFocusChange(R.id.et_confirm_password)
    void checkUserPasswordConfirm(boolean focus){
        if(!focus){
            if(et_confirm_password != null){
                String password = et_password.getText().toString().trim();
                String confirm_password = et_confirm_password.getText().toString().trim();

                // An empty confirmation is reported with the same empty-password message.
                if(TextUtils.isEmpty(confirm_password)){
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Message")
                            .setContentText(getString(R.string.empty_password))
                            .show();
                }
                else if(!password.equals(confirm_password)){
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Message")
                            .setContentText(getString(R.string.password_not_match))
                            .show();
                }
            }
        }
    }

    @OnFocusChange(R.id.autoComplete_country)
    void checkUserPasswordConfirm1(boolean focus){
        // Forces the country to come from the list. Unless the text exactly equals the selected
        // country's name, both the text and the selection are cleared, and clearing the text also
        // empties the code field through afterTextChanged.
        if(!focus){
            if(auto_text_country != null){
                if(selectedCountryBE == null || !selectedCountryBE.getCountryName().equals(auto_text_country.getText().toString())){
                    auto_text_country.setText("");
                    selectedCountryBE = null;
                }
            }
        }
    }


    /**
     * Sends the username as typed. A success dialog with the decrypted status description appears
     * only when the result is true; a false result or an error just hides the progress dialog. The
     * return value is always true and the caller ignores it.
     */
    private boolean checkUserNameAvailable() {
        ProgressDialogHelper.showProgressDialog(getContext());
        UsersBE usersBE;

        usersBE = new UsersBE();


        usersBE.setUserName(et_username.getText().toString());


        dataProcessController.getUserRestDataController().checkUserNameService(usersBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();

                UserResponse userResponse = (UserResponse) data;

                if (userResponse.isResult()) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Message")
                            .setContentText(deSedeEncryption.decrypt(userResponse.getStatusDescription()))
                            .show();
                }


            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
            }
        });
        return true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's items. Because the text watcher empties the code whenever
        // the country text changes, the code is written here from the picked item.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(position);
        et_country_code.setText(selectedCountryBE.getCountryCode());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any change to the country text, including one made by setText, empties the phone-code
        // field. Validation then fails on the empty code until a country is picked again.
        et_country_code.setText("");
    }
}
