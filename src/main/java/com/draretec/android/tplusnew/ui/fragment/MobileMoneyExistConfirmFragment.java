/*
 * Shows a confirmation screen for a mobile-money transfer to an existing beneficiary and submits
 * it after PIN entry. newInstance stores a MobileMoneyExtra in the arguments. onViewCreated hides
 * the rate panel, then reads the extra and fills the labels with the decrypted account number and
 * fees, the amount and the total, plus a converted payout for two provider names. Pressing confirm
 * checks the displayed total against the balance, asks for a PIN and sends an encrypted
 * TransactionBE. Success stores the new balance and posts an EventTransaction; failures post a
 * logout event or show a dialog.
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
import com.draretec.android.tplusnew.domain.MobileMoneyExtra;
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

public class MobileMoneyExistConfirmFragment extends BaseFragment implements DialogCallback {

    /**
     * newInstance and getBundleExtras both use this key, so the extra is found only while they
     * agree on it.
     */
    private static final String EXTRA_KEY_MOB_MONEY_EXTRA = "mob_money_extra";

    @Bind(R.id.tv_sombank_account_name)
    TextView tv_account_name;

    @Bind(R.id.tv_mobilemoney_account_number)
    TextView tv_account_number;

    @Bind(R.id.tv_mobilemoney_max_balance)
    TextView tv_mobile_balance;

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

    /**
     * getBundleExtras fills this from the arguments and submitRemittance reads it later, so
     * confirming assumes the arguments held an extra.
     */
    private MobileMoneyExtra moneyExtra = null;
    /**
     * setTransactionDetails fills in the beneficiary name, the decrypted mobile number and the
     * amount plus fee. The status then travels in the EventTransaction posted after a successful
     * submit.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    private long mLastClickTime = 0;

    /**
     * The extra is stored as a Parcelable in the fragment arguments, which the framework keeps
     * when it re-creates the fragment.
     */
    public static MobileMoneyExistConfirmFragment newInstance(MobileMoneyExtra moneyExtra) {
        MobileMoneyExistConfirmFragment fragment = new MobileMoneyExistConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_MOB_MONEY_EXTRA, moneyExtra);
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

    /**
     * Order matters here. initializeViews hides the rate panel before getBundleExtras fills the
     * labels, so setTransactionDetails can show it again for matching providers. Swapping these
     * calls would hide the panel every time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_mobilemoney_exist_confirm;
    }

    private void initializeViews() {
        ll_rate_details.setVisibility(View.GONE);
    }

    /**
     * With no arguments only a toast is shown and moneyExtra stays null, leaving every label at
     * its layout text.
     */
    private void getBundleExtras(Bundle extras)
    {
        if(extras != null)
        {
            moneyExtra = extras.getParcelable(EXTRA_KEY_MOB_MONEY_EXTRA);
            setTransactionDetails();
        }
        else
            ToastHelper.show(getString(R.string.something_wrong));
    }

    private void setTransactionDetails() {
        String account_number;
        tv_account_name.setText(moneyExtra.getAccountName());
        // The account number and fees arrive encrypted and are decrypted for display, while the
        // amount is read as plain text.
        account_number = deSedeEncryption.decrypt(moneyExtra.getAccountNumber());
        tv_account_number.setText(account_number);
        String amount = moneyExtra.getAmount();
        String fees = deSedeEncryption.decrypt(moneyExtra.getFees());
        tv_fee_amount.setText(fees + " $");
        double amountD = 0.0;
        double sumD = 0.0;
        // Example: amount "10" and fees "1.5" give sumD 11.5, shown as "11.5 $" after
        // MathUtil.round(sumD, 2). If either string is not numeric, the catch leaves tv_total
        // unchanged and sumD at 0.0. amountD keeps its parsed value only when the amount itself
        // parsed.
        try {
            amountD = Double.parseDouble(amount);
            sumD = amountD + Double.parseDouble(fees);
            sumD = MathUtil.round(sumD, 2);
            tv_total.setText(MathUtil.removeExponential(sumD) + " $");
        } catch (NumberFormatException e) {

        }
        // This label is set even when parsing failed above; amountD is then still 0.0, and that is
        // what is shown.
        try {
            amountD = MathUtil.round(amountD, 2);
            tv_amount.setText(MathUtil.removeExponential(amountD) + " $");
        } catch (NumberFormatException e) {

        }
        transactionStatus.setBeneficiaryName(moneyExtra.getAccountName());
        transactionStatus.setMobile(account_number);
        transactionStatus.setAmount(sumD);

        // The provider name, rate and currency come from static fields of the hosting activity.
        // Under any other activity type, or for other provider names, the rate panel stays hidden.
        if (getActivity() instanceof MerchantActivity) {
            String mobile_provider_name = deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME);

            if (mobile_provider_name.equals("HELLO CASH") || mobile_provider_name.equals("MPESSA")) {
                tv_feature_title.setText(mobile_provider_name);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(MerchantActivity.MOBILE_PROVIDER_RATE+" "+MerchantActivity.MOBILE_PROVIDER_CURRANCY);
                // The payout is the rounded amountD times the provider rate, formatted by
                // String.valueOf. For example, amount 10 at rate 2 gives "20.0" followed by the
                // currency.
                tv_payout.setText(String.valueOf(amountD* MerchantActivity.MOBILE_PROVIDER_RATE)+" "+MerchantActivity.MOBILE_PROVIDER_CURRANCY);

            }
        } else if (getActivity() instanceof UserActivity) {
            String mobile_provider_name = deSedeEncryption.decrypt(UserActivity.MOBILE_PROVIDER_NAME);

            if (mobile_provider_name.equals("HELLO CASH") || mobile_provider_name.equals("MPESSA")) {
                tv_feature_title.setText(mobile_provider_name);
                ll_rate_details.setVisibility(View.VISIBLE);
                tv_rate.setText(UserActivity.MOBILE_PROVIDER_RATE+" "+UserActivity.MOBILE_PROVIDER_CURRANCY);
                tv_payout.setText(String.valueOf(amountD* UserActivity.MOBILE_PROVIDER_RATE)+" "+UserActivity.MOBILE_PROVIDER_CURRANCY);
            }
        }
    }

    /**
     * Shows a progress dialog that both callback paths hide. The PIN, amount, sender message and
     * "-" placeholders are encrypted here. The account number, beneficiary id, city, country and
     * purpose go as held in the extra, and the fee is not sent.
     */
    private void submitRemittance(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiarybe = new BeneficiaryBE();
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        beneficiarybe.setBeneficiaryId(moneyExtra.getBeneficiaryId());
        beneficiarybe.setCity(moneyExtra.getCity());
        beneficiarybe.setCountry(moneyExtra.getCountry());
        beneficiarybe.setAddress(deSedeEncryption.encrypt("-"));
        beneficiarybe.setMobileNo(moneyExtra.getAccountNumber());
        beneficiarybe.setEmail(deSedeEncryption.encrypt("-"));
        transactionBE.setAmount(deSedeEncryption.encrypt(moneyExtra.getAmount()));
        transactionBE.setPurpose(moneyExtra.getPurpose());
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(moneyExtra.getSenderMessage()));
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBeneficiaryBE(beneficiarybe);

        dataProcessController.getTransferDataController().submitRemittance4RecentBeneficieries(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T transaction) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) transaction;
                String account_blc = transferResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(account_blc);
                // The balance from the response is stored before the event carrying the status
                // built in setTransactionDetails is posted.
                EventBus.getDefault().post(new EventTransaction(44, transactionStatus, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Code "99" posts a logout event at once. "187" opens the session-out dialog with
                // this fragment as callback, and its positive button then posts the logout. Any
                // other code shows a plain error dialog.
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), MobileMoneyExistConfirmFragment.this);
                } else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    private void displayPinDialog() {

        // Only onOk goes on to the network call; an invalid PIN just shows its message and nothing
        // is submitted.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                submitRemittance(pin);
            }

            @Override
            public void onInvalidPin(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    private boolean validateAccountBalance() {
        boolean result = true;
        // This relies on setTransactionDetails writing the total with a two-character " $" suffix;
        // for example, "11.5 $" is checked as "11.5".
        String tempTotal = tv_total.getText().toString();
        // strip the trailing " $" suffix
        String total = tempTotal.substring(0, tempTotal.length() - 2);
        if (!dataProcessController.hasSufficientBalance(total)) {
            // When the balance is too low an error dialog is shown and false is returned, so no
            // PIN dialog appears.
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            result = false;
        }
        return result;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // A click rejected by Utils.handleClickQueue returns before the timestamp is updated, so
        // only accepted clicks move mLastClickTime.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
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

    private void setEventListeners() {

    }

}
