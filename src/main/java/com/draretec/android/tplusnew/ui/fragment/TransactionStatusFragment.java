/*
 * Shows the result of a money transfer, request or cancellation and lets the user finish the flow.
 * newInstance packs a TransactionStatus parcelable and a pay-me flag into the arguments.
 * onActivityCreated, which runs after onViewCreated, reads them back and fills the header and
 * message views, picking the wording from the status message string. The finish button posts
 * EVENT_TRANSACTION_FINISH on the event bus, carrying the pay-me flag.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.domain.TransactionStatus;
import com.draretec.android.tplusnew.events.EventTransaction;

import de.greenrobot.event.EventBus;

public class TransactionStatusFragment extends _BaseFragment {
    /**
     * Argument keys written by newInstance and read back by setTransactionStatus.
     */
    private static final String EXTRA_STATUS_MESSAGE = "status_message";
    private static final String EXTRA_PAY_ME = "pay_me";

    @BindView(R.id.tv_transaction_status)
    TextView tv_transaction_status;

    @BindView(R.id.tv_transaction_status_header)
    TextView tv_status_header;

    @BindView(R.id.iv_transaction)
    ImageView iv_transaction;

    /**
     * Copied from the arguments in setTransactionStatus and read on the finish click; stays false
     * when there are no arguments.
     */
    private boolean isPayMe = false;

    public TransactionStatusFragment() {
    }

    public static TransactionStatusFragment newInstance(TransactionStatus status, Boolean payMe) {
        TransactionStatusFragment fragment = new TransactionStatusFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_STATUS_MESSAGE, status);
        // payMe is stored as a Serializable Boolean but read back with getBoolean, which returns
        // false if payMe was null.
        args.putSerializable(EXTRA_PAY_ME, payMe);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment lifecycle calls this after onViewCreated, so the bound text views exist
        // when setTransactionStatus writes to them.
        setTransactionStatus(getArguments());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_transaction_status;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        playSound();
    }

    private void setTransactionStatus(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getBoolean yields a primitive that is false when the key is missing or holds
            // null.
            Boolean payMe = bundle.getBoolean(EXTRA_PAY_ME);
            if (payMe != null) {
                isPayMe = payMe;
            }
            TransactionStatus transactionStatus = bundle.getParcelable(EXTRA_STATUS_MESSAGE);
            String statusMessage;
            // Default caption for the plain transfer case; the request and cancel branches replace
            // it.
            String statusCaption = "Transfered Successfully";
            if (transactionStatus != null) {
                Bitmap beneficiaryImage = transactionStatus.getBeneficiaryImage();
                // The message string picks the wording: "request", "cancel", or anything else,
                // which is treated as a finished transfer; getMessage() must be non-null. Example:
                // "request" with amount 25 gives "Your request for 25 $ is sent to <name>
                // (<mobile>) " followed by the waiting_approval string.
                if (transactionStatus.getMessage().equals("request")) {
                    statusMessage = "Your request for " + transactionStatus.getAmount() + " $ is sent to " + transactionStatus.getBeneficiaryName() + " (" + transactionStatus.getMobile() + ") " + getString(R.string.waiting_approval);
                    statusCaption = "Requested Successfully";
                } else if (transactionStatus.getMessage().equals("cancel")) {
                    statusMessage = "Request for an amount of " + transactionStatus.getAmount() + " $ from " + transactionStatus.getBeneficiaryName() + " (" + transactionStatus.getMobile() + ") is cancelled successfully.";
                    statusCaption = "Cancelled Successfully";
                } else {
                    // The transfer text fills the transfer_success_message format with the amount,
                    // the beneficiary name, the mobile number and the current account balance, in
                    // that order.
                    statusMessage = String.format(getString(R.string.transfer_success_message), String.valueOf(transactionStatus.getAmount()), transactionStatus.getBeneficiaryName(), transactionStatus.getMobile(), String.valueOf(dataProcessController.getAccountBalance()));
                }
            } else {
                // With no TransactionStatus, only the balance is shown, under the default transfer
                // caption.
                statusMessage = "Your new account balance is " + dataProcessController.getAccountBalance() + " $";
            }

            tv_status_header.setText(statusCaption);
            tv_transaction_status.setText(statusMessage);
        }
    }

    private void initializeViews() {

    }

    private void setEventListeners() {

    }

    @OnClick(R.id.bt_search_meter_no)
    void finishTransaction() {
        // The event carries true for a pay-me flow and null otherwise, never false.
        Boolean payMe = null;
        if (isPayMe) {
            payMe = true;
        }
        EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_FINISH, payMe, null));
    }
}
