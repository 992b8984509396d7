/*
 * Shows a read-only summary of a deposit to a SomBank account and submits it once the user enters
 * a PIN. newInstance stores a RemittanceSndFundExtra in the arguments, and onViewCreated reads it
 * back to fill the summary views and transactionStatus. Tapping confirm runs confirmT, which opens
 * the PIN dialog. Its onOk calls submitDepositFunds, which builds a TransactionBE with encrypted
 * fields and sends it through dataProcessController. The server reply then opens either the
 * success dialog, which leads back to FragmentSomBankMerchantDepositMain, or the error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class FragmentSomBankMerchantDepositExistConfirm extends _BaseFragment implements DialogCallback {

    /**
     * Bundle key that newInstance writes and getBundleExtras reads; both must use the same string,
     * or the extra reads back as null.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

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

    /**
     * Set from the arguments in getBundleExtras and read by every later step; it stays null when
     * the fragment has no arguments.
     */
    private RemittanceSndFundExtra fundExtra = null;

    /**
     * Filled in setTransactionDetails with the beneficiary name, the phone and the rounded total.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Holds the success dialog so that the OK listener dismisses the same instance it was built
     * from.
     */
    private Dialog dialog = null;
    /**
     * Elapsed-realtime stamp of the last accepted confirm tap, passed to Utils.handleClickQueue to
     * decide whether a new tap is dropped.
     */
    private long mLastClickTime = 0;

    /**
     * Use this factory instead of the constructor so that the fund extra travels in the arguments
     * Bundle, which the framework keeps when it recreates the fragment.
     */
    public static FragmentSomBankMerchantDepositExistConfirm newInstance(RemittanceSndFundExtra sndFundExtra) {
        FragmentSomBankMerchantDepositExistConfirm fragment = new FragmentSomBankMerchantDepositExistConfirm();

        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_KEY_SND_FND_EXTRA, sndFundExtra);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this fragment to the host through the base-class callback before any view is
        // filled.
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
        // Reads the extras last, because setTransactionDetails writes into the bound TextViews.
        getBundleExtras(this.getArguments());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_exist_confirm;
    }

    /**
     * The summary is filled only when a Bundle is present; without one, a generic error toast is
     * shown and fundExtra stays null.
     */
    private void getBundleExtras(Bundle extras) {
        if (extras != null) {
            fundExtra = extras.getParcelable(FragmentSomBankMerchantDepositExistConfirm.EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();

        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    /**
     * Parses the amount string for display. The fee is fixed at 0.0, so the total equals the
     * amount rounded to two places by MathUtil.round. If the string is not a number, the parse
     * throws and the exception is swallowed, so both amount and total stay 0.0; for example, "abc"
     * is displayed as 0.0.
     */
    private void setTransactionDetails() {

        double amount = 0.00d;
        double fees = 0.00d;
        double totalAmount = 0.0;

        try {
            amount = Double.parseDouble(fundExtra.getAmount());

            totalAmount = amount + fees;

            totalAmount = MathUtil.round(totalAmount, 2);

        } catch (NumberFormatException ex) {
            // Not a number.
        }

        // The first block rounds only the total, so the displayed amount is rounded here on its
        // own; after a failed parse this rounds 0.0.
        try {
            amount = MathUtil.round(amount, 2);
        } catch (NumberFormatException ex) {
            // Not a number.
        }

        ben_name_tv.setText(fundExtra.getFullName());
        ben_account_no_tv.setText(fundExtra.getAccountno());
        ben_mobile_tv.setText(fundExtra.getBePhone());
        ben_amount_tv.setText(String.valueOf(amount));
        // The fee text is fixed and matches the zero fee added into the total above.
        ben_fees_tv.setText("$0.0");
        ben_total_amount_tv.setText(String.valueOf(totalAmount));

        // Purpose and sender message arrive encrypted in fundExtra, so they are decrypted for
        // display here but sent unchanged in submitDepositFunds.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        ben_message_tv.setText(deSedeEncryption.decrypt(fundExtra.getSenderMessage()));

        transactionStatus.setBeneficiaryName(fundExtra.getFullName());
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(totalAmount);

    }

    /**
     * Called from the PIN dialog's onOk. It shows the progress dialog, which both server callbacks
     * hide, and then builds the request. Name, account, phone and amount are encrypted here from
     * the plain values in fundExtra, while purpose and sender message pass through as they
     * arrived. The user's own account number from loginResponseData fills setTAccount.
     */
    public void submitDepositFunds(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        String purpose = fundExtra.getPurpose();
        String senderMessage = fundExtra.getSenderMessage();
        String accountNo = fundExtra.getAccountno();
        String amount = fundExtra.getAmount();
        String beneficiaryName = fundExtra.getFullName();

        TransactionBE transaction = new TransactionBE();

        transaction.setSName(deSedeEncryption.encrypt(beneficiaryName));
        transaction.setSAccount(deSedeEncryption.encrypt(accountNo));  //Account_no
        transaction.setTAccount(loginResponseData.getAccountNo());      //Account_no
        transaction.setMobNo(deSedeEncryption.encrypt(fundExtra.getBePhone()));
        transaction.setSenderMessage(senderMessage);
        transaction.setPurpose(purpose);
        transaction.setDeviceType("android");
        transaction.setAmount(deSedeEncryption.encrypt(amount));

        // The device code, key1 and key2 from RegistrationActivity, and the encrypted PIN travel
        // inside the transaction as its MobileUsersBE.
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setDeviceType("android");
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        transaction.setMobileUsersBE(mobileUsersBE);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonString = gson.toJson(transaction).toString();

        dataProcessController.getTransferDataController().DepositSombankAccount(transaction,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T response) {
                        ProgressDialogHelper.hideProgressDialog();
                        CommonResponse commonResponse = (CommonResponse) response;
                        SomBankResBE successResponse = commonResponse.getSomBankResBE();
                        String sombankReferenceNo = successResponse.getSombankReferenceNo();
                        String tplusrequestNo = successResponse.getTplusrequestNo();
                        showSuccessTransDialog(sombankReferenceNo, tplusrequestNo);
                    }


                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        String errorMessage = error.getStatusDescription();
                        String errorCode = error.getStatusCode();

                        showErrorDialog(errorMessage, errorCode);

                    }
                }
        );
    }

    /**
     * Builds a receipt dialog on a transparent window background so that only the layout's own
     * shape shows. Because it is not cancelable, the back key cannot close it and the OK button is
     * the only way out.
     */
    private void showSuccessTransDialog(String sombankReferenceNo, String tplusRequestNo) {

        dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.success_withdraw_dialog);

        dialog.setCancelable(false);

        // The date shown is the device's current date, formatted as two-digit day, short month
        // name and four-digit year in the default locale; it does not come from the server.
        LocalDateTime myDateObj = LocalDateTime.now();
        DateTimeFormatter myFormatObj = DateTimeFormatter.ofPattern("dd MMM, yyyy");
        String transDate = myFormatObj.format(myDateObj);

        TextView sentAmountTv = dialog.findViewById(R.id.sent_amount_tv);
        TextView transDateTv = dialog.findViewById(R.id.trans_date_tv);
        TextView accountFromTv = dialog.findViewById(R.id.account_from_tv);
        TextView accountFromRefNo = dialog.findViewById(R.id.account_from_ref_no);
        TextView accountToNoTv = dialog.findViewById(R.id.account_to_no_tv);
        TextView accountToRefTv = dialog.findViewById(R.id.account_to_ref_tv);
        TextView infoMessageTv = dialog.findViewById(R.id.info_message_tv);
        TextView serviceFromTv = dialog.findViewById(R.id.service_from_tv);
        TextView serviceToTv = dialog.findViewById(R.id.service_to_tv);
        serviceFromTv.setText(getString(R.string.app_name1));
        serviceToTv.setText(getString(R.string.sombank));

        infoMessageTv.setText(getString(R.string.info_msg_sombank));
        // Shows the raw amount string from fundExtra after the currency sign, not the rounded
        // value shown in the summary.
        sentAmountTv.setText(getContext().getString(R.string.d_sign) + fundExtra.getAmount());
        transDateTv.setText(transDate);
        accountFromTv.setText(loginResponseData.getAccountNo());
        accountFromRefNo.setText(tplusRequestNo);
        accountToNoTv.setText(fundExtra.getAccountno());
        accountToRefTv.setText(sombankReferenceNo);

        AppCompatButton okBtn = dialog.findViewById(R.id.ok_success_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this screen with the deposit main fragment before dismissing the
                // dialog.
                replaceFragment(FragmentSomBankMerchantDepositMain.newInstance(), false, getContext());
                dialog.dismiss();

            }
        });
        dialog.show();

    }


    /**
     * Both PIN outcomes are handled here. A valid PIN goes straight to submitDepositFunds, while
     * an invalid one only shows its message as a toast and sends nothing.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                // execute transaction
                submitDepositFunds(pin);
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

    /**
     * Bound to bt_confirm through the view binding. A tap that handleClickQueue rejects, judged
     * against the last accepted tap, is dropped. Otherwise the tap's time is recorded and the PIN
     * dialog opens, so rapid repeat taps do not open several PIN prompts.
     */
    @OnClick(R.id.bt_confirm)
    void confirmT() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // next step
        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }

    /**
     * Posts a force-logout event for every dialogId, so any dialog that reports its positive
     * button to this fragment hands off to whichever EventBus subscriber handles EventForceLogout.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * The negative and neutral buttons take no action on dialogs reporting to this fragment.
     */
    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    private void initializeViews() {
    }

    private void setEventListeners() {
    }

    private boolean validateAccountBalance() {
        return true;
    }


}
