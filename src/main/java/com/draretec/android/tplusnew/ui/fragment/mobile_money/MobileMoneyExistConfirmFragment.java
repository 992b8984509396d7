/*
 * Shows a confirmation screen for a mobile money transfer to an existing beneficiary, then submits
 * the transfer after the user enters a PIN. The MobileMoneyExtra given to newInstance is read once
 * the view exists. Its decrypted fields fill the labels, and the total (amount plus fee, rounded
 * to two places) is kept in transactionStatus. A confirm tap passes a click-queue check, compares
 * the displayed total against the balance, then opens the PIN dialog. The PIN flows into
 * submitRemittance, which builds a TransactionBE and sends it. Success updates the stored balance
 * and shows a receipt; errors force logout, show a session dialog whose positive button also
 * forces logout, or show a plain error.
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
import com.draretec.android.tplusnew.domain.MobileMoneyExtra;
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

public class MobileMoneyExistConfirmFragment extends _BaseFragment implements DialogCallback {

    /**
     * Bundle key under which newInstance stores the parcelable extra and getBundleExtras reads it
     * back.
     */
    private static final String EXTRA_KEY_MOB_MONEY_EXTRA = "mob_money_extra";

    /**
     * Filled in setTransactionDetails; its amount, the rounded total including fee, is later
     * written into the receipt.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Stays null until getBundleExtras runs in onViewCreated; setTransactionDetails and
     * submitRemittance both dereference it.
     */
    private MobileMoneyExtra moneyExtra = null;

    /**
     * elapsedRealtime of the last accepted confirm tap, given to Utils.handleClickQueue to decide
     * whether a new tap is ignored.
     */
    private long mLastClickTime = 0;

    @BindView(R.id.tv_ben_city)
    TextView tv_ben_city;

    @BindView(R.id.tv_remitance_be_name)
    TextView tv_remitance_be_name;

    @BindView(R.id.tv_remitance_be_phone)
    TextView tv_remitance_be_phone;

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
     * The extra travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static MobileMoneyExistConfirmFragment newInstance(MobileMoneyExtra moneyTransfer) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_MOB_MONEY_EXTRA, moneyTransfer);
        MobileMoneyExistConfirmFragment fragment = new MobileMoneyExistConfirmFragment();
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
        callback.onFragmentLoaded(this);
        // initializeViews must run before getBundleExtras, because setTransactionDetails may
        // override the default title and reveal the rate section that initializeViews sets up.
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }

    /**
     * Default state is the generic mobile money title with the rate section hidden; only the two
     * recognised provider names change this later.
     */
    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_mobile_money));
        ll_rate_details.setVisibility(View.GONE);

    }

    /**
     * With no arguments only a toast appears, moneyExtra stays null and the labels keep their
     * layout text.
     */
    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            moneyExtra = bundle.getParcelable(EXTRA_KEY_MOB_MONEY_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    /**
     * Account number, fees and city arrive encrypted and are decrypted before display, while name
     * and amount are shown as stored. The total is amount plus fee rounded to two places, e.g.
     * amount "10" and fee "0.5" give 10.5, shown with a trailing " $" that validateAccountBalance
     * later strips.
     */
    private void setTransactionDetails() {

        tv_remitance_be_name.setText(moneyExtra.getAccountName());
        tv_remitance_be_phone.setText(deSedeEncryption.decrypt(moneyExtra.getAccountNumber()));

        String amount = moneyExtra.getAmount();
        String fee = deSedeEncryption.decrypt(moneyExtra.getFees());

        tv_ben_city.setText(deSedeEncryption.decrypt(moneyExtra.getCity()));

        // If the amount fails to parse, both stay 0.0; if only the fee fails, amt keeps the parsed
        // amount while merchantAmount stays 0.0.
        double amt = 0.0;
        double merchantAmount = 0.0;

        tv_fee.setText(fee + " $");

        try {
            amt = Double.parseDouble(amount);
            double f = amt + Double.parseDouble(fee);
            f = MathUtil.round(f,2);
            merchantAmount = f;

            tv_total_amount.setText(MathUtil.removeExponential(f) + " $");
        } catch (NumberFormatException e) {
        }

        // Runs independently of the first block, so tv_amount shows amt rounded to two places
        // whether or not the total was computed.
        try {
            amt = MathUtil.round(amt,2);
            tv_amount.setText(MathUtil.removeExponential(amt) + " $");
        } catch (NumberFormatException e){

        }

        transactionStatus.setBeneficiaryName(moneyExtra.getAccountName());
        transactionStatus.setMobile(deSedeEncryption.decrypt(moneyExtra.getAccountNumber()));
        // Records the total including fee, not the bare amount.
        transactionStatus.setAmount(merchantAmount);


        // Provider name, rate and currency come from static fields of whichever host activity this
        // is; any other activity keeps the default title and hidden rate section.
        if (getActivity() instanceof MerchantActivity) {
            String providerName = deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME);

            if (providerName.equals("HELLO CASH") || providerName.equals("MPESSA")) {
                tv_feature_title.setText(providerName);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(MerchantActivity.MOBILE_PROVIDER_RATE + " " + MerchantActivity.MOBILE_PROVIDER_CURRANCY);
                // Payout is the pre-fee amount times the rate, e.g. amt 10 with rate 2.5 gives
                // 25.0.
                tv_payout.setText((amt * MerchantActivity.MOBILE_PROVIDER_RATE.doubleValue()) + " " + MerchantActivity.MOBILE_PROVIDER_CURRANCY);
            }
        } else if (getActivity() instanceof UserActivity) {
            String providerName = deSedeEncryption.decrypt(UserActivity.MOBILE_PROVIDER_NAME);

            if (providerName.equals("HELLO CASH") || providerName.equals("MPESSA")) {
                tv_feature_title.setText(providerName);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(UserActivity.MOBILE_PROVIDER_RATE + " " + UserActivity.MOBILE_PROVIDER_CURRANCY);
                tv_payout.setText((amt * UserActivity.MOBILE_PROVIDER_RATE.doubleValue()) + " " + UserActivity.MOBILE_PROVIDER_CURRANCY);
            }
        }
    }

    /**
     * Called only from the PIN dialog's onOk. Beneficiary city, country and mobile number are
     * forwarded as stored in moneyExtra, already encrypted. The PIN, amount, sender message and
     * the "-" placeholders for address and email are encrypted here before sending.
     */
    private void submitRemittance(String pin) {

        // The progress dialog is hidden in both the success and the error callback.
        ProgressDialogHelper.showProgressDialog(getContext());

        final TransactionBE transactionBE = new TransactionBE();
        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        final BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        beneficiaryBE.setBeneficiaryId(moneyExtra.getBeneficiaryId());
        beneficiaryBE.setCity(moneyExtra.getCity());
        beneficiaryBE.setCountry(moneyExtra.getCountry());
        beneficiaryBE.setAddress(deSedeEncryption.encrypt("-"));
        beneficiaryBE.setMobileNo(moneyExtra.getAccountNumber());
        beneficiaryBE.setEmail(deSedeEncryption.encrypt("-"));

        transactionBE.setAmount(deSedeEncryption.encrypt(moneyExtra.getAmount()));
        transactionBE.setPurpose(moneyExtra.getPurpose());
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(moneyExtra.getSenderMessage()));

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBeneficiaryBE(beneficiaryBE);

        dataProcessController.getTransferDataController().submitRemittance4RecentBeneficieries(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse responseData = (TransferResponse) object;
                // The new balance is read from the mobile user nested in the response's
                // transaction.
                String accountBalance = responseData.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(accountBalance);

                // The receipt reuses the response transaction but shows the total with fee from
                // transactionStatus, plus plain-text city and country.
                TransactionBE receiptTransaction = responseData.getTransactionBE();
                receiptTransaction.setAmount(String.valueOf(transactionStatus.getAmount()));
                receiptTransaction.setCity(deSedeEncryption.decrypt(moneyExtra.getCity()));
                receiptTransaction.setCountry(deSedeEncryption.decrypt(moneyExtra.getCountry()));

                showTPlusReceipt(receiptTransaction, getString(R.string.bt_mobile_money),null);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces logout at once; TWK_ER_187 shows a session dialog with this
                // fragment as its callback, so its positive button posts the same logout event;
                // any other code shows a generic error.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyExistConfirmFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void displayPinDialog() {

        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pinText)  {
                submitRemittance(pinText);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Reads the total back from its label and cuts the last two characters, the " $" added in
     * setTransactionDetails, so "10.5 $" becomes "10.5". A failed check shows the error with code
     * "-4".
     */
    private boolean validateAccountBalance() {

        String accountBalance = tv_total_amount.getText().toString();
        accountBalance = accountBalance.substring(0, accountBalance.length() - 2);

        if (!dataProcessController.hasSufficientBalance(accountBalance)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }

    private void confirmTransaction() {

        displayPinDialog();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {

        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // The timestamp is stamped before validation, so a tap rejected for low balance still
        // counts for the next queue check.
        mLastClickTime = SystemClock.elapsedRealtime();

        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }

    /**
     * Reached from the session dialog shown for TWK_ER_187; buttonId is not used.
     */
    @Override
    public void onButtonPositive(int buttonId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int buttonId) {

    }

    @Override
    public void onButtonNeutral(int buttonId) {

    }

    private void setEventListeners() {

    }

    /**
     * The layout must hold every view id the binding class looks up, since each lookup is
     * required.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_remittance_send_confirm;
    }
}
