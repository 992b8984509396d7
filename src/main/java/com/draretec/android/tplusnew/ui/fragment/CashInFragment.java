/*
 * Takes a cash-in amount and a message, checks the amount is a positive number, then sends a
 * transfer request through the transfer data controller. A tap on the ask button passes a
 * repeat-click guard, hides the keyboard and validates before any request starts. On success the
 * decrypted fee and the transfer request id are packed into a NearByExtra object and a JSON string
 * and posted as a cash-in EventTransaction. Server errors lead to a forced logout, a session-out
 * dialog or an error dialog by status code.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.NearByExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class CashInFragment extends _BaseFragment implements DialogCallback {

    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_sender_message)
    EditTextHack et_message;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Elapsed-realtime of the last accepted ask tap, starting at 0, used by the repeat-click
     * guard.
     */
    private long mLastClickTime = 0;

    public CashInFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are an empty bundle; nothing is read from them.
     */
    public static CashInFragment newInstance() {
        CashInFragment fragment = new CashInFragment();
        Bundle args = new Bundle();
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
        initializeViews();
        setEventListeners();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_cashin;
    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_cash_in));
    }


    /**
     * Amount, message, request type and fee option are encrypted before sending, while user id,
     * user name and device code go as they are, and the two keys are read from static fields on
     * RegistrationActivity.
     */
    private void registerTransferRequest() {
        ProgressDialogHelper.showProgressDialog(getContext());

        String amount = deSedeEncryption.encrypt(et_amount.getText().toString());
        String senderMessage = deSedeEncryption.encrypt(et_message.getText().toString());
        String transReqTypeId = deSedeEncryption.encrypt("1");
        String mobileUserID = loginResponseData.getMobileUserId();
        String userName = loginResponseData.getUserName();

        TransactionBE entity = new TransactionBE();
        entity.setAmount(amount);
        entity.setFeesOptionID(deSedeEncryption.encrypt("1"));
        entity.setSenderMessage(senderMessage);
        entity.setTransReqTypeId(transReqTypeId);

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setMobileUserId(mobileUserID);
        mobileUsersBE.setUserName(userName);
        mobileUsersBE.setDeviceCode(deviceCode);

        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        entity.setMobileUsersBE(mobileUsersBE);

        // The progress dialog shown above is hidden on both the success and the error path.
        dataProcessController.getTransferDataController().payMeNearByRegisterService(entity, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();

                TransferResponse transferResponse = (TransferResponse) response;
                TransactionBE transactionBE = transferResponse.getTransactionBE();
                // Fees arrive encrypted and are decrypted here; the transfer request id is used as
                // received.
                String fees = deSedeEncryption.decrypt(transactionBE.getFees());
                String transferReqId = transactionBE.getTransferRequestBE().getTransferReqId();

                // Both payloads read amount and message from the fields again when the reply
                // arrives, as plain text rather than the encrypted values sent.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_CASH_IN, generateRequestData(fees, transferReqId), generateRequestJosnData(fees, transferReqId)));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces logout at once, TWK_ER_187 shows a session-out dialog with this
                // fragment as its callback, and any other code shows the server's description in
                // an error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), CashInFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }


    /**
     * Request type and fee option are fixed at "1", matching the encrypted values sent in the
     * request.
     */
    private NearByExtra generateRequestData(String fees, String transferReqId) {
        NearByExtra requestExtra = new NearByExtra();

        String amount = et_amount.getText().toString();
        String message = et_message.getText().toString();
        String mobile = loginResponseData.getMobile();

        requestExtra.setAmount(amount);
        requestExtra.setMessage(message);
        requestExtra.setTransferReqTypeId("1");
        requestExtra.setFeeOptionId("1");
        requestExtra.setMobileNumber(mobile);
        requestExtra.setFees(fees);
        requestExtra.setTransferReqId(transferReqId);

        return requestExtra;
    }


    /**
     * Builds the JSON by string concatenation, adding the user's first name, type "2" and the
     * merchant account number from RegistrationActivity; only message and name pass through
     * escapeJson.
     */
    private String generateRequestJosnData(String fees, String transferReqId) {
        return "{\"amount\":\"" + et_amount.getText().toString() + "\"," +
                "\"feeOptionId\":\"" + "1" + "\"," +
                "\"fees\":\"" + fees + "\"," +
                "\"message\":\"" + escapeJson(et_message.getText().toString()) + "\"," +
                "\"mobileNumber\":\"" + loginResponseData.getMobile() + "\"," +
                "\"transferReqId\":\"" + transferReqId + "\"," +
                "\"name\":\"" + escapeJson(loginResponseData.getFirstName()) + "\"," +
                "\"type\":\"" + "2" + "\"," +
                "\"merchantAccountNo\":\"" + RegistrationActivity.MerAccNo + "\"," +
                "\"transferReqTypeId\":\"" + "1" + "\"}";
    }

    // Escapes free text so it stays a single JSON string value
    private static String escapeJson(String value) {
        // Null is returned as is, so the concatenation writes the text null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example a"b becomes a\"b, and a two-line text becomes one line
        // joined by \n.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }


    /**
     * A value that is not a number leaves amountValue at 0 and fails the same check as an empty
     * field, so "", "abc", "0" and "-3" are rejected while "0.50" passes.
     */
    private boolean validateUserFields() {

        String amount = et_amount.getText().toString();
        double amountValue = 0;
        try {
            amountValue = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            // Skip Exception
        }

        if (TextUtils.isEmpty(amount) || amountValue <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }


    private void askMoney() {
        // The keyboard is hidden whether or not validation passes.
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            registerTransferRequest();
        }
    }


    @OnClick(R.id.bt_ask)
    void ask() {
        // If the helper returns true for the last accepted tap time, this tap is dropped;
        // otherwise the time is recorded before the request begins.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        askMoney();
    }


    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }

    /**
     * Reached from dialogs given this fragment as callback, such as the session-out dialog; any
     * positive answer posts EventForceLogout.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    private void setEventListeners() {

    }
}
