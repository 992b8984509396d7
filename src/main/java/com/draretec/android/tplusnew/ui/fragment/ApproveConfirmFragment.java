/*
 * Shows one transfer request so the user can approve or cancel it, then sends that choice to the
 * server. The request comes either as a parcelable argument or, when that is null, is fetched from
 * the server by the request id argument. setTransactionDetails decrypts its fields, fills the text
 * views and records the name, phone and total in transactionStatus. Both buttons open a PIN dialog
 * that leads to payMeProcessTransfer with process type "1" (approve) or "2" (cancel), and success
 * posts an EventTransaction. Only approve first checks the total on screen against the account
 * balance.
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

public class ApproveConfirmFragment extends _BaseFragment implements DialogCallback {
    @BindView(R.id.tv_beneficiary_name) TextView tv_beneficiary_name ;
    @BindView(R.id.tv_beneficiary_number) TextView tv_beneficiary_number ;
    @BindView(R.id.tv_transfer_cnfrm_amount) TextView tv_amount ;
    @BindView(R.id.tv_transfer_cnfrm_fee) TextView tv_fee_amount ;
    @BindView(R.id.tv_transfer_cnfrm_total) TextView tv_total ;
    @BindView(R.id.tv_transaction_fee_option_info) TextView tv_fee_option_info;
    @BindView(R.id.tv_feature_title)TextView tv_feature_title;

    /**
     * Bundle key for the parcelable request that newInstance stores; getBundleExtra reads it back.
     */
    private static final String EXTRA_APPROVE_REQUEST = "payment_request";
    /**
     * Bundle key for the request id, used only when the parcelable under EXTRA_APPROVE_REQUEST is
     * null.
     */
    private static final String EXTRA_APPROVE_PUSH_REQ_ID = "push_req_id";
    /**
     * The request being shown. It stays null until getBundleExtra or a successful fetch sets it,
     * and payMeProcessTransfer reads its transfer request id, so a PIN callback that runs before
     * then would fail.
     */
    private TransferRequestBE lstTransactionBe;
    /**
     * Filled by setTransactionDetails and posted with the confirm event, so the receiver gets the
     * beneficiary, phone and total shown here.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    /**
     * Time of the last accepted tap, shared by both buttons, so a tap on approve also holds back a
     * quick tap on cancel through Utils.handleClickQueue.
     */
    private long mLastClickTime = 0l;

    /**
     * Either argument may be null. getBundleExtra prefers the parcelable and falls back to
     * fetching by payMeId only when the parcelable is missing.
     */
    public static ApproveConfirmFragment newInstance(TransferRequestBE transactionBE, String payMeId) {
        ApproveConfirmFragment fragment = new ApproveConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_APPROVE_REQUEST, transactionBE);
        args.putString(EXTRA_APPROVE_PUSH_REQ_ID, payMeId);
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
        // Arguments are read last, after the title is set, because setTransactionDetails writes
        // straight into the bound text views.
        getBundleExtra(getArguments());
    }

    private void initializeViews() {
         tv_feature_title.setText(getString(R.string.bt_approve));
    }

    /**
     * With no arguments at all, only a toast is shown, and lstTransactionBe and the amount views
     * stay empty.
     */
    private void getBundleExtra(Bundle arguments) {
        if(arguments != null) {
            lstTransactionBe = arguments.getParcelable(EXTRA_APPROVE_REQUEST);
            if(lstTransactionBe == null) {
                String requestId =  arguments.getString(EXTRA_APPROVE_PUSH_REQ_ID);
                fetchRequestDetails(requestId) ;
            }
            else
                setTransactionDetails();
        }
        else
            ToastHelper.show(getString(R.string.something_wrong));
    }

    /**
     * The fetch sends only the user identity, device code, key1 and key2, and the request id. The
     * progress dialog is hidden on both callbacks.
     */
    private void fetchRequestDetails(String transferRequestId) {
        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        TransferRequestBE transferRequestBE = new TransferRequestBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        transferRequestBE.setTransferReqId(transferRequestId);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setTransferRequestBE(transferRequestBE);
        dataProcessController.getTransferDataController().getStatusOfRequestService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse) object;
                // Only the first request in the response is used. It replaces lstTransactionBe, so
                // later approve or cancel calls act on this server copy.
                lstTransactionBe = transferResponse.getLstTransferRequestBE().get(0);
                String reqstatus = deSedeEncryption.decrypt(lstTransactionBe.getReqStatusId());
                setTransactionDetails();
                if(reqstatus.equals("Processed")){

                }
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout, TWK_ER_187 opens the session dialog whose positive
                // button (onButtonPositive) also forces a logout, and any other code shows its
                // description in an error dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                }
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) { // Session Expired
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), ApproveConfirmFragment.this);
                }
                else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Every field is stored encrypted and is decrypted one by one. The three name parts are always
     * joined with single spaces, so first "Ann", an empty middle name and last "Lee" give "Ann
     * Lee" with two spaces.
     */
    private void setTransactionDetails() {
        String beneficiaryFullName = deSedeEncryption.decrypt(lstTransactionBe.getBenificiaryFirstName()) + " " +
                deSedeEncryption.decrypt(lstTransactionBe.getBenificiaryMiddleName()) + " " +
                deSedeEncryption.decrypt(lstTransactionBe.getBenificiaryLastName());
        String beneficiaryPhone = deSedeEncryption.decrypt(lstTransactionBe.getBenificiaryMobile());
        String feeOptionId = deSedeEncryption.decrypt(lstTransactionBe.getFeesOptionID());
        String feeOptionDesc = dataProcessController.getFeesOptionDescription3(feeOptionId);
        tv_fee_option_info.setText(feeOptionDesc);
        String amount = deSedeEncryption.decrypt(lstTransactionBe.getAmount());
        String fees = deSedeEncryption.decrypt(lstTransactionBe.getFees());
        // The fee text is shown as decrypted, with " $" appended and no rounding.
        tv_fee_amount.setText(fees +" $");
        double doubleTotal = 0;
        double doubleAmount = 0;
        // If amount or fees is not a number, the total is not computed, tv_total keeps its
        // previous text and transactionStatus gets a total of 0. The total itself depends on the
        // fee option, through calculateTotalByFessOption2, and is rounded to two places before
        // display.
        try {
            doubleAmount = Double.parseDouble(amount);
            double doubleFees = Double.parseDouble(fees);
            doubleTotal = dataProcessController.calculateTotalByFessOption2(feeOptionId,doubleAmount, doubleFees);
            doubleTotal = MathUtil.round(doubleTotal, 2);
            tv_total.setText(MathUtil.removeExponential(doubleTotal) +" $");
        }
        catch (NumberFormatException e) {}
        // Runs even when the first block failed, so a valid amount is still shown next to a bad
        // fee. If the amount itself failed to parse, doubleAmount is still 0 and "0" is shown.
        try {
            doubleAmount = MathUtil.round(doubleAmount, 2);
            tv_amount.setText(MathUtil.removeExponential(doubleAmount) +" $");
        }
        catch (NumberFormatException e) {}


        tv_beneficiary_name.setText(beneficiaryFullName);
        tv_beneficiary_number.setText(beneficiaryPhone);
        transactionStatus.setBeneficiaryName(beneficiaryFullName);
        transactionStatus.setMobile(beneficiaryPhone);
        // The status carries the total, including fees as the fee option decides, not the bare
        // amount.
        transactionStatus.setAmount(doubleTotal);
    }

    /**
     * A tap too soon after the last accepted one is dropped. A tap that gets through stamps the
     * time before the balance check, so a failed check still starts a new debounce window.
     */
    @OnClick(R.id.bt_approve) void approve() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if(validateAccountBalance()) {
            processTransaction("1");
        }
    }

    /**
     * Cancel skips the balance check because no money leaves the account on "2".
     */
    @OnClick(R.id.bt_cancel) void cancel() {
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        processTransaction("2");
    }

    /**
     * The PIN and the process type are encrypted before sending, and only the transfer request id
     * is copied from lstTransactionBe. On success the new account balance is stored only for an
     * approval.
     */
    private void payMeProcessTransfer(final String pin, final String processType) {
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
        transferRequestBE.setTransferReqId(lstTransactionBe.getTransferReqId());
        transactionBE.setProcessType(deSedeEncryption.encrypt(processType));
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setTransferRequestBE(transferRequestBE);
        dataProcessController.getTransferDataController().payMeProcessTransferService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T object) {
                ProgressDialogHelper.hideProgressDialog();
                // For a cancel the response body is not read; only the status message is set to
                // "cancel", which the confirm event carries.
                if(processType.equals("2")) {
                    transactionStatus.setMessage("cancel");
                }
                else {
                    TransferResponse response = (TransferResponse) object;
                    String accountBalance = response.getTransactionBE().getMobileUsersBE().getAccountBalance();
                    dataProcessController.setAccountBalance(accountBalance);
                }
                // Posted for both approve and cancel, with the same event id, so the receiver
                // tells them apart through transactionStatus.
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_APPROVE_CONFIRM,transactionStatus,null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                }
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) { // Session Expired
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), ApproveConfirmFragment.this);
                }
                else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * processType is captured by the PIN callback, so the choice made at tap time reaches
     * payMeProcessTransfer. An invalid PIN only shows a toast and sends nothing.
     */
    private void displayPinDialog(final String processType) {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                payMeProcessTransfer(pin, processType);
            }

            @Override
            public void onInvalidPin(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    /**
     * Reads the total back from the screen and drops the last two characters, the " $" that
     * setTransactionDetails appends, so "12.50 $" becomes "12.50" before the balance check. A
     * shortfall shows an error dialog with code "-4" and stops the approval.
     */
    private boolean validateAccountBalance() {
        String amount = tv_total.getText().toString();
        amount = amount.substring(0, amount.length() - 2);
        if(!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance),"-4");
            return false;
        }
        return true;
    }

    private void processTransaction(String processType) {
        displayPinDialog(processType);
    }

    private void setEventListeners() {

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_approve_confirm;
    }

    /**
     * The session-out dialogs pass this fragment as their callback, so the positive button forces
     * a logout whatever the request code.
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
