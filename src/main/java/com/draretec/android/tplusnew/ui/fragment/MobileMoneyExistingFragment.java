/*
 * Screen for sending mobile money to a beneficiary who is already saved. When the view is created,
 * it shows the beneficiary's name and number from the fragment arguments, fixes the cash option
 * and loads the purpose spinner from the cached list or from the server. Pressing send checks the
 * purpose, message and amount, requests the fee, then posts an EventTransaction carrying the
 * shared moneyExtra. In every server callback, status 99 forces logout. In the validate and fee
 * callbacks, 187 opens a session-out dialog whose positive button also forces logout, and other
 * statuses show an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.MobileMoneyExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileMoneyBeneficiaryBE;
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
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MobileMoneyExistingFragment extends BaseFragment implements DialogCallback {

    private static final String EXTRA_MOBILE_MONEY_PERSON = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";
    /**
     * One instance for the fragment's lifetime. validateUserFields sets the sender message,
     * getRemittanceCommission fills the transfer fields, and the fee is added on success before
     * the object is posted.
     */
    private final MobileMoneyExtra moneyExtra = new MobileMoneyExtra();
    private MobileMoneyBeneficiaryBE beneficieryBe;
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private MobileValidate accountInfo = null;
    private String providerType = null;
    private String accountName = "";

    /**
     * Time of the last accepted send click, compared through Utils.handleClickQueue to ignore
     * repeated taps.
     */
    private long mLastClickTime=0;
    /**
     * True from the start of a fee request until either callback runs, so send() ignores presses
     * while a fee request is in progress.
     */
    private boolean commissionRequestPending = false;

    @Bind(R.id.et_sender_message)
    EditTextHack et_message;

    @Bind(R.id.et_amount)
    EditTextHack et_amount;

    @Bind(R.id.tv_mobilemoney_person)
    EditTextHack tv_name;

    @Bind(R.id.tv_account_number)
    TextView tv_number;

    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    @Bind(R.id.sp_purpose)
    Spinner sp_purpose;

    @Bind(R.id.rg_airtime_cash)
    LinearLayout rg_airtime_cash;

    @Bind(R.id.rd_cash)
    RadioButton rd_cash;

    @Bind(R.id.rd_airtime)
    RadioButton rd_airtime;


    /**
     * Puts the beneficiary as a Parcelable and the provider type as a string into the arguments
     * bundle that onViewCreated reads.
     */
    public static MobileMoneyExistingFragment newInstance(MobileMoneyBeneficiaryBE mobileMoneyPerson, String providerType) {

        MobileMoneyExistingFragment fragment = new MobileMoneyExistingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_MOBILE_MONEY_PERSON, mobileMoneyPerson);
        bundle.putString(EXTRA_PROVIDER_TYPE, providerType);
        fragment.setArguments(bundle);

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
     * Order matters here: initializeViews sets providerType before setMobileDetails decrypts it,
     * and setSendFundDetails sets beneficieryBe, which the send path later reads.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        setSendFundDetails(getArguments());
        setMobileDetails();
        getPurposes();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobilemoney_existing;
    }

    /**
     * providerType comes from UserActivity's static field, falling back to MerchantActivity's when
     * that is null, not from the EXTRA_PROVIDER_TYPE argument.
     */
    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_mobile_money));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));
        et_message.setHint(setRedAsteriskToHint(et_message.getHint()));
        providerType = UserActivity.MOBILE_PROVIDER_NAME;
        if (providerType == null) {
            providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
        }
    }

    /**
     * With null arguments nothing is set and beneficieryBe stays null. Otherwise the three name
     * parts are decrypted and joined with single spaces into accountName, which is later copied
     * into moneyExtra.
     */
    private void setSendFundDetails(Bundle args) {
        if (args != null) {
            beneficieryBe = args.getParcelable(EXTRA_MOBILE_MONEY_PERSON);
            accountName = deSedeEncryption.decrypt(beneficieryBe.getFirstName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getMiddleName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getLastName());
            String accountNumber = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
            deSedeEncryption.decrypt(beneficieryBe.getCity());
            deSedeEncryption.decrypt(beneficieryBe.getAddress());

            tv_name.setText(accountName);
            tv_number.setText(accountNumber);
        }
    }

    /**
     * Both branches disable the airtime option and check cash, so the cash option ends up selected
     * for every provider value.
     */
    private void setMobileDetails() {
        if (deSedeEncryption.decrypt(providerType).equals("ZAAD")) {
            rd_airtime.setEnabled(false);
            rd_cash.setChecked(true);
        } else {
            rd_airtime.setEnabled(false);
            rd_cash.setChecked(true);
        }
    }

    /**
     * The progress dialog opened here is closed in setPurposesToList or, after a failed server
     * fetch, in onError. The server is asked only when the cached purpose list is empty.
     */
    private void getPurposes() {
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purpose = dataProcessController.getPurposeBeList();
        if (purpose.size() != 0) {
            setPurposesToList(purpose);
        } else {
            getPurposesFromServer();
        }
    }

    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                List<PurposeBE> purposeList = (List<PurposeBE>) object;
                setPurposesToList(purposeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status "99" forces logout; any other error, including "187", is shown as an
                // error dialog in this callback.
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * The resource id 0 is passed to the adapter. This is also the point where the progress dialog
     * from getPurposes is closed.
     */
    private void setPurposesToList(List<PurposeBE> purpose) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purpose);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Returns the selected purpose name passed through deSedeEncryption.encrypt; when nothing is
     * selected, an empty string is encrypted instead.
     */
    private String getPurpose() {
        PurposeBE selectedItem = (PurposeBE) sp_purpose.getSelectedItem();
        if (selectedItem != null) {
            return deSedeEncryption.encrypt(selectedItem.getPurposeName());
        }
        return deSedeEncryption.encrypt("");
    }

    /**
     * The stored mobile number is decrypted and encrypted again for the account number, while the
     * service name is sent decrypted. On success, the first Validate entry fills moneyExtra's
     * account name and number, balances are reset to "0", and the options and purposes are
     * refreshed.
     */
    private void findMobileDetails() {
        ProgressDialogHelper.showProgressDialog(getContext());
        TMTLoginBE tmtLoginBE = new TMTLoginBE();
        String number = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
        tmtLoginBE.setAccountno(deSedeEncryption.encrypt(number));
        tmtLoginBE.setServiceName(deSedeEncryption.decrypt(providerType));
        dataProcessController.getTransferDataController().mobileValidateService(tmtLoginBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();
                MobileValidate response = (MobileValidate) object;
                accountInfo = response;
                moneyExtra.setAccountName(((Validate) accountInfo.getValidate().get(0)).getAccountName());
                moneyExtra.setAccountNumber(((Validate) accountInfo.getValidate().get(0)).getAccountno());
                moneyExtra.setBalance("0");
                moneyExtra.setMaxBalance("0");
                setMobileDetails();
                getPurposes();
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyExistingFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Builds the fee request from the logged-in user's data and the beneficiary's city, country
     * and mobile number, and fills moneyExtra at the same time. The send event is posted only
     * after the fee comes back.
     */
    private void getRemittanceCommission() {
        commissionRequestPending = true;
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        String amount = et_amount.getText().toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        // The beneficiary's city, country and mobile number are copied exactly as held in
        // beneficieryBe, without calling decrypt or encrypt.
        beneficiaryBE.setCity(beneficieryBe.getCity());
        beneficiaryBE.setCountry(beneficieryBe.getCountry());
        beneficiaryBE.setMobileNo(beneficieryBe.getMobileNo());

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        // The account number stored here is the beneficiary's mobile number as held in
        // beneficieryBe, while the amount is the raw text typed in the field.
        moneyExtra.setAccountName(accountName);
        moneyExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
        moneyExtra.setAmount(amount);
        moneyExtra.setPurpose(getPurpose());
        moneyExtra.setAccountNumber(beneficieryBe.getMobileNo());
        moneyExtra.setCity(beneficiaryBE.getCity());
        moneyExtra.setCountry(beneficiaryBE.getCountry());

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                commissionRequestPending = false;
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse response = (TransferResponse) object;
                String fees =response.getTransactionBE().getFees();
                moneyExtra.setFees(fees);
                // Posted only after the fee is set, so whoever receives the event sees the amount,
                // purpose, message and fees together.
                EventBus.getDefault().post(new EventTransaction(55, moneyExtra, null));

            }

            @Override
            public void onError(DraretecError error) {
                commissionRequestPending = false;
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyExistingFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Checks run in this order: purpose selected, message present, amount within balance, amount
     * positive, then amount within the limits. The first failure shows its dialog and returns
     * false. The limits come from UserActivity when the context is one, otherwise from
     * MerchantActivity.
     */
    private boolean validateUserFields() {
        double max_amount = 0.00;
        double min_amount = 0.00;

        String amount = et_amount.getText().toString();
        String message = et_message.getText().toString();
        double amountVal=0;
        double mainBalance=0;
        // If the amount does not parse, both values stay 0. For example, "abc" fails the balance
        // check (0 > 0 is false) and then fails the positive check, so the empty-amount dialog is
        // shown.
        try {
            amountVal = Double.parseDouble(amount);
            mainBalance = Double.parseDouble(loginResponseData.getAccountBalance());
        }catch (NumberFormatException nfe){
            mainBalance = 0;
        }

        // Position 0 is treated as no purpose chosen and is rejected below.
        int purposePosition = sp_purpose.getSelectedItemPosition();

        if (getContext() instanceof UserActivity) {
            min_amount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            max_amount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            min_amount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            max_amount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }
        // The message is stored before validation, so moneyExtra keeps it even when a later check
        // fails.
        moneyExtra.setSenderMessage(message);

        if (purposePosition == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), "-202");
            return false;
        } else if (et_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), "-202");
            return false;
        }

        // For example, an amount of 50 against a balance of "30" stops here with the
        // insufficient-balance dialog before the limits are checked.
        if (amountVal>mainBalance){
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        else if (!TextUtils.isEmpty(amount) && !(amountVal <= 0)) {
            if (amountVal < min_amount) {
                // The limit is formatted with two decimals, so a minimum of 1 is shown as "1.00"
                // in the warning text.
                showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", min_amount)), "-4");
                return false;
            } else if (amountVal > max_amount) {
                showErrorDialog(String.format(getString(R.string.warnig_max_amount), String.format("%.2f", max_amount)), "-4");
                return false;
            }
        } else {
            showErrorDialog(getString(R.string.empty_amount), "-202");
            return false;
        }
        return true;
    }

    private void setEventListeners() {

    }

    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            getRemittanceCommission();
        }
    }


    @OnClick(R.id.bt_send)
    void send() {
        // When handleClickQueue reports the click as too soon after mLastClickTime, it is dropped
        // without updating the time. Otherwise the click time is recorded before the pending check
        // below.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // A second press while the fee request is running would start a duplicate request, so it
        // returns until a callback clears the flag.
        if (commissionRequestPending) {
            return;
        }
        sendFund();
    }

    /**
     * Triggered from the session-out dialog opened for status "187", whatever status code it is
     * given.
     */
    @Override
    public void onButtonPositive(int statusCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int statusCode) {

    }

    @Override
    public void onButtonNeutral(int statusCode) {

    }
}
