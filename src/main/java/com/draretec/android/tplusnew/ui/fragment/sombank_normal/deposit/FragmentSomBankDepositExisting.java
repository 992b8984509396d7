/*
 * Shows a deposit form for a beneficiary already saved on the account. The beneficiary's name,
 * mobile and account number are decrypted from the fragment arguments and filled in. A purpose
 * spinner is loaded from a cached list or from the server. When a send click passes the click-time
 * check and field validation, the beneficiary and form values are copied into the shared
 * sndFundExtra and posted as an EventTransaction for the confirmation step. Server errors with
 * status ERROR_99 post EventForceLogout, and other errors show a dialog.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnodor.tplusnew.R;
import com.draretec.android.tplusnew.constant.Constant;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
import com.draretec.android.tplusnew.rest.ApiConstants;
import com.draretec.android.tplusnew.rest.entity.BeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.LstBeneficiaryBE;
import com.draretec.android.tplusnew.rest.entity.MobileUsersBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.TransactionBE;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;
import com.draretec.android.tplusnew.rest.entity.response.transfer.MobileValidate;
import com.draretec.android.tplusnew.rest.entity.response.transfer.TransferResponse;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.PurposeSpinnerAdapter;
import com.draretec.android.tplusnew.ui.dialog.DialogCallback;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._BaseFragment;
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FragmentSomBankDepositExisting extends _BaseFragment implements DialogCallback{
    /**
     * Bundle keys written by newInstance; only the beneficiary key is read back, in
     * setSendFundDetails.
     */
    private static final String EXTRA_MOBILE_MONEY_PERSON = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";

    @BindView(R.id.et_amount_existing) EditTextHack et_amount_existing;
    @BindView(R.id.tv_account_number) EditTextHack tv_account_number;
    @BindView(R.id.tv_ben_mobile) EditTextHack tv_ben_mobile;
    @BindView(R.id.tv_ben_name_tv) EditTextHack tv_ben_name_tv;
    @BindView(R.id.tv_feature_title) TextView tv_feature_title;
    @BindView(R.id.sp_purpose) Spinner sp_purpose;
    @BindView(R.id.et_sender_message) EditTextHack et_sender_message;

    /**
     * Beneficiary taken from the arguments in setSendFundDetails; sendFund and
     * getRemittanceCommission dereference it, so it must have been set before a send.
     */
    private LstBeneficiaryBE beneficieryBe;
    /**
     * The same instance is filled step by step (full name on load, amount, purpose and contact
     * details on send) and is the object carried by each posted EventTransaction.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private MobileValidate accountInfo = null;
    private String providerType = null;
    private String accountName = "";
    /**
     * SystemClock.elapsedRealtime of the last accepted send click; zero until the first click.
     */
    private long mLastClickTime = 0;

    /**
     * Stores the beneficiary as a parcelable and the provider type as a string; onViewCreated
     * reads them back through getArguments().
     */
    public static FragmentSomBankDepositExisting newInstance(LstBeneficiaryBE lstBeneficiaryBE, String providerType){
        FragmentSomBankDepositExisting fragment = new FragmentSomBankDepositExisting();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MOBILE_MONEY_PERSON, lstBeneficiaryBE);
        args.putString(EXTRA_PROVIDER_TYPE, providerType);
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

        // Runs after initializeViews so the bound views exist before they are filled; getPurposes
        // comes last and opens the progress dialog that setPurposesToList or the error path later
        // closes.
        setSendFundDetails(getArguments());
        getPurposes();
    }

    private void initializeViews() {
        tv_feature_title.setText(R.string.sombank_deposit);

        et_amount_existing.setHint(setRedAsteriskToHint(et_amount_existing.getHint()));

        // Takes the provider name from UserActivity's static field and falls back to
        // MerchantActivity's when that is null.
        providerType = UserActivity.MOBILE_PROVIDER_NAME;

        if (providerType == null){
            providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
        }
    }

    private void setEventListeners() {

    }

    /**
     * set required info for send funds from argument
     */
    private void setSendFundDetails(Bundle bundle){
        // With no arguments nothing is filled and beneficieryBe stays null.
        if (bundle != null){
            beneficieryBe = bundle.getParcelable(EXTRA_MOBILE_MONEY_PERSON);

            // The decrypted name is kept both as accountName and as the full name in sndFundExtra,
            // while the views show the decrypted values.
            String beNameString = deSedeEncryption.decrypt(beneficieryBe.getBeneficiaryName());
            accountName = beNameString;
            String beMobileString = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
            tv_account_number.setText(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));

            tv_ben_name_tv.setText(beNameString);
            tv_ben_mobile.setText(beMobileString);

            sndFundExtra.setFullName(beNameString);
        }
    }


    /**
     * get purposes from the data process controller if available, else send request for getting purpose list
     */
    private void getPurposes() {
        ProgressDialogHelper.showProgressDialog(getContext());

        List<PurposeBE> list = dataProcessController.getPurposeBeList();

        // The cached list must be non-null because size() is called directly; an empty list sends
        // a server request instead.
        if (list.size() != 0) {
            setPurposesToList(list);
        } else {
            getPurposesFromServer();
        }
    }

    /**
     * sends request for list of purposes
     */
    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // Unchecked cast: the callback is generic, so the response type is only assumed to
                // be a purpose list.
                List<PurposeBE> purposeBeList = (List<PurposeBE>) response;
                setPurposesToList(purposeBeList);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                // ERROR_99 is treated as an expired login and forces logout instead of showing a
                // dialog.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * create a spinner adapter with list of purposes
     */
    private void setPurposesToList(List<PurposeBE> purposeBeList) {
        // validateUserFields rejects spinner position 0, so the first entry of this list can never
        // be submitted.
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposeBeList);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        // Closes the dialog opened in getPurposes, on both the cached and the server path.
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * get selected purpose by user
     */
    private String getPurpose() {
        // getSelectedItem gives null when the spinner has no items, and an encrypted empty string
        // is then sent as the purpose.
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        } else {
            return deSedeEncryption.encrypt("");
        }
    }

    /**
     * sends a request to get remittance commision,
     * sets send fund features and posts a transaction event
     */
    private void getRemittanceCommission(){
        // Builds a TransactionBE from the logged-in user's data and the beneficiary's city,
        // country and mobile, fills sndFundExtra, and on success stores the decrypted fee before
        // posting the confirm event.
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();

        MobileUsersBE usersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        String amount = et_amount_existing.getText().toString();

        usersBE.setDeviceCode(deviceCode);
        usersBE.setMobileUserId(loginResponseData.getMobileUserId());
        usersBE.setUserName(loginResponseData.getUserName());
        usersBE.setKey1(RegistrationActivity.key1);
        usersBE.setKey2(RegistrationActivity.key2);
        usersBE.setUserTypeId(loginResponseData.getUserTypeId());
        // The login mobile is encrypted before sending, while the beneficiary mobile below is
        // copied as stored without decrypting.
        usersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        beneficiaryBE.setCity(beneficieryBe.getCity());
        beneficiaryBE.setCountry(beneficieryBe.getCountry());
        beneficiaryBE.setMobileNo(beneficieryBe.getMobileNo());

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(usersBE);

        sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
        sndFundExtra.setAmount(amount);
        sndFundExtra.setPurpose(getPurpose());
        sndFundExtra.setAccountno(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));
        sndFundExtra.setBePhone(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()));
        sndFundExtra.setBeneficiaryID(beneficieryBe.getBeneficiaryId());
        // City and country come from the request object, which copied them from beneficieryBe just
        // above.
        sndFundExtra.setCity(beneficiaryBE.getCity());
        sndFundExtra.setCountry(beneficiaryBE.getCountry());
        sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_sender_message.getText().toString()));

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                ProgressDialogHelper.hideProgressDialog();

                TransferResponse transferResponse = (TransferResponse) response;
                String fees = transferResponse.getTransactionBE().getFees();
                sndFundExtra.setFees(deSedeEncryption.decrypt(fees));
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM,sndFundExtra,null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals(ApiConstants.ERROR_99)){
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)){
                    showSessionOutDialog(error.getStatusDescription(),error.getStatusCode(), FragmentSomBankDepositExisting.this);
                } else {
                    showErrorDialog(error.getStatusDescription(),error.getStatusCode());
                }
            }
        });
    }

    /**
     * compare user input with rules
     * @return confirm user input
     */
    private boolean validateUserFields(){
        // If either parse fails, accountBalance is reset to 0.0 and amount keeps any value already
        // parsed. With amount "abc", amount stays 0.0 and the empty-amount warning shows. With
        // amount "50" and balance "abc", 50 > 0.0 gives the insufficient-balance warning.
        Double amount = 0.0;
        Double accountBalance = 0.0;

        String amountString = et_amount_existing.getText().toString();
        String senderMsg = et_sender_message.getText().toString();
        try {
            amount = Double.parseDouble(amountString);
            accountBalance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e){
            accountBalance = 0.0;
        }

        int purposePosition = sp_purpose.getSelectedItemPosition();

        Double minAmount;
        Double maxAmount;

        // The minimum depends on the host activity type; anything that is not UserActivity uses
        // MerchantActivity's limits.
        if (getContext() instanceof UserActivity){
            minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        // The plain message is stored here, and sendFund replaces it with the encrypted text once
        // validation passes.
        sndFundExtra.setSenderMessage(senderMsg);

        // The checks run in this order and stop at the first failure. For example, with balance
        // 100, minAmount 10 and amount 5, the minimum warning shows with "10.00".
        if (purposePosition == 0){
            showErrorDialog(getString(R.string.warning_select_purpose),Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (amount > accountBalance) {
            showErrorDialog(getString(R.string.insufficient_balance),"-4");
            return false;
        } else if (TextUtils.isEmpty(amountString) || amount <= 0 ){
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            return false;
        } else if (amount < minAmount) {
            showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f",minAmount)),
                    "-4");
            return false;
        }

        return true;
    }


    /**
     * get first name, middle name and last name from person account name
     * @param nameString person account name
     */
    private void getNameFromAccountName(String nameString){
        // Only double spaces are collapsed, one pass. For example, "Ali Hassan Omar Farah" splits
        // into first "Ali", middle "Hassan" and last "Omar Farah", and "Ali Omar" gives first and
        // last only.
        nameString = nameString.replace("  "," ");
        String [] slices = nameString.split(" ");
        String firstName="";
        String middleName="";
        String lastName="";
        try
        {
            firstName= slices[0];
            if(slices.length == 2)
                lastName= slices[1];
            else if(slices.length == 3) {
                middleName = slices[1];
                lastName = slices[2];
            } else if(slices.length > 3) {
                middleName = slices[1];
                // Every slice after the middle name is appended with a trailing space, which the
                // trim below removes.
                for(int x = 2; x<slices.length;x++)
                    lastName = lastName + slices[x] + " ";
            }
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            /* Don't worry about the Exception */
        }

        lastName = lastName.trim();
        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(middleName);
        sndFundExtra.setBeLastName(lastName);
    }

    private void sendFund() {
        Utils.hideSoftKeyboard(getActivity());

        // Validation runs first, and each dialog it shows stops the send.
        if (validateUserFields()){
            String amount = et_amount_existing.getText().toString();

            sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
            sndFundExtra.setAmount(amount);
            sndFundExtra.setPurpose(getPurpose());
            sndFundExtra.setAccountno(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));
            sndFundExtra.setBePhone(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()));
            sndFundExtra.setBeneficiaryID(beneficieryBe.getBeneficiaryId());
            sndFundExtra.setCity(beneficieryBe.getCity());
            sndFundExtra.setCountry(beneficieryBe.getCountry());
            // Re-encrypts the message from the field, overwriting the plain text stored during
            // validation.
            sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_sender_message.getText().toString()));

            // Posts the confirm event directly, so no fee is set on sndFundExtra on this path.
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM, sndFundExtra, null));
        }
    }

    @OnClick(R.id.bt_send)
    void send(){

        // A true result drops the click, and the timestamp is only updated for clicks that go
        // through.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        sendFund();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_existing;
    }

    /**
     * Called from the session-out dialog; any dialog id leads to a forced logout.
     */
    @Override
    public void onButtonPositive(int dialogId){
        EventBus.getDefault().post(new EventForceLogout());
    }

    @Override
    public void onButtonNegative(int dialogId){

    }

    @Override
    public void onButtonNeutral(int dialogId){

    }
}
