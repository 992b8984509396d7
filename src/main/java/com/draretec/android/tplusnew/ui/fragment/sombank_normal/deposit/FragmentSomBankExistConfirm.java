/*
 * Shows a confirmation screen for a deposit built from the RemittanceSndFundExtra in the fragment
 * arguments, then asks for a PIN and submits it. onViewCreated sets the title, fills the text
 * views from the extra, and records name, mobile and total in transactionStatus. Tapping confirm
 * passes the click throttle and validateAccountBalance, then opens the PIN dialog, whose OK
 * callback calls submitDepositFunds. That method sends an encrypted TransactionBE with the
 * device's MobileUsersBE through dataProcessController. On success it lowers the stored balance
 * and opens a receipt; on error it shows the server status. The extra must be supplied through
 * newInstance, because every later step reads fundExtra.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.google.gson.Gson;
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

public class FragmentSomBankExistConfirm extends _BaseFragment implements DialogCallback {

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_exist_confirm;
    }

    /**
     * newInstance stores the extra under this key and getBundleExtras reads it back, so both must
     * use the same key.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";
    /**
     * Stays null until getBundleExtras runs in onViewCreated; submitDepositFunds, getAmount and
     * the receipt dialog all read it directly.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * setTransactionDetails fills this with the beneficiary name, mobile and rounded total.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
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
     * Holds the beneficiary name so the success callback and receipt dialog can show it without
     * reading fundExtra again.
     */
    private String somBank_acc_name;

    /**
     * Puts the extra into the fragment's arguments Bundle, which Android keeps when it recreates
     * the fragment.
     */
    public static FragmentSomBankExistConfirm newInstance(RemittanceSndFundExtra sndFundExtra) {
        FragmentSomBankExistConfirm fragment = new FragmentSomBankExistConfirm();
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

    /**
     * getBundleExtras runs last because it writes into the bound text views and needs the title
     * already set.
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
     * With no arguments only a toast is shown, fundExtra stays null and the detail fields keep
     * their layout defaults.
     */
    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            fundExtra = bundle.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setTransactionDetails() {

        // If the amount string does not parse, both values stay 0 and the screen shows "$0.0"
        // instead of throwing.
        double totalAmount, transactionAmt = 0;
        totalAmount = 0;
        String amount = fundExtra.getAmount();
        try {
            transactionAmt = Double.parseDouble(amount);
            // The total is the amount alone, because the fee shown below is fixed at zero.
            totalAmount += transactionAmt;
            totalAmount = MathUtil.round(totalAmount, 2);
        } catch (NumberFormatException e) {
        }

        try {
            transactionAmt = MathUtil.round(transactionAmt, 2);
        } catch (NumberFormatException e) {
        }

        somBank_acc_name = fundExtra.getFullName();

        ben_name_tv.setText(somBank_acc_name);
        ben_account_no_tv.setText(fundExtra.getAccountno());
        ben_mobile_tv.setText(fundExtra.getBePhone());
        // Concatenating a double uses Double.toString, so an amount of 50 shows as "$50.0", not
        // "$50.00"; the fund_format pattern is used only on the receipt path.
        ben_amount_tv.setText("$" + transactionAmt);
        ben_fees_tv.setText("$" + 0.0);
        ben_total_amount_tv.setText("$" + totalAmount);
        // Purpose and message are held encrypted in the extra and decrypted here only for display;
        // submitDepositFunds sends them still encrypted.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        String message = deSedeEncryption.decrypt(fundExtra.getSenderMessage());
        // A null or empty message hides the whole message container, but the text is still set.
        if (message == null || message.isEmpty()) {
            message_container.setVisibility(View.GONE);
        }
        ben_message_tv.setText(message);

        transactionStatus.setBeneficiaryName(fundExtra.getFullName());
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(totalAmount);
    }

    /**
     * Called from the PIN dialog's OK callback; the progress dialog opened here is hidden in both
     * server callbacks.
     */
    public void submitDepositFunds(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());

        String purpose = fundExtra.getPurpose();
        String senderMsg = fundExtra.getSenderMessage();
        String accNumber = fundExtra.getAccountno();
        String amount = fundExtra.getAmount();
        String fullName = fundExtra.getFullName();

        TransactionBE transactionBE = new TransactionBE();
        // Name, source account, mobile and amount are encrypted here. Purpose and message go
        // through as stored in the extra, and the target account comes from the login data as is.
        transactionBE.setSName(deSedeEncryption.encrypt(fullName));
        transactionBE.setSAccount(deSedeEncryption.encrypt(accNumber));
        transactionBE.setTAccount(loginResponseData.getAccountNo());
        transactionBE.setMobNo(deSedeEncryption.encrypt(fundExtra.getBePhone()));
        transactionBE.setSenderMessage(senderMsg);
        transactionBE.setPurpose(purpose);
        transactionBE.setDeviceType("android");
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));

        // The nested user block carries the device code, the two keys held statically on
        // RegistrationActivity, and the encrypted PIN.
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        transactionBE.setMobileUsersBE(mobileUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        gson.toJson(transactionBE).toString();

        dataProcessController.getTransferDataController().DepositSombankAccount(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The cast assumes the transfer controller delivers a CommonResponse for this
                // call.
                CommonResponse commonResponse = (CommonResponse) response;
                SomBankResBE somBankResBE = commonResponse.getSomBankResBE();

                // The new balance is worked out locally, not read from the response. For example,
                // a stored "100.00" minus amount "25.5" gives 74.5, which is encrypted and saved.
                // The stored balance must be plain numeric text for parseDouble to accept it.
                double curAccBal = Double.parseDouble(loginResponseData.getAccountBalance());
                double transBal = Double.parseDouble(amount);
                String newBal = deSedeEncryption.encrypt(String.valueOf(curAccBal - transBal));

                dataProcessController.setAccountBalance(newBal);     // Set new Account Balance

                String SombankReferenceNo = somBankResBE.getSombankReferenceNo();
                String RemitNo = somBankResBE.getTplusrequestNo();

                // A fresh TransactionBE, separate from the request, holds only receipt fields;
                // getAmount formats the amount with the fund_format pattern.
                TransactionBE transactionBE = new TransactionBE();
                transactionBE.setSenderName(loginResponseData.getFirstName());
                transactionBE.setRecvName(somBank_acc_name);
                transactionBE.setSomBankRecAccNo(fundExtra.getAccountno());
                transactionBE.setRefNo(SombankReferenceNo);
                transactionBE.setAmount(getAmount());
                transactionBE.setRemitNo(RemitNo);
                transactionBE.setBankingType("deposit");

                showTPlusReceipt(transactionBE, getString(R.string.sombank), null);

            }

            @Override
            public void onError(DraretecError error) {
                // The progress dialog is hidden before the error dialog opens, so it does not sit
                // over the error.
                ProgressDialogHelper.hideProgressDialog();
                String message = error.getStatusDescription();
                String code = error.getStatusCode();
                showErrorDialog(message, code);
            }
        });
    }

    /**
     * Parses the raw amount and formats it with the pattern from R.string.fund_format, so decimals
     * and grouping follow that resource. Text that is not numeric throws NumberFormatException.
     */
    private String getAmount() {
        double amount = Double.parseDouble(fundExtra.getAmount());
        String pattern = getString(R.string.fund_format);
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(amount);
    }


    /**
     * These fields belong to showSuccessTransDialog: its click listeners use dialog, and bitmap
     * holds the captured receipt image.
     */
    private Dialog dialog = null;
    private Bitmap bitmap;
    private LinearLayout receipt_container_ln;

    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    @Override
    public void onButtonNegative(int dialogId) {

    }


    /**
     * Builds a receipt dialog from the success_withdraw_dialog layout that cannot be cancelled, so
     * only its two buttons close it. The date is formatted as day, short month name, a comma, then
     * a four-digit year.
     */
    private void showSuccessTransDialog(String toRefNo, String fromRef) {
        dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_withdraw_dialog);
        dialog.setCancelable(false);


        LocalDateTime currentDateAndTime = LocalDateTime.now();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy");
        String currentDate = dateTimeFormatter.format(currentDateAndTime);

        receipt_container_ln = dialog.findViewById(R.id.receipt_container_ln);
        LinearLayout buttons_container_with = dialog.findViewById(R.id.buttons_container_with);

        TextView sent_amount_tv = dialog.findViewById(R.id.sent_amount_tv);
        TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        TextView account_from_tv = dialog.findViewById(R.id.account_from_tv);
        TextView account_from_name_tv = dialog.findViewById(R.id.account_from_name_tv);
        TextView account_from_ref_no = dialog.findViewById(R.id.account_from_ref_no);
        TextView account_to_no_tv = dialog.findViewById(R.id.account_to_no_tv);
        TextView account_to_name_tv = dialog.findViewById(R.id.account_to_name_tv);
        TextView account_to_ref_tv = dialog.findViewById(R.id.account_to_ref_tv);
        TextView info_message_tv = dialog.findViewById(R.id.info_message_tv);
        TextView service_from_tv = dialog.findViewById(R.id.service_from_tv);
        TextView service_to_tv = dialog.findViewById(R.id.service_to_tv);

        service_from_tv.setText(getString(R.string.app_name1));
        account_from_name_tv.setText(loginResponseData.getFirstName());
        account_to_name_tv.setText(somBank_acc_name);
        service_to_tv.setText(getString(R.string.sombank));
        info_message_tv.setText(getString(R.string.info_msg_sombank));


        String pattern = getString(R.string.fund_format);

        DecimalFormat decimalFormat = new DecimalFormat(pattern);

        double amount = Double.parseDouble(fundExtra.getAmount());


        sent_amount_tv.setText(getString(R.string.d_sign) + decimalFormat.format((amount)));
        trans_date_tv.setText(currentDate);
        account_from_tv.setText(loginResponseData.getAccountNo());
        account_from_ref_no.setText(fromRef);
        account_to_no_tv.setText(fundExtra.getAccountno());
        account_to_ref_tv.setText(toRefNo);


        AppCompatButton cancel_dialog_btn = dialog.findViewById(R.id.cancel_dialog_btn);

        cancel_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the deposit start screen before dismissing, so the user does not land
                // back on this confirmation.
                replaceFragment(FragmentSomBankDepositMain.getInstance(), false, getContext());
                dialog.dismiss();
            }
        });

        AppCompatButton share_btn = dialog.findViewById(R.id.share_btn);

        // Hides the button row first so the captured image shows only the receipt. The capture
        // happens before dismiss, while the container still has its laid-out width and height, and
        // the image then goes to savePdf.
        share_btn.setOnClickListener(v -> {
            buttons_container_with.setVisibility(View.GONE);
            bitmap = loadBitmapFromView(receipt_container_ln, receipt_container_ln.getWidth(), receipt_container_ln.getHeight());
            dialog.dismiss();

            savePdf(bitmap);
        });
        dialog.show();
    }

    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String PIN) {
                submitDepositFunds(PIN);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Time of the last accepted confirm tap from SystemClock.elapsedRealtime, which wall-clock
     * changes do not affect; 0 means no tap yet.
     */
    private long mLastClickTime = 0;

    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * Utils.handleClickQueue rejects a tap that comes too soon after the last accepted one, and
     * the timestamp is updated only for accepted taps.
     */
    @OnClick(R.id.bt_confirm)
    void confirmT() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }

    private void setEventListeners() {
    }

    /**
     * This is the check before the PIN dialog; it returns true, so confirmation always goes on.
     */
    private boolean validateAccountBalance() {
        return true;
    }

}
