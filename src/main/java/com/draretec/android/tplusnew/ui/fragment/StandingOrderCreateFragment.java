/*
 * Collects the details of a recurring transfer to one saved beneficiary and submits it as a
 * standing order. The beneficiary arrives as a parcelable argument, its encrypted fields are
 * decrypted for display, and the purpose spinner is filled from the controller's cached list or a
 * server call. The user picks daily or monthly (monthly also shows a day-of-month row), plus start
 * and end dates from a picker whose end minimum is the day after the chosen start. A send tap
 * passes a click throttle, field validation and a PIN dialog before the encrypted order is
 * submitted and a success or error dialog appears. Server errors either show a dialog or post a
 * force-logout event on the event bus.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.StandingOrderBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TopUpServicesResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.AutoCompleteCountryAdapter;
import com.draretec.android.tplusnew.ui.adapter.CitySpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that lets the user enter all the necessary details to create a Standing Order.
 */

public class StandingOrderCreateFragment extends _BaseFragment implements
        AdapterView.OnItemClickListener, TextWatcher, DialogCallback, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    @BindView(R.id.sp_city)
    Spinner sp_city;
    @BindView(R.id.et_receiver_name)
    EditTextHack et_receiver_name;
    @BindView(R.id.et_mobile)
    TextView et_mobile;
    @BindView(R.id.et_start_date)
    EditTextHack et_start_date;
    @BindView(R.id.et_end_date)
    EditTextHack et_end_date;
    @BindView(R.id.et_country_code)
    EditTextHack et_country_code;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_sender_message)
    EditTextHack et_message;
    @BindView(R.id.autoComplete_country)
    AutoCompleteTextView auto_text_country;
    @BindView(R.id.tv_ben_country)
    TextView tv_ben_country;
    @BindView(R.id.tv_ben_city)
    TextView tv_ben_city;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.sp_day)
    Spinner sp_day;
    @BindView(R.id.parent_ln)
    LinearLayout parent_ln;
    @BindView(R.id.select_day_ln)
    LinearLayout select_day_ln;
    @BindView(R.id.btn_daily)
    AppCompatButton btn_daily;
    @BindView(R.id.btn_monthly)
    AppCompatButton btn_monthly;
    @BindView(R.id.btn_select)
    AppCompatButton btn_select;
    /**
     * Text colors of btn_daily, captured in onViewCreated before any selection changes them, and
     * reused to paint whichever order-type button is not selected.
     */
    public ColorStateList def;

    /**
     * Beneficiary read from the arguments; its fields stay in the encrypted form they arrived in,
     * are decrypted only for display, and some are passed unchanged into the submitted order.
     */
    private BeneficiaryBE beneficieryBe;

    /**
     * Argument key under which newInstance stores the beneficiary and setSendFundDetails reads it
     * back.
     */
    private static final String EXTRA_SEND_FUND_PERSON = "standing_order_beneficiery";

    private AutoCompleteCountryAdapter autoCompleteCountryAdapter = null;
    private CitySpinnerAdapter cityAdapter = null;
    private CountryBE selectedCountryBE = null;

    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    /**
     * Plain-text order type, "Daily" or "Monthly", set by btnListener and encrypted into the
     * request on submit; onViewCreated starts it at "Monthly" before any button is pressed.
     */
    private String OrderType = "";
    /**
     * Elapsed-realtime stamp of the last accepted send tap, fed to the click throttle in send.
     */
    private long mLastClickTime = 0;

    /**
     * Start date text in MM-dd-yyyy form as last picked; while it is empty the end-date picker
     * falls back to today as its minimum.
     */
    private String selectedDate = "";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param beneficieryBE BeneficiaryBE.
     * @return A new instance of fragment StandingOrderCreateFragment.
     */
    public static StandingOrderCreateFragment newInstance(BeneficiaryBE beneficieryBE) {
        StandingOrderCreateFragment fragment = new StandingOrderCreateFragment();
        Bundle args = new Bundle();
        // The beneficiary must be parcelable; setSendFundDetails reads it back under the same key
        // once the view exists.
        args.putParcelable(EXTRA_SEND_FUND_PERSON, beneficieryBE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_create_standing_order;
    }

    public StandingOrderCreateFragment() {
        // Required empty public constructor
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
        // The host's callback is notified first; views are prepared and listeners attached before
        // setSendFundDetails writes the beneficiary values into them.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        setSendFundDetails(getArguments());
        getPurposes();
        // Read here, before btnListener ever recolors a button, so def holds the unselected look.
        def = btn_daily.getTextColors();
        OrderType = "Monthly";
    }

    private void initializeViews() {
        // set the feature title in title bar
        tv_feature_title.setText(getString(R.string.standing_order));
        // Each of the four required fields gets its hint passed through setRedAsteriskToHint; the
        // day list is built last.
        et_receiver_name.setHint((setRedAsteriskToHint(et_receiver_name.getHint())));
        et_amount.setHint((setRedAsteriskToHint(et_amount.getHint())));
        et_start_date.setHint((setRedAsteriskToHint(et_start_date.getHint())));
        et_end_date.setHint((setRedAsteriskToHint(et_end_date.getHint())));
        generateDates();
    }

    private void generateDates() {
        // Builds the day-of-month choices "1" to "31"; spinner position p holds the text of day
        // p+1, which getDayofMonth sends as is, so position 0 is "1" and position 30 is "31".
        String[] arraySpinner = new String[31];
        for (int i = 0; i < 31; ++i) {
            arraySpinner[i] = String.valueOf(i + 1);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                requireContext(), android.R.layout.simple_spinner_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sp_day.setAdapter(adapter);
    }

    private void setEventListeners() {
        // The date fields cannot take focus, so no keyboard opens; they are filled only through
        // the touch handler and the date picker.
        et_start_date.setFocusable(false);
        et_start_date.setFocusableInTouchMode(false);

        et_end_date.setFocusable(false);
        et_end_date.setFocusableInTouchMode(false);

        // Country suggestion picks go to onItemClick, and every edit of the country text goes to
        // afterTextChanged, which resets the country code and city list.
        auto_text_country.setOnItemClickListener(this);
        auto_text_country.addTextChangedListener(this);
    }

    /**
     * Restores the previously entered field values from the saved fragment state.
     */
    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();

        // Check if the save state is for this fragment
        if (fragmentState.getClassName().equals(getClass().getSimpleName())) {

            et_receiver_name.setText(fragmentState.getFirstName());
            et_mobile.setText(fragmentState.getPhone());
            et_message.setText(fragmentState.getMessage());
            et_amount.setText(fragmentState.getAmount());

            sp_purpose.setSelection(fragmentState.getPurposeBE());

            selectedCountryBE = fragmentState.getCountryBE();
            auto_text_country.setText(selectedCountryBE.getCountryName());

            CountryBE countryBE = new CountryBE();
            countryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
            int cityIndex = fragmentState.getCityBE();
            getCities(countryBE, cityIndex);

            String country_code = fragmentState.getPhone().replaceFirst(selectedCountryBE.getCountryCode(), "");
            et_mobile.setText(country_code);

            et_country_code.setText(selectedCountryBE.getCountryCode());

            dataProcessController.clearFragmentState();
        }
    }

    /**
     * Stores all the field values in the fragment state.
     */
    private void saveState() {
        FragmentState fragmentState = new FragmentState();

        fragmentState.setClassName(this.getClass().getSimpleName());
        fragmentState.setFirstName(et_receiver_name.getText().toString());
        fragmentState.setCountryBE(selectedCountryBE);
        fragmentState.setCityBE(sp_city.getSelectedItemPosition());
        fragmentState.setPhone(et_mobile.getText().toString());
        fragmentState.setPurposeBE(sp_purpose.getSelectedItemPosition());
        fragmentState.setMessage(et_message.getText().toString());
        fragmentState.setAmount(et_amount.getText().toString());

        dataProcessController.saveFragmentState(fragmentState);
    }

    /**
     * This method sets the countries to the edit text.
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
     * This method sets the purposes to the spinner.
     */
    private void getPurposes() {
        List<PurposeBE> purposeBEList = dataProcessController.getPurposeBeList();

        // The controller's cached purposes are used when the list is non-empty; only an empty
        // cache triggers a server fetch, so the spinner is filled once either way.
        if (purposeBEList.size() != 0) {
            setPurposesToList(purposeBEList);
        } else {
            getPurposesFromServer();
        }
    }

    /**
     * This method will set the details of the person to whom we need to do send fund.
     *
     * @param bundle Contains the details of the person.
     */
    private void setSendFundDetails(Bundle bundle) {
        // With no arguments nothing is filled and beneficieryBe stays null.
        if (bundle != null) {

            beneficieryBe = bundle.getParcelable(EXTRA_SEND_FUND_PERSON);
            // The widgets get decrypted values, while beneficieryBe keeps the encrypted originals
            // for the request built in getRemittanceCommission.
            et_receiver_name.setText(deSedeEncryption.decrypt(beneficieryBe.getFirstName()));
            tv_ben_country.setText(deSedeEncryption.decrypt(beneficieryBe.getCountry()));
            tv_ben_city.setText(deSedeEncryption.decrypt(beneficieryBe.getCity()));
            et_mobile.setText(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()));
        }
    }

    /**
     * This method gets country list from the server.
     */
    private void getCountriesFromServer() {
        // REST call to get country list.
        dataProcessController.getCommonRestDataController()
                .countryListServiceForSendFund(2, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        List<CountryBE> countryBEList = (List<CountryBE>) response;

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
     * This method will retrieve cities from the server
     */
    private void getCities(CountryBE countryBE, final int pos) {
        // show the progress dialog
        ProgressDialogHelper.showProgressDialog(getContext());

        // REST call to get city list
        dataProcessController.getCommonRestDataController()
                .cityListService(countryBE, new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        // The progress dialog shown at the start of getCities is hidden inside
                        // setCitiesToList on success and directly in onError.
                        List<CityBE> cityArray = (List<CityBE>) response;
                        setCitiesToList(cityArray, pos);
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();

                        // A status of ERROR_99 posts EventForceLogout instead of showing a dialog;
                        // any other error shows its description and code.
                        if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                            EventBus.getDefault().post(new EventForceLogout());
                        } else {
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        }
                    }
                });
    }

    /**
     * This method gets the purposes from the server.
     */
    private void getPurposesFromServer() {
        // show the progress dialog
        ProgressDialogHelper.showProgressDialog(getContext());

        // Shows progress, hides it on either outcome, and fills the spinner with whatever list
        // arrives, an empty one included.
        dataProcessController.getCommonRestDataController()
                .purposeListService(new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        ProgressDialogHelper.hideProgressDialog();

                        List<PurposeBE> purposeBEList = (List<PurposeBE>) response;

                        setPurposesToList(purposeBEList);
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();

                        // Same split as the city request: ERROR_99 forces a logout, anything else
                        // is shown as an error dialog.
                        if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                            EventBus.getDefault().post(new EventForceLogout());
                        } else {
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        }
                    }
                });
    }

    /**
     * This method sets the countries list to the edit text.
     *
     * @param list List of countries received from the server
     */
    private void setCountriesToList(List<CountryBE> list) {
        autoCompleteCountryAdapter = new AutoCompleteCountryAdapter(getContext(),
                R.layout.row_spinner_country, list);

        auto_text_country.setAdapter(autoCompleteCountryAdapter);
        auto_text_country.setThreshold(1);

        // preselect the beneficiary's country
        if (autoCompleteCountryAdapter.getItemFromId(deSedeEncryption.decrypt(beneficieryBe.getCountry())) != null) {
            selectedCountryBE = autoCompleteCountryAdapter.getItemFromId(deSedeEncryption.decrypt(beneficieryBe.getCountry()));

            auto_text_country.setText(selectedCountryBE.getCountryName());

            et_mobile.setText(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()).replaceFirst(selectedCountryBE.getCountryCode(), ""));
            et_country_code.setText(selectedCountryBE.getCountryCode());

            CountryBE countryBE = new CountryBE();
            countryBE.setCountryId(deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryId())));
            getCities(countryBE, -1);
        }
        // hide the progress dialog
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * This method sets the purpose list to the spinner.
     *
     * @param list List of purposes received from the server.
     */
    private void setPurposesToList(List<PurposeBE> list) {
        // A new adapter replaces any earlier one, so a second call fully replaces the spinner's
        // items.
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, list);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
    }

    /**
     * This method sets the city list to the spinner.
     *
     * @param list List of cities received from server.
     */
    private void setCitiesToList(List<CityBE> list, int pos) {
        // Each call replaces the adapter, so passing an empty list, as afterTextChanged does,
        // clears the city spinner.
        cityAdapter = new CitySpinnerAdapter(getContext(), 0, list);
        sp_city.setAdapter(cityAdapter);

        // A non-negative pos selects that row directly; -1 instead asks the adapter for the row
        // whose agent code matches the beneficiary's decrypted city and selects that.
        if (pos != -1) {
            sp_city.setSelection(pos);
        } else {
            int index = cityAdapter.getItemFromAgentCode(deSedeEncryption.decrypt(beneficieryBe.getCity()));
            sp_city.setSelection(index);
        }

        // hide the progress dialog
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * This method validates the fields which are required for creating a standing order.
     *
     * @return true on success and false otherwise.
     */
    private boolean validateUserFields() {
        String receiver_name = et_receiver_name.getText().toString().trim();
        String mobile_no = et_mobile.getText().toString().trim();
        String amount = et_amount.getText().toString().trim();
        String message = et_message.getText().toString().trim();
        String start_date = et_start_date.getText().toString().trim();
        String end_date = et_end_date.getText().toString().trim();
        int purpose = sp_purpose.getSelectedItemPosition();
        int city = sp_city.getSelectedItemPosition();
        // An empty or unparseable amount leaves 0.0, which the amount rule below rejects: "abc"
        // gives 0.0 and fails, "0.5" gives 0.5 and passes that rule.
        Double sndAmount = 0.0;

        try {
            sndAmount = Double.parseDouble(amount);
        } catch (NumberFormatException nfe) {
        }

        String phone_number;

        // The full phone number puts the selected country's code in front of the typed digits;
        // with no country chosen the digits are used alone.
        if (selectedCountryBE != null) {
            phone_number = selectedCountryBE.getCountryCode() + mobile_no;
        } else {
            phone_number = mobile_no;
        }

        // The extra object is filled before any rule is checked, so it reflects the form even when
        // validation fails.
        sndFundExtra.setAmount(amount);
        sndFundExtra.setBeFirstName(receiver_name);
        sndFundExtra.setBePhone(phone_number);
        sndFundExtra.setSenderMessage(message);

        // Rules run in this order and only the first failure is shown. The phone rule applies only
        // when digits were typed: code "+971" plus 17 digits gives 21 characters and is rejected,
        // while an empty mobile field skips the rule.
        if (!TextUtils.isEmpty(mobile_no) && phone_number.length() > 20) {
            showErrorDialog(getString(R.string.empty_phone), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(amount) || sndAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        } else if (purpose == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(start_date)) {
            showErrorDialog(getString(R.string.warning_select_start_date), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (TextUtils.isEmpty(end_date)) {
            showErrorDialog(getString(R.string.warning_select_end_date), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else {
            return true;

        }
    }

    /**
     * Returns the encrypted name of the selected purpose, or an encrypted empty string when the
     * spinner has no selection.
     */
    private String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * Encrypts the selected day text, "1" to "31"; it is sent for daily orders too, with whatever
     * day the hidden spinner holds.
     */
    private String getDayofMonth() {
        String day = (String) sp_day.getSelectedItem();
        if (day != null) {
            return deSedeEncryption.encrypt(day);
        }
        return deSedeEncryption.encrypt("");
    }

    private String getCity() {
        CityBE cityBE = (CityBE) sp_city.getSelectedItem();
        if (cityBE != null) {
            return deSedeEncryption.encrypt(cityBE.getAgentCode());
        }
        return deSedeEncryption.encrypt("");
    }

    private String getCountry() {
        if (selectedCountryBE != null) {
            return deSedeEncryption.encrypt(String.valueOf(selectedCountryBE.getCountryName()));
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * This method submits the standing order to the server.
     *
     * @param pin PIN Entered by the user.
     */
    private void getRemittanceCommission(String pin) {
        // Reached from the PIN dialog's onOk after validation passed; the progress dialog is
        // hidden in both callbacks.
        ProgressDialogHelper.showProgressDialog(getContext());
        StandingOrderBE standingOrder = new StandingOrderBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        String amount = et_amount.getText().toString();
        String message = et_message.getText().toString();


        // Identity block: device code, encrypted login mobile, user name, encrypted PIN and the
        // two keys held statically by RegistrationActivity.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        standingOrder.setMobileUsersBE(mobileUsersBE);

        // Receiver ID, location and country are copied from beneficieryBe without encrypting
        // again, because they are already held in their encrypted form.
        standingOrder.setRecvrID(beneficieryBe.getBeneficiaryId());

        standingOrder.setLocation(beneficieryBe.getLocation());
        standingOrder.setRecCountry(beneficieryBe.getCountry());
        standingOrder.setPurpose(getPurpose());

        standingOrder.setDayOfMonth(getDayofMonth());

        // Dates go out as the MM-dd-yyyy text shown in the fields; amount and message are taken
        // untrimmed, unlike the trimmed values validation checked.
        standingOrder.setStartDate(deSedeEncryption.encrypt(et_start_date.getText().toString()));
        standingOrder.setEndDate(deSedeEncryption.encrypt(et_end_date.getText().toString()));
        standingOrder.setAmount(deSedeEncryption.encrypt(amount));
        standingOrder.setMessage(deSedeEncryption.encrypt(message));
        standingOrder.setOrderType(deSedeEncryption.encrypt(OrderType));

        dataProcessController.getTransferDataController().submitStandingOrderService(standingOrder, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                TopUpServicesResponse subResponse = (TopUpServicesResponse) response;
                // Only a decrypted status of "100" counts as success; any other status shows the
                // generic standing order error dialog.
                String status = deSedeEncryption.decrypt(subResponse.getStatusCode());
                if (status.equals("100")) {
                    SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
                    pDialog.setTitleText(getString(R.string.dg_message_success))
                            .setContentText(getString(R.string.dg_message_success_standing_order))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    // Confirming success dismisses the dialog and replaces this
                                    // screen with StandingOrderFragment.
                                    replaceFragment(StandingOrderFragment.newInstance(), false, getContext());
                                }
                            })
                            .show();
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText(getString(R.string.dg_message_error))
                            .setContentText(getString(R.string.dg_message_error_standing_order))
                            .show();
                }

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // TWK_ER_187 shows the session-out dialog with this fragment as its callback, so
                // confirming it reaches onButtonPositive and posts a force logout.
                if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), StandingOrderCreateFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }

            }
        });
    }

    /**
     * This method validates the fields and asks for the PIN.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        // The PIN dialog opens only when every validation rule passes; submission then continues
        // in displayPinDialog's onOk.
        if (validateUserFields()) {
            displayPinDialog();
        }
    }

    /**
     * This method will display the date picker dialog based on the main field that was clicked/
     *
     * @param field Main field.
     */
    private void showDatePicker(String field) {

        // Get the current calendar
        final Calendar c = Calendar.getInstance();

        // Create the new DatePickerDialog instance.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // Assign calendar to the date picker
        c.add(Calendar.DATE, 0);
        // The picker opens on today's date and never allows an earlier day.
        datePickerDialog.setMinDate(c);
        // For the end field with a start already chosen, the minimum moves to the day after the
        // start. The start is parsed with the same pattern onDateSet writes, and if parsing fails
        // startDate stays at now. Calendar.add rolls across months, so a start on the last day of
        // a month makes the first of the next month the earliest end.
        if (field.equalsIgnoreCase("et_end_date") && !selectedDate.isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            Calendar cal = Calendar.getInstance();
            Date startDate = new Date();
            try {
                startDate = dateFormat.parse(selectedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            cal.setTime(startDate);
            cal.add(Calendar.DATE, 1);
            datePickerDialog.setMinDate(cal);
        } else {
            // Opening the start picker, or the end picker before any start exists, clears the end
            // date, so a newly chosen start cannot be left after an older end date.
            et_end_date.setText("");
        }

        // Display the date picker dialog
        datePickerDialog.show(requireActivity().getFragmentManager(), field);
    }

    @OnClick(R.id.btn_send)
    void send() {
        // When handleClickQueue returns true for the last recorded tap time the tap is dropped;
        // otherwise the time is recorded before sending, so the next tap is measured against this
        // one.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendFund();
    }

    @OnTouch({R.id.et_start_date, R.id.et_end_date})
    boolean onDobTouch(View v, MotionEvent me) {
        // Acts only on ACTION_UP, so one tap, which also delivers ACTION_DOWN, opens one picker;
        // returning true consumes every event so the field itself does not handle the touch.
        if (me.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.et_start_date:
                    showDatePicker("et_start_date");
                    break;

                case R.id.et_end_date:
                    showDatePicker("et_end_date");
                    break;
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A chosen suggestion becomes the selected country: its code fills the code field, the
        // typed mobile is cleared, and cities are requested with the encrypted country ID and -1
        // so the beneficiary's city is preselected.
        selectedCountryBE = autoCompleteCountryAdapter.getItem(position);
        et_country_code.setText(selectedCountryBE.getCountryCode());
        et_mobile.setText("");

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
        // Any change to the country text clears the code and empties the city spinner.
        // selectedCountryBE is not reset here, so validation still prefixes the last chosen
        // country's code.
        et_country_code.setText("");
        setCitiesToList(new ArrayList<>(), -1);
    }

    @Override
    public void onButtonPositive(int requestCode) {
        // Runs when the session-out dialog from getRemittanceCommission is confirmed.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {
    }

    @Override
    public void onButtonNeutral(int requestCode) {
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based as in Calendar, so index 2 is written as "03"; the Locale.US
        // pattern keeps the digits ASCII whatever the device language.
        final GregorianCalendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        SimpleDateFormat df1 = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        String date = df1.format(calendar.getTime());
        // A start pick also updates selectedDate, which the end picker uses for its minimum.
        if (view.getTag().equals("et_start_date")) {
            this.selectedDate = date;
            et_start_date.setText(selectedDate);
        } else {
            et_end_date.setText(date);
        }
    }

    /**
     * This method will display the dialog for the PIN.
     */
    private void displayPinDialog() {
        // onOk passes the PIN to getRemittanceCommission; an invalid PIN only shows a toast and
        // nothing is submitted.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                getRemittanceCommission(pin);
            }

            @Override
            public void onInvalidPin(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    @OnClick({R.id.btn_monthly, R.id.btn_daily})
    void onOrderType(AppCompatButton v) {
        btnListener(v.getId());
    }

    /**
     * Daily recolors both buttons, slides btn_select to an x equal to btn_daily's width over 200
     * ms, sets OrderType and fades out the day row; monthly slides it back to 0 and shows the row.
     */
    private void btnListener(int id) {
        switch (id) {
            case R.id.btn_daily:
                btn_monthly.setTextColor(def);
                btn_daily.setTextColor(Color.WHITE);
                int width = btn_daily.getWidth();
                btn_select.animate().x(width).setDuration(200);
                OrderType = "Daily";
                toggle(false);
                break;

            case R.id.btn_monthly:
                btn_select.animate().x(0).setDuration(200);
                btn_monthly.setTextColor(Color.WHITE);
                btn_daily.setTextColor(def);
                OrderType = "Monthly";
                toggle(true);
                break;
        }
    }

    private void toggle(boolean value) {
        // Fades only select_day_ln over 600 ms; the delayed transition on parent_ln must begin
        // before the visibility change so that change is animated, and GONE also frees the row's
        // space.
        Transition transition = new Fade();
        transition.setDuration(600);
        transition.addTarget(R.id.select_day_ln);
        TransitionManager.beginDelayedTransition(parent_ln, transition);
        select_day_ln.setVisibility(value ? View.VISIBLE : View.GONE);
    }


}
