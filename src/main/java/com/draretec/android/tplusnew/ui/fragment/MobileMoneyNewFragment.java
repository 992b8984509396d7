/*
 * Collects a mobile money transfer in two stages. submitNumber validates the prefix and number and
 * sends them to mobileValidateService. A successful lookup shows the found-account fields with the
 * decrypted account name; status code "123" shows first, middle and last name fields for a new
 * recipient instead, and both paths then load the purpose list. send validates the amount and
 * form, requests the commission, and posts an EventTransaction carrying sndFundExtra with the
 * returned fees. sndFundExtra and isNewMobileMoney are shared across these stages, so the lookup
 * must finish before send builds its request.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.Validate;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Fragment for sending money through Mobile money services
 */
public class MobileMoneyNewFragment extends BaseFragment implements DialogCallback {

    /**
     * Transfer details are filled piecemeal: phone in validateNumber, names in setMobileDetails or
     * getRemittanceCommission, address and mail in validateUserFields, and amount, message,
     * purpose and fees in getRemittanceCommission; the whole object travels with the confirmation
     * event.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();

    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    /**
     * Result of the last successful account lookup; setMobileDetails reads its first Validate
     * entry and the found-account branch of getRemittanceCommission reads its city and country.
     */
    private MobileValidate accountInfo = null;

    /**
     * Set from the "phone_number" argument; findMobileDetails uses a local variable of the same
     * name instead.
     */
    private String phoneNumber = null;
    /**
     * Service name for the lookup, copied from the hosting activity in getExtra and passed through
     * decrypt in findMobileDetails.
     */
    private String providerType = null;

    /**
     * True only while the lookup has fallen back to the new-recipient form; it makes
     * validateUserFields require first and last names and makes getRemittanceCommission use the
     * typed names and the fixed city and country.
     */
    private boolean isNewMobileMoney = false;
    /**
     * Bound to the et_account_number view; holds the number typed after the provider prefix.
     */
    @Bind(R.id.et_account_number)
    EditTextHack et_phone;
    @Bind(R.id.et_amount)
    EditTextHack et_amount;
    /**
     * Shows the decrypted account name returned by the lookup.
     */
    @Bind(R.id.tv_sombank_account_name)
    EditTextHack tv_account_name;
    @Bind(R.id.et_message)
    EditTextHack et_message;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;
    @Bind(R.id.bt_send)
    AppCompatButton bt_send;
    @Bind(R.id.sp_purpose)
    Spinner sp_purpose;
    @Bind(R.id.sp_purpose_bottom)
    View sp_purpose_bottom;
    @Bind(R.id.iv_contacts)
    ImageView iv_contacts;
    @Bind(R.id.rg_airtime_cash)
    LinearLayout rg_airtime_cash;
    @Bind(R.id.rd_cash)
    RadioButton rd_cash;
    @Bind(R.id.rd_airtime)
    RadioButton rd_airtime;
    @Bind(R.id.et_mobilemoney_first_name)
    TextView et_account_first_name;
    @Bind(R.id.et_mobilemoney_middle_name)
    TextView et_account_middle_name;
    @Bind(R.id.et_mobilemoney_last_name)
    TextView et_account_last_name;

    @Bind(R.id.et_service_prefix)
    EditTextHack et_service_prefix;

    /**
     * Copied from the hosting activity in getExtra; initializeViews decrypts it into
     * et_service_prefix.
     */
    private String providerPrefix = null;


    /**
     * Stores the number under "phone_number" so getExtra can prefill et_phone when the view is
     * created.
     */
    public static MobileMoneyNewFragment newInstance(String phoneNumber) {
        MobileMoneyNewFragment fragment = new MobileMoneyNewFragment();
        Bundle args = new Bundle();
        args.putString("phone_number", phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    // ========================================================================
    // Life-cycle methods
    // ========================================================================

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobilemoney_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        callback.onFragmentLoaded(this);
        // getExtra must run before initializeViews, which decrypts the providerPrefix that
        // getExtra sets; both write to views, so the fields must already be bound at this point.
        getExtra(getArguments());
        initializeViews();
        setEventListeners();
    }

    // ========================================================================
    // Logic methods
    // ========================================================================

    /**
     * Initializing the views
     */
    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_mobile_money));

        // Only fields the user must fill get the asterisk; et_account_middle_name is left
        // unmarked, and validation never requires it.
        et_phone.setHint(setRedAsteriskToHint(et_phone.getHint()));

        tv_account_name.setHint(setRedAsteriskToHint(tv_account_name.getHint()));

        et_account_first_name.setHint(setRedAsteriskToHint(et_account_first_name.getHint()));
        et_account_last_name.setHint(setRedAsteriskToHint(et_account_last_name.getHint()));

        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
        et_message.setHint(setRedAsteriskToHint(et_message.getHint()));

        et_service_prefix.setText(deSedeEncryption.decrypt(providerPrefix));
        // Prefix and number together are limited to 12 digits
        int max = 12 - et_service_prefix.getText().length();
        // For a three-character prefix, max is 12 - 3 = 9, so et_phone accepts at most nine
        // characters; with a prefix of 11 or more characters max is 1 or less and no length filter
        // is set.
        if (max > 1) {
            et_phone.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(max)});
        }

    }

    /**
     * Does nothing when the fragment has no arguments, which leaves providerType and
     * providerPrefix null.
     */
    private void getExtra(Bundle extras) {
        if (extras != null) {
            phoneNumber = extras.getString("phone_number");
            if (phoneNumber != null)
                et_phone.setText(phoneNumber);
            // Provider values come from static fields of the hosting activity; an activity that is
            // neither MerchantActivity nor UserActivity leaves them null, and the null checks keep
            // a value already set.
            if (providerType == null && getActivity() instanceof MerchantActivity) {
                providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
            } else if (providerType == null && getActivity() instanceof UserActivity) {
                providerType = UserActivity.MOBILE_PROVIDER_NAME;
            }


            if (providerPrefix == null && getActivity() instanceof MerchantActivity) {
                providerPrefix = MerchantActivity.MOBILE_PROVIDER_PREFIX;
            } else if (providerPrefix == null && getActivity() instanceof UserActivity) {
                providerPrefix = UserActivity.MOBILE_PROVIDER_PREFIX;
            }
        }
    }

    /**
     * Runs the checks in a fixed order and shows a dialog for the first failure only, returning
     * true when every check passes. Example: amount "50" against a balance of "40" stops at the
     * balance check, before the minimum and maximum checks are reached.
     */
    private boolean validateUserFields() {
        String amount = et_amount.getText().toString();
        Double amount_double = 0.0, avalibale_balance = 0.0;
        // Position 0 of the purpose spinner counts as no purpose chosen.
        int purpose_request_position = sp_purpose.getSelectedItemPosition();
        // If the amount is not a number, parsing stops before the balance is read and both stay
        // 0.0, so an empty amount passes the balance check and reaches the empty-amount check. If
        // only the balance fails to parse, it becomes 0.0 and any positive amount reports
        // insufficient balance.
        try {
            amount_double = Double.parseDouble(amount);
            avalibale_balance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {
            avalibale_balance = 0.0;
        }

        Double amount_max, amount_min;

        // Any context other than UserActivity gets the MerchantActivity limits.
        if (getContext() instanceof UserActivity) {
            amount_max = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
            amount_min = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
        } else {
            amount_max = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
            amount_min = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
        }

        // Set before validation, so these values stay on sndFundExtra even when a check fails.
        sndFundExtra.setBeAddress("MOBILE");
        sndFundExtra.setMail("-");

        if (isNewMobileMoney && TextUtils.isEmpty(et_account_first_name.getText().toString())) {
            showErrorDialog(getString(R.string.empty_first_name), "-202");
            return false;
        } else if (isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())) {
            showErrorDialog(getString(R.string.empty_last_name), "-202");
            return false;
        } else if (purpose_request_position == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), "-202");
            return false;
        } else if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), "-202");
            return false;
        } else if (amount_double > avalibale_balance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        } else if (TextUtils.isEmpty(amount) || amount_double <= 0) {
            showErrorDialog(getString(R.string.empty_amount), "-202");
            return false;
        } else if (amount_double < amount_min) {
            // Limits are shown with two decimals; for example, a minimum of 10 appears as "10.00"
            // in the message.
            showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", amount_min)), "-4");
            return false;
        } else if (amount_double > amount_max) {
            showErrorDialog(String.format(getString(R.string.warnig_max_amount), String.format("%.2f", amount_max)), "-4");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows or hides the found-account fields and enables or disables send. It never touches the
     * three name fields, so hiding them takes a call to toggleNewMobileMoneyFields(false).
     */
    private void toggleMobileMoneyFields(boolean toggle) {
        // The flag is cleared on every call, so when both toggles run, the one called last decides
        // it; the lookup's "123" path calls this method first so that the new-recipient flag
        // survives.
        isNewMobileMoney = false;
        if (toggle) {
            sp_purpose.setVisibility(View.VISIBLE);
            sp_purpose_bottom.setVisibility(View.VISIBLE);
            tv_account_name.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
            rg_airtime_cash.setVisibility(View.VISIBLE);

        } else {
            sp_purpose.setVisibility(View.GONE);
            sp_purpose_bottom.setVisibility(View.GONE);
            tv_account_name.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
            rg_airtime_cash.setVisibility(View.GONE);
        }
    }

    /**
     * Showing adds the name fields and leaves tv_account_name unchanged, while hiding also hides
     * tv_account_name; isNewMobileMoney is set only when showing and is left unchanged when
     * hiding.
     */
    private void toggleNewMobileMoneyFields(boolean toggle) {
        if (toggle) {
            isNewMobileMoney = true;
            sp_purpose.setVisibility(View.VISIBLE);
            sp_purpose_bottom.setVisibility(View.VISIBLE);

            et_account_first_name.setVisibility(View.VISIBLE);
            et_account_middle_name.setVisibility(View.VISIBLE);
            et_account_last_name.setVisibility(View.VISIBLE);

            et_message.setVisibility(View.VISIBLE);
            et_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
            rg_airtime_cash.setVisibility(View.VISIBLE);

        } else {

            sp_purpose.setVisibility(View.GONE);
            sp_purpose_bottom.setVisibility(View.GONE);
            tv_account_name.setVisibility(View.GONE);

            et_account_first_name.setVisibility(View.GONE);
            et_account_middle_name.setVisibility(View.GONE);
            et_account_last_name.setVisibility(View.GONE);

            et_message.setVisibility(View.GONE);
            et_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
            rg_airtime_cash.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the found-account view from accountInfo and splits the decrypted name into
     * sndFundExtra's name parts; only the first Validate entry is used.
     */
    private void setMobileDetails() {
        String accountname = ((Validate) accountInfo.getValidate().get(0)).getAccountName();
        accountname = deSedeEncryption.decrypt(accountname);

        getNameFromAccountName(accountname);
        tv_account_name.setText(accountname);

        // Each radio button is enabled only when the lookup result reports that option.
        if (accountInfo.getAirTime())
            rd_airtime.setEnabled(true);
        else
            rd_airtime.setEnabled(false);
        if (accountInfo.getCash())
            rd_cash.setEnabled(true);
        else
            rd_cash.setEnabled(false);

    }

    /**
     * The progress dialog opened here is closed by setPurposesToList or by the server error path;
     * a non-empty cached list skips the request.
     */
    private void getPurposes() {
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposeList = dataProcessController.getPurposeBeList();
        if (purposeList.size() != 0) {
            setPurposesToList(purposeList);
        } else {
            getPurposesFromServer();
        }
    }

    private void getPurposesFromServer() {

        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The callback is generic, so the data is cast to the purpose list this service
                // returns.
                List<PurposeBE> purposeList = (List<PurposeBE>) data;
                setPurposesToList(purposeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status "99" forces a logout; every other code, including "187", shows a plain
                // error dialog.
                if (error.getStatusCode().equals("99"))
                    EventBus.getDefault().post(new EventForceLogout());
                else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }

    /**
     * A new adapter is built on each call, so a repeated lookup reloads the spinner from the given
     * list.
     */
    private void setPurposesToList(List<PurposeBE> purposeList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        // Closes the dialog opened in getPurposes on both the cached and the server path.
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Returns the selected purpose name encrypted, or an encrypted empty string when nothing is
     * selected.
     */
    private String getPurpose() {
        PurposeBE purpose = (PurposeBE) sp_purpose.getSelectedItem();

        if (purpose != null)
            return deSedeEncryption.encrypt(purpose.getPurposeName());

        return deSedeEncryption.encrypt("");
    }

    /**
     * Builds the commission request from the form and the stored login data, and mirrors the
     * values into sndFundExtra. On success it stores the fees and posts event 54 carrying
     * sndFundExtra. It depends on validateNumber having set the beneficiary phone and, for a found
     * account, on accountInfo from the lookup.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        String amount = et_amount.getText().toString();

        // The sender's identity comes from the login response and the registration keys; of these,
        // only the mobile number is encrypted here.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        // New recipients get the fixed city and country below, and found accounts reuse the ones
        // returned by the lookup; the request fields are encrypted while sndFundExtra keeps the
        // plain values.
        if (isNewMobileMoney) {
            beneficiaryBE.setCity(deSedeEncryption.encrypt("KEB0000001-BRANCH NAIROBI - MPESSA"));
            beneficiaryBE.setCountry(deSedeEncryption.encrypt("27"));

            // Typed names are copied here for new recipients; for found accounts setMobileDetails
            // has already filled them.
            sndFundExtra.setBeFirstName(et_account_first_name.getText().toString());
            sndFundExtra.setBeMidleName(et_account_middle_name.getText().toString());
            sndFundExtra.setBeLastName(et_account_last_name.getText().toString());

            sndFundExtra.setCity("KEB0000001-BRANCH NAIROBI - MPESSA");
            sndFundExtra.setCountry("27");

        } else {

            beneficiaryBE.setCity(deSedeEncryption.encrypt(accountInfo.getCity()));
            beneficiaryBE.setCountry(deSedeEncryption.encrypt(accountInfo.getCountryId()));

            sndFundExtra.setCity(accountInfo.getCity());
            sndFundExtra.setCountry(accountInfo.getCountryId());
        }
        // The phone stored by validateNumber is the prefix followed by the typed number.
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(sndFundExtra.getBePhone()));

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        // sndFundExtra keeps the amount plain but stores the message and purpose encrypted, while
        // the request encrypts the amount.
        sndFundExtra.setAmount(amount);
        String message = et_message.getText().toString();
        sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(message));
        sndFundExtra.setPurpose(getPurpose());

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();

                TransferResponse transferResponse = (TransferResponse) data;
                String fees = transferResponse.getTransactionBE().getFees();
                sndFundExtra.setFees(fees);

                // Move to confirm transaction page
                EventBus.getDefault().post(new EventTransaction(54, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status "99" forces a logout; "187" opens the session dialog, whose positive
                // button logs out through onButtonPositive; any other code shows an error dialog.
                if (error.getStatusCode().equals("99"))
                    EventBus.getDefault().post(new EventForceLogout());
                else if (error.getStatusCode().equals("187"))
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyNewFragment.this);
                else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Splits the name on spaces. The first word is always the first name. With two words, the
     * second is the last name. With three, the middle word is the middle name. With more, the
     * second word is the middle name and the rest are joined as the last name.
     */
    private void getNameFromAccountName(String accountname) {
        // Collapse double spaces before splitting into name parts
        accountname = accountname.replace("  ", " ");
        // Example: "Ann  Bea Cole Dee" becomes "Ann Bea Cole Dee", giving first "Ann", middle
        // "Bea" and last "Cole Dee"; a single word leaves middle and last empty.
        String[] arr = accountname.split(" ");

        String Fname = "";
        String Mname = "";
        String Lname = "";
        try {
            Fname = arr[0];
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        try {
            if (arr.length == 2) {
                Lname = arr[1];
            } else if (arr.length == 3) {
                Mname = arr[1];
                Lname = arr[2];
            } else if (arr.length > 3) {
                Mname = arr[1];
                for (int i = 2; i < arr.length; i++) {
                    Lname = Lname + arr[i] + " ";
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // Removes the trailing space the loop adds after each joined word, so "Cole Dee " becomes
        // "Cole Dee".
        Lname = Lname.trim();
        sndFundExtra.setBeFirstName(Fname);
        sndFundExtra.setBeMidleName(Mname);
        sndFundExtra.setBeLastName(Lname);
    }

    /**
     * Time of the last accepted lookup click, passed to Utils.handleClickQueue to drop repeats.
     */
    private long mLastClickTime = 0;
    // ========================================================================
    // Workflow methods
    // ========================================================================
    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {

        // Guard against repeated clicks
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // Recorded only after the guard passes, so only accepted clicks update the timestamp.
        mLastClickTime = SystemClock.elapsedRealtime();

        // The lookup starts only when validateNumber accepts the prefix and number.
        Utils.hideSoftKeyboard(getActivity());
        if (validateNumber())
            findMobileDetails();

    }

    /**
     * Sends the encrypted full number and the decrypted provider name to mobileValidateService,
     * then switches the form according to the result.
     */
    private void findMobileDetails() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        // This local hides the phoneNumber field; it holds the prefix followed by the typed
        // number, the same value that validateNumber stored.
        String phoneNumber = et_service_prefix.getText().toString()
                + et_phone.getText().toString();

        phoneNumber = deSedeEncryption.encrypt(phoneNumber);

        tmtLoginBE.setAccountno(phoneNumber);
        tmtLoginBE.setServiceName(deSedeEncryption.decrypt(providerType));
        dataProcessController.getTransferDataController().mobileValidateService(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                accountInfo = (MobileValidate) data;

                setMobileDetails();
                // Hiding the new-recipient form before showing the found-account form leaves
                // tv_account_name visible and the name fields hidden; calling them in reverse
                // order would hide the whole form.
                toggleNewMobileMoneyFields(false);
                toggleMobileMoneyFields(true);
                getPurposes();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status "123" switches to the new-recipient form and still loads purposes; the
                // order of the two toggles leaves isNewMobileMoney true.
                if (error.getStatusCode().equals("123")) {
                    toggleMobileMoneyFields(false);
                    toggleNewMobileMoneyFields(true);
                    getPurposes();
                } else if (error.getStatusCode().equals("99"))
                    EventBus.getDefault().post(new EventForceLogout());
                else if (error.getStatusCode().equals("187"))
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyNewFragment.this);
                else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Method To Initialize the event listeners for UI
     */
    private void setEventListeners() {
    }

    /**
     * Bound to bt_send, which the toggles enable only after a lookup has shown one of the two
     * forms.
     */
    @OnClick(R.id.bt_send)
    void send() {
        sendFund();
    }

    /**
     * Hides the keyboard, then requests the commission only when validateUserFields passes.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }

    /**
     * The combined phone is stored on sndFundExtra before the checks, so it is updated even when a
     * check fails; the last check runs MathUtil.isStartsWithZero on the combined prefix and
     * number, not on the typed number alone.
     */
    private boolean validateNumber() {
        String phone = et_service_prefix.getText().toString()
                + et_phone.getText().toString();

        sndFundExtra.setBePhone(phone);


        if (TextUtils.isEmpty(et_service_prefix.getText().toString())) {
            showErrorDialog(getString(R.string.empty_phone_prefix), "-202");
            return false;
        }else if (TextUtils.isEmpty(et_phone.getText().toString())) {
            showErrorDialog(getString(R.string.empty_phone), "-202");
            return false;
        } else if (MathUtil.isStartsWithZero(phone)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), "-202");
            return false;
        } else {
            return true;
        }

    }

    @OnClick(R.id.iv_contacts)
    void searchConatcts() {
        // Contact search is requested through the event bus with event id 20000 and the
        // "mobile_money" tag.
        EventBus.getDefault().post(new EventTransaction(20000, "mobile_money", null));
    }

    /**
     * Used as the callback for the session dialog shown on status "187"; dialogId is ignored, so
     * any dialog reporting here logs out on its positive button.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        // Move to login screen
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Negative and neutral buttons take no action here.
     */
    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
}
