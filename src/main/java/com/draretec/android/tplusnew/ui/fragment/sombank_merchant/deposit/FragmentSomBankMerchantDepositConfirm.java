/*
 * Shows a confirmation screen for a deposit described by a RemittanceSndFundExtra passed in the
 * fragment arguments, then sends it to the server once the user enters a PIN. onViewCreated reads
 * the arguments and fills the summary views. A confirm click that passes the repeated-click check
 * opens the PIN dialog, and its OK callback calls submitDepositFunds. That method builds a
 * TransactionBE with an attached MobileUsersBE and sends it through the transfer data controller.
 * On success it shows a receipt dialog whose OK button returns to the deposit main screen, and on
 * error it shows the inherited error dialog; the fundExtra field is the state that every step
 * reads.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.SomBankResBE;
import com.draretec.android.tplusnew.rest.entity.response.common.CommonResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class FragmentSomBankMerchantDepositConfirm extends _BaseFragment implements DialogCallback {

    /**
     * Key under which newInstance stores the fund extra and getBundleExtras reads it back, so both
     * must use the same string.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    //Initialising the Views
    @BindView(R.id.ben_name_tv)
    TextView ben_name_tv;
    @BindView(R.id.ben_account_no_tv)
    TextView ben_account_no_tv;
    @BindView(R.id.ben_mobile_tv)
    TextView ben_mobile_tv;
    @BindView(R.id.ben_amount_tv)
    TextView ben_amount_tv;
    @BindView(R.id.ben_fees_tv)
    TextView ben_fees_tv;
    @BindView(R.id.ben_total_amount_tv)
    TextView ben_total_amount_tv;
    @BindView(R.id.ben_purpose_tve)
    TextView ben_purpose_tve;
    @BindView(R.id.ben_message_tv)
    TextView ben_message_tv;

    //Variables
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Filled in setTransactionDetails with the beneficiary name, mobile and rounded total; it is
     * created up front so those setters always have an object to write to.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Copied from fundExtra at submit time; fullName is sent encrypted, while purposeName and
     * senderMessage are sent exactly as they came in the extra.
     */
    private String purposeName,senderMessage,fullName;


    /* Time of the last confirm button click, used to queue accidental repeated clicks */
    private long mLastClickTime = 0;


    /* Starting this Fragment with the neccessary variables */
    public static FragmentSomBankMerchantDepositConfirm newInstance(final RemittanceSndFundExtra fundExtra) {
        // The extra travels in the arguments bundle, so it comes back with the fragment when the
        // system recreates it.
        final FragmentSomBankMerchantDepositConfirm fragment = new FragmentSomBankMerchantDepositConfirm();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_confirm;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tells the host through the inherited callback that this fragment is loaded, before the
        // summary is filled.
        callback.onFragmentLoaded(this);

        /* Initialise views */
        initializeViews();

        // set listeners
        setEventListeners();

        /* Get function initiialising transaction details*/
        getBundleExtras(getArguments());

    }

    /* Function to retrieve the transaction details from the fragment arguments */
    private void getBundleExtras(final Bundle bundle) {
        // With no arguments fundExtra is not set, the summary views stay empty and only a generic
        // error toast appears.
        if (bundle != null) {
            fundExtra = bundle.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }


    /* Function to show beneficiary and transaction details before the transaction.
    The data comes from the fund extra passed in the arguments
    */
    private void setTransactionDetails() {
        // The three name parts are joined with single spaces in first, middle, last order, and the
        // same string is stored in transactionStatus.
        final String beFullName = fundExtra.getBeFirstName() + " " + fundExtra.getBeMidleName() + " " + fundExtra.getBeLastName();

        // Both stay 0.00 if the amount text is not a number, so the summary shows 0.0 instead of
        // failing.
        double receivingAmount = 0.00;
        double source_total_amount = 0.00;
        final String senderAmount =   fundExtra.getAmount();

        try {
            // For an amount of "25.456" the parse gives 25.456, and the total starts from 0.00
            // with no fee added, so it equals the amount before MathUtil.round is applied with 2.
            receivingAmount = Double.parseDouble(senderAmount);
            source_total_amount = source_total_amount + receivingAmount;
            source_total_amount = MathUtil.round(source_total_amount, 2);
        } catch (final NumberFormatException e) {
            //keep receivingAmount = 0
        }
        // The shown amount goes through the same MathUtil.round call with 2 as the total, so the
        // amount and total lines match.
        try {
            receivingAmount = MathUtil.round(receivingAmount, 2);
        } catch (final NumberFormatException e) {
            //keep receivingAmount unrounded
        }

        ben_name_tv.setText(beFullName);
        ben_account_no_tv.setText(fundExtra.getAccountno());
        ben_mobile_tv.setText(fundExtra.getBePhone());
        // String.valueOf on a double drops trailing zeros, so 25.50 shows as "25.5" and 25 shows
        // as "25.0".
        ben_amount_tv.setText(String.valueOf(receivingAmount));
        ben_fees_tv.setText("$0.0");
        ben_total_amount_tv.setText(String.valueOf(source_total_amount));
        // Purpose and message are decrypted here only for display; submitDepositFunds sends the
        // values from the extra without decrypting them.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        ben_message_tv.setText(deSedeEncryption.decrypt(fundExtra.getSenderMessage()));

        transactionStatus.setBeneficiaryName(beFullName);
        transactionStatus.setMobile(fundExtra.getBePhone());
        // The stored amount is the rounded total, not the raw text from the extra.
        transactionStatus.setAmount(source_total_amount);

    }

    /* Function that sends users transaction details to the server
     * After getting the response it shows the success or error dialog
     */
    public void submitDepositFunds(final String userPin) {

        /* Show the progress dialog */
        ProgressDialogHelper.showProgressDialog(getContext());

        // Each value is read again from fundExtra instead of being taken from the summary views.
        purposeName = fundExtra.getPurpose();
        senderMessage = fundExtra.getSenderMessage();
        final String accountno = fundExtra.getAccountno();
        final String sendingAmount = fundExtra.getAmount();
        fullName = fundExtra.getFullName();

        final TransactionBE transactionBE = new TransactionBE();

        // Sender name, account, phone, amount and PIN are passed through deSedeEncryption.encrypt
        // before sending, but the target account from loginResponseData is set as is.
        transactionBE.setSName(deSedeEncryption.encrypt(fullName));
        transactionBE.setSAccount(deSedeEncryption.encrypt(accountno));
        // TAccount is the logged-in user's own account number, the same one shown as the "from"
        // account on the receipt.
        transactionBE.setTAccount(loginResponseData.getAccountNo());
        transactionBE.setMobNo(deSedeEncryption.encrypt(fundExtra.getBePhone()));
        transactionBE.setSenderMessage(senderMessage);
        transactionBE.setPurpose(purposeName);
        transactionBE.setDeviceType("android");
        // The amount sent is the original string from the extra, not the rounded value shown on
        // screen.
        transactionBE.setAmount(deSedeEncryption.encrypt(sendingAmount));

        final MobileUsersBE mobileUsersBE = new MobileUsersBE();
        // deviceCode and the static key1 and key2 from RegistrationActivity go with the encrypted
        // PIN to identify the device and user.
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(userPin));

        transactionBE.setMobileUsersBE(mobileUsersBE);

        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE).toString();

        // The result arrives through ServerCallback, and both branches hide the progress dialog
        // first so it does not stay on top of the receipt or error dialog.
        dataProcessController.getTransferDataController().DepositSombankAccount(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(final T response) {

                /* If successfull hide the progress dialog */
                ProgressDialogHelper.hideProgressDialog();

                // The generic response is cast to CommonResponse, and its bank reference and
                // request number are passed to the receipt.
                final SomBankResBE result = ((CommonResponse) response).getSomBankResBE();
                final String tRef = result.getSombankReferenceNo();
                final String tplusRef = result.getTplusrequestNo();
                showSuccessTransDialog(tRef, tplusRef);

            }

            @Override
            public void onError(final DraretecError draretecError) {

                /* If response contains error dismiss progress dialog */
                ProgressDialogHelper.hideProgressDialog();

                // The server's status description and code are handed to the inherited
                // showErrorDialog.
                final String message = draretecError.getStatusDescription();
                final String statusCode = draretecError.getStatusCode();
                showErrorDialog(message, statusCode);
            }
        });
    }

    /* Initialising the views  */
    private void initializeViews() {

    }

    /* Function where listeners for Views and Buttons are set*/
    private void setEventListeners() {

    }


    /* Function That displays pin dialog to User */
    private void displayPinDialog() {
        // Only onOk goes on to submit; an invalid PIN only shows its message and nothing is sent.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(final String pin) {
                submitDepositFunds(pin);
            }

            @Override
            public void onInvalidPin(final String message) {
                ToastHelper.show(message);
            }

        });

    }

    /* Balance check before transaction; currently always passes */
    private boolean validateAccountBalance() {
        return true;
    }

    /* Function that displays the pin dialog if user balance is valid*/
    private void confirmTransaction() {
        if (validateAccountBalance()) {
            displayPinDialog();
        }
    }


    /* Accidental click prevention */
    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // When handleClickQueue returns true for the last accepted click time, this click is
        // dropped, and the timestamp is updated only for clicks that go through.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        // elapsedRealtime counts from boot and is not changed by the user setting the wall clock.
        mLastClickTime = SystemClock.elapsedRealtime();
        confirmTransaction();
    }

    @Override
    public void onButtonPositive(final int dialogId) {
        // Every positive button on a dialog that uses this fragment as its callback posts
        // EventForceLogout, whatever the dialogId.
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(final int dialogId) {
    }

    @Override
    public void onButtonNegative(final int dialogId) {
    }

    // Success dialog shown after the deposit completes
    private Dialog dialog = null;
    /**
     * Builds the receipt from the two reference numbers in the response plus fundExtra and
     * loginResponseData; because it cannot be cancelled, its OK button is the only way out.
     */
    private void showSuccessTransDialog(final String traRef, final String tplusRef) {
        dialog = new Dialog(getContext());
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_withdraw_dialog);
        dialog.setCancelable(false);

        // Gives a two-digit day, short month name, a comma and a four-digit year, using the
        // device's local time when the receipt opens.
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy");
        LocalDateTime now = LocalDateTime.now();
        final String date = formatter.format(now);

        final TextView sentAmountTv = dialog.findViewById(R.id.sent_amount_tv);
        final TextView transDateTv = dialog.findViewById(R.id.trans_date_tv);
        final TextView accountFromTv = dialog.findViewById(R.id.account_from_tv);
        final TextView accountFromRefNo = dialog.findViewById(R.id.account_from_ref_no);
        final TextView accountToNoTv = dialog.findViewById(R.id.account_to_no_tv);
        final TextView accountToRefTv = dialog.findViewById(R.id.account_to_ref_tv);
        final TextView infoMessageTv = dialog.findViewById(R.id.info_message_tv);
        final TextView serviceFromTv = dialog.findViewById(R.id.service_from_tv);
        final TextView serviceToTv = dialog.findViewById(R.id.service_to_tv);

        serviceFromTv.setText(getString(R.string.app_name1));
        serviceToTv.setText(getString(R.string.sombank));
        infoMessageTv.setText(getString(R.string.info_msg_sombank));
        // Shows the d_sign string followed by the raw amount text from the extra, not the rounded
        // value from the summary.
        sentAmountTv.setText(getContext().getString(R.string.d_sign) + fundExtra.getAmount());
        transDateTv.setText(date);
        accountFromTv.setText(loginResponseData.getAccountNo());
        // The request number sits beside the user's own account and the bank reference beside the
        // beneficiary account.
        accountFromRefNo.setText(tplusRef);
        accountToNoTv.setText(fundExtra.getAccountno());
        accountToRefTv.setText(traRef);

        final AppCompatButton okBtn = dialog.findViewById(R.id.ok_success_btn);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Swaps in a new deposit main screen first, then closes the dialog through the
                // shared dialog field.
                replaceFragment(FragmentSomBankMerchantDepositMain.newInstance(), false, getContext());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
