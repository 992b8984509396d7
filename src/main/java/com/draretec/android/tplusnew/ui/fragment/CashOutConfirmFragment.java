/*
 * Shows a cash-out for confirmation and then submits it. The TransactionBE and FarawayExtra stored
 * in the arguments give the beneficiary name and fee, which are decrypted, and the number and
 * amount. The name, number, amount, fee and rounded total are shown on screen and copied into
 * transactionStatus for the receipt. A confirm tap is debounced, the shown total is checked
 * against the balance held by the controller, and a PIN is asked for before the request is built
 * and sent. On success the new balance is stored and a receipt is shown; on error the app either
 * forces logout, opens a session-out dialog answered through this fragment's DialogCallback, or
 * shows an error dialog.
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
import com.draretec.android.tplusnew.util.ImageUtil;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * Implements DialogCallback so the session-out dialog opened in submitTransfer can report its
 * buttons back to this fragment.
 */
public class CashOutConfirmFragment extends _BaseFragment implements DialogCallback {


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


    /**
     * Argument keys; newInstance and getBundleExtras must use the same strings, or the parcelables
     * read back as null.
     */
    private static final String EXTRA_KEY_CASHOUT_EXTRA = "cashout_extra";

    private static final String EXTRA_KEY_BENEFECIERY_BE = "benefeciery_be";

    /**
     * Transaction passed in through newInstance; it supplies the beneficiary and the encrypted
     * fee, and setTransactionDetails needs it set before it runs.
     */
    private TransactionBE transactionBEExtra = null;

    /**
     * As built by CashOutFragment, it holds the plain amount, beneficiary number, account number,
     * fees option and message that the request is rebuilt from.
     */
    private FarawayExtra farawayExtra = null;

    /**
     * Collects the display values for the receipt; its amount is the rounded total including the
     * fee.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();


    /**
     * Time of the last accepted confirm tap, from SystemClock.elapsedRealtime, passed to
     * Utils.handleClickQueue to drop quick repeat taps.
     */
    private long mLastClickTime = 0;

    /**
     * Stores both objects as Parcelables in the arguments, so they are available again when the
     * system recreates the fragment.
     */
    public static CashOutConfirmFragment newInstance(TransactionBE mTransactionBE, FarawayExtra farawayExtra) {
        CashOutConfirmFragment f = new CashOutConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_BENEFECIERY_BE, mTransactionBE);
        args.putParcelable(EXTRA_KEY_CASHOUT_EXTRA, farawayExtra);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has already read the arguments, so the views are filled a
        // second time with the same values.
        setTransactionDetails();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_cashout_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Reads the arguments last; getBundleExtras calls setTransactionDetails itself once both
        // objects are loaded.
        getBundleExtras(getArguments());
    }

    /**
     * With no arguments bundle both fields stay null and only a toast is shown.
     */
    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            transactionBEExtra = bundle.getParcelable(EXTRA_KEY_BENEFECIERY_BE);
            farawayExtra = bundle.getParcelable(EXTRA_KEY_CASHOUT_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setEventListeners() {

    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_cash_out));
    }


    /**
     * Fills the confirmation views from the two argument objects and mirrors the values into
     * transactionStatus; when the transaction has no beneficiary, nothing is shown or recorded.
     */
    private void setTransactionDetails() {
        BeneficiaryBE beneficiaryBE = transactionBEExtra.getBeneficiaryBE();

        if (beneficiaryBE != null) {

            String firstName = deSedeEncryption.decrypt(beneficiaryBE.getFirstName());
            String middleName = deSedeEncryption.decrypt(beneficiaryBE.getMiddleName());
            String lastName = deSedeEncryption.decrypt(beneficiaryBE.getLastName());

            // Parts are joined with single spaces whatever their content, so an empty decrypted
            // middle name leaves two spaces between first and last name.
            String beneficieryName = firstName + " " + middleName + " " + lastName;
            // The number and amount come from farawayExtra as they are, while the fee must be
            // decrypted from the transaction.
            String beneficieryNo = farawayExtra.getBeneficieryNo();


            String amount = farawayExtra.getAmount();
            String cash_out_fee_amount = deSedeEncryption.decrypt(transactionBEExtra.getFees());


            tv_beneficiary_name.setText(beneficieryName);
            tv_beneficiary_number.setText(beneficieryNo);
            tv_fee_amount.setText(cash_out_fee_amount + " $");

            // Starting at zero matters: if the amount fails to parse, the amount view shows 0 and
            // transactionStatus records a total of 0. If only the fee fails, the parsed amount is
            // still shown. In both cases tv_total keeps its layout text.
            double tempAmount = 0;
            double tempFees = 0;
            double finalTotal = 0;

            try {
                // For example, amount "10" and fee "0.25" give 10.25, which is rounded to two
                // places by MathUtil.round and formatted by MathUtil.removeExponential.
                tempAmount = Double.parseDouble(amount);
                tempFees = Double.parseDouble(cash_out_fee_amount);
                finalTotal = tempAmount + tempFees;
                finalTotal = MathUtil.round(finalTotal, 2);
                // The " $" suffix must stay exactly two characters, because validateAccountBalance
                // cuts the last two characters off this text.
                tv_total.setText(MathUtil.removeExponential(finalTotal) + " $");
            } catch (NumberFormatException ne) {

            }

            try {
                // The amount is rounded and shown in its own block, so it still appears when the
                // fee parse failed above.
                tempAmount = MathUtil.round(tempAmount, 2);
                tv_amount.setText(MathUtil.removeExponential(tempAmount) + " $");
            } catch (NumberFormatException ne) {

            }

            // Declared outside the try so that a failed decode still records null as the receipt
            // image.
            Bitmap bitmap = null;
            try {
                // The image arrives as a Base64 string on the beneficiary; any decoding exception
                // is printed and the view keeps its current image.
                bitmap = ImageUtil.convertBase64StringToBitmap(beneficiaryBE.getBeneficiaryImage());
                if (bitmap != null) {
                    iv_beneficiary_image.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            transactionStatus.setBeneficiaryName(beneficieryName);
            transactionStatus.setMobile(beneficieryNo);
            transactionStatus.setBeneficiaryImage(bitmap);
            transactionStatus.setAmount(finalTotal);

        }
    }

    /**
     * Sends the cash-out with the PIN from the dialog. The beneficiary id comes from the passed
     * transaction, the account number from farawayExtra, the user identity from loginResponseData,
     * and key1/key2 from RegistrationActivity.
     */
    private void submitTransfer(String pin) {
        // Both callbacks hide this progress dialog before doing anything else.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();

        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        beneficiaryBE.setBeneficiaryId(transactionBEExtra.getBeneficiaryBE().getBeneficiaryId());
        // The beneficiary's mobile number field carries the account number chosen on the previous
        // screen.
        beneficiaryBE.setMobileNo(farawayExtra.getAccountNo());

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());

        // Here only the PIN, amount, fees option and message go through deSedeEncryption; ids and
        // the account number are set as they are.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));


        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);


        transactionBE.setAmount(deSedeEncryption.encrypt(farawayExtra.getAmount()));
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt(farawayExtra.getFeesOptionId()));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(farawayExtra.getMessage()));

        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().SubmitTransferCashOut(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T payload) {

                ProgressDialogHelper.hideProgressDialog();

                // The payload is cast to TransferResponse; the new balance is read from the
                // MobileUsersBE nested in its transaction.
                TransferResponse transferResponse = (TransferResponse) payload;
                TransactionBE mTransactionBE = transferResponse.getTransactionBE();
                MobileUsersBE mobileUsersBE = mTransactionBE.getMobileUsersBE();
                String accountBalance = mobileUsersBE.getAccountBalance();

                //set total balance in data process controller
                dataProcessController.setAccountBalance(accountBalance);

                // This is the same transaction read above; its amount is overwritten before
                // showTPlusReceipt builds the receipt from it.
                TransactionBE transactionBE = transferResponse.getTransactionBE();

                //the receipt shows the calculated total as amount
                transactionBE.setAmount(String.valueOf(transactionStatus.getAmount()));

                showTPlusReceipt(transactionBE, getString(R.string.tplus), null);
            }

            @Override
            public void onError(DraretecError error) {
               ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces logout through the EventBus. TWK_ER_187 opens a session-out
                // dialog whose positive button, through onButtonPositive, also forces logout. Any
                // other code shows the server's description.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), CashOutConfirmFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });

    }

    /**
     * A valid PIN goes straight to submitTransfer; an invalid one only shows the dialog's message
     * as a toast, and nothing is sent.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                submitTransfer(pin);
            }

            @Override
            public void onInvalidPin(String invalidTxt) {
                ToastHelper.show(invalidTxt);
            }
        });
    }

    /**
     * Reads the amount back from the total view instead of recomputing it: dropping the last two
     * characters turns "25.5 $" into "25.5" for hasSufficientBalance. A failure shows the
     * insufficient-balance dialog with code "-4".
     */
    private boolean validateAccountBalance() {
        String amtLabel = tv_total.getText().toString();
        String amtString = amtLabel.substring(0, amtLabel.length() - 2);

        if (!dataProcessController.hasSufficientBalance(amtString)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }


    private void confirmTransaction() {
        displayPinDialog();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // If handleClickQueue finds this tap too soon after mLastClickTime, the tap is ignored and
        // the time is not updated.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.hideSoftKeyboard(getActivity());

        // The balance is checked before the PIN is asked for, so with too little balance the PIN
        // dialog never opens.
        if (validateAccountBalance()) {
            confirmTransaction();
        }

    }


    /**
     * The session-out dialog opened in submitTransfer passes this fragment as its callback, and
     * its positive button forces logout whatever the tag.
     */
    @Override
    public void onButtonPositive(int dialogTag) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogTag) {

    }

    @Override
    public void onButtonNeutral(int dialogTag) {

    }
}
