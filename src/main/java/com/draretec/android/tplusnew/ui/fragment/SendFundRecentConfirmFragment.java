/*
 * Shows a confirmation screen for sending funds to a recent beneficiary and submits the transfer
 * once the user confirms with a PIN. newInstance stores a RemittanceSndFundExtra in the arguments,
 * and onViewCreated reads it back and fills the bound TextViews, decrypting the fee and adding it
 * to the amount for the total. A click on the confirm button runs a click-timing check, then a
 * balance check against the displayed total, then a PIN dialog whose OK callback calls
 * submitRemittance. The server result either updates the stored account balance and posts an
 * EventTransaction carrying transactionStatus, or sends the error to a logout event, a session
 * dialog or an error dialog.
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
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class SendFundRecentConfirmFragment extends BaseFragment implements DialogCallback {

    /**
     * Argument key shared by newInstance and getBundleExtras; both must use it for the extra to
     * come back out of the arguments.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";
    /**
     * Set from the arguments in getBundleExtras, then read by setTransactionDetails and
     * submitRemittance.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Filled in setTransactionDetails with the name, phone and total, then posted unchanged in the
     * success event.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Elapsed realtime of the last accepted confirm click, 0 until the first one; it is passed to
     * Utils.handleClickQueue to drop repeated taps.
     */
    private long mLastClickTime = 0;

    public static SendFundRecentConfirmFragment newInstance(final RemittanceSndFundExtra fundExtra) {
        SendFundRecentConfirmFragment confirmFragment = new SendFundRecentConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);
        confirmFragment.setArguments(bundle);
        return confirmFragment;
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
        callback.onFragmentLoaded(SendFundRecentConfirmFragment.this);
        // initializeViews and getBundleExtras both write to the bound TextViews, and
        // setTransactionDetails reaches bt_confirm through getView(), so this work happens here
        // rather than in onCreate.
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_remittance_send_confirm;
    }


    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));
    }

    /**
     * With no arguments bundle only a toast is shown: fundExtra stays null and the detail fields
     * keep their layout text.
     */
    private void getBundleExtras(final Bundle bundle) {
        if (bundle != null) {
            fundExtra = bundle.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setTransactionDetails() {
        // The middle name is joined even when it is empty, so a missing one leaves two spaces
        // between the first and last name.
        String beneficiaryName = fundExtra.getBeFirstName() + " " + fundExtra.getBeMidleName() + " " + fundExtra.getBeLastName();
        tv_beneficiary_name.setText(beneficiaryName);
        tv_beneficiary_number.setText(fundExtra.getBePhone());
        tv_beneficiary_address.setText(fundExtra.getBeAddress());
        String amount = fundExtra.getAmount();
        // The fee arrives encrypted in the extra and is decrypted for display and arithmetic,
        // while the amount is used as plain text.
        String _feeValue = deSedeEncryption.decrypt(fundExtra.getFees());
        tv_fee_amount.setText(_feeValue + " $");
        // Each value stays 0 if its parse fails, so an invalid amount leaves amountValue and
        // totAmt at 0, and those zeros reach tv_amount and transactionStatus.
        double amountValue = 0, totAmt = 0, _feesAmount = 0;
        try {
            amountValue = Double.parseDouble(amount);
            // the total is only computed when the amount itself is a valid number
            try {
                _feesAmount = Double.parseDouble(_feeValue);
                // Example: an amount of "10" and a fee of "1.5" give 11.5. MathUtil rounds it to
                // two places, and it is shown with the " $" suffix that validateAccountBalance
                // later strips.
                totAmt = amountValue + _feesAmount;
                totAmt = MathUtil.round(totAmt, 2);
                tv_total.setText(MathUtil.removeExponential(totAmt) + " $");
            } catch (NumberFormatException nfe) {
                ToastHelper.show(getString(R.string.something_wrong));
                // A bad fee disables confirming, because no total could be shown for the balance
                // check to read.
                getView().findViewById(R.id.bt_confirm).setEnabled(false);
            }
        } catch (NumberFormatException nfe) {
        }
        try {
            amountValue = MathUtil.round(amountValue, 2);
            tv_amount.setText(MathUtil.removeExponential(amountValue) + " $");
        } catch (NumberFormatException nfe) {
        }

        // The status amount is the total including the fee, not the transfer amount sent to the
        // server.
        transactionStatus.setBeneficiaryName(beneficiaryName);
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(totAmt);
    }

    @Bind(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;
    @Bind(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;
    @Bind(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;
    @Bind(R.id.tv_remitance_be_address)
    TextView tv_beneficiary_address;
    @Bind(R.id.tv_remitance_be_name)
    TextView tv_beneficiary_name;
    @Bind(R.id.tv_remitance_be_phone)
    TextView tv_beneficiary_number;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Builds the request from fundExtra and the logged-in user's data. It encrypts the PIN, the
     * beneficiary's address, email and mobile, the amount and the sender message, while the id,
     * city, country and purpose go as they are.
     */
    private void submitRemittance(String _pin) {
        // The progress dialog is hidden in both onSuccess and onError, so either outcome closes
        // it.
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE tBE = new TransactionBE();
        MobileUsersBE mBE = new MobileUsersBE();
        BeneficiaryBE beBE = new BeneficiaryBE();

        mBE.setUserName(loginResponseData.getUserName());
        mBE.setDeviceCode(deviceCode);
        mBE.setMobileUserId(loginResponseData.getMobileUserId());
        mBE.setPin(deSedeEncryption.encrypt(_pin));
        mBE.setKey1(RegistrationActivity.key1);
        mBE.setKey2(RegistrationActivity.key2);

        beBE.setBeneficiaryId(fundExtra.getBeneficiaryId());
        beBE.setCity(fundExtra.getCity());
        beBE.setCountry(fundExtra.getCountry());
        beBE.setAddress(deSedeEncryption.encrypt(fundExtra.getBeAddress()));
        beBE.setEmail(deSedeEncryption.encrypt(fundExtra.getMail()));
        beBE.setMobileNo(deSedeEncryption.encrypt(fundExtra.getBePhone()));

        // The submitted amount is the raw amount from the extra; the fee is not added here.
        tBE.setAmount(deSedeEncryption.encrypt(fundExtra.getAmount()));
        tBE.setPurpose(fundExtra.getPurpose());
        tBE.setSenderMessage(deSedeEncryption.encrypt(fundExtra.getSenderMessage()));
        tBE.setMobileUsersBE(mBE);
        tBE.setBeneficiaryBE(beBE);

        dataProcessController.getTransferDataController().submitRemittance4RecentBeneficieries(tBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();
                // The response is cast to TransferResponse, and the returned account balance
                // replaces the stored one before the success event is posted.
                TransferResponse remittanceResponse = (TransferResponse) response;
                String accountBalance = remittanceResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(accountBalance);
                EventBus.getDefault().post(new EventTransaction(42, transactionStatus, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Code "99" forces logout directly. Code "187" shows a session dialog whose
                // positive button, handled by onButtonPositive here, also forces logout. Any other
                // code shows its description in an error dialog.
                if (error.getStatusCode().equals("99")) { //session
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {  //session
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SendFundRecentConfirmFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Only an accepted PIN from the dialog goes on to submitRemittance; an invalid one just shows
     * the dialog's message as a toast.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {

            @Override
            public void onOk(String data) {
                submitRemittance(data);
            }

            @Override
            public void onInvalidPin(String stringData) {
                ToastHelper.show(stringData);
            }
        });
    }

    /**
     * Checks the total shown on screen, not fundExtra. The last two characters, the " $" suffix
     * from setTransactionDetails, are cut off, so "11.5 $" becomes "11.5" for
     * hasSufficientBalance. When the balance is short, an error dialog with code "-4" is shown and
     * false is returned.
     */
    private boolean validateAccountBalance() {
        boolean isSufficient = false;
        String totalAmount = tv_total.getText().toString();
        String amount = totalAmount.substring(0, totalAmount.length() - 2);
        isSufficient = dataProcessController.hasSufficientBalance(amount);
        if (!isSufficient) {
            //amount is greter than account balance so show error to user.
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
        }
        return isSufficient;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // A tap that Utils.handleClickQueue rejects is ignored and leaves mLastClickTime
        // unchanged; an accepted tap resets it before the balance check runs.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        boolean isSufficient = validateAccountBalance();
        if (isSufficient) {
            confirmTransaction();
        }
    }

    private void setEventListeners() {

    }

    /**
     * Reached from the session-out dialog for code "187", where this fragment is passed as the
     * callback; the negative and neutral buttons do nothing.
     */
    @Override
    public void onButtonPositive(int which) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int which) {

    }

    @Override
    public void onButtonNeutral(int which) {

    }
}
