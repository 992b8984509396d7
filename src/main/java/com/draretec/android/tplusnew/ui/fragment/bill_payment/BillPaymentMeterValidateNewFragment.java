/*
 * Runs a meter bill payment. The meter number is either typed in or prefilled from a saved
 * beneficiary. It is validated with the server, which returns the customer name and bill balance.
 * The fragment then checks the entered amount, asks for a PIN and sends the payment request,
 * showing a receipt on success. meterNoV, meterCustomerName, meterBalanceAmount and amountV carry
 * values from validation to payment. Validation must therefore succeed before payBill can pass,
 * because the amount check reads the balance shown in ben_balance. Both server calls choose
 * between two endpoints by whether the decrypted BillPaymentProviderAdapter.billServiceId equals
 * "1056".
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentGetBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentRequestBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentRequestResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MeterValidateResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentBeneficiaryListAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public class BillPaymentMeterValidateNewFragment extends _BaseFragment implements DialogCallback {

    /**
     * Argument keys: newInstance writes both, onCreate reads the provider type and getBenDetails
     * reads the beneficiary.
     */
    private static final String EXTRA_BILL_PAYMENT_PERSON = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";

    @BindView(R.id.et_meter_no) EditTextHack et_meter_no;
    @BindView(R.id.bt_search_meter_no) Button bt_search_meter_no;
    @BindView(R.id.ben_name) TextView ben_name;
    @BindView(R.id.ben_balance) TextView ben_balance;
    @BindView(R.id.ln_success_container) LinearLayout ln_success_container;
    @BindView(R.id.info_ln_container) LinearLayout info_ln_container;
    @BindView(R.id.validate_meter_container) LinearLayout validate_meter_container;
    @BindView(R.id.success_text) TextView success_text;
    @BindView(R.id.et_pay_amount) EditTextHack et_pay_amount;
    @BindView(R.id.provider_image) ImageView provider_image;
    @BindView(R.id.tv_label) TextView tv_label;
    @BindView(R.id.tv_feature_title) TextView tv_feature_title;

    /**
     * meterNoV is set by validateNumber or getBenDetails and amountV by validateBillAmount. The
     * customer name and balance are kept in the encrypted form the server returned. They are
     * decrypted only for display and the receipt.
     */
    private String meterNoV, meterCustomerName, meterBalanceAmount, amountV;
    private boolean fromBen;
    private BillPaymentBE billPaymentBE;

    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private String providerType = null;

    /**
     * Shared by all three click handlers, so an accepted click on one button also blocks a quick
     * following click on any other.
     */
    private long mLastClickTime = 0;


    /**
     * providerType is not used in the payment itself; it is only returned in the EventTransaction
     * posted when the user taps OK.
     */
    public static BillPaymentMeterValidateNewFragment newInstance(BillPaymentBE item, String providerType) {
        BillPaymentMeterValidateNewFragment fragment = new BillPaymentMeterValidateNewFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_BILL_PAYMENT_PERSON, item);
        args.putString(EXTRA_PROVIDER_TYPE, providerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments providerType stays null, and the OK event then carries null.
        if (getArguments() != null) {
            providerType = getArguments().getString(EXTRA_PROVIDER_TYPE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback.onFragmentLoaded(this);

        initializeViews();

        // The prefill branch depends on a static flag of the adapter, not on this fragment's own
        // arguments. getBenDetails does nothing when the arguments are null.
        if (BillPaymentBeneficiaryListAdapter.fromBen) {
            getBenDetails(getArguments());
        }

        //to hide confirmed message
        et_meter_no.addTextChangedListener(new TextWatcher() {
            // The watcher is attached after getBenDetails, so the prefilled setText there does not
            // fire it. A pure insertion (count 0 replaced characters) hides the validated details
            // and shows the search button again.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count == 0) {
                    info_ln_container.setVisibility(View.GONE);
                    bt_search_meter_no.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count < 0 && start < 1) {
                    //do nothing
                } else {
                    // Any other edit also hides the validated details, so a changed number has to
                    // be searched again before its name and balance show.
                    info_ln_container.setVisibility(View.GONE);
                    bt_search_meter_no.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void initializeViews() {

        // The title uses the decrypted provider name when it is non-null and decrypts to non-empty
        // text. Otherwise it falls back to BillPaymentFragmentList.billPaymentProvider.
        if (BillPaymentProviderAdapter.providerName != null && !(deSedeEncryption.decrypt(BillPaymentProviderAdapter.providerName).isEmpty())) {
            tv_feature_title.setText(deSedeEncryption.decrypt(BillPaymentProviderAdapter.providerName));
        } else {
            tv_feature_title.setText(BillPaymentFragmentList.billPaymentProvider);
        }

    }

    /**
     * Takes the beneficiary path: decrypts the stored meter number, locks the field, hides the
     * search button and validates at once, with no user tap.
     */
    private void getBenDetails(Bundle args) {

        if (args != null) {

            billPaymentBE = args.getParcelable(EXTRA_BILL_PAYMENT_PERSON);
            String meterNo = deSedeEncryption.decrypt(billPaymentBE.getMeterNo());
            String meterCustName = deSedeEncryption.decrypt(billPaymentBE.getCustomerName());

            bt_search_meter_no.setVisibility(View.GONE);
            et_meter_no.setText(meterNo);
            et_meter_no.setEnabled(false);

            // Set here because validateNumber does not run on this path, and pillPaymentRequest
            // later reads meterNoV.
            meterNoV = meterNo;

            validateMeterNo(meterNoV);
        }
    }

    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {
        // handleClickQueue judges the click against the last accepted time; if it returns true the
        // click is dropped and mLastClickTime is left unchanged.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(getActivity());

        // validateNumber also copies the field text into meterNoV, which validateMeterNo then
        // sends.
        if(validateNumber()){
            validateMeterNo(meterNoV);
        }
    }

    @OnClick(R.id.bt_pay_bill)
    void payBill() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(getActivity());

        // The amount is checked before the PIN dialog, so no PIN is asked for an amount that would
        // be rejected.
        if(validateBillAmount()){
            confirmTransaction();
        }
    }

    @OnClick(R.id.bt_ln_ok)
    void okBtnClickE() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(getActivity());

        okBtnClickEvent();
    }

    private boolean validateNumber() {

        // The text is used untrimmed, so input made only of spaces counts as non-empty and is sent
        // as typed.
        meterNoV = et_meter_no.getText().toString();

        if (meterNoV.isEmpty()) {
            et_meter_no.setError("Enter Meter No");
            et_meter_no.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * The cast is unchecked, so a caller choosing the wrong type gets a ClassCastException at its
     * own assignment rather than here.
     */
    protected <T> T getServiceUsersBE() {
        return (T) DataProcessController.getDataProcessController().generateServiceUsersBe();
    }

    private void validateMeterNo(String meterNo) {
        ProgressDialogHelper.showProgressDialog(getContext());

        // Credentials are built fresh on each call from deviceCode and the static keys in
        // RegistrationActivity.
        MobileUsersBE usersBE = new MobileUsersBE();
        usersBE.setDeviceCode(deviceCode);
        usersBE.setKey1(RegistrationActivity.key1);
        usersBE.setKey2(RegistrationActivity.key2);
        usersBE.setDeviceType("android");

        BillPaymentGetBE meterValidateBE = new BillPaymentGetBE();
        // The meter number is encrypted before sending, and the customer name and balance come
        // back encrypted, as the decrypt calls below show.
        meterValidateBE.setMeter(deSedeEncryption.encrypt(meterNo));
        meterValidateBE.setDeviceType("android");

        // A null service id goes to MeterValidate. Both branches handle their responses the same
        // way.
        if (BillPaymentProviderAdapter.billServiceId != null && (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals("1056"))) {
            dataProcessController.getTransferDataController().KobciyeValidate(usersBE, meterValidateBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T successResponse) {
                    ProgressDialogHelper.hideProgressDialog();

                    MeterValidateResponse meterValidateResponse = (MeterValidateResponse) successResponse;

                    // A response with a false result hides the progress dialog and shows nothing;
                    // only a null response shows the error dialog.
                    if (meterValidateResponse!=null){
                        if (meterValidateResponse.isResult()) {

                            // Stored still encrypted because pillPaymentRequest sends them back to
                            // the server as received.
                            meterCustomerName = meterValidateResponse.getCustomerName();
                            meterBalanceAmount = meterValidateResponse.getBalance();

                            info_ln_container.setVisibility(View.VISIBLE);
                            bt_search_meter_no.setVisibility(View.GONE);

                            ben_name.setText(deSedeEncryption.decrypt(meterCustomerName));
                            ben_balance.setText(deSedeEncryption.decrypt(meterBalanceAmount));

                        }
                    }else {
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.dg_message_no_internet))
                                .setContentText("API Error")
                                .show();
                    }

                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();

                    // Status 187 opens the session-out dialog with this fragment as callback, so
                    // its positive button reaches onButtonPositive. Status 99 forces logout at
                    // once, and 123 shows the generic dialog. Any other code shows the server's
                    // description.
                    switch (error.getStatusCode()) {
                        case ApiConstants.TWK_ER_187:
                            showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), BillPaymentMeterValidateNewFragment.this);
                            break;
                        case ApiConstants.ERROR_99:
                            EventBus.getDefault().post(new EventForceLogout());
                            break;
                        case ApiConstants.ERROR_123:
                            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getString(R.string.dg_message_no_internet))
                                    .setContentText("API Error")
                                    .show();
                            break;
                        default:
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }

                }
            });
        } else {
            // Same response and error handling as the branch above, through the MeterValidate
            // endpoint.
            dataProcessController.getTransferDataController().MeterValidate(usersBE, meterValidateBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T successResponse) {
                    ProgressDialogHelper.hideProgressDialog();

                    MeterValidateResponse meterValidateResponse = (MeterValidateResponse) successResponse;

                    if (meterValidateResponse!=null){
                        if (meterValidateResponse.isResult()) {

                            meterCustomerName = meterValidateResponse.getCustomerName();
                            meterBalanceAmount = meterValidateResponse.getBalance();

                            info_ln_container.setVisibility(View.VISIBLE);
                            bt_search_meter_no.setVisibility(View.GONE);

                            ben_name.setText(deSedeEncryption.decrypt(meterCustomerName));
                            ben_balance.setText(deSedeEncryption.decrypt(meterBalanceAmount));

                        }
                    }else {
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getString(R.string.dg_message_no_internet))
                                .setContentText("API Error")
                                .show();
                    }

                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();

                    switch (error.getStatusCode()) {
                        case ApiConstants.TWK_ER_187:
                            showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), BillPaymentMeterValidateNewFragment.this);
                            break;
                        case ApiConstants.ERROR_99:
                            EventBus.getDefault().post(new EventForceLogout());
                            break;
                        case ApiConstants.ERROR_123:
                            new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getString(R.string.dg_message_no_internet))
                                    .setContentText("API Error")
                                    .show();
                            break;
                        default:
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }

                }
            });
        }

    }

    private boolean validateBillAmount() {

        // requireNonNull throws NullPointerException if either getText returns null, rather than
        // treating it as empty.
        amountV = Objects.requireNonNull(et_pay_amount.getText()).toString();
        String balance = Objects.requireNonNull(ben_balance.getText()).toString();

        // If the amount fails to parse, the exception skips the balance parse too, leaving both at
        // 0.00. That input is then rejected by the NaN check below anyway. An unparseable account
        // balance stays 0.00, so any positive amount then fails the final check.
        double amount = 0.00;
        double accountBalance = 0.00;
        try {
            amount = Double.parseDouble(amountV);
            accountBalance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException nfe) {}

        // Checks run in order: empty, not a number, meter not validated, above bill balance, not
        // positive, above account balance. Example: amount "50" with bill balance "30" stops at
        // the bill-balance check. Amount "20" with bill "30" and account "10" passes that check
        // and the zero check, then fails the account check.
        if (amountV.isEmpty()) {
            et_pay_amount.setError("Enter Amount");
            et_pay_amount.requestFocus();
            return false;
        }
        else if (Double.isNaN(parseOrNaN(amountV))) {
            et_pay_amount.setError("Enter a valid amount");
            et_pay_amount.requestFocus();
            return false;
        }
        else if (Double.isNaN(parseOrNaN(balance))) {
            et_meter_no.setError("Validate Meter No");
            et_meter_no.requestFocus();
            return false;
        }
        else if (Double.parseDouble(amountV) > Double.parseDouble(balance)){
            et_pay_amount.setError("You cannot pay a higher amount of your bill amount");
            et_pay_amount.requestFocus();
            return false;
        }
        else if (Double.parseDouble(amountV) <= 0.0){
            et_pay_amount.setError("Please enter an amount greater then zero");
            et_pay_amount.requestFocus();
            return false;
        }
        else if (amount > accountBalance) {
            // "-4" is passed as the status code to the base class error dialog.
            showErrorDialog(getString(R.string.insufficient_balance),"-4");
            return false;
        }

        return true;
    }

    /**
     * Turns a parse failure into NaN so the checks above can test with Double.isNaN instead of
     * catching exceptions.
     */
    private static double parseOrNaN(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException nfe) {
            return Double.NaN;
        }
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    private void displayPinDialog() {
        // onOk sends the request with the entered PIN; onInvalidPin only shows a toast and sends
        // nothing.
        showEnterPinDialog(new DialogPinCallback() {

            @Override
            public void onOk(String pin) {
                pillPaymentRequest(pin);
            }

            @Override
            public void onInvalidPin(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    private void pillPaymentRequest(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        BillPaymentRequestBE requestBE = new BillPaymentRequestBE();

        // Balance and customer name go out in the encrypted form received from validation. Amount
        // and meter number are encrypted here, and the service id is passed as held by the
        // adapter.
        requestBE.setMeterBalance(meterBalanceAmount);
        requestBE.setAmountPaid(deSedeEncryption.encrypt(amountV));
        requestBE.setDeviceType("android");
        requestBE.setMeterNo(deSedeEncryption.encrypt(meterNoV));
        requestBE.setMeterCustName(meterCustomerName);
        requestBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);

        MobileUsersBE usersBE = new MobileUsersBE();
        usersBE.setDeviceCode(deviceCode);
        usersBE.setKey1(RegistrationActivity.key1);
        usersBE.setKey2(RegistrationActivity.key2);
        usersBE.setDeviceType("android");
        // The PIN is encrypted before it is placed in the request.
        usersBE.setPin(deSedeEncryption.encrypt(pin));

        transactionBE.setBillPaymentRequestBE(requestBE);
        transactionBE.setMobileUsersBE(usersBE);
        transactionBE.setDeviceType("android");

        // Same endpoint test as in validateMeterNo. Beyond the endpoint, the branches differ only
        // in the receipt type passed to showTPlusReceipt, "bill" or "necsom".
        if (BillPaymentProviderAdapter.billServiceId != null && (deSedeEncryption.decrypt(BillPaymentProviderAdapter.billServiceId).equals("1056"))) {
            dataProcessController.getTransferDataController().KobciyeBillPaymentRequest(transactionBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T successResponse) {
                    ProgressDialogHelper.hideProgressDialog();

                    BillPaymentRequestResponse billPaymentRequestResponse = (BillPaymentRequestResponse) successResponse;

                    // A null or false result hides the progress dialog and shows nothing further.
                    if (billPaymentRequestResponse != null && billPaymentRequestResponse.isResult()) {
                        if (billPaymentRequestResponse.isResult()) {
                            // The receipt uses the server's transaction but overwrites receiver
                            // name, reference label, reference number and amount with the locally
                            // held values.
                            TransactionBE transactionBE = billPaymentRequestResponse.getTransactionBE();

                            transactionBE.setRemitNo(billPaymentRequestResponse.getTransactionBE().getRemitNo());
                            transactionBE.setRecvName(deSedeEncryption.decrypt(meterCustomerName));
                            transactionBE.setRefNoLabel("Customer ID");
                            transactionBE.setRefNo(meterNoV);
                            transactionBE.setAmount(amountV);

                            showTPlusReceipt(transactionBE, "bill", null);
                        }
                    }

                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();

                    // Unlike meter validation, payment errors get no session-out or logout
                    // handling; every code goes to the error dialog.
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            });
        } else  {
            dataProcessController.getTransferDataController().BillPaymentRequest(transactionBE, new DataProcessController.ServerCallback() {
                @Override
                public <T> void onSuccess(T successResponse) {
                    ProgressDialogHelper.hideProgressDialog();

                    BillPaymentRequestResponse billPaymentRequestResponse = (BillPaymentRequestResponse) successResponse;

                    if (billPaymentRequestResponse != null && billPaymentRequestResponse.isResult()) {
                        if (billPaymentRequestResponse.isResult()) {
                            TransactionBE transactionBE = billPaymentRequestResponse.getTransactionBE();

                            transactionBE.setRemitNo(billPaymentRequestResponse.getTransactionBE().getRemitNo());
                            transactionBE.setRecvName(deSedeEncryption.decrypt(meterCustomerName));
                            transactionBE.setRefNoLabel("Customer ID");
                            transactionBE.setRefNo(meterNoV);
                            transactionBE.setAmount(amountV);

                            showTPlusReceipt(transactionBE, "necsom", null);
                        }
                    }

                }

                @Override
                public void onError(DraretecError error) {
                    ProgressDialogHelper.hideProgressDialog();

                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            });
        }

    }

    private void okBtnClickEvent() {
        // Tapping OK only posts this event; the next screen is decided by whatever subscriber
        // handles it.
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SUCCESS_BTN, null, providerType));

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_meter_validate_new;
    }

    /**
     * Reached from the session-out dialog opened on status 187; it forces logout whatever the
     * requestCode.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Negative and neutral buttons just leave the dialog with no further action from this
     * fragment.
     */
    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
