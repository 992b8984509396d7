/*
 * Sends a deposit to a saved beneficiary: the beneficiary in the fragment arguments is decrypted
 * into read-only fields, and the purpose spinner is filled from the controller's cached list or,
 * when that list is empty, from the server. On view creation the steps run in a fixed order:
 * views, listeners, beneficiary details, then purposes, so the progress dialog opened by the
 * purpose load is closed once a list reaches the spinner or the server call fails. The send button
 * validates the form, fills the shared sndFundExtra with the transfer details and posts it in an
 * EventTransaction for EventBus subscribers. A second path asks the server for the commission and
 * posts a different confirmation event carrying the decrypted fee. On a session-expired reply, the
 * positive button of the session-out dialog forces a logout.
 */
package com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit;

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

public class FragmentSomBankMerchantDepositExistTransaction extends _BaseFragment implements DialogCallback {
    /**
     * Bundle keys written by newInstance; the beneficiary key is read back in setSendFundDetails.
     */
    private static final String EXTRA_MOBILE_MONEY_PERSON = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";
    private LstBeneficiaryBE beneficieryBe;

    /**
     * Collects the transfer details across setSendFundDetails, validateUserFields, sendFund and
     * getRemittanceCommission, and is the object carried in every posted EventTransaction.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private MobileValidate accountInfo = null;
    private String providerType = null;
    @BindView(R.id.tv_ben_mobile)
    EditTextHack tv_ben_mobile;
    @BindView(R.id.et_sender_message)
    EditTextHack et_sender_message;
    @BindView(R.id.et_amount_existing)
    EditTextHack et_amount_existing;
    @BindView(R.id.tv_ben_name_tv)
    EditTextHack tv_ben_name_tv;
    @BindView(R.id.tv_account_number)
    EditTextHack tv_account_number;
    /**
     * Beneficiery Fullname
     */
    private String accountName = "";
    @BindView(R.id.tv_feature_title)
    TextView tv_feature_title;


    /**
     * Elapsed-realtime stamp of the last accepted send tap, checked by send(); it is zero until
     * the first tap is accepted.
     */
    private long mLastClickTime = 0;
    @BindView(R.id.sp_purpose)
    Spinner sp_purpose;

    /**
     * Puts the beneficiary as a Parcelable and the provider type into the arguments, so they are
     * restored when the framework recreates the fragment.
     */
    public static FragmentSomBankMerchantDepositExistTransaction newInstance(LstBeneficiaryBE beneficiaryBE, String providerType) {
        FragmentSomBankMerchantDepositExistTransaction instance = new FragmentSomBankMerchantDepositExistTransaction();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MOBILE_MONEY_PERSON, beneficiaryBE);
        args.putString(EXTRA_PROVIDER_TYPE, providerType);

        instance.setArguments(args);

        return instance;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sombank_existing;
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
        // Tells the host through the base class callback before any view setup runs.
        callback.onFragmentLoaded(this);

        initializeViews();
        setEventListeners();
        // Runs after initializeViews so the fields are ready; getPurposes runs last because it
        // opens the progress dialog that the purpose-loading path closes.
        setSendFundDetails(getArguments());
        getPurposes();

    }


    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.sombank_trans));

        et_amount_existing.setHint(setRedAsteriskToHint(et_amount_existing.getHint()));
        et_sender_message.setHint(setRedAsteriskToHint(et_sender_message.getHint()));

        // Takes UserActivity's provider name and falls back to MerchantActivity's only when that
        // one is null.
        providerType = UserActivity.MOBILE_PROVIDER_NAME;
        if (providerType == null)
            providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
    }

    /**
     * Decrypts the beneficiary name, mobile and account number with deSedeEncryption and shows
     * them. The other methods read beneficieryBe, so the fragment has to be created through
     * newInstance with a beneficiary.
     */
    private void setSendFundDetails(Bundle arguments) {
        if (arguments != null) {
            beneficieryBe = arguments.getParcelable(EXTRA_MOBILE_MONEY_PERSON);

            accountName = deSedeEncryption.decrypt(beneficieryBe.getBeneficiaryName());
            String mobileNo = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
            tv_account_number.setText(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));
            tv_ben_name_tv.setText(accountName);
            tv_ben_mobile.setText(mobileNo);

            // The full name is stored as decrypted plain text, unlike the purpose and message,
            // which are stored encrypted.
            sndFundExtra.setFullName(accountName);
        }
    }



    /**
     * Shows the progress dialog, then uses the cached purposes when there is at least one and
     * otherwise fetches them. Each path ends by hiding the dialog, either in setPurposesToList or
     * in onError.
     */
    private void getPurposes() {
        //show progrees dialog
        ProgressDialogHelper.showProgressDialog(getContext());

        List<PurposeBE> purposeBeList = dataProcessController.getPurposeBeList();
        if (purposeBeList.size() != 0)
            setPurposesToList(purposeBeList);
        else
            getPurposesFromServer();
    }

    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                setPurposesToList((List) response);
            }

            @Override
            public void onError(DraretecError error) {
                //Hide progress dialog
                ProgressDialogHelper.hideProgressDialog();

                // ERROR_99 means the session has expired and triggers a forced logout; any other
                // code is shown to the user.
                if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    //Expire Session
                    EventBus.getDefault().post(new EventForceLogout());
                else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Replaces the spinner adapter with the given list and closes the dialog opened in
     * getPurposes.
     */
    private void setPurposesToList(List<PurposeBE> purposes) {
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposes);

        sp_purpose.setAdapter(purposeSpinnerAdapter);

        //Hide progress dialog
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Returns the selected purpose name encrypted; when nothing is selected, the empty string is
     * encrypted instead, so callers always get an encrypted value.
     */
    private String getPurpose() {
        PurposeBE purposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (purposeBE != null) {
            return deSedeEncryption.encrypt(purposeBE.getPurposeName());
        } else {
            return deSedeEncryption.encrypt("");
        }
    }

    /**
     * Builds a TransactionBE from the logged-in user's details, the beneficiary's city, country
     * and mobile, and the encrypted amount, and asks the transfer controller for the fee. On
     * success the decrypted fee is added and EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM is posted. On
     * failure, ERROR_99 forces a logout, TWK_ER_187 opens a session-out dialog whose positive
     * button logs out, and any other code shows an error dialog.
     */
    private void getRemittanceCommission() {
        //show progrees dialog
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        //Get amount
        String amount = et_amount_existing.getText().toString();


        //Logged user details
        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        //Beneficiary details
        beneficiaryBE.setCity(beneficieryBe.getCity());
        beneficiaryBE.setCountry(beneficieryBe.getCountry());

        // The mobile number is copied still encrypted from the parcel, whereas the amount is
        // encrypted here.
        beneficiaryBE.setMobileNo(beneficieryBe.getMobileNo());

        //Transaction details
        transactionBE.setAmount(deSedeEncryption.encrypt(amount));

        //Other details
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        //setting data to the event
        sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
        sndFundExtra.setAmount(amount);
        sndFundExtra.setPurpose(getPurpose());
        sndFundExtra.setAccountno(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));
        sndFundExtra.setBePhone(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()));
        sndFundExtra.setBeneficiaryID(beneficieryBe.getBeneficiaryId());
        // City and country are read back from the request object, which holds the values just
        // copied from the beneficiary.
        sndFundExtra.setCity(beneficiaryBE.getCity());
        sndFundExtra.setCountry(beneficiaryBE.getCountry());
        sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_sender_message.getText().toString()));

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T response) {
                //Hide progress dialog
                ProgressDialogHelper.hideProgressDialog();

                TransactionBE tr = ((TransferResponse) response).getTransactionBE();

                String fees = tr.getFees();
                sndFundExtra.setFees(deSedeEncryption.decrypt(fees));

                //fire event to confirm payment
                EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError error) {
                //Hide progress dialog
                ProgressDialogHelper.hideProgressDialog();

                if (error.getStatusCode().equals(ApiConstants.ERROR_99))
                    //Expire Session
                    EventBus.getDefault().post(new EventForceLogout());
                else if (error.getStatusCode().equals(ApiConstants.TWK_ER_187)) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), FragmentSomBankMerchantDepositExistTransaction.this);
                } else
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
            }
        });
    }

    /**
     * Runs the checks in order and returns false at the first failure after showing its dialog.
     * Parse failures leave values at 0.0: amount "abc" stops the balance parse too, so 0 > 0 is
     * false and the empty_amount check fails. With amount 50 and balance 30, the balance check
     * fails first.
     */
    private boolean validateUserFields() {
        boolean valid = false;
        Double minAmount = 0.0, maxAmount = 0.0, enteredAmount = 0.0, balanceAmount = 0.0;
        String VldAmount = et_amount_existing.getText().toString();
        String senderMessage = et_sender_message.getText().toString();
        try {
            enteredAmount = Double.parseDouble(VldAmount);
            balanceAmount = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException nfe) {

        }
        // Position 0 counts as no purpose chosen.
        int purposePosition = sp_purpose.getSelectedItemPosition();
        //check for provider type
        if (getContext() instanceof UserActivity) {
            minAmount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            minAmount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            maxAmount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        // Stores the message as plain text before the checks; sendFund later overwrites it with
        // the encrypted value.
        sndFundExtra.setSenderMessage(senderMessage);

        if (purposePosition == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), Constant.FORM_VALIDATION_WARNING_CODE);
            valid = false;
        } else if (et_sender_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), Constant.FORM_VALIDATION_WARNING_CODE);
            valid = false;
        } else if (enteredAmount > balanceAmount) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");
            valid = false;
        } else if (TextUtils.isEmpty(VldAmount) || enteredAmount <= 0) {
            showErrorDialog(getString(R.string.empty_amount), Constant.FORM_VALIDATION_WARNING_CODE);
            valid = false;
        } else if (enteredAmount < minAmount) {
            // The minimum is shown with two decimals, so 5.0 becomes "5.00".
            showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", minAmount)), "-4");
            valid = false;
        } else
            valid = true;

        return valid;
    }

    /**
     * Splits the name on single spaces into first, middle and last parts. One word fills only the
     * first name, and two words give first and last. Three words give first, middle and last. With
     * more words, the third onward are joined into the last name, so "A B C D" gives A, B and "C
     * D".
     */
    private void getNameFromAccountName(String BeName) {
        BeName.replace("  ", " ");
        String firstName = "", midleName = "", lastName = "";

        //check if this beneficiery has fullName or just a username
        String[] s = BeName.split(" ");
        try {
            //set first name
            firstName = s[0];

            //set last name if exist
            if (s.length == 2) {
                lastName = s[1];
            } else if (s.length == 3) {
                midleName = s[1];
                lastName = s[2];
            } else if (s.length > 3) {
                midleName = s[1];
                for (int i = 2; i < s.length; i++) {
                    // Each part is added with a trailing space, which the trim after the loop
                    // removes.
                    lastName += s[i] + " ";
                }
            }

            //trim spaces
            lastName = lastName.trim();
        } catch (ArrayIndexOutOfBoundsException e) {

        }

        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(midleName);
        sndFundExtra.setBeLastName(lastName);
    }

    /**
     * Hides the keyboard, validates, refreshes sndFundExtra from the beneficiary and the form, and
     * posts EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM_MERCHANT without asking for a fee; the amount
     * stays plain text here while the message is encrypted.
     */
    private void sendFund() {
        //First hide soft keyboard
        Utils.hideSoftKeyboard(getActivity());

        if (validateUserFields()) {
            String enterdAmount = et_amount_existing.getText().toString();

            sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
            sndFundExtra.setAmount(enterdAmount);
            sndFundExtra.setPurpose(getPurpose());
            sndFundExtra.setAccountno(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));
            sndFundExtra.setBePhone(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()));
            sndFundExtra.setBeneficiaryID(beneficieryBe.getBeneficiaryId());
            sndFundExtra.setCity(beneficieryBe.getCity());
            sndFundExtra.setCountry(beneficieryBe.getCountry());

            sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_sender_message.getText().toString()));

            //fire event to confirm payments
            EventBus.getDefault().post(new EventTransaction(Constant.EVENT_TRANSACTION_SOMBANK_EXIST_CONFIRM_MERCHANT, sndFundExtra, null));
        }
    }

    @OnClick(R.id.bt_send)
    void send() {
        // The tap is dropped when Utils.handleClickQueue returns true for the stored time;
        // otherwise the time is recorded before sending, so a quick second tap is compared against
        // this one.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        sendFund();
    }

    private void setEventListeners() {

    }

    /**
     * Every positive button on a dialog that uses this fragment as its callback posts a forced
     * logout, whatever the dialogId; the session-out dialog in getRemittanceCommission is such a
     * dialog.
     */
    @Override
    public void onButtonPositive(int dialogId) {
        //Logout user from the application
        EventBus.getDefault().post(new EventForceLogout());
    }

    /**
     * The negative and neutral choices take no action here.
     */
    @Override
    public void onButtonNegative(int dialogId) {

    }

    @Override
    public void onButtonNeutral(int dialogId) {

    }
}
