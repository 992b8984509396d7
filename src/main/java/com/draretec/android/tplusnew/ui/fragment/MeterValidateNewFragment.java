/*
 * Validates an electricity meter number with the server and then pays a bill against it, switching
 * between a lookup form and a success panel. The meter number either comes from a parcelled
 * beneficiary record and is checked immediately, or is typed by the user and checked through the
 * search button. A successful check stores the customer name and balance. The pay button then asks
 * for a PIN and sends a payment request built from those stored values, the typed amount and
 * static provider data on BillPaymentProviderAdapter. Payment therefore depends on a prior
 * successful validation in the same fragment. The OK button posts a transaction event on EventBus.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BillPaymentBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentGetBE;
import com.draretec.android.tplusnew.rest.entity.BillPaymentRequestBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.request.ServiceUsersBE;
import com.draretec.android.tplusnew.rest.entity.request.transfer.TransactionRequest;
import com.draretec.android.tplusnew.rest.entity.response.transfer.BillPaymentRequestResponse;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MeterValidateResponse;
import com.draretec.android.tplusnew.rest.rest1.ServiceGenerator1;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentBeneficiaryListAdapter;
import com.draretec.android.tplusnew.ui.adapter.BillPaymentProviderAdapter;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DialogCallback so that a positive answer in a shown dialog triggers a forced logout.
 */
public class MeterValidateNewFragment extends BaseFragment implements DialogCallback {

    private static final String EXTRA_BILL_PAYMENT_PERSON = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";

    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();

    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;

    /**
     * The meter number last taken from the input or the beneficiary record; both validation and
     * payment send this value, so later edits are not used until the search button is pressed
     * again.
     */
    private String meterNoV;
    /**
     * Name and balance are kept in the form the validation response returned and are decrypted
     * only for display. pillPaymentRequest sends them back unchanged, and they stay null until a
     * validation succeeds.
     */
    private String meterCustomerName;
    private String meterBalanceAmount;
    private boolean fromBen;

    private String providerType = null;
    private BillPaymentBE billPaymentBE;

    /**
     * Shared by all three button handlers, so a quick second press on any of them is filtered by
     * Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;


    @Bind(R.id.info_ln_container)
    LinearLayout info_ln_container;

    @Bind(R.id.validate_meter_container)
    LinearLayout validate_meter_container;

    @Bind(R.id.ln_success_container)
    LinearLayout ln_success_container;

    @Bind(R.id.et_meter_no)
    EditTextHack et_meter_no;

    @Bind(R.id.et_pay_amount)
    EditTextHack et_pay_amount;

    @Bind(R.id.ben_balance)
    TextView ben_balance;

    @Bind(R.id.bt_search_meter_no)
    Button bt_search_meter_no;

    @Bind(R.id.provider_image)
    ImageView provider_image;

    @Bind(R.id.success_text)
    TextView success_text;

    @Bind(R.id.ben_name)
    TextView ben_name;





    /**
     * Puts the record and provider type in the arguments so that they survive recreation of the
     * fragment; the record is read back only on the beneficiary path.
     */
    public static MeterValidateNewFragment newInstance(BillPaymentBE billPaymentBE, String providerType) {
        MeterValidateNewFragment fragment = new MeterValidateNewFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_BILL_PAYMENT_PERSON, billPaymentBE);
        args.putString(EXTRA_PROVIDER_TYPE, providerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only providerType is read here; the payment record is read in onViewCreated, and only
        // when the beneficiary flag is set.
        if (getArguments() != null) {
            providerType = getArguments().getString(EXTRA_PROVIDER_TYPE);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);


        //Get Ben data
        if (BillPaymentBeneficiaryListAdapter.fromBen) {
            getBenDetails(getArguments());
        }
        et_meter_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A count of zero means no existing characters are being replaced; the earlier
                // lookup result is hidden and the search button returns, so a changed number has
                // to be validated again.
                if (count == 0) {
                    info_ln_container.setVisibility(View.GONE);
                    bt_search_meter_no.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Edits hide the details from the previous lookup and bring back the search
                // button.
                if (count >= 0 || start >= 1) {
                    info_ln_container.setVisibility(View.GONE);
                    bt_search_meter_no.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();

            }
        });
    }

    /**
     * Fills the meter field from the parcelled beneficiary record, decrypted with
     * deSedeEncryption, and disables the field so the number cannot be changed. It then starts
     * validation at once.
     */
    private void getBenDetails(final Bundle arguments) {
        if (arguments != null) {
            billPaymentBE = arguments.getParcelable(EXTRA_BILL_PAYMENT_PERSON);
            String encMobileNumber = billPaymentBE.getMeterNo();
            String encBeneficiaryName = billPaymentBE.getCustomerName();
            String meterNo = deSedeEncryption.decrypt(encMobileNumber);
            deSedeEncryption.decrypt(encBeneficiaryName);


            //Set Views
            bt_search_meter_no.setVisibility(View.GONE);
            // setText fires the watcher above, which shows the search button again; the button is
            // hidden once more only when validation succeeds.
            et_meter_no.setText(meterNo);
            et_meter_no.setEnabled(false);
            meterNoV = meterNo;
            validateMeterNo(meterNo);


        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_meter_validate_new;
    }

    /**
     * Reads and checks the typed number, then starts the lookup. The click timestamp moves only
     * when a tap is accepted.
     */
    @OnClick(R.id.bt_search_meter_no)
    void submitNumber() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        if (validateNumber()) {
            validateMeterNo(meterNoV);
        }
    }

    /**
     * Asks for a PIN before paying; the name and balance it sends come from the last successful
     * validation.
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

    @OnClick(R.id.bt_ok)
    void okBtnClickE() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Utils.hideSoftKeyboard(getActivity());
        okBtnClickEvent();
    }


    /**
     * As a side effect, stores the field text in meterNoV, which the lookup and the payment both
     * use. Text is not trimmed, so spaces alone pass; an empty field gets an error and keeps
     * focus.
     */
    private boolean validateNumber() {
        meterNoV = et_meter_no.getText().toString();

        if (meterNoV.isEmpty()) {
            et_meter_no.setError("Enter Meter No");
            et_meter_no.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The generic return lets callers assign the result without a cast; assigning it to any type
     * other than ServiceUsersBE fails with ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    protected <T> T getServiceUsersBE() {
        ServiceUsersBE serviceUsersBE = DataProcessController.getDataProcessController().generateServiceUsersBe();
        return (T) serviceUsersBE;
    }

    /**
     * Sends the encrypted meter number, device code, both registration keys and the service user
     * block to MeterValidate without blocking. The progress dialog shown here is hidden in both
     * callbacks.
     */
    private void validateMeterNo(String meterNo) {

        ProgressDialogHelper.showProgressDialog(getContext());

        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        BillPaymentGetBE billPaymentGetBE = new BillPaymentGetBE();
        billPaymentGetBE.setMeter(deSedeEncryption.encrypt(meterNo));
        billPaymentGetBE.setDeviceType("android");

        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setMobileUsersBE(mobileUsersBE);
        transactionRequest.setBillPaymentGetBE(billPaymentGetBE);
        transactionRequest.setDeviceType("android");


        retrofit2.Call<MeterValidateResponse> call = ServiceGenerator1.getInstance().getApi().MeterValidate(transactionRequest);

        call.enqueue(new Callback<MeterValidateResponse>() {
            @Override
            public void onResponse(Call<MeterValidateResponse> call, Response<MeterValidateResponse> response) {

                ProgressDialogHelper.hideProgressDialog();

                // An empty body or a false result flag counts as a failed validation and leaves
                // the views as they were.
                if (response != null) {
                    MeterValidateResponse response1 = response.body();

                    if (response1 != null && response1.isResult()) {

                        meterCustomerName = response1.getCustomerName();
                        meterBalanceAmount = response1.getBalance();

                        // Showing the details and hiding the search button mark the number as
                        // validated until the next edit.
                        info_ln_container.setVisibility(View.VISIBLE);
                        bt_search_meter_no.setVisibility(View.GONE);

                        ben_name.setText(deSedeEncryption.decrypt(meterCustomerName));
                        ben_balance.setText(deSedeEncryption.decrypt(meterBalanceAmount));

                    } else {
                        showToast("Meter validation failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<MeterValidateResponse> call, Throwable t) {
                ProgressDialogHelper.hideProgressDialog();
                showToast("fail");

            }
        });
    }


    /**
     * Stores the typed amount in amountV without trimming or parsing; only emptiness is checked,
     * so "12.50" is encrypted and sent exactly as typed.
     */
    private boolean validateBillAmount() {
        amountV = et_pay_amount.getText().toString();
        if (amountV.isEmpty()) {
            et_pay_amount.setError("Enter Amount");
            et_pay_amount.requestFocus();
            return false;
        }
        return true;
    }

    private String amountV;


    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * onOk receives the entered PIN and starts the payment; onInvalidPin only shows the error and
     * leaves the screen unchanged.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String userPin) {
                pillPaymentRequest(userPin);
            }


            @Override
            public void onInvalidPin(String error) {
                ToastHelper.show(error);
            }
        });
    }

    /**
     * Amount, meter number and PIN are encrypted here, while balance and customer name go back in
     * the form validation returned. The service id, provider image and provider name are static
     * fields on BillPaymentProviderAdapter, so they must already be set when payment starts.
     */
    private void pillPaymentRequest(String userPin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        ServiceUsersBE serviceUsersBE = getServiceUsersBE();

        TransactionBE transactionBE = new TransactionBE();

        BillPaymentRequestBE billPaymentRequestBE = new BillPaymentRequestBE();

        billPaymentRequestBE.setMeterBalance(meterBalanceAmount);
        billPaymentRequestBE.setAmountPaid(deSedeEncryption.encrypt(amountV));
        billPaymentRequestBE.setDeviceType("android");
        billPaymentRequestBE.setMeterNo(deSedeEncryption.encrypt(meterNoV));
        billPaymentRequestBE.setMeterCustName(meterCustomerName);
        billPaymentRequestBE.setBillServiceId(BillPaymentProviderAdapter.billServiceId);


        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setPin(deSedeEncryption.encrypt(userPin));

        transactionBE.setBillPaymentRequestBE(billPaymentRequestBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setDeviceType("android");

        TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setServiceUsersBE(serviceUsersBE);
        transactionRequest.setTransactionBE(transactionBE);

        retrofit2.Call<BillPaymentRequestResponse> call = ServiceGenerator1.getInstance().getApi().BillPaymentRequest(transactionRequest);
        call.enqueue(new Callback<BillPaymentRequestResponse>() {
            @Override
            public void onResponse(Call<BillPaymentRequestResponse> call, Response<BillPaymentRequestResponse> response) {

                ProgressDialogHelper.hideProgressDialog();

                if (response != null) {
                    // A non-2xx reply and a false result flag end with the same toast, and the
                    // form stays visible for another attempt.
                    if (response.isSuccessful()) {
                        BillPaymentRequestResponse response1 = response.body();
                        if (response1.isResult()) {

                            if (BillPaymentProviderAdapter.providerImage != null) {
                                // The bitmap is requested at its own width and height, so its size
                                // does not change.
                                provider_image.setImageBitmap(Bitmap.createScaledBitmap(BillPaymentProviderAdapter.providerImage,
                                        BillPaymentProviderAdapter.providerImage.getWidth(), BillPaymentProviderAdapter.providerImage.getHeight(), true));
                            }

                            // Replaces the form with the success panel.
                            validate_meter_container.setVisibility(View.GONE);
                            ln_success_container.setVisibility(View.VISIBLE);

                            String providerName = BillPaymentProviderAdapter.providerName;
                            String decPrvName = deSedeEncryption.decrypt(providerName);

                            String transactionId = response1.getTransactionBE().getNecsomTransactionID();
                            String encTranId = deSedeEncryption.decrypt(transactionId);

                            // Built from the plain meter number in meterNoV and the decrypted
                            // provider name and transaction id.
                            String successMsg = "Your payment with meter number "+ meterNoV  +" has been processed successfully and your "+ decPrvName +" reference number is "+encTranId;
                            success_text.setText(successMsg);
                        } else {
                            showToast("Payment failed");
                        }
                    } else {
                        showToast("Payment failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<BillPaymentRequestResponse> call, Throwable t) {
                ProgressDialogHelper.hideProgressDialog();
                showToast("yes");
            }
        });

    }


    private void okBtnClickEvent() {

        // Posts 65, no data and the provider type read in onCreate; subscribers on the default
        // EventBus decide what follows.
        EventBus.getDefault().post(new EventTransaction(65, null, providerType));

    }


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
