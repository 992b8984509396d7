/*
 * Shows the details of a pending remittance, asks for a PIN and submits the transfer. The
 * arguments bundle carries a RemittanceSndFundExtra; once the view exists, setTransactionDetails
 * fills the labels and the transactionStatus from it. A confirm tap checks the displayed total
 * against the balance, opens the PIN dialog, and submitRemittance builds a TransactionBE with
 * beneficiary and user parts and sends it through dataProcessController. Success updates the
 * stored balance and posts an EventTransaction; errors lead to logout, a session-out dialog or an
 * error dialog.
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

public class SendFundConfirmFragment extends BaseFragment implements DialogCallback {

    /**
     * Bundle key shared by newInstance and getBundleExtras; both must use it for the extra to be
     * found.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    /**
     * Stays null until getBundleExtras reads the arguments; setTransactionDetails and
     * submitRemittance both dereference it.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Filled by setTransactionDetails with name, phone and total, then sent in the
     * EventTransaction after a successful submit.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    /**
     * Elapsed-realtime of the last accepted confirm tap; 0 means no tap has been accepted yet.
     */
    private long mLastClickTime = 0;


    /**
     * The extra goes into the fragment arguments, which Android keeps across fragment recreation,
     * so onViewCreated can read it again whenever the view is rebuilt.
     */
    public static SendFundConfirmFragment newInstance(RemittanceSndFundExtra fundExtra) {
        SendFundConfirmFragment fragment = new SendFundConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);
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
    protected int getFragmentLayout() {
        return R.layout.fragment_remittance_send_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        // initializeViews and getBundleExtras both write to the bound TextViews, so they run here
        // after the view exists, with the transaction details filled last.
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }


    @Bind(R.id.tv_remitance_be_name)
    TextView tv_beneficiary_name;
    @Bind(R.id.tv_remitance_be_address)
    TextView tv_beneficiary_address;
    @Bind(R.id.tv_remitance_be_phone)
    TextView tv_beneficiary_number;
    @Bind(R.id.tv_transfer_cnfrm_amount)
    TextView tv_amount;
    @Bind(R.id.tv_transfer_cnfrm_fee)
    TextView tv_fee_amount;
    @Bind(R.id.tv_transfer_cnfrm_total)
    TextView tv_total;
    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.bt_send));
    }


    /**
     * A null bundle leaves fundExtra null and only shows a toast, so the labels keep their layout
     * text.
     */
    private void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            fundExtra = bundle.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setTransactionDetails() {

        // Parts are joined with single spaces, e.g. first "Ana", middle "B", last "Cruz" gives
        // "Ana B Cruz"; this same string goes into transactionStatus.
        String beneficiartName = fundExtra.getBeFirstName() + " " + fundExtra.getBeMidleName() + " " + fundExtra.getBeLastName();
        tv_beneficiary_name.setText(beneficiartName);
        tv_beneficiary_number.setText(fundExtra.getBePhone());
        // City and fees pass through deSedeEncryption.decrypt before display, while the phone and
        // amount are shown as stored in the extra.
        tv_beneficiary_address.setText(deSedeEncryption.decrypt(fundExtra.getCity()));

        String amount = fundExtra.getAmount();
        String fees = deSedeEncryption.decrypt(fundExtra.getFees());

        tv_fee_amount.setText(fees + " $");

        // Both values start at 0.0 so that, if parsing fails, the later code and transactionStatus
        // still get a number.
        double total = 0.0;
        double amountDecimalValue = 0.0;
        try {
            // Example: amount "100" and fees "2.5" give total 102.5, rounded to two places and
            // shown with a " $" suffix. If either string is not a number, the toast shows and
            // tv_total keeps its previous text.
            amountDecimalValue = Double.parseDouble(amount);
            total = amountDecimalValue + Double.parseDouble(fees);
            total = MathUtil.round(total, 2);
            tv_total.setText(MathUtil.removeExponential(total) + " $");
        } catch (NumberFormatException e) {
            ToastHelper.show(getString(R.string.something_wrong));
        }

        // Runs even after a parse failure: amountDecimalValue then holds 0.0 if the amount failed,
        // or the parsed amount if only the fees failed.
        try {
            amountDecimalValue = MathUtil.round(amountDecimalValue, 2);
            tv_amount.setText(MathUtil.removeExponential(amountDecimalValue) + " $");
        } catch (NumberFormatException e) {

        }

        transactionStatus.setBeneficiaryName(beneficiartName);
        transactionStatus.setMobile(fundExtra.getBePhone());
        // The rounded total, or 0.0 when parsing failed, is the amount reported with the
        // transaction event.
        transactionStatus.setAmount(total);

    }


    /**
     * Builds the request from fundExtra and the logged-in user, passing the PIN and most
     * beneficiary fields through deSedeEncryption.encrypt; city, country and purpose are sent as
     * held in the extra.
     */
    private void submitRemittance(String pin){

        // The progress dialog shown here is hidden again in both onSuccess and onError.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);

        // The PIN entered in the dialog goes only into this encrypted field and is not kept by the
        // fragment.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));

        String fName = fundExtra.getBeFirstName();
        String mName = fundExtra.getBeMidleName();
        String lName = fundExtra.getBeLastName();
        String address = fundExtra.getBeAddress();
        String email = fundExtra.getMail();
        String phone = fundExtra.getBePhone();

        String amount = fundExtra.getAmount();
        String purpose = fundExtra.getPurpose();
        String senderMessage = fundExtra.getSenderMessage();
        String city = fundExtra.getCity();
        String country = fundExtra.getCountry();

        beneficiaryBE.setFirstName(deSedeEncryption.encrypt(fName));
        beneficiaryBE.setMiddleName(deSedeEncryption.encrypt(mName));
        beneficiaryBE.setLastName(deSedeEncryption.encrypt(lName));
        beneficiaryBE.setAddress(deSedeEncryption.encrypt(address));
        beneficiaryBE.setEmail(deSedeEncryption.encrypt(email));
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(phone));
        beneficiaryBE.setCity(city);
        beneficiaryBE.setCountry(country);

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setPurpose(purpose);
        transactionBE.setSenderMessage(deSedeEncryption.encrypt(senderMessage));

        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        dataProcessController.getTransferDataController().submitRemittanceService(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T data) {

                ProgressDialogHelper.hideProgressDialog();

                // The account balance carried by the response replaces the stored balance before
                // the event is posted, so listeners see the new balance.
                TransferResponse transferResponse = (TransferResponse)data;
                String accountBalance = transferResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(accountBalance);
                EventBus.getDefault().post(new EventTransaction(42, transactionStatus, null));
            }

            @Override
            public void onError(final DraretecError draretecError) {

                ProgressDialogHelper.hideProgressDialog();
                // Status "99" forces logout at once; "187" shows a session-out dialog whose
                // positive button, via onButtonPositive, posts the same logout event; any other
                // code shows its description in an error dialog.
                if (draretecError.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if(draretecError.getStatusCode().equals("187")){
                            showSessionOutDialog(draretecError.getStatusDescription(), draretecError.getStatusCode(), SendFundConfirmFragment.this);
                } else{
                    showErrorDialog(draretecError.getStatusDescription(), draretecError.getStatusCode());
                }
            }
        });
    }

    /**
     * A valid PIN triggers submitRemittance; an invalid one only shows the message passed to
     * onInvalidPin.
     */
    private void displayPinDialog() {
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                submitRemittance(pin);
            }

            @Override
            public void onInvalidPin(String errorPin) {
                ToastHelper.show(errorPin);
            }
        });
    }

    /**
     * Checks the total as displayed rather than recomputing it, so it relies on
     * setTransactionDetails having written tv_total with a trailing " $".
     */
    private boolean validateAccountBalance() {
        String totalAmount = tv_total.getText().toString();
        // Strip the trailing " $" suffix
        totalAmount = totalAmount.substring(0,totalAmount.length() - 2);
       if(!dataProcessController.hasSufficientBalance(totalAmount)) {
           // On failure the error dialog uses code "-4" and the PIN dialog is not shown.
           showErrorDialog(getString(R.string.insufficient_balance), "-4");
           return false;
       }
        return  true;
    }

    private void confirmTransaction(){
        displayPinDialog();
    }

    @OnClick(R.id.bt_confirm)
    void confirmT(){
        // A tap for which Utils.handleClickQueue returns true, given the previous accepted time,
        // is ignored; otherwise the time is recorded before validation, so a tap made while the
        // dialogs are open is compared against it.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if(validateAccountBalance()) {
            confirmTransaction();
        }
    }

    private void setEventListeners() {
    }

    /**
     * In this class, only the session-out dialog shown for status "187" is given this fragment as
     * its callback; its positive button logs the user out.
     */
    @Override
    public void onButtonPositive(int birdCallerCode) {
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int birdCallerCode) {

    }

    @Override
    public void onButtonNeutral(int birdCallerCode) {

    }
}
