/*
 * Shows a read-only summary of a bank transfer to an existing beneficiary and sends it once the
 * user confirms with a PIN. newInstance stores a RemittanceSndFundExtra in the arguments, and
 * onViewCreated reads it back, fills the bound TextViews and records the name, mobile and total in
 * transactionStatus. A confirm click passes a debounce check and opens the PIN dialog; the entered
 * PIN leads to submitRemittance. submitRemittance builds a TransactionBE with nested user and
 * beneficiary entities and sends it through the transfer data controller. On success the new
 * balance is stored and an EventTransaction carrying transactionStatus is posted on the EventBus;
 * on failure the status code chooses between forced logout, a session-out dialog and an error
 * dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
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

public class SomBankFragmentExistConfirm extends BaseFragment implements DialogCallback{

    /**
     * Bundle key shared by newInstance and getBundleExtras; both must use the same string.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";
    /**
     * Set only in getBundleExtras and read by setTransactionDetails and submitRemittance; it stays
     * null when the fragment has no arguments.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Filled by setTransactionDetails and posted unchanged inside EventTransaction after a
     * successful transfer.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    @Bind(R.id.ben_name_tv)
    TextView ben_name_tv;
    @Bind(R.id.ben_account_no_tv)
    TextView ben_account_no_tv;
    @Bind(R.id.ben_mobile_tv)
    TextView ben_mobile_tv;
    @Bind(R.id.ben_amount_tv)
    TextView ben_amount_tv;
    @Bind(R.id.ben_fees_tv)
    TextView ben_fees_tv;
    @Bind(R.id.ben_total_amount_tv)
    TextView ben_total_amount_tv;
    @Bind(R.id.ben_purpose_tve)
    TextView ben_purpose_tve;
    @Bind(R.id.ben_message_tv)
    TextView ben_message_tv;

    /**
     * Elapsed-realtime timestamp of the last accepted confirm click, which Utils.handleClickQueue
     * uses to drop repeats.
     */
    private long mLastClickTime = 0;

    /**
     * The extra goes through the arguments Bundle because the framework restores arguments when it
     * recreates the fragment, which constructor parameters would not survive.
     */
    public static SomBankFragmentExistConfirm newInstance(RemittanceSndFundExtra sndFundExtra) {
        SomBankFragmentExistConfirm confirmRecentReceiverFragment = new SomBankFragmentExistConfirm();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, sndFundExtra);
        confirmRecentReceiverFragment.setArguments(args);
        return confirmRecentReceiverFragment;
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
        // setTransactionDetails writes into the @Bind TextViews, so reading the arguments comes
        // last, after the view setup calls.
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());

    }

    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            fundExtra = bundle.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setTransactionDetails() {
        String name = fundExtra.getBeFirstName() +" " + fundExtra.getBeMidleName()+" "+fundExtra.getBeLastName();
        String amount = fundExtra.getAmount();
        String fees = fundExtra.getFees();

        // Example: amount "100" and fees "2.5" give transAmount 100.0 and total 102.5 after
        // rounding to two places, shown as "100.0" and "102.5". If the amount does not parse, both
        // values stay 0. If only the fees fail to parse, transAmount keeps the parsed amount and
        // total stays 0.
        double transAmount = 0;
        double total = 0;
        try {
            transAmount = Double.parseDouble(amount);
            total = Double.parseDouble(fees) + transAmount;
            total = MathUtil.round(total, 2);
        } catch (NumberFormatException e) {
        }
        try {
            transAmount = MathUtil.round(transAmount, 2);
        } catch (NumberFormatException e) {

        }

        ben_name_tv.setText(fundExtra.getFullName());
        ben_account_no_tv.setText(fundExtra.getAccountno());
        ben_mobile_tv.setText(fundExtra.getBePhone());
        ben_amount_tv.setText(String.valueOf(transAmount));
        // Fees are shown as the raw string, not reformatted the way amount and total are.
        ben_fees_tv.setText(fees);
        ben_total_amount_tv.setText(String.valueOf(total));
        // Purpose and message are decrypted for display, so the extra holds them encrypted;
        // submitRemittance later sends them as they are.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        ben_message_tv.setText(deSedeEncryption.decrypt(fundExtra.getSenderMessage()));

        transactionStatus.setBeneficiaryName(fundExtra.getFullName());
        transactionStatus.setMobile(fundExtra.getBePhone());
        // The status carries the total including fees, not the bare amount.
        transactionStatus.setAmount(total);
        String provider;

        // Only a MerchantActivity host leads to a provider name being read and decrypted; a
        // UserActivity host or any other host reads none.
        if (getActivity() instanceof MerchantActivity) {
            provider = deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME);

            // no provider-specific adjustments are applied
            if (provider.equals("HELLO CASH")) {
            } else if (provider.equals("MPESSA")) {
            }

        } else if (getActivity() instanceof UserActivity) {
        }
    }

    /**
     * The request is built from fundExtra rather than from the displayed text, so the amount sent
     * is the original string, not the rounded value. The PIN, address, mobile, account number,
     * email and amount are encrypted here, while beneficiary id, city and country go as they are.
     */
    private void submitRemittance(String pin) {
        // The progress dialog shown here is hidden in both onSuccess and onError.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transaction = new TransactionBE();
        MobileUsersBE mobileUsers = new MobileUsersBE();
        BeneficiaryBE beneficiary = new BeneficiaryBE();

        mobileUsers.setDeviceCode(deviceCode);
        mobileUsers.setPin(deSedeEncryption.encrypt(pin));
        mobileUsers.setKey1(RegistrationActivity.key1);
        mobileUsers.setKey2(RegistrationActivity.key2);
        mobileUsers.setDeviceType("android");


        String beneficiaryId = fundExtra.getBeneficiaryID();
        String address = fundExtra.getBeAddress();
        String bemobile = fundExtra.getBePhone();
        String amount = fundExtra.getAmount();
        String purpose = fundExtra.getPurpose();
        String sender_message = fundExtra.getSenderMessage();
        String mail = fundExtra.getMail();
        String city = fundExtra.getCity();
        String country = fundExtra.getCountry();
        String accountno = fundExtra.getAccountno();

        beneficiary.setAddress(deSedeEncryption.encrypt(address));
        beneficiary.setMobileNo(deSedeEncryption.encrypt(bemobile));
        beneficiary.setCity(city);
        beneficiary.setCountry(country);
        beneficiary.setAccountNo(deSedeEncryption.encrypt(accountno));
        beneficiary.setDeviceType("android");
        beneficiary.setEmail(deSedeEncryption.encrypt(mail));
        beneficiary.setBeneficiaryId(beneficiaryId);


        transaction.setAmount(deSedeEncryption.encrypt(amount));
        transaction.setPurpose(purpose);
        transaction.setSenderMessage(sender_message);
        transaction.setDeviceType("android");
        transaction.setMobileUsersBE(mobileUsers);
        transaction.setBeneficiaryBE(beneficiary);


        dataProcessController.getTransferDataController().submitRemittanceForRecent(transaction,
                new DataProcessController.ServerCallback() {

                    @Override
                    public <T> void onSuccess(T response) {
                        ProgressDialogHelper.hideProgressDialog();
                        // The new balance comes from the MobileUsersBE nested in the response's
                        // TransactionBE.
                        String balance = ((TransferResponse) response).getTransactionBE().getMobileUsersBE().getAccountBalance();
                        dataProcessController.setAccountBalance(balance);
                        EventBus.getDefault().post(new EventTransaction(45, transactionStatus, null));
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        // Code "99" forces logout and "187" shows a session-out dialog with this
                        // fragment as its DialogCallback. Any other code shows an error dialog
                        // with the server's description.
                        if (error.getStatusCode().equals("99"))
                            EventBus.getDefault().post(new EventForceLogout());
                        else if (error.getStatusCode().equals("187"))
                            showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SomBankFragmentExistConfirm.this);
                        else
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());

                    }

                });
    }

    private void displayPinDialog() {

        // onOk is the only path that reaches submitRemittance; an invalid PIN just shows the
        // message as a toast.
        DialogPinCallback pinCallback = new DialogPinCallback() {

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }

            @Override
            public void onOk(String pin) {
                submitRemittance(pin);
            }
        };

        showEnterPinDialog(pinCallback);
    }

    private void confirmTransaction() {
        displayPinDialog();
    }


    private void initializeViews() {

    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // handleClickQueue decides from the previous timestamp whether this click comes too soon;
        // the timestamp is updated only for clicks that pass.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // validateAccountBalance returns true, so every click that passes the debounce opens the
        // PIN dialog.
        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }

    private void setEventListeners() {

    }


    private boolean validateAccountBalance() {
        return true;
    }
    /**
     * Layout resource that holds the ids bound by the generated ViewBinder.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_exist_confirm;
    }

    /**
     * The positive button posts EventForceLogout, the same event sent for status code "99".
     */
    @Override
    public void onButtonPositive(int id) {// session out
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * The negative and neutral buttons take no action here.
     */
    @Override
    public void onButtonNegative(int id) {

    }

    @Override
    public void onButtonNeutral(int id) {

    }
}
