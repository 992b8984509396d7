/*
 * Shows the confirmation screen for a payment and, once the user enters a PIN, submits the
 * transfer to the server. newInstance packs the transaction and the cash-out extra as parcelables
 * in the arguments. getBundleExtras copies them into fields, and setTransactionDetails decrypts
 * the names and fee, fills the labels and records a TransactionStatus. A tap on confirm checks the
 * displayed total against the cached balance and opens the PIN dialog, after which submitTransfer
 * sends the encrypted request. A successful reply updates the cached balance and posts an
 * EventTransaction carrying that TransactionStatus; an error either forces a logout or shows a
 * dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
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
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class PaymentConfirmFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.tv_beneficiary_name)
    TextView tv_beneficiary_name;
    @BindView(R.id.tv_beneficiary_number)
    TextView tv_beneficiary_number;
    @BindView(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;
    @BindView(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;
    @BindView(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;
    @BindView(R.id.iv_beneficiary_image)
    ImageView iv_beneficiary_image;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_message)
    TextView tv_message;

    /**
     * Bundle keys shared by newInstance and getBundleExtras; both must use the same strings, or
     * the extras read back as null.
     */
    private static final String EXTRA_KEY_BENEFECIERY_BE = "benefeciery_be";
    private static final String EXTRA_KEY_CASHOUT_EXTRA = "cashout_extra";

    /**
     * Set from the arguments in getBundleExtras. setTransactionDetails and submitTransfer both
     * dereference it, so they expect getBundleExtras to have run with non-null arguments.
     */
    private TransactionBE transactionBEExtra = null;
    private FarawayExtra farawayExtra;
    /**
     * Filled by setTransactionDetails with the name, number, image and total, then posted
     * unchanged inside the EventTransaction after a successful transfer.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Elapsed-realtime stamp of the last accepted confirm tap, passed to Utils.handleClickQueue so
     * that repeated taps are dropped.
     */
    private long mLastClickTime = 0;

    public PaymentConfirmFragment() {
        //default constructor
    }

    /**
     * Both objects go into the arguments bundle as parcelables, so the framework can recreate the
     * fragment with the same input.
     */
    public static PaymentConfirmFragment newInstance(final TransactionBE benefecieryTransactionBE, final FarawayExtra bodyCashout) {
        PaymentConfirmFragment fragment = new PaymentConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_BENEFECIERY_BE, benefecieryTransactionBE);
        args.putParcelable(EXTRA_KEY_CASHOUT_EXTRA, bodyCashout);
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
        // onViewCreated has already run setTransactionDetails through getBundleExtras, and this
        // call repeats it on the same fields, so that method must give the same result when run
        // twice.
        setTransactionDetails();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the base class's callback that this fragment is loaded before any label is
        // filled.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Arguments are read last, so the amount and beneficiary labels are filled after the title
        // is set.
        getBundleExtras(getArguments());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_payment_confirm;
    }

    private void getBundleExtras(Bundle arguments) {
        // Without arguments nothing is copied and only a toast is shown, so the extras keep their
        // initial values.
        if (arguments != null) {
            transactionBEExtra = arguments.getParcelable(EXTRA_KEY_BENEFECIERY_BE);
            farawayExtra = arguments.getParcelable(EXTRA_KEY_CASHOUT_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_payment));
    }

    private void setTransactionDetails() {
        BeneficiaryBE beneficiaryBE = transactionBEExtra.getBeneficiaryBE();

        // When the transaction carries no beneficiary, no label is filled and transactionStatus
        // keeps its defaults.
        if (beneficiaryBE != null) {

            // Each name part is decrypted on its own, and the two separating spaces are added
            // whatever a part contains.
            String beneficiaryName = deSedeEncryption.decrypt(beneficiaryBE.getFirstName())
                    + " "
                    + deSedeEncryption.decrypt(beneficiaryBE.getMiddleName())
                    + " "
                    + deSedeEncryption.decrypt(beneficiaryBE.getLastName());
            // The number and amount come in plain form from the cash-out extra, while the fee
            // comes encrypted from the transaction and is decrypted here.
            String beneficiaryNo = farawayExtra.getBeneficieryNo();
            String amount = farawayExtra.getAmount();
            String feeAmount = deSedeEncryption.decrypt(transactionBEExtra.getFees());
            tv_beneficiary_name.setText(beneficiaryName);
            tv_beneficiary_number.setText(beneficiaryNo);
            tv_fee_amount.setText(feeAmount + " $");

            tv_message.setText(farawayExtra.getMessage());

            // Both values start at zero, so a parse failure below leaves 0 in transactionStatus
            // rather than a stale value.
            double amountValue = 0;
            double amountTotal = 0;
            // The total is the entered amount plus the decrypted fee, rounded to two places:
            // amount "100" and fee "2.5" give 102.5 before formatting. If the fee fails to parse,
            // the exception is swallowed, tv_total is left untouched and amountTotal stays 0, even
            // though amountValue may already hold the amount.
            try {
                amountValue = Double.parseDouble(amount);
                double feeAmountValue = Double.parseDouble(feeAmount);
                amountTotal = amountValue + feeAmountValue;
                amountTotal = MathUtil.round(amountTotal, 2);
                tv_total.setText(MathUtil.removeExponential(amountTotal) + " $");

            } catch (NumberFormatException e) {
            }

            // Runs even when the first block failed, so the amount label still shows amountValue:
            // the parsed amount, or 0 when the amount itself did not parse.
            try {
                double amountRounded = MathUtil.round(amountValue, 2);
                tv_amount.setText(MathUtil.removeExponential(amountRounded) + " $");

            } catch (NumberFormatException e) {
            }

            // A failed image decode is only logged. The image view then keeps its current image,
            // and transactionStatus receives a null bitmap.
            Bitmap mobileUserBitmap = null;
            try {
                mobileUserBitmap = ImageUtil.convertBase64StringToBitmap(beneficiaryBE.getBeneficiaryImage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mobileUserBitmap != null) {
                iv_beneficiary_image.setImageBitmap(mobileUserBitmap);
            }

            transactionStatus.setBeneficiaryName(beneficiaryName);
            transactionStatus.setMobile(beneficiaryNo);
            transactionStatus.setBeneficiaryImage(mobileUserBitmap);
            // Stores the fee-inclusive total rather than the bare amount, so this is the figure
            // the transaction event reports.
            transactionStatus.setAmount(amountTotal);
        }
    }

    /**
     * Builds the transfer request from the stored extras and the entered PIN. The progress dialog
     * shown first is hidden again in both callbacks.
     */
    private void submitTransfer(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();
        // Only the beneficiary id comes from the incoming transaction. The mobile number sent is
        // the extra's account number, not the beneficiary number shown on screen.
        beneficiaryBE.setBeneficiaryId(transactionBEExtra.getBeneficiaryBE().getBeneficiaryId());
        beneficiaryBE.setMobileNo(farawayExtra.getAccountNo());
        mobileUsersBE.setDeviceCode(deviceCode);
        // The PIN, amount, fee option and message are all sent encrypted with the base class's
        // deSedeEncryption, the same object used to decrypt the displayed values.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        // key1 and key2 are read from RegistrationActivity's static fields at the moment the
        // request is built.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setAmount(deSedeEncryption.encrypt(farawayExtra.getAmount()));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(farawayExtra.getFeesOptionId()));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(farawayExtra.getMessage()));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().submitTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {

                ProgressDialogHelper.hideProgressDialog();

                // The response is assumed to be a TransferResponse. The MobileUsersBE it returns
                // supplies the new balance, which is cached in dataProcessController.
                TransferResponse transferResponse = (TransferResponse) response;
                TransactionBE responseTransactionBE = transferResponse.getTransactionBE();
                MobileUsersBE mobileUsers = responseTransactionBE.getMobileUsersBE();
                String accountBalance = mobileUsers.getAccountBalance();
                dataProcessController.setAccountBalance(accountBalance);
                // Subscribers receive the status gathered in setTransactionDetails under the
                // payment-confirm event constant.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_PAYMENT_CONFIRM, transactionStatus, null));
            }

            @Override
            public void onError(DraretecError error) {

                ProgressDialogHelper.hideProgressDialog();

                // ERROR_99 logs out at once. TWK_ER_187 shows a session dialog with this fragment
                // as its callback, and that callback's positive button also posts
                // EventForceLogout. Any other code shows the server's description in an error
                // dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), PaymentConfirmFragment.this);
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
                submitTransfer(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Reads the total back from tv_total instead of recomputing it. The last two characters, the "
     * $" suffix added in setTransactionDetails, are cut off, so "102.5 $" becomes "102.5" before
     * the balance check.
     */
    private boolean validateAccountBalance() {
        String totalTextAmount = tv_total.getText().toString();
        // Text shorter than two characters cannot hold that suffix, so it is treated as an error
        // and no PIN is asked for.
        if (totalTextAmount.length() < 2) {
            ToastHelper.show(getString(R.string.something_wrong));
            return false;
        }
        String amount = totalTextAmount.substring(0, totalTextAmount.length() - 2);
        if (!dataProcessController.hasSufficientBalance(amount)) {
            // The code "-4" is only passed through to the error dialog.
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * Ignores the tap when Utils.handleClickQueue reports it against the previous accepted time.
     * Otherwise it records the new time, checks the balance and only then asks for the PIN.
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

    @Override
    public void onButtonNegative(int dialogId) {

    }

    /**
     * The session-out dialog in submitTransfer registers this fragment, so its positive button
     * leads to a forced logout. The dialog id is not consulted.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    private void setEventListeners() {
        //nothing to do here
    }
}
