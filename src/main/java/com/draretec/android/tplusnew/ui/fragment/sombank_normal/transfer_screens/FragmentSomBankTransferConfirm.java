/*
 * Shows a confirmation screen for a transfer between two accounts and sends it once a PIN has been
 * entered. The target account, amount, purpose and message come from the RemittanceSndFundExtra
 * that newInstance puts in the arguments, and the source account name and number are read from
 * static fields of SomBankWithdrawAdapter. Tapping confirm opens the PIN dialog, and its onOk
 * calls LinkedSombankAccountTransfer. That method builds an encrypted TransactionBE and sends it
 * through the transfer data controller. On success it shows a receipt built from the references in
 * the response; on error it passes the status text and code to showErrorDialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter;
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

public class FragmentSomBankTransferConfirm extends _BaseFragment implements DialogCallback {

    /**
     * newInstance stores the extra under this key and getBundleExtras reads it back with it, so
     * both must use the same key.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    @BindView(R.id.to_acc_name_cofirm_tv)
    TextView to_acc_name_cofirm_tv;
    @BindView(R.id.to_acc_confirm_tv)
    TextView to_acc_confirm_tv;
    @BindView(R.id.ben_total_amount_tv)
    TextView ben_total_amount_tv;
    @BindView(R.id.ben_purpose_tve)
    TextView ben_purpose_tve;
    @BindView(R.id.ben_message_tv)
    TextView ben_message_tv;
    @BindView(R.id.fr_acc_name_confirm_tv)
    TextView fr_acc_name_confirm_tv;
    @BindView(R.id.fr_acc_number_confirm_tv)
    TextView fr_acc_number_confirm_tv;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Stays null until getBundleExtras runs from onViewCreated; setTransactionDetails,
     * LinkedSombankAccountTransfer, getAmount and the success dialog all read from it.
     */
    private RemittanceSndFundExtra fundExtra = null;
    private String purposeName;
    private String senderMessage;
    private String fullName;
    /**
     * Filled in by setTransactionDetails with the beneficiary name, phone and rounded amount.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * elapsedRealtime of the last confirm tap that was accepted, in milliseconds; confirmT passes
     * it to Utils.handleClickQueue to drop repeated taps.
     */
    private long mLastClickTime = 0;

    private Dialog dialog = null;
    /**
     * Image of the receipt container, captured when OK is tapped in the success dialog and passed
     * to savePdf.
     */
    private Bitmap bitmap;
    private LinearLayout receipt_container_ln;

    public static FragmentSomBankTransferConfirm newInstance(RemittanceSndFundExtra fundExtra) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);
        FragmentSomBankTransferConfirm fragment = new FragmentSomBankTransferConfirm();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentSomBankTransferConfirm() {

    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_transfer_confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fragment lifecycle runs onActivityCreated after onViewCreated, so the bound TextViews
        // exist here; the values shown depend on SomBankWithdrawAdapter having set its static
        // fields beforehand.
        fr_acc_name_confirm_tv.setText(SomBankWithdrawAdapter.from_account_name);
        fr_acc_number_confirm_tv.setText(SomBankWithdrawAdapter.from_account_number);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(FragmentSomBankTransferConfirm.this);
        initializeViews();
        setEventListeners();

        // Runs after initializeViews because setTransactionDetails writes into the bound
        // TextViews.
        getBundleExtras(getArguments());
    }

    @SuppressLint("SetTextI18n")
    private void initializeViews() {
        tv_feature_title.setText(R.string.confirm_transfer);

    }

    /**
     * Without arguments, only a toast is shown and fundExtra stays null.
     */
    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            fundExtra = bundle.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }


    /**
     * The total is the parsed amount rounded to two places by MathUtil.round. Only
     * NumberFormatException is caught, so an amount such as "abc" leaves the total at 0 and shows
     * "$0.0".
     */
    @SuppressLint("SetTextI18n")
    private void setTransactionDetails() {

        String amountText = fundExtra.getAmount();
        double amountValue = 0;
        double totalAmountValue = 0;

        try {
            amountValue = Double.parseDouble(amountText);
            totalAmountValue = totalAmountValue + amountValue;
            totalAmountValue = MathUtil.round(totalAmountValue, 2);


        } catch (NumberFormatException ignored) {
        }

        try {

            MathUtil.round(amountValue, 2);
        } catch (NumberFormatException ignored) {
        }
        // String.valueOf on a double always includes a decimal point, so an amount of 25 is
        // displayed as "25.0" rather than "25.00".
        String totalAmount = String.valueOf(totalAmountValue);
        to_acc_name_cofirm_tv.setText(fundExtra.getFullName());
        to_acc_confirm_tv.setText(fundExtra.getAccountno());
        ben_total_amount_tv.setText("$" + totalAmount);
        // The purpose is held in encrypted form in the extra and is decrypted here only for
        // display.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        ben_message_tv.setText(fundExtra.getSenderMessage());

        transactionStatus.setBeneficiaryName(fundExtra.getFullName());
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(totalAmountValue);
    }

    /**
     * Public entry point reached from the PIN dialog's onOk; the progress dialog shown here is
     * hidden in both server callbacks.
     */
    public void LinkedSombankAccountTransfer(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());
        // fullName is kept in a field because onSuccess and showSuccessTransDialog read it later.
        purposeName = fundExtra.getPurpose();
        senderMessage = fundExtra.getSenderMessage();
        String creditAccountNo = fundExtra.getAccountno();
        String amount = fundExtra.getAmount();
        fullName = fundExtra.getFullName();
        TransactionBE transactionBE = new TransactionBE();

        // Every request field is encrypted with the inherited deSedeEncryption except the purpose,
        // which is sent in the encrypted form it already has.
        transactionBE.setSomBankDebitAccountName(deSedeEncryption.encrypt(SomBankWithdrawAdapter.from_account_name));
        transactionBE.setSomBankDebitAccountNo(deSedeEncryption.encrypt(SomBankWithdrawAdapter.from_account_number));
        transactionBE.setSomBankCreditAccountNo(deSedeEncryption.encrypt(creditAccountNo));
        transactionBE.setSomBankCreditAccountName(deSedeEncryption.encrypt(fullName));
        transactionBE.setMobNo(deSedeEncryption.encrypt(loginResponseData.getMobile()));
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(senderMessage));
        transactionBE.setPurpose(purposeName);
        transactionBE.setDeviceType("android");
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        // key1 and key2 are static fields of RegistrationActivity, so they must have been set
        // before a transfer is sent.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        transactionBE.setMobileUsersBE(mobileUsersBE);
        new GsonBuilder().disableHtmlEscaping().create().toJson(transactionBE);

        dataProcessController.getTransferDataController().LinkedSombankAccountTransfer(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();

                // The cast assumes the controller delivers a CommonResponse on success.
                SomBankResBE somBankResBE = ((CommonResponse) data).getSomBankResBE();
                String referenceNumber = somBankResBE.getSombankReferenceNo();
                String rmtRemitNo = somBankResBE.getTplusrequestNo();

                // Unlike the request, this second TransactionBE holds plain values, because it
                // only feeds the receipt.
                TransactionBE transactionBE = new TransactionBE();
                transactionBE.setSenderName(SomBankWithdrawAdapter.from_account_name);
                transactionBE.setRecvName(fullName);
                transactionBE.setSomBankRecAccNo(fundExtra.getAccountno());
                transactionBE.setRefNo(referenceNumber);
                // The amount on the receipt uses the fund_format pattern from getAmount.
                transactionBE.setAmount(getAmount());
                transactionBE.setRemitNo(rmtRemitNo);
                transactionBE.setSomBankSenAccNo(SomBankWithdrawAdapter.from_account_number);
                transactionBE.setBankingType("transfer");

                showTPlusReceipt(transactionBE, getString(R.string.sombank), null);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                String msg = error.getStatusDescription();
                String statusCode = error.getStatusCode();
                showErrorDialog(msg, statusCode);
            }
        });


    }

    //format transfer amount with the fund format
    private String getAmount() {
        // The pattern comes from a string resource; parseDouble throws NumberFormatException on
        // non-numeric text, which, unlike in setTransactionDetails, is not caught here.
        DecimalFormat formatter = new DecimalFormat(getString(R.string.fund_format));
        return formatter.format(Double.parseDouble(fundExtra.getAmount()));
    }


    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                //pin is encypted in method itself.
                LinkedSombankAccountTransfer(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }

        });

    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {

        // When handleClickQueue reports true for the previous click time, the tap is dropped;
        // otherwise the new time is recorded before anything else runs.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // validateAccountBalance returns true, so each accepted tap opens the PIN dialog.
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
     * Posts EventForceLogout for any dialogId, so every dialog that reports to this callback logs
     * out on its positive button.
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

    @SuppressLint("SetTextI18n")
    private void showSuccessTransDialog(String referenceNumber, String extraInfo) {

        dialog = new Dialog(requireContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_transfer_dialog);
        dialog.setCancelable(false);

        // The pattern gives a two-digit day, a short month name and the year; the month name
        // follows the device's default locale.
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy");
        String formattedDate = dateTimeFormatter.format(localDateTime);

        TextView senT_amount_tv = dialog.findViewById(R.id.sent_amount_tv);
        TextView trans_date_tv = dialog.findViewById(R.id.trans_date_tv);
        TextView account_from_tv = dialog.findViewById(R.id.account_from_tv);
        TextView account_to_tv = dialog.findViewById(R.id.account_to_tv);
        receipt_container_ln = dialog.findViewById(R.id.receipt_container_ln);
        LinearLayout tick_iv = dialog.findViewById(R.id.tick_iv);
        LinearLayout buttonsContainer_trans = dialog.findViewById(R.id.buttons_container_trans);
        TextView reference_number = dialog.findViewById(R.id.reference_number);
        TextView fr_acc_name_suc_tv = dialog.findViewById(R.id.fr_acc_name_suc_tv);
        TextView to_acc_name_suc_tv = dialog.findViewById(R.id.to_acc_name_suc_tv);

        fr_acc_name_suc_tv.setText(SomBankWithdrawAdapter.from_account_name);
        to_acc_name_suc_tv.setText(fullName);
        // Shows the raw amount text from the extra with the d_sign prefix, whereas
        // ben_total_amount_tv shows the parsed, rounded total.
        senT_amount_tv.setText(getContext().getString(R.string.d_sign) + fundExtra.getAmount());
        trans_date_tv.setText(formattedDate);
        account_from_tv.setText(SomBankWithdrawAdapter.from_account_number);
        account_to_tv.setText(fundExtra.getAccountno());
        reference_number.setText(referenceNumber);
        AppCompatButton ok_success_btn = dialog.findViewById(R.id.ok_success_btn);
        AppCompatButton cancel_success_btn = dialog.findViewById(R.id.cancel_success_btn);

        ok_success_btn.setOnClickListener(v -> {

            // The tick and the buttons are hidden before capture so they are left out of the
            // image; the capture uses the container's laid-out width and height.
            tick_iv.setVisibility(View.GONE);
            buttonsContainer_trans.setVisibility(View.GONE);
            bitmap = loadBitmapFromView(receipt_container_ln, receipt_container_ln.getWidth(), receipt_container_ln.getHeight());
            // The dialog is dismissed before savePdf runs, using the bitmap already captured.
            dialog.dismiss();
            savePdf(bitmap);
        });

        // Goes back to FragmentTransferBenList without saving a receipt, then closes the dialog.
        cancel_success_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(FragmentTransferBenList.getInstance(), false, getContext());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
