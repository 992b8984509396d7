/*
 * Shows the details of a pending transfer for confirmation and submits it once the user enters a
 * PIN. newInstance puts a TransactionBE and a FarawayExtra into the arguments. onViewCreated reads
 * them back, and setTransactionDetails decrypts the name and fee, computes the rounded total,
 * fills the views and records the shown values in a TransactionStatus. A confirm click is
 * throttled, checked against the balance and then opens a PIN dialog that calls submitTransfer. On
 * success the stored balance is updated and an EventTransaction carrying the status is posted; on
 * error the status code chooses between logout, a session-out dialog and an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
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

public class TransferConfirmFragment extends BaseFragment implements DialogCallback{

    @Bind(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;
    @Bind(R.id.tv_transaction_fee_option_info)
    TextView tv_fee_option_info;
    @Bind(R.id.tv_beneficiary_name)
    TextView tv_beneficiary_name;
    @Bind(R.id.tv_beneficiary_number)
    TextView tv_beneficiary_number;
    @Bind(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;
    @Bind(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;
    @Bind(R.id.iv_beneficiary_image)
    ImageView iv_beneficiary_image;

    /**
     * Argument keys shared by newInstance and getBundleExtras; both must use the same constants,
     * or getParcelable returns null.
     */
    private static final String EXTRA_KEY_BENEFECIERY_BE = "benefeciery_be";
    private static final String EXTRA_KEY_TRANSACTION_EXTRA = "transaction_extra";
    private FarawayExtra farawayExtra;
    /**
     * Set from the arguments in getBundleExtras; setTransactionDetails and submitTransfer both
     * dereference it, so the arguments must be read first.
     */
    private TransactionBE transactionBEExtra = null;
    /**
     * Filled by setTransactionDetails with the shown name, number, image and total, then posted
     * unchanged after a successful transfer.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    /**
     * Both objects go in as parcelables under the argument keys, so they are kept when the system
     * recreates the fragment.
     */
    public static TransferConfirmFragment newInstance(TransactionBE transactionBE, FarawayExtra extra) {
        TransferConfirmFragment fragment = new TransferConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_KEY_BENEFECIERY_BE, transactionBE);
        bundle.putParcelable(EXTRA_KEY_TRANSACTION_EXTRA, extra);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_transfer_confirm;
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
        // getBundleExtras writes into the bound views, so it runs here, after view creation,
        // rather than in onCreate.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());

    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_transfer));
    }

    private void getBundleExtras(Bundle bundle) {
        // Without arguments the fields stay null and the detail views stay empty; only a toast is
        // shown.
        if (bundle != null) {
            transactionBEExtra = bundle.getParcelable(EXTRA_KEY_BENEFECIERY_BE);
            farawayExtra = bundle.getParcelable(EXTRA_KEY_TRANSACTION_EXTRA);
            setTransactionDetails();
        } else ToastHelper.show(getString(R.string.something_wrong));
    }


    /**
     * Elapsed realtime of the last confirm click that passed the throttle; 0 until the first one.
     */
    private long mLastClickTime = 0;

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // The time is recorded before validation, so a click rejected for low balance still counts
        // toward the throttle.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (!validateAccountBalance()) {
            return;
        }
        confirmTransaction();

    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    private void displayPinDialog() {
        // onOk starts the network submit with the PIN as entered, while onInvalidPin only shows
        // the dialog's message as a toast.
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {

                submitTransfer(pin);
            }

            @Override
            public void onInvalidPin(String errorMessage) {
                ToastHelper.show(errorMessage);
            }
        });
    }

    /**
     * This fragment is the callback of the session-out dialog in submitTransfer, so its positive
     * button forces logout; buttonId is not checked.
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

    private void submitTransfer(String mPassword) {
        // Both server callbacks hide this progress dialog, so every outcome of the request closes
        // it.
        ProgressDialogHelper.showProgressDialog(getContext());
        // A new TransactionBE is built instead of sending the argument object; only the
        // beneficiary id is copied from it.
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        beneficiaryBE.setBeneficiaryId(transactionBEExtra.getBeneficiaryBE().getBeneficiaryId());
        // The mobile number is taken from farawayExtra.getAccountNo, not from the stored
        // beneficiary.
        beneficiaryBE.setMobileNo(farawayExtra.getAccountNo());

        mobileUsersBE.setDeviceCode(deviceCode);
        // The PIN, amount and fee option id are encrypted with deSedeEncryption, while the sender
        // message is sent as plain text.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(mPassword));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        transactionBE.setAmount(deSedeEncryption.encrypt(farawayExtra.getAmount()));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(farawayExtra.getFeesOptionId()));
        transactionBE.setSenderMessage(farawayExtra.getMessage());

        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        dataProcessController.getTransferDataController().submitTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                ProgressDialogHelper.hideProgressDialog();
                playSound();

                // The result is cast straight to TransferResponse, and its account balance is
                // stored before the event is posted.
                TransferResponse transferResponse = (TransferResponse) t;
                String newAccountBalance = transferResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(newAccountBalance);
                EventBus.getDefault().post(new EventTransaction(28, transactionStatus, null));
            }

            @Override
            public void onError(DraretecError draretecError) {
                ProgressDialogHelper.hideProgressDialog();

                // Status code 99 forces logout at once, 187 opens the session-out dialog with this
                // fragment as its callback, and any other code shows its description in an error
                // dialog.
                if (draretecError.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (draretecError.getStatusCode().equals("187")) {
                    showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), TransferConfirmFragment.this);
                } else
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
            }
        });
    }

    private void setTransactionDetails() {
        BeneficiaryBE beneficiaryBE = transactionBEExtra.getBeneficiaryBE();
        if (beneficiaryBE != null) {
            // The three decrypted name parts are joined with single spaces; the result is also
            // stored as the status name.
            String beneficiaryNameString = deSedeEncryption.decrypt(beneficiaryBE.getFirstName()) + " " +
                    deSedeEncryption.decrypt(beneficiaryBE.getMiddleName()) + " " +
                    deSedeEncryption.decrypt(beneficiaryBE.getLastName());
            String beneficiaryNumber = farawayExtra.getBeneficieryNo();
            String amount = farawayExtra.getAmount();
            String fees = deSedeEncryption.decrypt(transactionBEExtra.getFees());

            tv_beneficiary_name.setText(beneficiaryNameString);
            tv_beneficiary_number.setText(beneficiaryNumber);
            // The fee text is set before any parsing, so it is shown even if the parsing below
            // fails.
            tv_fee_amount.setText(fees + " $");

            String feesOptionId = farawayExtra.getFeesOptionId();
            String feeOptionDescription = dataProcessController.getFeesOptionDescription(feesOptionId);
            tv_fee_option_info.setText(feeOptionDescription);
            double amountValue = 0;
            double netAmount = 0;
            // Example: for amount "100" and fees "2.5", calculateTotalByFessOption gets the fee
            // option id, 100.0 and 2.5; a result of 102.499 rounds to 102.5 and is shown as "102.5
            // $". If either string is not a number, tv_total is left unset, netAmount stays 0 and
            // the confirm button is disabled.
            try {
                amountValue = Double.parseDouble(amount);

                double feesValue = Double.parseDouble(fees);
                netAmount = dataProcessController.calculateTotalByFessOption(feesOptionId, amountValue, feesValue);
                netAmount = MathUtil.round(netAmount, 2);
                tv_total.setText(MathUtil.removeExponential(netAmount) + " $");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastHelper.show(getString(R.string.something_wrong));
                getView().findViewById(R.id.bt_confirm).setEnabled(false);
            }

            try {
                // This also runs after a parse failure; amountValue is then 0, or the amount
                // already parsed if only the fee failed.
                amountValue = MathUtil.round(amountValue, 2);
                tv_amount.setText(MathUtil.removeExponential(amountValue) + " $");
            } catch (NumberFormatException e) {
            }

            Bitmap beneficiaryBitmap = null;
            try {
                // Any decoding exception is swallowed. A null bitmap leaves the layout's default
                // image and is still stored in the status.
                beneficiaryBitmap = ImageUtil.convertBase64StringToBitmap(beneficiaryBE.getBeneficiaryImage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (beneficiaryBitmap != null) {
                iv_beneficiary_image.setImageBitmap(beneficiaryBitmap);
            }

            transactionStatus.setBeneficiaryName(beneficiaryNameString);
            transactionStatus.setMobile(beneficiaryNumber);
            transactionStatus.setBeneficiaryImage(beneficiaryBitmap);
            // The status carries the rounded total from the fee option rather than the entered
            // amount; it is 0 if parsing failed.
            transactionStatus.setAmount(netAmount);
        }
    }

    private boolean validateAccountBalance() {
        //check if account balance suffecient
        String totalAmountString = tv_total.getText().toString();
        // The balance check reads back the total text written by setTransactionDetails and drops
        // its two-character " $" suffix; for example, "102.5 $" becomes "102.5".
        totalAmountString = totalAmountString.substring(0, totalAmountString.length() - 2); // remove " $"
        // If the balance falls short, an error dialog with code -4 is shown and the PIN dialog
        // never opens.
        if (!dataProcessController.hasSufficientBalance(totalAmountString)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }

    private void setEventListeners() {

    }


}
