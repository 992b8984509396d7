/*
 * Collects and checks a transfer from the source account, whose name and number are read from
 * static fields of SomBankWithdrawAdapter, to a recipient account. When
 * SomBankAdapter.fromSomBankAdapter is set, the recipient comes from a decrypted beneficiary
 * parcel in the arguments and the form opens directly. Otherwise the user picks account or mobile
 * search, submitNumber sends the encrypted number to ValidateSombankAccount, and the reply either
 * fills the recipient at once (account mode) or lists matches in a popup (mobile mode). Purposes
 * then load from a cached list or the server, and the transfer button replaces the search button.
 * sendFund validates the form, completes the shared sndFundExtra and posts it on EventBus as a
 * transfer-confirm EventTransaction, with isAccount, isMobile, searchBy, sp_account and
 * isNewMobileMoney carrying the mode between these steps.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.Validate;
import com.draretec.android.tplusnew.rest.entity.request.TMTLoginBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankAccountsSpinnerAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankAdapter;
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Implements DialogCallback so that it can pass itself to showSessionOutDialog, which in turn
 * calls onButtonPositive.
 */
public class FragmentSomBankValidateTransfer extends _BaseFragment implements DialogCallback {
    /**
     * Built once in selectAccount during onViewCreated. setAccountsToList uses it without a null
     * check, so selectAccount must run before any lookup result arrives.
     */
    private ListPopupWindow listPopupWindowOfSomBankAccounts;
    /**
     * Marks which search mode is active. The radio buttons set these flags, onViewCreated starts
     * them in account mode, and they choose which empty-field warning is shown.
     */
    private boolean isAccount, isMobile;
    /**
     * Stays 0 until an entry is picked from the accounts popup, which sets it to 1.
     * validateAccountField treats 0 together with an empty number field as no recipient chosen.
     */
    private int sp_account;
    @BindView(R.id.tv_accounts)
    TextView tv_accounts;

    @BindView(R.id.sp_purpose_bottom)
    View sp_purpose_bottom;

    @BindView(R.id.rg_airtime_cash)
    LinearLayout rg_airtime_cash;

    /**
     * Holds the list most recently shown in the popup. onItemClick indexes it by the clicked
     * position, so it must be the same list the popup adapter was built from.
     */
    private List<Validate> validateList = null;

    @BindView(R.id.accounts_container_ln)
    LinearLayout accounts_container_ln;
    /**
     * Bundle key under which newInstance stores the beneficiary parcel and setBenDetails reads it
     * back.
     */
    private static final String EXTRA_BENEFICARY_DATA = "sombank_beneficiary";

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;


    @BindView(R.id.radio_groups_container_ln)
    LinearLayout radio_groups_container_ln;

    @BindView(R.id.response_container_ln)
    LinearLayout response_container_ln;

    @BindView(R.id.rd_airtime)
    RadioButton rd_airtime;

    @BindView(R.id.rd_cash)
    RadioButton rd_cash;

    //Button and EditText
    @BindView(R.id.bt_search_meter_no)
    AppCompatButton bt_search_meter_no;

    @BindView(R.id.bt_transfer)
    AppCompatButton bt_transfer;

    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;

    @BindView(R.id.et_sombank_amount)
    EditTextHack et_sombank_amount;

    @BindView(R.id.et_message)
    EditTextHack et_message;

    /**
     * Bound to the R.id.et_address view, but it holds the account or mobile number being searched.
     * The radio buttons change its hint to match the mode.
     */
    @BindView(R.id.et_address)
    EditTextHack et_account_number;
    /**
     * The single payload that setBenDetails or setMobileDetails, getNameFromAccountName and
     * sendFund fill in steps, and that sendFund posts. It is created once with the fragment, so
     * values from an earlier lookup remain until a later step overwrites them.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();

    //Radio Button
    @BindView(R.id.search_by_account)
    RadioButton search_by_account;

    @BindView(R.id.search_by_mobile)
    RadioButton search_by_mobile;

    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private SomBankAccountsSpinnerAdapter somBankAccountsSpinnerAdapter = null;
    /**
     * Holds the last successful lookup reply. setMobileDetails reads its airtime and cash flags,
     * and sendFund reads its city and country, so findAccount must have set it before either runs
     * in lookup mode.
     */
    private MobileValidate accountInfo = null;

    private String phoneNumber = null;
    private String providerType = null;
    /**
     * Holds "account" or "mobile". It is sent to the server with the number, and it decides how
     * findAccount's success reply is handled and whether setPurposesToList swaps the buttons.
     */
    private String searchBy = "account";

    /**
     * Set to true only by error 123 in findAccount. Every call to toggleMobileMoneyFields clears
     * it, including the ones made by the radio buttons.
     */
    private boolean isNewMobileMoney = false;
    private String providerPrefix = null;
    private String accountNo = "";

    @BindView(R.id.tv_sombank_account_mobile)
    TextView tv_sombank_account_mobile;

    @BindView(R.id.tv_sombank_account_name)
    TextView tv_sombank_account_name;


    @BindView(R.id.fr_acc_name_tv)
    TextView fr_acc_name_tv;

    @BindView(R.id.fr_acc_number_tv)
    TextView fr_acc_number_tv;

    LstBeneficiaryBE lstBeneficiaryBE = null;

    public FragmentSomBankValidateTransfer() {
    }

    /**
     * Both values go into the arguments Bundle, which survives fragment re-creation. setBenDetails
     * reads the beneficiary back under EXTRA_BENEFICARY_DATA.
     */
    public static FragmentSomBankValidateTransfer newInstance(LstBeneficiaryBE lstBeneficiaryBE, String phoneNumber) {
        FragmentSomBankValidateTransfer fragment = new FragmentSomBankValidateTransfer();
        Bundle args = new Bundle();
        args.putString("phone_number", phoneNumber);
        args.putParcelable(EXTRA_BENEFICARY_DATA, lstBeneficiaryBE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after onViewCreated, so the bound views exist here. The source-account labels come from
     * static fields set elsewhere, and the beneficiary path is taken only when the SomBankAdapter
     * flag is set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fr_acc_name_tv.setText(SomBankWithdrawAdapter.from_account_name);
        fr_acc_number_tv.setText(SomBankWithdrawAdapter.from_account_number);

        if (SomBankAdapter.fromSomBankAdapter) {
            setBenDetails(getArguments());
        }
    }

    /**
     * With null arguments or no parcel, the search form is left as it is. Otherwise the search UI
     * is hidden and transfer is enabled. The name and account are decrypted with deSedeEncryption
     * and stored in plain form in sndFundExtra. Because searchBy still holds its default
     * "account", getPurposes ends by swapping the search button for the transfer button.
     */
    private void setBenDetails(Bundle arguments) {
        if (arguments != null) {
            lstBeneficiaryBE = arguments.getParcelable(EXTRA_BENEFICARY_DATA);

            if (lstBeneficiaryBE != null) {
                getPurposes();
                radio_groups_container_ln.setVisibility(View.GONE);
                response_container_ln.setVisibility(View.VISIBLE);
                bt_search_meter_no.setVisibility(View.GONE);
                bt_transfer.setEnabled(true);
                String accountName = deSedeEncryption.decrypt(lstBeneficiaryBE.getBeneficiaryName());
                String accountNumber = deSedeEncryption.decrypt(lstBeneficiaryBE.getAccountNo());

                tv_sombank_account_name.setText(accountName);
                tv_sombank_account_mobile.setText(accountNumber);

                sndFundExtra.setAccountno(accountNumber);
                sndFundExtra.setFullName(accountName);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        this.isAccount = true;
        this.isMobile = false;
        this.sp_account = 0;
        initializeViews();
        setEventListeners();
        CheckButtons();
        selectAccount();
    }

    private void initializeViews() {
        tv_feature_title.setText(R.string.validate_transfer);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_validate_transfer;
    }


    /**
     * Both radios clear the number, message and amount fields, set the hint and searchBy, and fall
     * back to the search layout through toggleMobileMoneyFields(false), which also clears
     * isNewMobileMoney. Only the account radio hides accounts_container_ln.
     */
    public void CheckButtons() {
        search_by_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_account_number.setText("");
                et_account_number.setHint(getResources().getString(R.string.hint_account));
                searchBy = "account";
                toggleMobileMoneyFields(false);
                bt_search_meter_no.setVisibility(View.VISIBLE);
                bt_transfer.setVisibility(View.GONE);
                accounts_container_ln.setVisibility(View.GONE);

                et_message.setText("");
                et_sombank_amount.setText("");
                isAccount = true;
                isMobile = false;
            }
        });

        search_by_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_account_number.setText("");
                et_account_number.setHint(getResources().getString(R.string.hint_mobile));
                searchBy = "mobile";
                toggleMobileMoneyFields(false);
                bt_search_meter_no.setVisibility(View.VISIBLE);
                bt_transfer.setVisibility(View.GONE);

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
     * Checks run in order, and the first failure shows a dialog and returns false. The beneficiary
     * path checks purpose, then message, then amount. The lookup path first requires a recipient
     * and then makes the same three checks. Both paths end with a balance check against
     * FragmentSomBankDashboard.accountBalance. For example, an amount of "150" against a balance
     * of 100 passes the form checks but fails with code "-4".
     */
    private boolean validateAccountField() {
        int selectedPurpose = sp_purpose.getSelectedItemPosition();
        String sendAmount = et_sombank_amount.getText().toString();
        Double actualAmount = Double.valueOf(0), roundedAmount = Double.valueOf(0);
        double logInBalance = FragmentSomBankDashboard.accountBalance;
        double sendAmountValue = 0.0;

        // An unparsable amount such as "abc" leaves sendAmountValue at 0.0, which the "<= 0" check
        // below then rejects as empty_amount.
        try {
            sendAmountValue = Double.parseDouble(sendAmount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // No recipient check is made here, because setBenDetails already put the beneficiary's
        // account into sndFundExtra.
        if (SomBankAdapter.fromSomBankAdapter) {
            if (selectedPurpose == 0) {
                showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
                return false;
            }
            if (et_message.getText().toString().equals("")) {
                showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
                return false;
            }
            if (TextUtils.isEmpty(sendAmount) || sendAmountValue <= 0) {
                showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
                return false;
            }
        } else {

            Double minAmount;
            Double maxAmount;
            if (getContext() instanceof UserActivity) {
                minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
                maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
            } else {

                minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
                maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
            }
            // These are written on every validation attempt, including ones that fail later.
            sndFundExtra.setBeAddress("MOBILE");
            sndFundExtra.setMail("-");

            // A typed number counts as a recipient even though sp_account is still 0. This covers
            // account mode and new mobile money, where only the popup would have set sp_account to
            // 1.
            if (sp_account == 0 && et_account_number.getText().toString().isEmpty()) {
                if (isMobile) {
                    showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);
                } else if (isAccount) {
                    showErrorDialog(getString(R.string.warning_ent_account), Constant.FORM_VALIDATION_WARNING_CODE);
                }
                return false;
            }
            if (selectedPurpose == 0) {
                showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
                return false;
            }
            if (et_message.getText().toString().equals("")) {
                showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
                return false;
            }
            if (TextUtils.isEmpty(sendAmount) || sendAmountValue <= 0) {
                showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
                return false;
            }
        }

        // Applies to both paths. An amount exactly equal to the balance passes, since only a
        // strictly greater amount is rejected.
        if (sendAmountValue > logInBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }


    private boolean validateMobileField() {
        String sendAmount = et_sombank_amount.getText().toString();
        Double actualAmount = Double.valueOf(0), roundedAmount = Double.valueOf(0);
        int selectedPurpose = sp_purpose.getSelectedItemPosition();
        double sendAmountValue = 0.0, logInBalance = 0.0;

        /**
         * convert string to double
         */
        try {
            sendAmountValue = Double.parseDouble(sendAmount);
            logInBalance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {

        }


        Double minAmount;
        Double maxAmount;

        if (getContext() instanceof UserActivity) {
            minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }
        sndFundExtra.setBeAddress("MOBILE");
        sndFundExtra.setMail("-");

        if (sp_account == 0) {
            showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (selectedPurpose == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (sendAmountValue > logInBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        if (TextUtils.isEmpty(sendAmount) || sendAmountValue <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        return true;
    }

    /**
     * Shows the progress dialog, encrypts the number and sends it with searchBy. Each callback
     * hides the progress dialog first, and getPurposes shows it again while purposes load.
     */
    private void findAccount(String mobileNumber) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        tmtLoginBE.setAccountno(deSedeEncryption.encrypt(mobileNumber));
        tmtLoginBE.setSearchBy(searchBy);
        dataProcessController.getTransferDataController().ValidateSombankAccount(tmtLoginBE, new DataProcessController.ServerCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                MobileValidate mobileValidate = (MobileValidate) data;
                // Stored before any fields are filled, because setMobileDetails reads the airtime
                // and cash flags from accountInfo.
                accountInfo = mobileValidate;
                List<Validate> accounts = mobileValidate.getValidate();
                // Hides the form and disables transfer before the mode-specific branch decides
                // what to show again.
                toggleNewMobileMoneyFields(false);
                if (searchBy.equals("mobile")) {
                    setAccountsToList(accounts);
                } else if (searchBy.equals("account")) {
                    toggleMobileMoneyFields(true);
                    // Account mode uses only the first entry of the returned list, with no popup
                    // and sp_account left at 0.
                    Validate validate = accounts.get(0);
                    setMobileDetails(validate);
                }
                // Called after the branch so that setPurposesToList sees the current searchBy. In
                // mobile mode this leaves the search button visible until a popup entry is picked.
                getPurposes();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status "123" opens the purpose, message and amount fields without a looked-up
                // account and sets isNewMobileMoney. sendFund then sends to the typed number, with
                // fixed city and country values. "99" forces logout, and "187" shows a session-out
                // dialog whose positive button also forces logout.
                if (error.getStatusCode().equals(ApiConstants.ERROR_123)) {
                    // The order matters here. toggleMobileMoneyFields clears isNewMobileMoney and
                    // hides everything, and then toggleNewMobileMoneyFields sets the flag and
                    // reveals purpose, message and amount. Reversing the two calls would leave the
                    // flag false.
                    toggleMobileMoneyFields(false);
                    toggleNewMobileMoneyFields(true);
                    getPurposes();
                } else if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), FragmentSomBankValidateTransfer.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Passing true shows the full recipient form and hides the radio groups, while false restores
     * the search layout. Either way isNewMobileMoney ends up false.
     */
    private void toggleMobileMoneyFields(boolean toggle) {
        isNewMobileMoney = false;
        if (toggle) {

            sp_purpose.setVisibility(View.VISIBLE);
            sp_purpose_bottom.setVisibility(View.VISIBLE);

            tv_sombank_account_name.setVisibility(View.VISIBLE);
            response_container_ln.setVisibility(View.VISIBLE);
            radio_groups_container_ln.setVisibility(View.GONE);
            tv_sombank_account_mobile.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_sombank_amount.setVisibility(View.VISIBLE);


            bt_transfer.setEnabled(true);

        } else {
            sp_purpose.setVisibility(View.GONE);
            sp_purpose_bottom.setVisibility(View.GONE);
            tv_sombank_account_name.setVisibility(View.GONE);
            response_container_ln.setVisibility(View.GONE);
            radio_groups_container_ln.setVisibility(View.VISIBLE);
            tv_sombank_account_mobile.setVisibility(View.GONE);
            et_message.setVisibility(View.GONE);
            et_sombank_amount.setVisibility(View.GONE);

            bt_transfer.setEnabled(false);
        }
    }

    /**
     * Passing true shows only purpose, message and amount, leaving the recipient name and number
     * hidden. Passing false hides the form but does not change isNewMobileMoney or
     * tv_sombank_account_mobile.
     */
    private void toggleNewMobileMoneyFields(boolean toggle) {
        if (toggle) {
            this.isNewMobileMoney = true;
            sp_purpose.setVisibility(View.VISIBLE);
            sp_purpose_bottom.setVisibility(View.VISIBLE);

            et_message.setVisibility(View.VISIBLE);
            et_sombank_amount.setVisibility(View.VISIBLE);
            bt_transfer.setEnabled(true);
        } else {
            sp_purpose.setVisibility(View.GONE);
            sp_purpose_bottom.setVisibility(View.GONE);
            tv_sombank_account_name.setVisibility(View.GONE);
            response_container_ln.setVisibility(View.GONE);
            radio_groups_container_ln.setVisibility(View.VISIBLE);

            et_message.setVisibility(View.GONE);
            et_sombank_amount.setVisibility(View.GONE);
            bt_transfer.setEnabled(false);
        }
    }

    /**
     * Copies the entry's name, mobile number and account number into sndFundExtra, and the second
     * label shows the account number rather than the mobile number. The airtime and cash radios
     * are enabled from flags on the whole lookup reply, not on this entry.
     */
    private void setMobileDetails(Validate validate) {
        String name = validate.getAccountName();
        String mobile = validate.getMobile();
        String accountno = validate.getAccountno();
        sndFundExtra.setAccountno(accountno);
        sndFundExtra.setBePhone(mobile);
        sndFundExtra.setFullName(name);
        getNameFromAccountName(name);

        tv_sombank_account_name.setText(name);
        tv_sombank_account_mobile.setText(accountno);


        if (accountInfo.getAirTime()) {
            rd_airtime.setEnabled(true);
        } else {
            rd_airtime.setEnabled(false);

        }

        if (accountInfo.getCash()) {
            rd_cash.setEnabled(true);
        }

        else {
            rd_cash.setEnabled(false);
        }
    }

    /**
     * Shows the progress dialog, which setPurposesToList hides or, after a failed fetch, onError
     * hides. A non-empty list from dataProcessController is reused, and only an empty one triggers
     * the server call.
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
     * On success the list goes to setPurposesToList. Error 99 forces logout, and any other error
     * is shown in a dialog with its own code.
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> void onSuccess(T data) {
                List<PurposeBE> purposes = (List<PurposeBE>) data;
                setPurposesToList(purposes);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    EventBus.getDefault().post(new EventForceLogout());
                else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * A new adapter is built on each call. Because validateAccountField rejects a selection at
     * position 0, the first spinner entry can never be submitted.
     */
    private void setPurposesToList(List<PurposeBE> purposes) {

        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposes);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        ProgressDialogHelper.hideProgressDialog();
        // In account mode, and for a new mobile money number ("123"), the lookup ends here, so the
        // search button is swapped for transfer. Otherwise, in mobile mode, the swap happens when a
        // popup entry is chosen.
        if (searchBy.equals("account") || isNewMobileMoney) {
            bt_search_meter_no.setVisibility(View.GONE);
            bt_transfer.setVisibility(View.VISIBLE);
            tv_feature_title.setText(R.string.bt_transfer);
        }
    }


    /**
     * Anchors the popup under the number field. The list is kept in validateList so that the click
     * handler can map a position back to its Validate.
     */
    private void setAccountsToList(List<Validate> accounts) {
        validateList = accounts;
        somBankAccountsSpinnerAdapter = new SomBankAccountsSpinnerAdapter(getContext(), 0, accounts);
        listPopupWindowOfSomBankAccounts.setAnchorView(et_account_number);
        listPopupWindowOfSomBankAccounts.setAdapter(somBankAccountsSpinnerAdapter);
        listPopupWindowOfSomBankAccounts.show();
    }

    /**
     * The click handler rejects an entry whose account number equals the source account, showing a
     * warning and leaving the popup open. Any other entry fills the form, swaps the buttons,
     * closes the popup and sets sp_account to 1.
     */
    private void selectAccount() {
        listPopupWindowOfSomBankAccounts = new ListPopupWindow(getContext());


        listPopupWindowOfSomBankAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Validate tmtAccount = validateList.get(i);
                if (tmtAccount.getAccountno().equals(SomBankWithdrawAdapter.from_account_number)) {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("OOPS..!")
                            .setContentText("Sorry! Not possible to transfer with same account, Please select different account")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                } else {
                    toggleMobileMoneyFields(true);
                    setMobileDetails(tmtAccount);
                    bt_search_meter_no.setVisibility(View.GONE);
                    bt_transfer.setVisibility(View.VISIBLE);
                    accounts_container_ln.setVisibility(View.GONE);
                    listPopupWindowOfSomBankAccounts.dismiss();
                    sp_account = 1;
                }

            }
        });
    }

    /**
     * Returns the selected purpose name in encrypted form. With no selection it encrypts an empty
     * string instead.
     */
    private String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null)
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        else
            return deSedeEncryption.encrypt("");
    }

    // Splits the account name into first, middle and last name for the transfer.
    private void getNameFromAccountName(String FullName) {
        // Worked example: "Ali  Hassan Omar Farah" collapses to "Ali Hassan Omar Farah", and its
        // four words become first "Ali", middle "Hassan" and last "Omar Farah". One word fills
        // only the first name, and two words fill the first and last names. A run of three spaces
        // still leaves one double space after replace, so split gives an empty word in the middle.
        FullName = FullName.replace("  ", " ");
        String[] fullWordArray = FullName.split(" ");
        String fName = "";
        String mName = "";
        String lastName = "";
        try {
            fName = fullWordArray[0];
        } catch (ArrayIndexOutOfBoundsException e) {

        }

        try {
            if (fullWordArray.length == 2) {
                lastName = fullWordArray[1];
            }
            if (fullWordArray.length == 3) {
                mName = fullWordArray[1];
                lastName = fullWordArray[2];
            }
            if (fullWordArray.length > 3) {

                mName = fullWordArray[1];
                for (int i = 2; i < fullWordArray.length; i++) {
                    // Each word after the middle one is appended with a trailing space, and the
                    // trim after the loop removes the final one.
                    lastName = lastName + fullWordArray[i] + " ";

                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        lastName = lastName.trim();

        sndFundExtra.setBeFirstName(fName);
        sndFundExtra.setBeMidleName(mName);
        sndFundExtra.setBeLastName(lastName);
    }

    /**
     * Nothing is filled or posted unless validateAccountField passes. The beneficiary path keeps
     * the account and name from setBenDetails and sets no city or country here. The lookup path
     * takes them either from the typed number (new mobile money) or from accountInfo. Amount and
     * message are stored as typed, and the purpose is stored encrypted.
     */
    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());


        if (validateAccountField()) {
            if (!SomBankAdapter.fromSomBankAdapter) {
                if (isNewMobileMoney) {
                    String typedNumber = et_account_number.getText().toString();
                    sndFundExtra.setAccountno(typedNumber);
                    sndFundExtra.setBePhone(typedNumber);
                    sndFundExtra.setFullName(typedNumber);
                    // A single-word number puts the whole number into the first name and leaves
                    // the middle and last names empty.
                    getNameFromAccountName(typedNumber);
                    sndFundExtra.setCity("SOS0000001-SOMBANK");
                    sndFundExtra.setCountry("44");
                } else {
                    sndFundExtra.setCity(accountInfo.getCity());
                    sndFundExtra.setCountry(accountInfo.getCountryId());
                }
            }
            String sendAmount = et_sombank_amount.getText().toString();
            sndFundExtra.setAmount(sendAmount);
            sndFundExtra.setSenderMessage(et_message.getText().toString());
            sndFundExtra.setPurpose(getPurpose());
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_SOMBANK_TRANSFER_CONFIRM, sndFundExtra, null));
        }
    }

    /**
     * An empty field is rejected with a message that matches the current mode, and focus goes back
     * to the field. Any non-empty text passes, since nothing here checks the format.
     */
    private boolean validateAccountNumber() {
        String accountNo = et_account_number.getText().toString();
        if (accountNo.isEmpty() && isAccount) {
            showErrorDialog(getString(R.string.empty_account), Constant.FORM_VALIDATION_WARNING_CODE);
            et_account_number.requestFocus();
            return false;
        } else if (accountNo.isEmpty() && isMobile) {
            showErrorDialog(getString(R.string.empty_mobile), Constant.FORM_VALIDATION_WARNING_CODE);
            et_account_number.requestFocus();
            return false;

        }
        return true;
    }

    /**
     * Time of the last accepted search click. A click that Utils.handleClickQueue rejects returns
     * early and leaves this time unchanged.
     */
    private long mLastClickTime = 0;

    /**
     * After the debounce and the non-empty check, a number equal to the source account number is
     * refused with a warning. Any other number goes to findAccount.
     */
    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        if (validateAccountNumber()) {
            String accountNo = et_account_number.getText().toString();
            if (accountNo.equals(SomBankWithdrawAdapter.from_account_number)) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("OOPS..!")
                        .setContentText(getString(R.string.same_acc_txt))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            } else {
                findAccount(accountNo);
            }
        }

    }

    @OnClick(R.id.bt_transfer)
    void send() {
        sendFund();
    }

    /**
     * Forces logout for any dialogId. In this fragment, only the 187 session-out dialog is given
     * this callback.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Does nothing, so dismissing the session-out dialog this way leaves the fragment's state as
     * it was.
     */
    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
}
