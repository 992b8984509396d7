/*
 * Shows a confirmation screen for a mobile-money transfer and, after a balance check and PIN
 * entry, submits it to the server. newInstance puts a RemittanceSndFundExtra into the fragment
 * arguments; onViewCreated reads it back, and setTransactionDetails fills the labels, computes the
 * total and copies beneficiary name, phone and total into transactionStatus. A confirm click runs
 * confirmT, then validateAccountBalance (which reads the total back from tv_total), then the PIN
 * dialog, then submitRemittance. That method encrypts the request fields, updates the stored
 * balance on success and posts an EventTransaction carrying transactionStatus; on error it forces
 * logout, shows a session-out dialog or shows an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * Implements DialogCallback so it can pass itself to showSessionOutDialog and receive that
 * dialog's button presses.
 */
public class MobileMoneyConfirmFragment extends BaseFragment implements DialogCallback {


    @Bind(R.id.tv_remitance_be_name)
    TextView tv_beneficiary_name;
    @Bind(R.id.tv_remitance_be_address)
    TextView tv_beneficiary_address;
    @Bind(R.id.tv_remitance_be_phone)
    TextView tv_beneficiary_number;
    @Bind(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;
    @Bind(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;
    @Bind(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;
    @Bind(R.id.ll_rate_details)
    LinearLayout ll_rate_details;
    @Bind(R.id.tv_rate)
    TextView tv_rate;
    @Bind(R.id.tv_payout)
    TextView tv_payout;

    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    /**
     * Stays null until getBundleExtras finds arguments; setTransactionDetails and submitRemittance
     * both dereference it.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * A single instance is filled in setTransactionDetails and later posted, unchanged, inside the
     * success event.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    /**
     * Holds the elapsedRealtime of the last accepted confirm click; 0 means no click has been
     * accepted yet.
     */
    private long mLastClickTime = 0;

    public static MobileMoneyConfirmFragment newInstance(RemittanceSndFundExtra sndFundExtra) {
        MobileMoneyConfirmFragment fragment = new MobileMoneyConfirmFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, sndFundExtra);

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
        // callback is inherited from BaseFragment and is told about this fragment before any views
        // are filled.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Arguments are read only after initializeViews, because setTransactionDetails may show
        // the rate row that initializeViews just hid.
        Bundle extras = getArguments();
        getBundleExtras(extras);

    }

    private void initializeViews() {
        ll_rate_details.setVisibility(View.GONE);

    }

    private void getBundleExtras(Bundle extras) {
        // Without arguments only a toast appears; the labels keep their layout text and fundExtra
        // stays null.
        if (extras != null) {
            fundExtra = extras.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setTransactionDetails() {
        // The name parts are joined with single spaces; any null part appears as the text "null",
        // following Java string concatenation.
        String beneficiaryName = fundExtra.getBeFirstName() + " " + fundExtra.getBeMidleName() + " " + fundExtra.getBeLastName();
        tv_beneficiary_name.setText(beneficiaryName);
        tv_beneficiary_number.setText(fundExtra.getBePhone());
        tv_beneficiary_address.setText(fundExtra.getBeAddress());
        String i_amount = fundExtra.getAmount();

        // The amount arrives as plain text, while the fee is decrypted first, using the
        // deSedeEncryption helper inherited from BaseFragment.
        String f_amount = deSedeEncryption.decrypt(fundExtra.getFees());
        tv_fee_amount.setText(f_amount + " $");
        double total = 0.0;
        double doubleAmount = 0.0;
        // For example, an amount of "10" and a fee of "1.5" give a total of 11.5, shown with " $"
        // appended; if either string fails to parse, tv_total is not set and total stays 0.0.
        try {
            doubleAmount = Double.parseDouble(i_amount);
            total = doubleAmount + Double.parseDouble(f_amount);
            total = MathUtil.round(total, 2);
            tv_total.setText(MathUtil.removeExponential(total) + " $");
        } catch (NumberFormatException e) {
        }
        // This block runs even when the first one failed, so doubleAmount is either the parsed
        // amount or 0.0.
        try {
            doubleAmount = MathUtil.round(doubleAmount, 2);
            tv_amount.setText(MathUtil.removeExponential(doubleAmount) + " $");
        } catch (NumberFormatException e) {
        }

        transactionStatus.setBeneficiaryName(beneficiaryName);
        transactionStatus.setMobile(fundExtra.getBePhone());
        // The stored amount is the rounded total including the fee, or 0.0 when parsing failed.
        transactionStatus.setAmount(total);

        // The provider name, rate and currency are static fields of whichever activity hosts this
        // fragment; with any other host activity the rate row stays hidden.
        if (getActivity() instanceof MerchantActivity) {

            String provider_name=deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME);
            // Only these two names show the rate row. Payout is the rounded amount times the
            // rate's doubleValue, not rounded again: an amount of 10 at a rate of 2.5 shows "25.0"
            // followed by the currency.
            if (provider_name.equals("HELLO CASH") || provider_name.equals("MPESSA")) {
                tv_feature_title.setText(provider_name);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(MerchantActivity.MOBILE_PROVIDER_RATE + " " + MerchantActivity.MOBILE_PROVIDER_CURRANCY);
                tv_payout.setText(String.valueOf(doubleAmount * MerchantActivity.MOBILE_PROVIDER_RATE.doubleValue()) + " " + MerchantActivity.MOBILE_PROVIDER_CURRANCY);
            }

        } else if (getActivity() instanceof UserActivity) {

            String provider_name=deSedeEncryption.decrypt(UserActivity.MOBILE_PROVIDER_NAME);
            if (provider_name.equals("HELLO CASH") || provider_name.equals("MPESSA")) {
                tv_feature_title.setText(provider_name);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(UserActivity.MOBILE_PROVIDER_RATE + " " + UserActivity.MOBILE_PROVIDER_CURRANCY);
                tv_payout.setText(String.valueOf(doubleAmount * UserActivity.MOBILE_PROVIDER_RATE.doubleValue()) + " " + UserActivity.MOBILE_PROVIDER_CURRANCY);
            }


        }
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_remittance_send_confirm;
    }

    /**
     * The progress dialog opened here is hidden in both onSuccess and onError.
     */
    private void submitRemittance(final String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        // The PIN is encrypted before sending; key1 and key2 are read from static fields of
        // RegistrationActivity.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        String beFirstName = fundExtra.getBeFirstName();
        String beMidleName = fundExtra.getBeMidleName();
        String beLastName = fundExtra.getBeLastName();
        String beAddress = fundExtra.getBeAddress();
        String mail = fundExtra.getMail();
        String bePhone = fundExtra.getBePhone();

        String amount = fundExtra.getAmount();
        String purpose = fundExtra.getPurpose();
        String senderMe = fundExtra.getSenderMessage();
        String city = fundExtra.getCity();
        String country = fundExtra.getCountry();
        // The beneficiary details and the amount are sent encrypted, while purpose and sender
        // message are sent as they are.
        beneficiaryBE.setFirstName(deSedeEncryption.encrypt(beFirstName));
        beneficiaryBE.setMiddleName(deSedeEncryption.encrypt(beMidleName));
        beneficiaryBE.setLastName(deSedeEncryption.encrypt(beLastName));
        beneficiaryBE.setAddress(deSedeEncryption.encrypt(beAddress));
        beneficiaryBE.setEmail(deSedeEncryption.encrypt(mail));
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(bePhone));
        beneficiaryBE.setCity(deSedeEncryption.encrypt(city));
        beneficiaryBE.setCountry(deSedeEncryption.encrypt(country));
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setPurpose(purpose);
        transactionBE.setSenderMessage(senderMe);
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        dataProcessController.getTransferDataController().submitRemittanceService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The new balance is read through the response's nested transaction and user
                // objects and stored in dataProcessController.
                String s = ((TransferResponse) response).getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(s);
                // Subscribers receive the transactionStatus object filled in
                // setTransactionDetails.
                EventBus.getDefault().post(new EventTransaction(45, transactionStatus, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status codes are compared as strings. "99" forces logout at once; "187" opens a
                // session-out dialog with this fragment as its callback, so its positive button
                // reaches onButtonPositive; any other code shows a plain error dialog.
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyConfirmFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }
    /**
     * The request is sent only from onOk; an invalid PIN just shows the message as a toast, and
     * nothing is submitted.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                submitRemittance(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    private boolean validateAccountBalance() {
        // The check uses the displayed total rather than a stored number, so it depends on the "
        // $" format written in setTransactionDetails.
        String strTotalAmount = tv_total.getText().toString();

        // strip the trailing " $" suffix
        strTotalAmount = strTotalAmount.substring(0, (strTotalAmount.length() - 2));
        if (!dataProcessController.hasSufficientBalance(strTotalAmount)) {
            // Returning false stops confirmT before the PIN dialog opens.
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * Reached through the binder's click listener on bt_confirm.
     */
    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // When handleClickQueue returns true for the previous click time, this click is ignored
        // and the timestamp is left unchanged.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // The timestamp is updated before validation, so a click that fails the balance check
        // still counts as the last click.
        mLastClickTime = SystemClock.elapsedRealtime();
        if (validateAccountBalance()) {
            confirmTransaction();
        }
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

    /**
     * Called from onViewCreated; it currently registers no listeners.
     */
    private void setEventListeners() {
    }

}
