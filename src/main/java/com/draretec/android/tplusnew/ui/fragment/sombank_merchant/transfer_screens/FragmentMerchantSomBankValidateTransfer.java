/*
 * Drives a money-transfer form to a SomBank account. The payee comes either from a saved
 * beneficiary passed in the arguments or from a server lookup by account number or mobile number.
 * A lookup through findAccount shows the matched payee, or a popup of accounts when searching by
 * mobile, and then loads the purpose spinner. The transfer button runs validateAccountField and
 * posts the filled RemittanceSndFundExtra on the EventBus as a confirm event. Visibility toggles,
 * the mode flags (searchBy, isAccount/isMobile, isNewMobileMoney, sp_account) and the single
 * sndFundExtra instance are shared state that each step reads and rewrites in turn.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.transfer_screens;

import android.annotation.SuppressLint;
import android.content.Context;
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

import androidx.annotation.NonNull;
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Transfer By Account Screen.
 *
 */
public class FragmentMerchantSomBankValidateTransfer extends _BaseFragment implements DialogCallback {

    /**
     * Bundle key shared by newInstance, which stores the beneficiary, and setBenDetails, which
     * reads it back.
     */
    private static final String EXTRA_BENEFICARY_DATA = "sombank_beneficiary";
    @BindView(R.id.et_address)
    EditTextHack et_account_number;
    @BindView(R.id.et_sombank_amount)
    EditTextHack et_sombank_amount;
    @BindView(R.id.et_message)
    EditTextHack et_message;
    @BindView(R.id.bt_transfer)
    AppCompatButton bt_transfer;
    @BindView(R.id.bt_search_meter_no)
    AppCompatButton bt_search_meter_no;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.fr_acc_number_tv)
    TextView fr_acc_number_tv;
    @BindView(R.id.fr_acc_name_tv)
    TextView fr_acc_name_tv;

    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;
    @BindView(R.id.sp_purpose_bottom)
    View sp_purpose_bottom;

    @BindView(R.id.search_by_account)
    RadioButton search_by_account;
    @BindView(R.id.search_by_mobile)
    RadioButton search_by_mobile;


    @BindView(R.id.accounts_container_ln)
    LinearLayout accounts_container_ln;
    @BindView(R.id.response_container_ln)
    LinearLayout response_container_ln;
    @BindView(R.id.radio_groups_container_ln)
    LinearLayout radio_groups_container_ln;

    @BindView(R.id.tv_sombank_account_name)
    TextView tv_sombank_account_name;
    @BindView(R.id.tv_sombank_account_mobile)
    TextView tv_sombank_account_mobile;

    @BindView(R.id.tv_accounts)
    TextView tv_accounts;
    @BindView(R.id.rd_airtime)
    RadioButton rd_airtime;
    @BindView(R.id.rd_cash)
    RadioButton rd_cash;
    @BindView(R.id.rg_airtime_cash)
    LinearLayout rg_airtime_cash;

    /**
     * Accounts last shown in the popup; the popup's item click indexes this list by position, so
     * it must be the same list given to the popup adapter in setAccountsToList.
     */
    private List<Validate> validateList = null;
    /**
     * One transfer payload per fragment: lookup results, beneficiary details and form values are
     * written into it step by step, and sendFund posts this same object.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private SomBankAccountsSpinnerAdapter somBankAccountsSpinnerAdapter = null;
    /**
     * Response of the last successful lookup; setMobileDetails reads its airtime/cash flags and
     * sendFund reads its city and country, so both rely on a lookup having succeeded first.
     */
    private MobileValidate accountInfo = null;
    private String phoneNumber = null;
    private String providerType = null;
    /**
     * Sent to the server as the search mode and used after the lookup to choose between a
     * single-result view ("account") and the account popup ("mobile").
     */
    private String searchBy = "account";
    /**
     * Set only when the lookup fails with ERROR_123 and cleared by toggleMobileMoneyFields; when
     * true, sendFund builds the payee from the typed number with fixed city and country values.
     */
    private boolean isNewMobileMoney = false;
    private String providerPrefix = null;
    private String accountNo = "";
    private boolean isAccount;
    private boolean isMobile;
    /**
     * 0 until an account is picked from the popup, then 1; validateAccountField treats 0 with an
     * empty input field as no payee chosen.
     */
    private int sp_account;
    LstBeneficiaryBE lstBeneficiaryBE = null;
    /**
     * Elapsed-realtime stamp of the last accepted search tap, used to drop repeated taps.
     */
    private long mLastClickTime = 0;
    /**
     * Created in selectAccount during onViewCreated, so it exists before any lookup result reaches
     * setAccountsToList.
     */
    private ListPopupWindow listPopupWindowOfSomBankAccounts;

    /**
     * Instantiates a new Fragment transfer by account screen.
     */
    public FragmentMerchantSomBankValidateTransfer() {
    }

    /**
     * Instantiates a new Fragment transfer by account screen.
     *
     * @return the fragment transfer by account screen
     */
    public static FragmentMerchantSomBankValidateTransfer newInstance(LstBeneficiaryBE eachBeneficiaryBE, String mobileNumber) {
        FragmentMerchantSomBankValidateTransfer fragmentTransferByAccountScreen = new FragmentMerchantSomBankValidateTransfer();

        // The beneficiary may be null; setBenDetails skips all beneficiary handling in that case.
        Bundle args = new Bundle();
        args.putString("phone_number", mobileNumber);
        args.putParcelable(EXTRA_BENEFICARY_DATA, eachBeneficiaryBE);

        fragmentTransferByAccountScreen.setArguments(args);

        return fragmentTransferByAccountScreen;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Source account name and number come from static fields on SomBankWithdrawAdapter, which
        // must be set before this screen opens.
        fr_acc_name_tv.setText(SomBankWithdrawAdapter.from_account_name);
        fr_acc_number_tv.setText(SomBankWithdrawAdapter.from_account_number);

        // Only in the saved-beneficiary flow is the payee prefilled; otherwise the user searches
        // for one.
        if (SomBankAdapter.fromSomBankAdapter) {
            setBenDetails(getArguments());
        }

    }

    /**
     * Prefills the payee from the saved beneficiary, hides the search controls and loads purposes
     * so the user can go straight to amount, message and purpose.
     */
    private void setBenDetails(Bundle arguments) {


        if (arguments != null) {

            lstBeneficiaryBE = arguments.getParcelable(EXTRA_BENEFICARY_DATA);

            if (lstBeneficiaryBE != null) {

                getPurposes();

                // The radio group and search button are hidden because the payee is fixed here;
                // the transfer button is enabled without a lookup.
                radio_groups_container_ln.setVisibility(View.GONE);
                response_container_ln.setVisibility(View.VISIBLE);
                bt_search_meter_no.setVisibility(View.GONE);
                bt_transfer.setEnabled(true);

                // Beneficiary name and account number arrive encrypted and are decrypted with the
                // inherited deSedeEncryption before display and before going into the payload.
                String acctName = deSedeEncryption.decrypt(lstBeneficiaryBE.getBeneficiaryName());
                String acctMobile = deSedeEncryption.decrypt(lstBeneficiaryBE.getAccountNo());

                tv_sombank_account_name.setText(acctName);
                tv_sombank_account_mobile.setText(acctMobile);

                // The decrypted account number fills both the displayed mobile line and the
                // payload's account number.
                sndFundExtra.setAccountno(acctMobile);
                sndFundExtra.setFullName(acctName);

            }


        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Notify the callback that fragment is loaded
        callback.onFragmentLoaded(this);
        // Each time the view is created the screen starts in account-search mode with no popup
        // selection.
        isAccount = true;
        isMobile = false;
        sp_account = 0;

        // Initialize UI elements
        initializeViews();
        setEventListeners();

        // Radio listeners are installed first, then the account popup is created so later lookups
        // can show it.
        CheckButtons();
        selectAccount();

    }

    /**
     * Installs listeners for the two search-mode radio buttons; each clears the input, amount and
     * message and returns the form to its pre-lookup state.
     */
    public void CheckButtons() {

        search_by_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                et_account_number.setText("");
                et_account_number.setHint(getResources().getString(R.string.hint_account));
                searchBy = "account";
                // Hides the result fields and re-enables the search button so a new lookup is
                // required after switching mode.
                toggleMobileMoneyFields(false);
                bt_search_meter_no.setVisibility(View.VISIBLE);
                bt_transfer.setVisibility(View.GONE);
                // Only the account-mode listener hides the accounts container; the mobile-mode
                // listener leaves it as it is.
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
                // The mobile search sends "mobile", so the lookup result is shown as a popup list
                // instead of one payee.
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

    /**
     * Form check run by sendFund; shows the first failing rule in an error dialog and returns
     * false, or returns true when purpose, message and amount are all valid.
     */
    private boolean validateAccountField() {
        int purposeIndex = sp_purpose.getSelectedItemPosition();
        String amount = et_sombank_amount.getText().toString();

        Double minimum = 0.0;
        Double maximum = 0.0;

        double amountDouble = 0;
        double balanceDouble = 0;

        // A non-numeric amount throws before assignment, leaving amountDouble at 0, so "abc" is
        // reported by the empty-amount check below.
        try {
            amountDouble = Double.parseDouble(amount);
            balanceDouble = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {
        }

        Context context = getContext();
        if (context instanceof UserActivity) {
            minimum = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maximum = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            minimum = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maximum = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        String sombankServiceType = "MOBILE";
        String sombankMail = "-";

        // The payee-presence check runs only outside the beneficiary flow, since a beneficiary
        // already fixes the payee.
        if (!SomBankAdapter.fromSomBankAdapter) {
            sndFundExtra.setBeAddress(sombankServiceType);
            sndFundExtra.setMail(sombankMail);
            // Blocks only when no popup account was picked and the input is empty; for example a
            // typed account number with sp_account 0 still passes.
            if (sp_account == 0 && (et_account_number.getText().toString().isEmpty())) {
                if (isMobile) {
                    showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);
                } else if (isAccount) {
                    showErrorDialog(getString(R.string.warning_ent_account), Constant.FORM_VALIDATION_WARNING_CODE);
                }

                return false;
            }
        }
        // Spinner position 0 counts as no purpose chosen.
        if (purposeIndex == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);

            return false;
        } else if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);

            return false;
        } else if (TextUtils.isEmpty(amount) || amountDouble <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);

            return false;
        }

        return true;
    }

    /**
     * Stricter variant of validateAccountField: it always requires a popup selection and also
     * compares the amount against the login account balance.
     */
    private boolean validateMobileField() {
        int purposeIndex = sp_purpose.getSelectedItemPosition();

        String amount = et_sombank_amount.getText().toString();

        Double minimum = 0.0;
        Double maximum = 0.0;

        double amountDouble = 0;
        double balanceDouble = 0;

        // Amount is parsed before balance; if the amount throws, both stay 0, and if only the
        // balance fails to parse, balanceDouble stays 0, so any positive amount then counts as
        // insufficient.
        try {
            amountDouble = Double.parseDouble(amount);
            balanceDouble = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {
        }

        Context context = getContext();
        if (context instanceof UserActivity) {
            minimum = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maximum = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            minimum = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maximum = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        String sombankServiceType = "MOBILE";
        String sombankMail = "-";

        sndFundExtra.setBeAddress(sombankServiceType);
        sndFundExtra.setMail(sombankMail);
        // Unlike validateAccountField, a typed number alone is not enough here; sp_account must be
        // 1.
        if (sp_account == 0) {
            showErrorDialog(getString(R.string.warning_select_account), Constant.FORM_VALIDATION_WARNING_CODE);

            return false;
        } else if (purposeIndex == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);

            return false;
        } else if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);

            return false;
        } else if (amountDouble > balanceDouble) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");

            return false;
        } else if (TextUtils.isEmpty(amount) || amountDouble <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);

            return false;
        }

        return true;
    }

    /**
     * Gets details.
     */
    private void findAccount(String accountNo) {
        // Looks up the typed account or mobile number on the server and, on success, updates the
        // form for the current searchBy mode and loads purposes; on error, routes by status code.
        ProgressDialogHelper.showProgressDialog(getContext());

        TMTLoginBE tmtLoginBEService = new TMTLoginBE();

        // Only the account number is encrypted; the search mode is sent as plain text.
        tmtLoginBEService.setAccountno(deSedeEncryption.encrypt(accountNo));

        tmtLoginBEService.setSearchBy(searchBy);


        dataProcessController.getTransferDataController().ValidateSombankAccount(tmtLoginBEService, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {

                ProgressDialogHelper.hideProgressDialog();

                MobileValidate mobileValidate = (MobileValidate) data;

                accountInfo = (MobileValidate) data;

                List<Validate> validateList = mobileValidate.getValidate();

                // Resets the form to hidden fields before the mode-specific branch shows what it
                // needs.
                toggleNewMobileMoneyFields(false);

                // In mobile mode the fields stay hidden until an account is chosen from the popup.
                if (searchBy.equals("mobile")) setAccountsToList(validateList);
                else if (searchBy.equals("account")) {
                    toggleMobileMoneyFields(true);
                    // In account mode the first returned entry is taken as the payee; the code
                    // assumes the list is not empty.
                    Validate eachValidate = validateList.get(0);
                    setMobileDetails(eachValidate);
                }

                // Purposes load after both branches, so the spinner is ready once the payee fields
                // become visible.
                getPurposes();

            }

            @Override
            public void onError(DraretecError draretecError) {

                ProgressDialogHelper.hideProgressDialog();

                // An ERROR_123 status does not end the flow: the form opens in new-mobile-money
                // mode, and the typed number becomes the payee in sendFund.
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_123)) {
                    toggleMobileMoneyFields(false);
                    toggleNewMobileMoneyFields(true);
                    getPurposes();

                } else if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    // Passes this fragment as the dialog callback, so confirming the dialog
                    // reaches onButtonPositive and forces a logout.
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), FragmentMerchantSomBankValidateTransfer.this);
                } else
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });

    }

    /**
     * Shows or hides the full payee and form section; both directions clear isNewMobileMoney, so
     * only a later ERROR_123 lookup can set it again.
     */
    private void toggleMobileMoneyFields(boolean show) {
        isNewMobileMoney = false;

        if (show) {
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
     * Unlike toggleMobileMoneyFields, showing here leaves the account name and response container
     * hidden, because no payee was found, and sets isNewMobileMoney.
     */
    private void toggleNewMobileMoneyFields(boolean show) {
        if (show) {
            isNewMobileMoney = true;
            sp_purpose.setVisibility(View.VISIBLE);
            sp_purpose_bottom.setVisibility(View.VISIBLE);
            et_message.setVisibility(View.VISIBLE);
            et_sombank_amount.setVisibility(View.VISIBLE);
            bt_transfer.setEnabled(true);

        } else {
            // Hiding does not touch tv_sombank_account_mobile or reset isNewMobileMoney;
            // findAccount's success path relies on the branch that follows to finish the layout.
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

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_validate_transfer;
    }

    /**
     * Copies a looked-up account into the payload and the result views, and enables the
     * airtime/cash options from the flags in accountInfo.
     */
    private void setMobileDetails(Validate eachValidate) {

        String name = eachValidate.getAccountName();
        String accountMobile = eachValidate.getMobile();
        String accountno = eachValidate.getAccountno();


        sndFundExtra.setAccountno(accountno);
        sndFundExtra.setBePhone(accountMobile);
        sndFundExtra.setFullName(name);

        // Splits the full name into first, middle and last name fields of the payload.
        getNameFromAccountName(name);


        tv_sombank_account_name.setText(name);
        // The view named for the mobile number shows the account number here.
        tv_sombank_account_mobile.setText(accountno);

        // Each option is enabled or disabled to match the corresponding flag in the last lookup
        // response.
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
     * Gets purposes.
     */
    private void getPurposes() {
        // The progress dialog opened here is closed by setPurposesToList, or by the server error
        // path.
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposeBeList = dataProcessController.getPurposeBeList();
        // Uses the purpose list held by dataProcessController when it has entries and asks the
        // server only when it is empty.
        if (purposeBeList.size() != 0) {
            setPurposesToList(purposeBeList);
        } else getPurposesFromServer();
    }

    /**
     * Gets purposes from server.
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                // The server result is cast to List<PurposeBE> without a check, so the service
                // must deliver that type.
                setPurposesToList((List<PurposeBE>) data);
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();
                if (draretecError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    /**
     * Sets purposes to list.
     *
     * @param data the data
     */
    private void setPurposesToList(List<PurposeBE> data) {
        // Builds a new adapter on each load, which resets the spinner to position 0, the position
        // validation treats as no purpose.
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, data);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        ProgressDialogHelper.hideProgressDialog();
        // In account mode, or after a "123" lookup, loading purposes swaps the search button for
        // the transfer button. Otherwise, in mobile mode this happens when an account is picked
        // from the popup.
        if (searchBy.equals("account") || isNewMobileMoney) {
            bt_search_meter_no.setVisibility(View.GONE);
            bt_transfer.setVisibility(View.VISIBLE);

        }


    }

    private void setAccountsToList(List<Validate> validateList) {

        // Kept in a field so the popup's item click can map a position back to its Validate entry.
        this.validateList = validateList;

        somBankAccountsSpinnerAdapter = new SomBankAccountsSpinnerAdapter(getContext(), 0, validateList);


        // The popup hangs under the account input field.
        listPopupWindowOfSomBankAccounts.setAnchorView(et_account_number);


        listPopupWindowOfSomBankAccounts.setAdapter(somBankAccountsSpinnerAdapter);

        listPopupWindowOfSomBankAccounts.show();


    }

    private void selectAccount() {

        // Creates the popup once per view and registers the selection handler that completes a
        // mobile-mode lookup.
        listPopupWindowOfSomBankAccounts = new ListPopupWindow(getContext());

        listPopupWindowOfSomBankAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes the list stored by setAccountsToList, which is also the list
                // the popup adapter shows.
                Validate selectedValidate = FragmentMerchantSomBankValidateTransfer.this.validateList.get(position);

                // Picking the source account itself is refused with a warning and the popup stays
                // open.
                if (selectedValidate.getAccountno().equals(SomBankWithdrawAdapter.from_account_number)) {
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

                    // A valid pick shows the full form, fills the payee, swaps the search button
                    // for the transfer button and sets sp_account so validation sees a selection.
                    toggleMobileMoneyFields(true);
                    setMobileDetails(selectedValidate);
                    bt_search_meter_no.setVisibility(View.GONE);
                    bt_transfer.setVisibility(View.VISIBLE);
                    accounts_container_ln.setVisibility(View.GONE);
                    listPopupWindowOfSomBankAccounts.dismiss();
                    sp_account = 1;
                }


            }
        });

    }

    private String getPurpose() {
        // Returns the selected purpose name encrypted; with no selection it encrypts an empty
        // purpose instead of returning null.
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            String purpose = purposeBE.getPurposeName();
            return deSedeEncryption.encrypt(purpose);
        } else return deSedeEncryption.encrypt("");


    }

    /**
     * Splits the account name into first, middle and last name.
     */
    private void getNameFromAccountName(String name) {
        // Collapses each double space once before splitting on single spaces.
        name = name.replace("  ", " ");

        String fname = "";
        String mname = "";
        String lname = "";

        // Split results: one word gives only a first name, e.g. "Ali Hassan" gives first "Ali" and
        // last "Hassan", and "A B C D" gives first "A", middle "B", last "C D".
        String[] split = name.split(" ");
        // Input made of only a space splits into an empty array, so split[0] throws; the catch
        // leaves all three names empty.
        try {
            fname = split[0];
            if (split.length == 2) lname = split[1];
            else if (split.length == 3) {
                mname = split[1];
                lname = split[2];
            } else if (split.length > 3) {

                mname = split[1];

                lname = "";

                // Words from the third onward are joined with trailing spaces, which the trim
                // below removes.
                for (int i = 2; i < split.length; i++) {
                    lname += split[i] + " ";
                }

            }

        } catch (ArrayIndexOutOfBoundsException e) {
        }

        lname = lname.trim();

        sndFundExtra.setBeFirstName(fname);
        sndFundExtra.setBeMidleName(mname);
        sndFundExtra.setBeLastName(lname);


    }


    /**
     * Send fund.
     */
    private void sendFund() {
        // Gathers the remaining form values into sndFundExtra and hands it to the confirm step via
        // the EventBus; nothing is posted if validation fails.
        Utils.hideSoftKeyboard(getActivity());
        if (validateAccountField()) {
            if (!SomBankAdapter.fromSomBankAdapter) {
                // In new-mobile-money mode there is no lookup data, so fixed city and country
                // values are used, the typed number is the account, and all name fields are
                // cleared through getNameFromAccountName("").
                if (isNewMobileMoney) {
                    sndFundExtra.setCity("SOS0000001-SOMBANK");
                    sndFundExtra.setCountry("44");
                    sndFundExtra.setAccountno(et_account_number.getText().toString());
                    sndFundExtra.setFullName("");
                    getNameFromAccountName("");
                } else {
                    // A normal lookup supplies city and country from the stored lookup response.
                    sndFundExtra.setCity(accountInfo.getCity());
                    sndFundExtra.setCountry(accountInfo.getCountryId());

                }
            }
            String amount = et_sombank_amount.getText().toString();
            sndFundExtra.setAmount(amount);
            sndFundExtra.setSenderMessage(et_message.getText().toString());
            // Amount and message are sent as typed; only the purpose is encrypted, by getPurpose.
            sndFundExtra.setPurpose(getPurpose());
            // Listeners for EVENT_SOMBANK_TRANSFER_CONFIRM receive the payload; this fragment does
            // not perform the transfer itself.
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_SOMBANK_TRANSFER_CONFIRM, sndFundExtra, null));
        }
    }


    private void setEventListeners() {

    }


    @SuppressLint("ClickableViewAccessibility")
    private void initializeViews() {

    }

    /**
     * Checks only that the input is not empty, with a message and focus that fit the current
     * search mode.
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
        } else return true;
    }

    @OnClick(R.id.bt_transfer)
    void send() {
        sendFund();

    }

    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {
        // Returns early when Utils.handleClickQueue returns true for the previous click time;
        // otherwise the current time is stored for the next tap.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(getActivity());
        if (validateAccountNumber()) {
            String accountNo = et_account_number.getText().toString();
            // A typed number equal to the source account number is refused before any server call.
            if(accountNo.equals(SomBankWithdrawAdapter.from_account_number))
            {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("OOPS..!")
                        .setContentText("Sorry! Not possible to transfer with same account, Please use different account")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                sDialog.dismissWithAnimation();

                            }
                        })
                        .show();
            }

            else {
                // The number is sent as typed, and findAccount encrypts it.
                findAccount(accountNo);
            }
        }
    }

    /*
     * Dialogs
     * */

    @Override
    public void onButtonPositive(int dialogId) {
        // Only the session-out dialog uses this fragment as callback, so any positive button press
        // forces a logout whatever the dialogId.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }



}
