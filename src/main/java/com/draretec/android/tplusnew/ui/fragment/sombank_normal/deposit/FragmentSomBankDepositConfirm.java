/*
 * Shows the confirmation screen for a deposit into a SomBank account, built from a
 * RemittanceSndFundExtra that newInstance stores in the fragment arguments. Once the view exists,
 * the extra is read and the summary views are filled with the beneficiary name, account, phone,
 * amount, a zero fee, the total, and the decrypted purpose and message. A tap on confirm is
 * throttled by the last click time, then a PIN dialog opens, and the PIN goes to
 * submitDepositFunds. That method sends an encrypted TransactionBE through dataProcessController.
 * On success it lowers the stored balance by the amount and shows a receipt; on error it shows an
 * error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

/**
 * SomBank deposit confirm screen
 */

public class FragmentSomBankDepositConfirm extends _BaseFragment implements DialogCallback {
    /**
     * Bundle key that newInstance writes the parcelable extra under and getBundleExtras reads it
     * back from, so both must use this same string.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    /**
     * The view fields below are filled by the generated binding class from the fragment layout and
     * set back to null by its unbind.
     */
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

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.message_container)
    RelativeLayout message_container;

    /**
     * Set from the arguments in getBundleExtras; it stays null when the fragment was created
     * without arguments.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Beneficiary full name built in setTransactionDetails, reused later as the receiver name on
     * the receipt and in the success dialog.
     */
    private String somBank_acc_name;

    /**
     * Filled in setTransactionDetails with the beneficiary name, phone and rounded total.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    /**
     * The three fields below are copied from fundExtra only when submitDepositFunds runs; the
     * local fullName in setTransactionDetails hides the field of the same name.
     */
    private String purposeName;
    private String senderMessage;
    private String fullName;
    /**
     * Assigned in showSuccessTransDialog and captured as a bitmap when the share button is
     * pressed.
     */
    private LinearLayout receipt_container_ln;
    /**
     * Elapsed-realtime value of the last accepted confirm tap, starting at 0, which confirmT
     * passes to Utils.handleClickQueue.
     */
    private long mLastClickTime = 0;
    private Dialog dialog = null;

    private Bitmap bitmap;

    /**
     * The extra travels in the arguments Bundle rather than a field, so Android restores it when
     * it recreates the fragment.
     */
    public static FragmentSomBankDepositConfirm newInstance(RemittanceSndFundExtra fundExtra) {
        FragmentSomBankDepositConfirm fragmentSomBankConfirm = new FragmentSomBankDepositConfirm();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);
        fragmentSomBankConfirm.setArguments(args);
        return fragmentSomBankConfirm;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * For every dialogId, the positive button posts EventForceLogout on the default EventBus; the
     * negative and neutral buttons do nothing.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The host callback is notified first; the arguments are read last, so the bound views already
     * exist when setTransactionDetails writes to them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }

    private void initializeViews() {
        tv_feature_title.setText(R.string.sombank_deposit);
    }

    /**
     * Without arguments only a toast is shown, and the summary views stay empty.
     */
    private void getBundleExtras(Bundle arguments) {
        if (arguments != null) {
            fundExtra = arguments.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else
            ToastHelper.show(getString(R.string.something_wrong));
    }

    /**
     * Fills the summary views from fundExtra and records the same beneficiary details in
     * transactionStatus.
     */
    private void setTransactionDetails() {

        String firstName = fundExtra.getBeFirstName();
        String midleName = fundExtra.getBeMidleName();
        String lastName = fundExtra.getBeLastName();

        // The name parts are joined with single spaces; Java string concatenation renders any null
        // part as the text null.
        String fullName = firstName + " " + midleName + " " + lastName;

        String amount = fundExtra.getAmount();

        // Both values start at 0, so an amount that fails to parse shows as $0.0 for both the
        // amount and the total.
        double amountValue = 0;
        double totalAmount = 0;
        try {
            amountValue = Double.parseDouble(amount);
            // The total is the amount plus a zero fee, rounded to two places by MathUtil.round.
            totalAmount = 0 + amountValue;
            totalAmount = MathUtil.round(totalAmount, 2);

        } catch (NumberFormatException nfe) {
        }

        try {
            amountValue = MathUtil.round(amountValue, 2);
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }

        somBank_acc_name = fullName;

        ben_name_tv.setText(fullName);
        ben_account_no_tv.setText(fundExtra.getAccountno());
        ben_mobile_tv.setText(fundExtra.getBePhone());
        // A double concatenated to a string keeps Java's default form: an amount of "25" shows as
        // $25.0, not $25.00.
        ben_amount_tv.setText("$" + amountValue);
        ben_fees_tv.setText("$0.0");
        ben_total_amount_tv.setText("$" + totalAmount);
        // The purpose and sender message arrive encrypted in the extra and are decrypted here only
        // for display.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        String senderMessage = deSedeEncryption.decrypt(fundExtra.getSenderMessage());
        // The message row is hidden when the decrypted message is null or empty; its text is still
        // set on the next line.
        if (senderMessage == null || senderMessage.isEmpty())
            message_container.setVisibility(View.GONE);

        ben_message_tv.setText(senderMessage);

        transactionStatus.setBeneficiaryName(fullName);
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(totalAmount);

    }

    /**
     * Called from the PIN dialog's onOk. It shows a progress dialog and builds the request, and
     * both callback branches hide that dialog again.
     */
    public void submitDepositFunds(String pinEntered) {

        ProgressDialogHelper.showProgressDialog(getContext());

        // The purpose and sender message are sent exactly as stored in the extra, which
        // setTransactionDetails treats as already encrypted. The name, sender account, phone,
        // amount and PIN are encrypted here, and the target account is taken from
        // loginResponseData.
        purposeName = fundExtra.getPurpose();
        senderMessage = fundExtra.getSenderMessage();
        String senderAccount = fundExtra.getAccountno();
        String amount = fundExtra.getAmount();
        fullName = fundExtra.getFullName();

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setSName(deSedeEncryption.encrypt(fullName));
        transactionBE.setSAccount(deSedeEncryption.encrypt(senderAccount));
        transactionBE.setTAccount(loginResponseData.getAccountNo());
        transactionBE.setMobNo(deSedeEncryption.encrypt(fundExtra.getBePhone()));
        transactionBE.setSenderMessage(senderMessage);
        transactionBE.setPurpose(purposeName);
        transactionBE.setDeviceType("android");
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        // Both keys come from static fields of RegistrationActivity and are sent unencrypted with
        // the device code.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pinEntered));

        transactionBE.setMobileUsersBE(mobileUsersBE);

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE);
        json.toString();


        dataProcessController.getTransferDataController().DepositSombankAccount(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The response is cast to CommonResponse, so any other type raises
                // ClassCastException.
                CommonResponse commonResponse = (CommonResponse) response;

                SomBankResBE somBankResBE = commonResponse.getSomBankResBE();

                // Deduct the deposited amount from the locally stored balance
                double accountBalance = Double.parseDouble(loginResponseData.getAccountBalance());
                double amountD = Double.parseDouble(amount);
                // For example, a stored balance of "100.5" and an amount of "20" give 80.5. That
                // value is encrypted and saved through setAccountBalance. Either string failing to
                // parse throws NumberFormatException here, before any receipt is built.
                double newAccountBalance = accountBalance - amountD;
                String accountBalanceEncrypted = deSedeEncryption.encrypt(String.valueOf(newAccountBalance));
                dataProcessController.setAccountBalance(accountBalanceEncrypted);

                String sombankReferenceNo = somBankResBE.getSombankReferenceNo();
                String tplusRequestNo = somBankResBE.getTplusrequestNo();

                // The receipt pairs the logged-in user's first name with the beneficiary name and
                // account, both server references, and the amount formatted by getAmount.
                TransactionBE receiptBE = new TransactionBE();
                receiptBE.setSenderName(loginResponseData.getFirstName());
                receiptBE.setRecvName(somBank_acc_name);
                receiptBE.setSomBankRecAccNo(fundExtra.getAccountno());
                receiptBE.setRefNo(sombankReferenceNo);
                receiptBE.setAmount(getAmount());
                receiptBE.setRemitNo(tplusRequestNo);
                receiptBE.setBankingType("deposit");

                showTPlusReceipt(receiptBE, getString(R.string.sombank), null);
            }

            @Override
            public void onError(DraretecError error) {
                // The server status description and code are passed unchanged to showErrorDialog.
                ProgressDialogHelper.hideProgressDialog();
                String errorMessage = error.getStatusDescription();
                String messageCode = error.getStatusCode();
                showErrorDialog(errorMessage, messageCode);
            }
        });


    }

    /**
     * Returns true, so confirmT always goes on to the PIN dialog.
     */
    private boolean validateAccountBalance() {
        return true;
    }

    /**
     * Formats the raw amount with the DecimalFormat pattern from R.string.fund_format. A
     * non-numeric amount throws NumberFormatException.
     */
    private String getAmount() {
        DecimalFormat sendingFormat =
                new DecimalFormat(getString(R.string.fund_format));
        return sendingFormat.format(Double.parseDouble(fundExtra.getAmount()));
    }


    /**
     * A valid PIN starts the deposit request; an invalid PIN only shows the error as a toast, and
     * nothing is sent.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pinValue) {
                submitDepositFunds(pinValue);
            }

            @Override
            public void onInvalidPin(String error) {
                ToastHelper.show(error);
            }
        });
    }


    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * Handles taps on bt_confirm. When handleClickQueue reports the tap as too soon after the last
     * one, the tap is ignored and mLastClickTime is left unchanged.
     */
    @OnClick(R.id.bt_confirm)
    void confirmT() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (validateAccountBalance())
            confirmTransaction();
    }

    /**
     * Builds a dialog that cannot be cancelled and shows the amount, the current date, both
     * accounts and names, and the two reference numbers.
     */
    private void showSuccessTransDialog(String tplusReqNo, String sombankReferenceNo) {
        dialog = new Dialog(requireContext());
        // The window background is made transparent so the layout's own shape shows;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_withdraw_dialog);
        dialog.setCancelable(false);

        // The pattern gives a two-digit day, a short month name, a comma and a four-digit year,
        // using the default locale.
        String dateAfterFormatting = DateTimeFormatter.ofPattern("dd MMM, yyyy")
                .format(LocalDateTime.now());


        TextView amount_sent_tv = dialog.findViewById(R.id.sent_amount_tv);
        TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        TextView account_from_name_tv = dialog.findViewById(R.id.account_from_name_tv);
        TextView account_from_tv = dialog.findViewById(R.id.account_from_tv);
        TextView account_to_name_tv = dialog.findViewById(R.id.account_to_name_tv);
        TextView account_from_ref = dialog.findViewById(R.id.account_from_ref_no);
        TextView account_to_tv = dialog.findViewById(R.id.account_to_no_tv);
        TextView account_to_ref_tv = dialog.findViewById(R.id.account_to_ref_tv);
        TextView info_message_tv = dialog.findViewById(R.id.info_message_tv);

        TextView textView_from = dialog.findViewById(R.id.service_from_tv);
        TextView textView_to = dialog.findViewById(R.id.service_to_tv);


        textView_from.setText(getString(R.string.app_name1));
        account_from_name_tv.setText(loginResponseData.getFirstName());
        account_to_name_tv.setText(somBank_acc_name);
        textView_to.setText(getString(R.string.sombank));
        info_message_tv.setText(getString(R.string.info_msg_sombank));

        DecimalFormat sendingFormat =
                new DecimalFormat(getString(R.string.fund_format));

        amount_sent_tv.setText(getString(R.string.d_sign) + sendingFormat.format(Double.parseDouble(fundExtra.getAmount())));
        trans_date_tv.setText(dateAfterFormatting);
        account_from_tv.setText(loginResponseData.getAccountNo());
        account_from_ref.setText(sombankReferenceNo);

        account_to_tv.setText(fundExtra.getAccountno());

        account_to_ref_tv.setText(tplusReqNo);

        LinearLayout ln = dialog.findViewById(R.id.tick_iv);
        LinearLayout buttons_container = dialog.findViewById(R.id.buttons_container_with);
        receipt_container_ln = dialog.findViewById(R.id.receipt_container_ln);

        AppCompatButton cancel_dialog_btn = dialog.findViewById(R.id.cancel_dialog_btn);
        AppCompatButton share_btn = dialog.findViewById(R.id.share_btn);
        // Cancel swaps in FragmentSomBankDepositMain, then dismisses the dialog.
        cancel_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(FragmentSomBankDepositMain.getInstance(), false, getContext());
                dialog.dismiss();
            }
        });

        // The buttons and tick are hidden before capture so they are left out of the image. The
        // bitmap is taken before dismiss, while receipt_container_ln still has its laid-out width
        // and height, and is then passed to savePdf.
        share_btn.setOnClickListener(view -> {
            buttons_container.setVisibility(View.GONE);
            ln.setVisibility(View.GONE);
            bitmap = loadBitmapFromView(receipt_container_ln, receipt_container_ln.getWidth(), receipt_container_ln.getHeight());
            dialog.dismiss();
            savePdf(bitmap);

        });

        dialog.show();
    }


    private void setEventListeners() {

    }

    /**
     * Layout resource for this screen; it must contain every id that the binding class looks up.
     */
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_confirm;
    }
}
