/*
 * Collects a beneficiary's name, country, city, phone, purpose and amount for a money transfer,
 * checks them, and asks the server for the transfer fee. Loading runs as a chain: purposes are
 * filled in first, then countries, and only once countries are in place is any saved form state
 * restored, which itself reloads the cities for the saved country. Picking a country fetches its
 * cities, while any edit to the country text empties the code and the city list. The send button
 * validates the form and builds an encrypted fee request; on success it saves the form and posts
 * the collected RemittanceSndFundExtra on the EventBus.
 */
package com.draretec.android.tplusnew.ui.fragment;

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

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for item clicks and text changes on the country field, and for the
 * buttons of the session-out dialog.
 */
public class SendFundNewFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        TextWatcher, DialogCallback {

    @Bind(R.id.et_first_name)
    EditTextHack et_first_name;

    @Bind(R.id.et_midle_name)
    EditTextHack et_midle_name;

    @Bind(R.id.et_last_name)
    EditTextHack et_last_name;

    @Bind(R.id.et_mobile)
    EditTextHack et_mobile;

    @Bind(R.id.et_sender_message)
    EditTextHack et_message;

    @Bind(R.id.et_amount)
    EditTextHack et_amount;

    @Bind(R.id.et_country_code)
    EditTextHack et_country_code;

    @Bind(R.id.autoComplete_country)
    AutoCompleteTextView auto_text_country;

    @Bind(R.id.sp_city)
    Spinner sp_city;

    @Bind(R.id.sp_purpose)
    Spinner sp_purpose;

    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Adapters are rebuilt each time a list loads; autoCompleteCountryAdapter is read in
     * onItemClick to map a clicked position back to a CountryBE.
     */
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    private CitySpinnerAdapter cityAdapter = null;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    /**
     * One instance lives as long as the fragment and is filled step by step: names, phone, message
     * and amount in validateUserFields, city, country and purpose in getRemittanceCommission, and
     * fees in the commission callback.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();

    /**
     * Set only by a list pick in onItemClick or by restoreState; validation and getCountry treat
     * null as no country chosen.
     */
    private CountryBE selectedCountryBE = null;
    /**
     * Time of the last accepted send click, from SystemClock.elapsedRealtime, checked by send to
     * drop rapid repeats.
     */
    private long mLastClickTime = 0;

    /**
     * Attaches an empty argument bundle; nothing in this class reads it.
     */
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
     * getPurposes starts the chain purposes, then countries, then restoreState, so it runs last,
     * after the hints and the country listeners are in place.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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

    /**
     * Marks with an asterisk the hints of the five fields that validateUserFields requires to be
     * filled or selected; middle name and message are not checked for emptiness and stay unmarked.
     */
    private void initializeViews() {

        tv_feature_title.setText(getString(R.string.bt_send_fund));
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
     * Refills the form only when the stored state was saved by this same class, matched on simple
     * class name, then clears it so it is applied once. The country text is set before the country
     * code because setting the text fires afterTextChanged, which blanks the code and the city
     * list; the cities are then refetched with the saved spinner position so the saved city is
     * reselected when they arrive.
     */
    private void restoreState() {
        FragmentState state = dataProcessController.getFragmentState();
        if (state.getClassName().equals(this.getClass().getSimpleName())) {
            et_first_name.setText(state.getFirstName());
            et_midle_name.setText(state.getMiddleName());
            et_last_name.setText(state.getLastName());
            et_mobile.setText(state.getPhone());
            et_message.setText(state.getMessage());
            et_amount.setText(state.getAmount());
            // Purpose is stored as a spinner position, so this relies on the purpose list loading
            // in the same order; its adapter is already set because restoreState runs at the end
            // of the load chain.
            sp_purpose.setSelection(state.getPurposeBE());
            selectedCountryBE = state.getCountryBE();
            auto_text_country.setText(selectedCountryBE.getCountryName());
            et_country_code.setText(selectedCountryBE.getCountryCode());
            CountryBE plainCountryBE = new CountryBE();
            // The city request takes a CountryBE carrying only the encrypted country id, built the
            // same way as in onItemClick.
            plainCountryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
            getCities(plainCountryBE, state.getCityBE());
            dataProcessController.clearFragmentState();
        }
    }


    /**
     * Captures the form with spinner positions rather than items, tagged with this class's simple
     * name so restoreState accepts it; called just before the fee result is posted.
     */
    private void saveState() {
        FragmentState state = new FragmentState();
        state.setClassName(this.getClass().getSimpleName());
        state.setFirstName(et_first_name.getText().toString());
        state.setMiddleName(et_midle_name.getText().toString());
        state.setLastName(et_last_name.getText().toString());
        state.setCountryBE(selectedCountryBE);
        state.setCityBE(sp_city.getSelectedItemPosition());
        state.setPhone(et_mobile.getText().toString());
        state.setPurposeBE(sp_purpose.getSelectedItemPosition());
        state.setMessage(et_message.getText().toString());
        state.setAmount(et_amount.getText().toString());
        dataProcessController.saveFragmentState(state);
    }


    /**
     * A non-empty cached list is used directly and an empty one triggers a server fetch; both
     * paths end in setCountriesToList.
     */
    private void getCountries() {        //Get Countries
        List<CountryBE> countryBeList = dataProcessController.getCountryBeList();
        if (countryBeList.size() != 0) {

            setCountriesToList(countryBeList);
        } else {
            getCountriesFromServer();
        }
    }

    /**
     * Opens the progress dialog that stays up across the purposes and countries loads;
     * setCountriesToList or an error callback hides it.
     */
    private void getPurposes() {        //Get Purposes
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposeBeList = dataProcessController.getPurposeBeList();
        if (purposeBeList.size() != 0) {
            setPurposesToList(purposeBeList);
        } else {
            getPurposesFromServer();
        }
    }

    /**
     * An empty server list shows a toast but is still set on the field, so the chain finishes and
     * the progress dialog closes.
     */
    private void getCountriesFromServer() {
        //Get Countries from server
        dataProcessController.getCommonRestDataController().countryListServiceForSendFund(2, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T feed) {
                List<CountryBE> countryBeList = (List<CountryBE>) feed;
                if (countryBeList.size() == 0) {
                    ToastHelper.show(getString(R.string.empty_country_list));
                }
                setCountriesToList(countryBeList);
            }


            // Status code 99 posts a forced-logout event, and any other code is shown in an error
            // dialog. The progress dialog is hidden here because the success path that would hide
            // it never runs.
            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * pos is the spinner position to select once the cities arrive, or -1 to keep the adapter's
     * default; the progress dialog opened here is closed by setCitiesToList or onError.
     */
    private void getCities(CountryBE countryBE, final int pos) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().cityListService(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T feed) {
                // The callback feed is untyped, so it is cast to the list type this service
                // returns.
                List<CityBE> cityBeList = (List<CityBE>) feed;
                setCitiesToList(cityBeList, pos);
            }

            // Same 99 forced-logout rule as the other loads; the dialog opened in getCities is
            // closed here.
            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Success hands on to setPurposesToList, which continues the chain to countries; an error ends
     * the chain under the same 99 logout rule.
     */
    private void getPurposesFromServer() {
        //Get Purposes from server
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T feed) {
                List<PurposeBE> purposeBeList = (List<PurposeBE>) feed;
                setPurposesToList(purposeBeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Threshold 1 makes suggestions appear after one typed character. restoreState runs here, last
     * in the chain, because it needs the purpose adapter already set and it fires the city
     * request.
     */
    private void setCountriesToList(List<CountryBE> countryBeList) {
        autoCompleteCountryAdapter = new AutoCompleteCountryAdapter(getContext(), R.layout.row_spinner_country, countryBeList);
        auto_text_country.setAdapter(autoCompleteCountryAdapter);
        auto_text_country.setThreshold(1);
        ProgressDialogHelper.hideProgressDialog();
        restoreState();
    }

    /**
     * Setting the purpose adapter before calling getCountries keeps the loads in sequence, so
     * restoreState never runs before the purposes exist.
     */
    private void setPurposesToList(List<PurposeBE> purposeBeList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBeList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        getCountries();
    }

    /**
     * Also called with an empty list from afterTextChanged to clear the cities while the country
     * is being edited. Example: pos 3 from a saved state selects the fourth city, while -1 leaves
     * the spinner at its default.
     */
    private void setCitiesToList(List<CityBE> cityBeList, final int pos) {
        cityAdapter = new CitySpinnerAdapter(getContext(), 0, cityBeList);
        sp_city.setAdapter(cityAdapter);
        if (pos != -1) {
            sp_city.setSelection(pos);
        }
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Copies the trimmed inputs into sndFundExtra before any check, so it holds the latest values
     * even when validation fails. The checks run in a fixed order and only the first failure is
     * reported, with its field focused; the codes -202 and -4 go to showErrorDialog unchanged.
     */
    private boolean validateUserFields() {

        String firstName = et_first_name.getText().toString().trim();
        String midleName = et_midle_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String amount = et_amount.getText().toString().trim();
        String message = et_message.getText().toString().trim();
        int purPos = sp_purpose.getSelectedItemPosition();
        int cityPos = sp_city.getSelectedItemPosition();
        // An unparsable amount leaves 0.0, which the checks below reject: "abc" fails as empty,
        // "5" parses to 5.0 and fails the minimum of 10, and "25" goes on to the balance check.
        double sndFundAmount = 0.0;
        try {
            sndFundAmount = Double.parseDouble(amount);
        } catch (NumberFormatException ignored) {
        }
        // The phone sent is the country code followed by the mobile. With code "44" and mobile
        // "7000000000" it becomes "447000000000", 12 characters, within the 20-character limit
        // checked below.
        String phone = mobile;
        if (selectedCountryBE != null) {
            String countryCode = selectedCountryBE.getCountryCode();
            phone = countryCode + mobile;
        }

        //set values to sndFundExtra
        sndFundExtra.setAmount(amount);
        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(midleName);
        sndFundExtra.setBeLastName(lastName);
        sndFundExtra.setBePhone(phone);
        sndFundExtra.setSenderMessage(message);
        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_first_name), "-202");
            et_first_name.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_last_name), "-202");
            et_last_name.requestFocus();
            return false;
        } else if (selectedCountryBE == null) {
            showErrorDialog(getString(R.string.warning_select_country), "-202");
            auto_text_country.requestFocus();
            return false;
        } else if (cityPos == 0 || cityPos == -1) {
            showErrorDialog(getString(R.string.warning_select_city), "-202");
            sp_city.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mobile) || phone.length() > 20) {
            showErrorDialog(getString(R.string.empty_phone), "-202");
            et_mobile.requestFocus();
            return false;
        } else if (MathUtil.isStartsWithZero(mobile)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), "-202");
            et_mobile.requestFocus();
            return false;
        } else if (purPos == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), "-202");
            sp_purpose.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(amount) || sndFundAmount <= 0.0) {
            showErrorDialog(getString(R.string.empty_amount), "-202");
            et_amount.requestFocus();
            return false;
        } else if (sndFundAmount < 10) {
            showErrorDialog(getString(R.string.warnig_send_money_minamount), "-4");
            et_amount.requestFocus();
            return false;
        } else if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            et_amount.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Each of these three getters returns the chosen value passed through
     * deSedeEncryption.encrypt, or the encrypted empty string when nothing is chosen; getCity
     * sends the city's agent code rather than its name.
     */
    private String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null)
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        else
            return deSedeEncryption.encrypt("");
    }

    private String getCity() {
        CityBE cityBE = (CityBE) sp_city.getSelectedItem();
        if (cityBE != null)
            return deSedeEncryption.encrypt(cityBE.getAgentCode());
        else
            return deSedeEncryption.encrypt("");
    }

    private String getCountry() {
        if (selectedCountryBE != null)
            return deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId()));
        else
            return deSedeEncryption.encrypt("");
    }

    /**
     * Builds the fee request from the logged-in user's data, the beneficiary's encrypted city,
     * country and phone, and the encrypted amount. The phone is read from sndFundExtra, so
     * validateUserFields must have run first, as sendFund ensures.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUserBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String amount = et_amount.getText().toString();
        //remittance Process
        mobileUserBE.setDeviceCode(deviceCode);
        mobileUserBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUserBE.setUserName(loginResponseData.getUserName());
        mobileUserBE.setKey1(RegistrationActivity.key1);
        mobileUserBE.setKey2(RegistrationActivity.key2);
        mobileUserBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUserBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        String city = getCity();
        beneficiaryBE.setCity(city);
        String country = getCountry();
        beneficiaryBE.setCountry(country);
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(sndFundExtra.getBePhone()));

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUserBE);

        //Set RemittanceSndFundExtra property
        sndFundExtra.setCity(city);
        sndFundExtra.setCountry(country);
        sndFundExtra.setPurpose(getPurpose());

        //request the remittance commission
        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            // The returned fee completes sndFundExtra, and the form is saved before the event is
            // posted so that restoreState can refill it later.
            @Override
            public <T> void onSuccess(T feed) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) feed;
                String fees = transferResponse.getTransactionBE().getFees();
                sndFundExtra.setFees(fees);
                saveState();
                EventBus.getDefault().post(new EventTransaction(52, sndFundExtra, null));
            }

            // Code 187 opens a session-out dialog with this fragment as its callback, and its
            // positive button leads to the forced logout in onButtonPositive.
            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SendFundNewFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Validation gates the request, so nothing is sent unless every check passes.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }

    /**
     * A second guard on top of the debouncing listener: when Utils.handleClickQueue reports true
     * for mLastClickTime the click is dropped; otherwise the time is recorded before sending.
     */
    @OnClick(R.id.bt_send)
    void send() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendFund();
    }

    /**
     * Maps the clicked position through the adapter to a CountryBE, shows its code, and requests
     * its cities with no preset selection.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        selectedCountryBE = autoCompleteCountryAdapter.getItem(i);
        et_country_code.setText(selectedCountryBE.getCountryCode());
        CountryBE plainCountryBE = new CountryBE();
        plainCountryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
        getCities(plainCountryBE, -1);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    //editing the country text resets the country code and the city list
    @Override
    public void afterTextChanged(Editable editable) {
        // This also runs when restoreState sets the country text, which is why restoreState writes
        // the country code after the text.
        et_country_code.setText("");
        setCitiesToList(new ArrayList<CityBE>(), -1);
    }

    /**
     * Reached from the session-out dialog shown for code 187; the tag is ignored and a forced
     * logout is posted.
     */
    @Override
    public void onButtonPositive(int tag) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int tag) {
    }

    @Override
    public void onButtonNeutral(int tag) {
    }
}
