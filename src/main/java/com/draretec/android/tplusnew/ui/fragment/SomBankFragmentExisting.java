/*
 * Shows a saved bank beneficiary, lets the user pick a purpose and enter an amount and a message,
 * and on send validates the input, requests the remittance commission and posts an
 * EventTransaction with the collected transfer details. The beneficiary arrives through the
 * arguments set by newInstance, and onViewCreated fills the views from it before loading purposes
 * from the cached list or the server. sndFundExtra accumulates the transfer: setSendFundDetails,
 * validateUserFields, getRemittanceCommission and the commission success callback each add to it
 * before it is posted. Server status "99" posts EventForceLogout instead of showing an error.
 */
package com.draretec.android.tplusnew.ui.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draretec.android.tplusnew.R;
import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.domain.RemittanceSndFundExtra;
import com.draretec.android.tplusnew.events.EventForceLogout;
import com.draretec.android.tplusnew.events.EventTransaction;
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
import com.draretec.android.tplusnew.ui.view.EditTextHack;
import com.draretec.android.tplusnew.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SomBankFragmentExisting extends BaseFragment implements DialogCallback {

    /**
     * Argument keys written by newInstance; EXTRA_MOBILE_MONEY_PERSON is read back in
     * setSendFundDetails.
     */
    private static final String EXTRA_MOBILE_MONEY_PERSON = "mobilemoney_beneficiery";
    private static final String EXTRA_PROVIDER_TYPE = "provider_type";

    @Bind(R.id.tv_ben_mobile)
    EditTextHack tv_ben_mobile;

    @Bind(R.id.et_sender_message)
    EditTextHack et_sender_message;

    @Bind(R.id.et_amount_existing)
    EditTextHack et_amount_existing;

    @Bind(R.id.tv_ben_name_tv)
    EditTextHack tv_ben_name_tv;

    @Bind(R.id.tv_account_number)
    EditTextHack tv_account_number;

    @Bind(R.id.tv_feature_title)
    TextView tv_feature_title;

    @Bind(R.id.sp_purpose)
    Spinner sp_purpose;

    /**
     * One instance per fragment, reused across sends, so values from an earlier attempt remain
     * until a later step overwrites them.
     */
    private RemittanceSndFundExtra sndFundExtra = new RemittanceSndFundExtra();
    private PurposeSpinnerAdapter purposeSpinnerAdapter = null;
    private MobileValidate accountInfo = null;
    private String providerType = null;
    private String accountName = "";
    private LstBeneficiaryBE beneficieryBe;
    /**
     * elapsedRealtime of the last click that was let through, passed to Utils.handleClickQueue in
     * send.
     */
    private long mLastClickTime = 0;

    public SomBankFragmentExisting() {
    }

    /**
     * Values stored in the arguments Bundle are restored with the fragment when Android re-creates
     * it, unlike constructor parameters.
     */
    public static SomBankFragmentExisting newInstance(LstBeneficiaryBE beneficiery, String providerType) {
        SomBankFragmentExisting f = new SomBankFragmentExisting();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MOBILE_MONEY_PERSON, beneficiery);
        args.putString(EXTRA_PROVIDER_TYPE, providerType);
        f.setArguments(args);
        return f;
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

        return R.layout.fragment_sombank_existing;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.onFragmentLoaded(this);
        initializeViews();
        setEventListeners();
        // Runs after initializeViews because it writes into the bound views; getPurposes comes
        // last since it opens a progress dialog.
        setSendFundDetails(getArguments());
        getPurposes();
    }

    private void setEventListeners() {

    }

    private void initializeViews() {
        tv_feature_title.setText(getString(R.string.sombank));
        et_amount_existing.setHint(setRedAsteriskToHint(et_amount_existing.getHint()));
        et_sender_message.setHint(setRedAsteriskToHint(et_sender_message.getHint()));
        // Takes the provider name from UserActivity's static field and falls back to
        // MerchantActivity's only when that is null.
        providerType = UserActivity.MOBILE_PROVIDER_NAME;
        if (providerType == null) {
            providerType = MerchantActivity.MOBILE_PROVIDER_NAME;
        }
    }

    /**
     * Beneficiary fields are held encrypted and decrypted here for display; the name joins first,
     * middle and last with single spaces, so "A", "B", "C" shows as "A B C". With a null bundle
     * nothing is filled and beneficieryBe stays null.
     */
    private void setSendFundDetails(Bundle bundle) {
        if (bundle != null) {
            beneficieryBe = bundle.getParcelable(EXTRA_MOBILE_MONEY_PERSON);
            String name = deSedeEncryption.decrypt(beneficieryBe.getFirstName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getMiddleName()) + " " + deSedeEncryption.decrypt(beneficieryBe.getLastName());
            accountName = name;
            String mobile = deSedeEncryption.decrypt(beneficieryBe.getMobileNo());
            String city = deSedeEncryption.decrypt(beneficieryBe.getCity());
            String address = deSedeEncryption.decrypt(beneficieryBe.getAddress());
            String account = deSedeEncryption.decrypt(beneficieryBe.getAccountNo());
            tv_account_number.setText(account);
            tv_ben_name_tv.setText(name);
            tv_ben_mobile.setText(mobile);
            sndFundExtra.setFullName(name);
        }
    }

    /**
     * The progress dialog opened here is closed either by setPurposesToList or by the server error
     * path; the server is asked only when the cached list is empty.
     */
    private void getPurposes() {
        ProgressDialogHelper.showProgressDialog(getContext());
        List<PurposeBE> purposes = dataProcessController.getPurposeBeList();
        if (purposes.size() != 0)
            setPurposesToList(purposes);
        else
            getPurposesFromServer();
    }

    private void getPurposesFromServer() {
        dataProcessController.getCommonRestDataController().purposeListService(new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                // Casts the untyped result, so the service must hand back a List<PurposeBE>.
                setPurposesToList((List<PurposeBE>) t);
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    private void setPurposesToList(List<PurposeBE> purposes) {
        // A new adapter replaces any previous one each time purposes are set.
        purposeSpinnerAdapter = new PurposeSpinnerAdapter(getContext(), 0, purposes);
        sp_purpose.setAdapter(purposeSpinnerAdapter);
        ProgressDialogHelper.hideProgressDialog();
    }

    /**
     * Returns the selected purpose name encrypted, or the encryption of an empty string when
     * nothing is selected.
     */
    private String getPurpose() {
        PurposeBE selectPurposeBE = (PurposeBE) sp_purpose.getSelectedItem();
        if (selectPurposeBE != null)
            return deSedeEncryption.encrypt(selectPurposeBE.getPurposeName());
        return deSedeEncryption.encrypt("");
    }

    /**
     * Builds the commission request and fills sndFundExtra in the same pass. The request carries
     * the encrypted amount, the sender identity and keys, and the beneficiary's city, country and
     * mobile; sndFundExtra gets the plain amount, the decrypted account and phone, and the
     * encrypted purpose and message.
     */
    private void getRemittanceCommission() {
        ProgressDialogHelper.showProgressDialog(getContext());

        TransactionBE transactionBE = new TransactionBE();
        MobileUsersBE mobileUsersBE = new MobileUsersBE();
        BeneficiaryBE beneficiaryBE = new BeneficiaryBE();

        String amount = et_amount_existing.getText().toString();

        mobileUsersBE.setDeviceCode(deviceCode);
        mobileUsersBE.setMobileUserId(loginResponseData.getMobileUserId());
        mobileUsersBE.setUserName(loginResponseData.getUserName());
        mobileUsersBE.setKey1(RegistrationActivity.key1);
        mobileUsersBE.setKey2(RegistrationActivity.key2);
        mobileUsersBE.setUserTypeId(loginResponseData.getUserTypeId());
        mobileUsersBE.setMobile(deSedeEncryption.encrypt(loginResponseData.getMobile()));

        // These values are copied as stored in beneficieryBe, without decrypting, while the amount
        // below is encrypted before sending.
        beneficiaryBE.setCity(beneficieryBe.getCity());
        beneficiaryBE.setCountry(beneficieryBe.getCountry());
        beneficiaryBE.setMobileNo(beneficieryBe.getMobileNo());

        transactionBE.setAmount(deSedeEncryption.encrypt(amount));
        transactionBE.setBeneficiaryBE(beneficiaryBE);
        transactionBE.setMobileUsersBE(mobileUsersBE);

        sndFundExtra.setBeneficiaryId(beneficieryBe.getBeneficiaryId());
        sndFundExtra.setAmount(amount);
        sndFundExtra.setPurpose(getPurpose());
        sndFundExtra.setAccountno(deSedeEncryption.decrypt(beneficieryBe.getAccountNo()));
        sndFundExtra.setBePhone(deSedeEncryption.decrypt(beneficieryBe.getMobileNo()));
        sndFundExtra.setBeneficiaryID(beneficieryBe.getBeneficiaryId());
        // City and country are read back from the request object just filled, so they match what
        // was sent.
        sndFundExtra.setCity(beneficiaryBE.getCity());
        sndFundExtra.setCountry(beneficiaryBE.getCountry());
        // Replaces the plain message stored by validateUserFields with its encrypted form.
        sndFundExtra.setSenderMessage(deSedeEncryption.encrypt(et_sender_message.getText().toString()));

        dataProcessController.getTransferDataController().getRemittanceCommission(transactionBE, new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T t) {
                ProgressDialogHelper.hideProgressDialog();
                // Fees arrive encrypted and are decrypted before storing; the completed
                // sndFundExtra is then posted with code 107 and a null third argument.
                String fees = ((TransferResponse) t).getTransactionBE().getFees();
                sndFundExtra.setFees(deSedeEncryption.decrypt(fees));
                EventBus.getDefault().post(new EventTransaction(107, sndFundExtra, null));
            }

            @Override
            public void onError(DraretecError error) {
                ProgressDialogHelper.hideProgressDialog();
                if (error.getStatusCode().equals("99")) {
                    EventBus.getDefault().post(new EventForceLogout());
                } else if (error.getStatusCode().equals("187")) {
                    showSessionOutDialog(error.getStatusDescription(), error.getStatusCode(), SomBankFragmentExisting.this);
                } else {
                    showErrorDialog(error.getStatusDescription(), error.getStatusCode());
                }
            }
        });
    }

    /**
     * Checks run in order and the first failure shows a dialog and returns false. Unparseable
     * input leaves amount at 0.0: "abc" passes the balance test (0 > 0 is false) and then fails as
     * empty_amount. If the amount parses but the balance does not, balance becomes 0.0, so any
     * positive amount is reported as insufficient.
     */
    private boolean validateUserFields() {
        Double min_amount = 0.0;
        Double max_amount = 0.0;

        String s_amount = et_amount_existing.getText().toString();
        String sendermessage = et_sender_message.getText().toString();
        double amount = 0.0;
        double balance = 0.0;

        try {
            amount = Double.parseDouble(s_amount);
            balance = Double.parseDouble(loginResponseData.getAccountBalance());
        } catch (NumberFormatException e) {
            balance = 0.0;
        }

        int position = sp_purpose.getSelectedItemPosition();
        // Minimum and maximum limits come from UserActivity when hosted there, otherwise from
        // MerchantActivity.
        if (getContext() instanceof UserActivity) {
            min_amount = UserActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            max_amount = UserActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        } else {
            min_amount = MerchantActivity.MOBILE_PROVIDER_MIN_AMOIUNT;
            max_amount = MerchantActivity.MOBILE_PROVIDER_MAX_AMOUNT;
        }

        // Stored in plain text here; getRemittanceCommission later overwrites it with the
        // encrypted message.
        sndFundExtra.setSenderMessage(sendermessage);

        // Spinner position 0 counts as no purpose chosen.
        if (position == 0) {
            showErrorDialog(getString(R.string.warning_select_purpose), "-202");
            return false;
        } else if (et_sender_message.getText().toString().equals("")) {
            showErrorDialog(getString(R.string.warnig_provide_message), "-202");
            return false;
        } else if (amount > balance) {
            showErrorDialog(getString(R.string.insufficient_balance), "-4");

            return false;
        } else if (TextUtils.isEmpty(s_amount) || amount <= 0D) {
            showErrorDialog(getString(R.string.empty_amount), "-202");
            return false;
        } else if (amount < min_amount) {
            // The minimum is shown with two decimals, e.g. 5.0 becomes "5.00".
            showErrorDialog(String.format(getString(R.string.warnig_min_amount), String.format("%.2f", min_amount)), "-4");
            return false;
        }
        return true;
    }

    /**
     * Splits a full name on spaces into first, middle and last parts stored on sndFundExtra. Each
     * double space becomes one space, so three spaces still leave two. "Ali Omar Hassan Nur" gives
     * first "Ali", middle "Omar", last "Hassan Nur"; two words give first and last with an empty
     * middle; one word sets only the first name.
     */
    private void getNameFromAccountName(String name) {

        String firstName = "";
        String middleName = "";
        String fullName = "";

        name = name.replace("  ", " ");
        String[] names = name.split(" ");
        try {
            firstName = names[0];
        } catch (ArrayIndexOutOfBoundsException exception) {
            firstName = "";
        }
        try {
            if (names.length == 2) {
                fullName = names[1];
            } else if (names.length == 3) {
                middleName = names[1];
                fullName = names[2];
            } else if (names.length > 3) {
                middleName = names[1];
                // Joins every word after the second with a trailing space, which the trim below
                // removes.
                for (int index = 2; index < names.length; index++)
                    fullName += names[index] + " ";
            }
        } catch (ArrayIndexOutOfBoundsException exception) {
            middleName = "";
            fullName = "";
        }

        fullName = fullName.trim();

        sndFundExtra.setBeFirstName(firstName);
        sndFundExtra.setBeMidleName(middleName);
        sndFundExtra.setBeLastName(fullName);
    }

    @OnClick(R.id.bt_send)
    void send() {
        // When handleClickQueue returns true the click is dropped, and the timestamp is updated
        // only for clicks that get through.
        if (Utils.handleClickQueue(mLastClickTime)) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        sendFund();
    }

    private void sendFund() {
        // Hides the keyboard, then starts the commission request only when every validation check
        // passes.
        Utils.hideSoftKeyboard(getActivity());
        if (validateUserFields())
            getRemittanceCommission();

    }

    /**
     * Posts EventForceLogout for any request code; the session-out dialog from
     * getRemittanceCommission is the shown caller.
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
