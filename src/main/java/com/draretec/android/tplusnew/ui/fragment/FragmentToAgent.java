/*
 * Transfers money from the logged-in user to an agent found by ID. Tapping search encrypts the
 * typed ID and looks the agent up. The first result fills agentBE, agentId and the decrypted name,
 * mobile and account, and shows the details panel. Any edit to the ID box clears agentBE and hides
 * the panel again, which forces a new search. A send tap is debounced by mLastClickTime, then
 * checked by validateUserFields, then passed to the PIN dialog. The entered PIN goes to
 * agentTransferRequest, which sends the encrypted transaction and, on success, updates the stored
 * balance and shows a receipt dialog. restoreState can refill the form from a saved FragmentState.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.FarawayExtra;
import com.draretec.android.tplusnew.domain.FragmentState;
import com.draretec.android.tplusnew.rest.entity.AgentModel;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.PaymentReceipt;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.QRCodeScannerActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.adapter.holder.AccountSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import java.util.List;
import java.util.Objects;

public class FragmentToAgent extends _BaseFragment {
    @BindView(R.id.details_container_ln)
    LinearLayout details_container_ln;

    @BindView(R.id.tv_agent_name)
    TextView tv_agent_name;

    @BindView(R.id.tv_agent_mobile)
    TextView tv_agent_mobile;
    @BindView(R.id.et_address)
    EditTextHack et_account_number;
    @BindView(R.id.et_amount)
    EditTextHack et_amount;
    @BindView(R.id.et_message)
    EditTextHack et_message;
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;

    @BindView(R.id.et_cashier_id)
    TextView et_cashier_id;

    /**
     * The search tap sets this to the typed plain ID; a successful lookup replaces it with the
     * server's agentId. The transfer sends that server value, and the receipt passes it through
     * decrypt for display.
     */
    private String agentId;
    private String agentAccount;
    /**
     * Non-null only while the typed ID matches a completed lookup. The text watcher clears it, and
     * validateUserFields refuses to send without it.
     */
    private AgentModel agentBE;

    private FarawayExtra farawayExtra = null;

    private final int REQUEST_CODE_QRCODE_SCANING = 305;
    private AccountSpinnerAdapter accountSpinnerAdapter = null;

    @BindView(R.id.sp_account)
    Spinner sp_account;


    private boolean phone_focus_out = false;

    private String accountNo = "";
    private String cashierMobile = "";
    private String cashierName = "";

    /**
     * Decrypted lookup results, used as the beneficiary mobile and on the receipt.
     */
    private String agentMobile = "";
    private String agentName = "";

    /**
     * Time from SystemClock.elapsedRealtime of the last accepted send tap; 0 until the first one.
     */
    private long mLastClickTime = 0;



    public FragmentToAgent() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle as the arguments.
     */
    public static FragmentToAgent newInstance() {
        FragmentToAgent fragment = new FragmentToAgent();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is reported to callback before any view is set up.
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
    }

    private void initializeViews() {


        tv_feature_title.setText(getString(R.string.to_agent));
        // Both hints go through setRedAsteriskToHint; these two fields are the ones
        // validateUserFields requires.
        et_account_number.setHint(setRedAsteriskToHint(et_account_number.getHint()));
        et_amount.setHint(setRedAsteriskToHint(et_amount.getHint()));

        // restoreState runs before setEventListeners, so the restored ID text does not fire the
        // text watcher; agentBE is null at this point anyway.
        restoreState();
    }

    private void restoreState() {
        FragmentState fragmentState = dataProcessController.getFragmentState();
        // Saved values apply only when their class name equals this class's simple name. The state
        // is then cleared, so it is used once.
        if (fragmentState.getClassName().equals(this.getClass().getSimpleName())) {
            et_account_number.setText(fragmentState.getPhone());
            et_amount.setText(fragmentState.getAmount());
            et_message.setText(fragmentState.getMessage());
            dataProcessController.clearFragmentState();

        }
    }

    private void setEventListeners() {
        et_account_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, even one added character, drops the earlier lookup, so a transfer
                // can never go to an agent whose ID differs from the typed one.
                agentBE = null;
                details_container_ln.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    private void getAgentAccountsDetails(AgentModel model) {
        ProgressDialogHelper.showProgressDialog(getContext());
        dataProcessController.getCommonRestDataController().GetAgentAccountsDetails(model,
                new DataProcessController.ServerCallback() {
                    @Override
                    public <T> void onSuccess(T value) {
                        // Unchecked cast to a list of agents; only element 0 is used, and an empty
                        // list throws IndexOutOfBoundsException at the get below.
                        List<AgentModel> response = (List<AgentModel>) value;


                        ProgressDialogHelper.hideProgressDialog();
                        details_container_ln.setVisibility(View.VISIBLE);
                        agentBE = response.get(0);
                        agentId = agentBE.getAgentId();

                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

                        // Stored decrypted; these values feed the beneficiary in
                        // agentTransferRequest and the receipt.
                        agentName = deSedeEncryption.decrypt(agentBE.getAgentName());
                        agentMobile = deSedeEncryption.decrypt(agentBE.getAgentMobile());
                        agentAccount = deSedeEncryption.decrypt(agentBE.getAgentAccountNo());

                        tv_agent_name.setText(agentName);
                        tv_agent_mobile.setText(agentMobile);
                    }

                    @Override
                    public void onError(@NonNull DraretecError error) {
                        ProgressDialogHelper.hideProgressDialog();
                        showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                    }
                });
    }


    private void agentTransferRequest(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();


        // The beneficiary is the agent's decrypted mobile and account from the last successful
        // lookup, not the typed ID.
        beneficiaryBE.setMobileNo(agentMobile);
        beneficiaryBE.setAccountNo(agentAccount);

        beneficiaryBE.setDeviceType("android");

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());

        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // The PIN from the dialog is encrypted before it is sent.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        // Amount and message are read from the boxes again at send time, after validation and the
        // PIN dialog.
        String txnAmount = et_amount.getText().toString();
        String txnMessage = et_message.getText().toString();

        transactionBE.setAmount(deSedeEncryption.encrypt(txnAmount));
        // Fee option is fixed at "2", sent encrypted, and the same plain value goes into
        // farawayExtra.
        transactionBE.setFeesOptionID(deSedeEncryption.encrypt("2"));
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(txnMessage));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setAgentId(agentId);
        transactionBE.setDeviceType("android");

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        farawayExtra = new FarawayExtra();
        farawayExtra.setAmount(txnAmount);
        farawayExtra.setBeneficieryNo(cashierMobile);
        farawayExtra.setMessage(txnMessage);
        farawayExtra.setFeesOptionId("2");
        farawayExtra.setAccountNo(accountNo);

        dataProcessController.getTransferDataController().AgentTransferRequest(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T value) {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transactionResponse = (TransferResponse) value;
                MobileUsersBE senderData = transactionResponse.getTransactionBE().getMobileUsersBE();
                // The stored balance is updated from the response's sender data before the receipt
                // is built.
                dataProcessController.setAccountBalance(senderData.getAccountBalance());

                PaymentReceipt receipt = new PaymentReceipt();
                // Transaction id and date come back encrypted and are decrypted for the receipt.
                receipt.setTxnId(deSedeEncryption.decrypt(senderData.getTXNID()));
                receipt.setTxnDate(deSedeEncryption.decrypt(senderData.getTXNDATE()));
                receipt.setSenderName(loginResponseData.getFirstName());
                receipt.setSenderMobile(loginResponseData.getMobile());
                // Both the merchant and cashier slots describe the agent. The merchant ID is
                // decrypted now, while the cashier ID is kept as received and decrypted in
                // showSuccessDialog.
                receipt.setMerchantId(deSedeEncryption.decrypt(agentId));
                receipt.setMerchantName(agentName);
                receipt.setCashierId(agentId);
                receipt.setCashierName(agentName);
                // Amount and total are the same parsed value, so no fee is added on the receipt;
                // for example "25" shows as 25.0 in both.
                receipt.setAmount(Double.parseDouble(txnAmount));
                receipt.setTotalAmount(Double.parseDouble(txnAmount));
                receipt.setPaymentNote(txnMessage);

                showSuccessDialog(receipt);
            }

            @Override
            public void onError(@NonNull DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });

    }

    /**
     * Checks run in a fixed order and the first failure stops them: the ID is present, the ID has
     * been searched, the ID does not start with zero, the amount is positive, and the balance is
     * enough. Text that does not parse as a number, such as "abc", leaves amountVal at 0 and fails
     * the amount check with "Enter amount".
     */
    private boolean validateUserFields() {

        String enteredAgentId = et_account_number.getText().toString();
        String amount = et_amount.getText().toString();
        double amountVal = 0;
        try {
            amountVal = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
        }

        if (TextUtils.isEmpty(enteredAgentId)) {
            et_account_number.requestFocus();
            et_account_number.setError("Enter Agent ID");
            return false;
        }
        if (agentBE == null) {
            et_account_number.requestFocus();
            et_account_number.setError("Search Agent ID");
            return false;
        }
        if (MathUtil.isStartsWithZero(enteredAgentId)) {
            showErrorDialog(getString(R.string.zero_prefix_warning), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        }
        if (TextUtils.isEmpty(amount) || amountVal <= 0) {
            et_amount.requestFocus();
            et_amount.setError("Enter amount");
            return false;
        }

        // hasSufficientBalance receives the raw amount text, not the parsed double.
        if (!dataProcessController.hasSufficientBalance(amount)) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }

        return true;
    }

    /*
     * Click the Send Button to initiate the payment, Pin Screen Dialog will be
     * shown up on which user will enter PIN to process the payment
     */
    private void sendMoney() {
        // The keyboard is hidden even when validation then fails.
        Utils.hideSoftKeyboard(getActivity());

        if (validateUserFields()) { // Step 1
            confirmTransaction();// step 2
        }
    }

    private void confirmTransaction() {

        displayPinDialog();

    }


    /**
     * onOk starts the transfer with the entered PIN, while onInvalidPin only shows a toast and
     * sends nothing.
     */
    private void displayPinDialog() {

        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                agentTransferRequest(pin);
            }

            @Override
            public void onInvalidPin(@NonNull String message) {
                ToastHelper.show(message);
            }
        });
    }


    @OnClick(R.id.btn_send_request)
    void send() {
        // guard against repeated taps using the previous click time
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendMoney();
    }

    private void startQRcodeScan() {
        Intent qrCodeScan = new Intent(getActivity(), QRCodeScannerActivity.class);
        startActivityForResult(qrCodeScan, REQUEST_CODE_QRCODE_SCANING);
    }

    @OnClick(R.id.search_iv)
    void searchAccount() {
        // agentId is overwritten with the typed text before the lookup, and requireNonNull throws
        // on null text.
        agentId = Objects.requireNonNull(et_account_number.getText()).toString();

        if (!agentId.isEmpty()) {
            AgentModel model = new AgentModel();
            // The lookup sends the ID encrypted; an empty box sets an error and makes no request.
            model.setAgentId(deSedeEncryption.encrypt(agentId));

            getAgentAccountsDetails(model);
        } else {
            et_account_number.requestFocus();
            et_account_number.setError("Enter Agent ID");
        }
    }

    /**
     * Builds the receipt from the given PaymentReceipt. The dialog cannot be cancelled, so the
     * go-home row is the only way out: it dismisses the dialog and replaces the screen with the
     * user dashboard.
     */
    private void showSuccessDialog(PaymentReceipt receipt) {
        final Dialog receiptDialog = new Dialog(requireContext());
        receiptDialog.setCancelable(false);
        receiptDialog.setContentView(R.layout.payment_transaction_success);

        Window window = receiptDialog.getWindow();
        window.setAttributes(window.getAttributes());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LinearLayout goHome = receiptDialog.findViewById(R.id.go_home_ln);

        LinearLayout cashierDetails = receiptDialog.findViewById(R.id.cashier_details_ln);
        // The cashier block is hidden, and the merchant labels are renamed to agent labels below.
        cashierDetails.setVisibility(View.GONE);

        goHome.setOnClickListener(v -> {
            receiptDialog.dismiss();
            replaceFragment(FragmentUserDashboard.getInstance());
        });


        TextView tv_merchant_name_label = receiptDialog.findViewById(R.id.merchant_name_label);
        TextView tv_merchant_id_label = receiptDialog.findViewById(R.id.tv_merchant_id_label);

        tv_merchant_name_label.setText("Agent Name");
        tv_merchant_id_label.setText("Agent ID");


        TextView tv_trans_id = receiptDialog.findViewById(R.id.tv_trans_id);
        TextView tv_trans_date = receiptDialog.findViewById(R.id.tv_trans_date);

        TextView sender_name_tv = receiptDialog.findViewById(R.id.sender_name_tv);
        TextView sender_mobile_tv = receiptDialog.findViewById(R.id.sender_mobile_tv);
        TextView merchant_name_tv = receiptDialog.findViewById(R.id.merchant_name_tv);
        TextView merchant_id_tv = receiptDialog.findViewById(R.id.merchant_id_tv);
        TextView cashier_name_tv = receiptDialog.findViewById(R.id.cashier_name_tv);
        TextView cashier_id_tv = receiptDialog.findViewById(R.id.cashier_id_tv);
        TextView amount_tv = receiptDialog.findViewById(R.id.amount_tv);
        TextView discount_tv = receiptDialog.findViewById(R.id.discount_tv);
        TextView total_amount_tv = receiptDialog.findViewById(R.id.total_amount_tv);


        String txnId = getString(R.string.txn_id) + "\t" + receipt.getTxnId();
        String txnDate = getString(R.string.date) + "\t" + receipt.getTxnDate();
        tv_trans_id.setText(txnId);
        tv_trans_date.setText(txnDate);

        sender_name_tv.setText(receipt.getSenderName());
        sender_mobile_tv.setText(receipt.getSenderMobile());
        merchant_name_tv.setText(receipt.getMerchantName());
        merchant_id_tv.setText(receipt.getMerchantId());
        cashier_name_tv.setText(receipt.getCashierName());
        // cashierId still holds the value as received from the server, so it is decrypted here.
        cashier_id_tv.setText(deSedeEncryption.decrypt(receipt.getCashierId()));
        // The double is shown with String.valueOf, so 25 appears as "25.0".
        amount_tv.setText(String.valueOf(receipt.getAmount()));
        // The total is prefixed with "USD" and a tab, for example "USD\t25.0".
        total_amount_tv.setText("USD" + "\t" + receipt.getTotalAmount());

        receiptDialog.show();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_to_agent;
    }
}
