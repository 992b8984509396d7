/*
 * Shows a pending nearby payment request, passed in as a JSON string, and approves it with the
 * user's PIN. newInstance stores the JSON in the fragment arguments, and onViewCreated parses it
 * into the labels and into the shared transactionStatus. A confirm tap is debounced and checked
 * against the balance, using the total read back from its label. It then opens a PIN dialog, and
 * the PIN drives payMeProcessTransfer. On the server reply the progress dialog closes, and either
 * a transaction event carrying transactionStatus is posted or the error is sent to logout, a
 * session dialog or an error dialog.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.TransferRequestBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveNearByConfirmFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;

    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;

    @BindView(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;

    @BindView(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;

    @BindView(R.id.tv_transaction_fee_option_info)
    TextView tv_fee_option_info;

    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Holds the parsed request. It stays null until getBundleExtras succeeds, and both
     * setTransactionDetails and payMeProcessTransfer read from it.
     */
    private JSONObject payMeNearByExtra = null;
    private static final String EXTRA_KEY_SACN_RESULT = "payme_scan_result";
    /**
     * Collects the payee id, payee name and computed total, and is posted in the event after a
     * successful approval.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    public ApproveNearByConfirmFragment() {
    }

    /**
     * The extra is kept as a raw string here; it is parsed only once the view exists, because
     * parsing writes its fields straight into the labels.
     */
    public static ApproveNearByConfirmFragment newInstance(String extra) {
        ApproveNearByConfirmFragment fragment = new ApproveNearByConfirmFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_SACN_RESULT, extra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_payme_nearby_approve;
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
        // Must come after the views are bound, since parsing writes directly into the TextViews.
        getBundleExtras(getArguments());
    }

    private void initializeViews() { tv_feature_title.setText(getString(R.string.bt_approve)); }

    private void setEventListeners() {
    }

    /**
     * A null bundle shows the generic error toast. An absent or unparsable string fails in the
     * JSONObject constructor and shows the invalid-data toast instead.
     */
    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            String extra = bundle.getString(EXTRA_KEY_SACN_RESULT);
            try {
                payMeNearByExtra = new JSONObject(extra);
                setTransactionDetails();
            } catch (Exception e) {
                ToastHelper.show(getString(R.string.invalid_data));
            }
        } else
            ToastHelper.show(getString(R.string.something_wrong));
    }

    private void setTransactionDetails() {
        // These stay null if their keys are missing. The first missing key stops all later reads
        // in this block, because they share one try; the message may be left out and shows empty.
        String amount = null, fees = null, feeOptionId = null;
        try {
            tv_account_name.setText(payMeNearByExtra.getString("name"));
            tv_message.setText(payMeNearByExtra.optString("message"));
            // Type "1" identifies the payee by mobileNumber, and any other type uses
            // merchantAccountNo. Either value is shown and stored as the transaction mobile.
            if (payMeNearByExtra.getString("type").equals("1")) {
                tv_phone.setText(payMeNearByExtra.getString("mobileNumber"));
                transactionStatus.setMobile(payMeNearByExtra.getString("mobileNumber"));
            } else {
                tv_phone.setText(payMeNearByExtra.getString("merchantAccountNo"));
                transactionStatus.setMobile(payMeNearByExtra.getString("merchantAccountNo"));
            }
            amount = payMeNearByExtra.getString("amount");
            fees = payMeNearByExtra.getString("fees");
            feeOptionId = payMeNearByExtra.getString("feeOptionId");
            transactionStatus.setBeneficiaryName(payMeNearByExtra.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // feeOptionId is still null here if any earlier required key was missing.
        String feeInfo = dataProcessController.getFeesOptionDescription3(feeOptionId);
        tv_fee_option_info.setText(feeInfo);
        tv_fee_amount.setText(fees + " $");

        // the amount stays 0 when it cannot be parsed
        double doubleAmount = 0.0;
        // If amount or fees fails to parse, the total label and the transactionStatus amount are
        // both left unset.
        try {
            doubleAmount = Double.parseDouble(amount);
            double doubleFees = Double.parseDouble(fees);
            // The total depends on the fee option as well as on amount and fees. It is rounded
            // with 2 and stored as the transaction amount, so the posted event reports the total,
            // not the entered amount.
            double total = dataProcessController.calculateTotalByFessOption2(feeOptionId, doubleAmount, doubleFees);
            total = MathUtil.round(total, 2);
            tv_total.setText(MathUtil.removeExponential(total) + " $");
            transactionStatus.setAmount(total);
        } catch (NumberFormatException ignored) {
        }
        try {
            // Runs even when parsing failed above, so the amount label then shows 0 with the " $"
            // suffix.
            double roundedAmount = MathUtil.round(doubleAmount, 2);
            tv_amount.setText(MathUtil.removeExponential(roundedAmount) + " $");
        } catch (NumberFormatException ignored) {

        }
    }

    /**
     * Builds the request from the session's user data, the encrypted PIN and the request's
     * transferReqId, then sends it. The progress dialog opened first is closed on each exit: a
     * missing id, success or error.
     */
    private void payMeProcessTransfer(String pin) {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        TransferRequestBE transferRequestBE = new TransferRequestBE();

        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        try {
            // If transferReqId is missing, nothing is sent and "invalid data" is shown.
            transferRequestBE.setTransferReqId(payMeNearByExtra.getString("transferReqId"));
        } catch (JSONException e) {
            e.printStackTrace();
            ProgressDialogHelper.hideProgressDialog();
            ToastHelper.show(getString(R.string.invalid_data));
            return;
        }

        transactionBE.setProcessType(deSedeEncryption.encrypt("1"));//approve payme nearby
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setTransferRequestBE(transferRequestBE);

        dataProcessController.getTransferDataController().payMeProcessTransferService(transactionBE, new DataProcessController.ServerCallback() {

            @Override
            public <T> void onSuccess(T data) {
                ProgressDialogHelper.hideProgressDialog();
                // The reply's account balance replaces the stored balance before the approval
                // event is posted.
                TransferResponse transferResponse = (TransferResponse) data;
                String balance = transferResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(balance);
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_APPROVE_NEARBY_CONFIRM, transactionStatus, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // Status ERROR_99 forces logout at once. TWK_ER_187 opens a session-out dialog
                // with this fragment as its callback, so its positive button logs out through
                // onButtonPositive. Any other status only shows its description and code.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), ApproveNearByConfirmFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * PIN entry is the last step before sending. onOk passes the PIN to payMeProcessTransfer,
     * while onInvalidPin only shows the message and sends nothing.
     */
    private void displayPinDialog() {
        // display pin dialog
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                payMeProcessTransfer(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    /**
     * Reads the total back from its label and strips the last two characters, the " $" suffix
     * added in setTransactionDetails, so "12.50 $" becomes "12.50" for hasSufficientBalance. Text
     * shorter than two characters throws in substring and returns false with no dialog. A short
     * balance shows the insufficient-balance dialog with code "-4".
     */
    private boolean validateAccountBalance() {
        String totalString = tv_total.getText().toString();
        String total;
        try {
            total = totalString.substring(0, totalString.length() - 2);
            boolean isHasBalance = dataProcessController.hasSufficientBalance(total);
            if (isHasBalance) {
                return true;
            } else {
                showErrorDialog(getString(R.string.insufficient_balance), "-4");
                return false;
            }
        } catch (StringIndexOutOfBoundsException ignored) {
            return false;
        }
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT() {
        // A tap that handleClickQueue rejects for the stored click time is dropped before anything
        // runs. Otherwise the time is stored, and the next tap is measured from this one.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }

    /**
     * Elapsed-realtime of the last accepted confirm tap; it is 0 before any tap is accepted.
     */
    private long mLastClickTime = 0;

    /**
     * actionCode is not checked, so any positive answer from a dialog that uses this fragment as
     * its callback forces logout; here that is the session-out dialog.
     */
    @Override
    public void onButtonPositive(int actionCode) {
        // need to logout
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int actionCode) {
    }

    @Override
    public void onButtonNeutral(int actionCode) {
    }
}
