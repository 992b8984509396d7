/*
 * Lets the user find a deposit recipient by account number or by mobile number, then collect an
 * amount, a purpose and a message, and post a confirm transaction event. onViewCreated starts in
 * account mode, wires the two search-mode radio buttons and builds the account popup. The search
 * button checks the typed number and calls findAccount. An account search shows the first returned
 * entry at once; a mobile search lists the entries in the popup for the user to pick; error
 * ERROR_123 switches to name fields for a new mobile money account. Each of these paths then loads
 * purposes, which swaps the search button for send. The send button runs validateAccountField,
 * fills the shared sndFundExtra and posts the transaction on the EventBus. The fields searchBy,
 * isAccount, isMobile, sp_account, isNewMobileMoney and accountInfo carry this state between the
 * steps.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.Validate;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankAccountsSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Implements DialogCallback so that the session-out dialog shown from findAccount can call back
 * into this fragment when the user answers it.
 */
public class FragmentSomBankValidateDeposit extends _BaseFragment implements DialogCallback {

    // Butter binding views
    @BindView(R.id.et_address)
    EditTextHack et_account_number;
    @BindView(R.id.bt_search_meter_no)
    AppCompatButton bt_search_meter_no;
    @BindView(R.id.tv_sombank_account_name)
    EditTextHack tv_sombank_account_name;
    @BindView(R.id.tv_sombank_account_mobile)
    EditTextHack tv_sombank_account_mobile;
    @BindView(R.id.et_sombank_amount)
    EditTextHack et_sombank_amount;
    @BindView(R.id.et_message)
    EditTextHack et_message;
    @BindView(R.id.bt_send)
    AppCompatButton bt_send;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    @BindView(R.id.search_by_account)
    RadioButton search_by_account;
    @BindView(R.id.search_by_mobile)
    RadioButton search_by_mobile;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.et_mobilemoney_middle_name)
    TextView et_account_middle_name;
    @BindView(R.id.et_mobilemoney_last_name)
    TextView et_account_last_name;
    @BindView(R.id.rg_airtime_cash)
    LinearLayout rg_airtime_cash;
    @BindView(R.id.rd_cash)
    RadioButton rd_cash;
    @BindView(R.id.rd_airtime)
    RadioButton rd_airtime;
    @BindView(R.id.purpose_holder)
    RelativeLayout purpose_holder;
    /**
     * Entries from the last mobile search; popup item positions index into this list, and it stays
     * null until a mobile search succeeds.
     */
    private List<Validate> validateList = null;
    /**
     * A single instance, never reassigned, collects recipient data across lookup, validation and
     * send, so values from an earlier lookup stay until a later step overwrites them.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private SomBankAccountsSpinnerAdapter somBankAccountsSpinnerAdapter = null;
    /**
     * Response of the last successful lookup; setMobileDetails reads its air time and cash flags,
     * and sendFund reads its city and country. A failed lookup does not clear it.
     */
    private MobileValidate accountInfo = null;
    private String phoneNumber = null;
    private String providerType = null;
    /**
     * Either "account" or "mobile"; it is sent to the server as the search mode and decides how a
     * successful response is shown.
     */
    private String searchBy = "account";
    /**
     * Set to true only by toggleNewMobileMoneyFields(true); toggleMobileMoneyFields resets it to
     * false whether it shows or hides fields.
     */
    private boolean isNewMobileMoney = false;
    private String providerPrefix = null;
    private ListPopupWindow listPopupWindowOfSomBankAccounts;
    private String accountNo = "";
    /**
     * Starts at 0 and becomes 1 once an entry is picked from the account popup;
     * validateAccountField reads 0 together with an empty number field as no recipient chosen.
     */
    private int sp_account;
    /**
     * These two hold opposite values that mirror searchBy, and they choose which warning text the
     * validators show.
     */
    private boolean isAccount, isMobile;
    /**
     * Time of the last accepted search tap, taken from SystemClock.elapsedRealtime;
     * Utils.handleClickQueue compares against it to drop repeated taps.
     */
    private long mLastClickTime = 0;

    /**
     * Creates the fragment with the given phone number as argument
     *
     * @return A new instance of the SomBank deposit fragment
     */
    public static FragmentSomBankValidateDeposit newInstance(String number) {
        // The given number is stored in the fragment arguments under the key "phone_number".
        FragmentSomBankValidateDeposit fragment = new FragmentSomBankValidateDeposit();
        Bundle args = new Bundle();
        args.putString("phone_number", number);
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this fragment to the host through the base class callback before any view state
        // is set.
        callback.onFragmentLoaded(this);

        // Starts in account search mode, which matches the initial "account" value of searchBy.
        isAccount = true;
        isMobile = false;
        sp_account = 0;
        initializeViews();
        setEventListeners();
        CheckButtons();
        // The popup must exist before any mobile search returns, because setAccountsToList only
        // sets its anchor and adapter and then shows it.
        selectAccount();
    }

    /**
     * init views
     */
    private void initializeViews() {
        tv_feature_title.setText(R.string.sombank_deposit);
        // Marks the amount hint as a required field.
        et_sombank_amount.setHint(setRedAsteriskToHint(et_sombank_amount.getHint()));
    }

    /**
     * Both listeners reset the form: they clear the number, amount and message, hide the detail
     * fields, show the search button again and hide send. After switching mode the user must
     * search again before sending.
     */
    public void CheckButtons() {
        search_by_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_account_number.setText("");
                et_account_number.setHint(getResources().getString(R.string.hint_account));
                searchBy = "account";
                // Besides hiding the fields, this call also clears isNewMobileMoney.
                toggleMobileMoneyFields(false);
                bt_search_meter_no.setVisibility(View.VISIBLE);
                bt_send.setVisibility(View.GONE);
                et_message.setText("");
                et_sombank_amount.setText("");
                isAccount = true;
                isMobile = false;
            }
        });
        search_by_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_account_number.setText("");
                et_account_number.setHint(getResources().getString(R.string.hint_mobile));
                searchBy = "mobile";
                toggleMobileMoneyFields(false);
                bt_search_meter_no.setVisibility(View.VISIBLE);
                bt_send.setVisibility(View.GONE);
                et_message.setText("");
                et_sombank_amount.setText("");
                isAccount = false;
                isMobile = true;
            }
        });
    }

    /**
     * Validate all of the field inputs from user
     *
     * @return false if validation fails otherwise true
     */
    private boolean validateAccountField() {
        // Runs its checks in this order: last name for a new mobile money account, recipient
        // chosen, purpose, balance, amount. The first failure shows a dialog and returns false.
        // Example: amount "50" with balance "30" gives fund 50 > 30 and fails as insufficient with
        // code "-4". Example: amount "abc" throws before the balance is parsed, so fund and
        // balance stay 0, the balance check passes and the amount check fails.
        boolean isValid = true;
        String amount = et_sombank_amount.getText().toString();
        Double MAX = 0d;
        Double MIN = 0d;
        Double balance = 0d;
        Double fund = 0d;
        // Spinner position 0 is treated as no purpose chosen.
        int purpose = sp_purpose.getSelectedItemPosition();

        // The amount is parsed first. If the amount parses but the balance string does not, fund
        // keeps its value and balance becomes 0, so any positive amount fails the balance check.
        try {
            fund = Double.parseDouble(amount);
            balance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException ex) {
            balance = 0d;
        }

        if (getContext() instanceof UserActivity) {
            MIN = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            MAX = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            MIN = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            MAX = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;

        }
        // These values are written before any check runs, so they are set even when validation
        // fails.
        sndFundExtra.setBeAddress("MOBILE");
        sndFundExtra.setMail("-");
        // The message is stored unencrypted here; sendFund later replaces it with the encrypted
        // text.
        sndFundExtra.setSenderMessage(et_message.getText().toString());

        if(isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        // Fails only when no popup entry has been picked and the number field is empty; the
        // warning text depends on the current mode.
        if (sp_account == 0 && et_account_number.getText().toString().isEmpty()) {
            if (isMobile) {
                showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);
            } else if (isAccount) {
                showErrorDialog(getString(R.string.warning_ent_account), Constant.FORM_VALIDATION_WARNING_CODE);
            }
            isValid = false;
            return isValid;
        }
        // Error if user didn't select a purpose
        if (purpose == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
            return isValid;
        }
        if (fund > balance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            isValid = false;
            return isValid;
        }


        // The condition fund <= 0 also rejects zero and negative amounts, which pass the balance
        // check.
        if (TextUtils.isEmpty(amount) || fund <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
        }



        return isValid;
    }


    /**
     * @return if the validation succeeded or failed
     */
    private boolean validateMobileField() {
        boolean isValid = true;
        String amount = et_sombank_amount.getText().toString();
        Double MAX = 0d;
        Double MIN = 0d;
        Double balance = 0d;
        Double fund = 0d;
        int purpose = sp_purpose.getSelectedItemPosition();

        try {
            fund = Double.parseDouble(amount);
            balance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException ex) {
            balance = 0d;
        }

        if (getContext() instanceof UserActivity) {
            MIN = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            MAX = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            MIN = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            MAX = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;

        }
        sndFundExtra.setBeAddress("MOBILE");
        sndFundExtra.setMail("-");

        if(isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())) {
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (sp_account == 0) {
            showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
            return isValid;
        }

        // Error if user didn't select a purpose
        if (purpose == 0) {

            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
            return isValid;
        }


        if (et_message.getText().toString().equals("")) {

            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
            return isValid;
        }

        if (fund > balance) {

            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            isValid = false;
            return isValid;
        }


        if (TextUtils.isEmpty(amount) || fund <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            isValid = false;
        }

        return isValid;
    }

    /**
     * event listeners are initialized in this method
     */
    private void setEventListeners() {

    }

    /**
     * Send request to validate the account number is valid and if there is any name assigned for the account number
     */
    private void findAccount() {

        // The progress dialog opened here is hidden in every callback branch before any other
        // work.
        ProgressDialogHelper.showProgressDialog(getContext());

        TMTLoginBE loginBE = new TMTLoginBE();
        String encryptedNumber;
        String typedNumber = et_account_number.getText().toString();

        // The number is sent encrypted through deSedeEncryption from the base class, while the
        // field keeps the plain text.
        encryptedNumber = this.deSedeEncryption.encrypt(typedNumber);
        loginBE.setAccountno(encryptedNumber);
        loginBE.setSearchBy(searchBy);
        // Searches by the current searchBy mode; the response decides which fields are shown next.
        dataProcessController.getTransferDataController().ValidateSombankAccount(loginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {

                ProgressDialogHelper.hideProgressDialog();
                MobileValidate beMobileValidate = (MobileValidate) result;
                accountInfo = beMobileValidate;

                List<Validate> validate = beMobileValidate.getValidate();
                // Since the response of this request is success it means this is not a new mobile money account
                // so hide the first and last name field initially
                toggleNewMobileMoneyFields(false);
                if (searchBy.equals("mobile")) {
                    // In a mobile search the details are filled only when the user picks an entry
                    // from the popup.
                    setAccountsToList(validate);
                } else if (searchBy.equals("account")) {
                    toggleMobileMoneyFields(true);
                    // In an account search only the first returned entry is used.
                    Validate details = validate.get(0);
                    setMobileDetails(details);
                }
                // Get list of purposes for user selection before transaction
                getPurposes();

            }

            @Override
            public void onError(DraretecError e) {
                // Request failed
                // Close loading popup
                ProgressDialogHelper.hideProgressDialog();
                // Check status code for error
                if (e.getStatusCode().equals(ApiConstants.ERROR_123)) {
                    // If it is a new mobile money show first and last name fields
                    toggleMobileMoneyFields(false);
                    toggleNewMobileMoneyFields(true);
                    // Make request for getting purpose list
                    getPurposes();
                } else if (e.getStatusCode().equals(ApiConstants.ERROR_99)) {

                    // Error ERROR_99 ends the session by posting a forced logout event.
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (e.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // Passing this fragment as the callback makes the dialog's positive button
                    // reach onButtonPositive.
                    showSessionOutDialog(e.getStatusDescription(), e.getStatusCode(), FragmentSomBankValidateDeposit.this);
                } else {
                    // Any other error code shows the server's description in a plain error dialog.
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }
            }
        });
    }

    /**
     * @param show true if fields should be shown false otherwise
     */
    private void toggleMobileMoneyFields(boolean show) {
        // Middle and last name fields are not touched here; only toggleNewMobileMoneyFields shows
        // or hides them.
        isNewMobileMoney = false;

        if (show) {
            purpose_holder.setVisibility(View.VISIBLE);
            tv_sombank_account_name.setVisibility(View.VISIBLE);
            tv_sombank_account_mobile.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_sombank_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
        } else {
            purpose_holder.setVisibility(View.GONE);
            tv_sombank_account_name.setVisibility(View.GONE);
            tv_sombank_account_mobile.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_sombank_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
        }
    }

    /**
     * If mobile money is new then toggle fields accordingly
     *
     * @param show boolean indicates whether ro hide or show fields true means show and
     *             false means hide
     */
    private void toggleNewMobileMoneyFields(boolean show) {
        // Only the show branch changes isNewMobileMoney; the hide branch leaves the flag as it
        // was. The show branch does not make the account name or mobile fields visible.
        if (show) {
            isNewMobileMoney = true;
            purpose_holder.setVisibility(View.VISIBLE);
            et_account_middle_name.setVisibility(View.VISIBLE);
            et_account_last_name.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_sombank_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
        } else {
            purpose_holder.setVisibility(View.GONE);
            tv_sombank_account_name.setVisibility(View.GONE);
            et_account_middle_name.setVisibility(View.GONE);
            et_account_last_name.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_sombank_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
        }
    }

    /**
     * Set mobile money account details if the account number is valid and the
     * mobile is registered hence there is a account name assigned to it.
     *
     * @param details
     */
    private void setMobileDetails(Validate details) {
        // Copies the account number, phone and full name into sndFundExtra and splits the name
        // into first, middle and last parts. accountInfo must already hold the lookup response,
        // which findAccount sets before either caller runs.
        String accName = details.getAccountName();
        String phone = details.getMobile();
        String account = details.getAccountno();
        sndFundExtra.setAccountno(account);
        sndFundExtra.setBePhone(phone);
        sndFundExtra.setFullName(accName);
        getNameFromAccountName(accName);
        tv_sombank_account_name.setText(accName);
        // The second field shows the identifier the user did not type: the phone number after an
        // account search and the account number after a mobile search.
        if (searchBy.equals("account")) {
            tv_sombank_account_mobile.setText(phone);
        } else if (searchBy.equals("mobile")) {
            tv_sombank_account_mobile.setText(account);
        }


        // The air time and cash options are enabled to match the flags in the lookup response.
        if (accountInfo.getAirTime()) {
            rd_airtime.setEnabled(true);
        } else {
            rd_airtime.setEnabled(false);
        }

        if (accountInfo.getCash()) {
            rd_cash.setEnabled(true);
        } else {
            rd_cash.setEnabled(false);
        }


    }

    /**
     * Get list of purposes for transaction from the cached list, or from the server if it is empty
     */
    private void getPurposes() {
        // The progress dialog shown here is closed in setPurposesToList on both the cache and the
        // server paths, or in the server error callback.
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposeBEList = dataProcessController.getPurposeBeList();

        // The cached list is used when it has any entries; otherwise the list is requested from
        // the server.
        if (purposeBEList.size() != 0) {
        /* Set purposes to purpose list spinner */
            setPurposesToList(purposeBEList);
        } else {
            getPurposesFromServer();
        }
    }

    /**
     * Send request to server to get purpose list
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                // The result is cast without a check to a list of purposes.
                List<PurposeBE> purposeBEList = (List<PurposeBE>) result;
            /* Set purposes to purpose list spinner */
                setPurposesToList(purposeBEList);
            }

            @Override
            public void onError(DraretecError e) {
                // Close loading dialog
                ProgressDialogHelper.hideProgressDialog();
                // Check if status code is session out.
                if (e.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    // Error ERROR_99 means the session ended, so a forced logout is posted; any
                    // other error shows its description.
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    // Show error popup
                    showErrorDialog(e.getStatusDescription(), e.getStatusCode());
                }
            }
        });
    }

    /**
     * @param purposes purposes list
     */
    private void setPurposesToList(List<PurposeBE> purposes) {
        // A new adapter replaces the previous purpose list on each load.
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposes);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        ProgressDialogHelper.hideProgressDialog();
        // An account search or a new mobile money account swaps the search button for send here;
        // otherwise a mobile search does it when an entry is picked from the popup.
        if (searchBy.equals("account") || isNewMobileMoney) {
            bt_search_meter_no.setVisibility(View.GONE);
            bt_send.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is kept in validateList so that the popup's click handler can look up the picked
     * position.
     */
    private void setAccountsToList(List<Validate> result) {
        validateList = result;
        somBankAccountsSpinnerAdapter = new SomBankAccountsSpinnerAdapter(getContext(), 0, validateList);
        // Anchors the popup under the number field.
        listPopupWindowOfSomBankAccounts.setAnchorView(et_account_number);
        listPopupWindowOfSomBankAccounts.setAdapter(somBankAccountsSpinnerAdapter);
        listPopupWindowOfSomBankAccounts.show();
    }

    /**
     * Creates the popup once. Its click handler shows the detail fields, fills them from the
     * picked entry, swaps the search button for send, closes the popup and records the pick.
     */
    private void selectAccount() {
        listPopupWindowOfSomBankAccounts = new ListPopupWindow(getContext());
        listPopupWindowOfSomBankAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                    @Override
                                                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                                                        Validate validate = validateList.get(position);
                                                                        toggleMobileMoneyFields(true);
                                                                        setMobileDetails(validate);
                                                                        bt_search_meter_no.setVisibility(View.GONE);
                                                                        bt_send.setVisibility(View.VISIBLE);
                                                                        listPopupWindowOfSomBankAccounts.dismiss();
                                                                        // With sp_account at 1, the recipient check in
                                                                        // validateAccountField passes even if the number
                                                                        // field is empty.
                                                                        sp_account = 1;
                                                                    }
                                                                }

        );


    }


    /**
     * Get selected purpose from user
     *
     * @return returns selected purpose as a string form
     */
    private String getPurpose() {
        // Returns the encrypted name of the selected purpose; with nothing selected it returns the
        // encryption of an empty string.
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        }
        return deSedeEncryption.encrypt("");
    }


    /**
     * Split the account name into first, middle and last name and
     * store them in the send fund extra
     *
     * @param name name of the mobile account name attached to the phone number
     */
    private void getNameFromAccountName(String name) {

        // Pairs of spaces are collapsed once before the split. Example: "W X Y Z" gives first "W",
        // middle "X" and last "Y Z", joined with spaces and then trimmed. "W" alone gives first
        // "W" only, and "W X" gives first "W" and last "X".
        name = name.replace("  ", " ");
        String[] parts = name.split(" ");
        String firstName = "";
        String middleName = "";
        String lastName = "";
        try {

            firstName = parts[0];
            if (parts.length == 2) {
                lastName = parts[1];
            } else if (parts.length == 3) {
                middleName = parts[1];
                lastName = parts[2];
            } else if (parts.length > 3) {
                middleName = parts[1];
                for (int i = 2; i < parts.length; i++) {
                    lastName = lastName + parts[i] + " ";
                }


            }

        } catch (ArrayIndexOutOfBoundsException ex) {
            // no name parts: all names stay empty
        }
        // trim the trailing space added while joining the last name
        lastName = lastName.trim();
        // For a new mobile money account, sendFund later overwrites the middle and last names with
        // the typed values.
        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(middleName);
        sndFundExtra.setBeLastName(lastName);
    }

    /**
     * Validate the input and post the deposit transaction for the selected account
     */
    private void sendFund() {
        // Nothing is sent to the server here; a valid form is posted as a confirm event on the
        // default EventBus, with sndFundExtra as its data.
        Utils.hideSoftKeyboard(getActivity());
        if (validateAccountField()) {

            String amount = et_sombank_amount.getText().toString();
            if (isNewMobileMoney) {

                // A new mobile money account takes the number, middle name and last name as typed,
                // together with fixed city and country values.
                sndFundExtra.setAccountno(et_account_number.getText().toString());
                sndFundExtra.setBeMidleName(et_account_middle_name.getText().toString());
                sndFundExtra.setBeLastName(et_account_last_name.getText().toString());
                sndFundExtra.setCity("SOS0000001-SOMBANK");
                sndFundExtra.setCountry("44");
            } else {
                // An existing account takes its city and country from the last lookup response.
                sndFundExtra.setCity(accountInfo.getCity());
                sndFundExtra.setCountry(accountInfo.getCountryId());
            }

            sndFundExtra.setAmount(amount);
            // Replaces the plain message stored during validation with its encrypted form.
            sndFundExtra.setSenderMessage(this.deSedeEncryption.encrypt(et_message.getText().toString()));
            sndFundExtra.setPurpose(getPurpose());
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_CONFIRM, sndFundExtra, null));
        }
    }

    /**
     * @return if validation succeeded or not
     */
    private boolean validateAccountNumber() {
        // An empty number fails with a message that matches the mode, and focus returns to the
        // field so the user can type it.
        String accNumber = et_account_number.getText().toString();

        if (accNumber.isEmpty() && isAccount) {
            showErrorDialog(getString(R.string.empty_account), Constant.FORM_VALIDATION_WARNING_CODE);
            et_account_number.requestFocus();

            return false;
        }

        if (accNumber.isEmpty() && isMobile) {
            showErrorDialog(getString(R.string.empty_mobile), Constant.FORM_VALIDATION_WARNING_CODE);
            et_account_number.requestFocus();

            return false;
        }
        return true;
    }

    /**
     * @return Actual layout of the fragment
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_validate_deposit;
    }

    /**
     * The send button runs validation and, when it passes, posts the transaction event.
     */
    @OnClick(R.id.bt_send)
    void send() {
        sendFund();

    }

    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {
        // Utils.handleClickQueue returns true to drop a tap that comes too soon after the last
        // one. The timestamp is updated only for taps that get through.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        if (validateAccountNumber()) {
            findAccount();
        }
    }

    /**
     * Every positive answer posts a forced logout. In this class the session-out dialog is the
     * only one shown with this fragment as its callback.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * A negative answer needs no action.
     */
    @Override
    public void onButtonNegative(int dialogId) {

    }

    /**
     * A neutral answer needs no action.
     */
    @Override
    public void onButtonNeutral(int dialogId) {

    }


}
