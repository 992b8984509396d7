/*
 * Collects a remittance beneficiary's details and amount, validates them, asks the server for the
 * commission, and hands the result on through the event bus. When the view is created, it reads
 * the country and the bank flag from SendFundCountriesFragment's static fields. It then loads
 * purposes from the local cache or the server and fetches the cities for that country. Pressing
 * send runs validateUserFields, which both checks the form and fills sndFundExtra; only if that
 * passes does getRemittanceCommission send an encrypted TransactionBE, store the returned fee,
 * save the form and post EVENT_TRANSACTION_SEND_FUND_NEW_2. Status code ERROR_99 in any server
 * callback posts a forced logout.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import java.util.List;
import java.util.Objects;

public class _V3SendFundNewFragment extends _BaseFragment implements AdapterView.OnItemClickListener, TextWatcher, DialogCallback {
   /**
    * Time of the last accepted send tap, taken from SystemClock.elapsedRealtime;
    * Utils.handleClickQueue compares against it to drop repeated taps.
    */
   private long mLastClickTime = 0;


    @BindView(R.id.et_first_name)
    EditTextHack et_first_name;

    @BindView(R.id.et_last_name)
    EditTextHack et_last_name;

    @BindView(R.id.et_acc_no)
    EditTextHack et_acc_no;

    @BindView(R.id.et_midle_name)
    EditTextHack et_midle_name;

    @BindView(R.id.et_mobile)
    EditTextHack et_mobile;

    @BindView(R.id.et_sender_message)
    EditTextHack et_message;

    @BindView(R.id.et_amount)
    EditTextHack et_amount;

    @BindView(R.id.sp_city)
    Spinner sp_city;

    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;

    @BindView(R.id.et_country_code)
    EditTextHack et_country_code;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.tv_country_name)
    TextView tv_country_name;

    @BindView(R.id.acc_no_rl)
    RelativeLayout acc_no_rl;

    @BindView(R.id.country_img_iv)
    ImageView country_img_iv;

    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    private CitySpinnerAdapter cityAdapter = null;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    /**
     * Filled with beneficiary fields in validateUserFields and with city, country, purpose and fee
     * in getRemittanceCommission; the filled object is the payload of the posted transaction
     * event.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private CountryBE selectedCountryBE = null;


    /**
     * accountNumber is read from et_acc_no only for bank transfers and otherwise stays empty, yet
     * it is still encrypted into the request; cityName and countryName are plain-text copies set
     * by getCity and getCountry.
     */
    String  accountNumber = "", cityName = "", countryName="";


    /**
     * Creates the fragment with an empty arguments bundle; the country it works on comes from
     * SendFundCountriesFragment, not from arguments.
     */
    public static _V3SendFundNewFragment newInstance() {
        _V3SendFundNewFragment fragment = new _V3SendFundNewFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public _V3SendFundNewFragment() {

    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the hints get their asterisks before data loads, and selectedCountryBE
        // must be set before getCities, which encrypts its id.
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();

        getPurposes();

        // Requires SendFundCountriesFragment.countryBE to be set beforehand; a null here fails in
        // getCities and again on the country name and image below.
        selectedCountryBE = SendFundCountriesFragment.countryBE;

        getCities(selectedCountryBE);

        // The account row is shown only when bank transfer was chosen; in that case
        // validateUserFields also requires it.
        if (SendFundCountriesFragment.isBankChecked) {
            acc_no_rl.setVisibility(View.VISIBLE);
        }

        tv_country_name.setText(selectedCountryBE.getCountryName());
        country_img_iv.setImageResource(selectedCountryBE.getCountryImg());


    }


    /**
     * Marks the four required fields (first name, last name, mobile, amount) by passing each
     * existing hint through setRedAsteriskToHint.
     */
    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));

        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));
        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));
        et_mobile.setHint(setRedAsteriskToHint(et_mobile.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));

    }


    /**
     * Snapshots the form into a FragmentState named after this class and stores it through
     * dataProcessController. Spinners are saved by selected position, not by item, so restoring
     * them depends on the lists keeping the same order. It is called only after a successful
     * commission lookup.
     */
    private void saveState() {
        FragmentState fragmentState = new FragmentState();
        fragmentState.setClassName(getClass().getSimpleName());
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
     * Shows the progress dialog, then uses the cached purpose list if it is non-empty; otherwise
     * it fetches the list from the server.
     */
    private void getPurposes() {
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposes = dataProcessController.getPurposeBeList();
        if (purposes.size() != 0) {
            setPurposesToList(purposes);
        } else {
            getPurposesFromServer();
        }
    }

    /**
     * Sends a request CountryBE holding only the encrypted country id. On a non-empty reply, a
     * placeholder city with agent code "-1" and the select-city label is put at position 0, so
     * position 0 means nothing chosen; validateUserFields checks for both the "-1" code and
     * position 0.
     */
    private void getCities(CountryBE countryBE) {
        CountryBE requestCountry = new CountryBE();
        requestCountry.setCountryId(deSedeEncryption.encrypt(countryBE.getCountryId()));
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().cityListService(requestCountry, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                List<CityBE> cities = (List<CityBE>) response;
                if (cities.size() != 0) {
                    CityBE defaultCity = new CityBE();
                    defaultCity.setAgentCode("-1");
                    defaultCity.setCityName(getString(R.string.select_city));
                    cities.add(0, defaultCity);

                    setCitiesToList(cities);
                } else {
                    ToastHelper.show("No cities found");
                }

                // The country code field is filled on every successful reply, even when no cities
                // came back.
                et_country_code.setText(SendFundCountriesFragment.countryBE.getCountryCode());
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout; any other code is shown to the user with its
                // description.
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    /**
     * Used only when the local purpose cache is empty; the server list is bound as received, with
     * no placeholder inserted.
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                List<PurposeBE> purposes = (List<PurposeBE>) response;

                setPurposesToList(purposes);
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    private void setPurposesToList(List<PurposeBE> purposes) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposes);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
    }

    /**
     * setCitiesToList is only reached with the placeholder plus at least one real city, so index
     * 1, the first real city, always exists when it is preselected for bank transfers.
     */
    private void setCitiesToList(List<CityBE> cities) {
        cityAdapter = new CitySpinnerAdapter(getContext(), 0, cities);
        sp_city.setAdapter(cityAdapter);

        if (cities != null) {
            if (SendFundCountriesFragment.isBankChecked) {
                sp_city.setSelection(1);
            }

        }
    }


    /**
     * Copies the trimmed inputs into sndFundExtra before any check, so it is updated even when
     * validation fails. It then returns false at the first failing rule, after showing that rule's
     * message and focusing its field. The mobile number is prefixed with the country code: for
     * example, code 971 and mobile 501234567 give 971501234567, which at 12 characters passes the
     * 20-character cap.
     */
    private boolean validateUserFields() {

        String firstName = et_first_name.getText().toString().trim();
        String midleName = et_midle_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String amount = et_amount.getText().toString().trim();
        String message = et_message.getText().toString().trim();
        int position_purpose = sp_purpose.getSelectedItemPosition();
        int position_city = sp_city.getSelectedItemPosition();

        // An amount that cannot be parsed leaves dAmount at 0, which the amount rule below
        // rejects.
        double dAmount = 0;
        try {
            dAmount = Double.parseDouble(amount);
        } catch (NumberFormatException nfe) {
        }

        String mobileNumber = mobile;
        if (selectedCountryBE != null) {
            mobileNumber = selectedCountryBE.getCountryCode() + mobile;
        }

        sndFundExtra.setAmount(amount);
        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(midleName);
        sndFundExtra.setBeLastName(lastName);
        sndFundExtra.setBePhone(mobileNumber);
        sndFundExtra.setSenderMessage(message);
        sndFundExtra.setFullName(firstName + " " + midleName + " " + lastName);


        // The city is checked first, by agent code: an empty code (nothing selected), the
        // select-city label or "-1" (the placeholder) all fail.
        String city = getCity();
        if (city.isEmpty() || city.equalsIgnoreCase(getString(R.string.select_city)) || city.equalsIgnoreCase("-1")) {
            showErrorDialog("Please select the city from the dropdown menu", Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        // The account number is read and required only for bank transfers, and it is taken
        // untrimmed.
        if (SendFundCountriesFragment.isBankChecked) {
            accountNumber = Objects.requireNonNull(et_acc_no.getText()).toString();
            if (accountNumber.isEmpty()) {
                showErrorDialog("Enter Account / IBAN number", Constant.FORM_VALIDATION_WARNING_CODE);
                return false;
            }
        }


        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            et_first_name.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            et_last_name.requestFocus();
            return false;
        } else if (position_city == 0 || position_city == -1) {
            showErrorDialog(getString(R.string.warning_select_city), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_city.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(mobile) || mobileNumber.length() > 20) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            et_mobile.requestFocus();
            return false;
        } else if (MathUtil.isStartsWithZero(mobile)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            et_mobile.requestFocus();
            return false;
        } else if (position_purpose == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            sp_purpose.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(amount) || dAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            et_amount.requestFocus();
            return false;
        } else if (dAmount < 10) { // minimum amount that can be sent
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
     * Returns the selected purpose name encrypted, or an encrypted empty string when nothing is
     * selected.
     */
    private String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        } else {
            return deSedeEncryption.encrypt("");
        }
    }

    /**
     * Returns the selected city's agent code, not its name, and records the name in cityName as a
     * side effect; callers send the code to the server as the city.
     */
    private String getCity() {
        CityBE cityBE = (CityBE) sp_city.getSelectedItem();
        if (cityBE == null) {
            return "";
        }
        cityName = cityBE.getCityName();
        return cityBE.getAgentCode();
    }

    /**
     * Records the plain country name in countryName and returns the country id as text, encrypted.
     */
    private String getCountry() {
        countryName = selectedCountryBE.getCountryName();
        if (selectedCountryBE != null) {
            return deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId()));
        } else {
            return deSedeEncryption.encrypt("");
        }
    }

    /**
     * Builds the commission request from the sender identity (loginResponseData and the
     * RegistrationActivity keys) and the beneficiary's city agent code, country id, full mobile
     * and account number, all encrypted. The amount is read again from et_amount, untrimmed.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE userBe = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        GsonBuilder gsonBuilder = new GsonBuilder();

        String amount = et_amount.getText().toString();

        userBe.setDeviceCode(deviceCode);
        userBe.setMobileUserId(loginResponseData.getMobileUserId());
        userBe.setUserName(loginResponseData.getUserName());
        userBe.setKey1(RegistrationActivity.key1);
        userBe.setKey2(RegistrationActivity.key2);
        userBe.setUserTypeId(loginResponseData.getUserTypeId());
        userBe.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        String city = getCity();
        String encrpCity = deSedeEncryption.encrypt(city);
        beneficiaryBE.setCity(encrpCity);
        String country = getCountry();
        beneficiaryBE.setCountry(country);
        // The beneficiary phone was set in validateUserFields, so this method must only run after
        // validation passes.
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(sndFundExtra.getBePhone()));
        beneficiaryBE.setAccountNo(deSedeEncryption.encrypt(accountNumber));


        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(userBe);
        Gson gson = gsonBuilder.disableHtmlEscaping().create();
        String jsonRequestData = gson.toJson(transactionBE);


        // sndFundExtra gets the same encrypted city and country that go to the server, plus their
        // plain names, so the event carries both forms.
        sndFundExtra.setCity(encrpCity);
        sndFundExtra.setCityName(cityName);
        sndFundExtra.setCountry(country);
        sndFundExtra.setCountryName(countryName);
        sndFundExtra.setPurpose(getPurpose());

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // Only the fee is taken from the response, and saveState runs before the event is
                // posted.
                String fess = ((TransferResponse) response).getTransactionBE().getFees();

                sndFundExtra.setFees(fess);
                saveState();
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SEND_FUND_NEW_2, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), _V3SendFundNewFragment.this);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }


    /**
     * Bound to the send button by the generated binding. A tap that Utils.handleClickQueue judges
     * too soon after mLastClickTime is ignored; otherwise the time is recorded and the send flow
     * runs.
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
     * Hides the keyboard, then requests the commission only when every validation rule passes.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }

    private void setEventListeners() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the chosen country from autoCompleteCountryAdapter and shows its dialling code.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(position);
        et_country_code.setText(selectedCountryBE.getCountryCode());

        CountryBE countryBE = new CountryBE();
        countryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Clears the country code field after any watched text change.
     */
    @Override
    public void afterTextChanged(Editable s) {
        et_country_code.setText("");
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout._v3_fragment_sendfund_new;
    }


    /**
     * A positive answer on the session-out dialog logs the user out through the event bus,
     * whatever the requestCode.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
