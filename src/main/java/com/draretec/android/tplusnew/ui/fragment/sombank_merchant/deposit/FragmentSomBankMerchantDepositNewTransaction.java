/*
 * Collects a deposit beneficiary in two steps and passes the filled transfer details to the rest
 * of the app through EventBus. The search button checks the typed account or mobile number and
 * sends it encrypted to ValidateSombankAccount. An account search fills in the beneficiary at
 * once, a mobile search lists the matching accounts in a popup to pick from, and status ERROR_123
 * opens fields for entering a new beneficiary by hand. After a search reply the purpose list is
 * loaded and the search button gives way to send. Send validates the form and posts the shared
 * sndFundExtra as a merchant confirm event, while the two radio buttons switch search mode and
 * reset the form.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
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
import com.draretec.android.tplusnew.ui.adapter.SomBankAccountsSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Implements DialogCallback so the session-out dialog shown for status TWK_ER_187 reports its
 * buttons back to this fragment.
 */
public class FragmentSomBankMerchantDepositNewTransaction extends _BaseFragment implements DialogCallback {
    @BindView(R.id.tv_sombank_account_name)
    EditTextHack tv_sombank_account_name;
    @BindView(R.id.tv_sombank_account_mobile)
    EditTextHack tv_sombank_account_mobile;
    @BindView(R.id.et_sombank_amount)
    EditTextHack et_sombank_amount;
    @BindView(R.id.et_message)
    EditTextHack et_message;

   /**
    * Bound to the et_address view, this field holds the typed account or mobile number in both
    * search modes and is the anchor of the accounts popup.
    */
   @BindView(R.id.et_address)
   EditTextHack et_account_number;
    @BindView(R.id.bt_send)
    AppCompatButton bt_send;
    @BindView(R.id.bt_search_meter_no)
    AppCompatButton bt_search_meter_no;
    @BindView(R.id.sp_purpose_bottom)
    View sp_purpose_bottom;
    @BindView(R.id.accounts_container_ln)
    LinearLayout accounts_container_ln;

    /**
     * These flags mirror searchBy: onViewCreated and each radio click leave exactly one of them
     * true, and they choose which empty-field warning is shown.
     */
    private boolean isAccount, isMobile;
    @BindView(R.id.et_mobilemoney_first_name)
    TextView et_account_first_name;
    @BindView(R.id.et_mobilemoney_middle_name)
    TextView et_account_middle_name;
    @BindView(R.id.et_mobilemoney_last_name)
    TextView et_account_last_name;

    @BindView(R.id.rd_airtime)
    RadioButton rd_airtime;
    @BindView(R.id.rd_cash)
    RadioButton rd_cash;
    @BindView(R.id.rg_airtime_cash)
    LinearLayout rg_airtime_cash;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    @BindView(R.id.tv_accounts)
    TextView tv_accounts;
    @BindView(R.id.search_by_account)
    RadioButton search_by_account;
    @BindView(R.id.search_by_mobile)
    RadioButton search_by_mobile;

    /**
     * Holds the list behind the accounts popup, so a popup position indexes straight into it when
     * an account is picked.
     */
    private List<Validate> validateList = null;
    /**
     * One instance per fragment, filled step by step by setMobileDetails, getNameFromAccountName
     * and sendFund, then posted as the payload of the confirm event.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private SomBankAccountsSpinnerAdapter somBankAccountsSpinnerAdapter = null;
    /**
     * The last successful search reply; setMobileDetails reads its airtime and cash flags, and the
     * send path reads its city and country.
     */
    private MobileValidate accountInfo = null;
    private String phoneNumber = null;
    private String providerType = null;
    /**
     * Sent to the server as the search mode and also read when the reply comes back, so it picks
     * between the popup path ("mobile") and the direct-fill path ("account").
     */
    private String searchBy = "account";
    /**
     * Stays 0 until an account is picked from the popup, which sets it to 1; the validators treat
     * 0 as no account chosen.
     */
    private int sp_account;
    /**
     * True only between an ERROR_123 reply and the next toggleMobileMoneyFields call; while set,
     * the validators require first and last names and sending uses the hand-entered beneficiary.
     */
    private boolean isNewMobileMoney = false;
    private String providerPrefix = null;
    private ListPopupWindow listPopupWindowOfSomBankAccounts;
    private String accountNo = "";
    /**
     * Time of the last accepted search click on the elapsedRealtime clock, passed to
     * Utils.handleClickQueue to drop quick repeated taps.
     */
    private long mLastClickTime = 0;

    /**
     * Stores the phone number under the key "phone_number" in the fragment arguments, which
     * Android keeps when it recreates the fragment.
     */
    public static FragmentSomBankMerchantDepositNewTransaction newInstance(String phone_number) {
        FragmentSomBankMerchantDepositNewTransaction fragment = new FragmentSomBankMerchantDepositNewTransaction();
        Bundle args = new Bundle();
        args.putString("phone_number", phone_number);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The layout resource id that this fragment hands to _BaseFragment.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_validate_deposit;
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
        // The fragment reports itself to the host callback before it sets its own state.
        callback.onFragmentLoaded(this);
        // Every new view starts in account search mode with no account picked, to match the
        // searchBy default.
        isAccount = true;
        isMobile = false;
        sp_account = 0;
        initializeViews();
        setEventListeners();
        CheckButtons();
        // The popup has to exist before a mobile search reply arrives, because setAccountsToList
        // only sets its anchor and adapter and then shows it; creating it here meets that need,
        // since a search needs a later click.
        selectAccount();
    }

    private void initializeViews() {
    }

    /**
     * Registers the two mode switches, and each one clears the typed number, message and amount
     * and hides the beneficiary details, so a result from the other mode can't carry over.
     */
    public void CheckButtons() {
        //Account search button listener
        search_by_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_account_number.setText("");
                et_account_number.setHint(getResources().getString(R.string.hint_account));
                searchBy = "account";
                // Hiding through toggleMobileMoneyFields also clears isNewMobileMoney and disables
                // send until a new search succeeds.
                toggleMobileMoneyFields(false);
                bt_search_meter_no.setVisibility(View.VISIBLE);
                bt_send.setVisibility(View.GONE);
                // Only the account switch hides the accounts container; the mobile switch leaves
                // its visibility as it was.
                accounts_container_ln.setVisibility(View.GONE);
                et_message.setText("");
                et_sombank_amount.setText("");
                isAccount = true;
                isMobile = false;
            }
        });

        //Mobile search button listener
        search_by_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_account_number.setText("");
                et_account_number.setHint(getResources().getString(R.string.hint_mobile));
                // The server receives this string as the search mode, and findAccount compares the
                // reply against it.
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

    private void setEventListeners() {

    }


    /**
     * Checks run in a fixed order and the first failure shows a dialog and returns false: names
     * (manual beneficiary only), account, purpose, message, balance, then amount. For example, an
     * amount of "-5" with a balance of "100" passes the balance check (−5 is not above 100) and is
     * then rejected as an empty amount.
     */
    private boolean validateAccountField() {
        String sendAmount = et_sombank_amount.getText().toString();
        Double sendingAmount = 0.00, totalAmount = 0.00;
        int sPos = sp_purpose.getSelectedItemPosition();
        double amount = 0.0, accountbalance = 0.0;

        // When the amount fails to parse, the balance line never runs and both values stay 0.0. An
        // empty amount then passes the balance check and is caught by the empty-amount check; if
        // the amount parses but the balance doesn't, any positive amount is reported as
        // insufficient balance.
        try {
            amount = Double.parseDouble(sendAmount);
            accountbalance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {
        }

        Double minAmount = null, maxAmount = null;
        if (getContext() instanceof UserActivity){
            minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }else{
            minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        // These fixed values are written into sndFundExtra before any check runs, so they are set
        // even when validation fails.
        sndFundExtra.setBeAddress("MOBILE");
        sndFundExtra.setMail("-");
        if (isNewMobileMoney && TextUtils.isEmpty(et_account_first_name.getText().toString())){
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }else if (isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())){
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }else if (sp_account == 0 && et_account_number.getText().toString().isEmpty()) {
            if (isMobile)
                showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);
            else if (isAccount)
                showErrorDialog(getString(R.string.warning_ent_account), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (sPos == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (amount > accountbalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        else if (TextUtils.isEmpty(sendAmount) || amount <= 0.0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else
        return true;
    }


    /**
     * Keeps the same order of checks as validateAccountField, but the account check needs a popup
     * pick (sp_account not 0) whatever has been typed.
     */
    private boolean validateMobileField() {
        String sendAmount = et_sombank_amount.getText().toString();
        Double sendingAmount = 0.00, totalAmount = 0.00;
        int sPos = sp_purpose.getSelectedItemPosition();
        double amount = 0.0, accountbalance = 0.0;

        try {
            amount = Double.parseDouble(sendAmount);
            accountbalance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {
        }

        Double minAmount = null, maxAmount = null;
        if (getContext() instanceof UserActivity){
            minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }else{
            minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        sndFundExtra.setBeAddress("MOBILE");
        sndFundExtra.setMail("-");
        if (isNewMobileMoney && TextUtils.isEmpty(et_account_first_name.getText().toString())){
            showErrorDialog(getString(R.string.empty_first_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }else if (isNewMobileMoney && TextUtils.isEmpty(et_account_last_name.getText().toString())){
            showErrorDialog(getString(R.string.empty_last_name), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }else if (sp_account == 0 ) {
            showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (sPos == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (amount > accountbalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        else if (TextUtils.isEmpty(sendAmount) || amount <= 0.0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else
            return true;
    }

    /**
     * Searches by the typed value in the current mode. On success it stores the reply, shows
     * either the beneficiary or the popup, and loads purposes. On ERROR_123 it switches to manual
     * beneficiary entry and also loads purposes.
     */
    private void findAccount() {

        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        String accountNumber = et_account_number.getText().toString();

        // Only the number is encrypted before sending; the search mode goes as plain text.
        tmtLoginBE.setAccountno(deSedeEncryption.encrypt(accountNumber));
        tmtLoginBE.setSearchBy(searchBy);

        dataProcessController.getTransferDataController().ValidateSombankAccount(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                ProgressDialogHelper.hideProgressDialog();
                MobileValidate mobileValidate = (MobileValidate) t;
                // Stored before setMobileDetails runs, because setMobileDetails reads the airtime
                // and cash flags from accountInfo.
                accountInfo = mobileValidate;
                List<Validate> validates = mobileValidate.getValidate();
                // This hides the manual name fields but leaves isNewMobileMoney unchanged; only
                // toggleMobileMoneyFields clears that flag.
                toggleNewMobileMoneyFields(false);

                if (searchBy.equals("mobile")){
                    setAccountsToList(validates);
                }else if (searchBy.equals("account")) {
                    toggleMobileMoneyFields(true);
                    // In account mode the first entry of the reply becomes the beneficiary, with
                    // no choice offered.
                    Validate v = validates.get(0);
                    setMobileDetails(v);
                }
                // The search progress dialog is hidden above and getPurposes shows its own, which
                // setPurposesToList or the purpose error path hides again.
                getPurposes();
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_123 is handled as a lookup that found no beneficiary, so the form opens
                // for entering one by hand instead of showing an error.
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_123)) {
                    // The order matters here: toggleMobileMoneyFields(false) clears
                    // isNewMobileMoney, and only the call that follows sets it to true. Swapping
                    // the two calls would leave the flag false with the manual fields on screen.
                    toggleMobileMoneyFields(false);
                    toggleNewMobileMoneyFields(true);
                    getPurposes();
                } else if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    // Status ERROR_99 logs out at once, while TWK_ER_187 first asks through a
                    // dialog whose positive button calls onButtonPositive.
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), FragmentSomBankMerchantDepositNewTransaction.this);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });

    }

    /**
     * Shows or hides the found-beneficiary fields together with the purpose spinner, and enables
     * send only when they are shown. Both branches set isNewMobileMoney to false.
     */
    private void toggleMobileMoneyFields(boolean show){
        isNewMobileMoney = false;
        if (show){
            sp_purpose.setVisibility(View.VISIBLE);
            sp_purpose_bottom.setVisibility(View.VISIBLE);
            tv_sombank_account_name.setVisibility(View.VISIBLE);
            tv_sombank_account_mobile.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_sombank_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
        }else{
            sp_purpose.setVisibility(View.GONE);
            sp_purpose_bottom.setVisibility(View.GONE);
            tv_sombank_account_name.setVisibility(View.GONE);
            tv_sombank_account_mobile.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_sombank_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
        }
    }

    /**
     * The manual-entry version of toggleMobileMoneyFields: the show branch sets isNewMobileMoney,
     * while the hide branch leaves the flag as it is and hides the name fields as well.
     */
    private void toggleNewMobileMoneyFields(boolean show){
        if (show){
            isNewMobileMoney = true;
            sp_purpose.setVisibility(View.VISIBLE);
            sp_purpose_bottom.setVisibility(View.VISIBLE);
            et_account_first_name.setVisibility(View.VISIBLE);
            et_account_middle_name.setVisibility(View.VISIBLE);
            et_account_last_name.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_sombank_amount.setVisibility(View.VISIBLE);
            bt_send.setEnabled(true);
        }else{
            sp_purpose.setVisibility(View.GONE);
            sp_purpose_bottom.setVisibility(View.GONE);
            tv_sombank_account_name.setVisibility(View.GONE);
            et_account_first_name.setVisibility(View.GONE);
            et_account_middle_name.setVisibility(View.GONE);
            et_account_last_name.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_sombank_amount.setVisibility(View.GONE);
            bt_send.setEnabled(false);
        }
    }

    /**
     * Copies one reply entry into sndFundExtra, splits its name into parts, and fills the two
     * read-only fields. accountInfo has to be set already because the radio states come from it.
     */
    private void setMobileDetails(Validate v){
        String accountName = v.getAccountName();
        String phone = v.getMobile();
        String accountno = v.getAccountno();

        //Set Sender Extra
        sndFundExtra.setAccountno(accountno);
        sndFundExtra.setBePhone(phone);
        sndFundExtra.setFullName(accountName);

        // The name parts written here are replaced in sendFund only for a manual beneficiary; a
        // found beneficiary keeps this split.
        getNameFromAccountName(accountName);
        tv_sombank_account_name.setText(accountName);

        // The second field shows whatever the user did not search by: the phone after an account
        // search and the account number after a mobile search.
        if (searchBy.equals("account")) {
            tv_sombank_account_mobile.setText(phone);
        }else if (searchBy.equals("mobile")) {
            tv_sombank_account_mobile.setText(accountno);
        }

        // Each radio button follows its flag in the reply, so a payout type the reply does not
        // flag can't be selected.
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
     * Shows a progress dialog and uses the list held by dataProcessController when it has entries,
     * asking the server only when that list is empty.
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
     * A success fills the spinner from the server list, and setPurposesToList then hides the
     * progress dialog. An error hides it here.
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T t) {
                setPurposesToList((List<PurposeBE>) t);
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

    /**
     * Account mode and a manually entered beneficiary swap the search button for send here.
     * Otherwise, in mobile mode that swap waits for a pick in the accounts popup.
     */
    private void setPurposesToList(List<PurposeBE> purposeBEList) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBEList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        // This hides the progress dialog opened by getPurposes on both the cached path and the
        // server path.
        ProgressDialogHelper.hideProgressDialog();
        if (searchBy.equals("account") || isNewMobileMoney) {
            bt_search_meter_no.setVisibility(View.GONE);
            bt_send.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is stored before the adapter is built so that popup positions and validateList stay
     * in step. The popup is reused, so a later search replaces its contents.
     */
    private void setAccountsToList(List<Validate> vList) {
        this.validateList = vList;
        somBankAccountsSpinnerAdapter = new SomBankAccountsSpinnerAdapter(getContext(), 0, vList);
        listPopupWindowOfSomBankAccounts.setAnchorView(et_account_number);
        listPopupWindowOfSomBankAccounts.setAdapter(somBankAccountsSpinnerAdapter);
        listPopupWindowOfSomBankAccounts.show();
    }

    /**
     * Builds the accounts popup once per view. A pick fills in the beneficiary, swaps search for
     * send, hides the accounts container, closes the popup and marks an account as picked.
     */
    private void selectAccount() {

        listPopupWindowOfSomBankAccounts = new ListPopupWindow(getContext());
        listPopupWindowOfSomBankAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position refers to the list most recently passed to setAccountsToList.
                Validate v = validateList.get(position);

                toggleMobileMoneyFields(true);
                setMobileDetails(v);
                bt_search_meter_no.setVisibility(View.GONE);
                bt_send.setVisibility(View.VISIBLE);
                accounts_container_ln.setVisibility(View.GONE);
                listPopupWindowOfSomBankAccounts.dismiss();
                // Setting this marks the mobile-mode account check in both validators as met.
                sp_account=1;
            }
        });
    }

    /**
     * Returns the selected purpose name, encrypted. When nothing is selected it encrypts an empty
     * name.
     */
    private String getPurpose() {

        PurposeBE purpose = (PurposeBE) sp_purpose.getSelectedItem();

        if (purpose != null)
            return deSedeEncryption.encrypt(purpose.getPurposeName());
        return deSedeEncryption.encrypt("");
    }

    /**
     * Builds an encrypted commission request from the login data, RegistrationActivity keys and
     * beneficiary location, and fills sndFundExtra along the way. On success it stores the
     * decrypted fee and posts the plain confirm event.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String amount = et_sombank_amount.getText().toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        // A manual beneficiary gets fixed city and country values and the typed names; a found
        // beneficiary takes city and country from the last search reply.
        if (isNewMobileMoney){
            beneficiaryBE.setCity(deSedeEncryption.encrypt("SOS0000001-SOMBANK"));
            beneficiaryBE.setCountry(deSedeEncryption.encrypt("44"));
            sndFundExtra.setBeFirstName(et_account_first_name.getText().toString());
            sndFundExtra.setBeMidleName(et_account_middle_name.getText().toString());
            sndFundExtra.setBeLastName(et_account_last_name.getText().toString());
            sndFundExtra.setCity("SOS0000001-SOMBANK");
            sndFundExtra.setCountry("44");
        }else{
            beneficiaryBE.setCity(deSedeEncryption.encrypt(accountInfo.getCity()));
            beneficiaryBE.setCountry(deSedeEncryption.encrypt(accountInfo.getCountryId()));
            sndFundExtra.setCity(accountInfo.getCity());
            sndFundExtra.setCountry(accountInfo.getCountryId());
        }
        // The beneficiary phone is read back from sndFundExtra, where setMobileDetails stored it.
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(sndFundExtra.getBePhone()));
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        //Set data to sender extra
        sndFundExtra.setAmount(amount);
        // In sndFundExtra the amount stays plain text, while the message and purpose are stored
        // encrypted.
        sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_message.getText().toString()));
        sndFundExtra.setPurpose(getPurpose());

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) t;
                String fees = transferResponse.getTransactionBE().getFees();
                // The fee arrives encrypted in the reply and is decrypted before it is stored with
                // the other transfer details.
                sndFundExtra.setFees(deSedeEncryption.decrypt(fees));

                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_CONFIRM, sndFundExtra,
                        null));
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();

                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), FragmentSomBankMerchantDepositNewTransaction.this);
                } else {
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });

    }


    /**
     * Splits a full name on single spaces: the first word is the first name, a second word becomes
     * the last name when there are two words, and with three the middle word becomes the middle
     * name. For "Ali Hassan Omar Yusuf" the result is first "Ali", middle "Hassan", last "Omar
     * Yusuf".
     */
    private void getNameFromAccountName(String fullName) {
        String beFirstName="";
        String beMidleName="";
        String beLastName="";

        // One pass turns each pair of spaces into one, so three spaces leave two behind. For
        // example, "Ali   Omar" becomes "Ali  Omar", which splits into "Ali", "" and "Omar" and
        // gives an empty middle name.
        fullName = fullName.replace("  ", " ");
        String[] splited = fullName.split(" ");

        // A name of spaces alone splits into an empty array, so reading element 0 throws and the
        // catch leaves all three parts empty.
        try {
            beFirstName = splited[0];

            if (splited.length==2) {
                beLastName=splited[1];
            }else if (splited.length==3) {
                beMidleName=splited[1];
                beLastName=splited[2];
            }else if(splited.length>3){
                // everything after the second word goes into the last name
                beMidleName=splited[1];
                for (int i = 2; i < splited.length; i++) {
                    beLastName += splited[i] + " ";
                }
            }

        }catch (ArrayIndexOutOfBoundsException e){}

        // Removes the trailing space that the loop adds after the last word.
        beLastName = beLastName.trim();

        //set sender extra
        sndFundExtra.setBeFirstName(beFirstName);
        sndFundExtra.setBeMidleName(beMidleName);
        sndFundExtra.setBeLastName(beLastName);
    }

    /**
     * Both search modes are validated with validateAccountField. For a manually entered
     * beneficiary, the typed number and names and the fixed city and country replace the values
     * of an earlier search reply.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateAccountField()) {
            // The amount is stored as typed, and only the message and purpose are encrypted.
            String amount = et_sombank_amount.getText().toString();
            if (isNewMobileMoney){
                // For a manual beneficiary the typed number becomes the account number and the
                // full name is cleared; a found beneficiary keeps the account, phone and name that
                // setMobileDetails wrote.
                sndFundExtra.setAccountno(et_account_number.getText().toString());
                sndFundExtra.setFullName("");
                sndFundExtra.setBeFirstName(et_account_first_name.getText().toString());
                sndFundExtra.setBeMidleName(et_account_middle_name.getText().toString());
                sndFundExtra.setBeLastName(et_account_last_name.getText().toString());
                sndFundExtra.setCity("SOS0000001-SOMBANK");
                sndFundExtra.setCountry("44");
            }else{
                sndFundExtra.setCity(accountInfo.getCity());
                sndFundExtra.setCountry(accountInfo.getCountryId());
            }
            sndFundExtra.setAmount(amount);
            sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_message.getText().toString()));
            sndFundExtra.setPurpose(getPurpose());
            // Posts the merchant variant of the confirm event, with no commission lookup on this
            // path.
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_CONFIRM_MERCHANT, sndFundExtra,
                    null));
        }
    }

    /**
     * Rejects an empty search field and moves focus back to it, using the mode flags to choose
     * between the account and mobile wording.
     */
    private boolean validateAccountNumber(){
        String accountNumber = et_account_number.getText().toString();
        if (accountNumber.isEmpty() && isAccount) {
            showErrorDialog(getString(R.string.empty_account),Constant.FORM_VALIDATION_WARNING_CODE);
            et_account_number.requestFocus();
            return false;
        }  else if (accountNumber.isEmpty() && isMobile) {
            showErrorDialog(getString(R.string.empty_mobile),Constant.FORM_VALIDATION_WARNING_CODE);
            et_account_number.requestFocus();
            return false;
        } else
            return true;
    }

    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {
        // Taps that Utils.handleClickQueue flags as too soon after the last accepted one are
        // dropped before anything else runs.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // The timestamp is recorded before validation, so a tap rejected for an empty field still
        // starts the debounce window.
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        if (validateAccountNumber())
            findAccount();
    }


    /**
     * Send has no click debounce, unlike search; each tap validates again and posts another event
     * when valid.
     */
    @OnClick(R.id.bt_send)
    void send() {
        sendFund();
    }

    /**
     * Positive answer of the session-out dialog shown for status 187. It logs out whatever the
     * dialogId is.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * The negative and neutral buttons do nothing here, so from the session-out dialog only the
     * positive answer leads to logout.
     */
    @Override
    public void onButtonNegative(int dialogId) {
    }

    @Override
    public void onButtonNeutral(int dialogId) {
    }
}
