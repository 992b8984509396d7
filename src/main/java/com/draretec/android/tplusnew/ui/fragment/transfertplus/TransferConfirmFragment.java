/*
 * Shows a confirmation screen for a transfer to a saved beneficiary and submits the transfer once
 * the user confirms. onViewCreated reads the arguments stored by newInstance, fills the name,
 * number, amount, fee and total labels, and copies the same values into a TransactionStatus. A tap
 * on the confirm button checks the balance against the total on screen and then asks for a PIN.
 * The PIN callback builds and sends the transfer request. A successful response updates the stored
 * balance and opens a receipt; a server error leads to a forced logout, a session dialog or an
 * error dialog, depending on its status code.
 */
package com.draretec.android.tplusnew.ui.fragment.transfertplus;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * Acts as its own DialogCallback, so the session dialog shown from submitTransfer reports its
 * buttons back to this fragment.
 */
public class TransferConfirmFragment extends _BaseFragment implements DialogCallback {

    private static final String EXTRA_KEY_BENEFECIERY_BE = "benefeciery_be";
    private static final String EXTRA_KEY_TRANSACTION_EXTRA = "transaction_extra";
    /**
     * Holds the amount, fee option id, message, account number and beneficiary number as plain
     * strings. getBundleExtras sets it, and both setTransactionDetails and submitTransfer read it.
     */
    private FarawayExtra farawayExtra;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_beneficiary_name)
    TextView tv_beneficiary_name;
    @BindView(R.id.ben_mobile_tv)
    TextView ben_mobile_tv;
    @BindView(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;
    @BindView(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;
    @BindView(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;
    @BindView(R.id.tv_transaction_fee_option_info)
    TextView tv_fee_option_info;
    @BindView(R.id.iv_beneficiary_image)
    ImageView iv_beneficiary_image;
    /**
     * Supplies the beneficiary and the encrypted fee. It stays null until getBundleExtras runs
     * with a bundle, and setTransactionDetails and submitTransfer dereference it.
     */
    private TransactionBE transactionBEExtra = null;
    /**
     * Collects the values shown on screen. Its amount is the computed total rather than the
     * entered amount, and that total becomes the receipt amount after success.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Elapsed-realtime of the last confirm tap that passed Utils.handleClickQueue; zero before the
     * first tap.
     */
    private long mLastClickTime = 0;

    /**
     * Stores both objects under the same keys that getBundleExtras reads back, so they survive
     * re-creation of the fragment.
     */
    public static TransferConfirmFragment newInstance(TransactionBE beneficieryBE, FarawayExtra transactionExtra) {
        TransferConfirmFragment fragment = new TransferConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_BENEFECIERY_BE, beneficieryBE);
        args.putParcelable(EXTRA_KEY_TRANSACTION_EXTRA, transactionExtra);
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
        // The labels are set up before the arguments are read, because setTransactionDetails
        // writes into the bound views.
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_transfer_tplus));
    }

    /**
     * Without a bundle the fields stay null, the detail labels stay unfilled, and only a toast is
     * shown.
     */
    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            transactionBEExtra = bundle.getParcelable(EXTRA_KEY_BENEFECIERY_BE);
            farawayExtra = bundle.getParcelable(EXTRA_KEY_TRANSACTION_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    /**
     * Encrypts the PIN, amount and fee option id with deSedeEncryption, but sends the message as
     * entered. The beneficiary's mobile number field carries farawayExtra's account number. Both
     * callbacks hide the progress dialog opened here.
     */
    private void submitTransfer(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        beneficiaryBE.setBeneficiaryId(transactionBEExtra.getBeneficiaryBE().getBeneficiaryId());
        beneficiaryBE.setMobileNo(farawayExtra.getAccountNo());
        mobileUsersBE.setDeviceCode(this.deviceCode);
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setAmount(deSedeEncryption.encrypt(farawayExtra.getAmount()));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(farawayExtra.getFeesOptionId()));
        transactionBE.setSenderMessage(farawayExtra.getMessage());
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        this.dataProcessController.getTransferDataController().submitTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                playSound();
                TransferResponse response = (TransferResponse) data;
                // The new balance arrives inside the response and is stored through
                // dataProcessController.setAccountBalance.
                String accountBalance = response.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(accountBalance);
                TransactionBE transaction = response.getTransactionBE();
                // Replaces the server's amount with the total computed for display; String.valueOf
                // turns a total of 102.5 into "102.5".
                transaction.setAmount(String.valueOf(transactionStatus.getAmount()));
                showTPlusReceipt(transaction, getString(R.string.tplus), null);
            }

            @Override
            public void onError(DraretecError serverError) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout at once. TWK_ER_187 first shows a session dialog, whose
                // positive button logs out through onButtonPositive. Any other code shows the
                // server's description.
                if (serverError.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (serverError.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(serverError.getStatusDescription(), serverError.getStatusCode(), TransferConfirmFragment.this);
                } else {
                    showErrorDialog(serverError.getStatusDescription(), serverError.getStatusCode());
                }
            }
        });

    }

    /**
     * Fills the labels only when the extra carries a beneficiary. The name is the decrypted first,
     * middle and last names joined by single spaces.
     */
    private void setTransactionDetails() {
        BeneficiaryBE benefeciary = transactionBEExtra.getBeneficiaryBE();
        if (benefeciary != null) {
            String beneficiaryName = deSedeEncryption.decrypt(benefeciary.getFirstName()) + " " + deSedeEncryption.decrypt(benefeciary.getMiddleName()) + " " + deSedeEncryption.decrypt(benefeciary.getLastName());
            String benefeciaryNumber = farawayExtra.getBeneficieryNo();
            String Amount = farawayExtra.getAmount();
            // The fee arrives encrypted in transactionBEExtra, while farawayExtra holds the amount
            // in plain text.
            String feeAmount = deSedeEncryption.decrypt(transactionBEExtra.getFees());
            tv_beneficiary_name.setText(beneficiaryName);
            ben_mobile_tv.setText(benefeciaryNumber);
            tv_fee_amount.setText(feeAmount + " $");
            String feeOptionID = farawayExtra.getFeesOptionId();
            String feeOptionDescription = dataProcessController.getFeesOptionDescription(feeOptionID);
            tv_fee_option_info.setText(feeOptionDescription);
            // If parsing fails, total stays 0, and that 0 is what transactionStatus records.
            double total = 0, amount = 0;
            double fees = 0;
            try {
                amount = Double.parseDouble(Amount);
                fees = Double.parseDouble(feeAmount);
                // The fee option decides how amount and fee combine. The result is rounded to two
                // places and written without exponent notation, followed by the " $" suffix that
                // validateAccountBalance later removes.
                total = dataProcessController.calculateTotalByFessOption(feeOptionID, amount, fees);
                total = MathUtil.round(total, 2);
                tv_total.setText(MathUtil.removeExponential(total) + " $");

            } catch (NumberFormatException e) {
                ToastHelper.show(getString(R.string.something_wrong));
                // A non-numeric amount or fee disables the confirm button, so no transfer can go
                // out with an unknown total.
                getView().findViewById(R.id.bt_confirm).setEnabled(false);
            }

            // Kept apart from the total so the amount still shows when only the fee failed to
            // parse; if the amount itself failed to parse, it shows as 0.
            try {
                amount = MathUtil.round(amount, 2);
                tv_amount.setText(MathUtil.removeExponential(amount) + " $");
            } catch (NumberFormatException e) {
            }

            // If the image is missing or cannot be decoded, the ImageView is left unchanged and
            // transactionStatus records a null image.
            Bitmap file = null;
            try {
                file = ImageUtil.convertBase64StringToBitmap(benefeciary.getBeneficiaryImage());

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                iv_beneficiary_image.setImageBitmap(file);
            }

            transactionStatus.setBeneficiaryName(beneficiaryName);
            transactionStatus.setMobile(benefeciaryNumber);
            transactionStatus.setBeneficiaryImage(file);
            transactionStatus.setAmount(total);
        }
    }

    /**
     * Only a PIN the dialog accepts reaches submitTransfer; the dialog's error text for an invalid
     * one is shown as a toast.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                submitTransfer(pin);
            }

            @Override
            public void onInvalidPin(String error) {
                ToastHelper.show(error);
            }
        });
    }

    /**
     * Reads the total back from its label rather than from transactionStatus, so the check uses
     * the same rounded text the user saw. When the balance is too low, it shows the
     * insufficient-balance message with code "-4".
     */
    private boolean validateAccountBalance() {
        boolean isValidBalance = false;
        String text = tv_total.getText().toString();
        // drop the trailing " $" currency suffix
        text = text.substring(0, text.length() - 2);
        // For a label of "102.5 $", the value passed on is "102.5".
        isValidBalance = dataProcessController.hasSufficientBalance(text);
        if (!isValidBalance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
        }
        return isValidBalance;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * The tap time is updated only for taps that get past handleClickQueue. The balance check must
     * pass before the PIN dialog opens.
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

    /**
     * Called from the session dialog shown for TWK_ER_187. A positive press logs out whatever the
     * dialogID.
     */
    @Override
    public void onButtonPositive(int dialogID) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogID) {

    }

    @Override
    public void onButtonNeutral(int dialogID) {
    }

    private void setEventListeners() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_transfer_confirm;
    }


}
