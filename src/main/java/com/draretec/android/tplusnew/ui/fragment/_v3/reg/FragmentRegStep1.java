/*
 * Registration step that fills a country autocomplete, preselects the user's country and phone
 * code, and shows a captcha image. The steps chain through server callbacks. getCountries loads
 * the list, and a non-empty list reaches setCountriesToList, which installs the adapter.
 * getCountryPhoneCode then maps the stored locale code to a phone code for
 * getCurrentLocaleCountry. That method either fetches the locale first and re-enters the chain, or
 * preselects the country and calls getCaptcha. Each request shows the progress dialog, and every
 * shown callback hides it. Errors open a dialog.
 */
package com.draretec.android.tplusnew.ui.fragment._v3.reg;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.events.EventCancelRegistration;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.other.UserLocale;
import com.draretec.android.tplusnew.rest.entity.response.user.UserResponse;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogParams;
import com.draretec.android.tplusnew.ui.dialog.DialogType;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentRegStep1 extends _BaseFragment implements DialogCallback, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Built from the fetched list in setCountriesToList and replaced on each successful load.
     */
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    /**
     * Country list from the last successful fetch; the same list is also passed along the chain as
     * a parameter.
     */
    private List<CountryBE> countryBEs = null;

    /**
     * Phone-code object from the last lookup, keyed by locale country code, with values matched
     * against CountryBE country codes.
     */
    private JsonObject countryCode = null;
    /**
     * Country matched from the locale, or null when nothing matched.
     */
    private CountryBE selectedCountryBE = null;

    @BindView(R.id.autoComplete_country)
    AutoCompleteTextView auto_text_country;

    @BindView(R.id.et_country_code)
    EditTextHack et_country_code;

    @BindView(R.id.iv_img_captcha)
    ImageView iv_captcha;

    private long mLastClickTime = 0;

    public static FragmentRegStep1 newInstance() {
        FragmentRegStep1 frag = new FragmentRegStep1();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_reg_step_1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this fragment to the host callback before the views are wired.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // On Android 14 and later the window goes edge-to-edge, so rootLayout is padded by the
        // system bar insets and textView_up is shown, each only if present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(
                    requireActivity().getWindow(), false
            );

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

    }

    private void forgotPasswordAction() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Registers this fragment as the item-click and text-change listener of the country field.
     */
    private void setEventListeners() {
        auto_text_country.setOnItemClickListener(this);
        auto_text_country.addTextChangedListener(this);
    }

    private void getCountries() {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().countryListService(
                1
                , new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T object) {
                        countryBEs = (List<CountryBE>) object;
                        // An empty list shows the retry dialog and stops the chain here.
                        if (countryBEs.size() == 0) {
                            ProgressDialogHelper.hideProgressDialog();
                            showCountryErrorDialog(getString(R.string.empty_country_list), "-3");
                            return;
                        }
                        // On success the progress dialog stays up here; setCountriesToList hides
                        // it.
                        setCountriesToList(countryBEs);
                    }

                    @Override
                    public void onError(DraretecError error) {
                        // Failures use the retry dialog, with the server's status code in the
                        // title.
                        ProgressDialogHelper.hideProgressDialog();
                        showCountryErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }

    /**
     * Fetches the user's locale from the server and stores its country and country code in
     * preferences. It then reruns the phone-code lookup with the fresh code. On failure it stores
     * "error", so a later getCurrentLocaleCountry pass asks for the locale again.
     */
    private void getUserLocale(List<CountryBE> countryBEList) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().getUserLocaleService(
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T object) {
                        ProgressDialogHelper.hideProgressDialog();
                        UserLocale userLocale = (UserLocale) object;

                        dataProcessController.saveUserLocaleoPref(userLocale.getCountry());
                        dataProcessController.saveUserLocaleCountryCode(userLocale.getCountryCode());
                        getCountryPhoneCode(userLocale.getCountryCode(), countryBEList);

                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        dataProcessController.saveUserLocaleoPref("error");
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }

    /**
     * The first entry whose key equals keyCode wins. String.valueOf on a JsonElement gives its
     * JSON text, so a string value 44 arrives as "\"44\"" and keeps its quotes until
     * findCountryFromLocale. If no key matches, the empty default is passed on. On success the
     * chain always continues in getCurrentLocaleCountry.
     */
    private void getCountryPhoneCode(String keyCode, List<CountryBE> countryBEList) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().getCountryPhoneCodeService(
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T object) {
                        ProgressDialogHelper.hideProgressDialog();
                        countryCode = (JsonObject) object;

                        String valueCode = "";
                        Map<String, String> countries = new HashMap<>();
                        for (Map.Entry<String, JsonElement> countryEntry : countryCode.entrySet()) {
                            if (keyCode.equals(countryEntry.getKey())) {
                                valueCode = String.valueOf(countryEntry.getValue());
                                break;
                            }
                        }
                        getCurrentLocaleCountry(countryBEList, valueCode);
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        dataProcessController.saveUserLocaleoPref("error");
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }

    /**
     * Loads the captcha from the user service and passes the verification code to showCaptcha;
     * failure shows the plain error dialog, which has no retry.
     */
    private void getCaptcha() {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getUserRestDataController().getCaptchaService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();
                UserResponse userResponse = (UserResponse) object;
                showCaptcha(userResponse.getVerificationCode());
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    private void showCaptcha(String veriCode) {

        Bitmap image = null;

        // A decoding failure is only logged, and a null result is ignored; in both cases the image
        // view keeps what it showed.
        try {
            image = ImageUtil.convertBase64StringToBitmap(veriCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (image != null) {
            // Scaled to a fixed 200 by 70 pixels without filtering, whatever the decoded size.
            image = Bitmap.createScaledBitmap(image, 200, 70, false);
            iv_captcha.setImageBitmap(image);
        }
    }

    private void setCountriesToList(List<CountryBE> countryBEList) {
        autoCompleteCountryAdapter
                = new AutoCompleteCountryAdapter(getContext(),
                R.layout.row_spinner_country, countryBEList);
        auto_text_country.setAdapter(autoCompleteCountryAdapter);
        // Threshold 1 makes suggestions appear after the first typed character.
        auto_text_country.setThreshold(1);
        // Hides the dialog that getCountries opened; getCountryPhoneCode opens its own right
        // after.
        ProgressDialogHelper.hideProgressDialog();

        // The first pass uses the locale country code saved in preferences by an earlier
        // getUserLocale.
        getCountryPhoneCode(dataProcessController
                .getUserLocaleCountryCodeFromPref(), countryBEList);

    }

    private void getCurrentLocaleCountry(List<CountryBE> countryBEList, String countryCode) {
        String country = dataProcessController.getUserLocaleFromPref();

        // The failure handlers in this class write "error"; in that case the locale is fetched and
        // the chain returns here with a new code. Any other stored value lets the country be
        // preselected and the captcha requested.
        if (country.equals("error")) {
            getUserLocale(countryBEList);
        } else {

            selectedCountryBE = findCountryFromLocale(countryCode, countryBEList);

            // With no match, both fields keep their current text, and the captcha is still
            // requested.
            if (selectedCountryBE != null) {
                auto_text_country.setText(selectedCountryBE.getCountryName());
                et_country_code.setText(selectedCountryBE.getCountryCode());
            }
            getCaptcha();
        }
    }

    /**
     * Strips one leading and one trailing quote, so "\"44\"" becomes 44, then returns the first
     * country whose code equals it exactly, or null.
     */
    private CountryBE findCountryFromLocale(String countryPhoneCode, List<CountryBE> countryBEList) {

        // the JSON value comes with surrounding quotes
        countryPhoneCode = countryPhoneCode.replaceAll("^\"|\"$", "");

        for (CountryBE item : countryBEList) {
            if (item.getCountryCode().equals(countryPhoneCode)) {
                return item;
            }
        }
        return null;
    }

    private void showCountryErrorDialog(String message, String statusCode) {
        // The title is the dg_message text followed by the status code in parentheses, for example
        // " ( -3 )" for an empty list.
        String title = getString(R.string.dg_message) + " ( " + statusCode + " )";
        DialogParams dgParams = new DialogParams.Builder()
                .title(title)
                .message(message)
                .dgType(DialogType.DG_POS_NEG)
                .positive(getString(R.string.bt_retry))
                .negative(getString(R.string.bt_cancel))
                .build();
        showAlertDialog(dgParams, new DialogCallback() {
            @Override
            public void onButtonPositive(int dialogActionType) {
                // Retry restarts the whole chain from the country list.
                getCountries();
            }

            @Override
            public void onButtonNegative(int dialogActionType) {
                // Cancel leaves the flow by posting EventCancelRegistration.
                EventBus.getDefault().post(new EventCancelRegistration());
            }

            @Override
            public void onButtonNeutral(int dialogActionType) {

            }
        });
    }

    @Override
    public void onButtonNegative(int which) {

    }

    @Override
    public void onButtonPositive(int which) {

    }

    @Override
    public void onButtonNeutral(int which) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.bt_submit)
    void confirm() {
        // Taps rejected by handleClickQueue return at once; an accepted tap only records its time
        // here.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

    }

}
