/*
 * Lets the user look up a meter by number, shows the customer name and outstanding balance the
 * server returns, then takes an amount and a PIN and submits the payment. There are two ways in:
 * the user types a meter number and presses search, or comes from a beneficiary, in which case the
 * number is filled in, locked and validated at once. Validation keeps the customer name and
 * balance in encrypted form. The payment request sends those same values back with the encrypted
 * amount, meter number and PIN, so a payment relies on a successful validation first. Editing the
 * meter number hides the shown details until it is searched again. Server errors lead to dialogs,
 * a session-out prompt or a forced-logout event.
 */
package com.draretec.android.tplusnew.ui.fragment.bill_payment.nuwaco;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.draretec.android.tplusnew.ui.adapter.BillPaymentNuwacoBeneficiaryListAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.fragment.bill_payment.BillPaymentFragmentList;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public class BillPaymentNuwacoPayment extends _BaseFragment implements DialogCallback {

    /**
     * Argument key under which getBenDetails expects a parcelled BillPaymentBE that holds the
     * encrypted meter number and customer name.
     */
    private static final String EXTRA_BILL_PAYMENT_PERSON_NUWACO = "mobilemoney_beneficiery";
    private BillPaymentBE billPaymentBE;
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";
    @BindView(R.id.info_ln_container) LinearLayout info_ln_container;
    @BindView(R.id.validate_meter_container) LinearLayout validate_meter_container;
    @BindView(R.id.ln_success_container) LinearLayout ln_success_container;

    @BindView(R.id.et_bill_refno) EditTextHack et_bill_refno;
    @BindView(R.id.et_pay_amount) EditTextHack et_pay_amount;
    @BindView(R.id.ben_balance) TextView ben_balance;
    @BindView(R.id.ben_name) TextView ben_name;
    @BindView(R.id.bt_search_bill) Button bt_search_bill;

    @BindView(R.id.provider_image) ImageView provider_image;
    @BindView(R.id.success_text) TextView success_text;
    @BindView(R.id.tv_provider_name) TextView tv_provider_name;
    @BindView(R.id.tv_feature_title) TextView tv_feature_title;
    @BindView(R.id.tv_label) TextView tv_label;
    @BindView(R.id.scroll_container) ScrollView scroll_container;
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private String providerType = null;
    /**
     * Plain-text amount and meter number as typed or filled in. validateBillAmount,
     * validateNumber, getBenDetails and the from_beneficiary branch set them; the payment request
     * and the receipt read them.
     */
    private String amountV, meterNoV;
    /**
     * Customer name and balance exactly as the meter validation response returned them, still
     * encrypted. They are decrypted only for display and the receipt, and are sent back unchanged
     * in the payment request.
     */
    private String meterCustomerName, meterBalanceAmount;
    private boolean fromBen;
    /**
     * Time of the last accepted click. All three button handlers share it, so an accepted tap on
     * one also counts against the others.
     */
    private long mLastClickTime = 0;

    /**
     * Packs the meter number, customer name, provider type and beneficiary flag into the
     * arguments; onViewCreated reads back meter_no and from_beneficiary.
     */
    public static BillPaymentNuwacoPayment newInstance(String meterNo, String CustomerName, String providerType, boolean from_beneficiarty) {
        BillPaymentNuwacoPayment meterValidateFragment = new BillPaymentNuwacoPayment();
        Bundle bundle = new Bundle();
        bundle.putString("meter_no", meterNo);
        bundle.putString("customer_name", CustomerName);
        bundle.putString("provider_type", providerType);
        bundle.putBoolean("from_beneficiary", from_beneficiarty);
        meterValidateFragment.setArguments(bundle);
        return meterValidateFragment;
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_meter_validate_nuwaco;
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
        // Reports this fragment to callback before any of the views are set up.
        callback.onFragmentLoaded(this);

        initializeViews();

        // A static flag on the beneficiary list adapter, not the arguments, decides whether the
        // parcelled beneficiary is read. This path and the from_beneficiary branch below can each
        // start a meter validation.
        if (BillPaymentNuwacoBeneficiaryListAdapter.fromBen == true){
            Bundle arguments = getArguments();
            getBenDetails(arguments);
        }

        // Any edit to the meter number voids the customer details on screen: the info panel is
        // hidden and the search button shown again, so the user must search before paying.
        et_bill_refno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i1 is the number of characters about to be replaced; zero means a pure
                // insertion.
                if (i1 == 0){
                    info_ln_container.setVisibility(View.GONE);
                    bt_search_bill.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2, the number of inserted characters, is never negative, so this runs on every
                // change, deletions included.
                if (i2 >= 0 || i >= 1){
                    info_ln_container.setVisibility(View.GONE);
                    bt_search_bill.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length() == 0){

                }
            }
        });

        // Beneficiary entry through newInstance fills in the meter number, locks it and validates
        // it at once; with no number the field stays editable for a manual search. Setting the
        // text fires the watcher above, which hides the info panel until the validation response
        // shows it again.
        if (getArguments() != null) {
            String meterNo = getArguments().getString("meter_no");
            boolean fromBeneficiary = getArguments().getBoolean("from_beneficiary", false);
            // meterNoV is taken from the arguments even when the beneficiary flag is false;
            // submitNumber overwrites it from the field before searching.
            meterNoV = meterNo;
            if (fromBeneficiary == true){

                if (meterNo != null) {
                    et_bill_refno.setText(meterNo);
                    et_bill_refno.setEnabled(false);
                    NuwacoMeterValidate(meterNo);
                } else {
                    et_bill_refno.setEnabled(true);
                }
            }
        }
    }

    /**
     * Uses the decrypted provider name from BillPaymentProviderAdapter as the title when it is set
     * and decrypts to a non-empty string; otherwise falls back to
     * BillPaymentFragmentList.billPaymentProvider.
     */
    private void initializeViews() {

        if (BillPaymentProviderAdapter.providerName != null && !deSedeEncryption.decrypt(BillPaymentProviderAdapter.providerName).isEmpty()){
            tv_feature_title.setText(deSedeEncryption.decrypt(BillPaymentProviderAdapter.providerName));
        } else {
            tv_feature_title.setText(BillPaymentFragmentList.billPaymentProvider);
        }

    }


    /**
     * Decrypts the beneficiary's meter number, locks it into the field and validates it. The
     * BillPaymentBE is expected under EXTRA_BILL_PAYMENT_PERSON_NUWACO, because its getters are
     * called directly.
     */
    private void getBenDetails(Bundle bundle) {
        if (bundle != null) {
            billPaymentBE = bundle.getParcelable(EXTRA_BILL_PAYMENT_PERSON_NUWACO);

            String meterNo = deSedeEncryption.decrypt(billPaymentBE.getMeterNo());
            String customerName = deSedeEncryption.decrypt(billPaymentBE.getCustomerName());

            // setText below fires the text watcher, which shows the search button again; a
            // successful validation then hides it.
            bt_search_bill.setVisibility(View.GONE);
            et_bill_refno.setText(meterNo);
            et_bill_refno.setEnabled(false);
            meterNoV = meterNo;
            NuwacoMeterValidate(meterNo);
        }
    }



    @OnClick(R.id.bt_search_bill)
    void submitNumber() {
        // Utils.handleClickQueue is given the last accepted click time. When it returns true the
        // tap is dropped; otherwise the time is updated and the click proceeds.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        Utils.hideSoftKeyboard(getActivity());
        // validateNumber copies the field into meterNoV, so the search always uses the current
        // text.
        if (validateNumber()) {

            NuwacoMeterValidate(meterNoV);

        }
    }

    @OnClick(R.id.bt_ok)
    void okBtnClickE() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(requireActivity());
        okBtnClickEvent();

    }


    /**
     * Reads the field into meterNoV and rejects only an empty string; it makes no format or length
     * check.
     */
    private boolean validateNumber() {

        meterNoV = et_bill_refno.getText().toString();
        if (meterNoV.isEmpty()) {
            et_bill_refno.setError("Enter Meter No");
            et_bill_refno.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Payment runs in three steps: the amount checks, PIN entry, then the request sent from the
     * PIN dialog's onOk.
     */
    @OnClick(R.id.bt_pay_bill)
    void payBill() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(getActivity());

        if (validateBillAmount()) {
            confirmTransaction();
        }
    }

    /**
     * Checks the amount in this order: it is present, it is numeric, it does not exceed the meter
     * balance in ben_balance, it is above zero, and it does not exceed the account balance from
     * loginResponseData. For example, with a shown balance of 500 and an account balance of 150,
     * entering 600 fails the bill check, 0 fails the zero check, 200 opens the
     * insufficient-balance dialog, and 120 passes.
     */
    private boolean validateBillAmount() {
        amountV = (Objects.requireNonNull(et_pay_amount.getText())).toString();
        String getBenBalance = (Objects.requireNonNull(ben_balance.getText())).toString();

        double amount = 0;
        double balance = 0;

        // If the amount fails to parse, balance is left at 0.0, but the second parse below then
        // rejects the input. If only the account balance fails to parse, balance stays 0.0 and any
        // positive amount fails the insufficient-balance check.
        try {
            amount = Double.parseDouble(amountV);
            balance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {
            balance = 0.0;
        }

        if (amountV.isEmpty()) {
            et_pay_amount.setError("Enter Amount");
            et_pay_amount.requestFocus();
            return false;
        }
        double payAmount;
        double billBalance;
        try {
            payAmount = Double.parseDouble(amountV);
            // ben_balance holds the decrypted balance from validation. A non-numeric balance text
            // also lands in this catch and reports the amount as invalid.
            billBalance = Double.parseDouble(getBenBalance);
        } catch (NumberFormatException e) {
            et_pay_amount.setError("Enter a valid amount");
            et_pay_amount.requestFocus();
            return false;
        }
        if (payAmount > billBalance) {
            et_pay_amount.setError("You cannot pay a higher amount of your bill amount");
            et_pay_amount.requestFocus();
            return false;
        }
        if (payAmount <= 0.0) {
            et_pay_amount.setError("Please enter an amount greater then zero");
            et_pay_amount.requestFocus();
            return false;
        }
        if (amount > balance) {
            // Insufficient funds is shown as a dialog with code "-4" rather than as a field error.
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    private void displayPinDialog() {

        // The PIN reaches the request only through onOk; onInvalidPin shows a toast and sends no
        // request.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                NuwacoBillPaymentRequest(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });

    }

    /**
     * Returns whatever DataProcessController builds, cast unchecked to the caller's type; a
     * mismatched type surfaces as a ClassCastException where the caller assigns the result.
     */
    protected <T> T getServiceUsersBE() {

        return (T) DataProcessController.getDataProcessController().generateServiceUsersBe();
    }

    /**
     * Asks the server to validate the meter. The device code and registration keys identify the
     * device, and only the meter number is encrypted here. Both callbacks hide the progress dialog
     * shown here.
     */
    private void NuwacoMeterValidate(String meterNo) {
        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        BillPaymentGetBE billPaymentGetBE = new BillPaymentGetBE();
        billPaymentGetBE.setMeter(deSedeEncryption.encrypt(meterNo));
        billPaymentGetBE.setDeviceType("android");

        final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String mobileUsersBeJson = gson.toJson(mobileUsersBE).toString();
        final String getBillJson = gson.toJson(billPaymentGetBE).toString();

        dataProcessController.getTransferDataController().NuwacoMeterValidate(mobileUsersBE, billPaymentGetBE,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T result) {

                        ProgressDialogHelper.hideProgressDialog();

                        MeterValidateResponse meterValidateResponse = (MeterValidateResponse) result;

                        // A response whose isResult is false shows nothing further; a null
                        // response is reported as an API error.
                        if (meterValidateResponse != null) {
                            if (meterValidateResponse.isResult()) {
                                // Kept encrypted as received, because the payment request sends
                                // them back unchanged.
                                meterCustomerName = meterValidateResponse.getCustomerName();
                                meterBalanceAmount = meterValidateResponse.getBalance();

                                info_ln_container.setVisibility(View.VISIBLE);
                                bt_search_bill.setVisibility(View.GONE);
                                ben_name.setText(deSedeEncryption.decrypt(meterCustomerName));
                                ben_balance.setText(deSedeEncryption.decrypt(meterBalanceAmount));

                            }
                        } else {
                            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                            pDialog.setTitleText(getString(R.string.dg_message_no_internet))
                                    .setContentText("API Error")
                                    .show();
                        }
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        // ERROR_123 shows an API error dialog. TWK_ER_187 opens a session-out
                        // dialog whose positive button forces logout through onButtonPositive.
                        // ERROR_99 forces logout at once. Any other code shows the server's
                        // description.
                        switch (error.getStatusCode()) {
                            case ApiConstants.ERROR_123:
                                SweetAlertDialog pDialog = new SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE);
                                pDialog.setTitleText(getString(R.string.dg_message_no_internet))
                                        .setContentText("API Error")
                                        .show();
                                break;

                            case ApiConstants.TWK_ER_187:
                                showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), BillPaymentNuwacoPayment.this);
                                break;

                            case ApiConstants.ERROR_99:
                                EventBus.getDefault().post(new EventForceLogout());
                                break;

                            default:
                                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                                break;
                        }
                    }
                });
    }

    /**
     * Builds the payment from state left by earlier steps: meterBalanceAmount and
     * meterCustomerName from validation, already encrypted, plus amountV, meterNoV and the PIN,
     * which are encrypted here.
     */
    private void NuwacoBillPaymentRequest(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        BillPaymentRequestBE requestBE = new BillPaymentRequestBE();
        requestBE.setMeterBalance(meterBalanceAmount);
        requestBE.setAmountPaid(deSedeEncryption.encrypt(amountV));
        requestBE.setDeviceType("android");
        requestBE.setMeterNo(deSedeEncryption.encrypt(meterNoV));
        requestBE.setMeterCustName(meterCustomerName);
        // The service id comes from the static field on BillPaymentProviderAdapter.
        requestBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);


        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        transactionBE.setBillPaymentRequestBE(requestBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        Log.i("<<Meter NO", deSedeEncryption.encrypt(meterNoV));

        dataProcessController.getTransferDataController().NuwacoBillPaymentRequest(transactionBE,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T result) {

                        ProgressDialogHelper.hideProgressDialog();

                        BillPaymentRequestResponse billPaymentRequestResponse = (BillPaymentRequestResponse) result;

                        // A null response, or one whose isResult is false, only hides the progress
                        // dialog.
                        if (billPaymentRequestResponse != null && billPaymentRequestResponse.isResult()) {
                            // The receipt reuses the returned TransactionBE but overwrites three
                            // fields with local values: the recipient becomes the decrypted
                            // customer name, the reference becomes the plain meter number under
                            // the label Customer ID, and the amount becomes the text as typed.
                            TransactionBE viewReceiptBE = billPaymentRequestResponse.getTransactionBE();
                            viewReceiptBE.setRemitNo(billPaymentRequestResponse.getTransactionBE().getRemitNo());
                            viewReceiptBE.setRecvName(deSedeEncryption.decrypt(meterCustomerName));
                            viewReceiptBE.setRefNoLabel("Customer ID");
                            viewReceiptBE.setRefNo(meterNoV);
                            viewReceiptBE.setAmount(amountV);
                            showTPlusReceipt(viewReceiptBE, "nuwaco", null);

                        }
                    }

                    @Override
                    public void onError(DraretecError error) {

                        ProgressDialogHelper.hideProgressDialog();
                        // Unlike validation, every payment error goes to the generic error dialog,
                        // session-out and logout codes included.
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());

                    }
                });
    }



    /**
     * Posts EVENT_TRANSACTION_SUCCESS_BTN with providerType on the default EventBus; what follows
     * is left to its subscribers.
     */
    private void okBtnClickEvent() {
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SUCCESS_BTN, null, providerType));
    }

    /**
     * Positive button of the session-out dialog opened during meter validation, which receives
     * this fragment as its callback. It forces logout whatever the requestCode.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * Does nothing here, so only the positive button leads to logout.
     */
    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }

}
