/*
 * Displays a transfer the user is about to send, built from a RemittanceSndFundExtra passed in the
 * arguments, and submits it to the server once a PIN is entered. onViewCreated fills the labels
 * from the extra and keeps the computed total in transactionStatus. A confirm click is debounced,
 * checked against the account balance read back from the total label, and then opens the PIN
 * dialog. The PIN callback builds the request entities, encrypting most fields with
 * deSedeEncryption. The server callback either shows a receipt or routes the error to forced
 * logout, a session-out dialog or an error dialog.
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

/**
 * Shows the send-fund details for confirmation and submits the transfer after PIN entry
 */
public class SendFundConfirmFragment extends _BaseFragment implements DialogCallback
{
    @BindView(R.id.tv_remitance_be_name) TextView tv_beneficiary_name;
    @BindView(R.id.tv_ben_city) TextView tv_ben_city;
    @BindView(R.id.tv_remitance_be_phone) TextView tv_beneficiary_number;
    @BindView(R.id.tv_amount) TextView tv_amount;
    @BindView(R.id.tv_fee) TextView tv_fee;
    @BindView(R.id.tv_total_amount) TextView tv_total_amount;
    @BindView(R.id.tv_feature_title) TextView tv_feature_title;
    /**
     * Set from the arguments in onViewCreated; submitRemittance and its success callback read it,
     * so it must be set before a confirm click.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Holds the beneficiary name, the phone and the fee-inclusive total; the success callback uses
     * that total as the receipt amount.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";
    /**
     * Elapsed-realtime of the last accepted confirm click, passed to Utils.handleClickQueue to
     * drop repeated taps.
     */
    private long mLastClickTime = 0;
    
    /**
     * Use this factory instead of the constructor: the extra goes into the argument Bundle, so it
     * comes back with the fragment when the system recreates it.
     */
    public static SendFundConfirmFragment newInstance(RemittanceSndFundExtra snd_fnd_extra)
    {
        SendFundConfirmFragment fragment = new SendFundConfirmFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, snd_fnd_extra);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState)
    {
        super.onViewCreated(rootView, savedInstanceState);
        callback.onFragmentLoaded(this);
        // Views are set up before the arguments are read because setTransactionDetails writes into
        // the bound labels.
        initializeViews();
        setEventListeners();
        getBundleExtras(getArguments());
    }
    
    private void initializeViews()
    {
        tv_feature_title.setText(getString(R.string.bt_send_fund));
    }
    
    private void getBundleExtras(Bundle arguments)
    {
        if(arguments != null)
        {
            fundExtra = arguments.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        }
        else
        {
            // Without arguments the labels stay empty and fundExtra stays null.
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }
    
    private void setTransactionDetails()
    {
        // The middle name is always included, so an empty one leaves two spaces between the first
        // and last names.
        String fullName = fundExtra.getBeFirstName()+" "+fundExtra.getBeMidleName()+" "+fundExtra.getBeLastName();
        tv_beneficiary_name.setText(fullName);
        // City and fees arrive encrypted in the extra and are decrypted here only for display; the
        // amount is used as plain text.
        tv_ben_city.setText(deSedeEncryption.decrypt(fundExtra.getCity()));
        tv_beneficiary_number.setText(fundExtra.getBePhone());
        String amount = fundExtra.getAmount();
        String fees = deSedeEncryption.decrypt(fundExtra.getFees());
        String feeStr = "$"+fees;
        tv_fee.setText(feeStr);
    
        double doubleAmt = 0.0;
        double total = 0.0;
        
        // Example: amount "10.5" and decrypted fees "1.25" give a total of 11.75, which is passed
        // to MathUtil.round with 2 places and shown as "$11.75".
        try
        {
            doubleAmt = Double.parseDouble(amount);
            total = doubleAmt+Double.parseDouble(fees);
            total = MathUtil.round(total, 2);
            tv_total_amount.setText("$"+MathUtil.removeExponential(total));
        }
        catch(NumberFormatException ignore)
        {
            ToastHelper.show(getString(R.string.something_wrong));
            // A bad amount or fee leaves the total label unset; disabling the confirm button stops
            // the click path that reads that label back.
            getView().findViewById(R.id.bt_confirm).setEnabled(false);
        }
        
        // the amount is shown even when the total could not be computed
        try
        {
            doubleAmt = MathUtil.round(doubleAmt, 2);
            tv_amount.setText("$"+MathUtil.removeExponential(doubleAmt));
        }
        catch(NumberFormatException ignore)
        {
        }
        
        transactionStatus.setBeneficiaryName(fullName);
        transactionStatus.setMobile(fundExtra.getBePhone());
        // The total stays 0.0 when parsing failed.
        transactionStatus.setAmount(total);
    }
    
    private void submitRemittance(String pin)
    {
        // The progress dialog is hidden in both server callbacks.
        ProgressDialogHelper.showProgressDialog(getContext());
        
        TransactionBE transaction = new TransactionBE();            // transaction entity
        MobileUsersBE mobileUsers = new MobileUsersBE();
        BeneficiaryBE beneficiary = new BeneficiaryBE();
        
        // MOBILE USER DETAILS
        mobileUsers.setUserName(loginResponseData.getUserName());
        mobileUsers.setDeviceCode(deviceCode);
        mobileUsers.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsers.setKey1(RegistrationActivity.key1);
        mobileUsers.setKey2(RegistrationActivity.key2);
        mobileUsers.setPin(deSedeEncryption.encrypt(pin));
    
        // BENEFICIARY DETAILS
        String beFirstName = fundExtra.getBeFirstName();
        String beMidleName = fundExtra.getBeMidleName();
        String beLastName = fundExtra.getBeLastName();
        String beAddress = fundExtra.getBeAddress();
        String mail = fundExtra.getMail();
        String bePhone = fundExtra.getBePhone();
        String amount =  fundExtra.getAmount();
        String purpose =  fundExtra.getPurpose();
        String senderMessage =  fundExtra.getSenderMessage();
        String city =  fundExtra.getCity();
        String country =  fundExtra.getCountry();
        
        beneficiary.setFirstName(deSedeEncryption.encrypt(beFirstName));
        beneficiary.setMiddleName(deSedeEncryption.encrypt(beMidleName));
        beneficiary.setLastName(deSedeEncryption.encrypt(beLastName));
        beneficiary.setAddress(deSedeEncryption.encrypt(beAddress));
        beneficiary.setEmail(deSedeEncryption.encrypt(mail));
        beneficiary.setMobileNo(deSedeEncryption.encrypt(bePhone));
        // City and country are sent as they are held in the extra, without encrypting them again,
        // unlike the name, address, e-mail and phone fields above.
        beneficiary.setCity(city);
        beneficiary.setCountry(country);
        
        transaction.setAmount(deSedeEncryption.encrypt(amount));
        // Purpose is also sent as it is, while the amount and the sender message are encrypted.
        transaction.setPurpose(purpose);
        transaction.setSenderMessage(deSedeEncryption.encrypt(senderMessage));
        transaction.setBeneficiaryBE(beneficiary);
        transaction.setMobileUsersBE(mobileUsers);
        
        dataProcessController.getTransferDataController().submitRemittanceService(transaction, new DataProcessController.ServerCallback()
        {
            @Override
            public <T> void onSuccess(T result)
            {
                ProgressDialogHelper.hideProgressDialog();
                TransferResponse transferResponse = (TransferResponse)result;
                // The returned account balance is stored in the controller before the receipt is
                // shown.
                String balance = transferResponse.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(balance);
                TransactionBE transaction = transferResponse.getTransactionBE();
                transaction.setRecvName(fundExtra.getFullName());
                transaction.setMobNo(fundExtra.getBePhone());
                // The receipt shows the fee-inclusive total computed in setTransactionDetails
                // rather than the server amount, together with the readable city and country
                // names.
                transaction.setAmount(String.valueOf(transactionStatus.getAmount()));
                transaction.setCity(fundExtra.getCityName());
                transaction.setCountry(fundExtra.getCountryName());
                showTPlusReceipt(transaction, getString(R.string.draretec), null);
            }
            @Override
            public void onError(DraretecError error)
            {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 forces a logout through EventBus. TWK_ER_187 shows a session-out dialog
                // whose positive button also forces a logout through onButtonPositive. Any other
                // code shows its description in an error dialog.
                if(error.getStatusCode().equals(ApiConstants.ERROR_99))
                {
                    EventBus.getDefault().post(new EventForceLogout());
                }
                else if(error.getStatusCode().equals(ApiConstants.TWK_ER_187))
                {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(),SendFundConfirmFragment.this);
                }
                else
                {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }
    
    private void displayPinDialog()
    {
        showEnterPinDialog(new DialogPinCallback()
        {
            @Override
            public void onOk(String pin)
            {
                submitRemittance(pin);
            }
            
            @Override
            public void onInvalidPin(String message)
            {
                ToastHelper.show(message);
            }
        });
    }
    
    private boolean validateAccountBalance()
    {
        String totalStr = tv_total_amount.getText().toString();
        // Example: the label "$11.75" gives "11.75" for the balance check; "-4" tags this locally
        // raised insufficient-balance error.
        String total = totalStr.substring(1); // drop the leading "$"
        if(!dataProcessController.hasSufficientBalance(total))
        {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            return false;
        }
        return true;
    }
    
    private void confirmTransaction()
    {
        displayPinDialog();
    }
    
    @OnClick(R.id.bt_confirm)
    void confirmT()
    {
        // A true result from Utils.handleClickQueue drops the tap. Otherwise the time is recorded
        // before the balance check, so a tap rejected for low balance still starts a new debounce
        // window.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if(validateAccountBalance())
        {
            confirmTransaction();
        }
    }
    
    private void setEventListeners()
    {
    }
    
    @Override
    protected int getFragmentLayout()
    {
        return R.layout.fragment_remittance_send_confirm;
    }
    
    @Override
    public void onButtonPositive(int requestCode)
    {
        // Every request code leads to a forced logout; this fragment is passed as the callback
        // only to the session-out dialog.
        EventBus.getDefault().post(new EventForceLogout());
    }
    
    @Override
    public void onButtonNegative(int requestCode)
    {
    
    }
    
    @Override
    public void onButtonNeutral(int requestCode)
    {
    
    }
}
