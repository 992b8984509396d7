/*
 * Shows a read-only summary of a bank remittance and submits it once the user enters a PIN.
 * newInstance packs a RemittanceSndFundExtra into the arguments, and onViewCreated unpacks it.
 * setTransactionDetails then fills the text views and the shared transactionStatus with the name,
 * mobile and total. A confirm tap passes a click-time check and opens a PIN dialog, whose PIN
 * drives submitRemittance to encrypt the fields into a TransactionBE and send it through the data
 * controller. On success the balance is stored and transactionStatus is posted in an
 * EventTransaction; on error the status code picks logout, a session-out dialog or an error
 * dialog.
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
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.DialogPinCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.dialog.ToastHelper;
import com.draretec.android.tplusnew.util.MathUtil;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

public class SomBankFragmentConfirm extends BaseFragment implements DialogCallback {

    /**
     * Filled by the generated view binder; setTransactionDetails writes every one of these views
     * and nothing reads them back.
     */
    @Bind(R.id.ben_name_tv) TextView ben_name_tv;
    @Bind(R.id.ben_account_no_tv) TextView ben_account_no_tv;
    @Bind(R.id.ben_mobile_tv) TextView ben_mobile_tv;
    @Bind(R.id.ben_amount_tv) TextView ben_amount_tv;
    @Bind(R.id.ben_fees_tv) TextView ben_fees_tv;
    @Bind(R.id.ben_total_amount_tv) TextView ben_total_amount_tv;
    @Bind(R.id.ben_purpose_tve) TextView ben_purpose_tve;
    @Bind(R.id.ben_message_tv) TextView ben_message_tv;

    /**
     * Argument key shared by newInstance and getBundleExtras; both must use it for the extra to
     * round-trip through the Bundle.
     */
    private static final String EXTRA_KEY_SND_FND_EXTRA = "snd_fund_extra";

    /**
     * Stays null until getBundleExtras runs; setTransactionDetails and submitRemittance both
     * dereference it.
     */
    private RemittanceSndFundExtra fundExtra = null;
    /**
     * Filled by setTransactionDetails and sent unchanged inside the EventTransaction on a
     * successful submit, so its amount is the displayed total including fees, not the bare amount.
     */
    private TransactionStatus transactionStatus = new TransactionStatus();

    /**
     * Elapsed-realtime of the last accepted confirm tap; zero means no tap has been accepted yet.
     */
    private long mLastClickTime = 0;

    /**
     * Use this factory instead of the constructor: the extra travels in the arguments Bundle,
     * which the platform keeps when it recreates the fragment, so getBundleExtras can read it
     * again.
     */
    public static SomBankFragmentConfirm newInstance(RemittanceSndFundExtra fundExtra) {

        SomBankFragmentConfirm fragment = new SomBankFragmentConfirm();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_KEY_SND_FND_EXTRA, fundExtra);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_confirm;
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

        getBundleExtras(getArguments());
    }

    private void initializeViews() {

    }

    private void setEventListeners() {

    }

    /**
     * With no arguments only a toast is shown: fundExtra stays null and the views keep whatever
     * text the layout gives them.
     */
    private void getBundleExtras(Bundle arguments) {
        if (arguments != null) {
            fundExtra = arguments.getParcelable(EXTRA_KEY_SND_FND_EXTRA);
            setTransactionDetails();
        } else {
            ToastHelper.show(getString(R.string.something_wrong));
        }
    }

    private void setTransactionDetails() {

        // Parts are joined with single spaces, so an empty middle name leaves two spaces between
        // the first and last names.
        String name = fundExtra.getBeFirstName()+" "+fundExtra.getBeMidleName()+" "+fundExtra.getBeLastName();

        String amount = fundExtra.getAmount();
        String fees = fundExtra.getFees();
        double amountD = 0, fundD = 0, totalD = 0,feesD = 0;

        // the total is only computed when the amount itself parses
        try{
            // Example: amount "10.5" and fees "0.25" give totalD 10.75 before MathUtil.round(…,
            // 2). If the fees don't parse, a toast appears and totalD stays 0 while the raw fees
            // text is still shown. If the amount doesn't parse, the fees are never parsed, and
            // amountD, totalD and the status amount all stay 0.
            amountD = Double.parseDouble(amount);
            try{
                feesD = Double.parseDouble(fees);
                totalD = (amountD + feesD);
                totalD = MathUtil.round(totalD,2);
            }catch (NumberFormatException e){
                ToastHelper.show(getString(R.string.something_wrong));
            }
        }catch (NumberFormatException e){
        }
        try{
            // The amount view shows this double through String.valueOf rather than the original
            // text, so it follows Java's double-to-string format; a value of 20 prints as 20.0.
            fundD = MathUtil.round(amountD,2);
        }catch (NumberFormatException e){
        }

        ben_name_tv.setText(name);
        ben_account_no_tv.setText(fundExtra.getAccountno());
        ben_mobile_tv.setText(fundExtra.getBePhone());
        ben_amount_tv.setText(String.valueOf(fundD));
        ben_fees_tv.setText(fees);
        ben_total_amount_tv.setText(String.valueOf(totalD));
        // Purpose and message are held encrypted in the extra and are decrypted only for display;
        // submitRemittance forwards them unchanged.
        ben_purpose_tve.setText(deSedeEncryption.decrypt(fundExtra.getPurpose()));
        ben_message_tv.setText(deSedeEncryption.decrypt(fundExtra.getSenderMessage()));

        // The status gets the same fee-inclusive total shown in the total view, and it is this
        // object that the success event later carries.
        transactionStatus.setBeneficiaryName(name);
        transactionStatus.setMobile(fundExtra.getBePhone());
        transactionStatus.setAmount(totalD);

        if (getActivity() instanceof MerchantActivity) {

            String mobileProvider = deSedeEncryption.decrypt(MerchantActivity.MOBILE_PROVIDER_NAME);

            if (mobileProvider.equals("HELLO CASH")) {

            } else if (mobileProvider.equals("MPESSA")) {

            }

        } else if (getActivity() instanceof UserActivity) {
        }

    }

    /**
     * Called only from the PIN dialog's onOk with the entered PIN. The progress dialog opened here
     * is hidden in both server callbacks below.
     */
    private void submitRemittance(String pin) {

        ProgressDialogHelper.showProgressDialog(getContext());
        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        mobileUsersBE.setDeviceCode(deviceCode);
        // The PIN is encrypted with the same deSedeEncryption used for the other fields. The two
        // keys are read from static fields on RegistrationActivity, so they must already be set
        // there.
        mobileUsersBE.setPin(deSedeEncryption.encrypt(pin));
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setDeviceType("android");

        String beFirstName = fundExtra.getBeFirstName();
        String beMidleName = fundExtra.getBeMidleName();
        String beLastName = fundExtra.getBeLastName();
        String beAddress = fundExtra.getBeAddress();
        String bePhone = fundExtra.getBePhone();
        String amount = fundExtra.getAmount();
        String purpose = fundExtra.getPurpose();
        String senderMessage = fundExtra.getSenderMessage();
        String mail = fundExtra.getMail();
        String city = fundExtra.getCity();
        String country = fundExtra.getCountry();
        String accountno = fundExtra.getAccountno();

        beneficiaryBE.setFirstName(deSedeEncryption.encrypt(beFirstName));
        beneficiaryBE.setMiddleName(deSedeEncryption.encrypt(beMidleName));
        beneficiaryBE.setLastName(deSedeEncryption.encrypt(beLastName));
        beneficiaryBE.setAddress(deSedeEncryption.encrypt(beAddress));
        beneficiaryBE.setMobileNo(deSedeEncryption.encrypt(bePhone));

        beneficiaryBE.setCity(deSedeEncryption.encrypt(city));
        beneficiaryBE.setCountry(deSedeEncryption.encrypt(country));
        beneficiaryBE.setAccountNo(deSedeEncryption.encrypt(accountno));


        beneficiaryBE.setDeviceType("android");
        beneficiaryBE.setEmail(deSedeEncryption.encrypt(mail));

        // The amount sent is the raw amount text from the extra, encrypted, without fees or
        // rounding. Purpose and sender message go as stored, which is the form
        // setTransactionDetails decrypts.
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setPurpose(purpose);
        transactionBE.setSenderMessage(senderMessage);
        transactionBE.setDeviceType("android");

        transactionBE.setMobileUsersBE(mobileUsersBE);
        transactionBE.setBeneficiaryBE(beneficiaryBE);

        dataProcessController.getTransferDataController().submitRemittanceService(transactionBE, new DataProcessController.ServerCallback() {

            @SuppressWarnings("unchecked")
            @Override
            public <T> void onSuccess(T result) {
                ProgressDialogHelper.hideProgressDialog();

                // The result is cast to TransferResponse, so the controller must deliver that
                // type. The balance from the nested transaction and user objects is stored in the
                // controller before the event is posted.
                TransferResponse response = (TransferResponse) result;

                String balance = response.getTransactionBE().getMobileUsersBE().getAccountBalance();
                dataProcessController.setAccountBalance(balance);

                EventBus.getDefault().post(new EventTransaction(45, transactionStatus, null));

            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();

                // Status code "99" posts a logout at once. "187" opens a session-out dialog with
                // this fragment as its callback, so its positive button also logs out through
                // onButtonPositive. Any other code shows the server's description in an error
                // dialog.
                if(error.getStatusCode().equals("99")){
                    EventBus.getDefault().post(new EventForceLogout());
                }else if(error.getStatusCode().equals("187")){
                    showSessionOutDialog(error.getStatusDescription(),error.getStatusCode(),SomBankFragmentConfirm.this);
                }else{
                    showErrorDialog(error.getStatusDescription(),error.getStatusCode());
                }
            }
        });
    }

    /**
     * onInvalidPin only shows the message as a toast; nothing is submitted until onOk supplies a
     * PIN.
     */
    private void displayPinDialog(){
        showEnterPinDialog(new DialogPinCallback() {
            @Override
            public void onOk(String pin) {
                submitRemittance(pin);
            }

            @Override
            public void onInvalidPin(String message) {
                ToastHelper.show(message);
            }
        });
    }

    private boolean validateAccountBalance(){
        return true;
    }

    private void confirmTransaction() {
        displayPinDialog();
    }

    /**
     * Utils.handleClickQueue decides from the last accepted tap time whether to drop this tap. A
     * dropped tap leaves mLastClickTime unchanged, while an accepted one records the current time
     * before the PIN dialog opens, so the next tap is checked against this one.
     */
    @OnClick(R.id.bt_confirm) void confirmT(){
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();

        if (validateAccountBalance()) {
            confirmTransaction();
        }
    }

    /**
     * Reached from the session-out dialog shown for status "187". The request code is ignored, so
     * any positive button routed here posts a forced logout.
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
