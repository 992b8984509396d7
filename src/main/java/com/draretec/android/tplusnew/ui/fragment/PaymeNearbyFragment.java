/*
 * Collects a nearby payment request (an amount, a message and one of four fee options), sends it
 * encrypted to the server and, once the server registers it, passes the plain values on to the
 * next screen. A tap on the ask button is filtered by the click queue check, the keyboard is
 * hidden and the fields are validated. registerTransferRequest then encrypts the values and calls
 * payMeNearByRegisterService. On success the form is saved to dataProcessController, and an
 * EventTransaction carrying a NearByExtra and a JSON string built from the same inputs is posted.
 * restoreState puts the saved form back the next time this fragment's views are set up, while
 * errors either force a logout, show a session dialog whose positive button logs out, or show the
 * server message.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FragmentState;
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

import org.json.JSONObject;

import java.util.ArrayList;

public class PaymeNearbyFragment extends _BaseFragment implements DialogCallback {


    @BindView(R.id.rg_payment_fees_option)
    Spinner rg_fees_option;
    @BindView(R.id.et_payme_request_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_payme_request_message)
    EditTextHack et_message;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    /**
     * Holds the four fee labels; the spinner position, not the label, is what is validated, saved
     * and converted to a fee option id.
     */
    private ArrayAdapter<String> feeOptionsAdpapter = null;

    /**
     * Time of the last accepted ask tap, from SystemClock.elapsedRealtime; it is 0 until the first
     * accepted tap.
     */
    private long mLastClickTime = 0;

    public static PaymeNearbyFragment newInstance() {
        PaymeNearbyFragment fragment = new PaymeNearbyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public PaymeNearbyFragment() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_payme_nearby;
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

    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();
        // Restores only a state saved under this class's simple name, then clears it, so the saved
        // form is applied once and a state left by another screen is ignored.
        if (fragmentState.getClassName().equals(getClass().getSimpleName())) {
            et_amount.setText(fragmentState.getAmount());
            et_message.setText(fragmentState.getMessage());
            // The saved value is the spinner position, for example 2 for Recipient Pay.
            rg_fees_option.setSelection(fragmentState.getPaymentOptId());

            dataProcessController.clearFragmentState();
        }
    }

    private void saveState() {
        FragmentState fragmentState = new FragmentState();
        fragmentState.setClassName(getClass().getSimpleName());
        fragmentState.setAmount(et_amount.getText().toString());
        fragmentState.setMessage(et_message.getText().toString());
        fragmentState.setPaymentOptId(getFeesOption());
        dataProcessController.saveFragmentState(fragmentState);
    }


    @OnClick({R.id.bt_ask})
    void ask() {
        // When handleClickQueue returns true for the stored time the tap is dropped; the time is
        // updated only for accepted taps, so the check always compares against the last request
        // that went through.
        if (com.draretec.android.tplusnew.util.Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        askMoney();
    }

    private void askMoney() {
        com.draretec.android.tplusnew.util.Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields()) {
            registerTransferRequest();
        }
    }

    private void registerTransferRequest() {
        ProgressDialogHelper.showProgressDialog(getContext());

        // Each value sent is passed through deSedeEncryption.encrypt; the request type is the
        // fixed string 1, and the fee option id comes from the spinner position via
        // getFeetOptionId.
        String amount = deSedeEncryption.encrypt(et_amount.getText().toString());
        String message = deSedeEncryption.encrypt(et_message.getText().toString());
        String transferReqTypeId = deSedeEncryption.encrypt("1");
        String feesOptionId = deSedeEncryption.encrypt(dataProcessController.getFeetOptionId(getFeesOption()));

        TransactionBE transactionBE = new TransactionBE();
        transactionBE.setAmount(amount);
        transactionBE.setFeesOptionID(feesOptionId);
        transactionBE.setSenderMessage(message);
        transactionBE.setTransReqTypeId(transferReqTypeId);

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        // key1 and key2 are read from static fields of RegistrationActivity at the time of the
        // call.
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().payMeNearByRegisterService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T result) {
                // The progress dialog shown before the call is hidden first, on both the success
                // and the error path.
                ProgressDialogHelper.hideProgressDialog();

                TransferResponse response = (TransferResponse) result;
                TransactionBE transactionBE = response.getTransactionBE();

                String fees = transactionBE.getFees();
                // Fees come back encrypted and are decrypted in the two builders below; the
                // transfer request id is used as returned.
                String transferReqId = transactionBE.getTransferRequestBE().getTransferReqId();

                // Saving before posting the navigation event means the form is already stored when
                // this fragment's views are next created and restoreState runs.
                saveState();

                NearByExtra nearByExtra = generateRequestData(fees, transferReqId);
                String jsonRequest = generateRequestJosnData(fees, transferReqId);

                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_PAY_ME_NEARBY, nearByExtra, jsonRequest));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // "99" forces a logout, "187" means the session has expired
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), PaymeNearbyFragment.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Builds the navigation extra from the on-screen text rather than the encrypted request,
     * adding the user's mobile number, the decrypted fees and the transfer request id as given.
     */
    private NearByExtra generateRequestData(String fees, String transferReqId) {
        NearByExtra nearByExtra = new NearByExtra();

        String decAmount = et_amount.getText().toString();
        String decMesage = et_message.getText().toString();
        String decFeets = dataProcessController.getFeetOptionId(getFeesOption());
        String mobileNumber = loginResponseData.getMobile();

        nearByExtra.setAmount(decAmount);
        nearByExtra.setMessage(decMesage);
        nearByExtra.setTransferReqTypeId("1");
        nearByExtra.setFeeOptionId(decFeets);
        nearByExtra.setMobileNumber(mobileNumber);
        nearByExtra.setFees(deSedeEncryption.decrypt(fees));
        nearByExtra.setTransferReqId(transferReqId);

        return nearByExtra;
    }

    /**
     * Writes the same request as a JSON object string by concatenation. Only the message goes
     * through JSONObject.quote, which adds the surrounding quotes and escapes characters such as
     * quotes and backslashes; the other values are placed between literal quotes unchanged. A
     * message Say "hi" becomes "Say \"hi\"", while an amount of 25 is written as "amount":"25".
     */
    private String generateRequestJosnData(String fees, String transferReqId) {
        String decAmount = et_amount.getText().toString();
        String decMesage = et_message.getText().toString();
        String feetOptionId = dataProcessController.getFeetOptionId(getFeesOption());
        String type = "1";
        String transferReqTypeId = "1";
        String mobileNumber = loginResponseData.getMobile();
        String name = loginResponseData.getFirstName();
        String merchantAccountNo = "";
        String decFees = deSedeEncryption.decrypt(fees);

        String jsonData = "{\"amount\":\"" + decAmount + "\"," +
                "\"feeOptionId\":\"" + feetOptionId + "\"," +
                "\"fees\":\"" + decFees + "\"," +
                "\"message\":" + JSONObject.quote(decMesage) + "," +
                "\"mobileNumber\":\"" + mobileNumber + "\"," +
                "\"transferReqId\":\"" + transferReqId + "\"," +
                "\"name\":\"" + name + "\"," +
                "\"type\":\"" + type + "\"," +
                "\"merchantAccountNo\":\"" + merchantAccountNo + "\"," +
                "\"transferReqTypeId\":\"" + transferReqTypeId + "\"}";

        return jsonData;
    }

    /**
     * Returns the spinner position: 0 for Free, 1 for I Pay, 2 for Recipient Pay, 3 for Share
     * 50/50, or -1 when nothing is selected.
     */
    private int getFeesOption() {
        return rg_fees_option.getSelectedItemPosition();
    }

    private boolean validateUserFields() {
        String strAmount = et_amount.getText().toString();
        double dAmount = 0;
        try {
            // Text that is not a number, such as 12,5 or abc, throws here and leaves dAmount at 0,
            // so it is rejected below with the empty-amount message; 12.5 passes.
            dAmount = Double.parseDouble(strAmount);
        } catch (NumberFormatException nfe) {
        }


        int feeId = getFeesOption();

        if (TextUtils.isEmpty(strAmount) || dAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (feeId == -1) {
            showErrorDialog(getString(R.string.empty_fee_option), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }

        return true;
    }

    private void initializeViews() {

        tv_feature_title.setText(getString(R.string.bt_near_by));
        ArrayList<String> feeOptionList = new ArrayList<>();
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));

        // Order matters: the list index is the position saved in the fragment state and passed to
        // getFeetOptionId.
        feeOptionList.add("Free");
        feeOptionList.add("I Pay");
        feeOptionList.add("Recipient Pay");
        feeOptionList.add("Share 50/50");

        feeOptionsAdpapter = new ArrayAdapter<String>(getContext(), R.layout.row_spinner_fee_options, R.id.tv_sp_fee_option, feeOptionList);
        feeOptionsAdpapter.setDropDownViewResource(R.layout.row_spinner_fee_options);
        rg_fees_option.setAdapter(feeOptionsAdpapter);


        // Runs after the adapter is set, so the saved spinner position refers to these four
        // entries and not to an empty spinner.
        restoreState();

    }
    private void setEventListeners() {
    }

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
}
