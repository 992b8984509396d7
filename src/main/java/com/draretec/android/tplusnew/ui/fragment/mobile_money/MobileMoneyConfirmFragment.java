/*
 * Shows a confirmation screen for a mobile money transfer and submits it once the user enters a
 * PIN. newInstance stores the transfer details as a parcelable argument, and onViewCreated reads
 * them back to fill the name, phone, address, fee, amount and total views. For two named providers
 * it also fills the exchange rate and payout. A confirm tap is debounced and checked against the
 * account balance, using the total shown on screen, before a PIN dialog opens. The PIN drives
 * submitRemittance, which encrypts the request fields, sends them and on success shows a receipt
 * built from the response plus locally kept values.
 */
package com.draretec.android.tplusnew.ui.fragment.mobile_money;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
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
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class MobileMoneyConfirmFragment extends _BaseFragment implements DialogCallback {

    /**
     * Bundle key shared by newInstance and getBundleExtras; both must use it for the details to
     * arrive.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    @BindView(R.id.tv_remitance_be_name)
    TextView tv_beneficiary_name;
    @BindView(R.id.tv_ben_city)
    TextView tv_beneficiary_address;
    @BindView(R.id.tv_remitance_be_phone)
    TextView tv_beneficiary_number;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.ll_rate_details)
    LinearLayout ll_rate_details;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_payout)
    TextView tv_payout;


    /**
     * Transfer details read from the arguments. setTransactionDetails and submitRemittance both
     * read it, so it must be set before either runs.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Keeps the beneficiary name, phone and parsed amount; the success callback takes the receipt
     * amount from here.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Time of the last accepted confirm tap in elapsed-realtime milliseconds, 0 before any tap.
     */
    private long mLastClickTime = 0;


    /**
     * This fragment is the callback of the session-out dialog shown on TWK_ER_187, so that
     * dialog's positive button forces a logout.
     */
    @Override
    public void onButtonPositive(int buttonId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int buttonId) {

    }

    @Override
    public void onButtonNegative(int buttonId) {

    }

    /**
     * Factory that passes the details through the arguments bundle, which the framework keeps when
     * it recreates the fragment.
     */
    public static MobileMoneyConfirmFragment newInstance(RemittanceSndFundExtra fundExtra) {
        MobileMoneyConfirmFragment mobileMoneyConfirmFragment = new MobileMoneyConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);
        mobileMoneyConfirmFragment.setArguments(args);
        return mobileMoneyConfirmFragment;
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
        // Default texts and the hidden rate row are set before getBundleExtras fills the views, so
        // setTransactionDetails can override the title and reveal the rate row.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_mobile_money));
        // The rate row stays hidden unless one of the two providers checked in
        // setTransactionDetails matches.
        ll_rate_details.setVisibility(View.GONE);
    }


    private void getBundleExtras(Bundle extras) {
        if (extras != null) {
            fundExtra = extras.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setTransactionDetails() {
        // The full name is stored back in fundExtra because the success callback reads it for the
        // receipt.
        String beName = fundExtra.getBeFirstName() + " " + fundExtra.getBeMidleName() + " " + fundExtra.getBeLastName();
        fundExtra.setFullName(beName);

        tv_beneficiary_name.setText(beName);
        tv_beneficiary_number.setText(fundExtra.getBePhone());
        tv_beneficiary_address.setText(fundExtra.getBeAddress());

        String amount = fundExtra.getAmount();
        // Fees arrive encrypted in the extra and are decrypted for display and for the total,
        // while the amount is used as is.
        String fees = deSedeEncryption.decrypt(fundExtra.getFees());
        tv_fee.setText(fees + " $");
        double amountVal = 0.0;
        //Total Amount Display
        try {
            // The total is fee plus amount rounded to two places; for example, amount "10" and
            // fees "1.5" give 11.5. If either string fails to parse, the exception is swallowed
            // and tv_total_amount keeps its layout text.
            amountVal = Double.parseDouble(amount);
            double totalAmount = Double.parseDouble(fees) + amountVal;
            totalAmount = MathUtil.round(totalAmount, 2);
            tv_total_amount.setText(MathUtil.removeExponential(totalAmount) + " $");
        } catch (NumberFormatException e) {
        }
        try {
            // amountVal holds the parsed amount, or 0.0 if the amount string did not parse. This
            // value is shown, stored in transactionStatus and used for the payout.
            amountVal= MathUtil.round(amountVal,2);
            tv_amount.setText(MathUtil.removeExponential(amountVal) + " $");
        } catch (NumberFormatException e) {
        }
        transactionStatus.setBeneficiaryName(beName);
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(amountVal);
        // Provider data comes from static fields of whichever host activity shows the fragment.
        // Any other host skips the rate row.
        if (getActivity() instanceof MerchantActivity) {
            String providerName = deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME);
            // Only these two decrypted provider names switch the title and show rate and payout;
            // other providers keep the mobile money title.
            if (providerName.equals("HELLO CASH") || providerName.equals("MPESSA")) {
                tv_feature_title.setText(providerName);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(MerchantActivity.MOBILE_PROVIDER_RATE+" "+MerchantActivity.MOBILE_PROVIDER_CURRANCY);
                // Payout is the amount times the provider rate, not rounded. For example, amount
                // 10 with rate 2 shows "20.0" followed by the currency.
                tv_payout.setText((amountVal*MerchantActivity.MOBILE_PROVIDER_RATE)+" "+MerchantActivity.MOBILE_PROVIDER_CURRANCY);
            }
        } else if (getActivity() instanceof UserActivity) {
            String providerName=deSedeEncryption.decrypt(UserActivity.MOBILE_PROVIDER_NAME);
            if (providerName.equals("HELLO CASH") || providerName.equals("MPESSA")) {
                tv_feature_title.setText(providerName);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(UserActivity.MOBILE_PROVIDER_RATE+" "+UserActivity.MOBILE_PROVIDER_CURRANCY);
                tv_payout.setText((amountVal*UserActivity.MOBILE_PROVIDER_RATE)+" "+UserActivity.MOBILE_PROVIDER_CURRANCY);
            }
        }

    }

    /**
     * Runs only after a PIN was entered. It shows the progress dialog first, and both server
     * callbacks hide it.
     */
    private void submitRemittance(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        String userName = loginResponseData.getUserName();
        String deviceCode = this.deviceCode;
        String mobileUserId = loginResponseData.getMobileUserId();
        mobileUsersBE.setUserName(userName);
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(mobileUserId);
        // The PIN is encrypted before it goes into the request.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        String firstName = fundExtra.getBeFirstName();
        String middleName = fundExtra.getBeMidleName();
        String lastName = fundExtra.getBeLastName();
        String address = fundExtra.getBeAddress();
        String mail = fundExtra.getMail();
        String mobileNo = fundExtra.getBePhone();
        String amount = fundExtra.getAmount();
        String purpose = fundExtra.getPurpose();
        String sendMessage = fundExtra.getSenderMessage();
        String city = fundExtra.getCity();
        String country = fundExtra.getCountry();

        // Each beneficiary field and the amount are encrypted; purpose and sender message are
        // passed as they are.
        beneficiaryBE.setFirstName(deSedeEncryption.encrypt(firstName));
        beneficiaryBE.setMiddleName(deSedeEncryption.encrypt(middleName));
        beneficiaryBE.setLastName(deSedeEncryption.encrypt(lastName));
        beneficiaryBE.setAddress(deSedeEncryption.encrypt(address));
        beneficiaryBE.setEmail(deSedeEncryption.encrypt(mail));
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(mobileNo));
        beneficiaryBE.setCity(deSedeEncryption.encrypt(city));
        beneficiaryBE.setCountry(deSedeEncryption.encrypt(country));

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setPurpose(purpose);
        transactionBE.setSenderMessage(sendMessage);

        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().submitRemittanceService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) result;

                // The stored balance is updated only when the response carries a non-empty value;
                // otherwise it stays unchanged.
                String accountBalance = transferResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                if (accountBalance != null && !accountBalance.isEmpty()) {
                    dataProcessController.setAccountBalance(accountBalance);
                }
                TransactionBE transactionBE = transferResponse.getTransactionBE();
                // The receipt shows the locally known amount, phone and full name in place of the
                // response's own values for those fields.
                transactionBE.setAmount(String.valueOf(transactionStatus.getAmount()));
                transactionBE.setMobNo(fundExtra.getBePhone());
                transactionBE.setRecvName(fundExtra.getFullName());
                showTPlusReceipt(transactionBE, getString(R.string.bt_mobile_money), null);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces logout at once. TWK_ER_187 first shows a session-out dialog
                // whose positive button does the same through onButtonPositive. Any other code
                // shows its description.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyConfirmFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                submitRemittance(pin);
            }

            @Override
            public void onInvalidPin(String errorMessage) {
                ToastHelper.show(errorMessage);
            }
        });
    }

    /**
     * Checks the balance against the total shown on screen rather than recomputing it. Returns
     * false and shows an error dialog when funds are short.
     */
    private boolean validateAccountBalance() {
        String totalAmount = tv_total_amount.getText().toString();
        // Drops the two-character " $" suffix added in setTransactionDetails, so "11.5 $" becomes
        // "11.5".
        totalAmount = totalAmount.substring(0, totalAmount.length() - 2);
        boolean isValid = dataProcessController.hasSufficientBalance(totalAmount);
        if (!isValid) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
        }
        return isValid;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    private void setEventListeners() {
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // Utils.handleClickQueue judges each tap against the last accepted one, and taps it flags
        // are ignored. The time is recorded only for taps that pass.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The PIN dialog opens only when the balance check passes.
        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }


    /**
     * Layout inflated for this fragment; it must contain every id the view binding looks up.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_remittance_send_confirm;
    }


}
