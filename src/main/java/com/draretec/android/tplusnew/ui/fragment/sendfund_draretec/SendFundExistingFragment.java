/*
 * Builds the send-money form for a beneficiary passed in the arguments and sends the filled form
 * onward as a transfer event once a fee has been fetched. After the views are ready, the decrypted
 * beneficiary fields are copied in, then purposes load, then countries, and only then is a saved
 * FragmentState replayed, which also loads the cities. On send, a tap debounce runs, then
 * validateUserFields, then the commission request; success saves the form state and posts
 * EventTransaction with the sndFundExtra built along the way. The FragmentState held by
 * dataProcessController, plus the static savedBeneficiaryId, decide whether a later visit shows
 * the user's last input or a fresh beneficiary prefill.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.adapter.CitySpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.CountryForSendFundAdapter;
import com.draretec.android.tplusnew.ui.adapter.LayoutManagerVertical;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SendFundExistingFragment extends _BaseFragment implements AdapterView.OnItemClickListener, TextWatcher, DialogCallback {

    /**
     * The three adapters are rebuilt on every load. The autocomplete adapter also looks up the
     * beneficiary's country by its decrypted id in setCountriesToList.
     */
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    private CitySpinnerAdapter cityAdapter = null;
    private CountryBE selectedCountryBE = null;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    /**
     * Bundle key shared by newInstance, which writes the beneficiary, and setSendFundDetails,
     * which reads it back.
     */
    private static final String EXTRA_SEND_FUND_PERSON = "sendfund_beneficiery";
    private BeneficiaryBE beneficieryBe;
    @BindView(R.id.autoComplete_country)
    AutoCompleteTextView auto_text_country;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.sp_city)
    Spinner sp_city;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.et_first_name)
    EditTextHack et_first_name;
    @BindView(R.id.et_midle_name)
    EditTextHack et_midle_name;
    @BindView(R.id.et_last_name)
    EditTextHack et_last_name;
    @BindView(R.id.et_mobile)
    EditTextHack et_mobile;
    @BindView(R.id.et_country_code)
    EditTextHack et_country_code;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    @BindView(R.id.et_sender_message)
    EditTextHack et_message;
    @BindView(R.id.select_country_layout)
    RelativeLayout select_country_layout;
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.country_img_iv)
    ImageView country_img_iv;
    /**
     * Collects the transfer details across validateUserFields and getRemittanceCommission. The
     * latter overwrites amount, phone and message before the object is posted with the fee.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    /**
     * Filled as a side effect of getCity and getCountry, so they are only current after those
     * calls inside getRemittanceCommission.
     */
    String cityName = "";
    String countryName="";
    /**
     * Time of the last accepted send tap, read from elapsedRealtime, which keeps counting through
     * sleep and ignores wall-clock changes.
     */
    private long mLastClickTime = 0L;
    // The beneficiary whose form saveState saved last.
    private static String savedBeneficiaryId = null;

    public SendFundExistingFragment() {
    }

    /**
     * The beneficiary is stored as a Parcelable argument, so the system can rebuild the fragment
     * with it after the process is recreated.
     */
    public static SendFundExistingFragment newInstance(BeneficiaryBE mobileUsersBE) {
        SendFundExistingFragment fragment = new SendFundExistingFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SEND_FUND_PERSON, mobileUsersBE);
        fragment.setArguments(args);
        return fragment;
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
    protected int getFragmentLayout() {
        return R.layout.fragment_sendfund_existing;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters from here. Views get hints and listeners first, then the argument prefill,
        // then the async purpose → country → restore chain, and last the instance-state values,
        // which overwrite the prefilled text.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        setSendFundDetails(getArguments());
        getPurposes();
        statusSaving(savedInstanceState);
    }


    /**
     * Adds the required-field marker to five hints. Tapping the country row opens the picker from
     * the cached country list, or, when that cache is null or empty, fetches countries and
     * rebuilds the autocomplete adapter instead.
     */
    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));
        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));
        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));
        auto_text_country.setHint(setRedAsteriskToHint(auto_text_country.getHint()));
        et_mobile.setHint(setRedAsteriskToHint(et_mobile.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
        select_country_layout.setOnClickListener(v -> {
            List<CountryBE> countryBeList = dataProcessController.getCountryBeList();
            if (countryBeList != null && !countryBeList.isEmpty()) {
                showBottomSheetDialog(countryBeList);
            } else {
                getCountriesFromServer();
            }
        });
    }

    /**
     * The fragment itself handles autocomplete picks and text edits; see onItemClick and
     * afterTextChanged.
     */
    private void setEventListeners() {
        auto_text_country.setOnItemClickListener(this);
        auto_text_country.addTextChangedListener(this);
    }

    /**
     * Replays the controller's saved form only when it was saved under this class name, then
     * clears it, so each saved state is applied at most once. The saved country is read without a
     * null check, so any state saved under this name must carry a country, as saveState and
     * setCountriesToList both ensure.
     */
    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();
        if (fragmentState.getClassName().equals(this.getClass().getSimpleName())) {
            et_first_name.setText(fragmentState.getFirstName());
            et_midle_name.setText(fragmentState.getMiddleName());
            et_last_name.setText(fragmentState.getLastName());
            et_mobile.setText(fragmentState.getPhone());
            et_message.setText(fragmentState.getMessage());
            et_amount.setText(fragmentState.getAmount());
            // Purpose is stored as a spinner index, so the purpose adapter must already be set.
            // That is why purposes are loaded before countries.
            sp_purpose.setSelection(fragmentState.getPurposeBE());
            selectedCountryBE = fragmentState.getCountryBE();
            // Setting this text fires afterTextChanged, which empties the code field and the city
            // list. The code is therefore written again below and the cities are fetched after it.
            auto_text_country.setText(selectedCountryBE.getCountryName());
            tv_country_name.setText(selectedCountryBE.getCountryName());
            CountryBE countryBeRequest = new CountryBE();
            countryBeRequest.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
            getCities(countryBeRequest, fragmentState.getCityBE());
            // The saved phone may begin with the dial code. For example, code "252" and
            // "252611234567" leave "611234567". Only a leading code is removed.
            String savedPhone = fragmentState.getPhone();
            String savedCode = selectedCountryBE.getCountryCode();
            et_mobile.setText(savedPhone.startsWith(savedCode) ? savedPhone.substring(savedCode.length()) : savedPhone);
            et_country_code.setText(selectedCountryBE.getCountryCode());
            // Clearing here stops a later country load from replaying the same form again.
            dataProcessController.clearFragmentState();
        }

    }




    /**
     * Snapshots the form into the controller and records which beneficiary it belongs to.
     * setCountriesToList compares that id to decide between keeping this snapshot and seeding a
     * fresh one. Phone is stored without the dial code, and city and purpose are stored as
     * indices.
     */
    private void saveState() {
        FragmentState fragmentState = new FragmentState();
        fragmentState.setClassName(this.getClass().getSimpleName());
        fragmentState.setFirstName(et_first_name.getText().toString());
        fragmentState.setMiddleName(et_midle_name.getText().toString());
        fragmentState.setLastName(et_last_name.getText().toString());
        fragmentState.setCountryBE(selectedCountryBE);
        // Only the city index is kept. On restore the city list is fetched again, and its
        // selection is decided inside getCities.
        fragmentState.setCityBE(sp_city.getSelectedItemPosition());
        fragmentState.setPhone(et_mobile.getText().toString());
        fragmentState.setPurposeBE(sp_purpose.getSelectedItemPosition());
        fragmentState.setMessage(et_message.getText().toString());
        fragmentState.setAmount(et_amount.getText().toString());
        dataProcessController.saveFragmentState(fragmentState);
        // A static field, so it outlives this fragment instance and is shared by every instance of
        // the class.
        savedBeneficiaryId = beneficieryBe.getBeneficiaryId();
    }

    /**
     * Uses the controller's cached countries when it has any, else the server. Either path ends in
     * setCountriesToList, which hides the progress dialog and runs restoreState.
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
     * Shows a progress dialog that stays up through the purpose and country loads.
     * setCountriesToList, or an error callback, hides it.
     */
    private void getPurposes() {
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposeBeLis = dataProcessController.getPurposeBeList();
        if (purposeBeLis.size() != 0) {
            setPurposesToList(purposeBeLis);
        } else {
            getPurposesFromServer();
        }
    }

    /**
     * With no arguments, beneficieryBe stays null; later steps such as getCities,
     * setCountriesToList and saveState read it directly, so the fragment expects to be built
     * through newInstance. Email and address are decrypted here but not placed in any field.
     */
    private void setSendFundDetails(Bundle bundle) {
        if (bundle != null) {
            beneficieryBe = bundle.getParcelable(EXTRA_SEND_FUND_PERSON);
            String firstName = deSedeEncryption.decrypt(beneficieryBe.getFirstName());
            String middleName = deSedeEncryption.decrypt(beneficieryBe.getMiddleName());
            String lastName = deSedeEncryption.decrypt(beneficieryBe.getLastName());
            String email = deSedeEncryption.decrypt(beneficieryBe.getEmail());
            String mobile = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
            String address = deSedeEncryption.decrypt(beneficieryBe.getAddress());
            et_first_name.setText(firstName);
            et_last_name.setText(lastName);
            et_midle_name.setText(middleName);
            et_mobile.setText(mobile);
            country_img_iv.setImageResource(beneficieryBe.getCountryImg());
        }
    }

    /**
     * Country fetch used both by the picker row and by getCountries. An empty result still sets an
     * empty adapter after the toast, and still leads to restoreState.
     */
    private void getCountriesFromServer() {
        dataProcessController.getCommonRestDataController().countryListServiceForSendFund(2, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                List<CountryBE> countryBeList = (List<CountryBE>) response;
                if (countryBeList.size() == 0) {
                    ToastHelper.show(getString(R.string.empty_country_list));
                }
                setCountriesToList(countryBeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 ends the session through a force-logout event; any other code is shown
                // to the user with its description.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }



    /**
     * Fetches cities for an encrypted country id and shows a progress dialog, which
     * setCitiesToList or onError hides. The row to select is worked out in the callback from the
     * beneficiary's city, not from the position argument.
     */
    private void getCities(CountryBE countryBE, int position) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().cityListService(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                List<CityBE> cityBeList = (List<CityBE>) response;
                CityBE selectCity = new CityBE();
                selectCity.setAgentCode("-1");
                selectCity.setCityName(getString(R.string.select_city));
                // A placeholder with agent code "-1" goes in at index 0, so server cities start at
                // index 1. validateUserFields rejects index 0 for that reason.
                cityBeList.add(0, selectCity);
                String selectedCity = deSedeEncryption.decrypt(beneficieryBe.getCity());
                Log.w("selectedCity>>",selectedCity);
                // Matches the beneficiary's decrypted city name without regard to case. With
                // cities [placeholder, "Hargeisa", "Berbera"] and a saved city "berbera", the
                // position is 2. With no match it stays -1, and the placeholder is shown.
                int position = -1;
                for (int i = 0; i < cityBeList.size(); i++) {
                      if(cityBeList.get(i).getCityName().equalsIgnoreCase(selectedCity)){
                          position = i;
                          break;
                      }
                }
                setCitiesToList(cityBeList, position);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Purpose fetch used when the controller's cache is empty. Success continues the chain into
     * getCountries through setPurposesToList.
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                List<PurposeBE> purposeBeList = (List<PurposeBE>) response;
                setPurposesToList(purposeBeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Threshold 1 makes the autocomplete suggest from the first typed character. This method ends
     * every country load, so it also decides which form state restoreState will apply.
     */
    private void setCountriesToList(List<CountryBE> countryBeList) {
        autoCompleteCountryAdapter = new AutoCompleteCountryAdapter(getContext(), R.layout.row_spinner_country, countryBeList);
        auto_text_country.setAdapter(autoCompleteCountryAdapter);
        auto_text_country.setThreshold(1);
        // When the beneficiary's country is in the list and no state of this class is saved for
        // this beneficiary, a state tagged with this class is saved with the beneficiary's names,
        // phone and country. The restoreState call below then preselects that country and loads
        // its cities.
        if(autoCompleteCountryAdapter.getItemFromId(deSedeEncryption.decrypt(beneficieryBe.getCountry())) != null
                && !(this.getClass().getSimpleName().equals(dataProcessController.getFragmentState().getClassName())
                && Objects.equals(savedBeneficiaryId, beneficieryBe.getBeneficiaryId()))){
            FragmentState fragmentState = new FragmentState();
            fragmentState.setClassName(this.getClass().getSimpleName());
            fragmentState.setFirstName(et_first_name.getText().toString());
            fragmentState.setMiddleName(et_midle_name.getText().toString());
            fragmentState.setLastName(et_last_name.getText().toString());
            fragmentState.setPhone(et_mobile.getText().toString());
            fragmentState.setCountryBE(autoCompleteCountryAdapter.getItemFromId(deSedeEncryption.decrypt(beneficieryBe.getCountry())));
            // A city index of -1 only marks that no city was chosen. The city shown later comes
            // from the name match in getCities.
            fragmentState.setCityBE(-1);
            dataProcessController.saveFragmentState(fragmentState);
        }
        ProgressDialogHelper.hideProgressDialog();
        // Runs after the adapter is set and after any seeding above, so a seeded or user-saved
        // state is applied right away.
        restoreState();
    }

    /**
     * Resource id 0 is passed to the adapter. The next call continues the load chain so countries
     * load after the purpose spinner has its adapter.
     */
    private void setPurposesToList(List<PurposeBE> purposeBeList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBeList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        getCountries();
    }

    /**
     * Replaces the city adapter. An index of -1 falls back to row 0, which is the placeholder when
     * getCities built the list. The progress dialog is hidden here, so every caller, including
     * afterTextChanged, closes it.
     */
    private void setCitiesToList(List<CityBE> cityBeList, int position) {
        cityAdapter = new CitySpinnerAdapter(getContext(), 0, cityBeList);
        sp_city.setAdapter(cityAdapter);
        if (position != -1) {
            sp_city.setSelection(position);
        } else {
            sp_city.setSelection(0);
        }
        ProgressDialogHelper.hideProgressDialog();
    }


    /**
     * Returns true only when every check passes. Checks run in the order shown and stop at the
     * first failure, which gets its own message. Names, phone and amount are copied into
     * sndFundExtra before any check, so even a failed attempt updates them.
     */
    private boolean validateUserFields() {
        String firstName = et_first_name.getText().toString().trim();
        String middleName = et_midle_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String amount = et_amount.getText().toString().trim();
        String message = et_message.getText().toString().trim();
        int purposepos = sp_purpose.getSelectedItemPosition();
        int position = sp_city.getSelectedItemPosition();
        // An amount that doesn't parse stays 0.0. For example, "abc" fails the <= 0 check below,
        // "5" passes it but fails the minimum of 10, and "10" goes on to the balance check.
        double amount1 = 0.0;
        try {
            amount1 = Double.parseDouble(amount);

        } catch (NumberFormatException e) {

        }

        // The length limit below counts the dial code too. A 3-digit code plus an 18-digit number
        // gives 21 characters and is rejected.
        String phone = "";
        if (selectedCountryBE != null) {
            phone = selectedCountryBE.getCountryCode() + mobile;
        } else {
            phone = mobile;
        }
        sndFundExtra.setAmount(amount);
        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(middleName);
        sndFundExtra.setBeLastName(lastName);
        sndFundExtra.setBePhone(phone);
        sndFundExtra.setSenderMessage(message);
        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (selectedCountryBE == null) {
            showErrorDialog(getString(R.string.warning_select_country), Constant.FORM_VALIDATION_WARNING_CODE);
            auto_text_country.requestFocus();
            return false;
        }
        // Index 0 is the placeholder row, and -1 means the spinner has no selection.
        if (position == 0 || position == -1) {
            showErrorDialog(getString(R.string.warning_select_city), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (TextUtils.isEmpty(mobile) || phone.length() > 20) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        // Only the typed number is checked for a leading zero, since the dial code is joined
        // separately.
        if (MathUtil.isStartsWithZero(mobile)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        // Purpose index 0 is treated as no choice made.
        if (purposepos == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (TextUtils.isEmpty(amount) || amount1 <= 0.0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (amount1 < 10.0) {
            showErrorDialog(getString(R.string.warnig_send_money_minamount), "-4");
            et_amount.requestFocus();
            return false;
        }
        // The balance check takes the raw amount text and comes last, after the format and minimum
        // checks.
        if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }

    /**
     * Sends the encrypted purpose name. With nothing selected, an encrypted empty string is sent.
     */
    private String getPurpose() {
        PurposeBE purposeBe = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBe != null) {
            return deSedeEncryption.encrypt(purposeBe.getPurposeName());
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * Sends the city's encrypted agent code rather than its name, and stores the plain name in
     * cityName for the transfer summary.
     */
    private String getCity() {
        CityBE cityBE = (CityBE) sp_city.getSelectedItem();
        cityName = cityBE.getCityName();
        if (cityBE != null) {
            return deSedeEncryption.encrypt(cityBE.getAgentCode());
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * Sends the encrypted country id and stores the plain name in countryName. It is only called
     * after validation has required a selected country.
     */
    private String getCountry() {
        countryName = selectedCountryBE.getCountryName();
        if (selectedCountryBE != null) {
            return deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId()));
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * Builds a commission request from the logged-in user, device code and keys, plus the chosen
     * city, country, phone and amount, all encrypted where shown. It then fills sndFundExtra for
     * the next step. Only validated input reaches here, through sendFund.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBe = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String amount = et_amount.getText().toString();
        String purpose = getPurpose();
        String message = et_message.getText().toString();
        // Here the phone is built from the dial-code field plus the number field, and this value
        // replaces the one validateUserFields put in sndFundExtra.
        String phone = et_country_code.getText().toString() + et_mobile.getText().toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        beneficiaryBE.setCity(getCity());
        beneficiaryBE.setCountry(getCountry());
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(phone));
        transactionBe.setAmount(deSedeEncryption.encrypt(amount));
        transactionBe.setBeneficiaryBE(beneficiaryBE);
        transactionBe.setMobileUsersBE(mobileUsersBE);
        // getCity and getCountry are called again for sndFundExtra. The calls also refresh
        // cityName and countryName just before they are read.
        sndFundExtra.setCity(getCity());
        sndFundExtra.setCityName(cityName);
        sndFundExtra.setCountry(getCountry());
        sndFundExtra.setCountryName(countryName);
        sndFundExtra.setAmount(amount);
        sndFundExtra.setBePhone(phone);
        sndFundExtra.setPurpose(purpose);
        sndFundExtra.setSenderMessage(message);
        sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBe, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) response;
                // The server's fee is stored as text, unchanged, in the details passed on.
                String fee = transferResponse.getTransactionBE().getFees();
                sndFundExtra.setFees(fee);
                // The form is saved before moving on, so coming back to this beneficiary shows the
                // user's input instead of a new prefill.
                saveState();
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SEND_FUND_EXIST_2, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                        showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SendFundExistingFragment.this);
                    } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * The keyboard is hidden first so the error dialogs or the next screen are not covered.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }

    /**
     * Taps that Utils.handleClickQueue flags for the last accepted time are dropped, so a quick
     * double tap sends at most one commission request.
     */
    @OnClick(R.id.send)
    void send() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendFund();
    }

    /**
     * Picking a suggestion sets the country and its dial code, clears the phone so it is typed
     * again for the new code, and loads that country's cities.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        selectedCountryBE = autoCompleteCountryAdapter.getItem(i);
        et_country_code.setText(selectedCountryBE.getCountryCode());
        et_mobile.setText("");
        CountryBE countryBeRequest = new CountryBE();
        countryBeRequest.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
        getCities(countryBeRequest, -1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any edit to the country text, including the text set by restoreState or a suggestion pick,
     * clears the dial code and leaves only an empty city list. Code that sets the country text has
     * to write the code and fetch cities afterwards.
     */
    @Override
    public void afterTextChanged(Editable s) {
        et_country_code.setText("");
        setCitiesToList(new ArrayList<>(), -1);
    }

    /**
     * Only the session-expired dialog uses this fragment as its callback here, so a positive
     * answer always forces logout whatever the request code.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Shows a searchable country list in a bottom sheet with the keyboard open. Choosing a country
     * closes the sheet and updates the label, flag and dial code, clears the phone and loads
     * cities. This path never sets the autocomplete text, so afterTextChanged does not run.
     */
    private void showBottomSheetDialog(List<CountryBE> countryList) {
        // Create the BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // `iv_close` is a close icon to dismiss the BottomSheetDialog
        ImageView iv_close = bottomSheetDialog.findViewById(R.id.iv_close);
        EditText et_search_country = bottomSheetDialog.findViewById(R.id.et_search_country);
        RecyclerView rv_country_tf = bottomSheetDialog.findViewById(R.id.rv_country_sendfund);
        if (rv_country_tf != null) {
            rv_country_tf.setHasFixedSize(true);
            rv_country_tf.setLayoutManager(new LayoutManagerVertical(requireContext()));
            // The adapter gets its own copy of the list, so its search filter works on that copy.
            ArrayList<CountryBE> countries = new ArrayList<>(countryList);
            CountryForSendFundAdapter countryAdapter = new CountryForSendFundAdapter(countries, requireContext(), country -> {
                bottomSheetDialog.dismiss();
                selectedCountryBE = country;
                tv_country_name.setText(country.getCountryName());
                country_img_iv.setImageResource(country.getCountryImg());
                et_country_code.setText(country.getCountryCode());
                et_mobile.setText("");
                String encryptCountryId = deSedeEncryption.encrypt(String.valueOf(country.getCountryId()));
                CountryBE countryBeRequest = new CountryBE();
                countryBeRequest.setCountryId(encryptCountryId);
                getCities(countryBeRequest, -1);
            });
            rv_country_tf.setAdapter(countryAdapter);
            if (et_search_country != null) {
                et_search_country.setText("");
                searchCountry(et_search_country, countryAdapter);
            }
            if (iv_close != null) {
                iv_close.setOnClickListener(v -> bottomSheetDialog.dismiss());
            }
        }
        bottomSheetDialog.show();
    }

    /**
     * Each keystroke passes the full current query text to the adapter's filter, not just the
     * changed characters.
     */
    private void searchCountry(EditText editText, CountryForSendFundAdapter countryAdapter) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter country list based on input
                if (countryAdapter != null) {
                    countryAdapter.filter(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

    /**
     * Keys written here must match those read in statusSaving. Spinner choices are saved as
     * indices, and the country as a Parcelable.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the values of the EditText fields
        outState.putString("firstName", Objects.requireNonNull(et_first_name.getText()).toString());
        outState.putString("middleName", Objects.requireNonNull(et_midle_name.getText()).toString());
        outState.putString("lastName", Objects.requireNonNull(et_last_name.getText()).toString());
        outState.putString("mobile", Objects.requireNonNull(et_mobile.getText()).toString());
        outState.putString("message", Objects.requireNonNull(et_message.getText()).toString());
        outState.putString("amount", Objects.requireNonNull(et_amount.getText()).toString());

        // Save the selectedCountryBE
        outState.putParcelable("selectedCountryBE", selectedCountryBE);

        // Save spinner selections
        outState.putInt("cityPosition", sp_city.getSelectedItemPosition());
        outState.putInt("purposePosition", sp_purpose.getSelectedItemPosition());
    }


    /**
     * Runs at the end of onViewCreated, so saved text replaces the beneficiary prefill. Only the
     * picker's label, flag and code are restored here; the autocomplete text and the city list are
     * set by the load chain.
     */
    public void statusSaving(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restore text fields
            et_first_name.setText(savedInstanceState.getString("firstName"));
            et_midle_name.setText(savedInstanceState.getString("middleName"));
            et_last_name.setText(savedInstanceState.getString("lastName"));
            et_mobile.setText(savedInstanceState.getString("mobile"));
            et_message.setText(savedInstanceState.getString("message"));
            et_amount.setText(savedInstanceState.getString("amount"));

            // Restore selectedCountryBE
            selectedCountryBE = savedInstanceState.getParcelable("selectedCountryBE");
            if (selectedCountryBE != null) {
                tv_country_name.setText(selectedCountryBE.getCountryName());
                country_img_iv.setImageResource(selectedCountryBE.getCountryImg());
                et_country_code.setText(selectedCountryBE.getCountryCode());
            }

            // Restore spinner selections
            sp_city.setSelection(savedInstanceState.getInt("cityPosition", 0));
            sp_purpose.setSelection(savedInstanceState.getInt("purposePosition", 0));
        }
    }

}
