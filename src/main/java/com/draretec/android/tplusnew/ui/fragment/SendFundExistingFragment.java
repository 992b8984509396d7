/*
 * Shows a send-money form prefilled from a beneficiary, loads its lookup lists, validates the
 * entry and asks the server for the commission before passing the transfer on. Loading is a chain:
 * onViewCreated fills the names and phone from the arguments, then purposes load from the
 * controller cache or the server, which triggers the countries, which triggers restoreState, which
 * loads the cities for the restored country. A FragmentState held by dataProcessController carries
 * the form between visits; it is written when the beneficiary's country is found and after a
 * successful commission call, and restoreState reads it and then clears it. Server errors with
 * status 99 post a forced logout on the EventBus.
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

public class SendFundExistingFragment extends BaseFragment implements AdapterView.OnItemClickListener, TextWatcher, DialogCallback {

    /**
     * Bundle key for the beneficiary stored by newInstance and read back in setSendFundDetails.
     */
    private static final String EXTRA_SEND_FUND_PERSON = "sendfund_beneficiery";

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
     * Null until its list arrives; the country adapter maps a picked position back to a CountryBE
     * in onItemClick.
     */
    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    private CitySpinnerAdapter cityAdapter = null;

    /**
     * Set only by restoreState or by picking a suggestion in onItemClick; typing in the country
     * box does not reset it, and validation and getCountry read it.
     */
    private CountryBE selectedCountryBE = null;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    /**
     * One instance is reused across send attempts; validateUserFields and getRemittanceCommission
     * both write into it before it is posted with the fees.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();

    /**
     * Beneficiary from the arguments; its encrypted country and city choose the defaults in
     * setCountriesToList and setCitiesToList, and its id goes into the transfer extra.
     */
    private BeneficiaryBE beneficieryBe;

    /**
     * Elapsed-realtime stamp of the last accepted send click, 0 until the first one.
     */
    private long mLastClickTime = 0;

    /**
     * Stores the beneficiary as a Parcelable argument, so it can be recovered from getArguments
     * when the fragment is recreated.
     */
    public static SendFundExistingFragment newInstance(BeneficiaryBE beneficiaryBE) {
        SendFundExistingFragment fragment = new SendFundExistingFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SEND_FUND_PERSON, beneficiaryBE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sendfund_existing;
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

        // The host is told about this fragment before any view setup or loading starts.
        callback.onFragmentLoaded(this);

        // Order matters: listeners go on before the beneficiary fields are filled, and getPurposes
        // comes last because its chain reads beneficieryBe, which setSendFundDetails sets.
        initializeViews();
        setEventListeners();
        setSendFundDetails(getArguments());
        getPurposes();
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));

        // Only the required fields get a red asterisk; the middle name, message, city and purpose
        // hints stay plain, though city and purpose are still checked in validateUserFields.
        et_first_name.setHint(setRedAsteriskToHint(et_first_name.getHint()));
        et_last_name.setHint(setRedAsteriskToHint(et_last_name.getHint()));
        auto_text_country.setHint(setRedAsteriskToHint(auto_text_country.getHint()));
        et_mobile.setHint(setRedAsteriskToHint(et_mobile.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
    }

    private void setEventListeners() {
        // The fragment itself handles suggestion picks in onItemClick and every edit of the
        // country text in afterTextChanged.
        auto_text_country.setOnItemClickListener(this);
        auto_text_country.addTextChangedListener(this);
    }

    /**
     * Refills the form from the saved FragmentState only when this class saved it, then clears it
     * so it applies once. It is reached at the end of setCountriesToList, after the purpose and
     * country adapters exist.
     */
    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();
        if (fragmentState.getClassName().equals(SendFundExistingFragment.this.getClass().getSimpleName())) {
            et_first_name.setText(fragmentState.getFirstName());
            et_midle_name.setText(fragmentState.getMiddleName());
            et_last_name.setText(fragmentState.getLastName());
            et_mobile.setText(fragmentState.getPhone());
            et_message.setText(fragmentState.getMessage());
            et_amount.setText(fragmentState.getAmount());
            // Purpose is saved as a spinner position, so it matches only if the purpose list has
            // the same order as when it was saved.
            sp_purpose.setSelection(fragmentState.getPurposeBE());

            selectedCountryBE = fragmentState.getCountryBE();
            // Setting the country text runs afterTextChanged, which blanks the country code and
            // empties the city spinner; that is why the code is written again below and the cities
            // are reloaded.
            auto_text_country.setText(selectedCountryBE.getCountryName());

            CountryBE countryBE = new CountryBE();
            // The city request takes the country id encrypted as a string, so a fresh CountryBE
            // carries only that id.
            countryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));

            // Passes the saved city position; -1, as in the state seeded by setCountriesToList,
            // makes setCitiesToList select the beneficiary's city instead.
            getCities(countryBE, fragmentState.getCityBE());
            String savedPhone = fragmentState.getPhone();
            String savedCode = selectedCountryBE.getCountryCode();
            // The saved phone may start with the country code, which is stripped so the field
            // holds only the local part: code 44 with saved 447700 gives 7700, while 07700 stays
            // as it is.
            et_mobile.setText(savedPhone.startsWith(savedCode) ? savedPhone.substring(savedCode.length()) : savedPhone);
            et_country_code.setText(selectedCountryBE.getCountryCode());

            dataProcessController.clearFragmentState();
        }
    }

    /**
     * Captures the whole form, with city and purpose stored as spinner positions, so restoreState
     * can rebuild it. Called after the commission succeeds, before the transfer event is posted.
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
     * An empty cached list means the countries are not loaded yet, so they are fetched; both paths
     * end in setCountriesToList.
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
     * The progress dialog shown here stays up through the purposes and countries steps and is
     * hidden in setCountriesToList or in an onError branch.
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


    /**
     * Reads the beneficiary from the arguments and fills the name and mobile fields with decrypted
     * values. A null bundle leaves those fields and beneficieryBe untouched.
     */
    private void setSendFundDetails(Bundle bundle) {
        if (bundle != null) {
            String firstName, middleName, lastName, mobile;

            beneficieryBe = bundle.getParcelable(EXTRA_SEND_FUND_PERSON);

            firstName = deSedeEncryption.decrypt(beneficieryBe.getFirstName());
            middleName = deSedeEncryption.decrypt(beneficieryBe.getMiddleName());
            lastName = deSedeEncryption.decrypt(beneficieryBe.getLastName());
            deSedeEncryption.decrypt(beneficieryBe.getEmail());
            mobile = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
            deSedeEncryption.decrypt(beneficieryBe.getAddress());

            et_first_name.setText(firstName);
            et_last_name.setText(lastName);
            et_midle_name.setText(middleName);
            et_mobile.setText(mobile);
        }

    }

    private void getCountriesFromServer() {
        dataProcessController.getCommonRestDataController().countryListServiceForSendFund(2, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T entity) {
                // The callback receives the entity untyped and casts it to a list of CountryBE.
                List<CountryBE> countryBeList = (List<CountryBE>) entity;

                // An empty list only shows a toast; the empty adapter is still set, so the chain
                // still reaches restoreState and the dialog is hidden.
                if (countryBeList.size() == 0) {
                    ToastHelper.show(getString(R.string.empty_country_list));
                }
                setCountriesToList(countryBeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status 99 ends the session through a forced-logout event; any other error shows
                // its description and code.
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * pos is the city position to select once the list arrives, or -1 to select the beneficiary's
     * city. Opens its own progress dialog, which setCitiesToList or onError hides.
     */
    private void getCities(CountryBE countryBE, final int pos) {
        ProgressDialogHelper.showProgressDialog(getContext());

        dataProcessController.getCommonRestDataController().cityListService(countryBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T entity) {
                List<CityBE> cityBEList = (List<CityBE>) entity;
                setCitiesToList(cityBEList, pos);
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

    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T entity) {
                List<PurposeBE> purposeBEList = (List<PurposeBE>) entity;
                setPurposesToList(purposeBEList);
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

    private void setCountriesToList(List<CountryBE> countryBeList) {
        autoCompleteCountryAdapter = new AutoCompleteCountryAdapter(getContext(), R.layout.row_spinner_country, countryBeList);
        auto_text_country.setAdapter(autoCompleteCountryAdapter);

        // Suggestions start after one typed character.
        auto_text_country.setThreshold(1);

        /*
         Pre-select the beneficiary's country.
        */
        if (!(autoCompleteCountryAdapter.getItemFromId(deSedeEncryption.decrypt(beneficieryBe.getCountry())) == null)
                && !this.getClass().getSimpleName().equals(dataProcessController.getFragmentState().getClassName())) {
            // Seeds a state under this class name with the current names and phone and the
            // beneficiary's country, which restoreState reads straight away. A state this class
            // already saved is left alone, so coming back from a later step keeps the user's
            // entries.
            FragmentState fragmentState = new FragmentState();
            fragmentState.setClassName(this.getClass().getSimpleName());
            fragmentState.setFirstName(et_first_name.getText().toString());
            fragmentState.setMiddleName(et_midle_name.getText().toString());
            fragmentState.setLastName(et_last_name.getText().toString());
            fragmentState.setPhone(et_mobile.getText().toString());

            fragmentState.setCountryBE(autoCompleteCountryAdapter.getItemFromId(deSedeEncryption.decrypt(beneficieryBe.getCountry())));
            // -1 tells setCitiesToList to select the beneficiary's city.
            fragmentState.setCityBE(-1);

            dataProcessController.saveFragmentState(fragmentState);
        }

        // Ends the dialog opened in getPurposes; restoreState may open another one for the city
        // request.
        ProgressDialogHelper.hideProgressDialog();
        restoreState();
    }

    /**
     * Purposes are installed before the countries load, so restoreState can apply the saved
     * purpose position.
     */
    private void setPurposesToList(List<PurposeBE> purposeBeList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBeList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);

        getCountries();
    }

    private void setCitiesToList(List<CityBE> cityBeList, int pos) {
        cityAdapter = new CitySpinnerAdapter(getContext(), 0, cityBeList);
        sp_city.setAdapter(cityAdapter);

        // With no saved position, the adapter looks up the beneficiary's decrypted city and
        // returns the position to select.
        if (pos != -1) {
            sp_city.setSelection(pos);
        } else {
            sp_city.setSelection(cityAdapter.getItemFromId(deSedeEncryption.decrypt(beneficieryBe.getCity())));
        }

        ProgressDialogHelper.hideProgressDialog();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs on every change to the country text, including programmatic setText. The old code and
     * city list no longer fit, so both are cleared; cities come back only through onItemClick or
     * restoreState.
     */
    @Override
    public void afterTextChanged(Editable s) {
        et_country_code.setText("");
        setCitiesToList(new ArrayList<CityBE>(), -1);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Picking a suggestion records the country, shows its code, clears the mobile field and
        // loads that country's cities.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(position);

        et_country_code.setText(selectedCountryBE.getCountryCode());
        et_mobile.setText("");

        CountryBE countryBE = new CountryBE();
        countryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));

        getCities(countryBE, -1);
    }

    /**
     * Copies the trimmed entries into sndFundExtra first, even when a check then fails, then runs
     * the checks in order and stops at the first failure with an error dialog. An amount that does
     * not parse stays 0.00 and is reported as empty.
     */
    private boolean validateUserFields() {
        double sendAmount = 0.00d;
        String firstName = et_first_name.getText().toString().trim();
        String midleName = et_midle_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String phone = et_mobile.getText().toString().trim();
        String amount = et_amount.getText().toString().trim();
        String message = et_message.getText().toString().trim();
        int purposeId = sp_purpose.getSelectedItemPosition();
        int cityPos = sp_city.getSelectedItemPosition();

        try {
            sendAmount = Double.parseDouble(amount);
        } catch (NumberFormatException ex) {
        }

        String completeNumber = null;

        if (selectedCountryBE != null) {
            // The phone length check includes the country code: code 44 with a 19-digit number
            // makes 21 characters and is rejected.
            completeNumber = selectedCountryBE.getCountryCode() + phone;
        } else {
            completeNumber = phone;
        }

        sndFundExtra.setAmount(amount);
        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(midleName);
        sndFundExtra.setBeLastName(lastName);
        sndFundExtra.setBePhone(completeNumber);
        sndFundExtra.setSenderMessage(message);

        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(getString(R.string.empty_first_name), "-202");
            return false;
        } else if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(getString(R.string.empty_last_name), "-202");
            return false;
        } else if (selectedCountryBE == null) {
            showErrorDialog(getString(R.string.warning_select_country), "-202");
            auto_text_country.requestFocus();
            return false;
        } else if ((cityPos == 0) || (cityPos == -1)) {
            showErrorDialog(getString(R.string.warning_select_city), "-202");
            return false;
        } else if (TextUtils.isEmpty(phone) || (completeNumber.length() > 20)) {
            showErrorDialog(getString(R.string.empty_phone), "-202");
            return false;
        } else if (MathUtil.isStartsWithZero(phone)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), "-202");
            return false;
        } else if (purposeId == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), "-202");
            return false;
        } else if (TextUtils.isEmpty(amount) || ((sendAmount <= 0l))) {
            showErrorDialog(getString(R.string.empty_amount), "-202");
            return false;
        } else if (sendAmount < 10) {
            showErrorDialog(getString(R.string.warnig_send_money_minamount), "-4");
            et_amount.requestFocus();
            return false;
        } else if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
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
        }

        return deSedeEncryption.encrypt("");
    }

    /**
     * The city is sent as the selected city's agent code, not its name.
     */
    private String getCity() {
        CityBE cityBE = (CityBE) sp_city.getSelectedItem();

        if (cityBE != null) {
            return deSedeEncryption.encrypt(cityBE.getAgentCode());
        }

        return deSedeEncryption.encrypt("");
    }

    /**
     * The country id is converted to text before it is encrypted.
     */
    private String getCountry() {
        if (selectedCountryBE != null) {
            return deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId()));
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * Builds an encrypted request from the sender's login data and the beneficiary's city, country
     * and full mobile number, and asks the server for the fee. On success the fee goes into
     * sndFundExtra, the form is saved, and an EventTransaction carrying the extra is posted.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        String amount = et_amount.getText().toString();
        String purpose = getPurpose();
        String message = et_message.getText().toString();
        // The number is built from the country-code field text, which onItemClick and restoreState
        // fill from selectedCountryBE.
        String completeMobileNumber = et_country_code.getText().toString() + et_mobile.getText().toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        beneficiaryBE.setCity(getCity());
        beneficiaryBE.setCountry(getCountry());

        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(completeMobileNumber));

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        // These overwrite the amount and phone set in validateUserFields with the untrimmed field
        // text.
        sndFundExtra.setCity(getCity());
        sndFundExtra.setCountry(getCountry());
        sndFundExtra.setAmount(amount);
        sndFundExtra.setBePhone(completeMobileNumber);
        sndFundExtra.setPurpose(purpose);
        sndFundExtra.setSenderMessage(message);
        sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T entity) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) entity;
                String commision = transferResponse.getTransactionBE().getFees();
                sndFundExtra.setFees(commision);

                // Saving before posting lets restoreState refill the form if the user comes back
                // to this screen.
                saveState();
                EventBus.getDefault().post(new EventTransaction(53, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError e) {
                ProgressDialogHelper.hideProgressDialog();
                if (e.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (e.getStatusCode().equals("187")) {
                    showSessionOutDialog(e.getStatusDescription(), e.getStatusCode(), SendFundExistingFragment.this);
                } else {
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }
            }
        });
    }

    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }

    @OnClick(R.id.bt_send)
    void send() {
        // handleClickQueue judges the time of the previous accepted click; a true result drops
        // this click, and the stamp is renewed only for clicks that go through.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendFund();
    }


    /**
     * Only the session-out dialog registers this fragment as a callback here, so confirming it
     * forces logout whatever the request code.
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
