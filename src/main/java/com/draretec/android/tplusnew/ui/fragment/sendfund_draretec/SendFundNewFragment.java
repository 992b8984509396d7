/*
 * Collects a beneficiary's name, country, city, phone, purpose, amount and message for a fund
 * transfer. It validates them, asks the server for the remittance commission, and posts the filled
 * RemittanceSndFundExtra on the EventBus. Loading runs as a chain: onViewCreated loads purposes,
 * setPurposesToList then loads countries, and setCountriesToList then restores any saved form;
 * picking a country loads its cities. A successful commission call saves the form into
 * dataProcessController, and restoreState applies that saved form once and clears it. A server
 * error with ERROR_99 posts a forced logout; other errors show a dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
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

/**
 * Serves as the country field's item-click listener and text watcher, and as the dialog callback
 * for the session-out dialog.
 */
public class SendFundNewFragment extends _BaseFragment implements AdapterView.OnItemClickListener, TextWatcher, DialogCallback {

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.et_first_name)
    EditTextHack et_first_name;
    @BindView(R.id.et_midle_name)
    EditTextHack et_midle_name;
    @BindView(R.id.et_last_name)
    EditTextHack et_last_name;
    @BindView(R.id.autoComplete_country)
    AutoCompleteTextView auto_text_country;
    @BindView(R.id.et_mobile)
    EditTextHack et_mobile;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_sender_message)
    EditTextHack et_message;
    @BindView(R.id.sp_city)
    Spinner sp_city;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    @BindView(R.id.et_country_code)
    EditTextHack et_country_code;

    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    private CitySpinnerAdapter cityAdapter = null;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    /**
     * Filled by validateUserFields and getRemittanceCommission, then posted with the transaction
     * event; the same instance is reused on every send.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();

    /**
     * Set when a country is picked from the list or restored from saved state; null means no
     * country has been chosen, which validation rejects.
     */
    private CountryBE selectedCountryBE = null;
    /**
     * cityName and countryName are written as a side effect of getCity and getCountry, then read
     * right afterwards in getRemittanceCommission.
     */
    String cityName = "";
    String countryName = "";
    /**
     * Elapsed-realtime timestamp of the last accepted send click, starting at 0.
     */
    private long mLastClickTime = 0;

    public static SendFundNewFragment newInstance() {
        SendFundNewFragment fragment = new SendFundNewFragment();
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
     * The order matters: views and listeners must be ready before getPurposes starts the purpose,
     * country and restore chain.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getPurposes();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sendfund_new;
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));
        // Marks the required fields. Middle name and message get no mark, because
        // validateUserFields does not require them.
        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));
        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));
        auto_text_country.setHint(setRedAsteriskToHint(auto_text_country.getHint()));
        et_mobile.setHint(setRedAsteriskToHint(et_mobile.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
    }

    private void setEventListeners() {
        auto_text_country.setOnItemClickListener(this);
        auto_text_country.addTextChangedListener(this);
    }

    /**
     * Applies the saved state only when its class name equals this class's simple name, then
     * clears it so it is restored just once. It runs at the end of the load chain, so the purpose
     * spinner already holds its adapter when the saved position is selected.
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
            sp_purpose.setSelection(fragmentState.getPurposeBE());
            selectedCountryBE = fragmentState.getCountryBE();
            // Setting the country text fires afterTextChanged, which clears the code field and the
            // city list. The code is therefore set after the text, and the cities are reloaded
            // after that.
            auto_text_country.setText(selectedCountryBE.getCountryName());
            et_country_code.setText(selectedCountryBE.getCountryCode());
            CountryBE countryBE = new CountryBE();
            // The city request needs only the country id, passed through deSedeEncryption.encrypt,
            // so a bare CountryBE carries just that.
            countryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
            // The saved city position counts the placeholder at index 0, and getCities inserts
            // that placeholder again, so the index still points at the same city.
            getCities(countryBE, fragmentState.getCityBE());

            dataProcessController.clearFragmentState();
        }
    }

    /**
     * Spinner choices are stored as positions, not as objects; the country is stored as the
     * selected CountryBE.
     */
    private void saveState() {
        FragmentState fragmentState = new FragmentState();
        fragmentState.setClassName(this.getClass().getSimpleName());
        fragmentState.setFirstName(et_first_name.getText().toString());
        fragmentState.setMiddleName(et_midle_name.getText().toString());
        fragmentState.setLastName(et_last_name.getText().toString());
        fragmentState.setCountryBE(selectedCountryBE);
        fragmentState.setCityBE(sp_city.getSelectedItemPosition());
        fragmentState.setPhone(et_mobile.getText().toString());
        fragmentState.setPurposeBE(sp_purpose.getSelectedItemPosition());
        fragmentState.setMessage(et_message.getText().toString());
        fragmentState.setAmount(et_amount.getText().toString());

        dataProcessController.saveFragmentState(fragmentState);
    }

    /**
     * A non-empty cached list is used directly; an empty one triggers a server request.
     */
    private void getCountries() {
        List<CountryBE> countryBEList = dataProcessController.getCountryBeList();
        if (countryBEList.size() != 0) {
            setCountriesToList(countryBEList);
        } else {
            getCountriesFromServer();
        }
    }

    /**
     * The progress dialog opened here stays up through purpose and country loading until
     * setCountriesToList or an error path hides it.
     */
    private void getPurposes() {
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposeBEList = dataProcessController.getPurposeBeList();
        if (purposeBEList.size() != 0) {
            setPurposesToList(purposeBEList);
        } else {
            getPurposesFromServer();
        }
    }

    private void getCountriesFromServer() {
        dataProcessController.getCommonRestDataController().countryListServiceForSendFund(2, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                List<CountryBE> countryBEList = (List<CountryBE>) data;
                // An empty list still reaches setCountriesToList, so the adapter is set, the
                // dialog is hidden and the restore still runs.
                if (countryBEList.size() == 0) {
                    ToastHelper.show(getString(R.string.empty_country_list));
                }
                setCountriesToList(countryBEList);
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
     * cityPosition is the spinner index to select once the cities arrive; -1 means no selection
     * should be restored.
     */
    private void getCities(CountryBE countryBE, final int cityPosition) {
        ProgressDialogHelper.showProgressDialog(this.getContext());
        dataProcessController.getCommonRestDataController().cityListService(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                List<CityBE> cityBEList = (List<CityBE>) data;
                // Placeholder "select city" entry at the top of the list
                CityBE cityBE = new CityBE();
                // The placeholder sits at position 0, which validateUserFields treats as "no city
                // chosen".
                cityBE.setAgentCode("-1");
                cityBE.setCityName(getString(R.string.select_city));
                cityBEList.add(0, cityBE);
                setCitiesToList(cityBEList, cityPosition);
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

    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                List<PurposeBE> purposeBEList = (List<PurposeBE>) data;
                // Success does not hide the progress dialog, because setPurposesToList continues
                // the chain into country loading.
                setPurposesToList(purposeBEList);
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

    private void setCountriesToList(List<CountryBE> countryBEList) {
        autoCompleteCountryAdapter = new AutoCompleteCountryAdapter(getContext(), R.layout.row_spinner_country, countryBEList);
        auto_text_country.setAdapter(autoCompleteCountryAdapter);
        // A threshold of 1 shows suggestions after a single typed character.
        auto_text_country.setThreshold(1);
        ProgressDialogHelper.hideProgressDialog();
        restoreState();
    }

    private void setPurposesToList(List<PurposeBE> purposeBEList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBEList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        // Countries load only after the purpose adapter is set, so the restore at the end of the
        // country step can select a purpose position.
        getCountries();
    }

    private void setCitiesToList(List<CityBE> cityBEList, int cityPosition) {
        cityAdapter = new CitySpinnerAdapter(getContext(), 0, cityBEList);
        sp_city.setAdapter(cityAdapter);
        // With -1 the spinner keeps its default first item, which is the placeholder when the list
        // comes from getCities.
        if (cityPosition != -1) {
            sp_city.setSelection(cityPosition);
        }
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Copies the trimmed input into sndFundExtra before any check, so the extra holds the latest
     * values even when validation fails. The checks then run in order; the first failure shows a
     * dialog, focuses its field and returns false.
     */
    private boolean validateUserFields() {
        String firstName = et_first_name.getText().toString().trim();
        String midleName = et_midle_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String phone = et_mobile.getText().toString().trim();
        String amount = et_amount.getText().toString().trim();
        String message = et_message.getText().toString().trim();

        int purposePosition = sp_purpose.getSelectedItemPosition();
        int cityPosition = sp_city.getSelectedItemPosition();
        // Unparseable text leaves the amount at 0, which the amount check then rejects as empty.
        double doubleAmount = 0;
        try {
            doubleAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
        }
        String fullPhone = phone;
        if (selectedCountryBE != null) {
            // For example, code "+44" and phone "123456" give "+44123456", nine characters.
            fullPhone = selectedCountryBE.getCountryCode() + phone;
        }

        sndFundExtra.setAmount(amount);
        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(midleName);
        sndFundExtra.setBeLastName(lastName);
        sndFundExtra.setBePhone(fullPhone);
        sndFundExtra.setSenderMessage(message);
        // An empty middle name leaves two spaces: "Ann", "", "Lee" gives "Ann  Lee".
        sndFundExtra.setFullName(firstName + " " + midleName + " " + lastName);

        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            et_first_name.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            et_last_name.requestFocus();
            return false;
        }
        if (selectedCountryBE == null) {
            showErrorDialog(getString(R.string.warning_select_country), Constant.FORM_VALIDATION_WARNING_CODE);
            auto_text_country.requestFocus();
            return false;
        }
        // Position 0 is the "select city" placeholder; -1 means nothing is selected, for example
        // after typing has emptied the city list.
        if (cityPosition == 0 || cityPosition == -1) {
            showErrorDialog(getString(R.string.warning_select_city), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_city.requestFocus();
            return false;
        }
        // The 20-character limit counts the prefixed country code as well as the typed number.
        if (TextUtils.isEmpty(phone) || fullPhone.length() > 20) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            et_mobile.requestFocus();
            return false;
        } else if (MathUtil.isStartsWithZero(phone)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            et_mobile.requestFocus();
            return false;
        }
        // Index 0 of the purpose spinner counts as no purpose chosen.
        if (purposePosition == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_purpose.requestFocus();
            return false;
        }

        // For example, "abc" parses to 0 and fails here, "9.5" fails the minimum-of-10 check, and
        // "10" goes on to the balance check with the original string.
        if (TextUtils.isEmpty(amount) || doubleAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            et_amount.requestFocus();
            return false;
        } else if (doubleAmount < 10) {
            showErrorDialog(getString(R.string.warnig_send_money_minamount), "-4");
            et_amount.requestFocus();
            return false;
        } else {
            boolean isValidBalance = dataProcessController.hasSufficientBalance(amount);
            if (!isValidBalance) {
                showErrorDialog(getString(R.string.insufficient_balance), "-4");
                et_amount.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the encrypted name of the selected purpose, or the encryption of an empty string
     * when nothing is selected.
     */
    private String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * Returns the encrypted agent code of the selected city and stores its display name in
     * cityName for the caller.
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
     * Returns the encrypted id of the selected country and stores its display name in countryName
     * for the caller.
     */
    private String getCountry() {
        countryName = selectedCountryBE.getCountryName();
        if (selectedCountryBE != null) {
            return deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId()));
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * Runs only after validateUserFields has passed, so a city, a country and a valid amount are
     * selected. It builds the sender, beneficiary and amount into a TransactionBE and requests the
     * commission.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        // The amount is read again untrimmed here, while sndFundExtra holds the trimmed value.
        String sendMoneyAmount = et_amount.getText().toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        // The two keys are read from static fields of RegistrationActivity.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        // getCity and getCountry must run before the names are copied into sndFundExtra below,
        // because they are what set cityName and countryName.
        String city = getCity();
        beneficiaryBE.setCity(city);
        String country = getCountry();
        beneficiaryBE.setCountry(country);
        // bePhone is the full number with the country code, as built in validateUserFields.
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(sndFundExtra.getBePhone()));

        transactionBE.setAmount(deSedeEncryption.encrypt(sendMoneyAmount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        sndFundExtra.setCity(city);
        sndFundExtra.setCityName(cityName);
        sndFundExtra.setCountry(country);
        sndFundExtra.setCountryName(countryName);
        sndFundExtra.setPurpose(getPurpose());

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) data;
                String remittanceCommission = transferResponse.getTransactionBE().getFees();
                sndFundExtra.setFees(remittanceCommission);
                // The form is saved before the event is posted, so returning to this screen
                // restores the entered values.
                saveState();

                // The receiver gets the same sndFundExtra, now carrying the fees returned by the
                // server.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SEND_FUND_NEW_2, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // Passes this fragment as the callback, so the dialog's positive button
                    // reaches onButtonPositive.
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SendFundNewFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Hides the keyboard first, then requests the commission only when every field passes
     * validation.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }

    @OnClick(R.id.bt_send)
    void send() {
        // Returns without recording a click when Utils.handleClickQueue returns true for the last
        // accepted click time.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendFund();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Loads the cities with -1, so no city is preselected beyond the placeholder.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(i);
        et_country_code.setText(selectedCountryBE.getCountryCode());
        CountryBE countryBE = new CountryBE();
        countryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
        getCities(countryBE, -1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit to the country text clears the code and empties the city list. Through
        // setCitiesToList this also hides the progress dialog.
        et_country_code.setText("");
        setCitiesToList(new ArrayList<CityBE>(), -1);
    }

    @Override
    public void onButtonPositive(int error) {
        // The positive button posts a forced logout whatever error code is passed.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int error) {

    }

    @Override
    public void onButtonNeutral(int error) {

    }
}
