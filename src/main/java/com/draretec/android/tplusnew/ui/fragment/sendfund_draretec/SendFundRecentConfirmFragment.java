/*
 * Shows a confirmation screen for sending funds to a recent beneficiary, built from a parcelable
 * RemittanceSndFundExtra that newInstance stores in the fragment arguments. onViewCreated reads
 * that extra and fills in the name, phone, city, fee, amount and total, and records the name,
 * phone and rounded total in transactionStatus. A confirm tap passes a time check, then a balance
 * check against the displayed total, then asks for a PIN, and only then does submitRemittance
 * build and send the request. On success the stored balance is updated and a receipt is shown; on
 * error the user is logged out, shown a session dialog or shown an error dialog, depending on the
 * status code.
 */
package com.draretec.android.tplusnew.ui.fragment.sendfund_draretec;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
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
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class SendFundRecentConfirmFragment extends _BaseFragment implements DialogCallback {

    /**
     * newInstance writes the extra under this key and getBundleExtras reads it back, so both must
     * use the same key.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;
    @BindView(R.id.tv_remitance_be_name)
    TextView tv_beneficiary_name;
    @BindView(R.id.tv_ben_city)
    TextView tv_ben_city;
    @BindView(R.id.tv_remitance_be_phone)
    TextView tv_beneficiary_number;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;

    /**
     * Set only in getBundleExtras; setTransactionDetails and submitRemittance dereference it
     * without a null check.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Holds the name, phone and rounded fee-inclusive total; on success its amount overwrites the
     * amount in the receipt.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    /**
     * Elapsed-realtime timestamp of the last accepted confirm tap; Utils.handleClickQueue compares
     * against it to drop quick repeat taps.
     */
    private long mLastClickTime = 0;

    public SendFundRecentConfirmFragment() {
    }

    /**
     * The extra goes through the arguments bundle, so the system can restore it when it recreates
     * the fragment.
     */
    public static SendFundRecentConfirmFragment newInstance(RemittanceSndFundExtra fundExtra) {
        SendFundRecentConfirmFragment fragment = new SendFundRecentConfirmFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_remittance_send_confirm;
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

        initializeViews();
        setEventListeners();

        // Runs after the views are bound and the title is set, because setTransactionDetails
        // writes into the bound TextViews.
        getBundleExtras(getArguments());
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send_fund));
    }

    private void setEventListeners() {
    }

    private void getBundleExtras(Bundle args) {
        if (args != null) {
            fundExtra = args.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    /**
     * The beneficiary name is three parts joined by single spaces. City and fees come in encrypted
     * and are decrypted for display, while the amount is used as it arrives.
     */
    private void setTransactionDetails() {

        String beneficiary_name = fundExtra.getBeFirstName() + " " + fundExtra.getBeMidleName() + " " +
                fundExtra.getBeLastName();

        tv_beneficiary_name.setText(beneficiary_name);
        tv_beneficiary_number.setText(fundExtra.getBePhone());

        tv_ben_city.setText(deSedeEncryption.decrypt(fundExtra.getCity()));

        String str_amount = fundExtra.getAmount();
        String str_fees = deSedeEncryption.decrypt(fundExtra.getFees());

        String str_fee_dollar = "$" + str_fees;
        tv_fee.setText(str_fee_dollar);

        // Both start at 0, so if parsing fails the amount label shows 0 and transactionStatus
        // records a total of 0.
        double amount = 0;
        double total_amount = 0;

        // Example: amount "100" and fee "2.5" parse to 102.5, which is rounded to two places and
        // shown with a trailing " $".
        try {
            amount = Double.parseDouble(str_amount);
            double fee = Double.parseDouble(str_fees);
            total_amount = amount + fee;

            total_amount = MathUtil.round(total_amount, 2);
            tv_total_amount.setText(MathUtil.removeExponential(total_amount) + " $");

        } catch (NumberFormatException ignored) {
            // A non-numeric amount or fee disables the confirm button, so these values can never
            // be submitted.
            ToastHelper.show(getString(R.string.something_wrong));
            getView().findViewById(R.id.bt_confirm).setEnabled(false);
        }

        // Runs even after a parse failure above, showing whatever amount parsed, or 0.
        try {
            amount = MathUtil.round(amount, 2);
            tv_amount.setText(MathUtil.removeExponential(amount) + " $");
        } catch (NumberFormatException ignored) {
        }

        transactionStatus.setBeneficiaryName(beneficiary_name);
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(total_amount);
    }

    /**
     * Each callback path hides the progress dialog shown first. The PIN, amount, address, email,
     * phone and sender message are encrypted here. City and country are sent in the form they
     * arrived in, which is the form setTransactionDetails decrypts for display.
     */
    private void submitRemittance(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        beneficiaryBE.setBeneficiaryId(fundExtra.getBeneficiaryId());
        beneficiaryBE.setCity(fundExtra.getCity());
        beneficiaryBE.setCountry(fundExtra.getCountry());
        beneficiaryBE.setAddress(deSedeEncryption.encrypt(fundExtra.getBeAddress()));
        beneficiaryBE.setEmail(deSedeEncryption.encrypt(fundExtra.getMail()));
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(fundExtra.getBePhone()));

        transactionBE.setAmount(deSedeEncryption.encrypt(fundExtra.getAmount()));
        transactionBE.setPurpose(fundExtra.getPurpose());
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(fundExtra.getSenderMessage()));
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBeneficiaryBE(beneficiaryBE);

        dataProcessController.getTransferDataController().submitRemittance4RecentBeneficieries(transactionBE,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T result) {
                        ProgressDialogHelper.hideProgressDialog();
                        TransferResponse transferResponse = (TransferResponse) result;
                        // The balance returned by the server is stored so that later
                        // hasSufficientBalance checks use the new figure.
                        String str_account_balancde = transferResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                        dataProcessController.setAccountBalance(str_account_balancde);
                        TransactionBE transBE = transferResponse.getTransactionBE();
                        // The receipt shows the fee-inclusive total from transactionStatus rather
                        // than the amount in the response, plus readable city and country names
                        // from the extra.
                        transBE.setAmount(String.valueOf(transactionStatus.getAmount()));
                        transBE.setCity(fundExtra.getCityName());
                        transBE.setCountry(fundExtra.getCountryName());
                        showTPlusReceipt(transBE,
                                getString(R.string.draretec), null);
                    }

                    @Override
                    public void onError(DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        // ERROR_99 forces a logout immediately. TWK_ER_187 opens a session dialog
                        // whose positive button reaches onButtonPositive. Any other code shows a
                        // plain error dialog.
                        if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                            EventBus.getDefault().post(new EventForceLogout());
                        } else if(error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                            showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SendFundRecentConfirmFragment.this);
                        } else {
                            showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                        }
                    }
                });
    }

    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String strPin) {
                submitRemittance(strPin);
            }

            @Override
            public void onInvalidPin(String errorMessage) {
                ToastHelper.show(errorMessage);
            }
        });
    }

    /**
     * The check reads the total from the screen text rather than from a number. For example,
     * "102.5 $" becomes "102.5" before it is passed to hasSufficientBalance. If the balance is too
     * low, an error dialog with code "-4" is shown and false is returned.
     */
    private boolean validateAccountBalance() {
        String str_amount_balance;

        String str_actual_balance = tv_total_amount.getText().toString();
        // drop the trailing " $" suffix
        str_amount_balance = str_actual_balance.substring(0, str_actual_balance.length() - 2);
        if (!dataProcessController.hasSufficientBalance(str_amount_balance)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * The order is: time check, balance check, PIN dialog, then submitRemittance from the PIN
     * callback. The timestamp is updated before validation, so a rejected tap still starts the
     * repeat-tap window.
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
     * The only dialog that passes this fragment as its callback is the session-out one, so a
     * positive press always logs out; requestCode is ignored.
     */
    @Override
    public void onButtonPositive(int requestCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int requestCode) {

    }

    @Override
    public void onButtonNeutral(int requestCode) {

    }
}
